package android.databinding;

import android.view.View;

/**
 * The layout-to-binding table that the data-binding compiler generates for the main app:
 * DataBindingUtil asks it which binding class a layout id (or a root tag "layout/<name>_0")
 * stands for.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
