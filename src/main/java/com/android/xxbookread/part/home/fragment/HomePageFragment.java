/*
 * Builds the home screen. It asks the view model for the home data, then turns the result into one
 * vertical list with two headers and one row per section. The first header holds the banner and
 * category tags, and the second holds a list of liked books. Each section row is filled by a
 * decorator, and a section row of viewType 1 gets its own nested list whose item layout and bean
 * type are chosen by index_key. Header and item layouts are bound to this fragment as presenter,
 * so clicks come back here and go to other screens through IntentManager, or to another tab
 * through an event. The fields data, homeLikeAdapter and the two header flags are shared between
 * the load, the decorators and the bookshelf callbacks. requestNetData resets the flags, so each
 * load sets up the headers once.
 */
package com.android.xxbookread.part.home.fragment;

import android.databinding.ViewDataBinding;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeBrandItemBean;
import com.android.xxbookread.bean.HomeLikeBean;
import com.android.xxbookread.bean.HomeNewBookRecommendBean;
import com.android.xxbookread.bean.HomePageBean;
import com.android.xxbookread.bean.HomePageItemBean;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.databinding.FragmentHomePageBinding;
import com.android.xxbookread.databinding.HeadHomeBinding;
import com.android.xxbookread.databinding.HeadHomeLikeBinding;
import com.android.xxbookread.databinding.ItemHomeMoreBrandBinding;
import com.android.xxbookread.databinding.ItemHomeRecyclerMoreBinding;
import com.android.xxbookread.databinding.ItemHomeRecyclerViewPageBinding;
import com.android.xxbookread.event.BookAddAndDeleteCollectionEvent;
import com.android.xxbookread.event.LoginEvent;
import com.android.xxbookread.event.LoginOutEvent;
import com.android.xxbookread.event.MessageCenterCountEvent;
import com.android.xxbookread.event.SwitchHomePageEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.adapter.HomeCategoryTagAdapter;
import com.android.xxbookread.part.home.adapter.HomePageBannerAdapter;
import com.android.xxbookread.part.home.contract.HomePageContract;
import com.android.xxbookread.part.home.viewmodel.HomePageViewModel;
import com.android.xxbookread.widget.base.BasePageManageFragment;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.flowlayout.FlowLayout;
import com.android.xxbookread.widget.flowlayout.TagFlowLayout;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.itemDecoration.RecyclerViewDivider;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view model type named here is the same HomePageViewModel that mViewModel is typed as through
 * the generic parameter.
 */
@CreateViewModel(HomePageViewModel.class)
public class HomePageFragment extends BasePageManageFragment<HomePageViewModel, FragmentHomePageBinding> implements HomePageContract.View, BaseBindingItemPresenter<SquareListBean>, TagFlowLayout.OnTagClickListener {

    /**
     * Created the first time the like header is decorated, so it is null until then; the
     * collection event handler checks for that.
     */
    private SingleTypeBindingAdapter homeLikeAdapter;
    /**
     * The HomePageBean last passed to showContent; onTagClick and returnRefreshHomeLikeBookList
     * read its lists.
     */
    private HomePageBean data;
    /**
     * Set once the banner header's adapters are built, so that rebinding the header while
     * scrolling does not recreate the banner and tag adapters; requestNetData clears it.
     */
    boolean isLoadBannerHead;
    /**
     * Set once the like header's nested list is configured; later binds of that header only notify
     * the existing adapter.
     */
    boolean isLoadLikeHead;
    /**
     * Becomes true at the end of initView, so setUserVisibleHint styles the status bar only after
     * the view has been set up.
     */
    private boolean isInitView;


    @Override
    public void click() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // Starts the load; the view model answers through showLoading, showContent, showEmpty or
        // showError below.
        requestNetData();
        // The status bar is styled here only if the fragment is already visible; when it becomes
        // visible later, setUserVisibleHint does it instead.
        if (getUserVisibleHint()) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.stateColor)
                    .navigationBarColor(R.color.stateColor)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
        isInitView = true;
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before initView; in that case initView applies the
        // styling itself, because isInitView is still false here.
        if (isVisibleToUser && isInitView) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.stateColor)
                    .navigationBarColor(R.color.stateColor)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    @Override
    protected void requestNetData() {
        // Both flags are cleared before the request, so the header decorators for the next
        // showContent build new adapters from the new data instead of keeping the old ones.
        isLoadLikeHead = false;
        isLoadBannerHead = false;
        mViewModel.getHomeList();
    }

    @Override
    protected Object getPageManagerView() {
        // Loading, error and empty states from mPageManage are shown in place of this list.
        return mBinding.recyclerView;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onSearch() {
        IntentManager.toSearchActivity(mActivity);
    }

    @Override
    public void onLikeItemMore() {
        IntentManager.toHomeBookeLikeListActivity(mActivity);
    }

    @Override
    public void onAuthorList() {
        IntentManager.toAuthorListActivity(mActivity);
    }

    @Override
    public void onVideoBook() {
        IntentManager.toVideoBookHomeActivity(mActivity);
    }

    @Override
    public void toBrandDetails(HomeBrandItemBean bean, int position) {
        IntentManager.toBrandDetailsActivity(mActivity, bean.id, bean.name);
    }

    @Override
    public void onBrandList() {
        IntentManager.toBrandListActivity(mActivity);
    }

    @Override
    public void onMessageCenter() {
        IntentManager.toMessageCenterActivity(mActivity);
    }

    @Override
    public void onLimitedConcession() {
        IntentManager.toLimitedConcessionActivity(mActivity);
    }

    @Override
    public void onEBookHome() {
        IntentManager.toBookHomeActivity(mActivity);
    }

    @Override
    public void onItemMore(HomePageItemBean bean, int position) {
        // index_key selects the target screen. A key not listed here does nothing, and a null
        // index_key would throw on equals.
        if (bean.index_key.equals("brand")) {
            IntentManager.toBrandListActivity(mActivity);
        } else if (bean.index_key.equals("column")) {
            IntentManager.toSpecialActivity(mActivity);
        } else if (bean.index_key.equals("activity_recommend")) {
            IntentManager.toHomeActivityListActivity(mActivity);
        } else if (bean.index_key.equals("teahouse_note")) {
            //去广场
            EventBus.getDefault().post(new SwitchHomePageEvent(2,true));
        } else if (bean.index_key.equals("new_book_recommend")) {
            // 电子书籍-新书推荐
            IntentManager.toNewBookRecommendActivity(mActivity);
        } else if (bean.index_key.equals("recommend_booklist")) {
            // 电子书籍-热门书单
            // 书单列表
            IntentManager.toHomeBookListListActivity(mActivity);
        }
    }

    @Override
    public void showError(String message, int errorCode) {
        mPageManage.showError(message);
    }

    @Override
    public void showLoading(String message) {
        mPageManage.showLoading(message);
    }

    @Override
    public void showContent(HomePageBean data) {
        // Switches the page manager to content before the adapter is attached at the end of this
        // method.
        mPageManage.showContent();
        mBinding.setView(this);
        this.data = data;
        // Inner lists are nested inside this list, so nested scrolling and touch focus are turned
        // off to keep a child from scrolling the page on its own or taking focus.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        // Adds a 20dp white divider between rows; each call of showContent adds one more
        // decoration to this same view.
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(
                mActivity, LinearLayoutManager.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20), UIUtils.getColor(R.color.white)));
        // item_home_recycler_more is the adapter's default layout, which sections of viewType 1
        // use.
        MultiTypeBindingAdapter<HomePageItemBean> adapter = new MultiTypeBindingAdapter<HomePageItemBean>(mActivity, data.homePageItemBeanList, R.layout.item_home_recycler_more) {
            @Override
            public int getMyItemViewType(int position, ArrayMap mIdTypes, HomePageItemBean homePageItemBean) {
                // viewType 1 maps to the default layout through the superclass; any other value is
                // used directly as the type id, so 2 picks the page layout registered below.
                if (homePageItemBean.viewType == 1) {
                    return super.getMyItemViewType(position, mIdTypes, homePageItemBean);
                }
                return homePageItemBean.viewType;
            }
        };
        adapter.setHeadPresenter(this);
        adapter.addItemViewType(2, R.layout.item_home_recycler_view_page);
        // The header ids 10001 and 10002 are kept apart from the item types 1 and 2, and both
        // headers receive the whole HomePageBean.
        adapter.addSingleHeaderConfig(10001, R.layout.head_home, data);
        adapter.addSingleHeaderConfig(10002, R.layout.head_home_like, data);
        adapter.setHeadDecorator(new BaseDataBindingDecorator<HomePageBean, ViewDataBinding>() {
            @Override
            public void decorator(ViewDataBinding binding, int currentPosition, int viewType, HomePageBean data) {
                // Every header type other than 10001 is handled as the like header.
                if (viewType == 10001) {

                    // The header is rebound whenever it scrolls back into view; returning here
                    // keeps the banner and tag setup from this load.
                    if (isLoadBannerHead) {
                        return;
                    }

                    isLoadBannerHead = true;
                    HeadHomeBinding headHomeBinding = (HeadHomeBinding) binding;
                    //banner
                    HomePageBannerAdapter adapter = new HomePageBannerAdapter(getContext(), data.bannerInfos);
                    headHomeBinding.banner.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    //分类
                    HomeCategoryTagAdapter tagAdapter = new HomeCategoryTagAdapter(mActivity, data.categorys);
                    headHomeBinding.flowLayout.setAdapter(tagAdapter);
                    // Tag taps arrive in onTagClick with the tag's index into data.categorys.
                    headHomeBinding.flowLayout.setOnTagClickListener(HomePageFragment.this);

                } else {
                    HeadHomeLikeBinding headHomeLikeBinding = (HeadHomeLikeBinding) binding;
                    if (!isLoadLikeHead) {
                        isLoadLikeHead = true;
                        // The adapter is given data.homeLikeBeanList;
                        // returnRefreshHomeLikeBookList later swaps that list and refreshes this
                        // same adapter.
                        homeLikeAdapter = new SingleTypeBindingAdapter<HomeLikeBean>(mActivity, data.homeLikeBeanList, R.layout.item_home_more_book);
                        homeLikeAdapter.setItemPresenter(HomePageFragment.this);
                        headHomeLikeBinding.recyclerViewItem.setAdapter(homeLikeAdapter);
                        headHomeLikeBinding.recyclerViewItem.addItemDecoration(new RecyclerViewDivider(
                                mActivity, LinearLayoutManager.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20), UIUtils.getColor(R.color.white)));
                        headHomeLikeBinding.recyclerViewItem.setLayoutManager(new LinearLayoutManager(mActivity));
                        headHomeLikeBinding.recyclerViewItem.setNestedScrollingEnabled(false);
                        headHomeLikeBinding.recyclerViewItem.setHasFixedSize(true);
                        headHomeLikeBinding.recyclerViewItem.setFocusableInTouchMode(false);
                    } else {
                        // On a rebind the existing adapter is kept and only told to redraw, so
                        // changes made to its items since the last bind appear.
                        RecyclerView.Adapter adapter = headHomeLikeBinding.recyclerViewItem.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<HomePageItemBean, ViewDataBinding>() {
            @Override
            public void decorator(ViewDataBinding binding, int position, int viewType, HomePageItemBean homePageItemBean) {
                // Section rows are recycled, so every bind rebuilds the nested list's decorations,
                // adapter and layout manager for the section now in the row.
                if (homePageItemBean.viewType == 1) {
                    SingleTypeBindingAdapter singleTypeBindingAdapter;
                    LinearLayoutManager linearLayoutManager;

                    ItemHomeRecyclerMoreBinding itemHomeRecyclerMoreBinding = (ItemHomeRecyclerMoreBinding) binding;
                    // Old decorations are removed first; without this, each rebind of a recycled
                    // row would add another divider and the spacing would keep growing.
                    while (itemHomeRecyclerMoreBinding.recyclerViewItem.getItemDecorationCount() > 0) {
                        itemHomeRecyclerMoreBinding.recyclerViewItem.removeItemDecorationAt(0);
                    }
                    // The nested list sits in a RelativeLayout; only the brand branch changes the
                    // margin on this params object before it is set back below.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemHomeRecyclerMoreBinding.recyclerViewItem.getLayoutParams();
                    if (homePageItemBean.index_key.equals("teahouse_note")) {    //茶馆笔记
                        // homePageItemBean.list has no element type, so it is written to JSON and
                        // parsed back as the bean type of this section.
                        String jsonString = JSON.toJSONString(homePageItemBean.list);
                        List<SquareListBean> beanList = JSONArray.parseArray(jsonString, SquareListBean.class);

                        linearLayoutManager = new LinearLayoutManager(mActivity);
                        singleTypeBindingAdapter = new SingleTypeBindingAdapter<>(mActivity, beanList, R.layout.item_square_note);
                        singleTypeBindingAdapter.setItemPresenter(HomePageFragment.this);

                    } else if (homePageItemBean.index_key.equals("brand")) {  //品牌专区
                        String jsonString = JSON.toJSONString(homePageItemBean.list);
                        List<HomeBrandItemBean> beanList = JSONArray.parseArray(jsonString, HomeBrandItemBean.class);
                        layoutParams.leftMargin = (int) DisplayUtils.getDimension(R.dimen.dp_14);
                        singleTypeBindingAdapter = new SingleTypeBindingAdapter<>(mActivity, beanList, R.layout.item_home_more_brand);
                        singleTypeBindingAdapter.setItemPresenter(HomePageFragment.this);
                        // Brands scroll horizontally, while every other section uses a vertical
                        // layout manager.
                        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
                        singleTypeBindingAdapter.setItemDecorator(new BaseDataBindingDecorator<HomeBrandItemBean, ItemHomeMoreBrandBinding>() {
                            @Override
                            public void decorator(ItemHomeMoreBrandBinding binding, int position, int viewType, HomeBrandItemBean brandItemBean) {
                                // Each brand cell is a quarter of the screen width, plus a 16dp
                                // right margin; for example, 1080 px wide gives 270 px cells.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (mActivity.getResources().getDisplayMetrics().widthPixels / 4f), ViewGroup.LayoutParams.MATCH_PARENT);
                                layoutParams.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_16);
                                binding.rlContent.setLayoutParams(layoutParams);
                            }
                        });
                        singleTypeBindingAdapter.setItemPresenter(HomePageFragment.this);
                    } else if (homePageItemBean.index_key.equals("new_book_recommend")) {    // 电子书籍-新书推荐
                        String jsonString = JSON.toJSONString(homePageItemBean.list);
                        List<HomeNewBookRecommendBean> beanList = JSONArray.parseArray(jsonString, HomeNewBookRecommendBean.class);
                        linearLayoutManager = new LinearLayoutManager(mActivity);
                        singleTypeBindingAdapter = new SingleTypeBindingAdapter<>(mActivity, beanList, R.layout.item_home_new_book_recommend);
                        itemHomeRecyclerMoreBinding.recyclerViewItem.addItemDecoration(new RecyclerViewDivider(
                                mActivity, LinearLayoutManager.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20), UIUtils.getColor(R.color.white)));
                        // New-book items use their own presenter, which opens the details screen
                        // with the book's id and resource_type.
                        singleTypeBindingAdapter.setItemPresenter(new BaseBindingItemPresenter<HomeNewBookRecommendBean>() {
                            @Override
                            public void onItemClick(int position, HomeNewBookRecommendBean bookItemBean) {
                                IntentManager.toBookDetailsTypeActivity(mActivity, bookItemBean.id, bookItemBean.resource_type);
                            }
                        });
                    } else {
                        // Any other key is parsed as HomeLikeBean and shown with the same item
                        // layout as the like header.
                        String jsonString = JSON.toJSONString(homePageItemBean.list);
                        List<HomeLikeBean> beanList = JSONArray.parseArray(jsonString, HomeLikeBean.class);
                        linearLayoutManager = new LinearLayoutManager(mActivity);
                        singleTypeBindingAdapter = new SingleTypeBindingAdapter<>(mActivity, beanList, R.layout.item_home_more_book);
                        itemHomeRecyclerMoreBinding.recyclerViewItem.addItemDecoration(new RecyclerViewDivider(
                                mActivity, LinearLayoutManager.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20), UIUtils.getColor(R.color.white)));
                        singleTypeBindingAdapter.setItemPresenter(HomePageFragment.this);
                    }
                    // Writes the margin back, since changing the params object alone does not
                    // relayout the view.
                    itemHomeRecyclerMoreBinding.recyclerViewItem.setLayoutParams(layoutParams);
                    itemHomeRecyclerMoreBinding.recyclerViewItem.setAdapter(singleTypeBindingAdapter);
                    itemHomeRecyclerMoreBinding.recyclerViewItem.setNestedScrollingEnabled(false);
                    itemHomeRecyclerMoreBinding.recyclerViewItem.setHasFixedSize(true);
                    itemHomeRecyclerMoreBinding.recyclerViewItem.setFocusableInTouchMode(false);
                    itemHomeRecyclerMoreBinding.recyclerViewItem.setLayoutManager(linearLayoutManager);

                } else {    //主页入口VIewPage的itemView
                    ItemHomeRecyclerViewPageBinding itemHomeRecyclerViewPageBinding = (ItemHomeRecyclerViewPageBinding) binding;
                    // The tag marks a page row that is already set up. Once it is set, later binds
                    // of that view skip initViewData, so the row keeps the content from its first
                    // bind.
                    if (itemHomeRecyclerViewPageBinding.llContent.getTag() != null) {
                        return;
                    }
                    // Stores the position of the first bind as the marker; any non-null value
                    // would stop later setup.
                    itemHomeRecyclerViewPageBinding.llContent.setTag(position);
                    itemHomeRecyclerViewPageBinding.homeViewPageView.initViewData(mActivity, position, homePageItemBean);
                }

            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmpty(String message) {
        mPageManage.showEmpty(message);
    }

    @Override
    public void onItemClick(int position, SquareListBean item) {
        // Square note items open their details by id.
        IntentManager.toSquareDetailsActivity(mActivity, item.id);
    }

    @Override
    public void onItemBookClick(int position, HomeLikeBean item) {
        // Book items open the details screen that matches their resource_type.
        IntentManager.toBookDetailsTypeActivity(mActivity, item.id, item.resource_type);
    }

    @Override
    public void returnRefreshHomeLikeBookList(List<HomeLikeBean> datas) {
        // Replaces the list in data and hands it to the like adapter; this needs the like header
        // to have been bound already so that homeLikeAdapter exists.
        data.homeLikeBeanList = datas;
        homeLikeAdapter.refresh(data.homeLikeBeanList);
    }

    ///////////////////////////////////Event//////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCenterCountEvent(MessageCenterCountEvent event) {
        // The hint is shown only for a positive total; for example, 3 shows it and 0 hides it.
        mBinding.viewMessageHint.setVisibility(event.messageCenterCountBean.all_notice_num > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookAddAndDeleteCollectionEvent(BookAddAndDeleteCollectionEvent event) {
        // The event can arrive before the like header has been bound; in that case there is
        // nothing to update.
        if (homeLikeAdapter == null) {
            return;
        }
        List<HomeLikeBean> datas = homeLikeAdapter.getListData();
        // Searches the like list by id and updates only the first match, then stops.
        for (int i = 0; i < datas.size(); i++) {
            HomeLikeBean item = datas.get(i);
            if (item.id == event.bookId) {
                item.is_in_bookshelf = event.isAdd;
                int s;
                if (event.isAdd) {
                    // The count moves by one; for example, 5 becomes 6 when a book is added and 4
                    // when it is removed.
                    s = item.collection_num + 1;
                } else {
                    s = item.collection_num - 1;
                }
                item.collection_num = s;
                item.collection_num = s;
                // Redraws only the changed row.
                homeLikeAdapter.refresh(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        // After logout the message hint is hidden whatever the last count was.
        mBinding.viewMessageHint.setVisibility(View.GONE);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes data.categorys, the same list given to the tag adapter in the banner
        // header.
        IntentManager.toBookCategoryActivity(mActivity, data.categorys.get(position).id);
        // Returning true marks the tap as handled.
        return true;
    }

    ///////////////////////////////////Event//////////////////////////////////////////
    /////////////////////////////////Presenter////////////////////////////////////////

    public void onBookCollection(int position, HomeLikeBean item) {
        // When isLoginToLogin returns false, no request is sent.
        if (!AccountManager.getInstance().isLoginToLogin(mActivity)) {
            return;
        }
        // The request parameters are the item's id and resource_type under the keys the view model
        // receives.
        Map<String, Object> bookCollectionMap = new HashMap<>();
        bookCollectionMap.put("resource_id", item.id);
        bookCollectionMap.put("resource_type", item.resource_type);
        //根据条件进行收藏和取消收藏
        if (item.is_in_bookshelf) {
            // The view model reports back through returnAddAndDeleteBookShelf with this same
            // position and item.
            mViewModel.deleteBookShelf(position, item, bookCollectionMap);
        } else {
            mViewModel.addBookShelf(position, item, bookCollectionMap);
        }
    }

    /////////////////////////////////Presenter////////////////////////////////////////
    @Override
    public void returnAddAndDeleteBookShelf(int position, HomeLikeBean item, boolean isAdd, Object datas) {
        // Applies the confirmed result to the item and redraws only its row at position in the list
        // that holds it (the like list or a section's list); the count moves by one, e.g. 5 becomes
        // 4 on removal.
        item.is_in_bookshelf = isAdd;
        int s;
        if (isAdd) {
            s = item.collection_num + 1;
        } else {
            s = item.collection_num - 1;
        }
        item.collection_num = s;
        item.collection_num = s;
        // The like list is checked first; there, position is the index in homeLikeAdapter's list.
        if (homeLikeAdapter.getListData().contains(item)) {
            homeLikeAdapter.refresh(position);
            return;
        }
        // Otherwise the attached rows of the outer list are scanned for a nested list whose
        // adapter holds this item, and that adapter redraws the row at position.
        for (int i = 0; i < mBinding.recyclerView.getChildCount(); i++) {
            RecyclerView recyclerView = mBinding.recyclerView.getChildAt(i).findViewById(R.id.recyclerView_item);
            if (recyclerView != null && recyclerView.getAdapter() instanceof MultiTypeBindingAdapter
                    && ((MultiTypeBindingAdapter) recyclerView.getAdapter()).getListData().contains(item)) {
                ((MultiTypeBindingAdapter) recyclerView.getAdapter()).refresh(position);
            }
        }
    }
}
