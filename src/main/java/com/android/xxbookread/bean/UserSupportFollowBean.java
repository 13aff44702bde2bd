/*
 * Base class for member types that hold follow and like state; extending BaseObservable lets
 * subclasses notify data binding when values change.
 */
package com.android.xxbookread.bean;

import android.databinding.BaseObservable;

public class UserSupportFollowBean extends BaseObservable {

    public int is_attention;//是否关注1是2否
    public int is_digg;//是否点赞1是2否
    public int digg_count;//点赞数量
    public long id;
    public long memberId;
}
