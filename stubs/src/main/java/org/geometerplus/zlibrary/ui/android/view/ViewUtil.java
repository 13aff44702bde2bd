package org.geometerplus.zlibrary.ui.android.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Stand-in for ZLibrary's view helper: dims a paint to a colour level (0..255, null = as is).
 */
public abstract class ViewUtil {
    public static void setColorLevel(Paint paint, Integer level) {
        if (level != null) {
            final float f = level / 255f;
            paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[] {
                    f, 0, 0, 0, 0,
                    0, f, 0, 0, 0,
                    0, 0, f, 0, 0,
                    0, 0, 0, 1, 0 })));
        } else {
            paint.setColorFilter(null);
        }
    }
}
