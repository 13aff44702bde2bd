/*
 * Binds one special-topic news row: it shows the item's name, its column name in corner brackets
 * and its release time formatted by TimeUtils, and reports row taps to a BaseBindingItemPresenter
 * with the item and its position. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock and recomputes all three texts when the
 * item changed or a full rebind is pending. The single click listener is attached on the first
 * full rebind and reads the presenter, item and position at tap time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.TimeUtils;

/**
 * Its one listener, created with id 1, brings row taps into _internalCallbackOnClick, which
 * ignores the id because there is no other source.
 */
public class ItemSpecialBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSpecial;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;
    /**
     * Bit 0x1 marks item data, 0x2 presenter, 0x4 position and 0x8 a full rebind; -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SpecialBean.NewsListBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;

    public ItemSpecialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: index 0 is the root layout, 1 the column label, 2 the name and 3 the
        // time, so the label comes before the name in index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvSpecial = (TextView) bindings[1];
        this.tvSpecial.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, the only pass that attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough to refresh everything, since both masks tested in
            // executeBindings include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Presenter-only or position-only changes also report pending bindings, though they
            // update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong here; a
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((SpecialBean.NewsListBean) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x1 is what later recomputes name, column label and time together; none of them
     * is updated here.
     */
    public void setItemData(@Nullable SpecialBean.NewsListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SpecialBean.NewsListBean getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 is never tested by executeBindings, so a new presenter alters no view and is picked
     * up at the next tap.
     */
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The position only matters at tap time, where it is passed to the presenter as is, null
     * included.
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
            // Taking and zeroing the flags together under the lock keeps a bit set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.SpecialBean.NewsListBean itemData = mItemData;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataColunmInfoCatname = null;
        java.lang.String itemDataReleaseTimeText = null;
        java.lang.String specialText = null;
        long itemDataReleaseTime = 0;
        com.android.xxbookread.bean.SpecialBean.NewsListBean.ColunmInfoBean itemDataColunmInfo = null;
        java.lang.String itemDataName = null;

        // Mask 0x9 covers a new item or a full rebind; after only setItemPosition the flags are
        // 0x4, and 0x4 & 0x9 is 0, so nothing is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemData != null) {
                itemDataName = itemData.name;
                itemDataColunmInfo = itemData.column_info;
                // With a null item these locals keep their defaults: null name, null column and a
                // release time of 0.
                itemDataReleaseTime = itemData.release_time;
            }
            // Called even for a null item, with the default 0; whatever text comes back goes to
            // tvTime unchanged.
            itemDataReleaseTimeText = TimeUtils.parseTimeLong(itemDataReleaseTime);
            // A null column_info leaves catname null, and Java string concatenation then gives the
            // label 【null】; a catname of Sports gives 【Sports】.
            if (itemDataColunmInfo != null) {
                itemDataColunmInfoCatname = itemDataColunmInfo.catname;
            }
            // column name wrapped in corner brackets
            specialText = "【" + itemDataColunmInfoCatname;
            specialText = specialText + "】";
        }
        // The listener never changes after construction, so it is attached only on full rebinds.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rootLayout, (android.view.View.OnClickListener) mItemClickCallback);
        }
        // Uses the same 0x9 mask as the computation, so texts are pushed only in a pass that
        // computed them; otherwise the null locals would blank the views.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecial, specialText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDataReleaseTimeText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.bean.SpecialBean.NewsListBean itemData = mItemData;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // With no presenter set, taps are dropped; the item and position may still be null and are
        // passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component and attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ItemSpecialBinding>inflate(inflater, R.layout.item_special, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_special, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_special is accepted; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/item_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecialBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
