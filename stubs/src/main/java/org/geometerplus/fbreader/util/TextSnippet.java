package org.geometerplus.fbreader.util;

import org.geometerplus.zlibrary.text.view.ZLTextPosition;

/**
 * Stand-in for FBReader's text snippet: a run of text with where it starts and ends.
 */
public interface TextSnippet {
    ZLTextPosition getStart();

    ZLTextPosition getEnd();

    String getText();
}
