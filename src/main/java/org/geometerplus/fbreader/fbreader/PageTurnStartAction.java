/*
 * Clears any text selection and hides the selection panel and note-line cancel control, delegating
 * each step to named application actions.
 */
package org.geometerplus.fbreader.fbreader;

import org.geometerplus.zlibrary.core.application.ZLApplication;

public class PageTurnStartAction extends FBAction {
    public PageTurnStartAction(FBReaderApp repository) {
        super(repository);
    }
    
    /**
     * Enabled when the application reports either selectionShowPanel or show_cancel_noteLine as
     * enabled.
     */
    public boolean isEnabled() {
        final ZLApplication application = ZLApplication.Instance();
        return application.isActionEnabled("selectionShowPanel") ||
            application.isActionEnabled("show_cancel_noteLine");
    }

    /**
     * Runs three actions in order, clearing the selection before hiding its panel.
     */
    protected void run(Object ... params) {
        ZLApplication.Instance().runAction("selectionClear");
        ZLApplication.Instance().runAction("selectionHidePanel");
        ZLApplication.Instance().runAction("hide_cancel_noteLine");
    }
}
