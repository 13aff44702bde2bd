/*
 * Holds a list of user tags with their checked state.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class UserTagBean {

    public List<UserTagInfo> data;

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing UserTagBean.
     */
    public class UserTagInfo {

        public String name;
        public int is_checked;
        public long id;
    }
}
