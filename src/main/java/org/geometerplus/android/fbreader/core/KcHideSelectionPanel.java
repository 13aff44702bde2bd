/*
 * Engine action that forwards to the callback given at construction; run ignores its parameters,
 * so any call hides the panel, and a null callback throws.
 */
package org.geometerplus.android.fbreader.core;

import org.geometerplus.fbreader.fbreader.FBAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

/**
 * The "selectionHidePanel" action: hides the reading screen's panel for the selected text.
 */
public class KcHideSelectionPanel extends FBAction {
    private final IReaderCallback readerCallback;

    public KcHideSelectionPanel(FBReaderApp reader, IReaderCallback readerCallback) {
        super(reader);
        this.readerCallback = readerCallback;
    }

    @Override
    protected void run(Object... params) {
        readerCallback.selectionHidePanel();
    }
}
