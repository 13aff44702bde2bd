/*
 * Binds one column tile of the special-topic screen: it loads the column's logo into ivImage
 * through DataBindingUtils.onDisplayImage, shows its name, and reports row taps to a
 * SpecialFragment with the column and its position. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock, reloading image
 * and name when the column changed or a full rebind is pending. The click listener is attached
 * only on the first full rebind and reads the presenter, column and position when a tap arrives.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.part.home.fragment.SpecialFragment;

/**
 * The single listener, created with id 1, brings row taps into _internalCallbackOnClick, which
 * needs no id check since there is only one source.
 */
public class ItemSpecialFrgmentTitleBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvName;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;
    /**
     * Bit 0x1 marks item data, 0x2 presenter, 0x4 position and 0x8 a full rebind; -1 sets every
     * bit until invalidateAll in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SpecialBean.ColumnListBean mItemData;
    @Nullable
    private SpecialFragment mPresenter;
    @Nullable
    private Integer mItemPosition;

    public ItemSpecialFrgmentTitleBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged views: index 0 is the root layout, 1 the logo image and 2 the name text;
        // each tag is cleared once its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, the only pass that attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone refreshes everything, since both masks tested in executeBindings include
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Presenter-only or position-only changes also count as pending, though they update no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong here; a
        // wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((SpecialBean.ColumnListBean) variable);
        } else if (21 == variableId) {
            setPresenter((SpecialFragment) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 makes the next executeBindings reload both the logo and the name; no view is touched
     * here.
     */
    public void setItemData(@Nullable SpecialBean.ColumnListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SpecialBean.ColumnListBean getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 is never tested in executeBindings, so a new presenter takes effect only at the next
     * tap.
     */
    public void setPresenter(@Nullable SpecialFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public SpecialFragment getPresenter() {
        return mPresenter;
    }

    /**
     * The position is read only at tap time and passed to the presenter unchanged, null included.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps a bit set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.SpecialBean.ColumnListBean itemData = mItemData;
        com.android.xxbookread.part.home.fragment.SpecialFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataName = null;
        java.lang.String itemDataLogo = null;
        // Mask 0x9 covers a new column or a full rebind; after only setPresenter the flags are
        // 0x2, and 0x2 & 0x9 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemData != null) {
                itemDataName = itemData.name;
                itemDataLogo = itemData.logo;
            }
        }
        // A null column leaves both locals null, so onDisplayImage receives a null logo and the
        // name text is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
        // The listener never changes after construction, so it is attached only on full rebinds.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rootLayout, (android.view.View.OnClickListener) mItemClickCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.bean.SpecialBean.ColumnListBean itemData = mItemData;
        com.android.xxbookread.part.home.fragment.SpecialFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // With no presenter set, taps are dropped; the column and position are passed on even when
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemSpecialFrgmentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialFrgmentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component and attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ItemSpecialFrgmentTitleBinding>inflate(inflater, R.layout.item_special_frgment_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpecialFrgmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialFrgmentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_special_frgment_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpecialFrgmentTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialFrgmentTitleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_special_frgment_title is accepted; any other tag,
        // or none, throws RuntimeException.
        if (!"layout/item_special_frgment_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecialFrgmentTitleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
