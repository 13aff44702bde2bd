/*
 * Event pairing an id with a started flag, both set by the constructor.
 */
package com.galronor.readbox.epub.tts.event;

public class AudioPauseEvent {

    public long id;
    public boolean isStarted;

    public AudioPauseEvent(long id, boolean isStarted) {
        this.id = id;
        this.isStarted = isStarted;
    }
}
