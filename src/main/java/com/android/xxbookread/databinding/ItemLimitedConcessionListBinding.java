/*
 * Fills one list row from a LimitedConcessionListBean: title, author, amount and src_amount go
 * into four TextViews, and a tap on the root LinearLayout is passed on to the presenter. Setters
 * record a dirty bit and request a rebind. executeBindings consumes those bits, rewriting the
 * texts when the item data changed or on a full refresh, and attaching the click listener only on
 * a full refresh. Position and presenter are not bound to any view; they are read when the row is
 * tapped, so the presenter always gets the latest values set.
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
import com.android.xxbookread.bean.LimitedConcessionListBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Binds item_limited_concession_list. Its variables: itemData (id 16), itemPosition (id 17),
 * presenter (id 21). It shows itemData.title in tvTitle, itemData.author in tvAuthor,
 * itemData.amount in tvAmount, itemData.src_amount in tvOriginalPrice. Clicks on the root call
 * presenter.onItemClick(itemPosition, itemData).
 */
public class ItemLimitedConcessionListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private LimitedConcessionListBean mItemData;
    private int mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 item data, 0x2 position, 0x4 presenter, 0x8 full refresh. The initial -1 is
     * overwritten with 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemLimitedConcessionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots in layout order: the root, then the title, author, amount and original-price
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvAuthor = (TextView) bindings[2];
        this.tvAuthor.setTag(null);
        this.tvAmount = (TextView) bindings[3];
        this.tvAmount.setTag(null);
        this.tvOriginalPrice = (TextView) bindings[4];
        this.tvOriginalPrice.setTag(null);
        setRootTag(root);
        // The listener carries source id 1, which _internalCallbackOnClick switches on. It is
        // created before invalidateAll so the full-refresh pass has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which executeBindings reads as both "rewrite
            // texts" and "attach listener".
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x2 or 0x4 that change no view, counts as pending until
            // executeBindings clears it.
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
            setItemData((LimitedConcessionListBean) variable);
        } else if (17 == variableId) {
            // Unboxing means a null value for id 17 throws NullPointerException instead of being
            // ignored.
            setItemPosition((Integer) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else {
            // Ids other than 16, 17 and 21 leave every field unchanged and return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable LimitedConcessionListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // This is the only per-variable bit that leads executeBindings to rewrite the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public LimitedConcessionListBean getItemData() {
        return mItemData;
    }

    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            // Bit 0x2 updates no view. The new position matters only because
            // _internalCallbackOnClick reads mItemPosition when the row is tapped.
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
            // The presenter is only read at tap time, so replacing it takes effect on the next
            // click even before a binding pass runs.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LimitedConcessionListBean itemData = mItemData;
        // Mask 0x9 = item data or full refresh. For example, after setItemData and setPresenter
        // the flags are 0x5, and 0x5 & 0x9 = 0x1 rewrites all four texts.
        if ((dirtyFlags & 0x9L) != 0) {
            String tvTitleValue = null;
            String tvAuthorValue = null;
            String tvAmountValue = null;
            String tvOriginalPriceValue = null;
            // With no item, all four views receive null text, so a reused row shows nothing from
            // its previous data.
            if (itemData != null) {
                tvTitleValue = itemData.title;
                tvAuthorValue = itemData.author;
                tvAmountValue = itemData.amount;
                tvOriginalPriceValue = itemData.src_amount;
            }
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue);
            TextViewBindingAdapter.setText(this.tvAuthor, tvAuthorValue);
            TextViewBindingAdapter.setText(this.tvAmount, tvAmountValue);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, tvOriginalPriceValue);
        }
        // Only the full-refresh bit attaches the listener. It is one fixed object that reads the
        // fields live, so data changes never need to reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copied to a local so the null check and the call see the same presenter; with
                // none set, a tap does nothing.
                BaseBindingItemPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Passes the values held at tap time. For example, after setItemPosition(3)
                    // the presenter receives 3 even if no binding pass has run since.
                    presenter.onItemClick(mItemPosition, mItemData);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemLimitedConcessionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLimitedConcessionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding made for it.
        return DataBindingUtil.<ItemLimitedConcessionListBinding>inflate(inflater, R.layout.item_limited_concession_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLimitedConcessionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLimitedConcessionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Built without a parent, so attaching the root view is left to the caller.
        return bind(inflater.inflate(R.layout.item_limited_concession_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLimitedConcessionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLimitedConcessionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; any other tag, or none, throws
        // before construction.
        if (!"layout/item_limited_concession_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLimitedConcessionListBinding(bindingComponent, view);
    }
}
