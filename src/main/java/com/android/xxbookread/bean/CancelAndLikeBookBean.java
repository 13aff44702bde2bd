/*
 * Holds the collect (like) status that comes back after a collect or cancel action on a book.
 */
package com.android.xxbookread.bean;

public class CancelAndLikeBookBean {
    /**
     * collectStatus : 收藏状态
     */

    public int collectStatus;
}
