// Stands in for UMeng share's UMImage (com.umeng.umsdk:share-core), not served by any registry:
// it holds the image address handed to a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
