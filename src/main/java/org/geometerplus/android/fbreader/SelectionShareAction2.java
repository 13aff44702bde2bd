/*
 * Action that takes the selected text as a String in its first parameter and passes it to the
 * activity's onShareBook. SelectionPopup2 supplies this text from its stored bookmark.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

public class SelectionShareAction2 extends FBAndroidAction {

    SelectionShareAction2(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {
        String selectedText = (String) params[0];

        BaseActivity.onShareBook(selectedText);
    }
}
