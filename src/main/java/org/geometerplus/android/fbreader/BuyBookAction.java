/*
 * Action that ignores its parameters and forwards to the activity's buyBookOrCatalog; the
 * constructor also keeps the FBReaderApp it was given in a private field.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class BuyBookAction extends FBAndroidAction {
    private FBReaderApp mFBReaderApp ;
    BuyBookAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(baseActivity, fbreader);
        mFBReaderApp = fbreader;
    }

    @Override
    protected void run(Object... params) {
        BaseActivity.buyBookOrCatalog();
    }
}
