/*
 * Event pairing an id with a started flag. TTSHelper.onProgress posts one with isStarted true.
 */
package com.galronor.readbox.epub.tts.event;

public class AudioStartEvent {

    public long id;
    public boolean isStarted;

    public AudioStartEvent(long id, boolean isStarted) {
        this.id = id;
        this.isStarted = isStarted;
    }
}
