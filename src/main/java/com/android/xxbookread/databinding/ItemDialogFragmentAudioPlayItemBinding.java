/*
 * Binds one section entry of the audio play-list dialog to a CatalogListBean over a smaller view
 * set than ItemDialogFragmentAudioPlayBinding. It uses that class's three variables and dirty-mask
 * scheme. executeBindings sets the title and picks which of the buy, download and try-read texts
 * show from is_buy and play.can_read. Clicks on the whole entry, try-read and buy go through
 * numbered listeners to the presenter with the current item and position. The static inflate and
 * bind methods build instances and reject a root view not tagged for this layout.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemDialogFragmentAudioPlayItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, every view is found by binding tag, and each has its tag
        // cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvDownload;
    @NonNull
    public final android.widget.TextView tvTryRead;
    // variables
    @Nullable
    private com.android.xxbookread.bean.CatalogListBean mItemData;
    @Nullable
    private com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDialogFragmentAudioPlayItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, one per tagged view: 0 root, 1 title, 2 try-read, 3 buy, 4 download.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBuy = (android.widget.TextView) bindings[3];
        this.tvBuy.setTag(null);
        this.tvDownload = (android.widget.TextView) bindings[4];
        this.tvDownload.setTag(null);
        this.tvTryRead = (android.widget.TextView) bindings[2];
        this.tvTryRead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // Ids become sourceId in _internalCallbackOnClick: 1 (mCallback25) goes on the root, 2
        // (mCallback26) on tvTryRead and 3 (mCallback27) on tvBuy.
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Replaces the all-ones starting mask with the full-rebind bit 0x8 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 covers both the text and visibility pass (mask 0x9) and the listener
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Presenter or position changes (0x2, 0x4) count as pending too, though
            // executeBindings clears them without touching any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Uses the same variable ids as the row binding. Unknown ids give false, and a wrong-typed
        // value fails its cast.
        boolean variableSet = true;
        // variable ids: 16 itemData, 21 presenter, 17 itemPosition
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.CatalogListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.CatalogListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Only this bit and 0x8 make executeBindings recompute the title and button
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.CatalogListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Schedules a rebind, but no view reads the presenter; it is read on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // The position is likewise used only on click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a setter running during binding mark
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.CatalogListBean itemData = mItemData;
        java.lang.String itemDataTitle = null;
        int tvBuyVisibility = 0;
        int tvDownloadVisibility = 0;
        int tvTryReadVisibility = 0;

        // A null itemData falls back to is_buy 0 and no play: the title is null, tvBuy is VISIBLE,
        // and tvDownload and tvTryRead are GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                int itemDataIsBuy = 0;
                com.android.xxbookread.bean.CatalogListBean.PlayBean itemDataPlay = null;

                if (itemData != null) {
                    itemDataIsBuy = itemData.is_buy;
                    itemDataTitle = itemData.title;
                    itemDataPlay = itemData.play;
                }

                // Only exact 0 and 1 are tested, so is_buy 2 hides both tvBuy and tvDownload.
                boolean itemDataIsBuyEqualsZero = (itemDataIsBuy) == (0);
                boolean itemDataIsBuyEqualsOne = (itemDataIsBuy) == (1);

                if(itemDataIsBuyEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(itemDataIsBuyEqualsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // A missing play object counts as can_read 0.
                int itemDataPlayCanRead = ((itemDataPlay != null) ? (itemDataPlay.can_read) : (0));
                tvBuyVisibility = ((itemDataIsBuyEqualsZero) ? (View.VISIBLE) : (View.GONE));
                tvDownloadVisibility = ((itemDataIsBuyEqualsOne) ? (View.VISIBLE) : (View.GONE));

                boolean itemDataPlayCanReadEqualsOne = (itemDataPlayCanRead) == (1);
                if(itemDataPlayCanReadEqualsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // try-read shows only for a readable, not yet bought item
                boolean itemDataCanTryRead = itemDataPlayCanReadEqualsOne && itemDataIsBuyEqualsZero;
                // Example: is_buy 0 with can_read 1 shows tvBuy and tvTryRead. is_buy 0 with
                // can_read 0 shows only tvBuy, and is_buy 1 shows only tvDownload.
                if(itemDataCanTryRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                tvTryReadVisibility = ((itemDataCanTryRead) ? (View.VISIBLE) : (View.GONE));
        }

        // Listeners are attached only on a full rebind, and tvDownload gets none from this
        // binding.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback25);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvBuy, mCallback27);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvTryRead, mCallback26);
        }
        // Skipped when only the presenter or position changed, so those passes leave the views
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataTitle);
            this.tvBuy.setVisibility(tvBuyVisibility);
            this.tvDownload.setVisibility(tvDownloadVisibility);
            this.tvTryRead.setVisibility(tvTryReadVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.bean.CatalogListBean itemData = mItemData;
        boolean presenterJavaLangObjectNull = false;
        java.lang.Integer itemPosition = mItemPosition;
        com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment presenter = mPresenter;

        // With no presenter set, every click is dropped; sourceId 1 is the whole entry, 2 try-read
        // and 3 buy.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Unlike the row binding's onItemClick, this passes the boxed position without
                    // unboxing, so a null position reaches the presenter as null.
                    presenter.onSectionItemClick(itemPosition, itemData);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The leading 1 sets these calls apart from the ones the row binding makes
                    // with 0.
                    presenter.onCatalogTryRead(1, itemPosition, itemData);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCatalogBuy(1, itemPosition, itemData);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemDialogFragmentAudioPlayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_dialog_fragment_audio_play_item through DataBindingUtil with the given
        // component; the shorter forms supply the default one.
        return (ItemDialogFragmentAudioPlayItemBinding)android.databinding.DataBindingUtil.<ItemDialogFragmentAudioPlayItemBinding>inflate(inflater, com.android.xxbookread.R.layout.item_dialog_fragment_audio_play_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks and wraps the view.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_dialog_fragment_audio_play_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag, raises RuntimeException naming the tag
        // found.
        if (!"layout/item_dialog_fragment_audio_play_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogFragmentAudioPlayItemBinding(bindingComponent, view);
    }
   

}
