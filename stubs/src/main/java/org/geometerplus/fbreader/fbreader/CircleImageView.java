package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the engine's round image view: an ImageView clipped to a circle.
 */
public class CircleImageView extends ImageView {
    private final Path myClip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        myClip.reset();
        myClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(myClip);
        super.onDraw(canvas);
    }
}
