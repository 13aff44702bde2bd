/*
 * Event carrying a single id, set once by the constructor.
 */
package com.galronor.readbox.epub.tts.event;

public class AudioPlayOrPauseEvent {

    public long id;


    public AudioPlayOrPauseEvent(long id) {
        this.id = id;
    }
}
