/*
 * Renders a topic card using the news card's layout, view_square_news. When the base class hands
 * it an item, onSquareItemData gives the binding the item, its position, the first resource of
 * model_data.list and this presenter. A click from the layout opens the clicked item's appurl.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.databinding.ViewSquareNewsBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * @describe 专题：与资讯卡片同一布局，显示专题资源
 */
public class SquareSpecialView extends SquareSuperView<ViewSquareNewsBinding> implements BaseBindingItemPresenter<SquareResourceListBean> {

    public SquareSpecialView(Context context) {
        super(context);
    }

    public SquareSpecialView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    @Override
    protected int getLayoutId() {
        return R.layout.view_square_news;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
        // Expects model_data.list to be non-empty for every topic item bound here.
        mBinding.setSquareResource(squareListBean.model_data.list.get(0));
        mBinding.setPresenter(this);
    }

    @Override
    public void onItemClick(int position, SquareResourceListBean item) {
        // Uses the item passed by the layout, so the same handler serves whichever item the
        // binding hands over.
        IntentManager.toAndroidBannerRoutHandlerDataActivity(getContext(), item.appurl);
    }
}
