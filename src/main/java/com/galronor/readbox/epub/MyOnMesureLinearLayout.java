/*
 * A LinearLayout that lets the superclass measure its children and then replaces its own measured
 * size. An exact spec is used as given. An unspecified spec takes the larger of the spec size and
 * the suggested minimum. An at-most spec falls back to the suggested minimum. Any dimension that
 * still comes out as zero is set to the screen width or the real screen height from ScreenUtil, so
 * a wrap_content instance with no minimum fills the screen.
 */
package com.galronor.readbox.epub;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import org.geometerplus.android.util.ScreenUtil;

public class MyOnMesureLinearLayout extends LinearLayout {
    /**
     * Every constructor sets this so that onMeasure can pass it to the ScreenUtil calls.
     */
    Context context;
    public MyOnMesureLinearLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MyOnMesureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyOnMesureLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so that the children are measured with the original specs; the
        // setMeasuredDimension call below then overrides only this view's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minimumWidth = getSuggestedMinimumWidth();
        int minimumHeight = getSuggestedMinimumHeight();
        Log.e("YView","---minimumWidth = "+minimumWidth);
        Log.e("YView","---minimumHeight = "+minimumHeight);
        int width = measureWidth(minimumWidth, widthMeasureSpec);
        int height = measureHeight(minimumHeight, heightMeasureSpec);
        // Zero usually comes from an AT_MOST spec with no minimum size. For example, AT_MOST 1080
        // with a suggested minimum of 0 gives 0, which then becomes the screen width.
        if (width==0){
            width = ScreenUtil.getScreenWidth(context);
        }
        if (height==0){
            height = ScreenUtil.getRealScreenHeight(context);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Picks the width from the spec mode, starting from defaultWidth. For example, UNSPECIFIED
     * with a size of 0 and a minimum of 48 gives 48, and EXACTLY 600 gives 600 whatever the
     * minimum is.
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
            // The spec size is ignored here, so the result stays at defaultWidth.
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
}
