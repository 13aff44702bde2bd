// Stands in for Android-PickerView 4.x's OptionsPickerView (com.contrarywind:Android-PickerView),
// not served by any registry: one column of options (a NumberPicker) under a 取消/确定 bar;
// 确定 reports the picked position to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder options;
    private final List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(OptionsPickerBuilder options) {
        super(options.context);
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        items.addAll(optionsItems);
        if (wheel != null) {
            fillWheel();
        }
    }

    @Override
    protected View createContent() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        fillWheel();
        content.addView(createButtonBar(() -> {
            if (!items.isEmpty()) {
                // options2 and options3 are always 0, since only one column exists; the library's
                // picker can show three linked columns.
                options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, wheel);
            }
        }));
        content.addView(wheel);
        return content;
    }

    private void fillWheel() {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }
}
