/*
 * Binds one square entry and its list position into the view_square_book_list layout and registers
 * itself as the layout's item presenter. Unlike the activity, brand and news views it sets no
 * single resource, so the layout reads everything from the entry. A click on an item sends that
 * item's appurl to the banner routing screen.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.databinding.ViewSquareBookListBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * @describe 书单
 */
public class SquareBookListView extends SquareSuperView<ViewSquareBookListBinding> implements BaseBindingItemPresenter<SquareResourceListBean> {

    public SquareBookListView(Context context) {
        super(context);
    }

    public SquareBookListView(Context context, AttributeSet attrs) {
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
        return R.layout.view_square_book_list;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
        // Handing this view to the binding is what lets the layout report clicks back to
        // onItemClick.
        mBinding.setPresenter(this);
    }

    @Override
    public void onItemClick(int position, SquareResourceListBean item) {
        // The clicked item's appurl, not the position, decides where the routing screen goes.
        IntentManager.toAndroidBannerRoutHandlerDataActivity(getContext(), item.appurl);
    }
}
