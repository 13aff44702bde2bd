/*
 * Binds one square-list member entry to a row that shows an avatar, name, time, and VIP and author
 * badges, and passes taps on the row to a presenter. Each setter stores its variable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, then pushes only the affected values into the views. The member bean is also watched
 * as an observable field, so its own change notifications mark it dirty through onFieldChange. The
 * row's click listener is attached on the full-invalidation pass, and it reads the presenter and
 * item only when a tap arrives.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.bean.SquareListMemberBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

/**
 * Implementing the callback listener lets the single click listener below route taps back into
 * _internalCallbackOnClick on this instance.
 */
public class ViewItemSquareUserInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final RelativeLayout layoutUser;
    @NonNull
    private final ImageView ivVip;
    @NonNull
    private final TextView tvTime;
    @NonNull
    public final ImageView tvAuthor;
    @NonNull
    public final TextView tvName;
    /**
     * Created in the constructor with source id 1, and attached to the root layout in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // variables
    @Nullable
    private SquareListMemberBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Boolean mIsDelete;
    /**
     * Bits used here: 0x1 item data, 0x2 presenter, 0x8 full invalidation. The field starts with
     * every bit set, but the constructor's invalidateAll replaces it with 0x8 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewItemSquareUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which setItemData registers the bean
        // under.
        super(bindingComponent, root, 1);
        // Fills 6 slots from the layout's binding tags: 0 root layout, 1 avatar, 2 name, 3 author
        // badge, 4 VIP badge, 5 time. No view is looked up by id, because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // views
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.layoutUser = (RelativeLayout) bindings[0];
        this.layoutUser.setTag(null);
        this.ivVip = (ImageView) bindings[4];
        this.ivVip.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvAuthor = (ImageView) bindings[3];
        this.tvAuthor.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        // Each view's binding tag is cleared once the view sits in its field, and the root is then
        // tagged with this binding.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and the listener exist, so the first pass can bind all views
        // and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 alone makes executeBindings refresh every view and
            // reattach the listener, so finer bits add nothing.
            mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by numeric variable id. Any other id returns false and changes nothing, so a
        // caller can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setItemData((SquareListMemberBean) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else if (11 == variableId) {
            setIsDelete((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable SquareListMemberBean ItemData) {
        // Moves the observer in local slot 0 from the old bean to the new one, so only the current
        // bean's notifications reach onFieldChange.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SquareListMemberBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        // The presenter is read only when a click arrives. Its bit 0x2 matches no block in
        // executeBindings, and the stored reference is what counts.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setIsDelete(@Nullable Boolean IsDelete) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mIsDelete = IsDelete;
    }

    @Nullable
    public Boolean getIsDelete() {
        return mIsDelete;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the item bean registered by setItemData.
        switch (localFieldId) {
            case 0:
                return onChangeItemData((SquareListMemberBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemData(SquareListMemberBean ItemData, int fieldId) {
        // Only field id 0 marks the item dirty. A change reported with any other field id returns
        // false and leaves the flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataPicture = null;
        String itemDataCreateTime = null;
        String itemDataName = null;
        int itemDataIsVip = 0;
        int itemDataIsAuthor = 0;
        int vipVisibility = 0;
        int authorVisibility = 0;
        SquareListMemberBean itemData = mItemData;

        // Mask 0x9 means the item changed (0x1) or a full invalidation happened (0x8). With a null
        // item the defaults stay: null picture and texts, and both badges GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemData != null) {
                itemDataPicture = itemData.picture;
                itemDataCreateTime = itemData.create_time;
                itemDataName = itemData.name;
                itemDataIsVip = itemData.is_vip;
                itemDataIsAuthor = itemData.is_author;
            }

            // Only exactly 1 counts. For example, is_vip 1 gives VISIBLE, while 0, 2 or -1 all
            // give GONE. The same rule applies to is_author.
            boolean isVip = itemDataIsVip == 1;
            boolean isAuthor = itemDataIsAuthor == 1;
            if (isVip) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (isAuthor) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }

            vipVisibility = isVip ? View.VISIBLE : View.GONE;
            authorVisibility = isAuthor ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The picture string goes to DataBindingUtils for round display. It is null when no
            // item is set.
            DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, itemDataPicture);
            this.ivVip.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.tvTime, itemDataCreateTime);
            this.tvAuthor.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
        // Only the full-invalidation bit reattaches the listener. For example, after setItemData
        // alone the flags are 0x1, 0x1 & 0x8 is 0, and the listener attached on the first pass
        // stays.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.layoutUser, clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SquareListMemberBean itemData = mItemData;
        // sourceId is not checked because this binding has a single listener. With no presenter
        // the tap does nothing. The item is passed as is, even when null, with 0 as the first
        // argument.
        boolean presenterJavaLangObjectNull = false;
        BaseBindingItemPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(0, itemData);
        }
    }
    @NonNull
    public static ViewItemSquareUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, which inflates against the given parent and attaches only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemSquareUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemSquareUserInfoBinding)DataBindingUtil.<ViewItemSquareUserInfoBinding>inflate(inflater, com.android.xxbookread.R.layout.view_item_square_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemSquareUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemSquareUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the returned root has no
        // parent.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_item_square_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static ViewItemSquareUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemSquareUserInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from any other layout is rejected
        // with a RuntimeException that shows the tag it found.
        if (!"layout/view_item_square_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemSquareUserInfoBinding(bindingComponent, view);
    }
}
