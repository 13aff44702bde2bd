/*
 * Callback with one method, goSearch, that lets an implementer start a search.
 */
package com.galronor.readbox.epub;

public interface SearchInnerInterface {
    /**
     * 搜索
     */
    void goSearch();
}
