/*
 * Event carrying a single id, set once by the constructor.
 */
package com.galronor.readbox.epub.tts.event;

public class AudioPrevious {

    public long id;


    public AudioPrevious(long id) {
        this.id = id;
    }
}
