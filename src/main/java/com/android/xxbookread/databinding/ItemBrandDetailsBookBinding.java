/*
 * Shows a ProductPositionBean's cover image and title in the item_brand_details_book card and
 * reports taps on ll_content to a BaseBindingItemPresenter. The caller supplies data, position and
 * presenter through setVariable, and only the data sets a flag and schedules a rebind. Position
 * and presenter are just stored, and _internalCallbackOnClick reads them when the card is tapped.
 * executeBindings uses the dirty flags to choose between redrawing the image and title, attaching
 * the click listener, or both.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

/**
 * Binds item_brand_details_book to a BrandDetailsBean.ProductPositionBean: its cover and title; a
 * tap on the card calls presenter.onItemClick(itemPosition, itemData). The caller sizes the card.
 */
public class ItemBrandDetailsBookBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_content gets no value but is exposed as a field, so it is found by id at index 1; the
        // image and title are found at 2 and 3 by their binding tags.
        sViewsWithIds.put(R.id.ll_content, 1);
    }

    // views
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private BrandDetailsBean.ProductPositionBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means itemData changed; 0x2 means everything must be redone and is the only bit
     * invalidateAll sets. All bits start set until the constructor's invalidateAll narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemBrandDetailsBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. It is created before invalidateAll
        // so the first executeBindings has a listener to attach.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Ids 16, 17 and 21 carry itemData, itemPosition and presenter, judged by the casts; a
        // value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            this.mItemData = (BrandDetailsBean.ProductPositionBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Only itemData feeds a view, so it is the only variable that schedules a rebind.
            super.requestRebind();
        } else if (17 == variableId) {
            // Stored without a flag or a rebind; the value is read only on a tap, so the presenter
            // receives whatever was set last before that tap.
            this.mItemPosition = (Integer) variable;
        } else if (21 == variableId) {
            this.mPresenter = (BaseBindingItemPresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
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
        BrandDetailsBean.ProductPositionBean itemData = mItemData;
        // 0x3 matches either a data change or a full invalidate. A null itemData passes null to
        // both setters, so a reused card is not left showing the previous item's cover and title.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.onDisplayImage(this.mboundView2, itemData != null ? itemData.cover_src : null);
            TextViewBindingAdapter.setText(this.mboundView3, itemData != null ? itemData.title : null);
        }
        // The listener never changes, so it is attached only on a full invalidate; a data-only
        // pass with flags 0x1 skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.llContent, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The presenter is read at tap time; if none has been set the tap is ignored.
        BaseBindingItemPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onItemClick(mItemPosition, mItemData);
        }
    }

    @NonNull
    public static ItemBrandDetailsBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandDetailsBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBrandDetailsBookBinding>inflate(inflater, R.layout.item_brand_details_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBrandDetailsBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandDetailsBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_brand_details_book, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBrandDetailsBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrandDetailsBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including one this class already bound, throws
        // a RuntimeException naming the tag found.
        if (!"layout/item_brand_details_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrandDetailsBookBinding(bindingComponent, view);
    }
}
