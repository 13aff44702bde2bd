/*
 * Shows a paged list of reading, listening or browsing history and lets the user clear it.
 * initView reads the "type" intent extra, picks the title and the clear-dialog text, sets up the
 * row decorator and starts loading. requestData's callback sends each page request through the
 * view model to either the typed read-record list or the browse history. The toolbar's right text
 * opens a confirm dialog whose right button calls readDel or deleteBrowse, and the view model
 * reports success through readDelSuccess, which empties the list. Tapping a row opens that
 * resource's details screen.
 */
package com.android.xxbookread.part.history.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BrowsehistoryBean;
import com.android.xxbookread.databinding.ActivityBrowsehistoryBinding;
import com.android.xxbookread.databinding.ItemBrowsehistoryBinding;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.history.contract.BrowsehistoryContract;
import com.android.xxbookread.part.history.viewmodel.BrowsehistoryViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 阅读历史
 */
@CreateViewModel(BrowsehistoryViewModel.class)
public class BrowsehistoryActivity extends BaseMVVMActivity<BrowsehistoryViewModel, ActivityBrowsehistoryBinding>
        implements BrowsehistoryContract.View, BaseBindingItemPresenter<BrowsehistoryBean> {

    /**
     * Row adapter built in initView with no initial list; readDelSuccess clears it after a delete.
     */
    private SingleTypeBindingAdapter adapter;
    private int type;                   //1--阅读记录  4--试听记录
    /**
     * Created on the first right-text click and reused afterwards, so its message is the
     * dialogMessage chosen in initView.
     */
    MessageDialogFragment messageDialogDeleteHistoryRecord;//对话框框架 清除阅读记录
    private String dialogMessage;

    private boolean isRead;
    @Override
    public int getLayoutId() {
        return R.layout.activity_browsehistory;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_browsehistory);
        // Defaults to -1 when no "type" extra is passed; any value other than -1 uses the
        // read-record calls, while -1 uses the browse-history calls.
        type = getIntent().getIntExtra("type", -1);

        // Only types 1 and 4 set a title here; any other type, including -1, leaves the title
        // unchanged and gets the generic browse message.
        if (type == 1) {
            mBinding.toolbar.setTitleText("最近阅读");
            dialogMessage = "是否清除阅读记录？";
        } else if (type == 4) {
            mBinding.toolbar.setTitleText("最近试听");
            dialogMessage = "是否清除试听记录？";
        } else {
            dialogMessage = "是否清除浏览记录？";
        }

        adapter.setItemPresenter(this);
        // Each branch sets the colour, background and text of both views, so a recycled row never
        // keeps state from an earlier item.
        adapter.setItemDecorator(new BaseDataBindingDecorator<BrowsehistoryBean, ItemBrowsehistoryBinding>() {
            @Override
            public void decorator(ItemBrowsehistoryBinding itemBinding, int position, int viewType, BrowsehistoryBean browsehistoryBean) {
                if (browsehistoryBean.can_read) {
                    itemBinding.tvResource.setTextColor(getResources().getColor(R.color.bleak_99));
                    itemBinding.button.setButtonBackgroundResource(R.drawable.shape_3dp_orange_fd_select);
                    itemBinding.button.setTextColor(R.color.white);

                    // Resource types 4 and 9 are treated as audio; for example, an owned type 4
                    // row shows its duration through TimeUtils, while an owned non-audio row shows
                    // blank text.
                    if (browsehistoryBean.resource_type == 4 || browsehistoryBean.resource_type == 9) {//音频类资源显示时长
                        itemBinding.tvResource.setText(TimeUtils.getHourMinSecondTime(browsehistoryBean.duration));
                    } else {
                        itemBinding.tvResource.setText("");
                    }

                } else {
                    itemBinding.button.setButtonBackgroundResource(R.drawable.shape_3dp_orange_fd);
                    itemBinding.button.setTextColor(R.color.orange_fd);
                    // Rows the user cannot read yet show the price instead; for example, a price
                    // of 12 renders as "¥ 12".
                    itemBinding.tvResource.setText("¥ " + browsehistoryBean.price);
                    itemBinding.tvResource.setTextColor(getResources().getColor(R.color.red_d447));
                }

                // The label depends on two things, audio (4 or 9) versus other and can_read,
                // giving four combinations; for example, a type 9 row that is not owned gets the
                // trial-listen label.
                if (browsehistoryBean.resource_type == 4 || browsehistoryBean.resource_type == 9) {
                    itemBinding.button.setText(browsehistoryBean.can_read ? "听书" : "试听");
                } else {
                    itemBinding.button.setText(browsehistoryBean.can_read ? "阅读" : "试读");
                }

            }
        });
        mBinding.recyclerView.setAdapter(adapter);

        requestData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                if (messageDialogDeleteHistoryRecord == null) {
                    messageDialogDeleteHistoryRecord = FragmentManager.getMessageDialogDeleteHistoryRecord(dialogMessage, new MessageDlialogListener() {
                        @Override
                        public void onRightClick() {

                            // This uses the same -1 test as requestData, so clearing calls the
                            // endpoint that matches what was listed.
                            if (type != -1)
                                mViewModel.readDel(type);
                            else
                                mViewModel.deleteBrowse();

                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
                }
                messageDialogDeleteHistoryRecord.show(getSupportFragmentManager());

            }
        });
    }

    /**
     * Installs the callback that receives a parameter map and a page number for each request;
     * firstLoad then starts the first request.
     */
    private void requestData() {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int pageNum) {
                if (type != -1) {
                    // The type is added to the map only for read-record requests; pageNum is not
                    // used here.
                    map.put("type", type);
                    return mViewModel.getReadRecordListData(map);
                } else {
                    return mViewModel.getBrowseHistory(map);
                }
            }
        });
        mBinding.recyclerView.firstLoad();
    }

    List<BrowsehistoryBean> list;

    /**
     * onDetails and onTry only show short toasts.
     */
    @Override
    public void onDetails() {
        ToastUtils.showShort("点击了条目");
    }

    @Override
    public void onTry() {
        ToastUtils.showShort("试听");
    }

    /**
     * Called by the view model after either delete succeeds; it drops all rows locally and shows
     * the empty page without reloading.
     */
    @Override
    public void readDelSuccess() {
        adapter.clear();
        mBinding.recyclerView.showPageEmpty();

    }

    /**
     * Opens the details screen using the row's resource id and resource type.
     */
    @Override
    public void onItemClick(int position, BrowsehistoryBean browsehistoryBean) {
        IntentManager.toBookDetailsTypeActivity(this, browsehistoryBean.resource_id, browsehistoryBean.resource_type);
    }
}
