// Stands in for UMeng share's platform enum (com.umeng.umsdk:share-core), not served by any registry.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only five platforms here; the real enum lists many more, such as SMS and EMAIL.
     */
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
