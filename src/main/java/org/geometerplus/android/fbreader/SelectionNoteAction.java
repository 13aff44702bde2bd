/*
 * Action that opens the note comment details when given a Bookmark, and otherwise calls
 * submitBookLine with 1 to start a new note on the selection.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SelectionNoteAction extends FBAndroidAction {

    SelectionNoteAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {
        // The popup runs "SELECTION_NOTE" with no arguments, so that call always reaches
        // submitBookLine.
        if (params.length != 0) {
            Bookmark noteInfo = (Bookmark) params[0];
            BaseActivity.toBookNoteCommentDetails(noteInfo);
        } else {
            BaseActivity.submitBookLine(1);
        }
    }
}
