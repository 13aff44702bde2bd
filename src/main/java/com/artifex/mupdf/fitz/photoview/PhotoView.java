/*
 * Owners feed this view a MuPDFCore, a crop rect and mark lists, and touch events then flow from
 * dispatchTouchEvent to onTouchEvent and into a ScaleGestureDetector and a GestureDetector. Every
 * zoom or pan edits suppMatrix and then calls applyMatrix, which rebuilds drawMatrix and corrects
 * the page's edges. toPage and toView convert between view pixels and page points through that
 * matrix. Selection, search and hit tests all read the core's structured text, so they find
 * nothing until setMuPDFCore has been called. onDraw paints the bitmap, then the marks, the search
 * boxes and the selection over it, in that order.
 */
package com.artifex.mupdf.fitz.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.artifex.mupdf.fitz.Configuration;
import com.artifex.mupdf.fitz.MuPDFCore;
import com.artifex.mupdf.fitz.Point;
import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.fitz.StructuredText;
import com.artifex.mupdf.fitz.bean.PdfLineDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One rendered PDF page. The page bitmap is fitted into the view (base matrix) and can be zoomed
 * and panned (supplementary matrix) between the scale levels. A long press starts a text
 * selection, which a drag extends; the page's marked lines (setLineData), dotted lines and search
 * hits are drawn over the page. Page coordinates are PDF points: bitmap pixels are points times
 * Configuration.PDF_INIT_SCALE, less the crop rect's origin.
 */
public class PhotoView extends ImageView {

    /**
     * Gesture state shared with the page adapter.
     */
    public class Attacher {
        private boolean horizontal = true;
        private boolean directionSroll = true;
        /**
         * Turned on only through setSelect; this view itself only ever clears it, in resetState.
         * The tap, scroll and touch handlers read it.
         */
        private boolean select;
        private int next = 1;

        public void setHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
        }

        public void setDirectionSroll(boolean directionSroll) {
            this.directionSroll = directionSroll;
        }

        /**
         * Selection mode: while on, a drag extends the selection instead of moving the page.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * 2 when the page lies before the page last shown, else 1.
         */
        public void setNext(int next) {
            this.next = next;
        }
    }

    private final Attacher attacher = new Attacher();
    /**
     * Fits the bitmap into the view; updateBaseMatrix rebuilds it whenever the drawable or the
     * view size changes.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan on top of the fit; its scale X is what getScale compares with the scale
     * levels, so 1 means fitted.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * baseMatrix followed by suppMatrix, plus the edge correction; this is the matrix actually
     * given to the ImageView and used by toPage and toView.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array shared by getScale and onDraw; each reads it right after filling it.
     */
    private final float[] matrixValues = new float[9];
    /**
     * Scale levels relative to the fitted page; a double tap cycles through them and a pinch is
     * clamped to min and max.
     */
    private float minScale = 1f, midScale = 2f, maxScale = 6f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final DrawLineView drawLineView;
    private final Paint selectPaint = new Paint();
    private final Paint searchPaint = new Paint();

    private MuPDFCore mCore;
    private int position;
    /**
     * Never null, because setLineData swaps null for an empty list, so hitLine and onDraw need no
     * null checks.
     */
    private List<PdfLineDataBean> lineData = new ArrayList<>();
    private List<PdfLineDataBean> dottedLineData = new ArrayList<>();
    private String searchKeyword;
    /**
     * Page-point boxes of the lines that match the current keyword, rebuilt by setSearchBoxes.
     */
    private List<Rect> searchBoxes = new ArrayList<>();
    /**
     * Offset of the rendered bitmap, in pixels at PDF_INIT_SCALE; null means no offset.
     */
    private android.graphics.Rect cropRect;
    /**
     * Result of the last confirmed tap, as computed by hitLine.
     */
    private int drawCilckIndex = -1;
    private int currentScope = ArrowsView.WHERR_CLICKED_OUTSIDE;
    private int pointerLocation = ArrowsView.WHERR_CLICKED_OUTSIDE;
    /**
     * View pixels: the start is pinned at the long press, and the end follows the drag.
     */
    private float selectStartX, selectStartY, selectEndX, selectEndY;
    /**
     * Whole text lines in page points, plus the text copied between the two endpoints;
     * updateSelection replaces both on every update.
     */
    private List<Rect> selectRects = new ArrayList<>();
    private String copyText = "";

    private OnScaleChangedListener onScaleChangeListener;
    private MyOnTouchEventListener myOnTouchEventListener;
    private MyDispatchTouchEvent myDispatchTouchEvent;
    private OnPopWindowDismissListener onPopWindowDismiss;
    private OnDrawLineListener onDrawLineListener;
    private OnDrawDottedLineListener onDrawDottedLineListener;
    private OnMatrixChangedListener onMatrixChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is needed for setImageMatrix to control placement; the
        // setScaleType override forces it as well.
        super.setScaleType(ScaleType.MATRIX);
        drawLineView = new DrawLineView(this);
        selectPaint.setColor(0x552572AC);
        searchPaint.setColor(0x66FFD700);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Clamped so the result lands exactly on a scale level: at scale 5 with factor 1.5
                // and max 6, the product 7.5 is too large, so the factor becomes 6/5 = 1.2. The
                // listener receives the clamped factor.
                if (scale * factor < minScale) factor = minScale / scale;
                if (scale * factor > maxScale) factor = maxScale / scale;
                // Scaled around the pinch focus; applyMatrix then re-centres the page or closes
                // edge gaps.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                if (onScaleChangeListener != null) {
                    onScaleChangeListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (onScaleChangeListener != null) {
                    // Passes copies, so the listener can keep them without seeing later gestures.
                    onScaleChangeListener.onScaleEnd(new Matrix(baseMatrix), new Matrix(suppMatrix));
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap during selection mode ends the selection and tells the popup to close,
                // then still runs the hit test below.
                if (attacher.select) {
                    resetState();
                    if (onPopWindowDismiss != null) onPopWindowDismiss.onDismiss();
                }
                // Updated on every confirmed tap, so a plain tap resets it to -1.
                drawCilckIndex = hitLine(e.getX(), e.getY());
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Start and end coincide, so the band in updateSelection is a single y value and
                // only the lines crossing the press point are picked.
                selectStartX = selectEndX = e.getX();
                selectStartY = selectEndY = e.getY();
                pointerLocation = ArrowsView.WHERR_CLICKED_OUTSIDE;
                // Runs the view's long click listener before the first selection update; selection
                // mode itself is switched on only through the Attacher.
                performLongClick();
                updateSelection();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Cycle: below mid goes to mid, below max goes to max, anything else goes back to
                // min. With levels 1, 2 and 6, scale 1 becomes 2, scale 3 becomes 6, and scale 6
                // becomes 1.
                float target = scale < midScale ? midScale : scale < maxScale ? maxScale : minScale;
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                if (onScaleChangeListener != null) {
                    // A double tap has no separate gesture end, so both callbacks fire here.
                    onScaleChangeListener.onScaleChange(target / scale, e.getX(), e.getY());
                    onScaleChangeListener.onScaleEnd(new Matrix(baseMatrix), new Matrix(suppMatrix));
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Returning false leaves the drag alone: in selection mode the drag extends the
                // selection, and at fitted scale the page does not pan.
                if (attacher.select || getScale() <= minScale) {
                    return false;
                }
                // Scroll distances are the previous position minus the current one, hence the
                // negation.
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
    }

    public Attacher getAttacher() {
        return attacher;
    }

    public void setMuPDFCore(MuPDFCore core) {
        setMuPDFCore(core, 0);
    }

    public void setMuPDFCore(MuPDFCore core, int position) {
        this.mCore = core;
        this.position = position;
    }

    public MuPDFCore getmCore() {
        return mCore;
    }

    /**
     * Compared with suppMatrix's scale, so 1 means the fitted page; the new levels take effect at
     * the next gesture, not immediately.
     */
    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        this.minScale = minimumScale;
        this.midScale = mediumScale;
        this.maxScale = maximumScale;
    }

    /**
     * The page is always fitted centred inside the view; the matrix does the rest.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(ScaleType.MATRIX);
    }

    /**
     * Puts back a zoom saved from another page; null keeps the current one.
     */
    public void setInitMatrix(Matrix base, Matrix supp) {
        if (supp != null) {
            // The saved zoom replaces the current one, and applyMatrix then corrects it for this
            // page's size.
            suppMatrix.set(supp);
            applyMatrix();
        }
    }

    public void resetSuppMatrixCopy() {
        // Back to the fitted page, then re-centred by applyMatrix.
        suppMatrix.reset();
        applyMatrix();
    }

    public void getDisplayMatrix(Matrix matrix) {
        // Copies into the caller's matrix, so later changes here do not reach it.
        matrix.set(drawMatrix);
    }

    public void setCropRect(android.graphics.Rect cropRect) {
        // Does not redraw; conversions and marks use the new offset from the next draw or touch
        // onward.
        this.cropRect = cropRect;
    }

    public void setCurrentScope(int currentScope) {
        this.currentScope = currentScope;
    }

    /**
     * Where the last selection touch was: ArrowsView.WHERR_CLICKED_* (3: outside the handles).
     */
    public int getPointerLocation() {
        return pointerLocation;
    }

    /**
     * -1 after a plain tap, -2 after a tap on a dotted line, else the index of the tapped line.
     */
    public int getDrawCilckIndex() {
        return drawCilckIndex;
    }

    public void setDrawCilckIndex(int drawCilckIndex) {
        this.drawCilckIndex = drawCilckIndex;
    }

    public void setLineData(int position, List<PdfLineDataBean> lines) {
        // Keeps the caller's list object itself, not a copy.
        this.lineData = lines != null ? lines : new ArrayList<PdfLineDataBean>();
        invalidate();
    }

    public void setDottedLineData(int position, List<PdfLineDataBean> lines) {
        // Kept by reference, so dotted marks that drawLine adds also appear in the caller's list.
        this.dottedLineData = lines != null ? lines : new ArrayList<PdfLineDataBean>();
        invalidate();
    }

    /**
     * Marks the text lines of this page that contain the keyword; null or empty clears them.
     */
    public void setSearchBoxes(String keyword) {
        // Each text line is copied out between its own box corners and tested with a
        // case-sensitive contains, so a keyword split across two lines is never marked. The whole
        // line box is stored, not the box of the word itself.
        this.searchKeyword = keyword;
        // A fresh list on every call, so a null or empty keyword, or a missing core, leaves no
        // boxes.
        searchBoxes = new ArrayList<>();
        if (keyword != null && !keyword.isEmpty() && mCore != null) {
            StructuredText text = mCore.getStructuredText();
            if (text != null) {
                for (StructuredText.TextBlock block : text.getBlocks()) {
                    for (StructuredText.TextLine line : block.lines) {
                        String lineText = text.copy(new Point(line.bbox.x0, line.bbox.y0), new Point(line.bbox.x1, line.bbox.y1));
                        if (lineText != null && lineText.contains(keyword)) {
                            searchBoxes.add(line.bbox);
                        }
                    }
                }
            }
        }
        invalidate();
    }

    /**
     * The selected text, "" when nothing is selected.
     */
    public String getCopyTest() {
        return copyText;
    }

    /**
     * Ends the selection.
     */
    public void resetState() {
        // Clears selection mode, the line boxes and the copied text, then redraws without them.
        attacher.select = false;
        selectRects = new ArrayList<>();
        copyText = "";
        pointerLocation = ArrowsView.WHERR_CLICKED_OUTSIDE;
        invalidate();
    }

    /**
     * Marks the selected text: 1 underline, 2 highlight, 3 wavy line (added to the page's lines and
     * reported to OnDrawLineListener), 4 dotted line (reported to OnDrawDottedLineListener).
     */
    public void drawLine(int type) {
        // With nothing selected, no mark is made and selection mode is left as it is.
        if (selectRects.isEmpty()) {
            return;
        }
        PdfLineDataBean bean = new PdfLineDataBean();
        bean.setPdfPage(position);
        bean.setLineTge(type);
        // The bean gets its own copy of the line boxes; hitLine later tests taps against them.
        bean.setFandeyipi(new ArrayList<>(selectRects));
        // The start is the first box's top-left and the end is the last box's bottom-right, in the
        // order the structured text listed the lines.
        Rect first = selectRects.get(0);
        Rect last = selectRects.get(selectRects.size() - 1);
        bean.setStartX(first.x0);
        bean.setStartY(first.y0);
        bean.setEndX(last.x1);
        bean.setEndY(last.y1);
        String text = copyText;
        if (type == 4) {
            // Added straight to the kept list, so the new mark shows on the next draw.
            dottedLineData.add(bean);
            if (onDrawDottedLineListener != null) {
                onDrawDottedLineListener.onDrawLineCompeteListener(position, bean, text);
            }
        } else {
            // Copy-then-add leaves the list passed to setLineData unchanged; the view switches to
            // the new list and hands that same list to the listener.
            List<PdfLineDataBean> lines = new ArrayList<>(lineData);
            lines.add(bean);
            lineData = lines;
            if (onDrawLineListener != null) {
                onDrawLineListener.onDrawLineCompeteListener(position, lines);
            }
        }
        // Either kind of mark ends the selection and redraws the page.
        resetState();
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        this.onScaleChangeListener = listener;
    }

    public void setMyOnTouchEventListener(MyOnTouchEventListener listener) {
        this.myOnTouchEventListener = listener;
    }

    public void setMyDispatchTouchEvent(MyDispatchTouchEvent listener) {
        this.myDispatchTouchEvent = listener;
    }

    public void setOnPopWindowDismiss(OnPopWindowDismissListener listener) {
        this.onPopWindowDismiss = listener;
    }

    public void setOnDrawLineListener(OnDrawLineListener listener) {
        this.onDrawLineListener = listener;
    }

    public void setOnDrawDottedLineListener(OnDrawDottedLineListener listener) {
        this.onDrawDottedLineListener = listener;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        this.onMatrixChangeListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable has a new intrinsic size, so the fit is recomputed.
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // The fit is recomputed only when the frame really changed, so repeated layouts keep the
        // base matrix.
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // Before layout, or without a sized drawable, the base matrix stays identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // CENTER keeps the aspect ratio: a 1000x1400 bitmap in a 1080x1920 view is scaled by
            // 1.08 to 1080x1512 and moved down by (1920-1512)/2 = 204.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getScale() {
        suppMatrix.getValues(matrixValues);
        // Reads only scale X of suppMatrix, which is enough as long as the matrix only scales
        // uniformly and translates.
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Keeps a zoomed page covering the view (no empty margin inside it) and shows base x supp.
     */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable d = getDrawable();
        if (d != null) {
            // The page's bounds in view pixels under the current matrices.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0, dy = 0;
            // Each axis is handled on its own: a page no larger than the view is centred, and a
            // larger page has any gap at an edge closed. For example, a page 2160 wide in a 1080
            // view with its left edge at 100 gives dx -100.
            if (rect.width() <= getWidth()) dx = (getWidth() - rect.width()) / 2 - rect.left;
            else if (rect.left > 0) dx = -rect.left;
            else if (rect.right < getWidth()) dx = getWidth() - rect.right;
            if (rect.height() <= getHeight()) dy = (getHeight() - rect.height()) / 2 - rect.top;
            else if (rect.top > 0) dy = -rect.top;
            else if (rect.bottom < getHeight()) dy = getHeight() - rect.bottom;
            if (dx != 0 || dy != 0) {
                // The correction also goes into suppMatrix, so the next gesture starts from the
                // corrected position.
                suppMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
            if (onMatrixChangeListener != null) {
                // The listener gets the bounds after the correction.
                rect.offset(dx, dy);
                onMatrixChangeListener.onMatrixChanged(rect);
            }
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (myDispatchTouchEvent != null) {
            // Fired for every event the view receives, before onTouchEvent and any gesture
            // handling.
            myDispatchTouchEvent.onDispatchEvent();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (myOnTouchEventListener != null) {
            myOnTouchEventListener.myOnTouch(this, event);
        }
        // Decided once per gesture, at the first finger down.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // a zoomed page or a selection keeps the drag for itself
            getParent().requestDisallowInterceptTouchEvent(getScale() > minScale || attacher.select);
        }
        // Both detectors see every event, so a pinch and a scroll can both act on the same move.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Only the end point moves; the start stays where the long press was.
        if (attacher.select && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            selectEndX = event.getX();
            selectEndY = event.getY();
            updateSelection();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && myOnTouchEventListener != null) {
            if (attacher.select) {
                // The index from hitLine is a marked line's index, -2 over a dotted mark, or -1.
                myOnTouchEventListener.myUpListener(event.getX(), event.getY(), hitLine(event.getX(), event.getY()));
            } else {
                myOnTouchEventListener.myUpListener(event.getX(), event.getY());
            }
        }
        // Always returns true, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    private float[] toPage(float x, float y) {
        // Converts a view pixel to a page point: undo drawMatrix to get bitmap pixels, add the
        // crop origin, then divide by PDF_INIT_SCALE. With crop left 50, bitmap x 250 gives page x
        // 300 / PDF_INIT_SCALE.
        Matrix inverse = new Matrix();
        drawMatrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        if (cropRect != null) {
            p[0] += cropRect.left;
            p[1] += cropRect.top;
        }
        p[0] /= Configuration.PDF_INIT_SCALE;
        p[1] /= Configuration.PDF_INIT_SCALE;
        return p;
    }

    /**
     * The text lines between the selection's start and end, and their text.
     */
    private void updateSelection() {
        selectRects = new ArrayList<>();
        copyText = "";
        if (mCore != null) {
            float[] a = toPage(selectStartX, selectStartY);
            float[] b = toPage(selectEndX, selectEndY);
            StructuredText text = mCore.getStructuredText();
            if (text != null) {
                // Selection works by vertical band only: every line whose box overlaps the y range
                // is taken whole, whatever its x. With the ends at y 100 and y 80, a line running
                // from y 95 to y 110 is included.
                float top = Math.min(a[1], b[1]), bottom = Math.max(a[1], b[1]);
                for (StructuredText.TextBlock block : text.getBlocks()) {
                    for (StructuredText.TextLine line : block.lines) {
                        if (line.bbox.y1 >= top && line.bbox.y0 <= bottom) {
                            selectRects.add(line.bbox);
                        }
                    }
                }
                // The text comes from the two endpoints themselves, so it can start and end
                // mid-line while the boxes cover whole lines.
                String copied = text.copy(new Point(a[0], a[1]), new Point(b[0], b[1]));
                copyText = copied != null ? copied : "";
            }
        }
        invalidate();
    }

    /**
     * The index of the marked line under (x, y), -2 for a dotted line, else -1.
     */
    private int hitLine(float x, float y) {
        float[] p = toPage(x, y);
        // Marked lines are checked first, in list order, so the lowest index wins where marks
        // overlap; dotted marks only ever yield -2.
        for (int i = 0; i < lineData.size(); i++) {
            if (contains(lineData.get(i), p)) return i;
        }
        for (PdfLineDataBean bean : dottedLineData) {
            if (contains(bean, p)) return -2;
        }
        return -1;
    }

    private static boolean contains(PdfLineDataBean bean, float[] p) {
        if (bean.getFandeyipi() == null) return false;
        // A point counts as inside when it falls in any one of the mark's boxes, edges included.
        // The cast holds for the boxes that drawLine stored.
        for (Object o : bean.getFandeyipi()) {
            Rect r = (Rect) o;
            if (p[0] >= r.x0 && p[0] <= r.x1 && p[1] >= r.y0 && p[1] <= r.y1) return true;
        }
        return false;
    }

    private RectF toView(Rect r) {
        // The inverse of toPage: points times PDF_INIT_SCALE, less the crop origin, then mapped
        // through drawMatrix.
        float s = Configuration.PDF_INIT_SCALE;
        float left = cropRect != null ? cropRect.left : 0, top = cropRect != null ? cropRect.top : 0;
        RectF rect = new RectF(r.x0 * s - left, r.y0 * s - top, r.x1 * s - left, r.y1 * s - top);
        drawMatrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMatrix.getValues(matrixValues);
        // Only the translation and scale X of drawMatrix are passed on, which assumes the matrix
        // holds no rotation or skew.
        float x = matrixValues[Matrix.MTRANS_X], y = matrixValues[Matrix.MTRANS_Y], scale = matrixValues[Matrix.MSCALE_X];
        float cropLeft = cropRect != null ? cropRect.left : 0, cropTop = cropRect != null ? cropRect.top : 0;
        // Marks are drawn first, then the search boxes, then the selection, each painted over the
        // one before.
        drawLineView.update(lineData, x, y, cropLeft, cropTop, scale);
        drawLineView.updateDottedlines(dottedLineData, x, y, cropLeft, cropTop, scale);
        drawLineView.setDrawDottedLine(false);
        drawLineView.onDraw(canvas);
        for (Rect r : searchBoxes) {
            canvas.drawRect(toView(r), searchPaint);
        }
        for (Rect r : selectRects) {
            canvas.drawRect(toView(r), selectPaint);
        }
    }
}
