package com.norveto.mediaplay.audio;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The audio reading screen as the SDK ships it: the screen's playback controls
 * (coverageInteractiveView, none by default) with the view it adds below them
 * (addSampleBottomView) fill the screen.
 */
public abstract class SampleAudioFragment extends BaseAudioReadFragment implements AudioCustomUi {
    private LinearLayout fullScreen;

    @Override
    public View coverageInteractiveView() {
        return null;
    }

    /**
     * Built once, so the base class gets the same view each time it asks.
     */
    @Override
    protected View bindChildViewFullScreen() {
        if (fullScreen == null) {
            fullScreen = new LinearLayout(getActivity());
            fullScreen.setOrientation(LinearLayout.VERTICAL);
            View controls = coverageInteractiveView();
            if (controls != null) {
                fullScreen.addView(controls, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }
            View bottom = addSampleBottomView();
            if (bottom != null) {
                fullScreen.addView(bottom);
            }
        }
        return fullScreen;
    }
}
