package org.geometerplus.android.fbreader.comtominterface;

/**
 * Listener a host attaches to a custom first-page view (CustomFirstViewWidget).
 */
public interface FirstViewCustomListener {
}
