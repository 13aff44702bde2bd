package org.geometerplus.zlibrary.text.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ZLibrary's text model: the book as a list of paragraphs (text, title or image),
 * each with its hyperlinks. Elements are characters; a book-wide index counts the characters of
 * the book's text nodes in order (blank text between blocks included), as the project's
 * PositionManager counts them. Search marks are kept here.
 */
public class ZLTextModel {
    public static final byte TEXT = 0;
    public static final byte TITLE = 1;
    public static final byte IMAGE = 2;

    public static class Hyperlink {
        public final int Start;
        public final int End;
        public final byte Type;
        public final String Id;

        public Hyperlink(int start, int end, byte type, String id) {
            Start = start;
            End = end;
            Type = type;
            Id = id;
        }
    }

    public static class Paragraph {
        public final String Text;
        public final byte Kind;
        /** For images: the url path ("book.epub:name") and the name as the book gives it. */
        public final String ImageUrl;
        public final String ImageName;
        public final List<Hyperlink> Links;

        public Paragraph(String text, byte kind, String imageUrl, String imageName, List<Hyperlink> links) {
            Text = text;
            Kind = kind;
            ImageUrl = imageUrl;
            ImageName = imageName;
            Links = links;
        }
    }

    private final List<Paragraph> myParagraphs = new ArrayList<Paragraph>();
    private final List<Integer> myStarts = new ArrayList<Integer>();
    private int myLength;
    private final List<ZLTextMark> myMarks = new ArrayList<ZLTextMark>();

    /** Adds a paragraph after the others; its text starts at the book-wide index textStart. */
    public void addParagraph(Paragraph paragraph, int textStart) {
        myParagraphs.add(paragraph);
        myStarts.add(Math.max(textStart, myLength));
        myLength = Math.max(textStart, myLength) + paragraph.Text.length();
    }

    public int getParagraphsNumber() {
        return myParagraphs.size();
    }

    public Paragraph getParagraph(int index) {
        return myParagraphs.get(index);
    }

    /** Book-wide index of the paragraph's first character. */
    public int getTextStart(int paragraphIndex) {
        return paragraphIndex >= myStarts.size() ? myLength : myStarts.get(paragraphIndex);
    }

    public int getTextLength() {
        return myLength;
    }

    /** The paragraph holding the book-wide character index. */
    public int findParagraphByTextIndex(int index) {
        int lo = 0;
        int hi = myStarts.size() - 1;
        while (lo < hi) {
            final int mid = (lo + hi + 1) / 2;
            if (myStarts.get(mid) <= index) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        return Math.max(lo, 0);
    }

    public int search(String text, boolean ignoreCase) {
        myMarks.clear();
        if (text == null || text.isEmpty()) {
            return 0;
        }
        final String pattern = ignoreCase ? text.toLowerCase() : text;
        for (int i = 0; i < myParagraphs.size(); ++i) {
            final String paragraph = ignoreCase ? myParagraphs.get(i).Text.toLowerCase() : myParagraphs.get(i).Text;
            for (int from = paragraph.indexOf(pattern); from >= 0; from = paragraph.indexOf(pattern, from + pattern.length())) {
                myMarks.add(new ZLTextMark(i, from, pattern.length()));
            }
        }
        return myMarks.size();
    }

    public void removeAllMarks() {
        myMarks.clear();
    }

    public List<ZLTextMark> getMarks() {
        return myMarks;
    }

    /** For each mark, the text around it (the found words with some context). */
    public ArrayList<String> getMarksParagraphsData() {
        final ArrayList<String> data = new ArrayList<String>();
        for (ZLTextMark mark : myMarks) {
            final String text = myParagraphs.get(mark.ParagraphIndex).Text;
            final int start = Math.max(0, mark.Offset - 10);
            final int end = Math.min(text.length(), mark.Offset + mark.Length + 20);
            data.add(text.substring(start, end));
        }
        return data;
    }
}
