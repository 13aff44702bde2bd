/*
 * A square card showing a comment together with the resource it comments on, laid out by
 * view_square_resource_comment. Whenever the base class hands the card an item, onSquareItemData
 * pushes the item, its position, this presenter and the commented resource into the binding. The
 * layout calls onItemClick with an item to open its appurl. The init hooks are empty because all
 * content arrives through the binding.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.databinding.ViewSquareResourceCommentBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * @describe 评论：对某个资源的评论，连同被评论的资源
 */
public class SquareResourceCommentView extends SquareSuperView<ViewSquareResourceCommentBinding> implements BaseBindingItemPresenter<SquareResourceListBean> {

    public SquareResourceCommentView(Context context) {
        super(context);
    }

    public SquareResourceCommentView(Context context, AttributeSet attrs) {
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
        return R.layout.view_square_resource_comment;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        // The base call comes first, then the binding is filled. model_data.list must hold at
        // least one entry each time an item is bound.
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
        mBinding.setPresenter(this);
        // The commented resource is the first entry of model_data.list.
        mBinding.setSquareResource(squareListBean.model_data.list.get(0));
    }

    @Override
    public void onItemClick(int position, SquareResourceListBean item) {
        // Routes by the item the layout passes in, not by the stored squareListBean.
        IntentManager.toAndroidBannerRoutHandlerDataActivity(getContext(), item.appurl);
    }
}
