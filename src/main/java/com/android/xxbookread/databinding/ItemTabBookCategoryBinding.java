/*
 * Binds one item_tab_book_category row, a single TextView, to a BookCategoryBean together with a
 * position and a presenter. The setters record values, mark dirty bits and request a rebind.
 * executeBindings writes the bean's text and paints the row selected or unselected from the bean's
 * isSelect flag, and on a full invalidate it also attaches the root click listener. Clicking hands
 * the current position and bean to the presenter, which is where the selection would be changed
 * before the row is rebound.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Binds item_tab_book_category. Its variables: itemData (id 16), itemPosition (id 17), presenter
 * (id 21). It shows itemData.first in tvFirst. Clicks on the root call
 * presenter.onItemClick(itemPosition, itemData).
 */
public class ItemTabBookCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With an empty map, both the root and tvFirst are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final TextView tvFirst;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private BookCategoryBean mItemData;
    private int mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 itemData, 0x2 itemPosition, 0x4 presenter, 0x8 invalidate all. The starting -1 is
     * overwritten with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTabBookCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 2 means the root sits at slot 0 and tvFirst at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirst = (TextView) bindings[1];
        this.tvFirst.setTag(null);
        setRootTag(root);
        // The listener reports source id 1, which matches the only case in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0x9 mask, so a full invalidate repaints the text and the
            // selection colours and also re-attaches the listener.
            mDirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setItemData((BookCategoryBean) variable);
        } else if (17 == variableId) {
            // Passing null for id 17 fails when the Integer is unboxed into setItemPosition's int
            // parameter.
            setItemPosition((Integer) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable BookCategoryBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // Only this bit, or a full invalidate, repaints the row. Setting the same bean again
            // after flipping its isSelect is how the new colours get shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookCategoryBean getItemData() {
        return mItemData;
    }

    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            // The position is read only at click time, so this bit triggers no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public int getItemPosition() {
        return mItemPosition;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Changing the presenter redraws nothing; the next click simply goes to the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so edits made inside the bean, isSelect included, never
        // trigger a pass by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookCategoryBean itemData = mItemData;
        // Example: flags 0x1 give 0x1 & 0x9 = 1, so this block runs; flags 0x4 give 0, so the text
        // and colours stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            String tvFirstValue = null;
            if (itemData != null) {
                // A null bean leaves the text null, which clears tvFirst.
                tvFirstValue = itemData.first;
            }
            TextViewBindingAdapter.setText(this.tvFirst, tvFirstValue);
            // The chosen first level stands out from the others.
            boolean selected = itemData != null && itemData.isSelect;
            // When isSelect is true the text is orange_fd88; when it is false or the bean is null
            // the text is black_33.
            this.tvFirst.setTextColor(this.tvFirst.getResources().getColor(selected ? R.color.orange_fd88 : R.color.black_33));
            // The background follows the same test: white when selected, gray_f5 otherwise, so a
            // null bean shows as unselected.
            this.tvFirst.setBackgroundResource(selected ? R.color.white : R.color.gray_f5);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate; later data changes leave it in
            // place.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The presenter is copied into a local before the null check, and with no
                // presenter the click is ignored.
                BaseBindingItemPresenter presenter = mPresenter;
                if (presenter != null) {
                    // The row passes whatever position and bean it holds when clicked, not the
                    // values from the last pass.
                    presenter.onItemClick(mItemPosition, mItemData);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemTabBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTabBookCategoryBinding>inflate(inflater, R.layout.item_tab_book_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTabBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_tab_book_category, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTabBookCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabBookCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or already-cleared tag throws a RuntimeException instead of binding the
        // wrong layout.
        if (!"layout/item_tab_book_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabBookCategoryBinding(bindingComponent, view);
    }
}
