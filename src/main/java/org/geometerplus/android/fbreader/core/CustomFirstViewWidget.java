/*
 * Plain holder pairing a tag, a screen rectangle and a FirstViewCustomListener. The fields are
 * public, so the getters and setters are optional. setViewRect stores the caller's Rect itself, so
 * later changes to that Rect show through the widget.
 */
package org.geometerplus.android.fbreader.core;

import android.graphics.Rect;

import org.geometerplus.android.fbreader.comtominterface.FirstViewCustomListener;

public class CustomFirstViewWidget {
    public String viewTag;
    public Rect viewRect;
    public FirstViewCustomListener firstViewCustomListener;

    public String getViewTag() {
        return viewTag;
    }

    public void setViewTag(String viewTag) {
        this.viewTag = viewTag;
    }

    public Rect getViewRect() {
        return viewRect;
    }

    public void setViewRect(Rect viewRect) {
        this.viewRect = viewRect;
    }

    public FirstViewCustomListener getFirstViewCustomListener() {
        return firstViewCustomListener;
    }

    public void setFirstViewCustomListener(FirstViewCustomListener firstViewCustomListener) {
        this.firstViewCustomListener = firstViewCustomListener;
    }
}
