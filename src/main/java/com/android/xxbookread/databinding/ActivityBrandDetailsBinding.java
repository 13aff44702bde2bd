/*
 * Binds the brand details layout: it maps the root, a toolbar and a list into fields and pushes
 * the share info of a BrandDetailsBean into the toolbar. Two variables can be set, a
 * BrandDetailsActivity (id 29) and the bean (id 5), but only setData marks a flag and schedules a
 * rebind. executeBindings runs the toolbar update when the data bit (0x2) or the full-invalidate
 * bit (0x4) is set; both are covered by the 0x6 mask. The constructor's invalidateAll makes the
 * first pass run even before any data arrives, in which case a null share info is passed.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ActivityBrandDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolbar;
    // variables
    @Nullable
    private com.android.xxbookread.bean.BrandDetailsBean mData;
    @Nullable
    private com.android.xxbookread.part.brand.activity.BrandDetailsActivity mView;

    public ActivityBrandDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array: index 0 root LinearLayout, 1 toolbar, 2 recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindings[2];
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[1];
        // The root and toolbar lose the tag that marked them for mapping once they are held in
        // fields.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings calls onToolbarShareInfo even if setData was
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only bit 2 (0x4), which the 0x6 test below treats the
                // same as a data change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 29 goes to setView and id 5 to setData; any other id returns false and nothing is
            // stored.
            if (29 == variableId) {
                setView((com.android.xxbookread.part.brand.activity.BrandDetailsActivity) variable);
            }
            else if (5 == variableId) {
                setData((com.android.xxbookread.bean.BrandDetailsBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.brand.activity.BrandDetailsActivity View) {
        // Only stores the field; no flag is set and no rebind is requested.
        this.mView = View;
    }
    @Nullable
    public com.android.xxbookread.part.brand.activity.BrandDetailsActivity getView() {
        return mView;
    }

    public void setData(@Nullable com.android.xxbookread.bean.BrandDetailsBean Data) {
        // Stored before bit 0x2 is set under the lock, so the pass that clears that bit reads this
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of variable id 5, then schedules the rebind that updates the toolbar.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.BrandDetailsBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the bean are not observed; only a new setData call refreshes the toolbar.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a setData arriving mid-pass marks the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.BrandDetailsBean data = mData;
        com.android.xxbookread.bean.ShareInfoBean dataShareInfo = null;
        // 0x6 is data (0x2) or full invalidate (0x4); e.g. after setData, flags 0x2 & 0x6 = 0x2,
        // so share_info is read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no bean set, dataShareInfo stays null.
                if (data != null) {
                    // read data.share_info
                    dataShareInfo = data.share_info;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called under the same 0x6 condition, so the toolbar is updated exactly when
            // share_info was just re-read, null included.
            com.android.xxbookread.widget.view.MyToolbarView.onToolbarShareInfo(this.toolbar, dataShareInfo);
        }
    }
    @NonNull
    public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_brand_details and returns its binding, attaching the view to root only
        // when attachToRoot is true.
        return (ActivityBrandDetailsBinding)DataBindingUtil.<ActivityBrandDetailsBinding>inflate(inflater, R.layout.activity_brand_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_brand_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBrandDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other tag throws a
        // RuntimeException.
        if (!"layout/activity_brand_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrandDetailsBinding(bindingComponent, view);
    }
    /* flags */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
