/*
 * Unlike FBReader's ZLColor, this defines no equals, so two equal colours compare unequal.
 */
package org.geometerplus.zlibrary.core.util;

/**
 * Stand-in for ZLibrary's colour value (red, green, blue).
 */
public final class ZLColor {
    public final short Red;
    public final short Green;
    public final short Blue;

    public ZLColor(int r, int g, int b) {
        Red = (short) (r & 0xFF);
        Green = (short) (g & 0xFF);
        Blue = (short) (b & 0xFF);
    }

    public int intValue() {
        return (Red << 16) + (Green << 8) + Blue;
    }
}
