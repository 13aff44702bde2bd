package org.geometerplus.zlibrary.core.image;

/**
 * Stand-in for ZLibrary's decoded-image marker; the Android implementation holds the bytes.
 */
public interface ZLImageData {
}
