/*
 * Binds the VIP page details layout to a VipPageDetailsBean, passing the bean's share_info to the
 * toolbar through MyToolbarView.onToolbarShareInfo. The static inflate and bind methods produce an
 * instance. The constructor looks up the views and calls invalidateAll, which schedules the first
 * executeBindings. setData stores the bean, marks it dirty and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the instance lock and pushes the share info to the
 * toolbar. All dirty-flag reads and writes share the lock on this.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.VipPageDetailsBean;

public class ActivityVipPageDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.android.xxbookread.widget.view.MyToolbarView toolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Bit 0x1 marks the data variable as changed and bit 0x2 asks for a full rebind. The -1 start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private VipPageDetailsBean mData;

    public ActivityVipPageDetailsBinding(@NonNull android.databinding.DataBindingComponent bindings, @NonNull View root) {
        super(bindings, root, 0);
        // Asks for 3 slots: the root at 0, the tagged toolbar at 1 and the id-mapped recycler view
        // at 2.
        final Object[] bindingComponents = ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        // Clears the binding tag from the root; the recycler view, found by id, keeps its tag
        // untouched.
        this.rootLayout.setTag(null);
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindingComponents[1];
        this.toolbar.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindingComponents[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending data bit is folded into the single
            // full-rebind bit.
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
        // Variable id 5 is the only one accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setData((VipPageDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable VipPageDetailsBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public VipPageDetailsBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setData that races with this
            // bind leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipPageDetailsBean data = mData;
        com.android.xxbookread.bean.ShareInfoBean dataShareInfo = null;

        // Either bit (0x1 data or 0x2 full) makes mask 0x3 non-zero. For example, after setData
        // the flags are 0x1 and 0x1 & 0x3 = 1, so the toolbar is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.share_info
                dataShareInfo = data.share_info;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When data is null, the toolbar receives null share info instead of being skipped.
            com.android.xxbookread.widget.view.MyToolbarView.onToolbarShareInfo(this.toolbar, dataShareInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ActivityVipPageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipPageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindings) {
        return android.databinding.DataBindingUtil.<ActivityVipPageDetailsBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_vip_page_details, root, attachToRoot, bindings);
    }

    @NonNull
    public static ActivityVipPageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipPageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindings) {
        // Inflates without a parent, then bind verifies the root tag before wrapping it.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_vip_page_details, null, false), bindings);
    }

    @NonNull
    public static ActivityVipPageDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVipPageDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindings) {
        // The root must carry this layout's binding tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/activity_vip_page_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipPageDetailsBinding(bindings, view);
    }
}
