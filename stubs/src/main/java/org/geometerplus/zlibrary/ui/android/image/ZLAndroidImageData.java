package org.geometerplus.zlibrary.ui.android.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.geometerplus.zlibrary.core.image.ZLImageData;

/**
 * Stand-in for ZLibrary's Android image data: an encoded image decoded on demand.
 */
public class ZLAndroidImageData implements ZLImageData {
    private final byte[] myBytes;

    public ZLAndroidImageData(byte[] bytes) {
        myBytes = bytes;
    }

    public Bitmap getFullSizeBitmap() {
        return BitmapFactory.decodeByteArray(myBytes, 0, myBytes.length);
    }
}
