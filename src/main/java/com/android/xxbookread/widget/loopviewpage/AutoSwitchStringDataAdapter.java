/*
 * Does the same work as the BannerInfo banner adapter, but for a plain list of image address
 * strings. Each page is a new match-parent, centre-cropped ImageView whose string is passed
 * straight to GlideImageLoader. getView gets that string through getItem, which is bounded by
 * getDataCount.
 */
package com.android.xxbookread.widget.loopviewpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.xxbookread.widget.giide.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * desc: 自动轮播图适配器
 */
public class AutoSwitchStringDataAdapter extends AutoLoopSwitchBaseAdapter {
    /**
     * Weak reference, so the banner does not hold the activity; the context is fetched with get()
     * each time a page is built.
     */
    private WeakReference<Context> mContext;
    private List<String> mDatas;

    public AutoSwitchStringDataAdapter() {
        super();
    }

    public AutoSwitchStringDataAdapter(Context context, List<String> datas) {
        mContext = new WeakReference<>(context);
        mDatas = datas;
    }


    @Override
    public void updateView(View view, int position) {
    }


    @Override
    public int getDataCount() {
        // A null list reports zero pages instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    /**
     * 获得填充的View
     */
    @Override
    public View getView(int position) {
        View inflate = new ImageView(mContext.get());
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cast holds because mDatas only stores strings; getItem returns null for positions
        // outside 0 to size minus one.
        final String obj = (String) getItem(position);
        ImageView mImage = (ImageView) inflate;
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideImageLoader.onBannerDisplayImage(mImage, obj);
        mImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        return inflate;
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= getDataCount()) {
            return null;
        }
        // Reached only after the bounds check, so this get never goes past the end of the list.
        return mDatas.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
