/*
 * Binds the item_pager_image layout, a zoomable SubsamplingScaleImageView with a loading indicator
 * and a save label, to a BigImagePagerActivity presenter. The only dynamic behaviour is a click
 * listener on the image, attached during a full refresh, which calls exitImageActivity on
 * whichever presenter is set at click time. Setting the presenter sets a dirty bit and requests a
 * rebind but changes no view. Instances come from the static inflate and bind factories, which
 * check this layout's root tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DataBindingUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public class ItemPagerImageBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // loading and save are found by id into slots 2 and 3; the root and image occupy the
        // tagged slots 0 and 1.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.save, 3);
    }
    // views
    @NonNull
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView image;
    @NonNull
    public final com.android.loadinglibrary.LoadingIndicatorView loading;
    // Bits: 0x1 presenter, 0x2 full refresh. It starts as all ones, invalidateAll narrows it to
    // 0x2, and it is guarded by synchronized(this).
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView save;
    // variables
    @Nullable
    private com.android.xxbookread.widget.BigImagePagerActivity mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemPagerImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots; the tagged root and image have their tags cleared once
        // captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1];
        this.image.setTag(null);
        this.loading = (com.android.loadinglibrary.LoadingIndicatorView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.save = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which attaches the image click listener carrying source id 1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Only binding id 21 is recognised; any other id returns false and leaves the binding
    // unchanged.
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.BigImagePagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Bit 0x1 is not tested in executeBindings, so a new presenter only takes effect when the
    // image is next clicked.
    public void setPresenter(@Nullable com.android.xxbookread.widget.BigImagePagerActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.BigImagePagerActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.widget.BigImagePagerActivity presenter = mPresenter;
        // Only the full-refresh bit attaches the listener. A presenter change keeps the existing
        // listener, which reads mPresenter when clicked anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingUtils.setOnClick(this.image, mCallback0);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.widget.BigImagePagerActivity presenter = mPresenter;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // There is a single source id, so no switch is needed; with no presenter set, the click
        // does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.exitImageActivity();
        }
    }
    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPagerImageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_pager_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_pager_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPagerImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPagerImageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_pager_image, reporting its actual tag, before
        // the constructor's casts can run.
        if (!"layout/item_pager_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPagerImageBinding(bindingComponent, view);
    }
}
