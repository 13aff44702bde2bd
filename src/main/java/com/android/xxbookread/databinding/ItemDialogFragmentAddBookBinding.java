/*
 * Binds one row of a book-list picker to an AddBookListDialogBean.DataBean. The list name goes to
 * the text view, and the isCheck flag picks one of two drawables as the background of ivRight.
 * Setting the item marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under the object lock and pushes the values into the views. Instances come only from
 * the static inflate and bind helpers, which require the root view to carry this layout's tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.android.xxbookread.bean.AddBookListDialogBean;

public class ItemDialogFragmentAddBookBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit field of pending updates: bit 1 means the item changed and bit 2 means a full redraw.
     * The starting -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout ivCheck;
    @NonNull
    public final ImageView ivRight;
    @Nullable
    private AddBookListDialogBean.DataBean mItemData;
    @NonNull
    private final TextView mboundView1;

    public ItemDialogFragmentAddBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views of the layout into an array by index: 0 is the root row,
        // 1 the name text and 2 the check image. Each tag is cleared once its view is captured.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCheck = (RelativeLayout) bindings[0];
        this.ivCheck.setTag(null);
        this.ivRight = (ImageView) bindings[2];
        this.ivRight.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, so the next executeBindings writes both the name and
            // the drawable even if no item was ever set.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false, so the caller can tell the
        // variable was not applied.
        if (16 == variableId) {
            this.setItemData((AddBookListDialogBean.DataBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItemData(@Nullable AddBookListDialogBean.DataBean ItemData) {
        // The field is written outside the lock and only the dirty-bit update is synchronized. The
        // rebind is requested after the bit is set, so the scheduled pass sees bit 1.
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public AddBookListDialogBean.DataBean getItemData() {
        return this.mItemData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step. A setter running during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AddBookListDialogBean.DataBean itemData = this.mItemData;
        boolean itemDataIsCheck = false;
        String itemDataListName = null;
        Drawable ivRightAndroidDrawableCbTrafficIsDrawableCbTrafficNo = null;
        // Mask 3 covers both the item bit and the full-refresh bit. With a null item, the name
        // stays null and isCheck stays false, so the text is cleared and cb_traffic_no is shown.
        if ((dirtyFlags & 3) != 0L) {
            if (itemData != null) {
                itemDataListName = itemData.list_name;
                itemDataIsCheck = itemData.isCheck;
            }

            if ((dirtyFlags & 3) != 0L) {
                if (itemDataIsCheck) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // For example, isCheck true selects cb_traffic_is and false selects cb_traffic_no;
            // both are resolved against ivRight.
            ivRightAndroidDrawableCbTrafficIsDrawableCbTrafficNo = itemDataIsCheck ? this.getDrawableFromResource(this.ivRight, R.drawable.cb_traffic_is) : this.getDrawableFromResource(this.ivRight, R.drawable.cb_traffic_no);
        }

        if ((dirtyFlags & 3) != 0L) {
            ViewBindingAdapter.setBackground(this.ivRight, ivRightAndroidDrawableCbTrafficIsDrawableCbTrafficNo);
            TextViewBindingAdapter.setText(this.mboundView1, itemDataListName);
        }
    }

    @NonNull
    public static ItemDialogFragmentAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogFragmentAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the layout id is resolved to this binding class; the
        // cast relies on that mapping.
        return (ItemDialogFragmentAddBookBinding) DataBindingUtil.inflate(inflater, R.layout.item_dialog_fragment_add_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDialogFragmentAddBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogFragmentAddBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds directly, which runs the root tag check.
        return bind(inflater.inflate(R.layout.item_dialog_fragment_add_book, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDialogFragmentAddBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogFragmentAddBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. A view from another layout
        // fails here, and its actual tag is put in the exception message.
        if (!"layout/item_dialog_fragment_add_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDialogFragmentAddBookBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so field change
        // notifications never cause a rebind.
        return false;
    }
}
