/*
 * Binds a row's follow/delete strip. It holds a FollowView showing the member picked from a
 * SquareListBean, and a delete icon whose click calls delete() on the SquareFollowDeleteView set
 * as presenter. The follow view is shown only when both delete and isMineSquare are false. The
 * item and presenter setters set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears them and updates only the matching views. Members picked from the item are observed
 * in three registration slots, so their changes redraw the follow view. Position and resource are
 * only stored.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewSquareDeleteFollowBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the chosen member, and is the only view whose visibility changes.
     */
    @NonNull
    private final com.android.xxbookread.view.FollowView mboundView1;
    // variables
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private com.android.xxbookread.bean.SquareListBean mItemData;
    @Nullable
    private com.android.xxbookread.view.square.SquareFollowDeleteView mPresenter;
    @Nullable
    private com.android.xxbookread.bean.SquareResourceListBean mSquareResource;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    /**
     * 0x1, 0x2 and 0x4 mark member changes in slots 0 to 2. 0x8 is itemData, 0x10 presenter, and
     * 0x80 a full rebind. The initial -1 keeps a bind pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewSquareDeleteFollowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching the ids 0, 1 and 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the three tagged views, indices 0 to 2, whose tags are then cleared with
        // setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivDelete = (android.widget.ImageView) bindings[2];
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.xxbookread.view.FollowView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; 0x80 lies in every mask of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false; a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.SquareListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.view.square.SquareFollowDeleteView) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (23 == variableId) {
            setSquareResource((com.android.xxbookread.bean.SquareResourceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in both masks 0x8f and 0x88, so the follow bean and the visibility are both
     * recomputed.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.SquareListBean getItemData() {
        return mItemData;
    }
    /**
     * 0x10 is in no mask of executeBindings; the new presenter matters only because the click
     * callback reads mPresenter at click time.
     */
    public void setPresenter(@Nullable com.android.xxbookread.view.square.SquareFollowDeleteView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.view.square.SquareFollowDeleteView getPresenter() {
        return mPresenter;
    }
    /**
     * Only stores the value: no dirty bit, no rebind, and executeBindings never reads it, so no
     * view depends on it.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }
    /**
     * Stored only, like the position; no view reads it.
     */
    public void setSquareResource(@Nullable com.android.xxbookread.bean.SquareResourceListBean SquareResource) {
        this.mSquareResource = SquareResource;
    }
    @Nullable
    public com.android.xxbookread.bean.SquareResourceListBean getSquareResource() {
        return mSquareResource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
            case 1 :
                return onChangeItemDataModelDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
            case 2 :
                return onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataMember(com.android.xxbookread.bean.SquareListMemberBean ItemDataMember, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the row dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataModelDataMember(com.android.xxbookread.bean.SquareListMemberBean ItemDataModelDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember(com.android.xxbookread.bean.SquareListMemberBean ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDataDelete = false;
        boolean itemDataIsMineSquare = false;
        boolean itemDataIsMineSquareAndItemDataDelete = false;
        java.lang.String itemDataModelType = null;
        boolean itemDataModelTypeEqualsSquareTypeConstantFeed = false;
        com.android.xxbookread.bean.SquareListBean.ModelDataBean itemDataModelData = null;
        com.android.xxbookread.bean.SquareListMemberBean itemDataMember = null;
        com.android.xxbookread.bean.SquareListMemberBean itemDataModelDataMember = null;
        com.android.xxbookread.bean.SquareListMemberBean itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = null;
        int itemDataIsMineSquareAndItemDataDeleteViewVISIBLEViewGONE = 0;
        com.android.xxbookread.bean.SquareListBean itemData = mItemData;
        com.android.xxbookread.view.square.SquareFollowDeleteView presenter = mPresenter;

        // A null item or null model_type leaves the Feed test false.
        if ((dirtyFlags & 0x8fL) != 0) {



                if (itemData != null) {
                    // read itemData.model_type
                    itemDataModelType = itemData.model_type;
                }


                // read itemData.model_type.equals("Feed")
                if (itemDataModelType != null) {
                    itemDataModelTypeEqualsSquareTypeConstantFeed = itemDataModelType.equals("Feed");
                }
            // 0x2000 reads model_data.member and 0x1000 reads item.member; only one of the two is
            // read and registered in a pass.
            if((dirtyFlags & 0x8fL) != 0) {
                if(itemDataModelTypeEqualsSquareTypeConstantFeed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // From here on itemDataDelete holds the negation of delete: it is true when delete is
            // false, including when itemData is null.
            if ((dirtyFlags & 0x88L) != 0) {

                    if (itemData != null) {
                        // read itemData.delete
                        itemDataDelete = itemData.delete;
                    }


                    // read !itemData.delete
                    itemDataDelete = !itemDataDelete;
                // 0x800 means delete is false, so isMineSquare must also be read; 0x400 skips that
                // read.
                if(itemDataDelete) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (itemData != null) {
                    // read itemData.member
                    itemDataMember = itemData.member;
                }
                updateRegistration(0, itemDataMember);
        }
        // After the negation, true means isMineSquare is false; a null item also gives true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (itemData != null) {
                    // read itemData.isMineSquare
                    itemDataIsMineSquare = itemData.isMineSquare;
                }


                // read !itemData.isMineSquare
                itemDataIsMineSquare = !itemDataIsMineSquare;
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (itemData != null) {
                    // read itemData.model_data
                    itemDataModelData = itemData.model_data;
                }
                if (itemDataModelData != null) {
                    // read itemData.model_data.member
                    itemDataModelDataMember = itemDataModelData.member;
                }
                updateRegistration(1, itemDataModelDataMember);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read !itemData.delete && !itemData.isMineSquare
                itemDataIsMineSquareAndItemDataDelete = itemDataDelete
                    ? itemDataIsMineSquare
                    : false;
            if((dirtyFlags & 0x88L) != 0) {
                if(itemDataIsMineSquareAndItemDataDelete) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !itemData.delete && !itemData.isMineSquare ? View.VISIBLE : View.GONE
                itemDataIsMineSquareAndItemDataDeleteViewVISIBLEViewGONE = itemDataIsMineSquareAndItemDataDelete
                    ? View.VISIBLE
                    : View.GONE;
        }
        // The chosen member takes slot 2, so a change inside it re-runs this block; a null item
        // yields null.
        if ((dirtyFlags & 0x8fL) != 0) {

                // read itemData.model_type.equals("Feed") ? itemData.model_data.member : itemData.member
                itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = itemDataModelTypeEqualsSquareTypeConstantFeed
                    ? itemDataModelDataMember
                    : itemDataMember;
                updateRegistration(2, itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full rebind, since mCallback156 is final and never changes.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivDelete, mCallback156);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            // Receives the same member that slot 2 observes.
            com.android.xxbookread.view.FollowView.onFollowBean(this.mboundView1, itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Applies the VISIBLE or GONE value worked out from delete and isMineSquare.
            this.mboundView1.setVisibility(itemDataIsMineSquareAndItemDataDeleteViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the presenter when the click happens; with none set, the click does nothing.
        com.android.xxbookread.view.square.SquareFollowDeleteView presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if(presenterJavaLangObjectNull) {
            presenter.delete();
        }
    }
    @NonNull
    public static ViewSquareDeleteFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the view may be attached to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareDeleteFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewSquareDeleteFollowBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.android.xxbookread.R.layout.view_square_delete_follow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSquareDeleteFollowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareDeleteFollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_square_delete_follow, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSquareDeleteFollowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareDeleteFollowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's expected tag string is accepted; any other tag, or
        // none, throws.
        if (!"layout/view_square_delete_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSquareDeleteFollowBinding(bindingComponent, view);
    }
}
