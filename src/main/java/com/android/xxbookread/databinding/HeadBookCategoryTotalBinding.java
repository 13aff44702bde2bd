/*
 * Binds a book-category total header: one text shows a count formatted from a string resource with
 * the bean's total, and a click on tvBookType calls the fragment's onBookType. Setting item data
 * ORs in bit 0x1 and setting the presenter ORs in 0x2, both under the binding's lock, and each
 * requests a rebind. executeBindings reformats the text when 0x1 or the full-refresh bit 0x8 is
 * set, and it attaches the click listener only on a full refresh. The listener is built once in
 * the constructor and looks up the presenter each time it fires.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBookBean;
import com.android.xxbookread.part.read.fragment.BookCategoryFragment;

public class HeadBookCategoryTotalBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // llAll is found by resource id and mapped to slot 3.
        sViewsWithIds.put(R.id.ll_all, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llAll;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView tvBookType;
    // variables
    @Nullable
    private BookCategoryBookBean mItemData;
    /**
     * Read at click time, not when the listener is attached, so a presenter set after binding
     * still receives clicks.
     */
    @Nullable
    private BookCategoryFragment mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback311;

    /**
     * super gets 0, so no observable slots are reserved. The four slots are: 0 the root, 1 the
     * count text, 2 tvBookType and 3 llAll; only the tag-found views have their tag cleared.
     */
    public HeadBookCategoryTotalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llAll = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBookType = (android.widget.TextView) bindings[2];
        this.tvBookType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback311 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback311, built just above with source id 1, is in place before this first full
        // refresh, which is the pass that attaches it to tvBookType.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit; it is the one bit both update blocks test.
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

    /**
     * Routes 16 to item data, 21 to the presenter (cast to BookCategoryFragment) and 17 to
     * position. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((BookCategoryBookBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((BookCategoryFragment) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable BookCategoryBookBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x1 is in the 0x9 mask, so a new bean reformats the count text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public BookCategoryBookBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BookCategoryFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a pass caused only by this setter changes
            // no view. Clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public BookCategoryFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Only stored; no view or flag depends on it.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so bits set during the pass schedule a new one.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatMboundView1ResourcesGetStringItemDataTotal = null;
        com.android.xxbookread.bean.BookCategoryBookBean itemData = mItemData;
        int itemDataTotal = 0;
        com.android.xxbookread.part.read.fragment.BookCategoryFragment presenter = mPresenter;
        java.lang.String mboundView1ResourcesGetString = null;

        // Runs on a new bean (0x1) or a full refresh (0x8). A null bean leaves the total at 0. For
        // example, a total of 12 is passed as the only argument to String.format with the
        // book_category_total string, and the result replaces the text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.total
                    itemDataTotal = itemData.total;
                }


                // read mboundView1.resources.getString(R.string.book_category_total)
                mboundView1ResourcesGetString = mboundView1.getResources().getString(R.string.book_category_total);


                // read String.format(mboundView1.resources.getString(R.string.book_category_total), itemData.total)
                javaLangStringFormatMboundView1ResourcesGetStringItemDataTotal = java.lang.String.format(mboundView1ResourcesGetString, itemDataTotal);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringFormatMboundView1ResourcesGetStringItemDataTotal);
        }
        // Only the full-refresh bit attaches the listener, so it is set on the first pass and
        // after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvBookType, mCallback311);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.android.xxbookread.part.read.fragment.BookCategoryFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // sourceId is not checked, since mCallback311 is the only listener. A null presenter makes
        // the click do nothing.
        if (presenterJavaLangObjectNull) {



            presenter.onBookType();
        }
    }

    @NonNull
    public static HeadBookCategoryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBookCategoryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadBookCategoryTotalBinding>inflate(inflater, R.layout.head_book_category_total, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadBookCategoryTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBookCategoryTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_book_category_total, null, false), bindingComponent);
    }
    @NonNull
    public static HeadBookCategoryTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadBookCategoryTotalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root makes bind throw a RuntimeException that names
        // the tag it found.
        if (!"layout/head_book_category_total_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadBookCategoryTotalBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
    flag mapping end*/
}
