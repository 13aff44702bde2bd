/*
 * Shows Bookmark entries using the holder_marker_item layout. Each row gets the bookmark text, its
 * original text and a type label chosen from getBookmarkType. Every row registers edtToEdit as a
 * child click target, so edit taps reach the listener set on the BaseQuickAdapter.
 */
package com.zenvovel.view.adapter;

import android.support.annotation.Nullable;

import com.android.xxbookread.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.geometerplus.fbreader.book.Bookmark;

public class MarkersAdapter extends BaseQuickAdapter<Bookmark, BaseViewHolder> {

    public MarkersAdapter(@Nullable List<Bookmark> data) {
        super(R.layout.holder_marker_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bookmark bookmark) {
        // Type 4 is labelled "书签" (bookmark), 0 "划线" (underline) and 1 "笔记" (note). Every other
        // value, including unknown ones, falls through to "引用" (quote).
        if (bookmark.getBookmarkType() == 4) {
            helper.setText(R.id.txtMarker, bookmark.getText()).
                    setText(R.id.txtContent, bookmark.getOriginalText()).
                    setText(R.id.tv_type, "书签").
                    addOnClickListener(R.id.edtToEdit);
        } else if (bookmark.getBookmarkType() == 0) {
            helper.setText(R.id.txtMarker, bookmark.getText()).
                    setText(R.id.txtContent, bookmark.getOriginalText()).
                    setText(R.id.tv_type, "划线").
                    addOnClickListener(R.id.edtToEdit);
        } else if (bookmark.getBookmarkType() == 1) {
            helper.setText(R.id.txtMarker, bookmark.getText()).
                    setText(R.id.txtContent, bookmark.getOriginalText()).
                    setText(R.id.tv_type, "笔记").
                    addOnClickListener(R.id.edtToEdit);
        } else {
            // All four branches fill the same fields and differ only in the tv_type label.
            helper.setText(R.id.txtMarker, bookmark.getText()).
                    setText(R.id.txtContent, bookmark.getOriginalText()).
                    setText(R.id.tv_type, "引用").
                    addOnClickListener(R.id.edtToEdit);
        }
    }
}
