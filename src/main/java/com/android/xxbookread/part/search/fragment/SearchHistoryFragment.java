/*
 * Shows hot-search tags and search history under the search box. The host pushes the data in
 * through setHotData and setHistoryData, and initView reads it once. Tapping a hot tag posts a
 * search event on the default EventBus, and tapping a history row is forwarded to a presenter the
 * host installs. The history list first shows at most two rows. The first tap on the button below
 * it expands the list, and later taps ask for confirmation before clearing all history through the
 * view model.
 */
package com.android.xxbookread.part.search.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.databinding.FragmentSearchHistoryBinding;
import com.android.xxbookread.event.SearchActionEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.search.adapter.SearchHotTagAdapter;
import com.android.xxbookread.part.search.contract.SearchHistoryFragmentContract;
import com.android.xxbookread.part.search.viewModel.SearchHistoryFragmentViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(SearchHistoryFragmentViewModel.class)
public class SearchHistoryFragment extends BaseMVVMFragment<SearchHistoryFragmentViewModel, FragmentSearchHistoryBinding>
        implements SearchHistoryFragmentContract.View, TagFlowLayout.OnTagClickListener,
        BaseBindingItemPresenter<SearchHotHistoryBean.HistoryBean> {
    /**
     * Set by setHotData and read only in initView and onTagClick, which indexes it by the tapped
     * tag's position.
     */
    private List<SearchHotHistoryBean.HotBean> hot;
    private List<SearchHotHistoryBean.HistoryBean> historyData;
    private BaseBindingItemPresenter historyItemPresenter;
    private boolean isDeleteHistoryData;
    /**
     * Becomes true once initView cuts the history to two rows, and tells
     * returnSearchClearForIdSuccess to remove the entry from historyData as well.
     */
    private boolean isDeleteHistoryData1;
    private MessageDialogFragment messageDialogDeleteHistoryRecord;
    /**
     * Stays false until the first onOpenHistory call shows every entry, and it is never reset
     * here.
     */
    boolean isHistoryOpen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public void initView() {
        // A missing or empty hot list hides the title, the divider line and the tag layout
        // together.
        if (hot == null || hot.size() == 0) {

            mBinding.tvHotTitle.setVisibility(View.GONE);
            mBinding.tvHotLine.setVisibility(View.GONE);
            mBinding.flHot.setVisibility(View.GONE);
        } else {
            SearchHotTagAdapter adapter = new SearchHotTagAdapter(mActivity, hot);
            mBinding.flHot.setAdapter(adapter);
            mBinding.flHot.setOnTagClickListener(this);

            mBinding.tvHotTitle.setVisibility(View.VISIBLE);
            mBinding.tvHotLine.setVisibility(View.VISIBLE);
            mBinding.flHot.setVisibility(View.VISIBLE);
        }
        if (historyData == null || historyData.size() <= 0) {
            mBinding.tvHistoryButton.setVisibility(View.GONE);
            mBinding.recyclerViewHistory.setVisibility(View.GONE);

        } else {
            List<SearchHotHistoryBean.HistoryBean> historyBeanList = new ArrayList<>();
            // Example: five entries show rows 0 and 1 and reveal the expand button, while two or
            // fewer entries are all shown and the button stays hidden.
            if (historyData.size() > 2) {
                isDeleteHistoryData1 = true;
                mBinding.tvHistoryButton.setVisibility(View.VISIBLE);
                //只显示2条历史记录
                historyBeanList.add(historyData.get(0));
                historyBeanList.add(historyData.get(1));
            } else {
                isDeleteHistoryData = false;
                mBinding.tvHistoryButton.setVisibility(View.GONE);
                for (SearchHotHistoryBean.HistoryBean historyBean : historyData) {
                    historyBeanList.add(historyBean);
                }
            }
            // The adapter gets its own new list, so historyData still holds every entry for the
            // later expand.
            adapter = new SingleTypeBindingAdapter<SearchHotHistoryBean.HistoryBean>(getContext(), historyBeanList, R.layout.item_search_history);
            mBinding.recyclerViewHistory.setAdapter(adapter);
            mBinding.recyclerViewHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
            mBinding.recyclerViewHistory.setNestedScrollingEnabled(false);
            adapter.setItemPresenter(this);
        }
        mBinding.setView(this);
    }

    /**
     * Stays null if initView found no history.
     */
    private SingleTypeBindingAdapter adapter;

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    public void setHotData(List<SearchHotHistoryBean.HotBean> data) {
        this.hot = data;
    }

    public void setHistoryData(List<SearchHotHistoryBean.HistoryBean> data) {
        this.historyData = data;
    }


    @Override
    public boolean onTagClick(android.view.View view, int position, FlowLayout parent) {
        // The event carries the tapped tag's text, and whoever subscribes to SearchActionEvent
        // runs the search.
        EventBus.getDefault().post(new SearchActionEvent(hot.get(position).content));
        return true;
    }

    @Override
    public void onItemClick(int position, SearchHotHistoryBean.HistoryBean data) {
        // A history tap does nothing until a presenter is set through setHistoryItemPresenter.
        if (historyItemPresenter != null) {
            historyItemPresenter.onItemClick(position, data);
        }
    }

    @Override
    public void returnSearchClearSuccess(Object data) {
        // Empties the visible rows after clearAllHistory succeeds, and leaves historyData itself
        // as it is.
        adapter.clear();
    }

    @Override
    public void returnSearchClearError(String msg, int code) {
        ToastUtils.showShort("已清除历史搜索记录");
    }

    /**
     * The presenter is stored as a raw type, so it receives HistoryBean items whatever T it
     * declares.
     */
    public <T> void setHistoryItemPresenter(BaseBindingItemPresenter<T> historyItemPresenter) {
        this.historyItemPresenter = historyItemPresenter;
    }

    @Override
    public void returnSearchClearForIdSuccess(Object data, int position, SearchHotHistoryBean.HistoryBean historyBean) {
        //未展开且只显示了部分记录时，同步从完整历史列表中移除
        if (!isHistoryOpen) {
            // Example: with five entries collapsed, deleting row 1 also removes historyData[1], so
            // a later expand shows the remaining four. After expanding, only the adapter row is
            // deleted.
            if (isDeleteHistoryData1) {
                historyData.remove(position);
            }
        }
        adapter.delete(position);

    }

    @Override
    public void returnSearchClearForIdError(String msg, int code) {

    }

    @Override
    public void onDeleteHistory(int position, SearchHotHistoryBean.HistoryBean historyBean) {
        mViewModel.clearHistoryForId(position, historyBean, historyBean.id);
    }

    @Override
    public void onOpenHistory() {
        // The first tap expands to the full history and relabels the button to clear all, and
        // every later tap opens the clear-all confirmation.
        if (!isHistoryOpen) {
            isHistoryOpen = true;
            adapter.refresh(historyData);
            mBinding.tvHistoryButton.setText("清除搜索记录");
        } else {
            // The dialog is built once and then reused. Only its right button starts
            // clearAllHistory, and the left one does nothing here.
            if (messageDialogDeleteHistoryRecord == null) {
                messageDialogDeleteHistoryRecord = FragmentManager.getMessageDialogDeleteHistoryRecord("是否清除全部搜索历史记录", new MessageDlialogListener() {
                    @Override
                    public void onRightClick() {
                        mViewModel.clearAllHistory();
                    }

                    @Override
                    public void onLeftClick() {
                    }
                });
            }
            // The dialog is shown on the fragment manager of the activity that AppActivityManager
            // reports as current, not on this fragment's own manager.
            messageDialogDeleteHistoryRecord.show(AppActivityManager.getAppActivityManager().currentActivity().getSupportFragmentManager());
        }
    }
}
