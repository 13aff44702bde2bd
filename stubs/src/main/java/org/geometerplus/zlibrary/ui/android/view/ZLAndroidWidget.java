package org.geometerplus.zlibrary.ui.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;

/**
 * Stand-in for ZLibrary's reading widget, without page-turn animations: it draws the reader's
 * current page, sizes the text view to itself, and turns taps, flings (sideways or up-down, as
 * PageTurningOptions.Horizontal says) and long presses into the reader's actions; listeners hear
 * of page turns and of trying to go past either end.
 */
public class ZLAndroidWidget extends View implements ZLViewWidget {
    public interface CallBackScrollListener {
        void onScrollCallBack(boolean isFirst);
    }

    public interface CanReadListener {
        void canRead();
    }

    public interface PageChangeScrollListener {
        void scroll();
    }

    public static int DOUBLE_TAP_TIME_OUT = 300;
    public static int ONCE_TAP_TIME_OUT = 200;

    private FBReaderApp myApplication;
    private CallBackScrollListener myCallBackScrollListener;
    private CanReadListener myCanReadListener;
    private PageChangeScrollListener myPageChangeScrollListener;
    private boolean myHasLoadDefaultImage;
    private final GestureDetector myGestures;

    public ZLAndroidWidget(Context context) {
        this(context, null);
    }

    public ZLAndroidWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
        myGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (myApplication != null) {
                    myApplication.onTap((int) e.getX(), (int) e.getY(), getWidth());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (myApplication != null) {
                    myApplication.onLongPress((int) e.getX(), (int) e.getY());
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (myApplication == null) {
                    return true;
                }
                if (myApplication.PageTurningOptions.Horizontal.getValue()) {
                    if (Math.abs(velocityX) > Math.abs(velocityY)) {
                        myApplication.runAction(velocityX < 0 ? "nextPage" : "previousPage");
                    }
                } else if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    myApplication.runAction(velocityY < 0 ? "nextPage" : "previousPage");
                }
                return true;
            }
        });
    }

    public void setZlApplication(FBReaderApp application) {
        myApplication = application;
        if (getWidth() > 0 && getHeight() > 0) {
            application.setScreenSize(getWidth(), getHeight());
        }
    }

    public void setCallBackScrollListener(CallBackScrollListener listener) {
        myCallBackScrollListener = listener;
    }

    public void setCanReadListener(CanReadListener listener) {
        myCanReadListener = listener;
    }

    public void setPageChangeScrollListener(PageChangeScrollListener listener) {
        myPageChangeScrollListener = listener;
    }

    /** The reader could not turn past the first (true) or last (false) page. */
    public void onScrollEnd(boolean isFirst) {
        if (myCallBackScrollListener != null) {
            myCallBackScrollListener.onScrollCallBack(isFirst);
        }
    }

    public void onPageTurned() {
        if (myPageChangeScrollListener != null) {
            myPageChangeScrollListener.scroll();
        }
        if (myCanReadListener != null) {
            myCanReadListener.canRead();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (myApplication != null) {
            myApplication.setScreenSize(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (myApplication != null) {
            myApplication.getTextView().paint(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return myGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void repaint() {
        postInvalidate();
    }

    @Override
    public void setHasLoadDefaultImage(boolean hasLoadDefaultImage) {
        myHasLoadDefaultImage = hasLoadDefaultImage;
    }
}
