/*
 * Binds a square entry into view_square_note through setData and passes itself as the layout's
 * view variable, unlike the sibling views that use setItemData. It sets no item position and
 * handles no clicks in this class. SquareFeedView embeds it for the BookScribing model type.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewSquareNoteBinding;

/**
 * @describe 笔记
 */
public class SquareNoteView extends SquareSuperView<ViewSquareNoteBinding> {

    public SquareNoteView(Context context) {
        super(context);
    }

    public SquareNoteView(Context context, AttributeSet attrs) {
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
        return R.layout.view_square_note;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setData(squareListBean);
        mBinding.setView(this);
    }

}
