/*
 * Action that ignores its parameters and asks the hosting FBReader activity to add a bookmark when
 * run.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class AddBookMarkAction extends FBAndroidAction {

    AddBookMarkAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {
        BaseActivity.addBookMark();
    }
}
