/*
 * Binds one picture-chooser item layout to a MultiPicChooseBean, a MultiPicChooseView presenter
 * and an Integer position through the Android data binding library. Setters and observed
 * bean-field changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. The photo shows and loads for
 * type 1, the delete icon shows for type 1 unless isNotShowDelete is set, and the add icon shows
 * for type 0 when visiable is true. Taps on the three icons go through numbered callbacks into
 * _internalCallbackOnClick, which forwards them to the presenter read at tap time.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the click callback so each OnClickListener built in the constructor reports back here
 * with its fixed id.
 */
public class ItemMultiPicChoose2Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no included layouts and no id-only views for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgPhoto;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The bean is the only observed input (slot 0); the presenter and position are read only when
     * a click fires, never by executeBindings.
     */
    @Nullable
    private com.android.xxbookread.widget.bean.MultiPicChooseBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.view.MultiPicChooseView mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    /**
     * Each listener wraps this binding with a fixed id: 1 for imgPhoto, 2 for ivAdd, 3 for
     * imgDelete, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    /**
     * Bits: 0x1 bean, 0x2 presenter, 0x4 position, 0x8 type, 0x10 imgUrlString, 0x20 visiable,
     * 0x40 isNotShowDelete, 0x80 full refresh. Starts as -1 until invalidateAll in the constructor
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemMultiPicChoose2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; only the bean is registered, in slot 0.
        super(bindingComponent, root, 1);
        // Collects the four bound views: root at index 0, photo at 1, add at 2, delete at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgDelete = (android.widget.ImageView) bindings[3];
        this.imgDelete.setTag(null);
        this.imgPhoto = (android.widget.ImageView) bindings[1];
        this.imgPhoto.setTag(null);
        this.ivAdd = (android.widget.ImageView) bindings[2];
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback269 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback268 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback270 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Forces a first full pass that sets every visibility, loads the image and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone passes every mask test in executeBindings,
                // so it stands for all inputs at once.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added while a pass was running, means executeBindings
            // still has work.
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
        // Tells listeners of this binding that property 16 changed, then schedules a pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.bean.MultiPicChooseBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.widget.view.MultiPicChooseView Presenter) {
        // Only stored and flagged: the 0x2 bit is in no mask, so this causes no view updates;
        // clicks read the presenter when they fire.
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
        // Like the presenter, the position is only used at click time, so its 0x4 bit changes no
        // views.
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
        // Slot 0 is the only registered observable, so any other slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.android.xxbookread.widget.bean.MultiPicChooseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean field id into its dirty bit. Returning true tells the base class to request a
     * rebind; an unlisted field id returns false and leaves the views alone.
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
        // visiable
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isNotShowDelete
        else if (fieldId == 12) {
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
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean every local keeps its default (null URL, type 0, false flags), which
        // leaves photo, add and delete icons all GONE.
        com.android.xxbookread.widget.bean.MultiPicChooseBean itemData = mItemData;
        java.lang.String itemDataImgUrlString = null;
        int itemDataType = 0;
        boolean itemDataTypeIsOne = false;
        boolean itemDataTypeIsZero = false;
        boolean itemDataVisiable = false;
        boolean showDelete = false;
        int imgPhotoVisibility = 0;
        int ivAddVisibility = 0;
        int imgDeleteVisibility = 0;

        // 0xf9 is every bean-related bit plus 0x80; a presenter or position change alone skips all
        // view work.
        if ((dirtyFlags & 0xf9L) != 0) {
                // 0x91: bean replaced, imgUrlString changed, or full refresh.
                if ((dirtyFlags & 0x91L) != 0) {
                    if (itemData != null) {
                        // read itemData.imgUrlString
                        itemDataImgUrlString = itemData.imgUrlString;
                    }
                }
                // 0xe9 covers every input that needs the type: bean, type, visiable,
                // isNotShowDelete and full refresh; a URL change alone leaves it out.
                if ((dirtyFlags & 0xe9L) != 0) {
                    if (itemData != null) {
                        // read itemData.type
                        itemDataType = itemData.type;
                    }
                    // 0xc9 drops visiable, since neither photo nor delete visibility depends on
                    // it.
                    if ((dirtyFlags & 0xc9L) != 0) {
                        // read itemData.type == 1
                        itemDataTypeIsOne = itemDataType == 1;
                        // Local bits above 0x80 never reach mDirtyFlags; they record the branch
                        // taken, and 0x8000 later gates the isNotShowDelete read.
                        if (itemDataTypeIsOne) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                        // 0x89: photo visibility depends on type alone, so it is skipped when only
                        // isNotShowDelete changed.
                        if ((dirtyFlags & 0x89L) != 0) {
                            if (itemDataTypeIsOne) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                            imgPhotoVisibility = itemDataTypeIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                        }
                    }
                    // 0xa9 adds visiable to the type inputs for the add icon.
                    if ((dirtyFlags & 0xa9L) != 0) {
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
        }

        // Example: type 0 with visiable true sets 0x200 above, so visiable is read and the add
        // icon becomes VISIBLE; for type 2 it stays false and the add icon is GONE.
        if ((dirtyFlags & 0x200L) != 0) {
                if (itemData != null) {
                    // read itemData.visiable
                    itemDataVisiable = itemData.visiable;
                }
        }
        // Reached only for type 1; a null bean counts as deletable here.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read itemData == null ? true : !itemData.isNotShowDelete
                showDelete = itemData == null || !itemData.isNotShowDelete;
        }

        // Example: a visiable change alone sets 0x20, which hits 0xf9, 0xe9 and 0xa9 but not 0xc9
        // or 0x89, so only ivAdd is updated while the photo and delete icons keep their state.
        if ((dirtyFlags & 0xa9L) != 0) {
            // add button only for type 0 items that are visible
            boolean addVisible = itemDataTypeIsZero ? itemDataVisiable : false;
            if (addVisible) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            ivAddVisibility = addVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // delete button only for type 1 items that allow deleting
            boolean deleteVisible = itemDataTypeIsOne ? showDelete : false;
            if (deleteVisible) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            imgDeleteVisibility = deleteVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Listeners are attached only on a full refresh; they need no re-attaching because they
        // read presenter, position and bean at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.imgDelete, mCallback270);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.imgPhoto, mCallback268);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivAdd, mCallback269);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.imgDelete.setVisibility(imgDeleteVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.imgPhoto.setVisibility(imgPhotoVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Also runs with a null URL whenever the bean, URL or full-refresh bit is dirty;
            // DataBindingUtils.onDisplayImage decides what that shows.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.imgPhoto, itemDataImgUrlString);
        }
        if ((dirtyFlags & 0xa9L) != 0) {
            this.ivAdd.setVisibility(ivAddVisibility);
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
        // presenter
        com.android.xxbookread.widget.view.MultiPicChooseView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Fields are copied to locals first, so the null check and the call see the same
        // presenter; with a null presenter the tap is dropped. Id 1 passes the tapped view to
        // onShowImage, 2 calls onItemClick, 3 calls deleteImage.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onShowImage(callbackArg_0, itemPosition, itemData);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.deleteImage(itemPosition, itemData);
                }
                break;
            }
        }
    }



    @NonNull
    public static ItemMultiPicChoose2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChoose2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_multi_pic_choose2 through DataBindingUtil, which builds this binding for
        // that layout.
        return (ItemMultiPicChoose2Binding)android.databinding.DataBindingUtil.<ItemMultiPicChoose2Binding>inflate(inflater, com.android.xxbookread.R.layout.item_multi_pic_choose2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMultiPicChoose2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChoose2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_multi_pic_choose2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMultiPicChoose2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMultiPicChoose2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/item_multi_pic_choose2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMultiPicChoose2Binding(bindingComponent, view);
    }
}
