/*
 * Shows the first resource of a square entry's resource list as a book item, fed through the
 * onSquareResourceList binding attribute. An empty list hides rlContent; a non-empty one shows it,
 * binds the first resource and keeps it so onBookDetails can open its appurl.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.databinding.ViewSquareItemBookBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.base.BaseCustomView;

import java.util.List;

public class SquareItemBookView extends BaseCustomView<ViewSquareItemBookBinding> {

    /**
     * The resource bound last; it stays null until a non-empty list arrives, and onBookDetails
     * reads it.
     */
    private SquareResourceListBean squareResourceListBean;

    public SquareItemBookView(Context context) {
        super(context);
    }

    public SquareItemBookView(Context context, AttributeSet attrs) {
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
        return R.layout.view_square_item_book;
    }

    @BindingAdapter(value = {"onSquareResourceList"}, requireAll = false)
    public static void onSquareResourceList(SquareItemBookView view, List<SquareResourceListBean> item) {
        // A null list is ignored, leaving whatever was shown before in place.
        if (item == null) return;
        view.setResourceListBean(item);
    }

    private void setResourceListBean(List<SquareResourceListBean> item) {
        // Later elements of the list are never shown; only index 0 is bound.
        if (item.size() <= 0) {
            mBinding.rlContent.setVisibility(GONE);
        } else {
            mBinding.rlContent.setVisibility(VISIBLE);
            squareResourceListBean = item.get(0);
            mBinding.setItemData(squareResourceListBean);
            mBinding.setView(this);
        }
    }
    /**
     * Relies on an earlier non-empty list having set squareResourceListBean.
     */
    public void onBookDetails() {
        IntentManager.toAndroidBannerRoutHandlerDataActivity(getContext(), squareResourceListBean.appurl);
    }
}
