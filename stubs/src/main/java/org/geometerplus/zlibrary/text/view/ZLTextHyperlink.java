package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's hyperlink: its kind (1 internal, 2 footnote, 3 external) and target.
 */
public class ZLTextHyperlink {
    public final byte Type;
    public final String Id;

    public ZLTextHyperlink(byte type, String id) {
        Type = type;
        Id = id;
    }
}
