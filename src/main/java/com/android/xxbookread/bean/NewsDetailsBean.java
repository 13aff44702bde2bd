/*
 * Holds an article's detail: its content info, a list of ReviewListBean comments, a list of
 * related items and share info.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * [图文资讯详情]
 */
public class NewsDetailsBean {

    public ContentInfoBean content_info;
    /**
     * The field is spelled comment_List with a capital L, unlike the other snake_case fields.
     */
    public List<ReviewListBean> comment_List;
    public List<RelateListBean> relate_list;
    public ShareInfoBean share_info;

    /**
     * A related entry with content_id and model_id, model_type and score as Strings, a list_order
     * int, and a nested info block with title, author, desc, pic and a String publish_time.
     */
    public static class RelateListBean {

        public int content_id;
        public int create_time;
        public InfoBean info;
        public String model_type;
        public String score;
        public int list_order;
        public int id;
        public int model_id;

        public static class InfoBean {

            public String desc;
            public String pic;
            public String author;
            public String title;
            public String publish_time;
        }
    }

    public static class ContentInfoBean {

        public int click_volume;
        public String keywords;
        public String author;
        public String name;
        public String summary;
        /**
         * Holds the image link as a string. release_time below is an int, while the related info
         * keeps publish_time as a String.
         */
        public String uploadImgId_url;
        public int comment_count;
        public String source;
        public int nid;
        public int id;
        public int release_time;
        public String text_content;
    }
}
