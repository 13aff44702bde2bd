package com.norveto.mediaplay.audio.view;

/**
 * The reader's display width helper, under the name the audio views use.
 */
public class DisplayMetricsTool extends com.galronor.readbox.audio.DisplayMetricsTool {
}
