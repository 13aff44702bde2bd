/*
 * Turns home-page category beans into tag views for a zhy FlowLayout. The TagAdapter base holds
 * the constructor's list and asks getView for each item. getView inflates the home category tag
 * layout and shows the bean's name field, so only the name reaches the screen.
 */
package com.android.xxbookread.part.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookHomeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class BookHomeCategoryTagAdapter extends TagAdapter<BookHomeBean.CategoryBean> {
    private LayoutInflater mLayoutInflater;

    public BookHomeCategoryTagAdapter(Context context, List<BookHomeBean.CategoryBean> datas) {
        super(datas);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(FlowLayout parent, int position, BookHomeBean.CategoryBean bean) {
        // The layout must contain a TextView with id tv_tag, or findViewById returns null and
        // setText fails.
        View view = mLayoutInflater.inflate(R.layout.item_book_home_category_tag, parent, false);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(bean.name);
        return view;
    }
}
