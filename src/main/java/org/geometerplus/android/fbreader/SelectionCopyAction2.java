/*
 * Action that copies a String to the system clipboard and then shows a message confirming the
 * copy. The text must arrive as the first parameter; SelectionPopup2 supplies its stored
 * bookmark's text. The message comes from the "textInBuffer" string under the "selection"
 * resource.
 */
package org.geometerplus.android.fbreader;

import android.content.Context;
import android.text.ClipboardManager;

import org.geometerplus.android.util.UIMessageUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.resources.ZLResource;

public class SelectionCopyAction2 extends FBAndroidAction {

    SelectionCopyAction2(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
    }

    @Override
    protected void run(Object... params) {
        // A missing parameter or a non-String value fails here before the clipboard is touched.
        String  selectedText = (String)params[0];

        final ClipboardManager clipboard = (ClipboardManager) BaseActivity.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(selectedText);
        // The message shows the text read back from the clipboard, not the parameter, and it
        // replaces every %s in the template.
        UIMessageUtil.showMessageText(
            BaseActivity,
            ZLResource.resource("selection").getResource("textInBuffer").getValue().replace("%s", clipboard.getText())
        );
    }
}
