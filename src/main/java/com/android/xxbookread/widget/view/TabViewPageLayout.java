/*
 * Combines a tab strip and a pager in one bound layout: initView creates the TabLayout and
 * ViewPager in code and places them in the appbarLayout and llContent containers. The setter
 * methods then give the pager either a view-based adapter (mAdapter) or a fragment adapter
 * (adapter), and link the tabs to it. The custom-tab setters build tabs from the shared titleList,
 * keep tab selection and pager position in step through paired listeners, and restyle the tab text
 * on each change. Outside listeners are held in one slot each and read at event time.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewTabViewPageBinding;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.base.BaseFragmentAdapter;
import com.android.xxbookread.widget.base.BaseViewPagerAdapter;
import com.android.xxbookread.widget.utils.CommonUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.android.xxbookread.widget.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabViewPageLayout extends BaseCustomView<ViewTabViewPageBinding> {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * View-based adapter built by setViewPageData; the decorator, presenter and
     * notifyPageAdapterDataSetChanged calls act only on it and do nothing while it is null.
     */
    private BaseViewPagerAdapter mAdapter;
    /**
     * Fragment adapter set by the public fragment setters; getFragmentAdapter,
     * notifyFragmentAdapterDataSetChanged and remove act on it.
     */
    private BaseFragmentAdapter adapter;
    /**
     * A single outside page listener. The forwarding listeners read this field on every event, so
     * it can be set before or after the pager is filled, and a new call replaces the previous one.
     */
    private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;
    /**
     * Also a single slot: addOnTabSelectedListener overwrites it rather than adding to a list, and
     * the forwarding tab listener reads it at event time.
     */
    private TabLayout.OnTabSelectedListener tabLayoutOnTabSelectedListener;
    /**
     * Titles shared with getTabView, which reads them by tab index, and emptied by remove.
     */
    private List<String> titleList;

    public BaseFragmentAdapter getFragmentAdapter(){
        return adapter;
    }

    public TabViewPageLayout(Context context) {
        super(context);
    }

    public TabViewPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initEvent(Context context) { }

    @Override
    public void initData(Context context) { }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) { }

    /**
     * Builds both children in code rather than in the layout file; the tab strip is built from
     * this view's own AttributeSet.
     */
    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // pagerType picks the pager class: 0 or absent gives a plain ViewPager, any other value
        // gives ViewPagerFixed.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabViewPageLayout);

        //tabLayout
        tabLayout = new TabLayout(context, attrs);
        tabLayout.setId(R.id.baseTabViewPageLayout);
        LinearLayout.LayoutParams tabLayoutLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the WRAP_CONTENT height with the dp_48 dimension, truncated to whole pixels.
        tabLayoutLayoutParams.height = (int) UIUtils.getResource().getDimension(R.dimen.dp_48);
        // Index 0 places the tab strip ahead of any children the layout file already put in
        // appbarLayout.
        mBinding.appbarLayout.addView(tabLayout, 0, tabLayoutLayoutParams);

        //viewPager
        LinearLayout.LayoutParams viewPagerLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (typedArray.getInteger(R.styleable.TabViewPageLayout_pagerType, 0) == 0) {
            viewPager = new ViewPager(context);
        } else {
            viewPager = new ViewPagerFixed(context);
        }
        viewPager.setId(R.id.baseViewPageLayout);
        viewPager.setLayoutParams(viewPagerLayoutParams);
        mBinding.llContent.addView(viewPager);

        // Recycled only after the pagerType read; the array must not be used after this.
        typedArray.recycle();
    }

    public TabLayout getTabLayout(){
        return tabLayout;
    }

    public ViewPager getViewPager(){
        return viewPager;
    }

    /**
     * In custom-tab mode the page listener then selects the tab at the same position.
     */
    public void setCurrentItem(int position){
        viewPager.setCurrentItem(position);
    }

    /**
     * false uses GONE, so the hidden strip takes no space.
     */
    public void setTabLayoutVisibility(boolean visibility){
        if (tabLayout != null){
            tabLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each page is a view inflated from layoutId with no parent. getPageTitle indexes titleList by
     * position, so titleList needs an entry for every page whose title is asked for. Call this
     * before the decorator and presenter setters, which do nothing until mAdapter exists.
     */
    public void setViewPageData(int layoutId, List<String> titleList, List data) {
        mAdapter = new BaseViewPagerAdapter(data) {
            @Override
            public View getRootView() {
                return View.inflate(TabViewPageLayout.this.getContext(), layoutId, null);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        };
        // The adapter is set before setupWithViewPager, so the tabs are linked to a pager that
        // already has its pages.
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void setFragmentViewPageData(FragmentActivity fragmentActivity, List<String> titleList, List fragmentList) {
        setFragmentAdapter(fragmentActivity, titleList, fragmentList);
    }

    public void setFragmentViewPageData(FragmentActivity fragmentActivity, List fragmentList) {
        setFragmentAdapter(fragmentActivity, null, fragmentList);
    }

    /**
     * Keeps the titles in the field for remove and the adapter in the field for
     * getFragmentAdapter, then links the tabs once the adapter is set.
     */
    private void setFragmentAdapter(FragmentActivity fragmentActivity, List<String> titleList,
                                    List fragmentList) {
        this.titleList = titleList;
        adapter = new BaseFragmentAdapter(fragmentActivity.getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Same steps as the activity overload, but it takes the manager directly and keeps the adapter
     * only in a local. As a result, getFragmentAdapter, notifyFragmentAdapterDataSetChanged and
     * remove do not see it.
     */
    private void setFragmentAdapter(FragmentManager fm, List<String> titleList, List fragmentList) {
        this.titleList = titleList;
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(fm, titleList, fragmentList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Custom-tab mode without titles: no tabs are added here. The strip must already hold tabs
     * whose custom views contain tv_title, because tab 0 is restyled at once and each page change
     * selects the tab at the same index.
     */
    public void setCustomViewTabLayoutView(FragmentActivity fragmentActivity, List fragmentList){
        adapter = new BaseFragmentAdapter(fragmentActivity.getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // The tab listener is registered below, so the first tab's selected style is applied by
        // hand here.
        updateTabTextView(getTabLayout().getTabAt(0), true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (viewPagerOnPageChangeListener != null){
                    viewPagerOnPageChangeListener.onPageScrolled(i, v, i1);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Page to tab: selecting the tab runs onTabSelected below, which restyles it and
                // sets the pager to the same position.
                getTabLayout().getTabAt(i).select();
                if (viewPagerOnPageChangeListener != null){
                    viewPagerOnPageChangeListener.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (viewPagerOnPageChangeListener != null){
                    viewPagerOnPageChangeListener.onPageScrollStateChanged(i);
                }
            }
        });
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                // Tab to page: a tap moves the pager, so tabs and pages stay matched by index.
                viewPager.setCurrentItem(tab.getPosition());
                if (tabLayoutOnTabSelectedListener != null){
                    tabLayoutOnTabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab that loses selection goes back to normal weight and tabUnColor.
                updateTabTextView(tab, false);
                if (tabLayoutOnTabSelectedListener != null){
                    tabLayoutOnTabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabLayoutOnTabSelectedListener != null){
                    tabLayoutOnTabSelectedListener.onTabReselected(tab);
                }
            }
        });
    }

    /**
     * Builds one custom tab per title before attaching the fragment adapter. Tab i shows titleList
     * entry i and fragment i, so the two lists must share the same order, and titleList must not
     * be null.
     */
    public void setCustomViewTabLayoutView(FragmentActivity fragmentActivity, List<String> titleList,
                                           List fragmentList) {
        // Stored before the loop because getTabView reads the field, not a parameter.
        this.titleList = titleList;
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = getTabLayout().newTab();
            tab.setCustomView(getTabView(i));
            // The custom view's parent gets the tab index as its tag; for example, the third tab's
            // parent carries 2.
            View parentView = (View) tab.getCustomView().getParent();
            parentView.setTag(i);
            getTabLayout().addTab(tab);
        }
        adapter = new BaseFragmentAdapter(fragmentActivity.getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        updateTabTextView(getTabLayout().getTabAt(0), true);
        // Same two-way wiring as the title-less overload: pages select tabs, tabs move pages, and
        // both forward to the outside listeners.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (viewPagerOnPageChangeListener != null){
                    viewPagerOnPageChangeListener.onPageScrolled(i, v, i1);
                }
            }

            @Override
            public void onPageSelected(int i) {
                getTabLayout().getTabAt(i).select();
                if (viewPagerOnPageChangeListener != null){
                    viewPagerOnPageChangeListener.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (viewPagerOnPageChangeListener != null){
                    viewPagerOnPageChangeListener.onPageScrollStateChanged(i);
                }
            }
        });
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                viewPager.setCurrentItem(tab.getPosition());
                if (tabLayoutOnTabSelectedListener != null){
                    tabLayoutOnTabSelectedListener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
                if (tabLayoutOnTabSelectedListener != null){
                    tabLayoutOnTabSelectedListener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabLayoutOnTabSelectedListener != null){
                    tabLayoutOnTabSelectedListener.onTabReselected(tab);
                }
            }
        });
    }

    public void setViewPagerOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener){
        this.viewPagerOnPageChangeListener = onPageChangeListener;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener){
        this.tabLayoutOnTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Inflates base_tab_layout with no parent and fills tv_title from titleList, which must be set
     * and hold an entry at position.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.base_tab_layout, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(titleList.get(position));
        return view;
    }

    /**
     * Needs a custom view containing tv_title, as built by getTabView. A selected tab's text
     * becomes bold in tabColor, and an unselected tab's text normal in tabUnColor.
     */
    public void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        View view = tab.getCustomView();
        TextView tabText = view.findViewById(R.id.tv_title);
        tabText.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
        tabText.setTextColor(UIUtils.getColor(isSelect ? R.color.tabColor : R.color.tabUnColor));
    }

    public void updateTabTextView(int position, boolean isSelect) {
        TabLayout.Tab tab = getTabLayout().getTabAt(position);
        updateTabTextView(tab, isSelect);
    }

    /**
     * Copies the array into an ArrayList because remove clears titleList, and the fixed-size list
     * from Arrays.asList throws on clear; a null array stays null.
     */
    public void setFragmentViewPageData(FragmentActivity fragmentActivity, String[] strings, List fragmentList) {
        setFragmentAdapter(fragmentActivity, strings == null ? null : new ArrayList<>(Arrays.asList(strings)), fragmentList);
    }

    public void setIndicator(int leftDip, int rightDip) {
        CommonUtils.setIndicator(getTabLayout(), leftDip, rightDip);
    }

    public void setTabLayoutModel(int tabLayoutMODE) {
        getTabLayout().setTabMode(tabLayoutMODE);
    }

    public void setTabGravity(int tabLayoutGRAVITY) {
        getTabLayout().setTabGravity(tabLayoutGRAVITY);
    }

    public void setPageAdapterItemDecorator(BaseViewPagerAdapter.BaseViewPageItemDecorator itemDecorator) {
        if (mAdapter != null) {
            mAdapter.setItemDecorator(itemDecorator);
        }
    }

    public void setPageAdapterItemPresenter(BaseViewPagerAdapter.BaseViewPageItemPresenter itemPresenter) {
        if (mAdapter != null) {
            mAdapter.setItemPresenter(itemPresenter);
        }
    }

    /**
     * Refreshes only the view-based pager; fragment pages use notifyFragmentAdapterDataSetChanged.
     */
    public void notifyPageAdapterDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void notifyFragmentAdapterDataSetChanged() {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the titles, notifies the fragment adapter, then drops it and clears all tabs;
     * mAdapter is left as it is. Call this only after a fragment setter has set adapter.
     */
    public void remove(){
        if (titleList != null){
            titleList.clear();
        }
        adapter.notifyDataSetChanged();
        adapter = null;
        if (tabLayout != null){
            tabLayout.removeAllTabs();
        }
    }

    /**
     * The number of pages the pager keeps alive on each side of the current one.
     */
    public void setOffscreenPageLimit(int offscreenPageLimit){
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
    }

    /**
     * view_tab_view_page must provide the appbarLayout and llContent containers that initView
     * fills.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_tab_view_page;
    }
}
