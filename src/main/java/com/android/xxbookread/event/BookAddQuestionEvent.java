/*
 * Wraps a HashMap of question fields; the constructor keeps the same map, uncopied.
 */
package com.android.xxbookread.event;

import java.util.HashMap;

public class BookAddQuestionEvent {
    public HashMap<String,Object> map;

    public BookAddQuestionEvent(HashMap<String, Object> map) {
        this.map= map;
    }
}
