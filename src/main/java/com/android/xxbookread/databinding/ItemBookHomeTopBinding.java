/*
 * Drives the header card of a home-page chart. The chart data picks the label text, and a tap on
 * the content area asks the presenter to open the chart of that type. setItemData and setPresenter
 * each store their value, set a dirty bit, notify listeners and request a rebind. executeBindings
 * updates the label when the data changed or a full rebind is pending, and attaches mCallback1 to
 * rlContent only on the first pass. The click handler reads both fields at click time and does
 * nothing until both are set.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookHomeTopBean;
import com.android.xxbookread.part.read.contract.BookHomeContract;
import com.android.xxbookread.widget.utils.DataBindingUtils;

/**
 * Binds item_book_home_top to a BookHomeTopBean: the chart's name by its type (1 sell, 2 hot);
 * a tap on the card calls presenter.onBillboardList(type). The caller fills recyclerViewTop.
 */
public class ItemBookHomeTopBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        // These two views are found by id into slots 1 and 2. recyclerViewTop is only exposed, and
        // nothing here writes to it.
        sViewsWithIds.put(R.id.recycler_view_top, 2);
    }

    // views
    @NonNull
    public final RecyclerView recyclerViewTop;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private BookHomeTopBean mItemData;
    @Nullable
    private BookHomeContract.View mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * The bits are 0x1 for data, 0x2 for presenter and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookHomeTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 for the root, 1 for rlContent, 2 for recyclerViewTop and 3 for the
        // label. Only the root and label tags are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContent = (RelativeLayout) bindings[1];
        this.recyclerViewTop = (RecyclerView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is not checked by the handler, as this is the only callback.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            // Ids other than 16 and 21 return false. A value of the wrong type throws
            // ClassCastException at the cast.
            setItemData((BookHomeTopBean) variable);
        } else if (21 == variableId) {
            setPresenter((BookHomeContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable BookHomeTopBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(16) reaches property listeners added to this binding. The rebind
        // then redraws the label.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookHomeTopBean getItemData() {
        return mItemData;
    }

    /** The presenter is read only on a click, so setting it redraws nothing. */
    public void setPresenter(@Nullable BookHomeContract.View Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BookHomeContract.View getPresenter() {
        return mPresenter;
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
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item counts as type 0. Type 1 picks the first label, and every other value,
            // including 0 and 2, picks the second. With no data, the card therefore shows the
            // second label.
            int type = mItemData != null ? mItemData.type : 0;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, type == 1 ? "畅销榜" : "热读榜");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // rlContent takes the click, not the root. 0x4 is set only by invalidateAll, so this
            // runs once per full rebind.
            DataBindingUtils.setOnClick(this.rlContent, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BookHomeTopBean itemData = mItemData;
        BookHomeContract.View presenter = mPresenter;
        // Without data there is no type to pass, so a click before setItemData, or with no
        // presenter, is dropped. With type 2 this calls onBillboardList(2).
        if (presenter != null && itemData != null) {
            presenter.onBillboardList(itemData.type);
        }
    }

    @NonNull
    public static ItemBookHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBookHomeTopBinding>inflate(inflater, R.layout.item_book_home_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBookHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_book_home_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBookHomeTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookHomeTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag passes. A view already bound has had that
        // tag cleared, so it throws.
        if (!"layout/item_book_home_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookHomeTopBinding(bindingComponent, view);
    }
}
