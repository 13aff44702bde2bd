/*
 * A RelativeLayout that reports a tap-down in the middle third of its width to an OnEndClicked
 * listener, and that overrides its own measured size after the superclass has measured its
 * children. An exact spec is used as given, an unspecified spec takes the larger of the spec size
 * and the suggested minimum, and an at-most spec keeps the suggested minimum. A width that ends at
 * zero becomes the screen width. A height that ends at zero becomes the real screen height, or
 * half of it when setEnd(true) has been called.
 */
package com.galronor.readbox.epub;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import org.geometerplus.android.util.ScreenUtil;

public class MyOnMesureRelativeLayout extends RelativeLayout {
    /**
     * Every constructor sets this for the ScreenUtil lookups in onMeasure.
     */
    Context context;
    private OnEndClicked onEndClicked;
    /**
     * Read only in onMeasure, and only when the height resolves to zero. setEnd stores it without
     * requesting a layout, so the change shows on the next measure pass.
     */
    private boolean isEnd = false;

    public MyOnMesureRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MyOnMesureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyOnMesureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        if (action == MotionEvent.ACTION_DOWN){
            // Integer division splits the width into thirds. With a width of 900, i is 300 and x
            // from 300 to 600 inclusive triggers the callback. A width under 3 makes i zero, so
            // only x equal to 0 reacts.
            int i = getMeasuredWidth() / 3;
            // only the middle third of the width reacts
            if (x>=i&&x<=2*i){
                if (onEndClicked!=null){
                    onEndClicked.middleClicked();
                }
            }
        }
        // The event still goes to the superclass, so the callback does not consume the touch.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minimumWidth = getSuggestedMinimumWidth();
        int minimumHeight = getSuggestedMinimumHeight();
        Log.e("YView","---minimumWidth = "+minimumWidth);
        Log.e("YView","---minimumHeight = "+minimumHeight);
        int width = measureWidth(minimumWidth, widthMeasureSpec);
        int height = measureHeight(minimumHeight, heightMeasureSpec);
        if (width==0){
            width = ScreenUtil.getScreenWidth(context);
        }
        if (height==0){
            // For example, with a real screen height of 2340, an end layout whose height resolves
            // to zero measures 1170 tall.
            if (isEnd){
                height = ScreenUtil.getRealScreenHeight(context)/2;
            }else {
                height = ScreenUtil.getRealScreenHeight(context);
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Returns the spec size for EXACTLY, the larger of the spec size and defaultWidth for
     * UNSPECIFIED, and defaultWidth for AT_MOST.
     */
    private int measureWidth(int defaultWidth, int widthMeasureSpec) {
        int result = defaultWidth;
        int speMode = MeasureSpec.getMode(widthMeasureSpec);
        int speSize = MeasureSpec.getSize(widthMeasureSpec);
        Log.e("YViewWidth","---speSize = "+speSize);
        switch (speMode) {
            case MeasureSpec.UNSPECIFIED://未指定模式
                Log.e("YViewWidth","---speMode = UNSPECIFIED");
                result =Math.max(defaultWidth, speSize);
                break;
            case MeasureSpec.AT_MOST://最大模式
                Log.e("YViewWidth","---speMode = AT_MOST");
                break;
            case MeasureSpec.EXACTLY://精准模式
                Log.e("YViewWidth","---speMode = EXACTLY");
                result = speSize;
                break;
        }
        return result;
    }
    /**
     * Applies the same mode rules as measureWidth to the height.
     */
    private int measureHeight(int defaultHeight, int heightMeasureSpec) {
        int result = defaultHeight;
        int speMode = MeasureSpec.getMode(heightMeasureSpec);
        int speSize = MeasureSpec.getSize(heightMeasureSpec);
        Log.e("YViewHeight","---speSize = "+speSize);
        switch (speMode) {
            case MeasureSpec.UNSPECIFIED:
                result = Math.max(defaultHeight, speSize);
                Log.e("YViewHeight","---speSize = UNSPECIFIED");
                break;
            case MeasureSpec.AT_MOST:
                Log.e("YViewHeight","---speMode = AT_MOST");
                break;
            case MeasureSpec.EXACTLY:
                Log.e("YViewHeight","---speSize = EXACTLY");
                result = speSize;
                break;
        }
        return result;
    }

    /**
     * Callback for taps on this layout; onTouchEvent here reports only taps in the middle third,
     * through middleClicked.
     */
    public interface OnEndClicked{
        void leftClicked();
        void middleClicked();
    }
    public void setOnEndClicked(OnEndClicked onEndClicked) {
        this.onEndClicked = onEndClicked;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
