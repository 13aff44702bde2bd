/*
 * Connects a toolbar's right-side image and right-side text to a MyToolbarView that receives their
 * taps. Two click listeners, source id 1 for the image and 2 for the text, are made in the
 * constructor. executeBindings attaches them on the full-invalidation pass, bit 0x2. Each tap
 * lands in _internalCallbackOnClick, which reads mView at that moment and calls the matching
 * handler. Because the view is read at tap time, calling setView after the first pass is enough
 * for clicks to reach it, even though setView's own bit 0x1 triggers no binding work. The title
 * TextView is public, and no binding here sets its text.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.view.MyToolbarView;

public class ViewMyToolsbarBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the title's id to slot 3, so mapBindings finds it by id and its tag is left as it
        // is.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    // views
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final Toolbar myToolbar;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    /**
     * Source id 2: taps on tvRight end in onRightTextClick.
     */
    @Nullable
    private final android.view.View.OnClickListener rightTextClickListener;
    /**
     * Source id 1: taps on ivRight end in onRightImageClick.
     */
    @Nullable
    private final android.view.View.OnClickListener rightImageClickListener;
    // variables
    @Nullable
    private MyToolbarView mView;
    /**
     * Bits: 0x1 set by setView, 0x2 full invalidation. The initial all-bits value is replaced in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewMyToolsbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the toolbar root, 1 the right image, 2 the right text, 3 the title. The
        // first three are found by tag and have it cleared; the title is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // views
        this.ivRight = (ImageView) bindings[1];
        this.ivRight.setTag(null);
        this.myToolbar = (Toolbar) bindings[0];
        this.myToolbar.setTag(null);
        this.tvRight = (TextView) bindings[2];
        this.tvRight.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        rightTextClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        rightImageClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this bit leads to work in executeBindings, so listeners are attached only after
            // a full invalidation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is accepted. Any other id returns false.
        if (29 == variableId) {
            setView((MyToolbarView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MyToolbarView View) {
        this.mView = View;
        // Marks bit 0x1 and requests a rebind, but executeBindings tests only 0x2, so no view is
        // touched. The listeners pick up the new view on their own at tap time.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public MyToolbarView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        MyToolbarView view = mView;

        // For example, setView alone gives flags 0x1: 0x1 & 0x2 is 0 and the listeners are not
        // re-set. The ones from the first pass keep working.
        if ((dirtyFlags & 0x2L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivRight, rightImageClickListener);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvRight, rightTextClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The listener's source id picks the handler. An id other than 1 or 2 matches no case and
        // is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                MyToolbarView view = mView;
                boolean viewJavaLangObjectNull = false;

                // With no view set, a tap on the image is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onRightImageClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MyToolbarView view = mView;
                boolean viewJavaLangObjectNull = false;

                // With no view set, a tap on the text is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onRightTextClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ViewMyToolsbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyToolsbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent and attaches only when attachToRoot is
        // true.
        return (ViewMyToolsbarBinding) DataBindingUtil.<ViewMyToolsbarBinding>inflate(inflater, com.android.xxbookread.R.layout.view_my_toolsbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMyToolsbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyToolsbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the returned toolbar has
        // no parent.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_my_toolsbar, null, false), bindingComponent);
    }

    @NonNull
    public static ViewMyToolsbarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyToolsbarBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/view_my_toolsbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMyToolsbarBinding(bindingComponent, view);
    }
}
