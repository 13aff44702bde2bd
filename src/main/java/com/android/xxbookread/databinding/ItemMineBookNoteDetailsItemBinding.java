/*
 * Binds one row of a book-note list. It shows a note, its excerpt and a "last record" line taken
 * from a DataBean, and forwards taps on three views to a MineBookNoteDetailsActivity. Callers
 * supply the item, the presenter and the position through the setters or setVariable. Each setter
 * sets a bit in mDirtyFlags and requests a rebind, and executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Click listeners are attached only
 * when every binding is refreshed, and they read the current presenter, item and position at tap
 * time, so a later setter call changes what a click sends without reattaching anything.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the click Listener lets each of the three OnClickListener objects route back into
 * _internalCallbackOnClick, carrying its own source id.
 */
public class ItemMineBookNoteDetailsItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views located by resource id, so every bound view is
     * found through the binding tag it carries in the layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvNote;
    @NonNull
    private final android.widget.TextView tvExcerpt;
    @NonNull
    private final android.widget.TextView tvLastRecord;
    @NonNull
    public final android.widget.ImageView tvUploadCount;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The callback field names do not match their source ids: mCallback2 carries id 1 (llRoot),
     * mCallback3 carries id 2 (ivRight) and mCallback4 carries id 3 (tvUploadCount).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // variables
    @Nullable
    private com.android.xxbookread.bean.BookNoteDetailsBean.ListBean.DataBean mItemData;
    @Nullable
    private com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity mPresenter;
    /**
     * The position stays a nullable Integer and is passed to the presenter exactly as stored, null
     * included.
     */
    @Nullable
    private java.lang.Integer mItemPosition;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 6-slot array indexed by the number in each view's binding tag, with slot
     * 0 holding the root LinearLayout. Each view's tag is cleared once it has been picked up, and
     * the root then gets its own tag through setRootTag.
     */
    public ItemMineBookNoteDetailsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivRight = (android.widget.ImageView) bindings[4];
        this.ivRight.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvNote = (android.widget.TextView) bindings[1];
        this.tvNote.setTag(null);
        this.tvExcerpt = (android.widget.TextView) bindings[2];
        this.tvExcerpt.setTag(null);
        this.tvLastRecord = (android.widget.TextView) bindings[3];
        this.tvLastRecord.setTag(null);
        this.tvUploadCount = (android.widget.ImageView) bindings[5];
        this.tvUploadCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // These source ids are the case labels in _internalCallbackOnClick, so changing one here
        // means changing its case to match.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because the first executeBindings pass
        // attaches them under bit 0x8. This call also replaces the initial -1L flag value.
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x8 alone, not ORed. That one bit still refreshes every view,
     * because the text branch tests mask 0x9 and the listener branch tests 0x8, and both include
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains, including the presenter and position bits that
     * executeBindings does not act on. The flags clear only when executeBindings runs.
     */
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
     * Maps variable id 16 to the item, 21 to the presenter and 17 to the position. Any other id
     * returns false and changes nothing. A value of the wrong type fails its cast with
     * ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.BookNoteDetailsBean.ListBean.DataBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the lock is taken, and then bit 0x1 is set. 0x1 is the only
     * variable bit that executeBindings tests, so a new item refreshes the three text views but
     * not the listeners.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.BookNoteDetailsBean.ListBean.DataBean itemData) {
        this.mItemData = itemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.BookNoteDetailsBean.ListBean.DataBean getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 is not tested in executeBindings, so the rebind this triggers touches no view. The
     * new presenter takes effect at the next click, because each handler reads mPresenter at that
     * moment.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x4 likewise drives no view update. The position only matters when the tvUploadCount
     * handler reads it at click time.
     */
    public void setItemPosition(@Nullable java.lang.Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 to super, so a field change
     * never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of losing them. Example: after only setItemData,
     * dirtyFlags is 0x1. Then 0x1 & 0x9 is nonzero, so the texts update, while 0x1 & 0x8 is zero,
     * so the listeners are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataExcerpt = null;
        java.lang.String itemDataCreate_time_c = null;
        java.lang.String itemDataNote = null;
        // The fields are copied into locals so that the whole pass works from one snapshot, even
        // if a setter runs at the same time.
        com.android.xxbookread.bean.BookNoteDetailsBean.ListBean.DataBean itemData = mItemData;
        com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String lastRecordText = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the note and excerpt stay null. The concatenation below still
                // runs, and string concatenation turns the null time into the text "null" after
                // the fixed prefix.
                if (itemData != null) {
                    // read itemData.excerpt
                    itemDataExcerpt = itemData.excerpt;
                    // read itemData.create_time_c
                    itemDataCreate_time_c = itemData.create_time_c;
                    // read itemData.note
                    itemDataNote = itemData.note;
                }
                // read ("上次记录：") + itemData.create_time_c
                lastRecordText = ("上次记录：") + (itemDataCreate_time_c);
        }
        // This runs only after invalidateAll, either at construction or from an explicit call. The
        // listener objects are final, so they never need to be swapped on a data change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivRight, mCallback3);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.llRoot, mCallback2);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvUploadCount, mCallback4);
        }
        // The same 0x9 mask as the computation above, so the three texts are only written in a
        // pass where their values were just recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, itemDataNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExcerpt, itemDataExcerpt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastRecord, lastRecordText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 3 is tvUploadCount (mCallback4). Only the presenter is checked, so
            // deleteNote can receive a null position or a null item.
            case 3: {
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // itemData
                com.android.xxbookread.bean.BookNoteDetailsBean.ListBean.DataBean itemData = mItemData;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                if (presenterJavaLangObjectNull) {
                    presenter.deleteNote(itemPosition, itemData);
                }
                break;
            }
            // Source id 1 is llRoot (mCallback2). It opens details by the item's id only when both
            // the presenter and the item are set; otherwise the tap does nothing.
            case 1: {
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // itemData
                com.android.xxbookread.bean.BookNoteDetailsBean.ListBean.DataBean itemData = mItemData;
                // itemData != null
                boolean itemDataJavaLangObjectNull = (itemData) != (null);
                // presenter != null && itemData != null
                boolean presenterJavaLangObjectNullItemDataJavaLangObjectNull = (presenterJavaLangObjectNull) && (itemDataJavaLangObjectNull);
                if (presenterJavaLangObjectNullItemDataJavaLangObjectNull) {
                    presenter.bookNoteDetails(itemData.id);
                }
                break;
            }
            // Source id 2 is ivRight (mCallback3). share_info is passed as read, whether null or
            // not.
            case 2: {
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // itemData
                com.android.xxbookread.bean.BookNoteDetailsBean.ListBean.DataBean itemData = mItemData;
                // itemData != null
                boolean itemDataJavaLangObjectNull = (itemData) != (null);
                // presenter != null && itemData != null
                boolean presenterJavaLangObjectNullItemDataJavaLangObjectNull = (presenterJavaLangObjectNull) && (itemDataJavaLangObjectNull);
                if (presenterJavaLangObjectNullItemDataJavaLangObjectNull) {
                    presenter.share(itemData.share_info);
                }
                break;
            }
            // Source ids outside 1 to 3 fall through here and are ignored.
            default:
                break;
        }
    }
    /**
     * Inflates with the default binding component. The cast is needed because DataBindingUtil
     * returns the generic binding type.
     */
    @NonNull
    public static ItemMineBookNoteDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineBookNoteDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMineBookNoteDetailsItemBinding)android.databinding.DataBindingUtil.<ItemMineBookNoteDetailsItemBinding>inflate(inflater, com.android.xxbookread.R.layout.item_mine_book_note_details_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and goes through the overload below, which inflates with no
     * parent.
     */
    @NonNull
    public static ItemMineBookNoteDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then goes through bind, so the tag check there applies
     * to this path as well.
     */
    @NonNull
    public static ItemMineBookNoteDetailsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_mine_book_note_details_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineBookNoteDetailsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's marker string. Any other tag, null
     * included, throws RuntimeException before any binding object is built.
     */
    @NonNull
    public static ItemMineBookNoteDetailsItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_mine_book_note_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBookNoteDetailsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
