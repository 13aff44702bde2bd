package org.geometerplus.zlibrary.core.options;

/**
 * Stand-in for ZLibrary's string option (in-memory value, see ZLOption).
 */
public class ZLStringOption extends ZLOption {
    private final String myDefaultValue;

    public ZLStringOption(String group, String optionName, String defaultValue) {
        super(group, optionName);
        myDefaultValue = defaultValue;
    }

    public String getValue() {
        return (String) getStored(myDefaultValue);
    }

    public void setValue(String value) {
        store(value);
    }
}
