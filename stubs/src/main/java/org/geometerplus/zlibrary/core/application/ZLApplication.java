package org.geometerplus.zlibrary.core.application;

import java.util.HashMap;
import java.util.Map;

import org.geometerplus.zlibrary.core.view.ZLViewWidget;

/**
 * Stand-in for ZLibrary's application core (the FBReader engine is not served anywhere): one
 * application instance, a window it talks to, a registry of named actions and the active popup.
 */
public abstract class ZLApplication {
    private static ZLApplication ourInstance;

    public static ZLApplication Instance() {
        return ourInstance;
    }

    private volatile ZLApplicationWindow myWindow;
    private final Map<String, ZLAction> myIdToActionMap = new HashMap<String, ZLAction>();
    private final Map<String, PopupPanel> myPopups = new HashMap<String, PopupPanel>();
    private PopupPanel myActivePopup;

    protected ZLApplication() {
        ourInstance = this;
    }

    public final void setWindow(ZLApplicationWindow window) {
        myWindow = window;
    }

    public final ZLApplicationWindow getWindow() {
        return myWindow;
    }

    public void initWindow() {
        ourInstance = this;
    }

    public final ZLViewWidget getViewWidget() {
        return myWindow != null ? myWindow.getViewWidget() : null;
    }

    public final void addAction(String actionId, ZLAction action) {
        myIdToActionMap.put(actionId, action);
    }

    public final boolean isActionEnabled(String actionId) {
        final ZLAction action = myIdToActionMap.get(actionId);
        return action != null && action.isEnabled();
    }

    public final void runAction(String actionId, Object... params) {
        final ZLAction action = myIdToActionMap.get(actionId);
        if (action != null) {
            action.checkAndRun(params);
        }
    }

    public void closeWindow() {
        hideActivePopup();
        if (myWindow != null) {
            myWindow.close();
        }
    }

    public final void addPopup(PopupPanel popup) {
        myPopups.put(popup.getId(), popup);
    }

    public final void showPopup(String id) {
        hideActivePopup();
        myActivePopup = myPopups.get(id);
        if (myActivePopup != null) {
            myActivePopup.show_();
        }
    }

    public final void hideActivePopup() {
        if (myActivePopup != null) {
            myActivePopup.hide_();
            myActivePopup = null;
        }
    }

    /** A command the reader runs by id. */
    public static abstract class ZLAction {
        public boolean isVisible() {
            return true;
        }

        public boolean isEnabled() {
            return isVisible();
        }

        public final boolean checkAndRun(Object... params) {
            if (isEnabled()) {
                run(params);
                return true;
            }
            return false;
        }

        protected abstract void run(Object... params);
    }

    /** A panel shown over the reading view; at most one is active. */
    public static abstract class PopupPanel {
        protected final ZLApplication Application;

        protected PopupPanel(ZLApplication application) {
            application.addPopup(this);
            Application = application;
        }

        public abstract String getId();

        protected abstract void update();

        protected abstract void show_();

        protected abstract void hide_();
    }

    /** Runs a long job with a message; UIUtil gives the Android one. */
    public interface SynchronousExecutor {
        void execute(Runnable action, Runnable uiPostAction);

        void executeAux(String key, Runnable runnable);
    }
}
