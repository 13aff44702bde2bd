package org.geometerplus.android.fbreader.core.search;

/**
 * Names of the messages between the search screen and the open book (MessageManager events); each
 * is also the bundle key of the message's data.
 */
public class SearchInnerEvent {
    /** search screen → book: search this keyword (String) */
    public static final String SearchEvent = "SearchEvent";
    /** book → search screen: the results (ArrayList&lt;String&gt;) */
    public static final String SearchBackDataEvent = "SearchBackDataEvent";
    /** search screen → book: go to the result at this position (int) */
    public static final String SearchResultItemClick = "SearchResultItemClick";
    /** search screen → book: send the search history */
    public static final String GetSearchHistory = "GetSearchHistory";
    /** book → search screen: the search history (ArrayList&lt;String&gt;) */
    public static final String ShowSearchHistory = "ShowSearchHistory";
    /** search screen → book: the search was closed */
    public static final String CloseSearch = "CloseSearch";
}
