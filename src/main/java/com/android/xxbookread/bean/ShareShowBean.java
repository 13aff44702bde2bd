/*
 * Holds seven visibility flags, one per share target, that ShareTypeBean.getShareTypeDataList
 * turns into a list of share options; the factory methods return preset combinations.
 */
package com.android.xxbookread.bean;

public class ShareShowBean {

    public boolean isWxShow;
    public boolean isSinaShow;
    public boolean isWxCircleShow;
    public boolean isQQShow;
    public boolean isQZoneShow;
    public boolean isTeahouseShow;
    public boolean isDownloadLocaleShow;

    public ShareShowBean() {
    }

    public ShareShowBean(boolean isWxShow, boolean isSinaShow, boolean isWxCircleShow, boolean isQQShow, boolean isQZoneShow, boolean isTeahouseShow, boolean isDownloadLocaleShow) {
        this.isWxShow = isWxShow;
        this.isSinaShow = isSinaShow;
        this.isWxCircleShow = isWxCircleShow;
        this.isQQShow = isQQShow;
        this.isQZoneShow = isQZoneShow;
        this.isTeahouseShow = isTeahouseShow;
        this.isDownloadLocaleShow = isDownloadLocaleShow;
    }

    /**
     * This is an instance method, unlike the two presets below, so a caller needs an existing
     * ShareShowBean to get the all-true combination.
     */
    public ShareShowBean getShareShowBean() {
        return new ShareShowBean(true, true, true, true, true, true, true);
    }

    /**
     * Every flag is true except isDownloadLocaleShow.
     */
    public static ShareShowBean getShareBookDetailsShowBean() {
        return new ShareShowBean(true, true, true, true, true, true, false);
    }

    public static ShareShowBean getShareReferenceShowBean() {
        // Only isWxShow and isQQShow are true, so getShareTypeDataList builds two entries from
        // this preset.
        return new ShareShowBean(true, false, false, true, false, false, false);
    }
}
