/*
 * Action that passes a Bookmark from its first parameter to the activity's cancelNoteLine, or does
 * nothing if that bookmark is null.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

class CancelNoteLineShowAction extends FBAndroidAction {

    CancelNoteLineShowAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }


    @Override
    protected void run(Object... params) {

        // At least one parameter is required, because an empty params array throws here before the
        // null check runs.
        Bookmark bookmark = (Bookmark) params[0];
        if (bookmark == null) {
            return;
        }
        BaseActivity.cancelNoteLine(bookmark);
    }
}
