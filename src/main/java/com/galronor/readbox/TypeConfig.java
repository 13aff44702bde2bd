/*
 * Integer constants for book format, resource source and license kind, grouped by three IntDef
 * annotations that let lint check annotated int parameters such as ResourceConfig's constructor
 * arguments.
 */
package com.galronor.readbox;

import androidx.annotation.IntDef;

public interface TypeConfig {


    //---------------------书籍 自定义注解-------------------------------
    @IntDef(value = {
            BOOK_ERROR, BOOK_EPUB, BOOK_PDF
    })
    @interface BookType {
    }

    //---------------------资源 自定义注解-------------------------------
    @IntDef(value = {
            RESOURCE_LOCAL, RESOURCE_INTERNET, RESOURCE_INTERNET_LICENSE, RESOURCE_LOCAL_LICENSE
    })
    @interface ResourceType {
    }

    //---------------------证书 自定义注解-------------------------------
    @IntDef(value = {
            LICENSE_FREE, LICENSE_PERSONAL, LICENSE_ORG, LICENSE_TRYREAD
    })
    @interface LicenseType {
    }

    /**
     * 类型( -1=error，1=EPUB，2=PDF)
     */
    int BOOK_ERROR = -1;
    int BOOK_EPUB = 1;
    int BOOK_PDF = 2;


    /**
     * 类型( 1 本地路径  2 online  3 在线资源 license  4 本地 license）
     */
    int RESOURCE_LOCAL = 1;
    /**
     * The four resource values run 1 to 4 in declaration order: local path, online, online with
     * license, local with license.
     */
    int RESOURCE_INTERNET = 2;
    int RESOURCE_INTERNET_LICENSE = 3;
    int RESOURCE_LOCAL_LICENSE = 4;


    /**
     * 授权类型
     */
    int LICENSE_FREE = 1;
    /**
     * License values are not declared in numeric order: free is 1, try-read 2, organization 3 and
     * personal 4.
     */
    int LICENSE_PERSONAL = 4;
    int LICENSE_ORG = 3;
    int LICENSE_TRYREAD = 2;



}
