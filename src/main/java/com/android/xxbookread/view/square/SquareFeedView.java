/*
 * Wraps another square entry inside a feed card: after binding the outer entry it reads
 * model_data.model_type, builds the matching child square view and makes it the only child of
 * llFeedContent. Each successful call replaces the earlier child, so rebinding the card does not
 * stack views. The child gets its delete control hidden and receives the same entry and position
 * as this card.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.databinding.ViewSquareFeedBinding;

/**
 * @describe 信息
 */
public class SquareFeedView extends SquareSuperView<ViewSquareFeedBinding> {

    public SquareFeedView(Context context) {
        super(context);
    }

    public SquareFeedView(Context context, AttributeSet attrs) {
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
        return R.layout.view_square_feed;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
        SquareListBean.ModelDataBean modelData = squareListBean.model_data;
        SquareSuperView view = null;
        // Several book and audio types share SquareBookView, while each other listed type maps to
        // one view, for example "Brand" yields SquareBrandView; a type not listed leaves view
        // null.
        switch (modelData.model_type) {
            case "BookProduct":   //书籍
            case "BookCatalog":   //目录导读
            case "SoundsCatalog": //听书目录
            case "SoundsProduct": //听书
                view = new SquareBookView(getContext());
                break;

            case "BookList": //书单
                view = new SquareBookListView(getContext());
                break;

            case "Brand": //品牌
                view = new SquareBrandView(getContext());
                break;

            case "ResourceComment": //评论
                view = new SquareResourceCommentView(getContext());
                break;

            case "Column": //专题
                view = new SquareSpecialView(getContext());
                break;

            case "Order": //下单
                view = new SquareOrderView(getContext());
                break;

            case "NewsContent": //资讯
                view = new SquareNewsView(getContext());
                break;

            case "BookScribing": //笔记
                view = new SquareNoteView(getContext());
                break;
        }
        // With no matching type the method stops before touching llFeedContent, so any child from
        // an earlier bind stays shown.
        if (view == null) return;
        // Removing the old child first keeps the container at exactly one embedded view.
        if (mBinding.llFeedContent.getChildCount() >= 1) {
            mBinding.llFeedContent.removeAllViews();
        }
        //评论视图不重新设置布局参数
        if (!modelData.model_type.equals("ResourceComment")) {
            view.setViewLayoutParams();
        }
        // The flag is written onto the entry's model data itself, so it stays set on that bean
        // after this call, besides hiding the child's delete control.
        modelData.isGoneDelete = true;
        view.setDeleteVisibility(GONE);
        // Layout params and delete visibility are configured before the data is handed over, and
        // the outer entry and position pass straight through to the child.
        view.setItemData(squareListBean, itemPosition);
        // MATCH_PARENT width with WRAP_CONTENT height lets the child fill the card's width and
        // size its own height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBinding.llFeedContent.addView(view, layoutParams);
    }
}
