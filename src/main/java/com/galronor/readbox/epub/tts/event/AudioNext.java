/*
 * Event carrying a single id, set once by the constructor.
 */
package com.galronor.readbox.epub.tts.event;

public class AudioNext {

    public long id;


    public AudioNext(long id) {
        this.id = id;
    }
}
