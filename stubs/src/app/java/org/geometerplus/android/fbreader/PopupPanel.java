package org.geometerplus.android.fbreader;

import android.widget.RelativeLayout;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

/**
 * Stand-in for FBReader's Android popup panel: a ZLApplication popup whose window lives in the
 * reading activity's root layout (the app's FBReader, so it compiles with the app).
 */
public abstract class PopupPanel extends ZLApplication.PopupPanel {
    protected volatile SimplePopupWindow myWindow;
    protected volatile FBReader myActivity;
    protected volatile RelativeLayout myRoot;

    protected PopupPanel(FBReaderApp fbReader) {
        super(fbReader);
    }

    public abstract void createControlPanel(FBReader activity, RelativeLayout root);

    public void setPanelInfo(FBReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    /** Places the panel by the selection; panels that follow the selection override it. */
    public void move(int selectionStartX, int selectionEndX, int selectionStartY, int selectionEndY) {
    }

    /** The mark the panel works on; panels over marks override it. */
    public void setNoteLineBookMarkInfo(Bookmark bookmark) {
    }

    @Override
    protected void show_() {
        if (myActivity != null) {
            createControlPanel(myActivity, myRoot);
        }
        if (myWindow != null) {
            myWindow.show();
        }
    }

    @Override
    protected void hide_() {
        if (myWindow != null) {
            myWindow.hide();
        }
    }
}
