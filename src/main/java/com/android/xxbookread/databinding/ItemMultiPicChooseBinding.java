/*
 * Binds the picture-chooser item layout item_multi_pic_choose to a MultiPicChooseBean, a
 * MultiPicChooseView presenter and an Integer position through the Android data binding library.
 * Setters and observed bean-field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and refreshes only the affected views. The rlImage
 * container shows for type 1, imgDelete hides when isNotShowDelete is true, and the add layout
 * mboundView4 shows for type 0 when visiable is true. Taps on the photo, the delete icon and the
 * add layout go through numbered callbacks to _internalCallbackOnClick, which calls the presenter
 * read at tap time.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

/**
 * Implements the click callback so the three listeners built in the constructor report back here
 * with their ids.
 */
public class ItemMultiPicChooseBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 5);
    }
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgPhoto;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The add layout: its visibility and its click (callback 3) are bound, not ivAdd's.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout rlImage;
    /**
     * The bean is the only observed input (slot 0); the presenter and position are read only when
     * a click fires.
     */
    @Nullable
    private com.android.xxbookread.widget.bean.MultiPicChooseBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.view.MultiPicChooseView mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    /**
     * Listener ids: 1 for imgPhoto, 2 for imgDelete, 3 for the add layout mboundView4, matching
     * the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    /**
     * Bits: 0x1 bean, 0x2 presenter, 0x4 position, 0x8 type, 0x10 imgUrlString, 0x20
     * isNotShowDelete, 0x40 visiable, 0x80 full refresh. Starts as -1 until invalidateAll narrows
     * it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemMultiPicChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; only the bean uses one.
        super(bindingComponent, root, 1);
        // Six views: root frame 0, rlImage 1, photo 2, delete 3, add layout 4, ivAdd 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgDelete = (android.widget.ImageView) bindings[3];
        this.imgDelete.setTag(null);
        this.imgPhoto = (android.widget.ImageView) bindings[2];
        this.imgPhoto.setTag(null);
        // Unlike the other views, ivAdd gets no setTag(null), since it was found by id rather than
        // by a binding tag.
        this.ivAdd = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlImage = (android.widget.RelativeLayout) bindings[1];
        this.rlImage.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback136 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback137 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback138 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Forces a first full pass covering visibilities, the image load and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 passes every mask test in executeBindings, so it
                // stands for all inputs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added during a running pass, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.widget.bean.MultiPicChooseBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.view.MultiPicChooseView) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.widget.bean.MultiPicChooseBean ItemData) {
        // Moves the change listener to the new bean in slot 0 so its field notifications reach
        // onFieldChange.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.bean.MultiPicChooseBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.widget.view.MultiPicChooseView Presenter) {
        // Flags 0x2, which no mask in executeBindings includes, so no view changes follow; clicks
        // read the presenter when they fire.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.view.MultiPicChooseView getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // Flags 0x4, which changes no views; the position is passed to the presenter only on
        // click.
        this.mItemPosition = ItemPosition;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.android.xxbookread.widget.bean.MultiPicChooseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean field id to its dirty bit and returns true so a rebind is requested; unlisted
     * ids return false.
     */
    private boolean onChangeItemData(com.android.xxbookread.widget.bean.MultiPicChooseBean ItemData, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // type
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // imgUrlString
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isNotShowDelete
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // visiable
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock so changes made during this pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean the defaults apply: isNotShowDelete false gives a VISIBLE delete icon,
        // type 0 hides rlImage, and visiable false hides the add layout.
        com.android.xxbookread.widget.bean.MultiPicChooseBean itemData = mItemData;
        java.lang.String itemDataImgUrlString = null;
        boolean itemDataIsNotShowDelete = false;
        int itemDataType = 0;
        boolean itemDataTypeIsZero = false;
        boolean itemDataVisiable = false;
        int imgDeleteVisibility = 0;
        int rlImageVisibility = 0;
        int addLayoutVisibility = 0;

        // 0xf9 covers every bean-related bit plus 0x80; presenter or position changes alone do no
        // view work.
        if ((dirtyFlags & 0xf9L) != 0) {
                // 0xa1: delete visibility depends only on the bean, isNotShowDelete or a full
                // refresh, not on type.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (itemData != null) {
                        // read itemData.isNotShowDelete
                        itemDataIsNotShowDelete = itemData.isNotShowDelete;
                    }
                    // Local bits above 0x80 never reach mDirtyFlags; they mark the branch taken,
                    // and only 0x200 is tested later.
                    if (itemDataIsNotShowDelete) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    // Example: isNotShowDelete true gives GONE, false gives VISIBLE.
                    imgDeleteVisibility = itemDataIsNotShowDelete ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (itemData != null) {
                        // read itemData.imgUrlString
                        itemDataImgUrlString = itemData.imgUrlString;
                    }
                }
                // 0xc9: type is needed for rlImage and the add layout, and visiable joins it
                // because the add layout depends on both.
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (itemData != null) {
                        // read itemData.type
                        itemDataType = itemData.type;
                    }
                    // 0x89: rlImage depends on type alone, so a visiable change skips it.
                    if ((dirtyFlags & 0x89L) != 0) {
                        // read itemData.type == 1
                        boolean itemDataTypeIsOne = itemDataType == 1;
                        rlImageVisibility = itemDataTypeIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                        if (itemDataTypeIsOne) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read itemData.type == 0
                    itemDataTypeIsZero = itemDataType == 0;
                    if (itemDataTypeIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Visiable is read only for type 0 items; for other types it stays false.
        if ((dirtyFlags & 0x200L) != 0) {
                if (itemData != null) {
                    // read itemData.visiable
                    itemDataVisiable = itemData.visiable;
                }
        }

        // Example: type going from 1 to 0 with visiable true sets 0x8, which hits 0xf9, 0xc9 and
        // 0x89 but not 0xa1 or 0x91. rlImage becomes GONE, 0x200 is set, visiable is read as true,
        // and the add layout becomes VISIBLE, while imgDelete and the image are untouched.
        if ((dirtyFlags & 0xc9L) != 0) {
            // add layout only for type 0 items that are visible
            boolean addVisible = itemDataTypeIsZero ? itemDataVisiable : false;
            if (addVisible) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            addLayoutVisibility = addVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Attached only on a full refresh; the listeners read presenter, position and bean at
        // click time, so they never need re-attaching.
        if ((dirtyFlags & 0x80L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.imgDelete, mCallback137);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.imgPhoto, mCallback136);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView4, mCallback138);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.imgDelete.setVisibility(imgDeleteVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Also runs with a null URL when the bean, URL or full-refresh bit is dirty;
            // onDisplayImage decides what that shows.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.imgPhoto, itemDataImgUrlString);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.mboundView4.setVisibility(addLayoutVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.rlImage.setVisibility(rlImageVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.widget.bean.MultiPicChooseBean itemData = mItemData;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.widget.view.MultiPicChooseView presenter = mPresenter;



        // Locals keep the presenter stable between the null check and the call; a null presenter
        // drops the tap. Id 1 passes the tapped view to onShowImage, 2 calls deleteImage, 3 calls
        // onItemClick.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onShowImage(callbackArg_0, itemPosition, itemData);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.deleteImage(itemPosition, itemData);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
        }
    }



    @NonNull
    public static ItemMultiPicChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_multi_pic_choose through DataBindingUtil, which builds this binding for
        // that layout.
        return (ItemMultiPicChooseBinding)android.databinding.DataBindingUtil.<ItemMultiPicChooseBinding>inflate(inflater, R.layout.item_multi_pic_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMultiPicChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.item_multi_pic_choose, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMultiPicChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChooseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/item_multi_pic_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMultiPicChooseBinding(bindingComponent, view);
    }
}
