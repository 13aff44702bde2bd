/*
 * Binds one catalog row of the audio play-list dialog to a CatalogListBean. The setters store the
 * item, presenter and position and mark bits in a dirty mask. executeBindings later turns the
 * item's flags into visibility, title text and color, and arrow rotation. Clicks on the row, the
 * try-read text and the buy text go through three numbered listeners into
 * _internalCallbackOnClick, which forwards them with the current item and position to the
 * presenter. Instances come from the static inflate and bind methods, which require the root view
 * to carry this layout's tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.xxbookread.R;

/**
 * Implements OnClickListener.Listener so the three listener objects made in the constructor can
 * call back into this instance with their source id.
 */
public class ItemDialogFragmentAudioPlayBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by resource id rather than by binding tag. They take slots
        // 10 and 11 of the twelve-slot array, after the tagged views in 0 to 9.
        sViewsWithIds.put(R.id.iv_left, 10);
        sViewsWithIds.put(R.id.tv_download_status, 11);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView itemRecyclerView;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvDownload;
    @NonNull
    public final android.widget.TextView tvDownloadStatus;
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
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The dirty mask starts with every bit set, but invalidateAll at the end of this constructor
     * replaces it with 0x8, the bit that forces a full rebind. Bits 0x1, 0x2 and 0x4 belong to
     * itemData, presenter and itemPosition.
     */
    public ItemDialogFragmentAudioPlayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: indices 0 to 9 hold views found by binding tag, and 10 and 11 hold the two
        // id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.itemRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        // Each tag-mapped view has its tag cleared once captured; ivLeft and tvDownloadStatus are
        // taken by id and are left untouched.
        this.itemRecyclerView.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[10];
        this.ivRight = (android.widget.ImageView) bindings[8];
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBuy = (android.widget.TextView) bindings[6];
        this.tvBuy.setTag(null);
        this.tvDownload = (android.widget.TextView) bindings[7];
        this.tvDownload.setTag(null);
        this.tvDownloadStatus = (android.widget.TextView) bindings[11];
        this.tvTryRead = (android.widget.TextView) bindings[5];
        this.tvTryRead.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 2);
        // Ids 1, 2 and 3 become the sourceId seen by _internalCallbackOnClick. executeBindings
        // attaches 1 to mboundView1, 2 to tvTryRead and 3 to tvBuy.
        mCallback83 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 1);
        // Schedules the first bind; no view is filled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the full-rebind bit alone, which absorbs any pending itemData
                // change. executeBindings treats 0x8 as covering both the view state (mask 0x9)
                // and the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 and 0x4, which executeBindings clears without touching
            // a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, and a known id with a value of the wrong type fails its
        // cast with ClassCastException.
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
            // Sets bit 0x1; together with 0x8, this is the bit executeBindings tests before
            // recomputing the row's view state.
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
            // Bit 0x2 schedules a rebind, but no view depends on it; the presenter is read only
            // when a click arrives.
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
            // Like the presenter bit, 0x4 only schedules a rebind; the position is read at click
            // time.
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
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setter that runs during binding
            // sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.CatalogListBean itemData = mItemData;
        java.lang.String itemDataTitle = null;
        int rotationValue = 0;
        int itemDataTitleColor = 0;
        int itemDataIsSonVisibility = 0;
        int itemDataIsChildCatalogVisibility = 0;
        int ivRightVisibility = 0;
        int mboundView4Visibility = 0;
        int tvBuyVisibility = 0;
        int tvDownloadVisibility = 0;
        int tvTryReadVisibility = 0;

        // For a null itemData the defaults give rotation 270 and the second title color, with
        // recyclerView and mboundView2 GONE. ivRight and mboundView4 are VISIBLE (is_son 0) and
        // tvBuy is VISIBLE (is_buy 0). tvDownload and tvTryRead are GONE, since with no play
        // can_read is 0, and the title is null.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean itemDataIsSon = false;
                boolean itemDataIsChildCatalog = false;
                int itemDataSonState = 0;
                int itemDataIsBuy = 0;
                com.android.xxbookread.bean.CatalogListBean.PlayBean itemDataPlay = null;

                if (itemData != null) {
                    itemDataIsSon = itemData.isSon;
                    itemDataIsChildCatalog = itemData.isChildCatalog;
                    itemDataSonState = itemData.is_son;
                    itemDataIsBuy = itemData.is_buy;
                    itemDataTitle = itemData.title;
                    itemDataPlay = itemData.play;
                }

                if(itemDataIsSon) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                if(itemDataIsChildCatalog) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // isSon drives three values at once. When true, the arrow is at 90 degrees, the
                // title uses the first color and the nested list shows. When false, it is 270
                // degrees, the second color and the list is hidden.
                rotationValue = ((itemDataIsSon) ? (90) : (270));
                itemDataTitleColor = ((itemDataIsSon) ? (getColorFromResource(mboundView3, R.color.color_fd882b)) : (getColorFromResource(mboundView3, R.color.bleak_33)));
                itemDataIsSonVisibility = ((itemDataIsSon) ? (View.VISIBLE) : (View.GONE));
                itemDataIsChildCatalogVisibility = ((itemDataIsChildCatalog) ? (View.VISIBLE) : (View.GONE));

                // is_son and is_buy are compared with exact values, so a value outside those
                // tested, such as is_buy 2, makes both tvBuy and tvDownload GONE. is_son -1 makes
                // the arrow INVISIBLE, keeping its space, while is_son 1 removes mboundView4
                // entirely.
                boolean itemDataSonStateEqualsMinusOne = (itemDataSonState) == (-1);
                boolean itemDataSonStateEqualsOne = (itemDataSonState) == (1);
                boolean itemDataIsBuyEqualsZero = (itemDataIsBuy) == (0);
                boolean itemDataIsBuyEqualsOne = (itemDataIsBuy) == (1);

                if(itemDataSonStateEqualsMinusOne) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if(itemDataSonStateEqualsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(itemDataIsBuyEqualsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(itemDataIsBuyEqualsOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // A missing play object counts as can_read 0, which keeps try-read hidden.
                int itemDataPlayCanRead = ((itemDataPlay != null) ? (itemDataPlay.can_read) : (0));
                ivRightVisibility = ((itemDataSonStateEqualsMinusOne) ? (View.INVISIBLE) : (View.VISIBLE));
                mboundView4Visibility = ((itemDataSonStateEqualsOne) ? (View.GONE) : (View.VISIBLE));
                tvBuyVisibility = ((itemDataIsBuyEqualsZero) ? (View.VISIBLE) : (View.GONE));
                tvDownloadVisibility = ((itemDataIsBuyEqualsOne) ? (View.VISIBLE) : (View.GONE));

                boolean itemDataPlayCanReadEqualsOne = (itemDataPlayCanRead) == (1);
                if(itemDataPlayCanReadEqualsOne) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // try-read shows only for a readable, not yet bought item
                boolean itemDataCanTryRead = itemDataPlayCanReadEqualsOne && itemDataIsBuyEqualsZero;
                // Example: is_buy 0 with can_read 1 shows both tvBuy and tvTryRead, while is_buy 1
                // shows only tvDownload whatever can_read is.
                if(itemDataCanTryRead) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                tvTryReadVisibility = ((itemDataCanTryRead) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only when itemData changed or a full rebind was requested; a pass for
        // the presenter or position alone leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            this.itemRecyclerView.setVisibility(itemDataIsSonVisibility);
            this.ivRight.setVisibility(ivRightVisibility);
            this.mboundView2.setVisibility(itemDataIsChildCatalogVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataTitle);
            this.mboundView3.setTextColor(itemDataTitleColor);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.tvBuy.setVisibility(tvBuyVisibility);
            this.tvDownload.setVisibility(tvDownloadVisibility);
            this.tvTryRead.setVisibility(tvTryReadVisibility);
            // View.setRotation exists only from API level 11, so on older platforms the arrow
            // keeps its unrotated state.
            if(getBuildSdkInt() >= 11) {

                this.ivRight.setRotation(rotationValue);
            }
        }
        // Listeners are attached only on a full rebind; because they read the presenter and
        // position at click time, those changes need no reattaching. tvDownload gets no click
        // listener from this binding.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView1, mCallback81);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvBuy, mCallback83);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvTryRead, mCallback82);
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

        // sourceId 1 is the row, 2 try-read and 3 buy; with no presenter set, every click is
        // dropped silently.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // intValue() unboxes the position, so itemPosition must be set before a row
                    // click whenever a presenter is present; a null position throws
                    // NullPointerException here.
                    presenter.onItemClick(itemPosition.intValue(), itemData);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The leading 0 sets these calls apart from the same presenter methods called
                    // with 1 by ItemDialogFragmentAudioPlayItemBinding. The position is passed
                    // boxed and may be null.
                    presenter.onCatalogTryRead(0, itemPosition, itemData);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCatalogBuy(0, itemPosition, itemData);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemDialogFragmentAudioPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates
        // item_dialog_fragment_audio_play through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDialogFragmentAudioPlayBinding)android.databinding.DataBindingUtil.<ItemDialogFragmentAudioPlayBinding>inflate(inflater, com.android.xxbookread.R.layout.item_dialog_fragment_audio_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then leaves the tag check to bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_dialog_fragment_audio_play, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogFragmentAudioPlayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, raises RuntimeException naming the tag found.
        if (!"layout/item_dialog_fragment_audio_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogFragmentAudioPlayBinding(bindingComponent, view);
    }
   

}
