/*
 * Binds one list row from an item object and sends taps on the whole row to a presenter. Each
 * setter stores its value, sets a dirty bit, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The row click listener is attached only on a full invalidation, which the constructor triggers,
 * and at click time it reads the current presenter, item and position. Instances come from the
 * static inflate and bind methods, which check the root view's tag before building the binding.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineSetupBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemMineSetupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv2 is located by id, at slot 3 of the array that mapBindings fills; the root and the
     * two text views take slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv2, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private MineSetupBean mItemData;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to the single 0x8 bit, so the next executeBindings pass both refreshes the
     * texts and attaches the click listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Routes a value to the matching setter by its generated id and returns false for any other
     * id; a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 16 itemData, 21 presenter, 17 itemPosition
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((MineSetupBean) variable);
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

    public void setItemData(@Nullable MineSetupBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask of executeBindings, so a new item refreshes both
            // texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MineSetupBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so no view is rewritten; a new
            // presenter still takes effect because the click callback reads mPresenter when the
            // tap happens.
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
            // Like the presenter bit, 0x4 triggers no view update; only the click callback reads
            // the position.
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTitle = null;
        com.android.xxbookread.bean.MineSetupBean itemData = mItemData;
        java.lang.String itemDataName = null;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        // The 0x9 mask matches a changed item (0x1) or a full invalidation (0x8); with a null item
        // both strings stay null and the texts are set to null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        // Only a full invalidation attaches the listener: for example, dirtyFlags 0x1 gives 0x1 &
        // 0x8 == 0, so an item change leaves the listener as it was.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.rootLayout, itemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The item's name goes to tvSubtitle and its title to tvName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemDataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.android.xxbookread.bean.MineSetupBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;



        // With no presenter the tap is dropped; otherwise itemPosition and itemData are passed as
        // they are, and either may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(itemPosition, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
    public ItemMineSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3, match the root, the two text views and iv2.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iv2 = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after the click listener exists, so the first pass attaches it and fills the
        // texts.
        invalidateAll();
    }
    @NonNull
    public static ItemMineSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding that matches its root tag.
        return (ItemMineSetupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.android.xxbookread.R.layout.item_mine_setup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineSetupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then binds the new root
        // directly.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_mine_setup, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineSetupBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineSetupBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for item_mine_setup; a view from any other layout is
        // rejected with a RuntimeException.
        if (!"layout/item_mine_setup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineSetupBinding(bindingComponent, view);
    }
}
