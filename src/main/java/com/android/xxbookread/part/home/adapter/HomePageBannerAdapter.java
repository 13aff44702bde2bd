/*
 * Supplies the pages of an auto-looping home banner from a list of BannerHomeInfo items.
 * getDataCount gives the page count, getView inflates the banner item layout and loads the item's
 * pic_url into a rounded image, and getItem returns the item at an in-range position. The context
 * sits behind a WeakReference and is read with get() on each inflate and click, while the list is
 * kept as passed in. A tap hands the item's app_url, a RouteHomeInfoBean, to the banner routing
 * method of IntentManager.
 */
package com.android.xxbookread.part.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BannerHomeInfo;
import com.android.xxbookread.bean.RouteHomeInfoBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.giide.GlideImageLoader;
import com.android.xxbookread.widget.loopviewpage.AutoLoopSwitchBaseAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 轮播图适配器 HomePageBannerAdapter
 */
public class HomePageBannerAdapter extends AutoLoopSwitchBaseAdapter {

    private WeakReference<Context> mContext;
    private List<BannerHomeInfo> mDatas;


    /**
     * Leaves both fields null, so getDataCount reports 0 pages.
     */
    public HomePageBannerAdapter() {
    }

    public HomePageBannerAdapter(Context context, List<BannerHomeInfo> datas) {
        this.mDatas = datas;
        mContext = new WeakReference<>(context);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero pages instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Does nothing, so each page keeps what getView drew when it was built.
     */
    @Override
    public void updateView(View convertView, final int position) {

    }

    @Override
    public View getView(final int position) {
        // Inflated without a parent, so the page starts detached and its root layout params are
        // not resolved here.
        View conver = View.inflate(mContext.get(), R.layout.item_home_banner, null);
        ImageView ivImage = conver.findViewById(R.id.iv_image);
        // R.dimen.dp_5 is a dimension resource id used as the corner radius.
        GlideImageLoader.onDisplayRadius(ivImage, mDatas.get(position).pic_url, R.dimen.dp_5);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so the route comes from whatever item is at this index then.
                RouteHomeInfoBean appUrl = mDatas.get(position).app_url;
                IntentManager.toAndroidBannerRoutHandlerDataActivity(mContext.get(), appUrl);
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
        // Out-of-range positions give null; with 2 items, positions -1 and 2 both return null.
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
