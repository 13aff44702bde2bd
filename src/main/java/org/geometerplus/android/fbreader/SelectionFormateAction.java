/*
 * Action registered for the format command; its run method does nothing, whatever parameters it
 * gets.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SelectionFormateAction extends FBAndroidAction {

    SelectionFormateAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {

    }
}
