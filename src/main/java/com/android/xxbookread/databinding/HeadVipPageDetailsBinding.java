/*
 * Binds the VIP page details header: it captures the root, the portrait image and two text views
 * from the inflated layout, and makes a tap on the portrait call onUserDetails on
 * VipPageDetailsActivity. No data is rendered. The only state is the presenter and the dirty bits,
 * where 0x1 means the presenter changed and 0x2 means a full refresh. The click handler reads
 * mPresenter at tap time, so swapping the presenter needs no view update.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class HeadVipPageDetailsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_name and tv_vip_title have ids but no expressions, so they take fixed slots 2 and 3.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_vip_title, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPortrait;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvVipTitle;
    // variables
    @Nullable
    private com.android.xxbookread.part.vip.activity.VipPageDetailsActivity mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeadVipPageDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing is ever registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is ivPortrait, 2 is tvName and 3 is tvVipTitle. Only slots
        // 0 and 1 have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPortrait = (android.widget.ImageView) bindings[1];
        this.ivPortrait.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvVipTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback226 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns the full-refresh bit 0x2, the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 21 is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.vip.activity.VipPageDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested by executeBindings, so the rebind it requests changes no view.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.vip.activity.VipPageDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.vip.activity.VipPageDetailsActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The portrait listener is attached only on a full refresh, meaning the first bind or
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.vip.activity.VipPageDetailsActivity presenter = mPresenter;

        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            DataBindingUtils.setOnClick(this.ivPortrait, this.mCallback226);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null ? presenter.onUserDetails() : null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.part.vip.activity.VipPageDetailsActivity presenter = mPresenter;


        // With no presenter, a tap on the portrait does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onUserDetails();
        }
    }
    @NonNull
    public static com.android.xxbookread.databinding.HeadVipPageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.android.xxbookread.databinding.HeadVipPageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against root so the layout parameters resolve for that parent. attachToRoot
        // decides whether the view is added to it.
        return (com.android.xxbookread.databinding.HeadVipPageDetailsBinding)android.databinding.DataBindingUtil.<com.android.xxbookread.databinding.HeadVipPageDetailsBinding>inflate(inflater, com.android.xxbookread.R.layout.head_vip_page_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.android.xxbookread.databinding.HeadVipPageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.android.xxbookread.databinding.HeadVipPageDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag-checked bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.head_vip_page_details, null, false), bindingComponent);
    }
    @NonNull
    public static com.android.xxbookread.databinding.HeadVipPageDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.android.xxbookread.databinding.HeadVipPageDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/head_vip_page_details_0" is accepted. Any other view throws
        // before construction.
        if (!"layout/head_vip_page_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.android.xxbookread.databinding.HeadVipPageDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
