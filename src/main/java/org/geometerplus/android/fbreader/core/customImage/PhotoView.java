/*
 * Adds no behavior; the two-argument constructor is the one layout inflation calls, as for
 * iv_photo in dialog_show_innerimage.
 */
package org.geometerplus.android.fbreader.core.customImage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable image of the book's inner-image dialog: PhotoView under the name the EPUB reader
 * uses.
 */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
