/*
 * Binds a row that shows an excerpt and a labelled creation time from a
 * BookScribingDetailsBean.ListBean.DataBean and forwards taps to a
 * MineBookScribingDetailsActivity. Each of the three setters sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings consumes the bits, refreshes both TextViews when the item
 * changes, and attaches the two click listeners only on a full refresh. Taps arrive in
 * _internalCallbackOnClick with a source id: 1 for the whole row, which calls onItemClick, and 2
 * for the right-hand image, which calls deleteNote. Both read item, presenter and position at tap
 * time.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookScribingDetailsBean;

public class ItemMineBookScribingDetailsItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private BookScribingDetailsBean.ListBean.DataBean mItemData;
    @Nullable
    private com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;

    public ItemMineBookScribingDetailsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root row, 1 the excerpt text, 2 the time text and 3 the right
        // image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivRight = (android.widget.ImageView) bindings[3];
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback220 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback219 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, so the first executeBindings, which sees bit 0x8, can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is the full-refresh bit. It is the only bit that attaches the click
                // listeners, and it also passes the 0x9 text mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16, 21 and 17 select item data, presenter and position, and any other id returns
            // false. A value of the wrong type throws ClassCastException at the cast.
            if (16 == variableId) {
                setItemData((BookScribingDetailsBean.ListBean.DataBean) variable);
            }
            else if (21 == variableId) {
                setPresenter((com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity) variable);
            }
            else if (17 == variableId) {
                setItemPosition((Integer) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable BookScribingDetailsBean.ListBean.DataBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public BookScribingDetailsBean.ListBean.DataBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 starts a rebind, but no mask in executeBindings tests it, because the
            // presenter is read only when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Like the presenter, the position only feeds the click handler, so bit 0x4 triggers a
            // pass that updates no view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset inside one lock, so a setter racing with this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        BookScribingDetailsBean.ListBean.DataBean itemData = mItemData;
        com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        java.lang.String ItemDataExcerpt = null;
        java.lang.String ItemDataCreateTimeC = null;
        java.lang.String ItemDataCreateTimeCText = null;

        // Mask 0x9 covers item changes (0x1) and a full refresh (0x8). With a null item both
        // fields stay null, and the string concatenation below yields the label followed by the
        // text "null".
        if ((dirtyFlags & 0x9L) != 0) {


                if (itemData != null) {
                    // read itemData.excerpt
                    ItemDataExcerpt = itemData.excerpt;
                    // read itemData.create_time_c
                    ItemDataCreateTimeC = itemData.create_time_c;
                }


                // "last record:" label + itemData.create_time_c
                ItemDataCreateTimeCText = "\u4e0a\u6b21\u8bb0\u5f55\uff1a" + ItemDataCreateTimeC;
        }
        // Only a full refresh reaches here. For example, setItemData gives flags 0x1, and 0x1 &
        // 0x8 = 0, so the listeners are set once and not again on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // ivRight gets the source-2 listener, which deletes, and the root gets the source-1
            // listener, which handles the item click.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivRight, (android.view.View.OnClickListener) mCallback220);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, (android.view.View.OnClickListener) mCallback219);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemDataExcerpt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemDataCreateTimeCText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch rereads the fields at tap time, so a presenter or position set after the
        // last rebind still takes effect.
        switch(sourceId) {
            case 1: {
                // itemData
                BookScribingDetailsBean.ListBean.DataBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity presenter = mPresenter;
                // itemPosition
                Integer itemPosition = mItemPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // With no presenter the tap does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The position is unboxed to int here, so a tap on a row with a presenter but
                    // no position throws NullPointerException. deleteNote below receives the
                    // Integer as is.
                    presenter.onItemClick(itemPosition.intValue(), itemData);
                }
                break;
            }
            case 2: {
                // itemData
                BookScribingDetailsBean.ListBean.DataBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity presenter = mPresenter;
                // itemPosition
                Integer itemPosition = mItemPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.deleteNote(itemPosition, itemData);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemMineBookScribingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineBookScribingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMineBookScribingDetailsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine_book_scribing_details_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineBookScribingDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineBookScribingDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.item_mine_book_scribing_details_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMineBookScribingDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineBookScribingDetailsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag unless the view came from this layout, before any field is
        // cast.
        if (!"layout/item_mine_book_scribing_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBookScribingDetailsItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
