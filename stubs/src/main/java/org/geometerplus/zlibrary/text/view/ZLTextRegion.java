package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's text region: a touched thing on the page (word, link, image) and its
 * soul, which says what it is and where it starts.
 */
public class ZLTextRegion {
    public static abstract class Soul {
        private final int myParagraphIndex;
        private final int myStartElementIndex;
        private final int myEndElementIndex;

        protected Soul(int paragraphIndex, int startElementIndex, int endElementIndex) {
            myParagraphIndex = paragraphIndex;
            myStartElementIndex = startElementIndex;
            myEndElementIndex = endElementIndex;
        }

        public int getParagraphIndex() {
            return myParagraphIndex;
        }

        public int getStartElementIndex() {
            return myStartElementIndex;
        }

        public int getEndElementIndex() {
            return myEndElementIndex;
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
