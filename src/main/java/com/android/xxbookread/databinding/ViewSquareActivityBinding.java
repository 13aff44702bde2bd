/*
 * Binds one square list row: a user info header, a follow/delete view, a text block and a
 * clickable resource card with an image, a title and a description. Each of the four variables
 * (item data, presenter, position, resource) sets its own dirty bit and requests a rebind.
 * executeBindings then reads those bits and pushes only the affected values into the views. The
 * member shown in the header comes from either the item or its model_data, depending on
 * model_type, and that chosen member is observed so its changes also trigger a rebind. Clicks on
 * the card go through one generated callback, which forwards the position and the resource to the
 * presenter.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.bean.SquareListMemberBean;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.view.square.SquareFollowDeleteView;
import com.android.xxbookread.view.square.SquareItemUserInfoView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ViewSquareActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivImage;
    @Nullable
    private final View.OnClickListener mCallback191;
    /**
     * Bits 1, 2 and 4 are the observed member objects in registration slots 0, 1 and 2. Bits 8,
     * 16, 32 and 64 are item data, presenter, position and resource, and 128 means a full refresh.
     * Bits 256 and 512 are set only inside executeBindings to pick the member source.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SquareItemUserInfoView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private SquareResourceListBean mSquareResource;
    @NonNull
    public final MediumBoldTextView tvTitle;
    @NonNull
    public final SquareFollowDeleteView viewSquareFollow;

    public ViewSquareActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves the three observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Eight views are mapped from the layout's binding tags, at indexes 0 to 7. No view is
        // looked up by id, so sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[5];
        this.ivImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquareItemUserInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle = (MediumBoldTextView) bindings[6];
        this.tvTitle.setTag(null);
        this.viewSquareFollow = (SquareFollowDeleteView) bindings[2];
        this.viewSquareFollow.setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. The listener is created once here
        // and attached during the full-refresh pass.
        this.mCallback191 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-refresh bit. Every mask that writes to a view in executeBindings
            // includes it, so one pass rewrites all views.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These ids match those passed to notifyPropertyChanged in each setter. An unknown id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (16 == variableId) {
            this.setItemData((SquareListBean) variable);
        } else if (21 == variableId) {
            this.setPresenter((BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            this.setItemPosition((Integer) variable);
        } else if (23 == variableId) {
            this.setSquareResource((SquareResourceListBean) variable);
        } else {
            return false;
        }

        return true;
    }

    public void setItemData(@Nullable SquareListBean itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            // Item data feeds the header, the text block and the follow view, so bit 8 appears in
            // masks 143, 136 and 168.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SquareListBean getItemData() {
        return this.mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // No mask in executeBindings includes bit 16. The click callback reads mPresenter at
            // the moment of the click, so a new presenter needs no view update.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized (this) {
            // Position reaches only the follow view (mask 168) and the click callback.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    public void setSquareResource(@Nullable SquareResourceListBean squareResource) {
        this.mSquareResource = squareResource;
        synchronized (this) {
            // Resource bit 64 drives the image, the title and the description through mask 192.
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public SquareResourceListBean getSquareResource() {
        return this.mSquareResource;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot was registered in executeBindings with one member object. The slot number
        // selects which dirty bit the change sets.
        switch (localFieldId) {
            case 0:
                return this.onChangeItemDataMember((SquareListMemberBean) object, fieldId);
            case 1:
                return this.onChangeItemDataModelDataMember((SquareListMemberBean) object, fieldId);
            case 2:
                return this.onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember((SquareListMemberBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemDataMember(SquareListMemberBean ItemDataMember, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemDataModelDataMember(SquareListMemberBean ItemDataModelDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember(SquareListMemberBean ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        String memberCreateTime = null;
        String squareResourceDesc = null;
        String squareResourceTitle = null;
        String squareResourceThumb = null;
        boolean modelTypeEqualsSquareTypeConstantFeed = false;
        SquareListMemberBean itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = null;
        SquareListBean.ModelDataBean itemDataModelData = null;
        SquareListMemberBean itemDataModelDataMember = null;
        SquareListMemberBean itemDataMember = null;
        int itemPositionSafeUnboxItemPosition = 0;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Setters that run during this pass
            // then set fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SquareListBean itemData = this.mItemData;
        BaseBindingItemPresenter presenter = this.mPresenter;
        Integer itemPosition = this.mItemPosition;
        SquareResourceListBean squareResource = this.mSquareResource;
        // 175 covers bits 1, 2, 4, 8, 32 and 128. The inner mask 143 drops position (32), so a
        // change to position alone skips the member lookup.
        if ((dirtyFlags & 175L) != 0L) {
            if ((dirtyFlags & 143L) != 0L) {
                if (itemData != null) {
                    memberCreateTime = itemData.create_time;
                }

                String itemDataModelType = null;
                if (itemData != null) {
                    itemDataModelType = itemData.model_type;
                }

                // A null item or a null model_type leaves the flag false, so that item takes the
                // non-Feed path.
                if (itemDataModelType != null) {
                    modelTypeEqualsSquareTypeConstantFeed = itemDataModelType.equals("Feed");
                }

                // Feed items take the member from model_data, others from the item itself
                if ((dirtyFlags & 143L) != 0L) {
                    // Example: setItemData with model_type "Feed" gives dirtyFlags 8, which passes
                    // mask 143, so 512 is added and the block below reads model_data.member. Any
                    // other type adds 256 instead.
                    if (modelTypeEqualsSquareTypeConstantFeed) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }
        }

        if ((dirtyFlags & 168L) != 0L) {
            // safeUnbox turns a null position into 0, so onSquareData always receives an int.
            itemPositionSafeUnboxItemPosition = ViewDataBinding.safeUnbox(itemPosition);
        }

        // When the resource is null these fields stay null, and the image and both texts are then
        // set from null values.
        if ((dirtyFlags & 192L) != 0L && squareResource != null) {
            squareResourceDesc = squareResource.desc;
            squareResourceTitle = squareResource.title;
            squareResourceThumb = squareResource.thumb;
        }

        if ((dirtyFlags & 256L) != 0L) {
            if (itemData != null) {
                itemDataMember = itemData.member;
            }

            // Slot 0 now observes item.member. Passing null stops observing whatever object that
            // slot held before.
            this.updateRegistration(0, itemDataMember);
        }

        if ((dirtyFlags & 512L) != 0L) {
            if (itemData != null) {
                itemDataModelData = itemData.model_data;
            }

            if (itemDataModelData != null) {
                itemDataModelDataMember = itemDataModelData.member;
            }

            this.updateRegistration(1, itemDataModelDataMember);
        }

        if ((dirtyFlags & 143L) != 0L) {
            // Feed rows use model_data.member and others use item.member. The chosen member is
            // also observed in slot 2, so a change to it sets bit 4 and reruns this choice.
            if (modelTypeEqualsSquareTypeConstantFeed) {
                itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = itemDataModelDataMember;
            } else {
                itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = itemDataMember;
            }

            this.updateRegistration(2, itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember);
        }

        if ((dirtyFlags & 192L) != 0L) {
            DataBindingUtils.onDisplayImage(this.ivImage, squareResourceThumb);
            TextViewBindingAdapter.setText(this.mboundView7, squareResourceDesc);
            TextViewBindingAdapter.setText(this.tvTitle, squareResourceTitle);
        }

        if ((dirtyFlags & 143L) != 0L) {
            // create_time always comes from the item itself, never from the chosen member.
            SquareItemUserInfoView.onImageViewSelect(this.mboundView1, itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, memberCreateTime);
        }

        if ((dirtyFlags & 136L) != 0L) {
            // Only a change to item data, or a full refresh, rewrites the text block.
            DataBindingUtils.onSquareTextContent(this.mboundView3, itemData);
        }

        if ((dirtyFlags & 128L) != 0L) {
            // The listener is attached only on a full refresh because it never changes. It reads
            // the current variables when clicked.
            DataBindingUtils.setOnClick(this.mboundView4, this.mCallback191);
        }

        if ((dirtyFlags & 168L) != 0L) {
            SquareSuperView.onSquareData(this.viewSquareFollow, itemData, itemPositionSafeUnboxItemPosition);
        }

    }

    /**
     * sourceId is not checked because this binding has only the one callback with id 1. With no
     * presenter the click does nothing, and the position is passed still boxed, so it may be null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BaseBindingItemPresenter presenter = this.mPresenter;
        Integer itemPosition = this.mItemPosition;
        SquareResourceListBean squareResource = this.mSquareResource;
        boolean presenterJavaLangObjectNotNull = false;
        presenterJavaLangObjectNotNull = presenter != null ? true : false;
        if (presenterJavaLangObjectNotNull) {
            presenter.onItemClick(itemPosition, squareResource);
        }

    }

    @NonNull
    public static ViewSquareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSquareActivityBinding) DataBindingUtil.inflate(inflater, R.layout.view_square_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSquareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached. bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.view_square_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSquareActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from view_square_activity carries this root tag. Any other view
        // throws here before the casts in the constructor run.
        if (!"layout/view_square_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewSquareActivityBinding(bindingComponent, view);
        }
    }

}
