package org.geometerplus.zlibrary.core.options;

/**
 * Stand-in for ZLibrary's boolean option (in-memory value, see ZLOption).
 */
public class ZLBooleanOption extends ZLOption {
    private final boolean myDefaultValue;

    public ZLBooleanOption(String group, String optionName, boolean defaultValue) {
        super(group, optionName);
        myDefaultValue = defaultValue;
    }

    public boolean getValue() {
        return (Boolean) getStored(myDefaultValue);
    }

    public void setValue(boolean value) {
        store(value);
    }
}
