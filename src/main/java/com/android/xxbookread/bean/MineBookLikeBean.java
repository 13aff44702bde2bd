/*
 * Holds a count and a list of entries carrying list_name, list_desc, picture, status, read_count,
 * an item count, an int create_time and the owning member's info.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class MineBookLikeBean {

    public int count;
    public List<DataBean> data;

    public static class DataBean {

        public int status;
        public long id;
        public int create_time;
        public String list_name;
        public String picture;
        public String list_desc;
        public int read_count;
        public int count;
        /**
         * Owner profile with name, nickname, picture and int id, plus is_author and is_vip flags
         * stored as ints.
         */
        public MemberInfoBean member_info;

        public static class MemberInfoBean {

            public String name;
            public int id;
            public int is_author;
            public int is_vip;
            public String picture;
            public String nickname;
        }
    }
}
