/*
 * Supplies the pages of an auto-looping banner from a list of BannerInfo items. getDataCount tells
 * the looping view how many pages exist, getView builds one page by inflating the banner item and
 * loading the item's pic_url into a rounded image, and getItem hands back the item at an in-range
 * position. The context is held weakly and read with get() at each inflate and each click, while
 * the list is stored as given and read on every call. Tapping a page shows a short toast and
 * routes to the item's app_url.
 */
package com.android.xxbookread.part.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.xxbookread.R;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.bean.BannerInfo;
import com.android.xxbookread.widget.giide.GlideImageLoader;
import com.android.xxbookread.widget.loopviewpage.AutoLoopSwitchBaseAdapter;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 轮播图适配器
 */
public class HomeBannerAdapter extends AutoLoopSwitchBaseAdapter {

    private WeakReference<Context> mContext;
    private List<BannerInfo> mDatas;


    /**
     * Leaves both fields null, so getDataCount reports 0 pages.
     */
    public HomeBannerAdapter() {
    }

    public HomeBannerAdapter(Context context, List<BannerInfo> datas) {
        this.mDatas = datas;
        mContext = new WeakReference<>(context);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero pages instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Does nothing, so a page's content is set only once, when getView builds it.
     */
    @Override
    public void updateView(View convertView, final int position) {

    }

    @Override
    public View getView(final int position) {
        // No parent is passed, so the page is created detached and its root layout params are not
        // resolved against a container.
        View conver = View.inflate(mContext.get(), R.layout.item_home_banner, null);
        ImageView ivImage = conver.findViewById(R.id.iv_image);
        // R.dimen.dp_5 is passed as the resource id of the corner radius, not as a pixel value.
        GlideImageLoader.onDisplayRadius(ivImage, mDatas.get(position).pic_url, R.dimen.dp_5);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("点击了轮播图");
                // position is captured as final, so the click looks up whatever item sits at that
                // index in mDatas when the tap happens.
                IntentManager.toAndroidRoutActivity(mContext.get(), mDatas.get(position).app_url);
            }
        });
        return conver;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside 0..count-1 give null instead of throwing; with 3 items, position 3
        // returns null.
        if (position >= 0 && position < getDataCount()) {
            return mDatas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
