package org.geometerplus.zlibrary.core.resources;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ZLibrary's resource tree (the engine's XML resource files are not in the project):
 * a tree of named values; the one text the project asks for is built in.
 */
public class ZLResource {
    private static final ZLResource ourRoot = new ZLResource("", null);

    static {
        ourRoot.child("selection").child("textInBuffer").myValue = "已复制: %s";
    }

    private final String myName;
    private String myValue;
    private final Map<String, ZLResource> myChildren = new HashMap<String, ZLResource>();

    private ZLResource(String name, String value) {
        myName = name;
        myValue = value;
    }

    private ZLResource child(String key) {
        ZLResource child = myChildren.get(key);
        if (child == null) {
            child = new ZLResource(key, null);
            myChildren.put(key, child);
        }
        return child;
    }

    public static ZLResource resource(String key) {
        return ourRoot.getResource(key);
    }

    public ZLResource getResource(String key) {
        final ZLResource child = myChildren.get(key);
        return child != null ? child : new ZLResource(key, null);
    }

    public boolean hasValue() {
        return myValue != null;
    }

    /** The value, or the key itself where none is known. */
    public String getValue() {
        // ZLibrary's missing resource gives a fixed placeholder text instead of the key.
        return myValue != null ? myValue : myName;
    }
}
