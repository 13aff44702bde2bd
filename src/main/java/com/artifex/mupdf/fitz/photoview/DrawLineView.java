/*
 * Paints text markings over a page image from lists of PdfLineDataBean: underlines, translucent
 * highlights, wavy lines and dotted lines. update and updateDottedlines store the lines together
 * with one shared transform (x, y, cropLeft, cropTop, scale), and a later call overwrites that
 * transform for both lists. Every drawing method maps a page Rect to canvas pixels through
 * Configuration.PDF_INIT_SCALE, the crop offset and the pan and zoom, and reconfigures a single
 * shared Paint before drawing. updateDottedlines sets a one-shot flag, so the next onDraw paints
 * only the dotted lines, clears the flag and skips the regular lines.
 */
package com.artifex.mupdf.fitz.photoview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ImageView;

import com.artifex.mupdf.fitz.Configuration;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.bean.PdfLineDataBean;

import java.util.ArrayList;
import java.util.List;

public class DrawLineView {
    public static final int TYPE_UNDERLINE = 1;
    public static final int TYPE_COVERLINE = 2;
    public static final int TYPE_WAVYLINE = 3;

    int lineTag = TYPE_UNDERLINE;//下划线、高亮或波形线  1 下划线 2高亮， 3 波形线，

    /**
     * Public, but each drawing method overwrites it with its own color before drawing.
     */
    public int paintColor = 0x332572AC;//设置画笔颜色
    private List<PdfLineDataBean> mlines;
    private List<PdfLineDataBean> mDottedlines;//虚线集合
    private ImageView mImageView;
    private Paint linePaint;
    private Path linePath;

    public DrawLineView(ImageView mImageView) {
        this.mImageView = mImageView;
        init();
    }

    private void init() {
        linePaint = new Paint();
        linePaint.setStrokeWidth(2);
        linePaint.setAntiAlias(true);
        linePaint.setColor(paintColor);
        linePath = new Path();
    }

    /**
     * Pan offset, crop origin and zoom shared by both line lists. Mapping is (p*PDF_INIT_SCALE -
     * crop + x/scale)*scale, which is the same as p*PDF_INIT_SCALE*scale - crop*scale + x. With
     * p*PDF_INIT_SCALE = 100, cropLeft 20, x 30 and scale 2, that gives (100-20+15)*2 = 190.
     */
    float x, y, cropLeft, cropTop;
    float scale;

    public void onDraw(Canvas canvas) {

        //画虚线
        if (mDottedlines != null) {
            // Dotted lines are painted first, so any regular lines drawn after them in the same
            // pass land on top.
            for (int j = 0; j < mDottedlines.size(); j++) {
                for (int i = 0; i < mDottedlines.get(j).getFandeyipi().size(); i++) {
                    // Each entry of getFandeyipi is cast to Rect, so the list must hold Rect
                    // objects or a ClassCastException is thrown.
                    ondrawDottedLine(canvas, (Rect) mDottedlines.get(j).getFandeyipi().get(i));
                }
            }
        }
        // One-shot: after updateDottedlines, this draw stops once the dotted lines are done, and
        // the next draw paints both lists.
        if (isDrawDottedLine()) {
            setDrawDottedLine(false);
            return;
        }
        if (mlines != null) {
            for (int j = 0; j < mlines.size(); j++) {
                int lineTge = mlines.get(j).getLineTge();
                for (int i = 0; i < mlines.get(j).getFandeyipi().size(); i++) {
                    Rect mRect = (Rect) mlines.get(j).getFandeyipi().get(i);
                    // A white stroke along the rect's bottom edge is laid down before each
                    // marking.
                    onCoverBackground(canvas, mRect);//先画覆盖线来消除边框
                    if (lineTge == TYPE_UNDERLINE) {
                        ondrawLine(canvas, mRect);
                    } else if (lineTge == TYPE_COVERLINE) {
                        ondrawBackground(canvas, mRect);
                    } else if (lineTge == TYPE_WAVYLINE) {
                        ondrawWavy(canvas, mRect);//波形线
                    } else if (lineTge == 4) {
                        ondrawDottedLine(canvas, mRect);//虚线
                    } else {
                        ondrawLine(canvas, mRect);
                    }
                }
            }
        }
    }


    /**
     * 画文字下划线
     *
     * @param canvas
     * @param fandeyipi
     */
    public void ondrawLine(Canvas canvas, Rect fandeyipi) {
        paintColor = Color.parseColor("#CF9447");//设置画笔颜色
        linePaint.setColor(paintColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setAlpha(255);
        linePaint.setPathEffect(null);
        // A horizontal stroke along the rect's bottom edge y1, with the end point 1 px lower.
        canvas.drawLine((float) (fandeyipi.x0 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale, (float) (fandeyipi.y1 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale
                , (float) (fandeyipi.x1 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale, (float) (fandeyipi.y1 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale + 1, linePaint);
    }

    /**
     * 画 背景高亮
     *
     * @param canvas
     * @param fandeyipi
     */
    public void ondrawBackground(Canvas canvas, Rect fandeyipi) {
        paintColor = Color.parseColor("#E3A520");//设置画笔颜色
        linePaint.setColor(paintColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Alpha 70 out of 255 keeps the highlighted text visible under the fill.
        linePaint.setAlpha(70);
        linePaint.setPathEffect(null);
        canvas.drawRect((float) (fandeyipi.x0 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale, (float) (fandeyipi.y0 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale
                , (float) (fandeyipi.x1 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale, (float) (fandeyipi.y1 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale, linePaint);
    }

    /**
     * 画波形
     *
     * @param canvas
     * @param fandeyipi
     */
    public void ondrawWavy(Canvas canvas, Rect fandeyipi) {
        paintColor = Color.parseColor("#528CD3");//设置画笔颜色
        linePaint.setColor(paintColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAlpha(255);
        linePaint.setPathEffect(null);

        // 创建路径，通过循环逐段画出波形，最后一起绘制
        Path path = new Path();
        // The wave starts 8 px left of the mapped left edge and runs along endY, 2 px below the
        // mapped bottom edge.
        float startX = (float) (fandeyipi.x0 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale - 8;
        float startY = fandeyipi.y0 * (float) Configuration.PDF_INIT_SCALE;
        float endX = (float) (fandeyipi.x1 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale;
        float endY = (float) (fandeyipi.y1 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale + 2;

        float i = 0;
        // Each segment is 15 px wide, with its control point 7 px in and 5 px up on odd segments
        // or down on even ones. The loop runs until a segment end passes endX, so it can
        // overshoot. For startX 100 and endX 130 it draws 100→115, 115→130 and 130→145.
        for (int j = 1; i <= endX; j++) {
            float diretX = j * (15);
            i = startX + diretX;
            // 通过不同条件，不同的偏移，画出起点到终点的曲线
            float preI = startX + (j - 1) * (15);
            path.moveTo(preI, endY);
            if (j % 2 == 1) {
                path.quadTo(preI + 7f, endY - 5f, i, endY);
            } else {
                path.quadTo(preI + 7f, endY + 5f, i, endY);
            }
        }
        canvas.drawPath(path, linePaint);
    }

    /**
     * 覆盖纯色背景来消除框
     */
    public void onCoverBackground(Canvas canvas, Rect fandeyipi) {
        // A white, fully opaque stroke, 2 px wide, along the bottom edge of the rect.
        paintColor = Color.parseColor("#FFFFFF");//设置画笔颜色
        linePaint.setColor(paintColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setAlpha(255);
        linePaint.setPathEffect(null);
        linePath.reset();
        linePath.moveTo((float) (fandeyipi.x0 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale, (float) (fandeyipi.y1 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale);
        linePath.lineTo((float) (fandeyipi.x1 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale, (float) (fandeyipi.y1 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale + 1);
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * 画虚线
     *
     * @param canvas
     * @param fandeyipi
     */
    public void ondrawDottedLine(Canvas canvas, Rect fandeyipi) {
        paintColor = Color.parseColor("#C5C5C5");//设置画笔颜色
        linePaint.setColor(paintColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAlpha(255);
        linePath.reset();
        linePath.moveTo((float) (fandeyipi.x0 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale, (float) (fandeyipi.y1 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale);
        linePath.lineTo((float) (fandeyipi.x1 * Configuration.PDF_INIT_SCALE - cropLeft + x / scale) * scale, (float) (fandeyipi.y1 * Configuration.PDF_INIT_SCALE - cropTop + y / scale) * scale + 1);
        // Dashes of 5 px on and 5 px off. The other drawing methods clear the path effect again
        // before they draw.
        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));//画虚线
        canvas.drawPath(linePath, linePaint);
    }

    /**
     * 待画线更新或增加
     *
     * @param list
     */
    public void update(List<PdfLineDataBean> list, float x, float y, float cropLeft, float cropTop, float scale) {
        // Created lazily, then refilled by copying the caller's elements, so later changes to the
        // caller's list have no effect here. A null list makes addAll throw NullPointerException.
        if (mlines == null) {
            mlines = new ArrayList<>();
        }
        mlines.clear();
        mlines.addAll(list);
        this.x = x;
        this.y = y;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.scale = scale;
    }

    /**
     * 更新虚线集合
     *
     * @param list
     * @param x
     * @param y
     * @param cropLeft
     * @param cropTop
     * @param scale
     */
    public void updateDottedlines(List<PdfLineDataBean> list, float x, float y, float cropLeft, float cropTop, float scale) {
        if (mDottedlines == null) {
            mDottedlines = new ArrayList<>();
        }
        mDottedlines.clear();
        mDottedlines.addAll(list);
        this.x = x;
        this.y = y;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.scale = scale;
        // Makes the next onDraw paint only the dotted lines.
        setDrawDottedLine(true);
    }


    private boolean isDrawDottedLine = false;

    public boolean isDrawDottedLine() {
        return isDrawDottedLine;
    }

    public void setDrawDottedLine(boolean drawDottedLine) {
        isDrawDottedLine = drawDottedLine;
    }
}
