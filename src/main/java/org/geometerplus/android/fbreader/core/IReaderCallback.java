/*
 * Implemented by the reading screen and held by the Kc actions, which call it: KcOpenVideo calls
 * openVideo, and the two selection actions call the panel methods.
 */
package org.geometerplus.android.fbreader.core;

import java.util.Map;

/**
 * What the EPUB engine's actions report to the reading screen: taps on tag words and images, a
 * video to open, and the selection panel to show or hide. Paragraph and element indexes locate
 * the tap in the text.
 */
public interface IReaderCallback {
    void onTagWord(String tagLabelName, int paragraphIndex, int elementIndex);

    void onImage(String id, String imagePath, int paragraphIndex, int elementIndex);

    void openVideo(Map<String, String> params, int width, int height);

    void selectionShowPanel(Object... args);

    void selectionHidePanel();
}
