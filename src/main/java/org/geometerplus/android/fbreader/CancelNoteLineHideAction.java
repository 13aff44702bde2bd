/*
 * Action that ignores its parameters and asks the hosting activity to hide the cancel-note-line
 * view via hideCancelNoteLine.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class CancelNoteLineHideAction extends FBAndroidAction {

    CancelNoteLineHideAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }


    @Override
    protected void run(Object... params) {
        BaseActivity.hideCancelNoteLine();
    }
}
