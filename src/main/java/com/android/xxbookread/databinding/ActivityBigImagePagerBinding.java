/*
 * Data-binding class for a full-screen image pager layout: the constructor maps a RelativeLayout
 * root, a ViewPagerFixed and a LinearLayout guide group, then creates one click callback that
 * reports back to this class. The first bind pass, triggered by invalidateAll, attaches that
 * callback to the root through DataBindingUtils.setOnClick. A click lands in
 * _internalCallbackOnClick, which reads the current BigImagePagerActivity variable and calls its
 * exitImageActivity; setView stores that variable, marks bit 0 and requests a rebind.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.BigImagePagerActivity;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ViewPagerFixed;

/**
 * Implements the listener interface so the OnClickListener wrapper can forward clicks into
 * _internalCallbackOnClick with its source id.
 */
public class ActivityBigImagePagerBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout guideGroup;
    @NonNull
    public final ViewPagerFixed pager;
    // variables
    @Nullable
    private com.android.xxbookread.widget.BigImagePagerActivity mView;
    /**
     * Bit 0 (0x1) marks a new view variable and bit 1 (0x2) the full rebind that attaches the
     * click listener.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Built once in the constructor and kept for the binding's lifetime; source id 1 identifies
     * it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.guideGroup, 2);
    }

    public ActivityBigImagePagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, pager at 1, guide group at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.guideGroup = ((LinearLayout) bindings[2]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.pager = ((ViewPagerFixed) bindings[1]);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        // Runs after the callback is created, so the first bind pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is the one executeBindings checks before attaching the click listener.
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
        if (29 == variableId) {
            setView((com.android.xxbookread.widget.BigImagePagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.widget.BigImagePagerActivity View) {
        this.mView = View;
        // Raising bit 0 alone triggers a rebind, but the listener is attached only when bit 1 is
        // set, so a new view does not reattach it; the callback reads mView at click time anyway.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 29 is the same id setVariable accepts for the view, so observers of that property are
        // told it changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.BigImagePagerActivity getView() {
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
            mDirtyFlags = 0;
        }
        com.android.xxbookread.widget.BigImagePagerActivity view = mView;
        // Example: after construction the flags are 0x2, so the root gets the listener; a later
        // setView leaves 0x1 and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback77);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.widget.BigImagePagerActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The null check uses the local copy taken above, so a concurrent setView cannot swap in
        // null between check and call; with no view set, a click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.exitImageActivity();
        }
    }
    @NonNull
    public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBigImagePagerBinding)DataBindingUtil.<ActivityBigImagePagerBinding>inflate(inflater, R.layout.activity_big_image_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_big_image_pager, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBigImagePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBigImagePagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag.
        if (!"layout/activity_big_image_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBigImagePagerBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
