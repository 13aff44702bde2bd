/*
 * Wraps one bookmark row. The constructor maps the root LinearLayout and three TextViews, then
 * forces a full first bind. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits, refreshes
 * the two texts when the item or the full-rebind bit is set, and attaches both click listeners
 * only on a full rebind. _internalCallbackOnClick reads the presenter, position and item at click
 * time, so later setter calls take effect without reattaching listeners.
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
import com.zenvovel.common.BookMarkersBean;
import com.zenvovel.view.fragment.MarkersFragment;

/**
 * Binds item_fragment_menu_markers_item. Its variables: itemData (id 16), itemPosition (id 17),
 * presenter (id 21). It shows itemData.start_word in tvContent, itemData.percent in tvPercent.
 * Clicks on the root call presenter.onItemClick(itemPosition, itemData), on tvDelete
 * presenter.onDelete(itemPosition, itemData).
 */
public class ItemFragmentMenuMarkersItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty, so every bound view is found through its layout tag and none by id alone.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private BookMarkersBean.ListBean mItemData;
    private int mItemPosition;
    @Nullable
    private MarkersFragment mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 itemData, 0x2 itemPosition, 0x4 presenter, 0x8 full rebind. The constructor's
     * invalidateAll replaces this all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemFragmentMenuMarkersItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tracked views: index 0 is the root and 1 to 3 are the text views, in the order the
        // casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvPercent = (TextView) bindings[2];
        this.tvPercent.setTag(null);
        this.tvDelete = (TextView) bindings[3];
        this.tvDelete.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 for the
        // whole row, 2 for delete.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets 0x8, so the first executeBindings fills both texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough because executeBindings treats it as
            // covering the text bindings (mask 0x9) as well as the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter runs.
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
            setItemData((BookMarkersBean.ListBean) variable);
        } else if (17 == variableId) {
            // The cast unboxes, so a null or non-Integer value throws instead of returning false.
            setItemPosition((Integer) variable);
        } else if (21 == variableId) {
            setPresenter((MarkersFragment) variable);
        } else {
            // An unknown id leaves every field and flag untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable BookMarkersBean.ListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // Bit 0x1 is what makes executeBindings refresh tvContent and tvPercent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookMarkersBean.ListBean getItemData() {
        return mItemData;
    }

    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2, so a position change touches no view; the
            // click handlers read mItemPosition when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public int getItemPosition() {
        return mItemPosition;
    }

    public void setPresenter(@Nullable MarkersFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Like the position bit, 0x4 triggers no view update; only the click handlers use
            // mPresenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MarkersFragment getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed here. A change inside
        // itemData shows up only after setItemData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookMarkersBean.ListBean itemData = mItemData;
        // 0x9 means itemData changed (0x1) or a full rebind (0x8). Example: after only
        // setItemPosition the flags are 0x2, and 0x2 & 0x9 = 0, so the texts are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            String tvContentValue = null;
            String tvPercentValue = null;
            // With a null item both text views receive null rather than keeping the previous row's
            // text.
            if (itemData != null) {
                tvContentValue = itemData.start_word;
                tvPercentValue = itemData.percent;
            }
            TextViewBindingAdapter.setText(this.tvContent, tvContentValue);
            TextViewBindingAdapter.setText(this.tvPercent, tvPercentValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached once per full rebind. They stay correct because they call
            // back into this object instead of capturing values.
            this.mboundView0.setOnClickListener(mCallback1);
            this.tvDelete.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MarkersFragment presenter = mPresenter;
                if (presenter != null) {
                    // Runs even when mItemData is null and passes that null on; only the presenter
                    // must be set.
                    presenter.onItemClick(mItemPosition, mItemData);
                }
                break;
            }
            case 2: {
                MarkersFragment presenter = mPresenter;
                // Delete also needs an item. Example: with a presenter and a null item, case 1
                // calls onItemClick(position, null), but case 2 does nothing.
                if (presenter != null && mItemData != null) {
                    presenter.onDelete(mItemPosition, mItemData);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemFragmentMenuMarkersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFragmentMenuMarkersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the matching
        // binding.
        return DataBindingUtil.<ItemFragmentMenuMarkersItemBinding>inflate(inflater, R.layout.item_fragment_menu_markers_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFragmentMenuMarkersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFragmentMenuMarkersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_fragment_menu_markers_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFragmentMenuMarkersItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFragmentMenuMarkersItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including the root of a different
        // layout, is rejected with a RuntimeException.
        if (!"layout/item_fragment_menu_markers_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentMenuMarkersItemBinding(bindingComponent, view);
    }
}
