package org.geometerplus.zlibrary.core.options;

/**
 * Stand-in for ZLibrary's bounded integer option (in-memory value, see ZLOption).
 */
public class ZLIntegerRangeOption extends ZLOption {
    public final int MinValue;
    public final int MaxValue;
    private final int myDefaultValue;

    public ZLIntegerRangeOption(String group, String optionName, int minValue, int maxValue, int defaultValue) {
        super(group, optionName);
        MinValue = minValue;
        MaxValue = maxValue;
        myDefaultValue = defaultValue;
    }

    public int getValue() {
        return (Integer) getStored(myDefaultValue);
    }

    public void setValue(int value) {
        store(Math.max(MinValue, Math.min(MaxValue, value)));
    }
}
