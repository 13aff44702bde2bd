/*
 * Groups int constants into three families, each with an IntDef annotation (ResourceType,
 * BookType, LicenseType) that lets lint flag annotated ints outside the listed values. Every
 * family reuses the values 1 to 4, so a bare int does not tell which family it belongs to. As
 * interface fields, all constants are implicitly public static final.
 */
package com.galronor.readbox.epub;

import androidx.annotation.IntDef;

public interface TypeConfig {

    @IntDef({RESOURCE_LOCAL, RESOURCE_INTERNET, RESOURCE_INTERNET_LICENSE, RESOURCE_LOCAL_LICENSE})
    @interface ResourceType {
    }

    @IntDef({BOOK_EPUB, BOOK_PDF, BOOK_VIDEO, BOOK_AUDIO})
    @interface BookType {
    }

    @IntDef({LICENSE_FREE, LICENSE_TRYREAD, LICENSE_ORG, LICENSE_PERSONAL})
    @interface LicenseType {
    }

    /**
     * 错误类型的书籍
     */
    int BOOK_ERROR = -1;
    /**
     * 本地打开
     */
    int RESOURCE_LOCAL = 1;
    /**
     * 无版权资源
     */
    int RESOURCE_INTERNET = 2;
    /**
     * 带版权资源
     */
    int RESOURCE_INTERNET_LICENSE = 3;
    /**
     * 本地带版权
     */
    int RESOURCE_LOCAL_LICENSE = 4;
    /**
     * epub
     */
    int BOOK_EPUB = 1;
    /**
     * pdf
     */
    int BOOK_PDF = 2;
    /**
     * 视频：m3u8、mp4
     */
    int BOOK_VIDEO = 3;
    /**
     * 音频
     */
    int BOOK_AUDIO = 4;
    /**
     * 免费
     */
    int LICENSE_FREE = 1;
    /**
     * 试读
     */
    int LICENSE_TRYREAD = 2;
    /**
     * 机构版权
     */
    int LICENSE_ORG = 3;
    /**
     * 个人版权
     */
    int LICENSE_PERSONAL = 4;
}
