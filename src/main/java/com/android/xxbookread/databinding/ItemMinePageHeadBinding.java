/*
 * Binds the header row of the same page. The bean's url goes to onDisplayImage for the image view,
 * the bean's name fills the text view, and a tap on the root layout calls onItemClick on a
 * MinePageFragment presenter. Setters store a variable, set its bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * those bits cover. The click path reads presenter, position and bean at click time rather than at
 * bind time.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMinePageHeadBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created with source id 1, it routes root clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.android.xxbookread.bean.MinePageBean mItemData;
    @Nullable
    private com.android.xxbookread.part.home.fragment.MinePageFragment mPresenter;
    @Nullable
    private Integer mItemPosition;

    /**
     * The bits are 0x1 for itemData, 0x2 for presenter, 0x4 for itemPosition and 0x8 for a full
     * refresh. The value -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMinePageHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, 0 to 2, are filled from tagged views. With sViewsWithIds null, no view is
        // looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The full-refresh bit makes the first pass bind the image, the text and the click
        // listener even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings contain 0x8, so this alone rebinds every view.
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

    // variable ids: 16 itemData, 21 presenter, 17 itemPosition
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16, 21 and 17 select itemData, presenter and itemPosition, and any other id returns
        // false. The presenter must be a MinePageFragment, or the cast throws ClassCastException.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.MinePageBean) variable);
        } else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.home.fragment.MinePageFragment) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.MinePageBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The view is not touched here. The name and url are read from the bean on the next
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.android.xxbookread.bean.MinePageBean getItemData() {
        return this.mItemData;
    }

    /**
     * No mask includes 0x2, so swapping the presenter changes no view. The new one is used at the
     * next click.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.home.fragment.MinePageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public com.android.xxbookread.part.home.fragment.MinePageFragment getPresenter() {
        return this.mPresenter;
    }

    /**
     * Bit 0x4 is in no mask either, so the position is used only by the click callback.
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
        return this.mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // mid-bind sets new bits and triggers a further pass, so its update is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.android.xxbookread.bean.MinePageBean itemData = mItemData;
        final com.android.xxbookread.part.home.fragment.MinePageFragment presenter = mPresenter;
        final Integer itemPosition = mItemPosition;

                // read itemData.name
                java.lang.String itemDataName = null;
                // read itemData.url
                int itemDataUrl = 0;
                // read itemData != null
                boolean itemDataJavaLangObjectNull = false;

        // The checks are 0x9 = itemData (0x1) or full refresh (0x8). With the 0x8 from
        // construction and no bean, the name stays null and the image value stays 0, and both are
        // still applied below.
        if ((dirtyFlags & 0x9L) != 0) {
                itemDataJavaLangObjectNull = (itemData) != (null);
                if (itemDataJavaLangObjectNull) {


                    itemDataName = itemData.name;
                    itemDataUrl = itemData.url;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback95 is final, so attaching it on a full refresh is enough.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback95);
        }
        // This runs after the listener step, but it uses the name and url captured above, so the
        // order between the two blocks does not change the result.
        if ((dirtyFlags & 0x9L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.mboundView1, itemDataUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.MinePageBean itemData = mItemData;
        // presenter
        com.android.xxbookread.part.home.fragment.MinePageFragment presenter = mPresenter;
        // itemPosition
        Integer itemPosition = mItemPosition;


        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        // If no presenter is set, the tap does nothing. Here the position is unboxed with
        // intValue, so the tap relies on itemPosition having been set.
        if (presenterJavaLangObjectNull) {





            presenter.onItemClick(itemPosition.intValue(), itemData);
        }
    }

    @NonNull
    public static ItemMinePageHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePageHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mine_page_head into root, attaching it or not per
        // attachToRoot.
        return android.databinding.DataBindingUtil.<ItemMinePageHeadBinding>inflate(inflater, com.android.xxbookread.R.layout.item_mine_page_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMinePageHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePageHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent container and then checks the root through bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_mine_page_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMinePageHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePageHeadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_mine_page_head_0" is accepted. The constructor clears
        // that tag, so binding the same root a second time this way throws.
        if (!"layout/item_mine_page_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinePageHeadBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the bean show only after setItemData or
        // invalidateAll.
        return false;
    }

    static {
        sViewsWithIds = null;
    }
}
