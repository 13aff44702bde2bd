/*
 * Binds one row of a fans list. The layout's six views are pulled out once. A MineFriendsListBean,
 * a presenter and a row position are then stored through setters that each set a dirty bit and
 * request a rebind. executeBindings reads the pending bits and copies the bean's picture, nickname
 * and vip/author flags into the views, while an avatar click goes through _internalCallbackOnClick
 * to the presenter's onItemClick. Construction calls invalidateAll, so the first pass also
 * attaches the click listener, and later passes refresh only what the bits name.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineFriendsListBean;
import com.android.xxbookread.view.FollowView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemMineFansBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final FollowView ivFollow;
    /**
     * One click listener built with source id 1; it is attached to the avatar only when the
     * full-rebind bit is set, since the listener itself never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private MineFriendsListBean mItemData;
    // variables
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    /**
     * Pending-change bits: 0x1 item data, 0x2 presenter, 0x4 position, 0x8 full rebind. Starts at
     * -1, but the constructor's invalidateAll replaces it with 0x8; executeBindings clears it to
     * 0, and hasPendingBindings is true while any bit remains.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Integer mItemPosition;
    @NonNull
    private final android.widget.ImageView ivVip;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView tvAuthor;
    @NonNull
    public final android.widget.TextView tvName;

    public ItemMineFansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed-object slots; only slot 0, the item data, is ever
        // registered.
        super(bindingComponent, root, 1);
         // Collects the six tagged views of the layout into an array indexed 0 to 5; there is no
         // id map or include, so every view comes from its binding tag.
         final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivFollow = (FollowView) bindings[5];
        this.ivFollow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivVip = (android.widget.ImageView) bindings[4];
        this.ivVip.setTag(null);
        this.tvAuthor = (android.widget.ImageView) bindings[3];
        this.tvAuthor.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 alone is enough
                // because executeBindings tests it for the listener and, through mask 0x9, for
                // every data view.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((MineFriendsListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable MineFriendsListBean ItemData) {
        // Registering in slot 0 makes later change notifications from this bean reach
        // onFieldChange; a new bean takes the registration over from the old one, and null drops
        // it.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MineFriendsListBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        // The presenter feeds no view: executeBindings never tests bit 0x2, and the click handler
        // reads mPresenter when the click happens, so a new value takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((MineFriendsListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(MineFriendsListBean ItemData, int fieldId) {
        // Only field id 0 marks the item data dirty; a notification for any other field id returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFriendsListBean itemData = mItemData;
        String itemDataPicture = null;
        String itemDataNickname = null;
        int itemDataIsVip = 0;
        int itemDataIsAuthor = 0;
        int itemDataIsVipViewVISIBLEViewGONE = 0;
        int itemDataIsAuthorViewVISIBLEViewGONE = 0;

        // Mask 0x9 is item data or full rebind. With a null bean the strings stay null and both
        // flags stay 0, so the name is cleared and both badges are hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemData != null) {
                    // read itemData.picture
                    itemDataPicture = itemData.picture;
                    // read itemData.nickname
                    itemDataNickname = itemData.nickname;
                    // read itemData.is_vip
                    itemDataIsVip = itemData.is_vip;
                    // read itemData.is_author
                    itemDataIsAuthor = itemData.is_author;
                }
                // Only the value 1 counts: is_vip 1 gives View.VISIBLE, while 0, 2 or -1 all give
                // View.GONE.
                boolean itemDataIsVip1 = itemDataIsVip == 1;
                boolean itemDataIsAuthor1 = itemDataIsAuthor == 1;
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataIsVip1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemDataIsAuthor1) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

             // read itemData.is_vip == 1 ? View.VISIBLE : View.GONE
             itemDataIsVipViewVISIBLEViewGONE = itemDataIsVip1 ? View.VISIBLE : View.GONE;

             // read itemData.is_author == 1 ? View.VISIBLE : View.GONE
             itemDataIsAuthorViewVISIBLEViewGONE = itemDataIsAuthor1 ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is fixed at construction, so it is attached only on a full rebind, not
            // on every data change.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivAvatar, this.mCallback45);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, itemDataPicture);
            FollowView.onFollowBean(this.ivFollow, itemData);
            this.ivVip.setVisibility(itemDataIsVipViewVISIBLEViewGONE);
            this.tvAuthor.setVisibility(itemDataIsAuthorViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvName, itemDataNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        MineFriendsListBean itemData = mItemData;
        // presenter
        BaseBindingItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemPosition
        Integer itemPosition = mItemPosition;



        // sourceId is not checked because only one callback exists. Fields are read into locals
        // first; with no presenter the click is dropped, and a null position is passed on as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(itemPosition, itemData);
        }
    }
	@NonNull
    public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mine_fans and builds this binding, attaching it to root
        // only when attachToRoot is true.
        return (ItemMineFansBinding)DataBindingUtil.<ItemMineFansBinding>inflate(inflater, R.layout.item_mine_fans, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mine_fans, null, false), bindingComponent);
    }
	@NonNull
    public static ItemMineFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/item_mine_fans_0; any other view is rejected
        // here with a RuntimeException that shows the tag it has.
        if (!"layout/item_mine_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineFansBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.is_vip == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemData.is_vip == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): itemData.is_author == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): itemData.is_author == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
