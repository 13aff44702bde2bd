/*
 * Pairs a path with an integer position in a plain mutable holder.
 */
package com.galronor.readbox.epub.search;

public class ReadSearchCheckGoToEvent {
    public String path;
    public int position;
    public ReadSearchCheckGoToEvent(String path, int position){
        this.path = path;
        this.position = position;
    }
}
