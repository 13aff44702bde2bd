package com.android.xxbookread.bean;

/**
 * One viewed item. resource_id and resource_type together decide which details to open.
 */
public class BrowsehistoryBean {

    public String abstracts;// "每日精选"内容
    public String author;// 作者
    public String article;// 文章名称
    public int duration;// 听课时长
    public int is_read;// 是否已听课 0未听 1已听
    public boolean is_vip_resource;// 是否是会员资源
    public boolean can_read;
    public String cover_src;// 图片链接
    public String desc;// 描述
    public int resource_id;// 分类id，用于跳转书籍详情使用
    public int resource_type;// 类型id，用于跳转书籍详情使用 1:书 2：音频（每日精选播放音频，其他类型进入阅读）
    public int update_time;// 更新时间
    public int article_id;// 文章id
    public String title;// 书籍标题
    public String pic;//图片
    public int buy_article;
    public String price;
}
