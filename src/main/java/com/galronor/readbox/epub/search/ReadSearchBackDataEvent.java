/*
 * Carries a list of string results with a path; the list reference is fixed once built, while the
 * path can be reassigned.
 */
package com.galronor.readbox.epub.search;

import java.util.ArrayList;

public class ReadSearchBackDataEvent {
    public String path;
    public final ArrayList<String> data;
    public ReadSearchBackDataEvent(String path, ArrayList<String> data) {
        this.path = path;
        this.data = data;
    }
}
