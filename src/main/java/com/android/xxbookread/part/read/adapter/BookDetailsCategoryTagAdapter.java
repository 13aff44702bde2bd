/*
 * Renders a list of plain strings as tags in a zhy FlowLayout. The TagAdapter base keeps the
 * constructor's list and asks getView for each entry. getView inflates the book-details tag layout
 * and writes the string unchanged into its text view.
 */
package com.android.xxbookread.part.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class BookDetailsCategoryTagAdapter extends TagAdapter<String> {
    private LayoutInflater mLayoutInflater;

    public BookDetailsCategoryTagAdapter(Context context, List<String> datas) {
        super(datas);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(FlowLayout parent, int position, String bean) {
        // The parent is passed only for layout params; the tag is not attached here.
        View view = mLayoutInflater.inflate(R.layout.item_book_details_category_tag, parent, false);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(bean);
        return view;
    }
}
