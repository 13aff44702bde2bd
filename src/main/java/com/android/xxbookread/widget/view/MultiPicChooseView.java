/*
 * Shows picked image paths in a three-column grid that always ends with an "add" cell. mList holds
 * MultiPicChooseBean entries, where type 0 is the add cell and type 1 is an image. The adapter
 * renders mList directly and uses this view as its presenter for onItemClick, onShowImage and
 * deleteImage. Images are inserted before the add cell, and getImages returns every non-add path
 * in order.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewMultiPicChooseBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.bean.MultiPicChooseBean;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图选择：已选图片的九宫格，末尾一格是"添加"；点图看大图，可删除
 */
public class MultiPicChooseView extends FrameLayout {

    private final SingleTypeBindingAdapter<MultiPicChooseBean> mAdapter;
    private final List<MultiPicChooseBean> mList = new ArrayList<>();
    private View.OnClickListener mAddListener;

    public MultiPicChooseView(Context context) {
        this(context, null);
    }

    public MultiPicChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewMultiPicChooseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_multi_pic_choose, this, true);
        // The add cell is seeded first so it stays last, because addImages always inserts before
        // the final element.
        mList.add(new MultiPicChooseBean(0, null));
        mAdapter = new SingleTypeBindingAdapter<>(context, mList, R.layout.item_multi_pic_choose);
        mAdapter.setItemPresenter(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 点击"添加"格时执行
     */
    public void setOnAddClickListener(View.OnClickListener listener) {
        mAddListener = listener;
    }

    public void addImages(List<String> paths) {
        for (String path : paths) {
            // Inserting at size() - 1 keeps the order: adding [a, b] to [add] gives [a, b, add].
            mList.add(mList.size() - 1, new MultiPicChooseBean(1, path));
        }
        mAdapter.notifyDataSetChanged();
    }

    public List<String> getImages() {
        List<String> paths = new ArrayList<>();
        for (MultiPicChooseBean bean : mList) {
            if (bean.type != 0) {
                paths.add(bean.imgUrlString);
            }
        }
        return paths;
    }

    public void onItemClick(int position, MultiPicChooseBean bean) {
        // Clicks on image cells do nothing here; only the add cell triggers the listener.
        if (bean.type == 0 && mAddListener != null) {
            mAddListener.onClick(this);
        }
    }

    public void onShowImage(View view, int position, MultiPicChooseBean bean) {
        // A context that is not a FragmentActivity opens nothing.
        if (getContext() instanceof FragmentActivity) {
            IntentManager.toBigImageFileActivity((FragmentActivity) getContext(), bean.imgUrlString, 0);
        }
    }

    public void deleteImage(int position, MultiPicChooseBean bean) {
        // Removes the entry by object equality, so the position argument is not used.
        mList.remove(bean);
        mAdapter.notifyDataSetChanged();
    }
}
