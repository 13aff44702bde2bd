package org.geometerplus.zlibrary.core.options;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ZLibrary's options: named values kept in memory for the life of the process
 * (the engine's options database is not part of the project).
 */
public abstract class ZLOption {
    private static final Map<String, Object> ourValues = new HashMap<String, Object>();

    private final String myKey;

    protected ZLOption(String group, String optionName) {
        myKey = group + ":" + optionName;
    }

    protected Object getStored(Object defaultValue) {
        synchronized (ourValues) {
            final Object value = ourValues.get(myKey);
            return value != null ? value : defaultValue;
        }
    }

    protected void store(Object value) {
        synchronized (ourValues) {
            ourValues.put(myKey, value);
        }
    }
}
