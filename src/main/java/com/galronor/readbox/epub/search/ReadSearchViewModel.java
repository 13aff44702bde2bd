/*
 * Keeps data-binding state for a search box: a title with a default label, the current input text,
 * and whether a clear control should show. Edits flow through the exposed TextWatcher, which
 * copies each change into the text field and then recomputes the clear flag from it.
 */
package com.galronor.readbox.epub.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galronor.readbox.BaseViewModel;

import java.util.Objects;

public class ReadSearchViewModel extends BaseViewModel {
    private final ObservableBoolean isShowClear = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>("文内搜索");
    public final ObservableField<String> text = new ObservableField<>();
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The content check skips the set when nothing changed; ObservableField compares by
            // reference, so a new but equal String would otherwise notify observers again.
            if (!Objects.equals(text.get(), editable.toString())) {
                text.set(editable.toString());
            }
            // Example: typing "a" sets the flag true; deleting it leaves an empty string and the
            // flag false.
            isShowClear.set(!TextUtils.isEmpty(text.get()));
        }
    };

    public ObservableField<String> getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title.set(title);
    }

    public ObservableField<String> getEditText() {
        return text;
    }

    public TextWatcher getWatcher() {
        return watcher;
    }

    public ObservableBoolean getIsShowClear() {
        return isShowClear;
    }
}
