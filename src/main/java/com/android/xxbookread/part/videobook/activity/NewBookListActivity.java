/*
 * Form for a book list with a name, a description and up to three tags. initView wires the three
 * tag fields to MyEditTextListener and, when the Intent extra "info" carries an existing list,
 * fills the form from it and remembers its id. onRightTextClick checks the name, builds the
 * request map and passes it to the view model's addBookList. The result comes back in
 * returnAddBookListData, which shows the server message and closes the screen on success.
 */
package com.android.xxbookread.part.videobook.activity;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCreatedDetailsBean;
import com.android.xxbookread.databinding.ActivityNewBookListBinding;
import com.android.xxbookread.event.AddBookListEvent;
import com.android.xxbookread.part.videobook.contract.NewBookListContract;
import com.android.xxbookread.part.videobook.viewModel.NewBookListViewModel;
import com.android.xxbookread.view.MyEditTextListener;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建书单
 */

@CreateViewModel(NewBookListViewModel.class)
public class NewBookListActivity extends BaseMVVMActivity<NewBookListViewModel, ActivityNewBookListBinding> implements NewBookListContract.View {


    private BookCreatedDetailsBean info;
    /**
     * Stays 0 unless a list is passed in through "info", and is sent as the "id" parameter only
     * when non-zero.
     */
    private long id = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_book_list;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        MyEditTextListener.mEditTextAddListener(this, mBinding.etOne, mBinding.ivOne, mBinding.llOne);
        MyEditTextListener.mEditTextAddListener(this, mBinding.etTwo, mBinding.ivTwo, mBinding.llTwo);
        MyEditTextListener.mEditTextAddListener(this, mBinding.etThree, mBinding.ivThree, mBinding.llThree);

        info = (BookCreatedDetailsBean) getIntent().getParcelableExtra("info");
        if (info != null) {
            id = info.id;
            mBinding.etName.setText(info.list_name);
            mBinding.etDetails.setText(info.list_desc);
            // Tags are stored as one string joined by the full-width comma "，". For example, "a，b"
            // splits into two entries and leaves the third field empty, and any entries after the
            // third are ignored.
            List<String> list = Arrays.asList(info.tag.split("，"));
            String one = "", two = "", three = "";
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    one = list.get(i);
                }
                if (i == 1) {
                    two = list.get(i);
                }
                if (i == 2) {
                    three = list.get(i);
                }
            }
            mBinding.etOne.setText(one);
            mBinding.etTwo.setText(two);
            mBinding.etThree.setText(three);
        }
    }

    @Override
    public void onLeftTextClick() {
        finish();
    }

    @Override
    public void onRightTextClick() {
        String name = mBinding.etName.getText().toString().trim();
        String details = mBinding.etDetails.getText().toString().trim();
        String one = mBinding.etOne.getText().toString().trim();
        String two = mBinding.etTwo.getText().toString().trim();
        String three = mBinding.etThree.getText().toString().trim();
        // An empty trimmed name stops the submit with a toast, and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入书单名称");
            return;
        }
        // Each non-empty tag is appended with a trailing full-width comma, and the last character
        // is cut off below. For example, one="a", an empty two and three="c" give "a，c，" and then
        // "a，c".
        String tag = "";
        if (!TextUtils.isEmpty(one)) {
            tag += one + "，";
        }
        if (!TextUtils.isEmpty(two)) {
            tag += two + "，";
        }
        if (!TextUtils.isEmpty(three)) {
            tag += three + "，";
        }
        Logger.d(tag + "标签数据");
        Map<String, Object> params = new HashMap<>();

        // A non-zero id can come only from the passed-in list. The name is always sent, while desc
        // and tag are added only when non-empty.
        if (id != 0) {
            params.put("id", id);
        }
        params.put("name", name);
        if (!TextUtils.isEmpty(details)) {
            params.put("desc", details);
        }
        if (!TextUtils.isEmpty(tag)) {
            params.put("tag", tag.substring(0, tag.length() - 1));
        }

        mViewModel.addBookList(params);
    }

    @Override
    public void returnAddBookListData(BaseRequestData data) {
        ToastUtils.showShort(data.msg);
        // Code 1 counts as success: the screen closes and an AddBookListEvent is posted on the
        // default EventBus for its subscribers.
        if (data.code == 1) {
            finish();
            EventBus.getDefault().post(new AddBookListEvent());
        }
    }
}
