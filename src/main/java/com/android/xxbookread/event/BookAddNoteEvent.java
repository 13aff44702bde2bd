/*
 * Wraps a HashMap of note fields, kept by reference, not copied.
 */
package com.android.xxbookread.event;

import java.util.HashMap;

public class BookAddNoteEvent {
    public HashMap<String,Object> map;

    public BookAddNoteEvent(HashMap<String,Object> map){
        this.map= map;
    }
}
