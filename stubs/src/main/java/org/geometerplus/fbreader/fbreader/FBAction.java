package org.geometerplus.fbreader.fbreader;

import org.geometerplus.zlibrary.core.application.ZLApplication;

/**
 * Stand-in for FBReader's action base: an action that knows the reader it works on.
 */
public abstract class FBAction extends ZLApplication.ZLAction {
    protected final FBReaderApp Reader;

    public FBAction(FBReaderApp reader) {
        Reader = reader;
    }
}
