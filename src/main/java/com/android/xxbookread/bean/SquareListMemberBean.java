/*
 * Member summary for feed entries; it inherits the follow, like and id fields from
 * UserSupportFollowBean and adds display fields.
 */
package com.android.xxbookread.bean;

public class SquareListMemberBean extends UserSupportFollowBean {

    public String name;
    public String picture;
    public int is_author;
    public int is_vip;
    public String create_time;
}
