package android.databinding;

import android.view.View;

import com.android.xxbookread.R;

/**
 * The layout-to-binding table that the data-binding compiler generates for the main app:
 * DataBindingUtil asks it which binding class a layout id (or a root tag "layout/<name>_0")
 * stands for. Layout foo_bar binds to com.android.xxbookread.databinding.FooBarBinding, the name
 * the compiler gives it; the binding's own bind checks the root tag.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder("com.android.xxbookread.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> binding = Class.forName(name.append("Binding").toString());
            return (ViewDataBinding) binding.getMethod("bind", View.class, DataBindingComponent.class)
                    .invoke(null, view, bindingComponent);
        } catch (ClassNotFoundException e) {
            // A layout without a binding class.
            return null;
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of the app has a <merge> root, so no binding spans several root views.
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    String convertBrIdToString(int id) {
        // The app's bindings and beans use BR ids as numbers; no names are kept.
        return null;
    }
}
