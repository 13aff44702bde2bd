package org.geometerplus.zlibrary.core.image;

import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageData;

/**
 * Stand-in for ZLibrary's image manager: reads an image's bytes for the Android image data.
 */
public class ZLImageManager {
    private static final ZLImageManager ourInstance = new ZLImageManager();

    public static ZLImageManager Instance() {
        return ourInstance;
    }

    public ZLImageData getImageData(ZLFileImage image) {
        try {
            return new ZLAndroidImageData(image.readBytes());
        } catch (Exception e) {
            return null;
        }
    }
}
