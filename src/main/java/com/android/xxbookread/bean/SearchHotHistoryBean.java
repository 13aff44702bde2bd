/*
 * Holds hot and history search lists. HotBean and HistoryBean have the same id and content String
 * fields but remain separate types.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * 搜索历史
 */
public class SearchHotHistoryBean {

    public List<HotBean> hot;

    public List<HistoryBean> history;

    public static class HistoryBean {
        public String id;
        public String content;
    }

    public static class HotBean {
        public String id;
        public String content;
    }
}
