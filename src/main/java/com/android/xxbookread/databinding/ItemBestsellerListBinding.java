/*
 * Keeps one bestseller row in step with three inputs given through setVariable: the row's data,
 * its position and a presenter. A change to the data or the position sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then copies title, author and score, or the
 * one-based rank, into the text views. On the first pass only, it also hooks mCallback1 to the
 * root. A click arrives in _internalCallbackOnClick, which reads the current fields, so the
 * presenter always gets the values in place at click time.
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
import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

/**
 * Binds item_bestseller_list to a BillBoardListBean.HotTopBean: its rank (position + 1), title,
 * author and score; a tap on the row calls presenter.onItemClick(itemPosition, itemData). The
 * caller colours the rank.
 */
public class ItemBestsellerListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvRanking is found by its id and placed in slot 1. The other bound views take slots 0
        // and 2 to 4.
        sViewsWithIds.put(R.id.tv_ranking, 1);
    }

    // views
    @NonNull
    public final TextView tvRanking;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private BillBoardListBean.HotTopBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * The bits are 0x1 for item data, 0x2 for position and 0x4 for a full rebind. The field starts
     * with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemBestsellerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRanking = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on a click. The listener is built after the views are
        // mapped and before the first rebind, which is what attaches it.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone stands for everything, because every test in executeBindings includes it.
            // One pass therefore rewrites all texts and the click listener.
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
        // The value is cast to the field's type, so a value of another type throws
        // ClassCastException.
        if (16 == variableId) {
            this.mItemData = (BillBoardListBean.HotTopBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
        } else if (17 == variableId) {
            this.mItemPosition = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            super.requestRebind();
        } else if (21 == variableId) {
            // The presenter sets no dirty bit and requests no rebind, because it is read only when
            // a click arrives.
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
        BillBoardListBean.HotTopBean itemData = mItemData;
        // 0x5 means item data or a full rebind. A null item passes null for all three texts.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemData != null ? itemData.title : null);
            TextViewBindingAdapter.setText(this.mboundView3, itemData != null ? itemData.author : null);
            TextViewBindingAdapter.setText(this.mboundView4, itemData != null ? itemData.score : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null position into 0, so an unset position shows rank 1. Position
            // 4 shows "5".
            TextViewBindingAdapter.setText(this.tvRanking, String.valueOf(ViewDataBinding.safeUnbox(mItemPosition) + 1));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets 0x4, so the listener is attached on the first pass and not
            // again on each data change.
            DataBindingUtils.setOnClick(this.mboundView0, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, since mCallback1 is the only callback. The boxed position is
        // passed as held, so it is null if it was never set.
        BaseBindingItemPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onItemClick(mItemPosition, mItemData);
        }
    }

    @NonNull
    public static ItemBestsellerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBestsellerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBestsellerListBinding>inflate(inflater, R.layout.item_bestseller_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBestsellerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBestsellerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bestseller_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBestsellerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBestsellerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws here. So does a root that is already bound, because
        // the constructor cleared its tag.
        if (!"layout/item_bestseller_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBestsellerListBinding(bindingComponent, view);
    }
}
