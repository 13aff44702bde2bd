/*
 * Shows the user's saved references as a checkable list, lets them pick some, and sends the picked
 * ids on to a share page. initView wires an item adapter whose row checkboxes rebuild the
 * comma-joined id string order_no and the selected count, then requestNetData loads the list once
 * through the view model and keeps it in mineReferenceBean. The bottom select-all box, the
 * next-step button and the count text all read that shared list and string. The bottom bar stays
 * hidden until a non-empty list arrives, and removing a row reloads the list when the view model
 * reports success.
 */
package com.android.xxbookread.part.mine.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineReferenceBean;
import com.android.xxbookread.bean.RefernceShareInfo;
import com.android.xxbookread.databinding.ActivityMineReferenceListBinding;
import com.android.xxbookread.databinding.ItemMineReferenceBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineReferenceListContract;
import com.android.xxbookread.part.mine.viewmodel.MineReferenceListViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.UIUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 我的参考文献列表
 */
@CreateViewModel(MineReferenceListViewModel.class)
public class MineReferenceListActivity extends BaseMVVMActivity<MineReferenceListViewModel, ActivityMineReferenceListBinding>
        implements MineReferenceListContract.View, BaseBindingItemPresenter<MineReferenceBean> {

    private SingleTypeBindingAdapter adapter;

    /**
     * Holds the last non-empty list from onSucceed, and the row listeners and select-all handler
     * change its isCheck flags in place. Stays null until the first load succeeds.
     */
    private List<MineReferenceBean> mineReferenceBean;

    private int allButtonNum = 0; // 记录所有选中的条目
    /**
     * Ids of checked rows, each followed by a comma, e.g. "5,9,"; rebuilt from scratch on every
     * row checkbox change and null before the first one.
     */
    private String order_no;

    @Override
    public void initView() {
        super.initView();

        mBinding.setView(this);

        mBinding.recyclerView.setRefreshLoaderMore(false, false);
        // 参考文献适配器数据
        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_mine_reference);
        // Row clicks go to onItemClick on this activity.
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<MineReferenceBean, ItemMineReferenceBinding>() {
            @Override
            public void decorator(ItemMineReferenceBinding binding, final int position, int viewType, MineReferenceBean bean) {
                // Row text is the 1-based index plus the info text, e.g. position 0 with info
                // "Foo" gives "[1]  Foo".
                String str = "[" + (position + 1) + "]  " + bean.info;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                if (!TextUtils.isEmpty(str)) {
                    // The blue span starts at the first place bean.title occurs in the built text.
                    // It ends at the title's last character, and is skipped when the title is absent.
                    int start = str.indexOf(bean.title);
                    if (start >= 0) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.blue_1e5f)), start, bean.title.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                binding.tvReference.setText(spannableStringBuilder);
                // 条目选中或取消
                binding.cbOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The listener keeps the position of the row it was bound for and writes
                        // that row's flag, then the loop recounts every row instead of adjusting
                        // the totals by one.
                        mineReferenceBean.get(position).isCheck = isChecked;
                        allButtonNum = 0;
                        order_no = "";
                        int alloutNum = 0;
                        // Trace with three rows where rows 0 and 2 are checked: order_no becomes
                        // "id0,id2," and allButtonNum ends at 2. Row 1 unchecks the bottom box,
                        // which is not rechecked since 2 is below 3, and the next-step button ends
                        // enabled because a checked row was met.
                        for (int i = 0; i < mineReferenceBean.size(); i++) {
                            if (mineReferenceBean.get(i).isCheck) {
                                order_no += mineReferenceBean.get(i).id + ",";
                                allButtonNum++;
                                // The bottom box is checked only once the running count reaches
                                // the list size, which happens at the last row when every row is
                                // checked.
                                if (allButtonNum == mineReferenceBean.size()) {
                                    mBinding.cbBottom.setChecked(true);
                                }
                                setNextStepBackground(true);
                            } else {
                                alloutNum++;
                                // The next-step button is disabled only when every row is
                                // unchecked.
                                if (alloutNum == mineReferenceBean.size()) {
                                    setNextStepBackground(false);
                                }
                                mBinding.cbBottom.setChecked(false);
                            }
                        }
                        setCustomFontColor("" + allButtonNum);
                    }
                });
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // Shows the starting count of 0 before any data arrives.
        setCustomFontColor("" + allButtonNum);
        requestNetData();
    }

    /**
     * 网络请求
     */
    public void requestNetData() {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pageNum) {
                return mViewModel.getListData(params);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<MineReferenceBean>>() {
            @Override
            public void onSucceed(List<MineReferenceBean> tList, int pageNum) {
                mBinding.recyclerView.setRefreshLoaderMore(false, false);
                // A null or empty result shows the empty state and hides the bottom bar, which
                // keeps the select-all and next-step controls out of reach while mineReferenceBean
                // is unset.
                if (tList == null || tList.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                    mBinding.llBottom.setVisibility(View.GONE);
                } else {
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    mineReferenceBean = tList;
                    mBinding.recyclerView.requestNetSuccess(mineReferenceBean);
                }
            }

            @Override
            public void onError(String code, int allPage, int serial) {
                super.onError(code, allPage, serial);
            }
        });
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, MineReferenceBean bean) {
        // Removal goes through the view model, which calls returnRemoveReferenceData on success to
        // reload the list.
        mViewModel.removeReference(bean.resource_id, bean.resource_type);
    }

    /**
     * 底部全选按钮
     */
    @Override
    public void onCheckBoxAllElection() {
        // Sets every row's flag to the bottom box state and redraws all rows; order_no and the
        // count text are not changed here.
        setNextStepBackground(mBinding.cbBottom.isChecked());
        for (int i = 0; i < mineReferenceBean.size(); i++) {
            mineReferenceBean.get(i).isCheck = mBinding.cbBottom.isChecked();
        }
        adapter.refresh(mineReferenceBean);
    }

    /**
     * 下一步
     */
    @Override
    public void onNextStep() {
        // Drops the trailing comma, so "5,9," is sent as "5,9".
        String substring = order_no.substring(0, order_no.length() - 1);
        mViewModel.quotesShare(substring);
    }

    /**
     * 请求目录share_info数据
     */
    @Override
    public void returnQuotesShare(RefernceShareInfo bean) {
        // Opens a web page with the share_info the view model returned for the chosen ids.
        IntentManager.toBaseWebViewActivity(MineReferenceListActivity.this, bean.share_info);
    }

    /**
     * 移除参考文献成功
     */
    @Override
    public void returnRemoveReferenceData() {
        // Reloads the list through the recycler view's own refresh after a row was removed.
        mBinding.recyclerView.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_reference_list;
    }

    /**
     * 下一步按钮颜色改变
     */
    public void setNextStepBackground(boolean isEnable) {
        // Enabled pairs with the orange background, disabled with the gray one.
        mBinding.tvNextStep.setEnabled(isEnable);
        if (isEnable) mBinding.tvNextStep.setBackgroundResource(R.drawable.shape_orange_fd_20dp);
        else mBinding.tvNextStep.setBackgroundResource(R.drawable.shape_gray_8f8f_20dp);
    }

    /**
     * 设置已选条目数量文字
     */
    public void setCustomFontColor(String num) {
        // Text reads 已选N条内容, where N is the given count.
        mBinding.tvOrderPrice.setText("已选" + num + "条内容");
    }

}
