/*
 * Draws two draggable handles on a canvas and lets a touch drag either one. The front handle sits
 * above the front point with its tip on that point, and the behind handle is mirrored below the
 * behind point. refreshData places both points and records them as drag baselines. onTouchEvent
 * hit-tests with judgeWhereClicked on finger down, moves the chosen handle relative to its
 * baseline while the finger moves, and invalidates the affected area of the attached ImageView. On
 * finger up the new positions become the baselines, and the caller triggers the actual drawing
 * with onDraw. When all coordinates are zero, isShowing reports the handles as hidden, and
 * resetState puts them in that state.
 */
package com.artifex.mupdf.fitz.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.artifex.mupdf.fitz.R;
import com.artifex.mupdf.fitz.Rect;

public class ArrowsView {
    private String TAG = "MySeekBar";
    private Path mpath, areaPath;
    private Context mContext;
    /**
     * Handle geometry in pixels: 50 wide, a 70 tall body and a 25 tall pointer, so each handle is
     * 95 tall in total, as getArrowsViewHeight reports.
     */
    private int viewWidth = 50;
    private int rectHeigth = 70;
    private int triangleHeigth = 25;
    private ImageView mImageView;
    /**
     * Widens the hit box by 10 px on every side. For example, with front at (100,200) a touch hits
     * it for x in 65..135 and y in 95..210.
     */
    private int IdentifyAreaOffsets = 10;//点击方块边界后 认为在滑块范围内
    /**
     * Result codes from judgeWhereClicked, stored in currentScope.
     */
    public static final int WHERR_CLICKED_FRONTVIEW = 1;
    public static final int WHERR_CLICKED_BEHINDVIEW = 2;
    public static final int WHERR_CLICKED_OUTSIDE = 3;

    /**
     * Set on ACTION_DOWN and read on every ACTION_MOVE to pick which handle follows the finger. It
     * starts as outside, so no handle moves until a down lands on one.
     */
    private int currentScope;//当前触摸的位置
    private boolean isShowing;
    Paint linePaint;

    /**
     * These constructors leave mImageView null, so dragging still updates the points but triggers
     * no invalidate.
     */
    public ArrowsView(Context context, AttributeSet attrs) {
        init(context);
        currentScope = WHERR_CLICKED_OUTSIDE;
    }


    public ArrowsView(Context context, AttributeSet attrs, int defStyle) {
        init(context);
        currentScope = WHERR_CLICKED_OUTSIDE;
    }

    /**
     * The only constructor that keeps an ImageView, which onTouchEvent invalidates while a handle
     * moves.
     */
    public ArrowsView(ImageView imageView) {
        init(imageView.getContext());
        this.mImageView = imageView;
        currentScope = WHERR_CLICKED_OUTSIDE;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        this.mContext = context;
        paint = new Paint();
        areaPaint = new Paint();
        linePaint = new Paint();
        paint.setColor(mContext.getResources().getColor(R.color.gray));
        areaPaint.setColor(mContext.getResources().getColor(R.color.white));
        areaPaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(mContext.getResources().getColor(R.color.gray));
        linePaint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2); // 设置画笔的宽度
        paint.setAntiAlias(true); // 防止边缘锯齿（抗锯齿）
        paint.setStyle(Paint.Style.STROKE);
        mpath = new Path();
        areaPath = new Path();
        front = new PointF();
        behind = new PointF();
    }


    Paint paint;
    Paint areaPaint;

    /**
     * 手动刷新数据 传入两个位置的坐标
     *
     * @param mFront  前坐标断点
     * @param mBehind 后坐标断点
     */
    public void refreshData(Rect mFront, Rect mBehind) {

        // The front handle anchors to the top-left corner (x0,y0) of mFront, and the behind handle
        // to the bottom-right corner (x1,y1) of mBehind.
        front.x = mFront.x0;
        front.y = mFront.y0;
        behind.x = mBehind.x1;
        behind.y = mBehind.y1;
        Log.i("refreshData", "refreshData1  mFront = " + mFront + "   mBehind = " + mBehind);
        // Copies the new positions into the drag baselines, so the next drag is measured from them
        // and not from an earlier position.
        initFrontX = front.x;
        initFrontY = front.y;
        initBehindX = behind.x;
        initBehindY = behind.y;
    }


    private PointF front;//前坐标
    private PointF behind;//后坐标


    /**
     * Each handle is painted in three layers: a white body rectangle and pointer triangle, then
     * three gray grip lines, then a gray outline. The paths are reused fields, so they are reset
     * first to avoid piling up segments from the previous frame.
     */
    protected void onDraw(Canvas canvas) {
        mpath.reset();
        areaPath.reset();
        /*
         * <前坐标>
		 */
        float frontx = front.x;
        float fronty = front.y;
        // Integer division makes viewWidth / 2 equal 25. For front at (100,200) the body spans x
        // 75..125 and y 105..175, and the triangle runs from its tip at (100,200) up to the body's
        // bottom edge at y 175.
        canvas.drawRect(frontx - viewWidth / 2, fronty - triangleHeigth - rectHeigth,
                frontx + viewWidth / 2, fronty - triangleHeigth, areaPaint);
        areaPath.moveTo(frontx, fronty);
        areaPath.lineTo(frontx - viewWidth / 2, fronty - triangleHeigth);
        areaPath.lineTo(frontx + viewWidth / 2, fronty - triangleHeigth);
        areaPath.close();// 封闭
        canvas.drawPath(areaPath, areaPaint);

        // The grip lines are inset 8 px from each side. (25+70)/2 is 47 in integer math, so for
        // fronty 200 the lines lie at y 153, 143 and 133.
        canvas.drawLine(frontx - viewWidth / 2 + 8, fronty - (triangleHeigth + rectHeigth) / 2,
                frontx + viewWidth / 2 - 8, fronty - (triangleHeigth + rectHeigth) / 2, linePaint);
        canvas.drawLine(frontx - viewWidth / 2 + 8, fronty - (triangleHeigth + rectHeigth) / 2 - 10,
                frontx + viewWidth / 2 - 8, fronty - (triangleHeigth + rectHeigth) / 2 - 10, linePaint);
        canvas.drawLine(frontx - viewWidth / 2 + 8, fronty - (triangleHeigth + rectHeigth) / 2 - 20,
                frontx + viewWidth / 2 - 8, fronty - (triangleHeigth + rectHeigth) / 2 - 20, linePaint);

        // Traces one closed outline: tip, left base, top-left, top-right, right base, back to the
        // tip.
        mpath.moveTo(frontx, fronty);
        mpath.lineTo(frontx - viewWidth / 2, fronty - triangleHeigth);
        mpath.lineTo(frontx - viewWidth / 2, fronty - triangleHeigth - rectHeigth);
        mpath.lineTo(frontx + viewWidth / 2, fronty - triangleHeigth - rectHeigth);
        mpath.lineTo(frontx + viewWidth / 2, fronty - triangleHeigth);
        mpath.lineTo(frontx, fronty);
        canvas.drawPath(mpath, paint);
		/*
		 * </前坐标>
		 */

		/*
         * <后坐标，下一个断点>
		 */
        float behx = behind.x;
        float behy = behind.y;
        // areaPath is cleared before it is reused for the behind triangle.
        areaPath.reset();
        // Mirrors the front handle below the point. For behy 300 the body spans y 325..395.
        canvas.drawRect(behx - viewWidth / 2, behy + triangleHeigth,
                behx + viewWidth / 2, behy + triangleHeigth + rectHeigth, areaPaint);
        areaPath.moveTo(behx, behy);
        areaPath.lineTo(behx - viewWidth / 2, behy + triangleHeigth);
        areaPath.lineTo(behx + viewWidth / 2, behy + triangleHeigth);
        areaPath.close();// 封闭
        canvas.drawPath(areaPath, areaPaint);
        // The behind grip lines go downward from behy + 47: +47, +57 and +67.
        canvas.drawLine(behx - viewWidth / 2 + 8, behy + (triangleHeigth + rectHeigth) / 2,
                behx + viewWidth / 2 - 8, behy + (triangleHeigth + rectHeigth) / 2, linePaint);
        canvas.drawLine(behx - viewWidth / 2 + 8, behy + (triangleHeigth + rectHeigth) / 2 + 10,
                behx + viewWidth / 2 - 8, behy + (triangleHeigth + rectHeigth) / 2 + 10, linePaint);
        canvas.drawLine(behx - viewWidth / 2 + 8, behy + (triangleHeigth + rectHeigth) / 2 + 20,
                behx + viewWidth / 2 - 8, behy + (triangleHeigth + rectHeigth) / 2 + 20, linePaint);


        mpath.moveTo(behx, behy);
        mpath.lineTo(behx - viewWidth / 2, behy + triangleHeigth);
        mpath.lineTo(behx - viewWidth / 2, behy + triangleHeigth + rectHeigth);
        mpath.lineTo(behx + viewWidth / 2, behy + triangleHeigth + rectHeigth);
        mpath.lineTo(behx + viewWidth / 2, behy + triangleHeigth);
        mpath.lineTo(behx, behy);
        canvas.drawPath(mpath, paint);
		/*
		 * </后坐标，下一个断点>
		 */
        Log.i("onDraw", "--->onDraw");
    }

    float downX, downY;//手指触摸屏幕时的初始坐标
    /**
     * offset is down minus current, so it is positive when the finger moved left or up. A new
     * position is the baseline minus the offset.
     */
    float offsetX, offsetY;//手指相对按下位置的偏移量
    private float initFrontX;//touchup时 需要记录 front的x坐标值，下次ondraw要用（否则数值会飘）
    private float initFrontY;
    private float initBehindX;
    private float initBehindY;

    /**
     * Returns true for every action, so this object keeps receiving the rest of the gesture.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The hit test runs only on finger down. The chosen handle stays selected for the
                // whole drag, even if the finger leaves it.
                currentScope = judgeWhereClicked(downX, downY);
                Log.i(TAG, "MainActivity onTouchEvent ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                //手指移动ACTION_MOVE
                float x = event.getX();
                float y = event.getY();
                offsetX = downX - x;
                offsetY = downY - y;
                Log.i(TAG, "MainActivity onTouchEvent ACTION_MOVE  downX = " + downX + "   downY  = " + downY + "   x = " + x + " y =  " + y + "  offsetX =  " + offsetX + "  offsetY =  " + offsetY + "   withinScope = ");

                // A dead zone: moves under 10 px on both axes are ignored. An offset of (6,-4)
                // does nothing, while (12,0) moves the handle.
                if (Math.abs(offsetX) < 10 && Math.abs(offsetY) < 10) {
                    break;
                }
                if (currentScope == WHERR_CLICKED_FRONTVIEW) {
                    // Bounds of the front handle from the top of its body down to its tip, taken
                    // before the move. The union with the new bounds lets one invalidate erase the
                    // old image and paint the new one.
                    android.graphics.Rect oldRect = new android.graphics.Rect((int) front.x - viewWidth / 2, (int) front.y - triangleHeigth - rectHeigth, (int) front.x + viewWidth / 2, (int) front.y);
                    // Position comes from the baseline and not from the last move, so MOVE events
                    // don't add up. For baseline (100,200), down at (110,150) and finger at
                    // (130,160), the offset is (-20,-10) and front becomes (120,210).
                    front.set(initFrontX - offsetX, initFrontY - offsetY);
                    android.graphics.Rect newRect = new android.graphics.Rect((int) front.x - viewWidth / 2, (int) front.y - triangleHeigth - rectHeigth, (int) front.x + viewWidth / 2, (int) front.y);
                    oldRect.union(newRect);
                    if (mImageView != null) {
                        mImageView.invalidate(oldRect);
                    }
                }
                if (currentScope == WHERR_CLICKED_BEHINDVIEW) {
                    // Bounds of the behind handle run from its tip down to the bottom of its body.
                    android.graphics.Rect oldRect = new android.graphics.Rect((int) behind.x - viewWidth / 2, (int) behind.y, (int) behind.x + viewWidth / 2, (int) behind.y + triangleHeigth + rectHeigth);
                    behind.set(initBehindX - offsetX, initBehindY - offsetY);
                    android.graphics.Rect newRect = new android.graphics.Rect((int) behind.x - viewWidth / 2, (int) behind.y, (int) behind.x + viewWidth / 2, (int) behind.y + triangleHeigth + rectHeigth);
                    oldRect.union(newRect);
                    if (mImageView != null) {
                        mImageView.invalidate(oldRect);
                    }
                }


                Log.i(TAG, "MainActivity onTouchEvent ACTION_MOVE");

                break;
            case MotionEvent.ACTION_UP:
                //拖动手指到屏幕手松开时ACTION_UP
                initFrontX = front.x;
                initFrontY = front.y;
                initBehindX = behind.x;
                initBehindY = behind.y;
                Log.i(TAG, "MainActivity onTouchEvent ACTION_UP");
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.i(TAG, "MainActivity onTouchEvent ACTION_CANCEL");
                break;
        }
        return true;
    }

    /**
     * 判断点击位置在哪个滑块内
     *
     * @param mX
     * @param mY
     * @return
     */
    public int judgeWhereClicked(float mX, float mY) {
        int tag = WHERR_CLICKED_OUTSIDE;//默认不在滑块内
        if (mX >= front.x - viewWidth / 2 - IdentifyAreaOffsets && mX <= front.x + viewWidth / 2+ IdentifyAreaOffsets
                && mY >= front.y - rectHeigth - triangleHeigth- IdentifyAreaOffsets && mY <= front.y+ IdentifyAreaOffsets
                ) {//触摸点在滑块外扩IdentifyAreaOffsets范围内都点中
            tag = WHERR_CLICKED_FRONTVIEW;
        }
        if (mX >= behind.x - viewWidth / 2 - IdentifyAreaOffsets && mX <= behind.x + viewWidth / 2+ IdentifyAreaOffsets
                && mY >= behind.y - IdentifyAreaOffsets && mY <= behind.y + rectHeigth + triangleHeigth+ IdentifyAreaOffsets
                ) {//触摸点在滑块外扩IdentifyAreaOffsets范围内都点中
            tag = WHERR_CLICKED_BEHINDVIEW;
        }
        Log.i("judgeWhereClicked", "judgeWhereClicked  x = " + mX + " y  = " + mY + "   front.x - viewWidth / 2 = " + (front.x - viewWidth / 2) + "    front.x + - viewWidth / 2 = " + front.x + -viewWidth / 2
                + "   front.y - rectHeigth - triangleHeigth = " + (front.y - rectHeigth - triangleHeigth) + "    front.y = " + front.y + " " + " tag = " + tag);

        return tag;
    }

    /**
     * 获取两个数的差值
     *
     * @param x
     * @param y
     * @return
     */
    public int getDifferenceSbs(int x, int y) {
        // Difference of absolute values. (-7,3) and (3,-7) both give |7-3| = 4.
        return Math.abs(Math.abs(x) - Math.abs(y));
    }

    public int getCurrentScope() {
        return currentScope;
    }

    public void setCurrentScope(int currentScope) {
        this.currentScope = currentScope;
    }

    /**
     * Recomputed from the coordinates on every call, so a value passed to setShowing lasts only
     * until the next isShowing call.
     */
    public boolean isShowing() {
        Log.i("isShowing", "isShowing1  mFront = " + front + "   mBehind = " + behind);
        if (front.x == 0 && front.y == 0 && behind.x == 0 && behind.y == 0) {
            isShowing = false;
        } else {
            isShowing = true;
        }
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * Returns the live PointF, so changing it moves the handle on the next draw. The drag
     * baselines are not changed.
     */
    public PointF getBehind() {
        return behind;
    }

    /**
     * Replaces the point object without touching initBehindX and initBehindY, so a later drag
     * starts from the old baseline.
     */
    public void setBehind(PointF behind) {
        this.behind = behind;
    }

    public PointF getFront() {
        return front;
    }

    public void setFront(PointF front) {
        this.front = front;
    }

    /**
     * 重置 前后坐标设到见不着的地方 但不摧毁
     */
    public void resetState() {
        Log.i("resetState", "resetState1  mFront = " + front + "   mBehind = " + behind);
        if (front != null) {
            front.set(0, 0);

        }
        if (behind != null) {
            behind.set(0, 0);
        }
    }

    public int getArrowsViewHeight() {
        return rectHeigth + triangleHeigth;
    }

}
