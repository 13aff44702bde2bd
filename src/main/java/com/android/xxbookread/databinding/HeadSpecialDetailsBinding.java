/*
 * Shows a column's header (name, description, and a like control with its count) and routes a tap
 * on the like to the presenter. setItemData marks bit 0x1 and requests a rebind. invalidateAll
 * sets 0x2, and that full pass also attaches the click callback. setPresenter and setItemPosition
 * only store their values, so a new presenter takes effect at the next tap without a rebind. A tap
 * goes through the callback OnClickListener made in the constructor, which calls
 * _internalCallbackOnClick.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SpecialDetailsBean;
import com.android.xxbookread.part.home.activity.SpecialDetailsActivity;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ImageSelectView;

/**
 * Binds head_special_details: the column's name, description and like (count, and the state that
 * colours it) from itemData.column_info (id 16); a tap on the like calls presenter.support() (id
 * 21).
 */
public class HeadSpecialDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are needed: the root and the three bound views are found at slots 0 to 3, which
        // is why mapBindings gets 4.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageSelectView tvSupport;
    // variables
    @Nullable
    private SpecialDetailsBean mItemData;
    @Nullable
    private SpecialDetailsActivity mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackSupport;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HeadSpecialDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvDesc = (TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.tvSupport = (ImageSelectView) bindings[3];
        // Each bound view's tag is cleared after mapping, and the root is then linked to this
        // binding.
        this.tvSupport.setTag(null);
        setRootTag(root);
        // Made before invalidateAll so the first full pass has a listener to attach. The 1 is the
        // source id handed back to _internalCallbackOnClick.
        mCallbackSupport = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the full-invalidate bit, because 0x1 belongs to itemData.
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
        // 16, 21 and 17 select itemData, presenter and itemPosition. A non-null value of the wrong
        // type throws ClassCastException at its cast.
        if (16 == variableId) {
            setItemData((SpecialDetailsBean) variable);
        } else if (21 == variableId) {
            setPresenter((SpecialDetailsActivity) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Marks 0x1: the texts and the like are read again, also when the same bean comes back changed. */
    public void setItemData(@Nullable SpecialDetailsBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // OR-ing keeps a pending full pass, so when both bits are set the same pass also
            // reattaches the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SpecialDetailsBean getItemData() {
        return mItemData;
    }

    /** Stored only; the like's click reads it when it happens. */
    public void setPresenter(@Nullable SpecialDetailsActivity Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public SpecialDetailsActivity getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Stored without a dirty bit or rebind request, so setting it schedules no pass.
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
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
        SpecialDetailsBean.ColumnInfoBean itemDataColumnInfo = null;
        // 0x3 = itemData 0x1 | full invalidate 0x2. A null bean or column_info shows no texts, a
        // count of 0 and the like not set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mItemData != null) {
                itemDataColumnInfo = mItemData.column_info;
            }
            TextViewBindingAdapter.setText(this.tvName, itemDataColumnInfo != null ? itemDataColumnInfo.name : null);
            TextViewBindingAdapter.setText(this.tvDesc, itemDataColumnInfo != null ? itemDataColumnInfo.desc : null);
            // The like shows as selected only when column_info exists and is_digg is true. For
            // example, is_digg true with digg_num 12 passes (true, 12), while a missing
            // column_info passes (false, 0).
            ImageSelectView.onViewImageIsSelect(this.tvSupport, itemDataColumnInfo != null && itemDataColumnInfo.is_digg,
                    itemDataColumnInfo != null ? itemDataColumnInfo.digg_num : 0);
        }
        // The listener does not depend on itemData, so it is attached only on a full pass; a new
        // bean alone does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.tvSupport, mCallbackSupport);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read into a local once, so the null check and the call use the same reference even if
        // setPresenter runs in between.
        SpecialDetailsActivity presenter = mPresenter;
        // A tap before any presenter is set does nothing. sourceId is not checked because this
        // binding has only one callback.
        if (presenter != null) {
            presenter.support();
        }
    }

    @NonNull
    public static HeadSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadSpecialDetailsBinding>inflate(inflater, R.layout.head_special_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_special_details, null, false), bindingComponent);
    }

    @NonNull
    public static HeadSpecialDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadSpecialDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for head_special_details is accepted. Binding the same root twice
        // throws, because the constructor cleared its tag.
        if (!"layout/head_special_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadSpecialDetailsBinding(bindingComponent, view);
    }
}
