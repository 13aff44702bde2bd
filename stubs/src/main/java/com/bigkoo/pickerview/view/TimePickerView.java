// Stands in for Android-PickerView 4.x's TimePickerView (com.contrarywind:Android-PickerView),
// not served by any registry: the builder's custom layout above one NumberPicker per shown column
// (year, month, day, hours, minutes, seconds, each followed by its label), kept inside the range
// date; returnData() reports the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private View customView;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context);
        this.options = options;
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampToRange();
    }

    @Override
    protected View createContent() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(customView);
            if (options.customListener != null) {
                options.customListener.customLayout(customView);
            }
        } else {
            customView = createButtonBar(this::returnData);
            content.addView(customView);
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker has setTextSize only from API 29, so on older devices textSizeContent
            // is ignored here, unlike the library's own wheels, which take the text size on every
            // version.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int value = index == 1 ? newVal - 1 : newVal;
                if (index < 2) {
                    // A day that the new month or year lacks becomes that month's last day.
                    int day = selected.get(Calendar.DAY_OF_MONTH);
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(FIELDS[index], value);
                    selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    selected.set(FIELDS[index], value);
                }
                clampToRange();
                updateWheels();
            });
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(context);
            label.setText(options.labels[i]);
            row.addView(label);
        }
        updateWheels();
        content.addView(row);
        return content;
    }

    /** Reports the picked date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), customView);
        }
    }

    private void clampToRange() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int min;
            int max;
            if (i == 0) {
                min = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
                max = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
            } else {
                min = i == 1 ? 1 : selected.getActualMinimum(FIELDS[i]);
                max = i == 1 ? 12 : selected.getActualMaximum(FIELDS[i]);
            }
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(i == 1 ? selected.get(FIELDS[i]) + 1 : selected.get(FIELDS[i]));
        }
    }
}
