/*
 * Carries a MessageNoticeCountBean in a public field, passed by reference from the constructor
 * argument to every receiver of the event.
 */
package com.android.xxbookread.event;

import com.android.xxbookread.bean.MessageNoticeCountBean;

public class MessageCenterCountEvent {
    public MessageNoticeCountBean messageCenterCountBean;

    public MessageCenterCountEvent(MessageNoticeCountBean messageCenterCountBean) {
        this.messageCenterCountBean= messageCenterCountBean;
    }
}
