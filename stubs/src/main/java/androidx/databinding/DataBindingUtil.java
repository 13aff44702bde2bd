// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served): inflates
// or binds a layout through the app's androidx.databinding.DataBinderMapperImpl, the mapper the
// data-binding plugin generates to merge every module's mapper (here written by hand). Without
// that class it merges, as the plugin would, the mapper in the app's package,
// <package>.DataBinderMapperImpl, and those it depends on.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * Unlike the library, which creates its mapper once when the class loads, a failure to find
     * either mapper class is not cached here. Every later call retries the reflection and answers
     * with an empty merged mapper, so bind(View) then throws and inflate returns null.
     */
    private static synchronized DataBinderMapper mapper(View view) {
        if (sMapper == null) {
            try {
                // The generated class's constructor is package-private.
                Constructor<?> generated = Class.forName("androidx.databinding.DataBinderMapperImpl")
                        .getDeclaredConstructor();
                generated.setAccessible(true);
                sMapper = (DataBinderMapper) generated.newInstance();
            } catch (ReflectiveOperationException e) {
                MergedDataBinderMapper merged = new MergedDataBinderMapper();
                Context context = view.getContext().getApplicationContext();
                try {
                    merged.addMapper((DataBinderMapper) Class.forName(
                            (context != null ? context : view.getContext()).getPackageName()
                                    + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException none) {
                    // No mapper at all: no layout is a binding layout.
                    return merged;
                }
                sMapper = merged;
            }
        }
        return sMapper;
    }

    /**
     * Always null in this stub, since it has no setDefaultComponent and every default path passes
     * null; the library lets the app set it.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    /**
     * The binding of a root view: the one it already has, or a new one for the layout its
     * "layout/name_0" tag names.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root,
            DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper(root).getLayoutId((String) tagObj);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tagObj);
        }
        return (T) mapper(root).getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) mapper(root).getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        return (T) mapper(roots[0]).getDataBinder(bindingComponent, roots, layoutId);
    }

    /** Sets the activity's content to the layout and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
