/*
 * Renders one square entry whose model data holds a resource list, binding the entry, its list
 * position and its first resource into the view_square_activity layout. The view is its own item
 * presenter, so a click reported by the layout opens the tapped resource's appurl through the
 * banner routing screen.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.databinding.ViewSquareActivityBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class SquareActivityView extends SquareSuperView<ViewSquareActivityBinding> implements BaseBindingItemPresenter<SquareResourceListBean> {

    public SquareActivityView(Context context) {
        super(context);
    }

    public SquareActivityView(Context context, AttributeSet attrs) {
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
        return R.layout.view_square_activity;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
        mBinding.setPresenter(this);
        // Only the first element of model_data.list is bound, so the list must hold at least one
        // entry here; get(0) throws IndexOutOfBoundsException on an empty list.
        mBinding.setSquareResource(squareListBean.model_data.list.get(0));
    }

    @Override
    public void onItemClick(int position, SquareResourceListBean item) {
        // The destination depends only on the item's appurl.
        IntentManager.toAndroidBannerRoutHandlerDataActivity(getContext(), item.appurl);
    }
}
