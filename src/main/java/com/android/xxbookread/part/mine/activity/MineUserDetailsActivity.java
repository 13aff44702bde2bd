/*
 * Shows another user's profile page. The user id comes from the launching intent and the profile
 * is requested from the view model. Once `showContent` receives the profile, it builds a
 * multi-type list. The list's header shows the profile and a horizontal strip of learning records,
 * and its body pages in that user's square posts. The toolbar's right text opens a chat with the
 * user and is hidden when the profile is the signed-in account. Clicks on posts and header books
 * open detail screens, and a delete event from the event bus removes the matching post from the
 * list.
 */
package com.android.xxbookread.part.mine.activity;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareBean;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.bean.UserInfoHomeBean;
import com.android.xxbookread.databinding.ActivityMineUserDetailsBinding;
import com.android.xxbookread.databinding.HeadMineUserDetailsDynamicBinding;
import com.android.xxbookread.databinding.ItemUserStudentBookBinding;
import com.android.xxbookread.event.SquareDeleteEvent;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.viewmodel.MineUserDetailsViewModel;
import com.android.xxbookread.part.mine.contract.MineUserDetailsContract;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.recyclerView.itemDecoration.RecyclerViewDivider;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MineUserDetailsViewModel.class)
public class MineUserDetailsActivity extends BasePageManageActivity<MineUserDetailsViewModel, ActivityMineUserDetailsBinding> implements MineUserDetailsContract.View, BaseBindingItemPresenter<SquareListBean> {

    /**
     * Created only in `showContent`, so it stays null until the profile arrives;
     * `onSquareDeleteEvent` checks for that before touching it.
     */
    private MultiTypeBindingAdapter mAdapter;

    /**
     * Assigned in the load listener only for load types 1 or 2, so later page appends leave it
     * unchanged.
     */
    private SquareBean squareData; //广场数据
    private UserInfoHomeBean userData; //基本数据
    /**
     * Falls back to 0 when the intent carries no "userId" extra.
     */
    private long userId; //用户id

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Must be set before `requestNetData`, because the profile request and the list's
        // member_id parameter both read it.
        userId = getIntent().getLongExtra("userId", 0);
        requestNetData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                //发起聊天
                IntentManager.toMessageChatActivity(MineUserDetailsActivity.this, userId);
            }
        });
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.llContent;
    }

    @Override
    protected void requestNetData() {
        // The answer comes back through the contract callbacks `showContent`, `showError` or
        // `showEmpty`.
        mViewModel.getUserData(userId);
    }


    @Override
    public void showError(String errorMsg, int errorCode) {
        mPageManage.showError(errorMsg);
    }

    @Override
    public void showLoading(String loadingMsg) {
        mPageManage.showLoading(loadingMsg);
    }

    @Override
    public void showContent(UserInfoHomeBean data) {
        userData = data;

        mBinding.setData(data);
        mBinding.setView(this);

        // Viewing one's own profile hides the chat action, since chatting with oneself has no
        // target.
        if (data.member.id == AccountManager.getInstance().getUserId()) {
            mBinding.toolbar.setRightTextViewVisibility(false);
        }

        // The adapter starts with a null list and item_square_page_book as its default layout; the
        // refresh recycler fills it after `firstLoad`.
        mAdapter = new MultiTypeBindingAdapter<SquareListBean>(this, null, R.layout.item_square_page_book) {
            @Override
            public int getMyItemViewType(int position, ArrayMap<Integer, Integer> typeMap, SquareListBean bean) {
                int itemType = -1;
                switch (bean.model_type) {
                    case "BookProduct":
                    case "BookCatalog":
                    case "SoundsCatalog":
                    case "SoundsProduct":
                        itemType = super.getMyItemViewType(position, typeMap, bean);
                        break;
                    case "BookList":
                        itemType = 1;
                        break;
                    case "Brand":
                        itemType = 2;
                        break;
                    case "NewsContent":
                        itemType = 3;
                        break;
                    case "BookScribing":
                        itemType = 4;
                        break;
                    case "Order":
                        itemType = 5;
                        break;
                    case "Column":
                        itemType = 6;
                        break;
                    case "ResourceComment":
                        itemType = 7;
                        break;
                    case "Feed":
                        itemType = 8;
                        break;
                    default:
                        itemType = super.getMyItemViewType(position, typeMap, bean);
                        break;
                }
                return itemType;
            }
        };
        //头部修改
        mAdapter.addSingleHeaderConfig(0, R.layout.head_mine_user_details_dynamic, data);
        mAdapter.setHeadPresenter(this);

        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int type) {
                // Adds member_id to the paging parameters the recycler supplies, so every page
                // request is limited to this user's posts.
                map.put("member_id", userId);
                return mViewModel.getSquareList(map);
            }
        });


        //头部效果显示
        mAdapter.setHeadDecorator(new BaseDataBindingDecorator<UserInfoHomeBean, HeadMineUserDetailsDynamicBinding>() {
            @Override
            public void decorator(HeadMineUserDetailsDynamicBinding binding, int position, int viewType, UserInfoHomeBean data) {
                //阅读
                SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<UserInfoHomeBean.LearningRecordBean>(MineUserDetailsActivity.this, data.learning_record, R.layout.item_user_student_book);
                binding.studyRecyclerView.setAdapter(adapter);
                binding.studyRecyclerView.setLayoutManager(new LinearLayoutManager(MineUserDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                adapter.setItemDecorator(new BaseDataBindingDecorator<UserInfoHomeBean.LearningRecordBean, ItemUserStudentBookBinding>() {
                    @Override
                    public void decorator(ItemUserStudentBookBinding binding, int position, int viewType, UserInfoHomeBean.LearningRecordBean data) {
                        //修改宽度
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels / 4.0f), ViewGroup.LayoutParams.MATCH_PARENT);
                        params.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_20);
                        binding.llContent.setLayoutParams(params);
                    }
                });
                // The activity also presents the book items; their clicks reach `onBookDetails`.
                adapter.setItemPresenter(MineUserDetailsActivity.this);
            }
        });

        // These ids must match the numbers returned by `getMyItemViewType`, or a post type would
        // have no layout.
        mAdapter.addItemViewType(1, R.layout.item_square_page_booklist);
        mAdapter.addItemViewType(2, R.layout.item_square_page_brand);
        mAdapter.addItemViewType(3, R.layout.item_square_page_activity);
        mAdapter.addItemViewType(4, R.layout.item_square_note);
        mAdapter.addItemViewType(5, R.layout.item_square_page_buy);
        mAdapter.addItemViewType(6, R.layout.item_square_page_sqecial);
        mAdapter.addItemViewType(7, R.layout.item_square_page_resouce_comment);
        mAdapter.addItemViewType(8, R.layout.item_square_page_feed);


        mAdapter.setItemPresenter(this);
        //关联适配器
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20), UIUtils.getColor(R.color.white)));
        //监听请求加载情况
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<SquareBean>() {
            @Override
            public void onSucceed(SquareBean data, int type) {
                if (type == 1 || type == 2) {//重新加载更多
                    squareData = data;
                }
                //标记是否为自己的动态
                if (data.list != null) {
                    for (SquareListBean m : data.list) {
                        m.isMineSquare = AccountManager.getInstance().getUserId() == userId;
                    }
                }
                mBinding.recyclerView.requestNetObjectSuccess(data.list, type);
            }
        });
        // Loads the first page only after the adapter, request config and listener are all in
        // place.
        mBinding.recyclerView.firstLoad();

        // Content is shown at once; the post pages arrive asynchronously through the listener
        // above.
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_user_details;
    }

    @Override
    public void onItemClick(int position, SquareListBean trendsBean) {
        //跳转到详情
        IntentManager.toSquareDetailsActivity(this, trendsBean.id);
    }

    /**
     * 跳转到学习的书
     */
    @Override
    public void onBookDetails(int position, UserInfoHomeBean.LearningRecordBean book) {
        //跳转到详情
        IntentManager.toBookDetailsTypeActivity(this, book.resource_id, book.resource_type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSquareDeleteEvent(SquareDeleteEvent event) {
        // Events that arrive before the profile has loaded are ignored.
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.isDataEmpty()) {
            return;
        }
        //删除
        List<SquareListBean> list = mAdapter.getListData();
        // Matches posts by id and passes each matching index to `delete`.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == event.squareListBean.id) {
                mAdapter.delete(i);
            }
        }

    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
