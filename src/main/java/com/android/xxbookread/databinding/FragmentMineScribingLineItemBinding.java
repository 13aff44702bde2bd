/*
 * Connects the views of the fragment_mine_scribing_line_item layout to three variables: a
 * MineBookNoteListBean.DataBean item, a presenter and an Integer position. Each setter stores its
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits, then pushes the item's cover picture, type icon, author,
 * description, title, time label and count label into the views. The root's click listener is
 * attached only on a full invalidation, and each click forwards the item and position current at
 * that moment to the presenter. The static inflate and bind methods build instances after checking
 * the root view's layout tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

/**
 * Implementing the Listener interface lets the shared OnClickListener object call back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class FragmentMineScribingLineItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by their resource id rather than by a binding tag, so they land
     * in slots 8 and 9 of the bindings array and keep their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must match the casts in the constructor: slot 8 is cast to ShadowLayout and
        // slot 9 to LinearLayout.
        sViewsWithIds.put(R.id.fl_book_cover_holder, 8);
        sViewsWithIds.put(R.id.ll_count, 9);
    }

    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout flBookCoverHolder;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llCount;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView tvBookAuthor;
    @NonNull
    public final android.widget.TextView tvBookDesc;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final android.widget.TextView tvLastUploadTime;
    @NonNull
    public final android.widget.TextView tvUploadCount;
    // variables
    @Nullable
    private com.android.xxbookread.bean.MineBookNoteListBean.DataBean mItemData;
    /**
     * Presenter and position drive no view property; they are read only when the root view is
     * clicked.
     */
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * The super call passes 0 because no observable fields are tracked, and onFieldChange handles
     * none.
     */
    public FragmentMineScribingLineItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 10 slots: 0 to 7 are views found by tag, 8 and 9 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flBookCoverHolder = (com.android.xxbookread.widget.view.ShadowLayout) bindings[8];
        this.ivImage = (android.widget.ImageView) bindings[1];
        // Clearing the tag frees the view's tag slot once the view has been located through it.
        this.ivImage.setTag(null);
        this.llCount = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBookAuthor = (android.widget.TextView) bindings[4];
        this.tvBookAuthor.setTag(null);
        this.tvBookDesc = (android.widget.TextView) bindings[5];
        this.tvBookDesc.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[3];
        this.tvBookName.setTag(null);
        this.tvLastUploadTime = (android.widget.TextView) bindings[6];
        this.tvLastUploadTime.setTag(null);
        this.tvUploadCount = (android.widget.TextView) bindings[7];
        this.tvUploadCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding so the click listener and item fields are applied even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: only bit 3 is left set. Because executeBindings tests the
            // 0x9 mask for item fields and 0x8 for the click, this still refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a presenter- or position-only change, counts as pending even
            // though those bits update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16, 21 and 17 select the item, presenter and position setters; any other id returns
        // false so the caller knows the variable is not part of this layout. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.MineBookNoteListBean.DataBean) variable);
        } else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which is inside the 0x9 mask, so the next executeBindings rereads all item
     * fields.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.MineBookNoteListBean.DataBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.MineBookNoteListBean.DataBean getItemData() {
        return mItemData;
    }
    /**
     * Bit 0x2 is in neither mask tested by executeBindings, so a new presenter changes no view; it
     * takes effect at the next click.
     */
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Same as the presenter: bit 0x4 triggers a rebind that touches no view.
     */
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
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
     * No observable fields are registered, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfItemDataCount = null;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataCreateTimeC = null;
        java.lang.String itemDataPic = null;
        java.lang.String itemDataDesc = null;
        int itemDataResourceType = 0;
        java.lang.String itemDataTitle = null;
        com.android.xxbookread.bean.MineBookNoteListBean.DataBean itemData = mItemData;
        java.lang.String javaLangStringValueOfItemDataCountMm = null;
        java.lang.String itemDataCreatemCatJavaLangStringValueOfItemDataCountCat = null;
        java.lang.String javaLangStringValueOfItemDataCountMmCatJavaLangStringValueOfItemDataCountCat = null;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        int itemDataCount = 0;
        java.lang.Integer itemPosition = mItemPosition;

        // Runs on an item change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the locals keep their defaults: texts and picture null, count
                // and resource type 0.
                if (itemData != null) {
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.desc
                    itemDataDesc = itemData.desc;
                    // read itemData.pic
                    itemDataPic = itemData.pic;
                    // read itemData.count
                    itemDataCount = itemData.count;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.create_time_c
                    itemDataCreateTimeC = itemData.create_time_c;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                }


                // read String.valueOf(itemData.count)
                javaLangStringValueOfItemDataCount = String.valueOf(itemDataCount);


                // read ("上次记录：") + (itemData.create_time_c)
                javaLangStringValueOfItemDataCountMm = ("上次记录：") + (itemDataCreateTimeC);
                // read ("划线：") + (String.valueOf(itemData.count))
                itemDataCreatemCatJavaLangStringValueOfItemDataCountCat = ("划线：") + (javaLangStringValueOfItemDataCount);
                // read (("划线：") + (String.valueOf(itemData.count))) + ("条")
                javaLangStringValueOfItemDataCountMmCatJavaLangStringValueOfItemDataCountCat = (itemDataCreatemCatJavaLangStringValueOfItemDataCountCat) + ("条");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Display of the picture and of the resource-type icon is left to DataBindingUtils,
            // which receives the raw values.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataPic);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.mboundView2, itemDataResourceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, itemDataAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, itemDataDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemDataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUploadTime, javaLangStringValueOfItemDataCountMm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadCount, javaLangStringValueOfItemDataCountMmCatJavaLangStringValueOfItemDataCountCat);
        }
        // Only a full invalidation sets bit 0x8, so the listener is attached in the first pass and
        // not again on item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.bean.MineBookNoteListBean.DataBean itemData = mItemData;
        // The fields are copied to locals first, so one click works on a single consistent set of
        // values even if setters run meanwhile.
        java.lang.Integer itemPosition = mItemPosition;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);


        // With no presenter set, the click is silently dropped; a null position or item is still
        // passed through.
        if (presenterJavaLangObjectNull) {
            // presenter.onItemClick(itemPosition, itemData)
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

    @NonNull
    public static FragmentMineScribingLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineScribingLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent so the root gets no parent layout params, then hands it to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_mine_scribing_line_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineScribingLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineScribingLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and creates this binding through
        // the binding component.
        return android.databinding.DataBindingUtil.<FragmentMineScribingLineItemBinding>inflate(inflater, R.layout.fragment_mine_scribing_line_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineScribingLineItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineScribingLineItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other layout's root, or a root with no
        // tag, is rejected before the constructor casts the views.
        if (!"layout/fragment_mine_scribing_line_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineScribingLineItemBinding(bindingComponent, view);
    }
}
