/*
 * Wraps a single ShareInfoBean under the field share_info.
 */
package com.android.xxbookread.bean;

public class RefernceShareInfo {

    public ShareInfoBean share_info;


}
