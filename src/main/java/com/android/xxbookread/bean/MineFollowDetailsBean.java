package com.android.xxbookread.bean;

/**
 * [我的-关注-详情]
 */
public class MineFollowDetailsBean {
}
