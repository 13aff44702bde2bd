package org.geometerplus.zlibrary.text.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.zlibrary.core.image.ZLFileImage;
import org.geometerplus.zlibrary.core.image.ZLImageManager;
import org.geometerplus.zlibrary.text.model.ZLTextMark;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.ui.android.image.ZLAndroidImageData;

/**
 * Stand-in for ZLibrary's text view, not the real renderer: it breaks the model's paragraphs
 * into lines and pages with one Paint, draws the current page on a Canvas (text, images,
 * selection, underlines, search marks) and answers where things are on the page. Elements are
 * characters; a book-wide index counts characters over all paragraphs.
 */
public abstract class ZLTextView {
    /** Current page (from 1) and number of pages. */
    public static class PagePosition {
        public final int Current;
        public final int Total;

        PagePosition(int current, int total) {
            Current = current;
            Total = total;
        }
    }

    /** An underline or note drawn over the text (style -1 is an idea/note line). */
    public static class UnderlineRegion {
        public int start;
        public int end;
        public int startParagraphIndex;
        public int endParagraphIndex;
        public int startWordIndex;
        public int endWordIndex;
        public int style;
        public double percent;
        public String selectText;

        public String getSelectText() {
            return selectText;
        }

        public void setSelectText(String selectText) {
            this.selectText = selectText;
        }
    }

    /** One laid-out line of the current page. */
    protected static class Line {
        final int Paragraph;
        final int Start;
        final int End;
        final int Top;
        final int Bottom;
        final int Baseline;
        final float[] X;
        final boolean Image;

        Line(int paragraph, int start, int end, int top, int bottom, int baseline, float[] x, boolean image) {
            Paragraph = paragraph;
            Start = start;
            End = end;
            Top = top;
            Bottom = bottom;
            Baseline = baseline;
            X = x;
            Image = image;
        }
    }

    private static final int LINK_COLOR = 0xFF2A6EBB;

    protected ZLTextModel myModel;
    protected int myWidth;
    protected int myHeight;
    protected int myFontSize = 40;
    protected int myBackgroundColor = Color.WHITE;
    protected int myTextColor = Color.BLACK;

    private final Paint myTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint myTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint myFillPaint = new Paint();
    private final Map<Character, Float> myTextWidths = new HashMap<Character, Float>();
    private final Map<Character, Float> myTitleWidths = new HashMap<Character, Float>();

    private float[] myLineX = new float[256];
    private final Map<String, Bitmap> myBitmaps = new HashMap<String, Bitmap>();
    private final List<ZLTextWordCursor> myPageStarts = new ArrayList<ZLTextWordCursor>();
    private int myCurrentPage;
    /** A place asked for before the view had a size; its page is found once it has one. */
    private ZLTextWordCursor myWantedStart;
    private List<Line> myLines;

    protected int mySelectionStart = -1;
    protected int mySelectionEnd = -1;
    protected ZLTextRegion myOutlinedRegion;
    public final List<UnderlineRegion> underLineRegions = new ArrayList<UnderlineRegion>();
    protected UnderlineRegion myReadingRegion;

    public void setModel(ZLTextModel model) {
        myModel = model;
        myBitmaps.clear();
        myCurrentPage = 0;
        myWantedStart = null;
        clearSelection();
        myOutlinedRegion = null;
        invalidatePages();
    }

    public ZLTextModel getModel() {
        return myModel;
    }

    public void setSize(int width, int height) {
        if (width > 0 && height > 0 && (width != myWidth || height != myHeight)) {
            final ZLTextWordCursor start = getStartCursor();
            myWidth = width;
            myHeight = height;
            invalidatePages();
            gotoPosition(start.getParagraphIndex(), start.getElementIndex());
        }
    }

    public int getFontSize() {
        return myFontSize;
    }

    public void setFontSize(int size) {
        final ZLTextWordCursor start = getStartCursor();
        myFontSize = size;
        invalidatePages();
        gotoPosition(start.getParagraphIndex(), start.getElementIndex());
    }

    public void setColors(int background, int text) {
        myBackgroundColor = background;
        myTextColor = text;
    }

    /**
     * Each margin is the font size here, whereas ZLibrary takes margins from its view options.
     */
    public int getLeftMargin() {
        return myFontSize;
    }

    public int getRightMargin() {
        return myFontSize;
    }

    public int getTopMargin() {
        return myFontSize;
    }

    public int getBottomMargin() {
        return myFontSize;
    }

    /** Drops the page breaks; they are worked out again when next needed. */
    public void invalidatePages() {
        myPageStarts.clear();
        myLines = null;
    }

    private boolean ensurePages() {
        if (myModel == null || myWidth <= 0 || myHeight <= 0) {
            return false;
        }
        if (myPageStarts.isEmpty()) {
            myTextPaint.setTextSize(myFontSize);
            myTitlePaint.setTextSize(myFontSize * 1.3f);
            myTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            myTextWidths.clear();
            myTitleWidths.clear();
            int paragraph = 0;
            int element = 0;
            while (paragraph < myModel.getParagraphsNumber()) {
                myPageStarts.add(new ZLTextWordCursor(paragraph, element));
                final int[] next = layoutPage(paragraph, element, null);
                if (next[0] == paragraph && next[1] == element) {
                    break;
                }
                paragraph = next[0];
                element = next[1];
            }
            if (myPageStarts.isEmpty()) {
                myPageStarts.add(new ZLTextWordCursor(0, 0));
            }
            myCurrentPage = Math.min(myCurrentPage, myPageStarts.size() - 1);
        }
        return true;
    }

    private float charWidth(char c, boolean title) {
        final Map<Character, Float> cache = title ? myTitleWidths : myTextWidths;
        Float width = cache.get(c);
        if (width == null) {
            width = (title ? myTitlePaint : myTextPaint).measureText(String.valueOf(c));
            if (width <= 0) {
                width = myFontSize * (c < 0x2E80 ? 0.5f : 1f);
            }
            cache.put(c, width);
        }
        return width;
    }

    /** Lays out one page from the given place; returns where the next page starts. */
    private int[] layoutPage(int paragraph, int element, List<Line> lines) {
        final int left = getLeftMargin();
        final int maxWidth = Math.max(myFontSize, myWidth - left - getRightMargin());
        final int bottom = myHeight - getBottomMargin();
        int y = getTopMargin();
        boolean first = true;
        while (paragraph < myModel.getParagraphsNumber()) {
            final ZLTextModel.Paragraph p = myModel.getParagraph(paragraph);
            if (p.Kind == ZLTextModel.IMAGE) {
                final int h = Math.max(myFontSize * 2, (bottom - getTopMargin()) / 3);
                if (!first && y + h > bottom) {
                    return new int[] { paragraph, 0 };
                }
                if (lines != null) {
                    lines.add(new Line(paragraph, 0, 0, y, y + h, y + h, new float[] { left, left + maxWidth }, true));
                }
                y += h + myFontSize / 2;
                first = false;
                ++paragraph;
                element = 0;
                continue;
            }
            final boolean title = p.Kind == ZLTextModel.TITLE;
            final int lineHeight = (int) ((title ? myFontSize * 1.3f : myFontSize) * 1.5f);
            final String text = p.Text;
            while (element < text.length() || (element == 0 && text.isEmpty())) {
                if (!first && y + lineHeight > bottom) {
                    return new int[] { paragraph, element };
                }
                float x = left + (element == 0 && !title ? 2 * myFontSize : 0);
                int end = element;
                myLineX[0] = x;
                while (end < text.length()) {
                    final float w = charWidth(text.charAt(end), title);
                    if (x + w > left + maxWidth && end > element) {
                        break;
                    }
                    x += w;
                    ++end;
                    if (end - element >= myLineX.length) {
                        myLineX = Arrays.copyOf(myLineX, myLineX.length * 2);
                    }
                    myLineX[end - element] = x;
                }
                if (end < text.length() && isLatin(text.charAt(end))) {
                    for (int i = end; i > element + 1; --i) {
                        if (text.charAt(i - 1) == ' ') {
                            end = i;
                            break;
                        }
                    }
                }
                if (lines != null) {
                    lines.add(new Line(paragraph, element, end, y, y + lineHeight, y + lineHeight * 3 / 4,
                            Arrays.copyOf(myLineX, end - element + 1), false));
                }
                y += lineHeight;
                first = false;
                element = end;
                if (text.isEmpty()) {
                    break;
                }
            }
            y += myFontSize / 2;
            ++paragraph;
            element = 0;
        }
        return new int[] { paragraph, 0 };
    }

    private static boolean isLatin(char c) {
        return c < 0x2E80 && c != ' ';
    }

    protected List<Line> lines() {
        if (!ensurePages()) {
            return new ArrayList<Line>();
        }
        if (myLines == null) {
            final ZLTextWordCursor start = myPageStarts.get(myCurrentPage);
            myLines = new ArrayList<Line>();
            layoutPage(start.getParagraphIndex(), start.getElementIndex(), myLines);
        }
        return myLines;
    }

    public PagePosition pagePosition() {
        if (!ensurePages()) {
            return new PagePosition(0, 0);
        }
        return new PagePosition(myCurrentPage + 1, myPageStarts.size());
    }

    public ZLTextWordCursor getStartCursor() {
        if (!ensurePages()) {
            return myWantedStart != null ? myWantedStart : new ZLTextWordCursor(0, 0);
        }
        return myPageStarts.get(myCurrentPage);
    }

    public ZLTextWordCursor getEndCursor() {
        if (!ensurePages()) {
            return new ZLTextWordCursor(0, 0);
        }
        if (myCurrentPage + 1 < myPageStarts.size()) {
            return myPageStarts.get(myCurrentPage + 1);
        }
        return new ZLTextWordCursor(myModel.getParagraphsNumber(), 0);
    }

    /** Book-wide index of a paragraph position. */
    public int textIndex(int paragraph, int element) {
        return myModel == null ? 0 : myModel.getTextStart(paragraph) + element;
    }

    public boolean canScroll(boolean forward) {
        if (!ensurePages()) {
            return false;
        }
        return forward ? myCurrentPage + 1 < myPageStarts.size() : myCurrentPage > 0;
    }

    public boolean turnPage(boolean forward) {
        if (!canScroll(forward)) {
            return false;
        }
        gotoPage(myCurrentPage + (forward ? 2 : 0));
        return true;
    }

    /** Goes to page number (from 1). */
    public void gotoPage(int page) {
        if (!ensurePages()) {
            return;
        }
        myCurrentPage = Math.max(0, Math.min(page - 1, myPageStarts.size() - 1));
        myLines = null;
        onPageChanged();
    }

    /** Goes to the page that holds the paragraph position. */
    public void gotoPosition(int paragraph, int element) {
        if (!ensurePages()) {
            myWantedStart = new ZLTextWordCursor(paragraph, element);
            return;
        }
        int page = 0;
        for (int i = 0; i < myPageStarts.size(); ++i) {
            final ZLTextWordCursor start = myPageStarts.get(i);
            if (start.getParagraphIndex() < paragraph
                    || (start.getParagraphIndex() == paragraph && start.getElementIndex() <= element)) {
                page = i;
            } else {
                break;
            }
        }
        gotoPage(page + 1);
    }

    protected void onPageChanged() {
    }

    public abstract void repaint();

    public void paint(Canvas canvas) {
        canvas.drawColor(myBackgroundColor);
        myTextPaint.setColor(myTextColor);
        myTitlePaint.setColor(myTextColor);
        for (Line line : lines()) {
            if (line.Image) {
                paintImage(canvas, line);
                continue;
            }
            final ZLTextModel.Paragraph p = myModel.getParagraph(line.Paragraph);
            final int base = myModel.getTextStart(line.Paragraph);
            if (mySelectionStart >= 0) {
                fillRange(canvas, line, base, mySelectionStart, mySelectionEnd, 0x663399FF, false);
            }
            if (myReadingRegion != null) {
                fillRange(canvas, line, base, myReadingRegion.start, myReadingRegion.end, 0x4400CC66, false);
            }
            for (ZLTextMark mark : myModel.getMarks()) {
                if (mark.ParagraphIndex == line.Paragraph) {
                    fillRange(canvas, line, base, base + mark.Offset, base + mark.Offset + mark.Length - 1, 0x66FFCC00, false);
                }
            }
            for (UnderlineRegion region : underLineRegions) {
                fillRange(canvas, line, base, region.start, region.end, region.style == -1 ? 0xFFFF8800 : 0xFF000000 | region.style, true);
            }
            final Paint paint = p.Kind == ZLTextModel.TITLE ? myTitlePaint : myTextPaint;
            for (int i = line.Start; i < line.End; ++i) {
                paint.setColor(isLink(p, i) ? LINK_COLOR : myTextColor);
                canvas.drawText(p.Text, i, i + 1, line.X[i - line.Start], line.Baseline, paint);
            }
        }
    }

    private static boolean isLink(ZLTextModel.Paragraph paragraph, int element) {
        for (ZLTextModel.Hyperlink link : paragraph.Links) {
            if (element >= link.Start && element < link.End) {
                return true;
            }
        }
        return false;
    }

    private void fillRange(Canvas canvas, Line line, int base, int from, int to, int color, boolean underline) {
        final int start = Math.max(from, base + line.Start);
        final int end = Math.min(to, base + line.End - 1);
        if (start > end) {
            return;
        }
        myFillPaint.setColor(color);
        final float x0 = line.X[start - base - line.Start];
        final float x1 = line.X[end - base - line.Start + 1];
        if (underline) {
            canvas.drawRect(x0, line.Baseline + 4, x1, line.Baseline + 7, myFillPaint);
        } else {
            canvas.drawRect(x0, line.Top, x1, line.Bottom, myFillPaint);
        }
    }

    private void paintImage(Canvas canvas, Line line) {
        final ZLTextModel.Paragraph p = myModel.getParagraph(line.Paragraph);
        final Rect box = new Rect((int) line.X[0], line.Top, (int) line.X[1], line.Bottom);
        myFillPaint.setColor(0xFFDDDDDD);
        canvas.drawRect(box, myFillPaint);
        Bitmap bitmap = myBitmaps.get(p.ImageUrl);
        if (bitmap == null) {
            final ZLFileImage image = ZLFileImage.byUrlPath(p.ImageUrl);
            final ZLAndroidImageData data = image == null ? null : (ZLAndroidImageData) ZLImageManager.Instance().getImageData(image);
            bitmap = data == null ? null : data.getFullSizeBitmap();
            if (bitmap != null) {
                myBitmaps.put(p.ImageUrl, bitmap);
            } else {
                onImageMissing(p);
            }
        }
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            final float scale = Math.min((float) box.width() / bitmap.getWidth(), (float) box.height() / bitmap.getHeight());
            final int w = (int) (bitmap.getWidth() * scale);
            final int h = (int) (bitmap.getHeight() * scale);
            final Rect dst = new Rect(box.centerX() - w / 2, box.centerY() - h / 2, box.centerX() + w / 2, box.centerY() + h / 2);
            canvas.drawBitmap(bitmap, null, dst, null);
        }
    }

    /** An image could not be read (an online book's image not fetched yet). */
    protected void onImageMissing(ZLTextModel.Paragraph image) {
    }

    /** Forgets decoded images, so that they are read again. */
    public void clearImages() {
        myBitmaps.clear();
    }

    /** Where the book-wide index is drawn on this page, or null. */
    public ZLTextElementArea getElementArea(int index) {
        if (myModel == null) {
            return null;
        }
        for (Line line : lines()) {
            final int base = myModel.getTextStart(line.Paragraph);
            if (!line.Image && index >= base + line.Start && index < base + line.End) {
                final int i = index - base - line.Start;
                return new ZLTextElementArea(line.Paragraph, index - base, (int) line.X[i], (int) line.X[i + 1], line.Top, line.Bottom);
            }
        }
        return null;
    }

    /** The book-wide index of the character at a point, or -1. */
    public int textIndexAt(int x, int y) {
        for (Line line : lines()) {
            if (line.Image || y < line.Top || y >= line.Bottom) {
                continue;
            }
            for (int i = line.Start; i < line.End; ++i) {
                if (x < line.X[i - line.Start + 1] || i == line.End - 1) {
                    return myModel.getTextStart(line.Paragraph) + i;
                }
            }
        }
        return -1;
    }

    /** What is at a point: an image, a link or a word (the whole line's run), or null. */
    public ZLTextRegion regionAt(int x, int y) {
        for (Line line : lines()) {
            if (y < line.Top || y >= line.Bottom) {
                continue;
            }
            final ZLTextModel.Paragraph p = myModel.getParagraph(line.Paragraph);
            if (line.Image) {
                return new ZLTextRegion(new ZLTextImageRegionSoul(line.Paragraph,
                        new ZLTextImageRegionSoul.ImageElement(p.ImageName, ZLFileImage.byUrlPath(p.ImageUrl).getURI())));
            }
            final int index = textIndexAt(x, y);
            if (index < 0) {
                return null;
            }
            final int element = index - myModel.getTextStart(line.Paragraph);
            for (ZLTextModel.Hyperlink link : p.Links) {
                if (element >= link.Start && element < link.End) {
                    return new ZLTextRegion(new ZLTextHyperlinkRegionSoul(line.Paragraph, link.Start,
                            new ZLTextHyperlink(link.Type, link.Id)));
                }
            }
            return new ZLTextRegion(new ZLTextWordRegionSoul(line.Paragraph, element));
        }
        return null;
    }

    public void outlineRegion(ZLTextRegion region) {
        myOutlinedRegion = region;
    }

    public ZLTextRegion getOutlinedRegion() {
        return myOutlinedRegion;
    }

    public void hideOutline() {
        myOutlinedRegion = null;
    }

    /** Selects the line at a point; returns whether anything was selected. */
    public boolean selectLineAt(int x, int y) {
        for (Line line : lines()) {
            if (!line.Image && y >= line.Top && y < line.Bottom && line.End > line.Start) {
                final int base = myModel.getTextStart(line.Paragraph);
                mySelectionStart = base + line.Start;
                mySelectionEnd = base + line.End - 1;
                return true;
            }
        }
        return false;
    }

    public boolean isSelectionEmpty() {
        return mySelectionStart < 0;
    }

    public void clearSelection() {
        mySelectionStart = -1;
        mySelectionEnd = -1;
    }

    /** Text between two book-wide indexes (inclusive). */
    public String textBetween(int start, int end) {
        if (myModel == null || start < 0 || end < start) {
            return "";
        }
        final StringBuilder text = new StringBuilder();
        for (int p = myModel.findParagraphByTextIndex(start); p < myModel.getParagraphsNumber(); ++p) {
            final int base = myModel.getTextStart(p);
            if (base > end) {
                break;
            }
            final String paragraph = myModel.getParagraph(p).Text;
            final int from = Math.max(0, start - base);
            final int to = Math.min(paragraph.length(), end - base + 1);
            if (from < to) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(paragraph, from, to);
            }
        }
        return text.toString();
    }
}
