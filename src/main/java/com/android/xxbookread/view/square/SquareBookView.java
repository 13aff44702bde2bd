/*
 * Shows one square entry as a book card by binding the entry and its position into
 * view_square_book. It registers no presenter and handles no clicks in this class, leaving any
 * interaction to the layout. SquareFeedView uses it for the BookProduct, BookCatalog,
 * SoundsCatalog and SoundsProduct model types.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewSquareBookBinding;

/**
 * @describe 书籍
 */
public class SquareBookView extends SquareSuperView<ViewSquareBookBinding> {


    public SquareBookView(Context context) {
        super(context);
    }

    public SquareBookView(Context context, AttributeSet attrs) {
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
        return R.layout.view_square_book;
    }

    @Override
    protected void onSquareItemData() {
        super.onSquareItemData();
        mBinding.setItemData(squareListBean);
        mBinding.setItemPosition(itemPosition);
    }
}
