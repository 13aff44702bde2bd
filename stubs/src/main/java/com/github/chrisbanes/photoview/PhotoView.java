// Stands in for Chris Banes' PhotoView (com.github.chrisbanes:PhotoView, JitPack only): an
// ImageView whose image is fitted by its scale type and can then be zoomed between the scale
// levels (pinch, or a double tap stepping to the next level), dragged and rotated. A single tap
// is a click.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /** Set while ImageView's constructor runs, before this class's fields are. */
    private ScaleType scaleType;
    private float minScale = 1f;
    private float midScale = 1.75f;
    private float maxScale = 3f;
    private float scale = 1f;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The jump to the next level is immediate here, unlike PhotoView, which animates
                // it.
                float target = scale < midScale ? midScale : scale < maxScale ? maxScale : minScale;
                zoom(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The image can be dragged any distance here, even fully out of view, unlike
                // PhotoView, which keeps its edges bounded by the view after every change.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(minScale, Math.min(maxScale, scale * detector.getScaleFactor()));
                zoom(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is silently ignored here, unlike PhotoView, which throws IllegalStateException
        // for that scale type.
        if (scaleType == ScaleType.MATRIX) {
            return;
        }
        this.scaleType = scaleType;
        resetMatrix();
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        // The levels are taken in any order here, unlike PhotoView, which throws
        // IllegalArgumentException unless minimum < medium < maximum.
        minScale = minimumScale;
        midScale = mediumScale;
        maxScale = maximumScale;
    }

    public void setRotationBy(float rotationDegree) {
        suppMatrix.postRotate(rotationDegree, getWidth() / 2f, getHeight() / 2f);
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || handled;
    }

    private void zoom(float factor, float focusX, float focusY) {
        scale *= factor;
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /** Fits the image to the view by the scale type and drops any zoom, drag or rotation. */
    private void resetMatrix() {
        if (suppMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        suppMatrix.reset();
        scale = 1f;
        baseMatrix.reset();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, viewWidth, viewHeight);
        boolean fits = source.width() <= viewWidth && source.height() <= viewHeight;
        if (scaleType == ScaleType.CENTER || (scaleType == ScaleType.CENTER_INSIDE && fits)) {
            baseMatrix.postTranslate((viewWidth - source.width()) / 2, (viewHeight - source.height()) / 2);
        } else if (scaleType == ScaleType.CENTER_CROP) {
            float s = Math.max(viewWidth / source.width(), viewHeight / source.height());
            baseMatrix.postScale(s, s);
            baseMatrix.postTranslate((viewWidth - source.width() * s) / 2, (viewHeight - source.height() * s) / 2);
        } else if (scaleType == ScaleType.FIT_XY) {
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.FILL);
        } else if (scaleType == ScaleType.FIT_START) {
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.START);
        } else if (scaleType == ScaleType.FIT_END) {
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.END);
        } else {
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
