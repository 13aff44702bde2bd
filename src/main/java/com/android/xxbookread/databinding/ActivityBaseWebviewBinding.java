/*
 * Data-binding class for a web-view screen layout: the constructor maps the root LinearLayout, a
 * MyToolbarView and an X5WebView out of the inflated tree. Its one variable, a WebViewInfo, comes
 * in through setVariable with id 5 and is kept by setData. The super call declares one observable
 * local field, slot 0, and onFieldChange routes change notices for that slot to onChangeData,
 * which raises bit 0 (0x1); executeBindings then clears the flags without writing to any view.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.bean.WebViewInfo;
import com.android.xxbookread.widget.view.MyToolbarView;
import com.android.xxbookread.widget.view.X5WebView;

public class ActivityBaseWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final X5WebView webView;
    // variables
    @Nullable
    private com.android.xxbookread.widget.bean.WebViewInfo mData;
    /**
     * Bit 0 (0x1) marks a data change and bit 1 (0x2) a full rebind, as listed in the mapping at
     * the end; starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public ActivityBaseWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field slot for observing an object; only slot 0 is handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Three slots: root at 0, toolbar at 1, web view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.toolbar = ((MyToolbarView) bindings[1]);
        this.webView = ((X5WebView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 alone, so a data-change bit set earlier is overwritten here.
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
        // Id 5 is the only one accepted; other ids return false, and a value that is not a
        // WebViewInfo fails the cast.
        if (5 == variableId) {
            setData((com.android.xxbookread.widget.bean.WebViewInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no flag and does not request a rebind.
     */
    public void setData(@Nullable com.android.xxbookread.widget.bean.WebViewInfo Data) {
        this.mData = Data;
    }
    @Nullable
    public com.android.xxbookread.widget.bean.WebViewInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the WebViewInfo; any other slot returns false.
            case 0 :
                return onChangeData((com.android.xxbookread.widget.bean.WebViewInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.android.xxbookread.widget.bean.WebViewInfo Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object; only then is bit 0 raised and
            // true returned, which makes the base class schedule a rebind. Any other field id
            // returns false.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; nothing reads them afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseWebviewBinding)DataBindingUtil.<ActivityBaseWebviewBinding>inflate(inflater, R.layout.activity_base_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_base_webview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag is not this layout's marker.
        if (!"layout/activity_base_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseWebviewBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
