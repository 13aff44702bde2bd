// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechSynthesizer (the iFlytek SDK is not served),
// over Android's TextToSpeech: speaks a text with the speed, pitch, volume and stream set as
// parameters (iFlytek's 0-100 scales, 50 = normal) and reports begin, progress, pause, resume and
// completion to a SynthesizerListener on the main thread. TextToSpeech cannot pause, so a pause
// stops speaking and a resume speaks the rest of the text from the last word reached.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    /** iFlytek's error code for an engine that could not start or speak. */
    private static final int ERROR_ENGINE = 21001;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final TextToSpeech tts;
    private SynthesizerListener listener;
    private String text;
    /** Where in text the utterance being spoken starts. */
    private int offset;
    /** The start, in text, of the last word the engine reached. */
    private int reached;
    private int utterance;
    private boolean paused;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            if (initListener != null) {
                initListener.onInit(status == TextToSpeech.SUCCESS ? 0 : ERROR_ENGINE);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                deliver(utteranceId, () -> {
                    if (offset == 0) {
                        listener.onSpeakBegin();
                    }
                });
            }

            @Override
            public void onRangeStart(String utteranceId, int start, int end, int frame) {
                deliver(utteranceId, () -> {
                    reached = offset + start;
                    int percent = text.isEmpty() ? 100 : (offset + end) * 100 / text.length();
                    listener.onSpeakProgress(percent, offset + start, offset + end);
                });
            }

            @Override
            public void onDone(String utteranceId) {
                deliver(utteranceId, () -> {
                    listener.onSpeakProgress(100, reached, text.length());
                    listener.onCompleted(null);
                });
            }

            @Override
            public void onError(String utteranceId) {
                deliver(utteranceId, () -> listener.onCompleted(new SpeechError(ERROR_ENGINE, "合成出错")));
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        // This makes a new synthesizer on every call and needs no SpeechUtility first, unlike
        // iFlytek's, which keeps one instance and returns null until createUtility has run.
        return new SpeechSynthesizer(context, listener);
    }

    /** Sets a parameter; the key "params" with a null value clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            // Only speed, pitch, volume and stream_type are read later; other keys, such as
            // voice_name, are stored but have no effect here, while iFlytek's engine uses them.
            params.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        tts.stop();
        this.text = text == null ? "" : text;
        this.listener = listener;
        paused = false;
        reached = 0;
        return speakFrom(0);
    }

    public void stopSpeaking() {
        listener = null;
        paused = false;
        utterance++;
        tts.stop();
    }

    public void pauseSpeaking() {
        if (listener == null || paused) {
            return;
        }
        paused = true;
        utterance++;
        tts.stop();
        listener.onSpeakPaused();
    }

    public void resumeSpeaking() {
        if (listener == null || !paused) {
            return;
        }
        paused = false;
        listener.onSpeakResumed();
        speakFrom(reached);
    }

    public boolean destroy() {
        stopSpeaking();
        tts.shutdown();
        return true;
    }

    private int speakFrom(int start) {
        offset = start;
        tts.setSpeechRate(scale("speed"));
        tts.setPitch(scale("pitch"));
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, intParam("volume", 50) / 100f);
        bundle.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, intParam("stream_type", AudioManager.STREAM_MUSIC));
        int result = tts.speak(text.substring(start), TextToSpeech.QUEUE_FLUSH, bundle,
                String.valueOf(++utterance));
        return result == TextToSpeech.SUCCESS ? 0 : ERROR_ENGINE;
    }

    /** A 0-100 parameter with 50 as normal, as TextToSpeech's rate or pitch (1.0 = normal). */
    private float scale(String key) {
        return Math.max(1, intParam(key, 50)) / 50f;
    }

    private int intParam(String key, int def) {
        try {
            String value = params.get(key);
            return value == null ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Runs report on the main thread if utteranceId is still the utterance being spoken. */
    private void deliver(final String utteranceId, final Runnable report) {
        mainHandler.post(() -> {
            if (listener != null && String.valueOf(utterance).equals(utteranceId)) {
                report.run();
            }
        });
    }
}
