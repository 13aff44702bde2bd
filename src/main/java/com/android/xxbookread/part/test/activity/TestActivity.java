/*
 * A test screen that loads route data into a list and keeps a leading "@" in an edit field.
 * initView requests the routes, and the result arrives in routeData, which fills a RecyclerView.
 * Clicking an item opens the route activity with that route's info. The key listener, the
 * TextWatcher and setText work together to block deletion at the prefix and to add "@" back when
 * the text lacks it.
 */
package com.android.xxbookread.part.test.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.RouteBean;
import com.android.xxbookread.databinding.ActivityTest2Binding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.test.contract.TestContract;
import com.android.xxbookread.part.test.viewmodel.TestViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.List;

@CreateViewModel(TestViewModel.class)
public class TestActivity extends BaseMVVMActivity<TestViewModel, ActivityTest2Binding> implements
        TestContract.View, BaseBindingItemPresenter<RouteBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_test2;
    }

    @Override
    public void initView() {
        super.initView();
        requestNetData();
        mBinding.etText.setSelection(mBinding.etText.length());
        mBinding.etText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Blocks the delete key only when the cursor sits at index 1, just after the
                // prefix. For example, with "@ab" and the cursor after "@", a toast appears and
                // returning true consumes the key event.
                if (keyCode == KeyEvent.KEYCODE_DEL) {   //删除键的keyCode
                    //这里只需要判断是否到达指定位置即可控制EditText中无法删除指定内容。
                    int indexn = mBinding.etText.getSelectionStart();
                    if (indexn == 1) {
                        ToastUtils.showShort("不能删除 " + indexn);
                        return true;
                    }
                }
                return false;
            }
        });

        mBinding.etText.addTextChangedListener(textwatcher);
    }

    TextWatcher textwatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            //这里注意到，当点击删除 的时候，判断一下要删除的位置是不是为0，是的话就不能删除。
            if (mBinding.etText.getSelectionStart() == 0) {
                setText(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String d = s.toString();
            // For example, typing "ab" into an empty field gives "ab", which does not start with
            // "@", so the field becomes "@ab". Empty text is skipped, so substring(0, 1) never
            // runs on it.
            if (!TextUtils.isEmpty(d) && !"@".equals(d.substring(0, 1))) {
                setText("@" + d);
            }
        }
    };

    /**
     * 更新编辑框内容
     */
    public void setText(String s) {
        // The watcher is detached during the write so that setText does not re-enter
        // afterTextChanged and loop, and it is attached again afterwards.
        mBinding.etText.removeTextChangedListener(textwatcher);
        mBinding.etText.setText(s);
        mBinding.etText.setSelection(mBinding.etText.length());
        mBinding.etText.addTextChangedListener(textwatcher);
    }

    public void requestNetData() {
        mViewModel.getRouteData();
    }

    @Override
    public void routeData(List<RouteBean> baseResult) {
        // Each call builds a new layout manager and adapter, which replaces any list shown before.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SingleTypeBindingAdapter<RouteBean> routeBeanSTBAdapter =
                new SingleTypeBindingAdapter<RouteBean>(TestActivity.this, baseResult, R.layout.item_test);
        routeBeanSTBAdapter.setItemPresenter(TestActivity.this);
        mBinding.recyclerView.setAdapter(routeBeanSTBAdapter);
    }

    @Override
    public void onItemClick(int position, RouteBean data) {
        // Only the clicked item's route_info is passed on; position is not used.
        IntentManager.toAndroidRoutActivity(TestActivity.this, data.route_info);
    }
}
