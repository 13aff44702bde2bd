/*
 * Describes one share option as a label, a drawable resource id and a visibility flag, and builds
 * the ordered list of options from a ShareShowBean.
 */
package com.android.xxbookread.bean;

import com.android.xxbookread.R;

import java.util.ArrayList;
import java.util.List;

public class ShareTypeBean {

    public String typeText;
    public int typeIcon;
    public boolean isShow;

    public ShareTypeBean(String typeText, int typeIcon, boolean isShow) {
        this.typeText = typeText;
        this.typeIcon = typeIcon;
        this.isShow = isShow;
    }

    /**
     * Adds one entry for each true flag in a fixed order: isWxShow, isWxCircleShow, isSinaShow,
     * isQQShow, isQZoneShow, isTeahouseShow, isDownloadLocaleShow. This is not the constructor
     * order of ShareShowBean, where isSinaShow comes second. Each entry's isShow is therefore
     * always true. For example, getShareReferenceShowBean gives two entries, the isWxShow one and
     * then the isQQShow one. If every flag is false the list is empty, and a null bean throws
     * NullPointerException.
     */
    public static List<ShareTypeBean> getShareTypeDataList(ShareShowBean bean) {
        List<ShareTypeBean> list = new ArrayList<>();
        if (bean.isWxShow)
            list.add(new ShareTypeBean("分享给朋友", R.drawable.ic_share_wx, bean.isWxShow));

        if (bean.isWxCircleShow)
            list.add(new ShareTypeBean("分享到朋友圈", R.drawable.ic_share_wx_circle, bean.isWxCircleShow));

        if (bean.isSinaShow)
            list.add(new ShareTypeBean("分享到微博", R.drawable.ic_share_sina, bean.isSinaShow));

        if (bean.isQQShow)
            list.add(new ShareTypeBean("分享给好友", R.drawable.ic_share_qq, bean.isQQShow));

        if (bean.isQZoneShow)
            list.add(new ShareTypeBean("分享到空间", R.drawable.ic_share_qqzone, bean.isQZoneShow));

        if (bean.isTeahouseShow)
            list.add(new ShareTypeBean("分享到茶馆", R.drawable.ic_share_teahouse, bean.isTeahouseShow));

        if (bean.isDownloadLocaleShow)
            list.add(new ShareTypeBean("保存到本地", R.drawable.ic_download_local, bean.isDownloadLocaleShow));

        return list;
    }
}
