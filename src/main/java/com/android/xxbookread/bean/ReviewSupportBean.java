package com.android.xxbookread.bean;

/**
 * 点赞
 */
public class ReviewSupportBean extends UserSupportFollowBean {

}
