/*
 * Hands a SquareListBean post to the header's SquareItemInfoView and exposes the content container
 * for the caller. setItemData stores the post, marks 0x2 and asks for a rebind, while
 * invalidateAll marks 0x1. Whichever bit is set, each pass hands the current post to
 * SquareItemInfoView.onImageViewSelect once. The static inflate and bind methods all end in the
 * constructor, which maps the root and both id views, links the root to the binding and starts the
 * first full pass.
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
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.view.square.SquareItemInfoView;

/**
 * Binds head_square_details: its support bar gets the post (itemData); the caller wires the rest.
 */
public class HeadSquareDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_content takes slot 1 and view_support slot 2, with the root at 0. That gives the 3
        // slots the constructor's casts expect.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.view_support, 2);
    }

    // views
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final SquareItemInfoView viewSupport;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SquareListBean mItemData;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HeadSquareDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        // Throws ClassCastException if view_support in the layout is not a SquareItemInfoView.
        this.viewSupport = (SquareItemInfoView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The list adapter hands the header its post as itemData (16).
        if (16 == variableId) {
            setItemData((SquareListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable SquareListBean ItemData) {
        this.mItemData = ItemData;
        // OR-ing keeps a pending full invalidate; either bit leads to the same single call in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 16, then schedules the pass. Passing the same post again still
        // rebinds.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The support bar (like, comment, share) works on the post shown above it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The post is passed as stored, null included, with a fixed 0 as the last argument.
            SquareItemInfoView.onImageViewSelect(this.viewSupport, mItemData, 0);
        }
    }

    @NonNull
    public static HeadSquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadSquareDetailsBinding>inflate(inflater, R.layout.head_square_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadSquareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSquareDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_square_details, null, false), bindingComponent);
    }

    @NonNull
    public static HeadSquareDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSquareDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound once and cleared by the constructor,
        // throws here with its tag in the message.
        if (!"layout/head_square_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadSquareDetailsBinding(bindingComponent, view);
    }
}
