/*
 * Fills the auto-looping banner with one full-size, centre-cropped ImageView per BannerInfo,
 * loading each item's pic_url through GlideImageLoader. The base view asks getDataCount for the
 * page count and getView for each page. getView takes its item from getItem, which checks bounds
 * against that same count. A new view is built on every getView call.
 */
package com.android.xxbookread.widget.loopviewpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.xxbookread.widget.bean.BannerInfo;
import com.android.xxbookread.widget.giide.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * desc: 自动轮播图适配器
 */
public class AutoSwitchAdapter extends AutoLoopSwitchBaseAdapter {
    /**
     * Held weakly so the adapter does not keep the activity alive; getView reads it back with
     * get().
     */
    private WeakReference<Context> mContext;
    private List<BannerInfo> mDatas;

    public AutoSwitchAdapter() {
        super();
    }

    public AutoSwitchAdapter(Context context, List<BannerInfo> datas) {
        mContext = new WeakReference<>(context);
        mDatas = datas;
    }


    @Override
    public void updateView(View view, int position) {
    }


    @Override
    public int getDataCount() {
        // A null list counts as zero pages, which is also what the no-argument constructor leaves.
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
        final BannerInfo obj = (BannerInfo) getItem(position);
        ImageView mImage = (ImageView) inflate;
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideImageLoader.onBannerDisplayImage(mImage, obj.pic_url);
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return inflate;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the list give null: with three banners, 0 to 2 return items, while -1
        // and 3 return null.
        if (position < 0 || position >= getDataCount()) {
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
