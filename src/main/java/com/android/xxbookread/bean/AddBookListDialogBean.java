/*
 * Data holder for a dialog that lists book lists: a total count plus one entry per list, each
 * carrying its owner's profile, the books it contains and a selection flag.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class AddBookListDialogBean {

    public int count;
    public List<DataBean> data;

    public static class DataBean {

        public long id;
        public String list_name;
        public String list_desc;
        public String picture;
        public String tag;
        public int read_count;
        public long create_time;
        public MemberInfoBean member_info;
        public int count;
        public List<BookListBean> book_list;
        /**
         * Selection state for the dialog row; it starts false on construction and nothing in this
         * class sets it.
         */
        public boolean isCheck;

        public static class MemberInfoBean {

            public  long id;
            public String name;
            public String picture;
            public int is_vip;
            public int is_author;
        }

        public static class BookListBean {

            public String title;
            public String desc;
            public String pic;
            public double price;
            public int resource_id;
            public String publish_time;
            public int status;
            public int model_id;
            public int model_type;
            public String author;
        }
    }
}
