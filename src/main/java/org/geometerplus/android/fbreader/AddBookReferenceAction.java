/*
 * Action that ignores its parameters and forwards to the hosting activity's AddBookReference
 * method each time the reader runs it.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class AddBookReferenceAction extends FBAndroidAction {

    AddBookReferenceAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {
        BaseActivity.AddBookReference();
    }
}
