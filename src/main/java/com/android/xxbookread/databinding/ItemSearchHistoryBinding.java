/*
 * Binds one search-history row: it holds a history entry, a SearchHistoryFragment presenter and a
 * position, shows the entry's content in tvContent, and sends taps on the row and on the clear
 * icon back to the presenter. Each setter records which input changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views that depend on them. Click listeners are attached once, on the full
 * rebind the constructor schedules, and read the current fields when a tap arrives, so presenter
 * and position changes need no view update.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.part.search.fragment.SearchHistoryFragment;

/**
 * Both row listeners call back into _internalCallbackOnClick through this interface, told apart
 * only by the id each was created with.
 */
public class ItemSearchHistoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView ivClear;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvContent;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mDeleteCallback;
    /**
     * Bit 0x1 marks item data, 0x2 presenter, 0x4 position and 0x8 a full rebind; the start value
     * -1 has every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SearchHotHistoryBean.HistoryBean mItemData;
    @Nullable
    private SearchHistoryFragment mPresenter;
    @Nullable
    private Integer mItemPosition;

    public ItemSearchHistoryBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views of the layout: index 0 is the root RelativeLayout, 1 the
        // content text and 2 the clear icon; each tag is cleared once its view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivClear = (ImageView) bindings[2];
        this.ivClear.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mDeleteCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x8 alone makes executeBindings refresh every view,
            // because each mask it tests includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including presenter-only or position-only changes
            // that update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout; a value of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((SearchHotHistoryBean.HistoryBean) variable);
        } else if (21 == variableId) {
            setPresenter((SearchHistoryFragment) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view is not touched here; setting bit 0x1 makes the next executeBindings copy the new
     * content into tvContent.
     */
    public void setItemData(@Nullable SearchHotHistoryBean.HistoryBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SearchHotHistoryBean.HistoryBean getItemData() {
        return mItemData;
    }

    /**
     * Only bit 0x2 is set, and no branch of executeBindings tests it, so a new presenter changes
     * no view and takes effect at the next tap, which reads mPresenter directly.
     */
    public void setPresenter(@Nullable SearchHistoryFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public SearchHistoryFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Like the presenter, the position is only read at tap time; bit 0x4 triggers no view update.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // refresh leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = null;
        com.android.xxbookread.bean.SearchHotHistoryBean.HistoryBean itemData = mItemData;
        com.android.xxbookread.part.search.fragment.SearchHistoryFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // Mask 0x9 fires on a new item or a full rebind. Example: after setPresenter alone the
        // flags are 0x2, and 0x2 & 0x9 is 0, so the text stays as it was; a null item leaves
        // content null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemData != null) {
                content = itemData.content;
            }
        }
        // The listeners never change after construction, so they are attached only on full
        // rebinds.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivClear, (android.view.View.OnClickListener) mDeleteCallback);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rootLayout, (android.view.View.OnClickListener) mItemClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.bean.SearchHotHistoryBean.HistoryBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        SearchHistoryFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        switch (sourceId) {
            // item click
            case 1: {
                // With no presenter set, the tap is dropped; item and position are passed on as
                // they are, even when null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
            // delete click
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onDeleteHistory(itemPosition, itemData);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchHistoryBinding>inflate(inflater, R.layout.item_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_search_history, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_search_history is accepted; any other tag, or
        // none, throws RuntimeException.
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchHistoryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
