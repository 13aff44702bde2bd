/*
 * Draws a horizontal seek track with a rounded thumb that carries a "current/total" time label,
 * and turns taps and drags into a thumb position. Most of the state is mPosition, the thumb's left
 * x in view pixels. onMeasure lays out the track and sets a first mPosition from
 * setOriginalProgress. Callers move it with updatePositionFromProgress, while onTouchEvent and the
 * gesture detector move it from finger x. getProgress maps mPosition back to 1..100, which the
 * ScrollLeaveListener gets as a fraction when the finger lifts, and onDraw renders whatever
 * mPosition holds.
 */
package com.norveto.mediaplay.audio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.norveto.mediaplay.R;
import com.norveto.mediaplay.utils.DateUtils;
import com.norveto.mediaplay.utils.PxDpUtils;

/**
 * 自定义SeekBar，用来替换控制音频当前播放位置
 */

public class MySeekBar extends View{

    private Paint paint,textPaint,whit;
    private RectF rectF,noRectF,hasRectF;
    private String currentTime,allTime;
    /**
     * Duration total set by updatePositionFromProgress; a touch converts getProgress()/100 of it
     * into the label's current time through DateUtils.getGapTime.
     */
    private int max;
    private int mBottomBarColor;
    private int mTopBarColor;
    private int mTextColor;
    private int mCircleX;
    private int mCircleY;

    /**
     * Track geometry in view pixels, all derived in onMeasure from mViewWidth, mViewHeight,
     * mTvWidth, mPadding and mBarHeight.
     */
    private int mBottomBarLeft;
    private int mBottomBarRight;
    private int mBottomBarWidth;
    private int mBottomBarTop;
    private int mBottomBarBottom;
    private int mTopBarRight;

    private int mViewHeight;
    private int mViewWidth;
    private Paint mPaint;
    private Context mContext;

    private int mWhereClickedState;
    private final int WHERR_CLICKED_CIRCLE = 1;
    private final int WHERR_CLICKED_BAR = 2;
    private final int WHERR_CLICKED_VIEW = 3;
    /**
     * Reserved margins: mTvWidth is left empty on each side of the track and mTvHeight is the
     * minimum view height.
     */
    private int mTvWidth = 15;
    private int mTvHeight = 10;
    private int mPadding = 0;
    private int mBarHeight = 4;
    /**
     * Selects which formula setOriginalProgress uses to turn its int into a fraction.
     */
    private boolean month;
    private String TAG = "MySeekBar";
    /**
     * Left edge of the thumb and right end of the filled part of the track, in view x pixels,
     * clamped between mBottomBarLeft and mBottomBarRight.
     */
    private int mPosition;
    /**
     * Read once in init from DisplayMetricsTool.getWidth; one seventh of it is the thumb width, so
     * the thumb's left edge stops that far before mBottomBarRight.
     */
    private int windows_width;
    private boolean isScroll = false;
    /**
     * Set true by onScroll and when the listener is called on finger up. Nothing in this class
     * clears it; only setSeekbarTouching sets it back to false.
     */
    private boolean isSeekbarTouching = false;
    private int dip_size;

    public ScrollLeaveListener getScrollLeaveListener() {
        return scrollLeaveListener;
    }

    /**
     * The listener is called on each ACTION_UP with getProgress()/100f, a value from 0.01 to 1.00.
     */
    public void setScrollLeaveListener(ScrollLeaveListener scrollLeaveListener) {
        this.scrollLeaveListener = scrollLeaveListener;
    }

    ScrollLeaveListener scrollLeaveListener;
    private String myText;
    /**
     * Gesture callbacks fed from onTouchEvent: onDown returns true so the detector accepts the
     * stream, onScroll drags the thumb and rewrites the label, and onSingleTapUp jumps the thumb
     * for taps outside it.
     */
    GestureDetector mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {   // 单击
            int clickArea = judgeWhereClicked(e .getX() , e .getY());
            Log.i(TAG ,"---->+onSingleTapUp"+"  clickArea = "+clickArea);
            switch (clickArea){
                case WHERR_CLICKED_CIRCLE:
                    break;
                case WHERR_CLICKED_BAR:
                    break;
                case WHERR_CLICKED_VIEW:

                    // Places the thumb's left edge at the tap x. Here the clamp is the full track
                    // end, not the end less the thumb width.
                    mPosition = (int) Math.round(e .getX() +0.5 );
                    if (mPosition >= mBottomBarRight){
                        mPosition = mBottomBarRight;
                    }else if (mPosition <= mBottomBarLeft){
                        mPosition = mBottomBarLeft;
                    }
                    invalidate();

                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Log.i(TAG ,"---->+onShowPress");
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.i(TAG ,"---->+onScroll");
            isSeekbarTouching = true;
            // Follows the current finger x (e2), clamped so the thumb's right side stays at or
            // before mBottomBarRight.
            mPosition = (int) Math.round(e2.getX() +0.5);
            if (mPosition >= mBottomBarRight-windows_width/7){
                mPosition = mBottomBarRight-windows_width/7;
            }else if (mPosition <= mBottomBarLeft){
                mPosition = mBottomBarLeft;
            }
            currentTime = DateUtils.getGapTime((long) (((getProgress()/100f) )* max));
            Log.i(TAG, "currentTime: "+currentTime);
            // Falls back to a zero total when updatePositionFromProgress has not supplied one yet.
            if (allTime==null){
                allTime = "0:00:00";
            }
            myText = currentTime+"/"+allTime;
            invalidate();
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.i(TAG ,"---->+onLongPress");
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.i(TAG ,"---->+onFling");
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {  // 触摸按下
            Log.i(TAG ,"---->+onDown");
            int fx = (int) e.getX();
            int fy = (int) e.getY();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i(TAG ,"---->+onDoubleTap");
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            Log.i(TAG ,"---->+onDoubleTapEvent");
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i(TAG ,"---->+onSingleTapConfirmed");
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            Log.i(TAG ,"---->+onContextClick");
            return super.onContextClick(e);
        }


    });

    public MySeekBar(Context context) {
        super(context);
        init(context,null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads colours, the month flag and the first label text from XML, with accent and primary
        // colours as defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MySeekBar);
        mTextColor = typedArray.getColor(R.styleable.MySeekBar_mTextColor,getResources().getColor(R.color.colorAccent));
        mTopBarColor = typedArray.getColor(R.styleable.MySeekBar_mTopBarColor,getResources().getColor(R.color.colorAccent));
        mBottomBarColor = typedArray.getColor(R.styleable.MySeekBar_mBottomBarColor,getResources().getColor(R.color.colorPrimary));
        month = typedArray.getBoolean(R.styleable.MySeekBar_month , false);
        myText =typedArray.getString(R.styleable.MySeekBar_mytext);
        mContext = context;
        windows_width = DisplayMetricsTool.getWidth(context);
        dip_size = PxDpUtils.dp2px(this.mContext , 35);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mTopBarColor);
        paint.setAntiAlias(true);

        // Outline paint: the thumb is filled with paint and then stroked with this in the same
        // colour.
        whit = new Paint();
        whit.setStyle(Paint.Style.STROKE);
        whit.setColor(mTopBarColor);
        whit.setStrokeWidth(1);
        whit.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(mTextColor);
        textPaint.setTextSize(18);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        // The TypedArray must not be read after recycle, so every attribute is fetched above it.
        typedArray.recycle();

    }
    /**
     * Fraction 0..1 that onMeasure uses to place the thumb before any update arrives.
     */
    private float mOriginalPercent = 0;

    public void setOriginalProgress(int progress) {
        int progress1;
        if (month) {
            progress1 = progress;
            // Works out to progress - 2900, so 2950 gives 50 and a fraction of 0.5, and anything
            // at or below 2900 clamps to 0.
            progress1 = 100 - (3000 - progress1);
        } else {
            // Scales by 8.4, so 10 gives 84 and a fraction of 0.84, and 12 or more clamps to 1.
            progress1 = (int) (progress * 8.4);
        }

        mOriginalPercent = progress1/100.0f;
        if (mOriginalPercent < 0) {
            mOriginalPercent = 0;
        } else if (mOriginalPercent > 1) {
            mOriginalPercent = 1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec); //EXACTLY AT_MOST
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // In UNSPECIFIED mode neither branch runs and mViewWidth keeps its previous value (0 on
        // the first pass).
        if(widthSpecMode == MeasureSpec.AT_MOST){
            mViewWidth = mTvWidth*4;
        }else if(widthSpecMode == MeasureSpec.EXACTLY){
            if(mTvWidth *4 >= widthSpecSize){
                mViewWidth = mTvWidth*4;
            }else{
                mViewWidth  = widthSpecSize;
            }
        }
        int width = MeasureSpec.makeMeasureSpec(mViewWidth ,MeasureSpec.EXACTLY);

        if(heightSpecMode == MeasureSpec.AT_MOST){
            mViewHeight = mTvHeight +mPadding*4;
        }else if(heightSpecMode == MeasureSpec.EXACTLY){
            if(heightSpecSize <=mTvHeight+mPadding *4){
                mViewHeight = mTvHeight+mPadding *4;
            }else{
                mViewHeight  = heightSpecSize;
            }
        }
        int height = MeasureSpec.makeMeasureSpec(mViewHeight ,MeasureSpec.EXACTLY);
        // With mPadding 0 and mTvWidth 15, a 1080 px view gives left 15, right 1065 and track
        // width 1050.
        mBottomBarWidth = mViewWidth -mTvWidth*2-mPadding*6;

        mBottomBarLeft = mTvWidth + mPadding*3;
        mBottomBarRight = mViewWidth - mTvWidth - mPadding*3;
        // The track's bottom sits on the vertical centre and it rises mBarHeight (4 px) above it.
        mBottomBarBottom = mViewHeight/2;
        mBottomBarTop = mBottomBarBottom - mBarHeight;
        mCircleY = mBottomBarBottom - mBarHeight/2;

        // First placement: mOriginalPercent times the track width less one sixth of
        // DisplayMetricsTool.getWidth, then clamped to the full track.
        int progress = (int)Math.round(( mBottomBarWidth - (DisplayMetricsTool.getWidth(mContext)/6))*mOriginalPercent+0.5);
        mPosition = mBottomBarLeft + progress;
        if (mPosition <= mBottomBarLeft) {
            mPosition = mBottomBarLeft;
        } else if (mPosition >= mBottomBarRight) {
            mPosition = mBottomBarRight;
        }
        Log.i("percent", "----->mPosition = "+ mPosition);
        // Passes the adjusted sizes as EXACTLY specs so the view takes the computed width and
        // height.
        super.onMeasure(width, height);
    }

    /**
     * 这个Functio是用来定位点击事件代表什么
     * @param x
     * @param y
     * @return
     */
    public int judgeWhereClicked(float x,float y){
        // Before the first onDraw there is no thumb rectangle, so every touch counts as outside
        // it. Only CIRCLE or VIEW is ever returned.
        if (rectF==null){
            return WHERR_CLICKED_VIEW;
        }

        if(rectF.contains(x, y)){
            return WHERR_CLICKED_CIRCLE;
        }else{
            return WHERR_CLICKED_VIEW;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("onDraw","---->+"+1);
        // Both the filled part and the thumb start at mPosition.
        mCircleX = mTopBarRight = mPosition;

        mPaint.setColor(mBottomBarColor );
        // Background track over the whole span, then the filled part from the left to mPosition
        // over it in the top colour.
        noRectF = new RectF(mBottomBarLeft,mBottomBarTop,
                mBottomBarRight,mBottomBarBottom);
        canvas.drawRect(noRectF,mPaint);

        mPaint.setColor(mTopBarColor);
        hasRectF = new RectF(mBottomBarLeft,mBottomBarTop,
              mTopBarRight, mBottomBarBottom );
        canvas.drawRect(hasRectF,mPaint);
        if (mBottomBarRight-mTopBarRight > (windows_width/7-10)){
            // Thumb is windows_width/7 wide and extends 20 px above and below the bar. rectF is
            // kept so judgeWhereClicked can hit-test it.
            rectF = new RectF(mTopBarRight, mBottomBarTop-20,
                    (mTopBarRight +windows_width/7) , mBottomBarBottom+20);
            // Integer corner radii: with windows_width 1080, 1080/6/3 = 60 and 55.
            canvas.drawRoundRect(rectF,windows_width/6/3,windows_width/6/3-5,paint);
            canvas.drawRoundRect(rectF,windows_width/6/3,windows_width/6/3-5,whit);

        }else {
            rectF = new RectF(mTopBarRight, mBottomBarTop-20,
                    mTopBarRight +windows_width/7 , mBottomBarBottom+20);
            canvas.drawRoundRect(rectF,windows_width/6/3,windows_width/6/3-5,paint);
            canvas.drawRoundRect(rectF,windows_width/6/3,windows_width/6/3-5,whit);
        }


        //绘制文字
        /***************确定文字高度开始*****************/
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离

        // Subtracting the average of top and bottom centres the glyphs vertically on the thumb.
        // The x is the thumb centre because textPaint is centre-aligned.
        int baseLineY = (int) (rectF.centerY() - top/2 - bottom/2);//基线中间点的y轴计算公式

        // myText comes from the mytext attribute or from updatePositionFromProgress; until one of
        // them sets it, no text is drawn.
        if (myText != null) {
            canvas.drawText(myText, rectF.centerX(), baseLineY, textPaint);
        }
    }
/**
     * 根据当前的比例块的坐标位置计算当前比例
     *
     * @return 返回当前点在百分之多少
     */
    public int getProgress() {
        // Divides by the span the thumb's left edge can travel. Example: track 15..1065 and a 150
        // px thumb give a span of 900, so mPosition 465 gives 0.5, round(50.5) = 51, minus 1 = 50.
        float proCent = (mPosition - mBottomBarLeft) * 1.0f / (mBottomBarWidth - windows_width/7);
        Log.e(TAG, "mPosition: "+mPosition);
        if (proCent < 0)
            proCent = 0;
        else if (proCent > 1)
            proCent = 1;
        int p=(int) Math.round(proCent*100+0.5)-1;
        // Result is held to 1..100: 0% gives round(0.5) - 1 = 0, which becomes 1.
        return p>0?p>100?100:p:1;
    }

    /**
     * 根据百分比更新view的进度
     *
     * @param percent
     */
    public void updatePositionFromProgress(float percent,String currentTime,String allTime,int max) {
        this.currentTime = currentTime;
        this.allTime = allTime;
        this.max = max;
        // The label changes only when both strings are non-empty, but currentTime, allTime and max
        // are stored in any case.
        if (!TextUtils.isEmpty(currentTime)&&!TextUtils.isEmpty(allTime)){
            myText = currentTime+"/"+allTime;
        }
        Log.i("percent", "----->percent = "+ percent);
        if (percent < 0) {
            percent = 0;
        } else if (percent > 1) {
            percent = 1;
        }

        // With a 900 px span, percent 0.5 gives round(450.5) = 451, so mPosition is mBottomBarLeft
        // + 451.
        int progress = (int)Math.round(( mBottomBarWidth -windows_width/7)*percent+0.5);
        mPosition = mBottomBarLeft + progress;
        if (mPosition <= mBottomBarLeft) {
            mPosition = mBottomBarLeft;
        } else if (mPosition >= mBottomBarRight-windows_width/7) {
            mPosition = mBottomBarRight-windows_width/7;
        }
        Log.i("percent", "----->percent = "+ mPosition);
        invalidate();
    }

    public void updatePositionFromProgress(float percent) {


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base View handling runs first. The gesture detector sees this event only at the end
        // or in the thumb-tap branch.
        super.onTouchEvent(event);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG ,"MainActivity onTouchEvent" +" ACTION_DOWN");

                break;
            case MotionEvent.ACTION_MOVE:
                Log.i(TAG ,"MainActivity onTouchEvent" +" ACTION_MOVE");


                break;
            case MotionEvent.ACTION_UP:
                Log.i(TAG ,"MainActivity onTouchEvent" +" ACTION_UP");
                // A plain tap with no drag before it jumps the thumb to the finger. After a drag,
                // onScroll has already placed it.
                if (!isSeekbarTouching){
                    //单击事件
                    int clickArea = judgeWhereClicked(event .getX() , event .getY());
                    if (clickArea == WHERR_CLICKED_CIRCLE){
                        // A tap on the thumb itself is handed to the detector and returns early,
                        // so the listener is not called.
                        return mGestureDetector.onTouchEvent(event);
                    }
                    mPosition = (int) Math.round(event .getX() +0.5 );
                    if (mPosition >= mBottomBarRight-windows_width/7){
                        mPosition = mBottomBarRight-windows_width/7;
                    }else if (mPosition <= mBottomBarLeft){
                        mPosition = mBottomBarLeft;
                    }
                    // Converts the new progress into a time of max, such as 50 of max 3600000
                    // giving the time for 1800000.
                    currentTime = DateUtils.getGapTime((long) (((getProgress()/100f) )* max));
                    Log.i(TAG, "currentTime: "+currentTime);
                    if (allTime==null){
                        allTime = "0:00:00";
                    }
                    myText = currentTime+"/"+allTime;
                    invalidate();
                    Log.i(TAG ,"MainActivity onTouchEvent" +" ACTION_UP"+" + +");
                }

                // Reports the final position whether it came from a tap or a drag, and marks the
                // bar as touched so the next tap is not treated as a jump.
                if (scrollLeaveListener!=null){
                    isSeekbarTouching = true;
                    scrollLeaveListener.onLeaveListener(getProgress()/100f);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.i(TAG ,"MainActivity onTouchEvent" +" ACTION_CANCEL");
                break;
            default:
                Log.i(TAG ,"MainActivity onTouchEvent " +event.getAction());
                break;
        }

        // Returning the detector's result, true on ACTION_DOWN because onDown returns true, keeps
        // the later move and up events coming to this view.
        return (mGestureDetector.onTouchEvent(event));
    }

    public boolean isSeekbarTouching() {
        return isSeekbarTouching;
    }

    public void setSeekbarTouching(boolean seekbarTouching) {
        isSeekbarTouching = seekbarTouching;
    }

    /**
     * Callback for the position at the moment the finger lifts, given as a fraction from 0.01 to
     * 1.00.
     */
    public interface ScrollLeaveListener{
        void onLeaveListener(float percent);
    }
}
