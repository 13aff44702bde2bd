/*
 * Search here only marks finds in the model and never moves the page, whereas FBReader's text view
 * jumps to the nearest find.
 */
package org.geometerplus.fbreader.fbreader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextElementArea;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextView;

/**
 * Stand-in for FBReader's book text view with this project's additions: selection answers,
 * underlines and note lines kept as data and drawn by ZLTextView, search, trial limits and the
 * last tap point. Drawing and paging are ZLTextView's.
 */
public class FBView extends ZLTextView {
    private FBReaderApp myReader;
    public int fingerSingleTapX;
    public int fingerSingleTapY;
    public UnderlineRegion crrentUnderlineRegion;
    public UnderlineRegion hasChangeunderlineRegion;
    private final List<Object> mySupNotes = new ArrayList<Object>();

    FBView(FBReaderApp reader) {
        myReader = reader;
    }

    public void setFBReaderApp(FBReaderApp reader) {
        myReader = reader;
    }

    @Override
    public void repaint() {
        final ZLViewWidget widget = myReader != null ? myReader.getViewWidget() : null;
        if (widget != null) {
            widget.repaint();
        }
    }

    @Override
    protected void onImageMissing(ZLTextModel.Paragraph image) {
        if (myReader != null) {
            myReader.requestImage(image.ImageName, image.ImageUrl);
        }
    }

    @Override
    protected void onPageChanged() {
        if (myReader != null) {
            myReader.onPageChanged();
        }
    }

    private TextSnippet snippet(final int start, final int end) {
        if (myModel == null || start < 0 || end < start) {
            return null;
        }
        final int startParagraph = myModel.findParagraphByTextIndex(start);
        final int endParagraph = myModel.findParagraphByTextIndex(end);
        final ZLTextPosition from = new ZLTextFixedPosition(startParagraph, start - myModel.getTextStart(startParagraph), 0);
        final ZLTextPosition to = new ZLTextFixedPosition(endParagraph, end - myModel.getTextStart(endParagraph), 0);
        final String text = textBetween(start, end);
        return new TextSnippet() {
            @Override
            public ZLTextPosition getStart() {
                return from;
            }

            @Override
            public ZLTextPosition getEnd() {
                return to;
            }

            @Override
            public String getText() {
                return text;
            }
        };
    }

    public TextSnippet getSelectedSnippet() {
        return snippet(mySelectionStart, mySelectionEnd);
    }

    public int getSelectedStartIndex() {
        return mySelectionStart;
    }

    public int getSelectedEndIndex() {
        return mySelectionEnd;
    }

    public TextSnippet getCurrentPageSnippet() {
        if (myModel == null) {
            return null;
        }
        final int start = textIndex(getStartCursor().getParagraphIndex(), getStartCursor().getElementIndex());
        final int end = textIndex(getEndCursor().getParagraphIndex(), getEndCursor().getElementIndex()) - 1;
        return snippet(start, end);
    }

    public TextSnippet getCrossSnippet(UnderlineRegion region) {
        return snippet(region.start, region.end);
    }

    private ZLTextElementArea firstArea(int from, int to) {
        for (int i = from; i <= to; ++i) {
            final ZLTextElementArea area = getElementArea(i);
            if (area != null) {
                return area;
            }
        }
        return null;
    }

    private ZLTextElementArea lastArea(int from, int to) {
        for (int i = to; i >= from; --i) {
            final ZLTextElementArea area = getElementArea(i);
            if (area != null) {
                return area;
            }
        }
        return null;
    }

    public int getSelectionStartY() {
        final ZLTextElementArea area = firstArea(mySelectionStart, mySelectionEnd);
        return area != null ? area.YStart : 0;
    }

    public int getSelectionEndY() {
        final ZLTextElementArea area = lastArea(mySelectionStart, mySelectionEnd);
        return area != null ? area.YEnd : 0;
    }

    public int getSelectionMiddleX() {
        final ZLTextElementArea first = firstArea(mySelectionStart, mySelectionEnd);
        final ZLTextElementArea last = lastArea(mySelectionStart, mySelectionEnd);
        return first != null && last != null ? (first.XStart + last.XEnd) / 2 : 0;
    }

    public ZLTextElementArea getSelectionEndArea() {
        return lastArea(mySelectionStart, mySelectionEnd);
    }

    /** Where the character at a book-wide index is drawn on this page, or null. */
    public ZLTextElementArea findCrossRegin(int index) {
        return getElementArea(index);
    }

    private UnderlineRegion newRegion(int start, int end, int style) {
        final UnderlineRegion region = new UnderlineRegion();
        region.start = start;
        region.end = end;
        region.style = style;
        if (myModel != null) {
            region.startParagraphIndex = myModel.findParagraphByTextIndex(start);
            region.endParagraphIndex = myModel.findParagraphByTextIndex(end);
            region.startWordIndex = start - myModel.getTextStart(region.startParagraphIndex);
            region.endWordIndex = end - myModel.getTextStart(region.endParagraphIndex);
            region.percent = myModel.getTextLength() > 0 ? (double) start / myModel.getTextLength() : 0;
        }
        region.selectText = textBetween(start, end);
        return region;
    }

    private UnderlineRegion findRegion(int start, int end) {
        for (UnderlineRegion region : underLineRegions) {
            if (region.start == start && region.end == end) {
                return region;
            }
        }
        return null;
    }

    /**
     * Underlines the selection in a colour: an existing underline over the same text changes
     * colour (hasChangeunderlineRegion), otherwise a new one is added (crrentUnderlineRegion).
     */
    public void addUnderLineRegion(int start, int end, int color) {
        final UnderlineRegion existing = findRegion(start, end);
        if (existing != null) {
            existing.style = color;
            hasChangeunderlineRegion = existing;
        } else {
            crrentUnderlineRegion = newRegion(start, end, color);
            hasChangeunderlineRegion = null;
            underLineRegions.add(crrentUnderlineRegion);
        }
        clearSelection();
        repaint();
    }

    /** Adds an underline that goes on from the previous page (its start part is given). */
    public void addUnderLineRegion(int continueCross, int lastPageBreak, int color, int lastParagraphIndex,
                                   int endIndex, int lastInterval, int elementIndex) {
        final UnderlineRegion region = newRegion(continueCross, Math.max(continueCross, endIndex), color);
        region.startParagraphIndex = lastParagraphIndex;
        region.startWordIndex = elementIndex;
        crrentUnderlineRegion = region;
        underLineRegions.add(region);
        clearSelection();
        repaint();
    }

    public void addExternalUnderLineRegion(int start, int end, int color) {
        if (findRegion(start, end) == null) {
            underLineRegions.add(newRegion(start, end, color));
        }
    }

    public void addExternalIdeaUnderlineRegion(int start, int end) {
        addExternalUnderLineRegion(start, end, -1);
    }

    public void removeIdeaUnderlineRegion(int start, int end) {
        final UnderlineRegion region = findRegion(start, end);
        if (region != null && region.style == -1) {
            underLineRegions.remove(region);
        }
    }

    public void removeUnderLineRegion(UnderlineRegion region) {
        underLineRegions.remove(region);
        repaint();
    }

    /** Removes the underline with this hash code; layerIndex picks among those, counted from 0. */
    public void removeUnderlineRegion(int hashCode, int layerIndex) {
        int layer = 0;
        for (Iterator<UnderlineRegion> it = underLineRegions.iterator(); it.hasNext(); ) {
            final UnderlineRegion region = it.next();
            if (region.hashCode() == hashCode && layer++ == layerIndex) {
                it.remove();
                break;
            }
        }
        repaint();
    }

    public void clearUnderlineRegion() {
        underLineRegions.clear();
        crrentUnderlineRegion = null;
        hasChangeunderlineRegion = null;
    }

    /** Underlines under a book-wide index. */
    public List<UnderlineRegion> regionsAt(int index) {
        final List<UnderlineRegion> found = new ArrayList<UnderlineRegion>();
        for (UnderlineRegion region : underLineRegions) {
            if (index >= region.start && index <= region.end) {
                found.add(region);
            }
        }
        return found;
    }

    /** The selection as a region of the given style: 0 underline, -1 note, -2 quote, as the readers ask. */
    public UnderlineRegion getCurrentSelection(int style) {
        if (isSelectionEmpty()) {
            return null;
        }
        return newRegion(mySelectionStart, mySelectionEnd, style);
    }

    public void addCurrentReadingRegion(int start, int end) {
        myReadingRegion = start < 0 || end < start ? null : newRegion(start, end, 0);
        repaint();
    }

    public void addSupNotes(List<?> supNotes) {
        mySupNotes.clear();
        if (supNotes != null) {
            mySupNotes.addAll(supNotes);
        }
    }

    /** Searches the book; the finds become the model's marks. */
    public int readSearchFragment(String text, boolean ignoreCase, boolean wholeText, boolean backward, boolean thisSectionOnly) {
        if (myModel == null) {
            return 0;
        }
        final int count = myModel.search(text, ignoreCase);
        repaint();
        return count;
    }

    public void clearFindResults() {
        if (myModel != null) {
            myModel.removeAllMarks();
        }
        repaint();
    }

    /** The last paragraph the reader may read under the trial limit. */
    public int getCanReadParagraphIndex() {
        if (myModel == null) {
            return 0;
        }
        final double allowed = myReader != null ? myReader.getAllowReadPercentage() : 1;
        return (int) Math.min(myModel.getParagraphsNumber() - 1, Math.floor(myModel.getParagraphsNumber() * allowed));
    }
}
