/*
 * Action with two paths: given a Bookmark, it shows the cancel-line view at the last single-tap
 * point; with no parameters, it submits a new line.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;

public class SelectionLineAction extends FBAndroidAction {

    SelectionLineAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }


    @Override
    protected void run(Object... params) {
        // When the popup runs "SELECTION_LINE" it passes no arguments, so that call takes the else
        // path.
        if (params.length != 0) {
            Bookmark bookmark = (Bookmark) params[0];
            FBView textView = Reader.getTextView();
            // The tap coordinates come from the text view, so they reflect the most recent single
            // tap it recorded.
            BaseActivity.showCancelNoteLine(textView.fingerSingleTapX, textView.fingerSingleTapY, bookmark);
        } else {
            BaseActivity.submitBookLine(0);
        }

    }
}
