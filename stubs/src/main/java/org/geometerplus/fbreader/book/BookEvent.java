package org.geometerplus.fbreader.book;

/**
 * Stand-in for FBReader's book collection events.
 */
public enum BookEvent {
    Added, Updated, Removed, Opened, BookmarksUpdated
}
