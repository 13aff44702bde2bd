/*
 * Carries a UserSupportFollowBean by reference, so receivers see the same object the sender built.
 */
package com.android.xxbookread.event;

import com.android.xxbookread.bean.UserSupportFollowBean;

public class MineFollowEvent {
   public UserSupportFollowBean userSupportFollowBean;

    public MineFollowEvent(UserSupportFollowBean userSupportFollowBean) {
        this.userSupportFollowBean= userSupportFollowBean;
    }
}
