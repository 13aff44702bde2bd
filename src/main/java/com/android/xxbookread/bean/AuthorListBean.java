/*
 * One author row in a list, adding identity and profile fields to what it inherits from
 * UserSupportFollowBean.
 */
package com.android.xxbookread.bean;

public class AuthorListBean extends UserSupportFollowBean{

    public long author_id;
    public long member_id;
    public String ssap_id;
    public String name;
    public String company;
    public String domain;
    public String picture;
    public int is_vip;
}
