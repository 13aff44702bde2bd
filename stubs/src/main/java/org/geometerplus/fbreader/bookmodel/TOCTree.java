package org.geometerplus.fbreader.bookmodel;

import org.geometerplus.zlibrary.core.tree.ZLTree;

/**
 * Stand-in for FBReader's table of contents: entries with text, the href they came from and the
 * paragraph they point at; expanded and locked flags are this project's catalog state.
 */
public class TOCTree extends ZLTree<TOCTree> {
    public static class Reference {
        public final int ParagraphIndex;

        public Reference(int paragraphIndex) {
            ParagraphIndex = paragraphIndex;
        }
    }

    private String myText;
    private String myHref;
    private Reference myReference;
    private boolean myExpand;
    private boolean myLock;

    public TOCTree() {
        super();
    }

    public TOCTree(TOCTree parent) {
        super(parent);
    }

    public String getText() {
        return myText;
    }

    public void setText(String text) {
        myText = text;
    }

    public String getHref() {
        return myHref;
    }

    public Reference getReference() {
        return myReference;
    }

    public void setReference(String href, int paragraphIndex) {
        myHref = href;
        myReference = new Reference(paragraphIndex);
    }

    public boolean isExpand() {
        return myExpand;
    }

    public void setExpand(boolean expand) {
        myExpand = expand;
    }

    public boolean isLock() {
        return myLock;
    }

    public void setLock(boolean lock) {
        myLock = lock;
    }
}
