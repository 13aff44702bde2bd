package com.umeng.message.push;

public final class R {
    private R() {}

    public static final class id {
        public static final int u_push_notification_banner_image = 0x7f0a04bf;
        public static final int u_push_notification_content = 0x7f0a04c0;
        public static final int u_push_notification_icon = 0x7f0a04c1;
        public static final int u_push_notification_title = 0x7f0a04c2;
        public static final int u_push_notification_top = 0x7f0a04c3;

        private id() {}
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 0x7f0d0162;
        public static final int upush_notification_banner = 0x7f0d0163;

        private layout() {}
    }

    public static final class style {
        public static final int UPushNotifyActivity = 0x7f130232;

        private style() {}
    }
}
