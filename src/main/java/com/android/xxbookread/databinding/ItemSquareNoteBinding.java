/*
 * Binds a square note list item: the root row takes clicks, an info view shows the item, and a
 * note view gets the item together with its position. Static factories inflate or verify the
 * layout and build the binding, whose constructor maps the three views, creates one click callback
 * and schedules a full first pass. Each setter stores its value, sets a change bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots the bits and updates only the views whose
 * inputs changed. A click is forwarded to the presenter with the current position and item.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.view.square.SquareItemInfoView;
import com.android.xxbookread.view.square.SquareNoteView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemSquareNoteBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SquareItemInfoView mboundView2;
    @NonNull
    public final SquareNoteView noteView;
    /**
     * Pending-change bits: 0x1 item data, 0x2 presenter, 0x4 position, 0x8 full refresh; the
     * constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSquareNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found through binding tags since the id map is null: 0 is the root, 1
        // the note view, 2 the info view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SquareItemInfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.noteView = (SquareNoteView) bindings[1];
        this.noteView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass attaches the click listener and fills both child views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 17 are the ones the three setters pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setItemData((SquareListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Sets the bit under the lock so a pass already running either sees it or leaves it
            // for the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SquareListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x2 triggers a pass, but no view update tests it; a new presenter takes effect
        // because the click callback reads mPresenter at click time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared inside the lock, so a setter running later schedules its own pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        SquareListBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // Defaults to 0, so a null position reaches the note view as 0.
        int itemPositionInt0 = 0;

        // 0xd covers item data (0x1), position (0x4) and full refresh (0x8), exactly the bits that
        // resend the position below. Example: after only setItemPosition(3) the flags are 0x4; 0x4
        // & 0xd is nonzero so 3 is unboxed, while 0x4 & 0x9 is zero and the info view is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (itemPosition != null) {
                    // read itemPosition.intValue()
                    itemPositionInt0 = itemPosition.intValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback39);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Rebound only when item data changes or on a full refresh; it gets the item and a
            // fixed 0, never the position.
            SquareItemInfoView.onImageViewSelect(this.mboundView2, itemData, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A change to item data alone also resends the current position, because
            // itemPositionInt0 was read under the same 0xd test.
            SquareSuperView.onSquareData(this.noteView, itemData, itemPositionInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        SquareListBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        // Reads each field once into a local; with no presenter set the click is dropped, while a
        // null position or item is passed through as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil returns the general binding type for this
        // layout id; attachToRoot decides whether the row is added to root.
        return (ItemSquareNoteBinding)DataBindingUtil.<ItemSquareNoteBinding>inflate(inflater, R.layout.item_square_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquareNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like an existing view.
        return bind(inflater.inflate(R.layout.item_square_note, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquareNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, throwing a RuntimeException that
        // shows the tag found.
        if (!"layout/item_square_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquareNoteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
