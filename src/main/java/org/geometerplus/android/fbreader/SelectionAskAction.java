/*
 * Action that ignores its parameters and calls submitBookLine with 3; the line and note actions
 * call the same method with 0 and 1.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SelectionAskAction extends FBAndroidAction {

    SelectionAskAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {
        BaseActivity.submitBookLine(3);
    }
}
