/*
 * Builds one home-page section: a title, a ViewPager whose pages are fragments each holding a
 * slice of the section's items, and a row of page dots. All setup happens in initViewData. It
 * offsets the pager's id by position, chooses 2 or 3 items per page from index_key, and sets the
 * pager height. It then slices the list into pages, creates one dot per page, and attaches the
 * adapter and a page listener. textPointList is the state shared between initViewData and
 * setTextPointListBg, and dot i stands for page i.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomePageItemBean;
import com.android.xxbookread.databinding.ViewHomeViewPageBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.base.BaseFragmentAdapter;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 自定义ViewPage
 */
public class HomeViewPageView extends BaseCustomView<ViewHomeViewPageBinding> {

    /**
     * One dot per page, indexed like the pages; rebuilt on each initViewData call.
     */
    private ArrayList<TextView> textPointList;

    public HomeViewPageView(Context context) {
        super(context);
    }

    public HomeViewPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_view_page;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
    }

    /**
     * itemBean.index_key and itemBean.list must be non-null. Calling this again on the same view
     * adds position to the pager id again, adds another dot row and adds another page listener.
     */
    public void initViewData(FragmentActivity fragmentActivity, int position, HomePageItemBean itemBean) {
        // 获取当前item的id用于作为fragmnet中viewPage的id
        mBinding.viewPage.setId(mBinding.viewPage.getId() + position);
        String index_key = itemBean.index_key;
        List list = itemBean.list;
        mBinding.tvTitle.setText(itemBean.indexName);
        // 区分不同类型的itemBean
        int number;
        // Only "activity_recommend" sections put 2 items on a page; every other key puts 3.
        if (index_key.equals("activity_recommend")) {
            number = 2;
        } else {
            number = 3;
        }
        // A ViewPager doesn't wrap its pages: each kind of page gets the height its rows take.
        mBinding.viewPage.getLayoutParams().height = getResources().getDimensionPixelSize(index_key.equals("activity_recommend")
                ? R.dimen.home_view_page_height_activity : index_key.equals("column") ? R.dimen.home_view_page_height_column
                : R.dimen.home_view_page_height);
        // 页数
        int pageCount = (list.size() + number - 1) / number;
        // 每页数据的结束位置
        int pageNumber = number;
        //  创建子页的数据Fragment
        List<Fragment> fragments = new ArrayList<>();
        // Steps through the list one page at a time. For example, 7 items with 3 per page give
        // slices [0,3), [3,6) and [6,7), matching pageCount (7+2)/3 = 3.
        for (int a = 0; a < list.size(); a += number) {
            // The last page can be partial: at a = 6 with 7 items, 6+3 exceeds 7, so the end is
            // clamped to 7.
            if (a + number > list.size()) {
                pageNumber = list.size();
            } else {
                pageNumber = a + number;
            }
            // subList returns a view backed by itemBean.list, not a copy, so each page fragment
            // shares the original list's elements.
            List fragmentList = list.subList(a, pageNumber);
            // 创建子页
            Fragment fragment = FragmentManager.getHomeRecyclerPageFragment(fragmentList, index_key);
            fragments.add(fragment);
        }
        Logger.d("HomeViewPageView" + list.size());
        textPointList = new ArrayList<>();
        // 动态添加页显示标识
        LinearLayout linearLayout = new LinearLayout(getContext());
        TextView textView;
        LinearLayout.LayoutParams params;
        for (int a = 0; a < pageCount; a++) {
            textView = new TextView(getContext());
            setTextPointNormalBg(textView);
            // Each dot is 6dp square with a 4dp gap on its right.
            params = new LinearLayout.LayoutParams(DisplayUtils.dip2px(6), DisplayUtils.dip2px(6));
            params.setMargins(0, 0, DisplayUtils.dip2px(4), 0);
            linearLayout.addView(textView, params);
            textPointList.add(textView);
        }

        // An empty list gives zero pages, so no dot row is added and the adapter gets no
        // fragments. Otherwise the first dot starts highlighted to match page 0.
        if (textPointList != null && textPointList.size() > 0) {
            setTextPointSelectBg(textPointList.get(0));
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
            params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The dot row is placed at the right edge of rlContent, vertically centred, 16dp in
            // from the edge.
            params1.rightMargin = DisplayUtils.dip2px(16);
            mBinding.rlContent.addView(linearLayout, params1);
        }
        // 创建子页adapter
        BaseFragmentAdapter viewPageAdapter = new BaseFragmentAdapter(fragmentActivity.getSupportFragmentManager(), fragments);
        mBinding.viewPage.setAdapter(viewPageAdapter);
        mBinding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setTextPointListBg(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void setTextPointSelectBg(TextView textView) {
        textView.setBackgroundResource(R.drawable.shape_orange_ed6b_point);
    }

    private void setTextPointNormalBg(TextView textView) {
        textView.setBackgroundResource(R.drawable.shape_gray_dd_point);
    }

    /**
     * position comes from the pager, and both pages and dots number pageCount, so the index stays
     * in range. The selected dot is highlighted and every other dot is reset to gray.
     */
    private void setTextPointListBg(int position) {
        if (textPointList == null || textPointList.size() == 0) {
            return;
        }
        setTextPointSelectBg(textPointList.get(position));
        for (int a = 0; a < textPointList.size(); a++) {
            if (a != position) {
                setTextPointNormalBg(textPointList.get(a));
            }
        }
    }


}
