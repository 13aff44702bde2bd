package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's text region: a touched thing on the page (word, link, image) and its
 * soul, which says what it is and where it starts.
 */
public class ZLTextRegion {
    public static abstract class Soul {
        private final int myParagraphIndex;
        private final int myStartElementIndex;
        protected Soul(int paragraphIndex, int startElementIndex) {
            myParagraphIndex = paragraphIndex;
            myStartElementIndex = startElementIndex;
        }

        public int getParagraphIndex() {
            return myParagraphIndex;
        }

        public int getStartElementIndex() {
            return myStartElementIndex;
        }
    }

    private final Soul mySoul;

    public ZLTextRegion(Soul soul) {
        mySoul = soul;
    }

    public Soul getSoul() {
        return mySoul;
    }
}
