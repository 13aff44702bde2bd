/*
 * Binds one BookCategoryBookTypeBean row of a popup list to a RelativeLayout holding one TextView.
 * The text shows the bean's name, coloured orange_fd when isSelect is true and gray_99 otherwise,
 * and a click on the row forwards the position and bean to the presenter's onItemClick. Each of
 * the three setters raises its own dirty bit and requests a rebind. executeBindings takes the mask
 * under the lock, refreshes text and colour when bit 0x1 or 0x8 is set, and attaches the click
 * listener only when bit 0x8 is set. The click handler reads the fields at click time, so it uses
 * the latest values set rather than those of the last binding pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBookTypeBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemPopCategoryBookTypeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, both bound views are found through their tags, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private BookCategoryBookTypeBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;

    // listeners
    @Nullable
    private final View.OnClickListener mCallback258;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPopCategoryBookTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root RelativeLayout and 1 for the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback258 = new OnClickListener(this, 1);
        // mCallback258 is created just before this call so the first pass can attach it. The
        // library's OnClickListener wrapper calls back into _internalCallbackOnClick with source
        // id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, the full-rebind bit, replaces any pending bits, because a full
                // pass covers them all.
                mDirtyFlags = 0x8L;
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
        // 16, 21 and 17 match the ids passed to notifyPropertyChanged by setItemData, setPresenter
        // and setItemPosition. Other ids return false, and a value of the wrong type fails its
        // cast.
        if (16 == variableId) {
            setItemData((BookCategoryBookTypeBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable BookCategoryBookTypeBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is one half of the 0x9 mask that executeBindings tests before refreshing the
            // name and colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public BookCategoryBookTypeBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x2 is never tested in executeBindings, so a presenter change alone redraws nothing.
        // The click handler picks up the new presenter by reading mPresenter directly.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        // As with the presenter, bit 0x4 drives no view. The position only matters when a click is
        // handled.
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false and never causes a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the same lock the setters use, so a bit raised
            // during this pass survives to the next one.
            mDirtyFlags = 0;
        }
        int javaLangBooleanItemDataIsSelectAndroidColorWhiteColorGrayColor1 = 0;
        java.lang.String itemDataName = null;
        boolean itemDataIsSelect = false;
        BookCategoryBookTypeBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null bean leaves name null and isSelect false, so the row shows no text in
                // gray_99.
                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.name;
                    // read itemData.isSelect
                    itemDataIsSelect = itemData.isSelect;
                }
            // Records in the local mask which colour branch is taken: 0x20 when selected, 0x10
            // otherwise. mDirtyFlags is left untouched.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemData.isSelect ? @color/orange_fd : @color/gray_99
                javaLangBooleanItemDataIsSelectAndroidColorWhiteColorGrayColor1 = (itemDataIsSelect) ? getColorFromResource(mboundView1, R.color.orange_fd) : getColorFromResource(mboundView1, R.color.gray_99);
        }
        // Bit 0x8 is raised only by invalidateAll and by the initial -1. The listener is therefore
        // attached on the first pass and after full invalidations, but not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback258);
        }
        // Text and colour are refreshed together from the same bean. For example, with name "A"
        // and isSelect true, the TextView gets "A" and getColorFromResource(mboundView1,
        // R.color.orange_fd).
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            this.mboundView1.setTextColor(javaLangBooleanItemDataIsSelectAndroidColorWhiteColorGrayColor1);
        }
    }
    /**
     * sourceId is not checked, because the only callback this class creates uses id 1. The fields
     * are copied into locals so the null check and the call see the same presenter even if a
     * setter runs in between.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.bean.BookCategoryBookTypeBean itemData = mItemData;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, a click does nothing.
        if (presenterJavaLangObjectNull) {


            // itemPosition is passed as an Integer without unboxing, so a null position reaches
            // onItemClick unchanged.
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemPopCategoryBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopCategoryBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_pop_category_book_type through DataBindingUtil, with root and
        // attachToRoot carrying their LayoutInflater meaning.
        return DataBindingUtil.<ItemPopCategoryBookTypeBinding>inflate(inflater, R.layout.item_pop_category_book_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopCategoryBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopCategoryBookTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.item_pop_category_book_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPopCategoryBookTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopCategoryBookTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_pop_category_book_type_0" is accepted. Any other tag,
        // null included, throws RuntimeException.
        if (!"layout/item_pop_category_book_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopCategoryBookTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.isSelect ? @color/orange_fd : @color/gray_99
        flag 5 (0x20L): itemData.isSelect ? @color/orange_fd : @color/gray_99
    flag mapping end*/
}
