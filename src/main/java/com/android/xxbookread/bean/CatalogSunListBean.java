/*
 * Flat record for one sub-chapter's playback: ids of the parent and child chapter, titles,
 * picture, play URL, duration, purchase and playability flags, trial length, plus a client-side
 * cache path for the downloaded audio.
 */
package com.android.xxbookread.bean;

public class CatalogSunListBean {
    public int status;                  //章节内容状态
    public long catalog_id;             //父级章节id
    public long sonCatalog_id;          //子章节目录id
    public String subtitle;             //子章节副标题
    public String title;                //子章节标题
    public String pic;                  //子章节配图
    public String url;                  //子章节播放链接
    public int duration;                //总时长
    public int is_son;                  //是否有子列表（章节无限层级）
    public int is_sonCatalog;           //是否为子章节（与is_son共同判断）
    public int can_read;                //是否可播放
    public int is_buy;                  //是否购买
    public String msg;                  //提示信息-不可播放时
    public int read_probation;          //试听时长（分钟）


    /**
     * Local path of the cached audio file; it sits apart from the server fields above.
     */
    public String cacheFilePath;        //音频缓存路径

    /**
     * Empty constructor so the object can be created before its fields are filled.
     */
    public CatalogSunListBean() {
    }

}
