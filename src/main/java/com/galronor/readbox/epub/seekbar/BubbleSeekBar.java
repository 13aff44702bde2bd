/*
 * Wraps the platform SeekBar behind a listener with three calls: every progress change, the lift
 * of the finger, and a final settled value. The constructor installs one OnSeekBarChangeListener
 * on the bar itself, and it forwards to whatever listener is set later. Calling
 * setOnSeekBarChangeListener again from outside would replace it and stop the forwarding. Range
 * changes go through ConfigBuilder, which starts from the bar's current max and progress.
 */
package com.galronor.readbox.epub.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The reading-progress bar of the EPUB menu: a SeekBar whose range is set through a config
 * builder and which reports moves, the finger's lift and the settled value.
 */
public class BubbleSeekBar extends SeekBar {

    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The int progress is passed again as the float value, so both arguments are
                // always equal.
                if (listener != null) listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener == null) return;
                // On lift the two calls always run in this order, action-up first, and the final
                // call always reports fromUser as true.
                listener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                listener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgress(), true);
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    /**
     * Lays the bar out again after its panel moved.
     */
    public void correctOffset() {
        requestLayout();
    }

    public class ConfigBuilder {
        /**
         * These are read when the builder is made, so a builder kept and built later can undo
         * changes made in between.
         */
        private float max = getMax();
        private float progress = getProgress();

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public void build() {
            // Max is set first because SeekBar clamps progress to the current max. Going from max
            // 100 to max 200 with progress 150, the reverse order would leave progress at 100.
            // Floats are truncated, so 99.9 becomes 99.
            setMax((int) max);
            setProgress((int) progress);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
