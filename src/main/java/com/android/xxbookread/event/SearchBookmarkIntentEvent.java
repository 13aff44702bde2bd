/*
 * Carries a part code as a long, set once by the constructor.
 */
package com.android.xxbookread.event;

public class SearchBookmarkIntentEvent {
    public long partcode;

    public SearchBookmarkIntentEvent(long partcode) {
        this.partcode= partcode;
    }
}
