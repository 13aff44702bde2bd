/*
 * Bundles a path, a search keyword and a flag saying whether earlier find results should be
 * cleared, and is Serializable so it can be passed serialized.
 */
package com.galronor.readbox.epub.search;

import java.io.Serializable;

public class ReadSearchEvent implements Serializable {
    public String path;
    public String keyWord;
    public boolean clearFindResults;
    public ReadSearchEvent(String path, String keyWord, boolean clearFindResults){
        this.path = path;
        this.keyWord = keyWord;
        this.clearFindResults = clearFindResults;
    }
}
