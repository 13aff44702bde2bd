/*
 * Holds note entries with a total count and a separate note_count. Each entry points at a resource
 * by resource_id and resource_type and keeps note text, title, author and times.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class MineBookNoteListBean {

    public int count;
    public int note_count;
    public List<DataBean> data;

    public static class DataBean {

        public int create_time;
        public String author;
        public String title;
        public String desc;
        public String note;
        /**
         * String form of the creation time, kept beside the int create_time.
         */
        public String create_time_c;
        public int resource_id;
        public int resource_type;
        public String pic;
        public long id;
        public int count;
        public int begin_time;
    }
}
