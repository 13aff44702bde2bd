/*
 * Engine action that unpacks its untyped parameters for the callback; unlike the selection
 * actions, its constructor takes the callback first.
 */
package org.geometerplus.android.fbreader.core;

import org.geometerplus.fbreader.fbreader.FBAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

import java.util.Map;

/**
 * The "video" action: opens the video of a tapped video element on the reading screen. Its
 * parameters are the element's attributes (Map), then its width and height.
 */
public class KcOpenVideo extends FBAction {
    private final IReaderCallback readerCallback;

    public KcOpenVideo(IReaderCallback readerCallback, FBReaderApp reader) {
        super(reader);
        this.readerCallback = readerCallback;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void run(Object... params) {
        // Fewer than three parameters throw an index exception, a wrong type throws
        // ClassCastException, and a null width or height throws NullPointerException on unboxing.
        readerCallback.openVideo((Map<String, String>) params[0], (Integer) params[1], (Integer) params[2]);
    }
}
