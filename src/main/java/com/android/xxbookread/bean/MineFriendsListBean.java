/*
 * One friend profile extending UserSupportFollowBean, with name, nickname, picture, an int sex,
 * vip and author flags, a String birthday and a list of tags holding id and name.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class MineFriendsListBean extends UserSupportFollowBean {

    public String name;
    public int is_vip;
    public int sex;
    public String birthday;
    public int is_author;
    public String introduce;
    public String picture;
    public String nickname;
    public List<TagBean> tag;

    public static class TagBean {

        public int id;
        public String name;
    }

}
