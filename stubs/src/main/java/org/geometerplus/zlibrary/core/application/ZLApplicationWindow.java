package org.geometerplus.zlibrary.core.application;

import java.util.Map;

import org.geometerplus.zlibrary.core.view.ZLViewWidget;

/**
 * Stand-in for ZLibrary's application window: what the engine asks of the screen that hosts it
 * (the reading fragment implements it), with this project's additions (video, selection panel).
 */
public interface ZLApplicationWindow {
    void setWindowTitle(String title);

    void showErrorMessage(String resourceKey);

    void showErrorMessage(String resourceKey, String parameter);

    ZLApplication.SynchronousExecutor createExecutor(String key);

    void processException(Exception e);

    void refresh();

    ZLViewWidget getViewWidget();

    void close();

    int getBatteryLevel();

    String getPageTitle();

    String getBookSrc();

    void openVideo(Map<String, String> params, int width, int height);

    void selectionShowPanel(Object... args);

    void selectionHidePanel();
}
