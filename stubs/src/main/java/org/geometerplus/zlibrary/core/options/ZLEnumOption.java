package org.geometerplus.zlibrary.core.options;

/**
 * Stand-in for ZLibrary's enum option (in-memory value, see ZLOption).
 */
public class ZLEnumOption<T extends Enum<T>> extends ZLOption {
    private final T myDefaultValue;

    public ZLEnumOption(String group, String optionName, T defaultValue) {
        super(group, optionName);
        myDefaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) getStored(myDefaultValue);
    }

    public void setValue(T value) {
        store(value);
    }
}
