/*
 * Shows one square entry of the Brand model type, the type SquareFeedView maps to it, by binding
 * the entry, its position and the first resource of model_data.list into view_square_brand. The
 * view is its own item presenter, so a tapped resource opens its appurl through the banner routing
 * screen.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.databinding.ViewSquareBrandBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * @describe 品牌
 */
public class SquareBrandView extends SquareSuperView<ViewSquareBrandBinding> implements BaseBindingItemPresenter<SquareResourceListBean> {

    public SquareBrandView(Context context) {
        super(context);
    }

    public SquareBrandView(Context context, AttributeSet attrs) {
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
        return R.layout.view_square_brand;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
        mBinding.setPresenter(this);
        // Needs a non-empty model_data.list; get(0) throws IndexOutOfBoundsException on an empty
        // one, and any further resources are not bound.
        mBinding.setSquareResource(squareListBean.model_data.list.get(0));
    }

    @Override
    public void onItemClick(int position, SquareResourceListBean item) {
        // Only the item's appurl decides the destination.
        IntentManager.toAndroidBannerRoutHandlerDataActivity(getContext(), item.appurl);
    }
}
