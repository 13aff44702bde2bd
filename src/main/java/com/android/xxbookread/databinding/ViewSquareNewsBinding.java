/*
 * Binds one square list entry in the news layout: a SquareListBean drives the user-info header,
 * the body text and the follow/delete view, while a SquareResourceListBean fills the image, title
 * and description. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes only the
 * affected values into the views. The header member depends on model_type: for "Feed" it comes
 * from model_data, otherwise from the item itself. Whichever member is shown is also observed, so
 * its changes rebind the header.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

/**
 * Holds the views of one news entry together with the four variables that can be bound to it.
 */
public class ViewSquareNewsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views located by id rather than by tag; it is filled in
     * the static block at the end.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SquareItemUserInfoView mboundView1;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final MediumBoldTextView tvTitle;
    @NonNull
    public final SquareFollowDeleteView viewSquareFollow;
    /**
     * Bit set of pending work. Bits 1, 2 and 4 mark changes on the three observed members, 8 the
     * item data, 32 the position, 64 the resource and 128 everything. Bits 256 and 512 are added
     * only inside executeBindings to pick the non-Feed or Feed member. Zero means nothing is
     * pending.
     */
    private long mDirtyFlags;
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private SquareResourceListBean mSquareResource;

    public ViewSquareNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Starts with every bit set, then invalidateAll narrows it to 128, which still makes the
        // first pass bind every view.
        this.mDirtyFlags = -1L;
        // Eight slots, indices 0 to 7. Each view is cast from its slot and has its layout tag
        // cleared, except rlContent, which is located by its id through sViewsWithIds and whose
        // tag is not cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView)bindings[4];
        this.ivImage.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (SquareItemUserInfoView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.rlContent = (RelativeLayout)bindings[7];
        this.tvContent = (TextView)bindings[3];
        this.tvContent.setTag((Object)null);
        this.tvTitle = (MediumBoldTextView)bindings[5];
        this.tvTitle.setTag((Object)null);
        this.viewSquareFollow = (SquareFollowDeleteView)bindings[2];
        this.viewSquareFollow.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 128 falls inside every mask tested in executeBindings, so one pass rebinds all
            // views.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by member changes.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by id to its setter; each id is the same one that setter passes to
     * notifyPropertyChanged. Returns false for an unknown id so the caller knows the variable does
     * not belong to this layout. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setItemData((SquareListBean)variable);
        } else if (21 == variableId) {
            this.setPresenter((BaseBindingItemPresenter)variable);
        } else if (17 == variableId) {
            this.setItemPosition((Integer)variable);
        } else {
            if (23 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setSquareResource((SquareResourceListBean)variable);
        }

        return variableSet;
    }

    public void setItemData(@Nullable SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SquareListBean getItemData() {
        return this.mItemData;
    }

    /**
     * Only stores the presenter: no dirty bit is set and executeBindings never reads it, so
     * changing it triggers no rebind.
     */
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    public void setSquareResource(@Nullable SquareResourceListBean SquareResource) {
        this.mSquareResource = SquareResource;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public SquareResourceListBean getSquareResource() {
        return this.mSquareResource;
    }

    /**
     * Called for changes on observed objects; localFieldId is the slot that executeBindings passed
     * to updateRegistration. A true return marks the binding dirty and schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItemDataMember((SquareListMemberBean)object, fieldId);
            case 1:
                return this.onChangeItemDataModelDataMember((SquareListMemberBean)object, fieldId);
            case 2:
                return this.onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember((SquareListMemberBean)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change to the whole object, sets a bit; other field ids are ignored and
     * return false. Bit 1 lies inside mask 143, so the header is redrawn.
     */
    private boolean onChangeItemDataMember(SquareListMemberBean ItemDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule as slot 0, raising bit 2 for the member under model_data.
     */
    private boolean onChangeItemDataModelDataMember(SquareListMemberBean ItemDataModelDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, raising bit 4 for whichever member the header currently shows.
     */
    private boolean onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember(SquareListMemberBean ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Takes and resets the dirty bits as one step, then works only from that snapshot, so setters
     * called meanwhile keep their bits for the next pass. Fields are copied into locals once; a
     * null bean leaves its derived locals at null, false or 0.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String ItemDataCreateTime = null;
        boolean ItemDataModelTypeEqualsSquareTypeConstantFeedBoolean = false;
        String SquareResourceTitle = null;
        String SquareResourceThumb = null;
        String SquareResourceDesc = null;
        String ItemDataModelTypeEqualsSquareTypeConstantFeedTag = null;
        SquareListMemberBean ItemDataModelDataMember = null;
        SquareListMemberBean ItemDataMember = null;
        int ItemPositionValue = 0;
        SquareListBean ItemData = this.mItemData;
        Integer ItemPosition = this.mItemPosition;
        SquareResourceListBean SquareResource = this.mSquareResource;
        long tempDirtyFlags;
        // 175 covers the item, its members, the position and a full refresh. The nested 143 check
        // drops the position bit, so type and time are recomputed only when the item or a member
        // changed.
        if ((dirtyFlags & 175L) != 0L) {
            tempDirtyFlags = dirtyFlags & 143L;
            if (tempDirtyFlags != 0L) {
                if (ItemData != null) {
                    ItemDataCreateTime = ItemData.create_time;
                    ItemDataModelTypeEqualsSquareTypeConstantFeedTag = ItemData.model_type;
                }

                // A null model_type leaves the flag false, so the item is treated as non-Feed.
                if (ItemDataModelTypeEqualsSquareTypeConstantFeedTag != null) {
                    ItemDataModelTypeEqualsSquareTypeConstantFeedBoolean = ItemDataModelTypeEqualsSquareTypeConstantFeedTag.equals("Feed");
                }

                if (tempDirtyFlags != 0L) {
                    // Adds 512 for a Feed item or 256 otherwise, which decides below which member
                    // is read and observed. Example: setItemData with model_type "Feed" yields
                    // bits 8 and 512, so model_data.member is registered in slot 1 and then shown.
                    if (ItemDataModelTypeEqualsSquareTypeConstantFeedBoolean) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
            }
        }

        if ((dirtyFlags & 168L) != 0L) {
            // safeUnbox turns a null position into 0.
            ItemPositionValue = ViewDataBinding.safeUnbox(ItemPosition);
        }

        // A null resource leaves desc, title and thumb null, and those nulls are still passed to
        // the views below.
        if ((dirtyFlags & 192L) != 0L && SquareResource != null) {
            SquareResourceDesc = SquareResource.desc;
            SquareResourceTitle = SquareResource.title;
            SquareResourceThumb = SquareResource.thumb;
        }

        if ((dirtyFlags & 256L) != 0L) {
            if (ItemData != null) {
                ItemDataMember = ItemData.member;
            }

            // Registering null, when the item or its member is absent, simply drops observation in
            // slot 0.
            this.updateRegistration(0, ItemDataMember);
        }

        if ((dirtyFlags & 512L) != 0L) {
            SquareListBean.ModelDataBean ItemDataModelData = null;
            if (ItemData != null) {
                ItemDataModelData = ItemData.model_data;
            }

            if (ItemDataModelData != null) {
                ItemDataModelDataMember = ItemDataModelData.member;
            }

            // Either model_data or its member may be null; in both cases null is registered and
            // later shown.
            this.updateRegistration(1, ItemDataModelDataMember);
        }

        if ((dirtyFlags & 143L) != 0L) {
            // Feed items show the member of model_data instead of the item's own member
            if (ItemDataModelTypeEqualsSquareTypeConstantFeedBoolean) {
                ItemDataMember = ItemDataModelDataMember;
            }

            // Slot 2 always follows the member actually shown, so its changes raise bit 4 and
            // redraw the header.
            this.updateRegistration(2, ItemDataMember);
        }

        if ((dirtyFlags & 192L) != 0L) {
            // The image and both texts depend only on the resource (bit 64) or a full refresh.
            DataBindingUtils.onDisplayImage(this.ivImage, SquareResourceThumb);
            TextViewBindingAdapter.setText(this.mboundView6, SquareResourceDesc);
            TextViewBindingAdapter.setText(this.tvTitle, SquareResourceTitle);
        }

        if ((dirtyFlags & 143L) != 0L) {
            // Runs on any change to the item or to an observed member, passing the chosen member
            // and create_time.
            SquareItemUserInfoView.onImageViewSelect(this.mboundView1, ItemDataMember, ItemDataCreateTime);
        }

        if ((dirtyFlags & 136L) != 0L) {
            // The body text is rebound only when the item itself changes (bit 8) or on a full
            // refresh, not on member changes.
            DataBindingUtils.onSquareTextContent(this.tvContent, ItemData);
        }

        if ((dirtyFlags & 168L) != 0L) {
            // Needs both the item and the position, so bit 8 or bit 32 triggers it.
            SquareSuperView.onSquareData(this.viewSquareFollow, ItemData, ItemPositionValue);
        }

    }

    @NonNull
    public static ViewSquareNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSquareNewsBinding)DataBindingUtil.inflate(inflater, R.layout.view_square_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSquareNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the root must carry the expected
        // layout tag.
        return bind(inflater.inflate(R.layout.view_square_news, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ViewSquareNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from view_square_news; a wrong or missing tag ends in a
        // RuntimeException naming the tag found.
        if (!"layout/view_square_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewSquareNewsBinding(bindingComponent, view);
        }
    }

    static {
        // rl_content goes to slot 7, the one slot not filled by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 7);
    }
}
