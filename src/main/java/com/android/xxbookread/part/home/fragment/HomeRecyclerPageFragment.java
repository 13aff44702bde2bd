/*
 * Shows one section of the home screen as a nested list, choosing how to parse and draw its items
 * from a section type string. setPageData supplies the raw items and that type and keeps a JSON
 * copy of the items. onSaveInstanceState stores that JSON copy, and onCreate reads it back on
 * restore. initView turns the generic items into typed beans, picks the row layout, layout manager
 * and divider for the type, and attaches a per-row decorator. The decorator wires the clicks that
 * lead to the presenter callbacks at the end of the class.
 */
package com.android.xxbookread.part.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeActivityRecommentListBean;
import com.android.xxbookread.bean.HomeBookListBean;
import com.android.xxbookread.bean.HomeSpeacialListBean;
import com.android.xxbookread.databinding.FragmentHomeRecyclerPageBinding;
import com.android.xxbookread.databinding.ItemHomeRecyclerPageActivityBinding;
import com.android.xxbookread.databinding.ItemHomeRecyclerPageBookBinding;
import com.android.xxbookread.databinding.ItemHomeRecyclerPageBookImageBinding;
import com.android.xxbookread.databinding.ItemHomeRecyclerPageSpecialBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.contract.HomeRecyclerPageFragmentContract;
import com.android.xxbookread.part.home.viewmodel.HomeRecyclerPageFragmentViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.recyclerView.itemDecoration.RecyclerViewDivider;
import com.android.xxbookread.widget.utils.CommonUtils;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * <p>类的描述:首页RecyclerView内部的列表页</p>
 */
@CreateViewModel(HomeRecyclerPageFragmentViewModel.class)
public class HomeRecyclerPageFragment extends BaseMVVMFragment<HomeRecyclerPageFragmentViewModel, FragmentHomeRecyclerPageBinding> implements HomeRecyclerPageFragmentContract.View, BaseBindingItemPresenter<HomeBookListBean> {

    /**
     * JSON form of dataList, kept because a Bundle cannot hold an arbitrary List<Object>; it is
     * what survives a recreate.
     */
    private String dataListString;
    /**
     * Raw section items; after a restore they are whatever fastjson parses from dataListString, so
     * initView re-parses them into typed beans.
     */
    private List<Object> dataList;
    /**
     * One of "recommend_booklist", "column" or "activity_recommend" selects the branch in initView
     * and in the row decorator; any other value leaves the list without an adapter.
     */
    private String homeItemType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment rebuilds its list here, from the two values written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            //获取页面item类型
            final String homeItemType = savedInstanceState.getString("homeItemType");
            // An empty saved type keeps the current field value instead of overwriting it.
            if (!TextUtils.isEmpty(homeItemType)) {
                this.homeItemType = homeItemType;
            }
            //获取数据
            dataListString = savedInstanceState.getString("dataListString");
            if (!TextUtils.isEmpty(dataListString)) {
                dataList = JSONArray.parseArray(dataListString, Object.class);
            }
            initView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("homeItemType", homeItemType);
        outState.putString("dataListString", dataListString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recycler_page;
    }

    @Override
    public void initView() {
        // When the base class has no usable view or binding yet, such as right after a restore,
        // the layout is inflated and bound by hand from the saved inflater and container.
        if (mRootView == null || mBinding == null || mBinding.recyclerView == null) {
            if (fragmentInflater != null && fragmentContainer != null) {
                mRootView = fragmentInflater.inflate(getLayoutId(), fragmentContainer, false);
                mBinding = DataBindingUtil.bind(mRootView);
            }
        }
        // Inflation may still be impossible if no inflater or container was kept, so the method
        // gives up rather than touch a null binding.
        if (mBinding == null || mBinding.recyclerView == null) {
            return;
        }
        SingleTypeBindingAdapter mAdapter = null;
        RecyclerViewDivider mDecoration = null;
        LinearLayoutManager layoutManager = null;
        // Expects homeItemType to be set already, by setPageData or by the restore in onCreate.
        if (homeItemType.equals("recommend_booklist")) {
            // Serializing and re-parsing converts the untyped items into HomeBookListBean objects,
            // which the row decorator casts to.
            final List<HomeBookListBean> homeBookList = JSONArray.parseArray(JSON.toJSONString(dataList), HomeBookListBean.class);
            mAdapter = new SingleTypeBindingAdapter<>(mActivity, homeBookList, R.layout.item_home_recycler_page_book);
            layoutManager = new LinearLayoutManager(mActivity);
            mDecoration = new RecyclerViewDivider(mActivity
                    , LinearLayoutManager.VERTICAL
                    , (int) DisplayUtils.getDimension(R.dimen.dp_15)
                    , UIUtils.getColor(R.color.white)
            );
        } else if (homeItemType.equals("column")) {
            final List<HomeSpeacialListBean> homeBookList = JSONArray.parseArray(JSON.toJSONString(dataList), HomeSpeacialListBean.class);
            mAdapter = new SingleTypeBindingAdapter<>(mActivity, homeBookList, R.layout.item_home_recycler_page_special);
            layoutManager = new LinearLayoutManager(mActivity);
            mDecoration = new RecyclerViewDivider(mActivity
                    , LinearLayoutManager.VERTICAL
                    , (int) DisplayUtils.getDimension(R.dimen.dp_10)
                    , UIUtils.getColor(R.color.white)
            );
        } else if (homeItemType.equals("activity_recommend")) {
            final List<HomeActivityRecommentListBean> homeBookList = JSONArray.parseArray(JSON.toJSONString(dataList), HomeActivityRecommentListBean.class);
            mAdapter = new SingleTypeBindingAdapter<>(mActivity, homeBookList, R.layout.item_home_recycler_page_activity);
            // Two-column grid with no divider; instead the whole RecyclerView gets a 16dp left
            // margin through RelativeLayout params.
            layoutManager = new GridLayoutManager(mActivity, 2, LinearLayoutManager.VERTICAL, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = (int) DisplayUtils.getDimension(R.dimen.dp_16);
            mBinding.recyclerView.setLayoutParams(layoutParams);
        }
        // Reached when the type matched no branch; nothing is attached.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // Disabled so the inner list scrolls with the enclosing home scroll container instead of
        // on its own.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        if (mDecoration != null) mBinding.recyclerView.addItemDecoration(mDecoration);
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<Object, ViewDataBinding>() {
            @Override
            public void decorator(final ViewDataBinding itemBinding, final int position, int itemType, final Object itemData) {
                if (homeItemType.equals("recommend_booklist")) {
                    final ItemHomeRecyclerPageBookBinding bookBinding = (ItemHomeRecyclerPageBookBinding) itemBinding;
                    final HomeBookListBean homeBook = (HomeBookListBean) itemData;
                    // Each book-list row holds its own horizontal RecyclerView of covers built
                    // from that row's list.
                    SingleTypeBindingAdapter bookImageBindingSingleTypeBindingAdapter = new SingleTypeBindingAdapter<>(mActivity, homeBook.list, R.layout.item_home_recycler_page_book_image);
                    bookBinding.recyclerView.setAdapter(bookImageBindingSingleTypeBindingAdapter);
                    bookBinding.recyclerView.setNestedScrollingEnabled(false);
                    bookBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                    bookImageBindingSingleTypeBindingAdapter.setItemDecorator(new BaseDataBindingDecorator<HomeBookListBean.ListBean, ItemHomeRecyclerPageBookImageBinding>() {
                        @Override
                        public void decorator(ItemHomeRecyclerPageBookImageBinding itemBinding, final int position, int itemType, final HomeBookListBean.ListBean itemData) {
                            // Each cover gets a quarter of the screen width, for example 270 px on
                            // a 1080 px wide screen, plus a 16dp right gap.
                            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (mActivity.getResources().getDisplayMetrics().widthPixels / 4f), RelativeLayout.LayoutParams.MATCH_PARENT);
                            layoutParams.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_16);
                            itemBinding.llContent.setLayoutParams(layoutParams);
                            itemBinding.llContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Book detail is chosen by both id and resource_type.
                                    IntentManager.toBookDetailsTypeActivity(mActivity, itemData.id, itemData.resource_type);
                                }
                            });
                        }
                    });

                } else if (homeItemType.equals("column")) {
                    final HomeSpeacialListBean homeBook = (HomeSpeacialListBean) itemData;
                    ItemHomeRecyclerPageSpecialBinding specialBinding = (ItemHomeRecyclerPageSpecialBinding) itemBinding;
                    // With a topic name, the text reads "name:summary" and is split into two click
                    // targets; without one, only the summary is shown.
                    if (!TextUtils.isEmpty(homeBook.name)) {//是否存在话题
                        final String content = homeBook.name + ":" + homeBook.summary;//内容
                        final StringBuilder specialName = new StringBuilder(homeBook.name);//话题名称
                        final SpannableStringBuilder spannableString = CommonUtils.getSquareSpannable(content, specialName.toString(), specialBinding.tvTitle);
                        // First span covers the name and the colon. For name "AB" and summary
                        // "xyz", content is "AB:xyz" and this span is 0 to 3, opening the topic by
                        // cid.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                onSpecialDetails(homeBook, position);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Not calling super keeps the text's own colour instead of the
                                // link colour, and only the underline is removed.
                                ds.setUnderlineText(false); //去掉下划线
                            }
                        }, 0, specialName.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The second span runs from the name length plus 1 up to the length of
                        // content, and opens the article.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                onNewDetails(homeBook, position);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false); //去掉下划线
                            }
                        }, specialName.length() + 1, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        specialBinding.tvTitle.setText(spannableString);
                        // ClickableSpan only receives taps when the TextView uses
                        // LinkMovementMethod.
                        specialBinding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        specialBinding.tvTitle.setText(homeBook.summary);
                        // The whole title opens the article when there is no topic part to
                        // separate.
                        specialBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
                                                                      @Override
                                                                      public void onClick(View v) {
                                                                          onNewDetails(homeBook, position);
                                                                      }
                                                                  }
                        );
                    }
                } else if (homeItemType.equals("activity_recommend")) {
                    ItemHomeRecyclerPageActivityBinding activityBinding = (ItemHomeRecyclerPageActivityBinding) itemBinding;
                }
            }
        });

    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    public void setPageData(List<Object> data, String homeItemType) {
        // The JSON copy is made here so onSaveInstanceState can later store it without touching
        // the list.
        dataListString = JSON.toJSONString(data);
        this.dataList = data;
        this.homeItemType = homeItemType;
        Logger.d("homeItemType" + homeItemType);
    }


    @Override
    public void onItemClick(int position, HomeBookListBean itemData) {
        // Opens the created book list's detail page by its id.
        IntentManager.toBookCreatedDetailsActivity(getActivity(), itemData.id);
    }

    @Override
    public void onSpecialDetails(HomeSpeacialListBean itemData, int position) {
        // Topic pages are keyed by cid, not by the item's id.
        IntentManager.toSpecialDetailsActivity(mActivity, itemData.cid);
    }

    @Override
    public void onNewDetails(HomeSpeacialListBean itemData, int position) {
        // jump_status 0 opens the in-app article by id; any other value opens jump_link in the web
        // view.
        if (itemData.jump_status == 0) {//跳转文章详情
            IntentManager.toNewsDetailsActivity(mActivity, itemData.id);
        } else {//跳转web网页
            IntentManager.toBaseWebViewActivity(mActivity, itemData.jump_link);
        }
    }

    @Override
    public void onActivityDetails(HomeActivityRecommentListBean itemData, int position) {
        IntentManager.toNewsDetailsActivity(mActivity, itemData.id);//跳转到文章详情
    }
}
