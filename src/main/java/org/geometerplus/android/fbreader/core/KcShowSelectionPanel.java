/*
 * Engine action that passes its whole parameter array, unchanged and possibly empty, to the
 * callback, so what the panel receives depends only on how the engine called it.
 */
package org.geometerplus.android.fbreader.core;

import org.geometerplus.fbreader.fbreader.FBAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

/**
 * The "selectionShowPanel" action: shows the reading screen's panel for the selected text.
 */
public class KcShowSelectionPanel extends FBAction {
    private final IReaderCallback readerCallback;

    public KcShowSelectionPanel(FBReaderApp reader, IReaderCallback readerCallback) {
        super(reader);
        this.readerCallback = readerCallback;
    }

    @Override
    protected void run(Object... params) {
        readerCallback.selectionShowPanel(params);
    }
}
