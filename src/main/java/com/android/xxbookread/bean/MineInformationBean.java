/*
 * The user's profile record, extending UserSupportFollowBean: identity and contact fields,
 * qq_oauth, wb_oauth and wx_oauth binding booleans, vip data, gold and sum as Strings, tags, and
 * an observable is_sign flag.
 */
package com.android.xxbookread.bean;

import android.databinding.Bindable;

import java.util.List;

/**
 * 我得资料
 */
public class MineInformationBean extends UserSupportFollowBean {

    public String name;
    public boolean qq_oauth;
    public int is_vip;
    public long vip_expiry_time;
    public int sex;
    public String birthday;
    public int is_author;
    public String introduce;
    public String picture;
    public boolean wb_oauth;
    public boolean wx_oauth;
    public String sum;
    public String nickname;
    public int notice_config;
    public String mobile;
    public String email;
    public String last_login_time;
    public String ssapid;
    public boolean is_reset_pwd;
    public String gold;
    public List<TagBean> tag;

    @Bindable
    public boolean is_sign;

    /**
     * Stores the flag before calling notifyPropertyChanged with id 15, so observers read the new
     * value. notifyPropertyChanged is not declared here, so it comes from the superclass chain.
     */
    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
        notifyPropertyChanged(15);
    }

    public static class TagBean {

        public int id;
        public String name;
    }

}
