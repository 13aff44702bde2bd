/*
 * Binds one square list item onto a layout that holds a user-info view, a text view and a
 * follow/delete view, plus a recycler view and a content block that are reached only through
 * fields. The item data and position setters store the value, set a bit in mDirtyFlags and request
 * a rebind. Changes inside observed member objects arrive through onFieldChange and set bits the
 * same way. executeBindings later takes and clears the bits under the lock, works out from
 * model_type which member to show, re-registers the observed members, and calls each view's static
 * binder only when a bit it depends on is set.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.bean.SquareListMemberBean;
import com.android.xxbookread.view.square.SquareFollowDeleteView;
import com.android.xxbookread.view.square.SquareItemUserInfoView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ViewSquareOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * rl_content and recyclerView have ids but no binding expressions, so mapBindings places them
     * at indexes 4 and 5; the constructor never clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SquareItemUserInfoView mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final SquareFollowDeleteView viewSquareFollow;
    // variables
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;

    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 mark a change inside the member observed at slots 0, 1
     * and 2; 0x8 is new item data, 0x20 a new position and 0x40 means everything. 0x80 and 0x100
     * are set only on the local copy inside executeBindings. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ViewSquareOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching the three updateRegistration slots (0,
        // 1, 2) used in executeBindings.
        super(bindingComponent, root, 3);
        // Six views, indexes 0 to 5: indexes 0 to 3 come from binding tags and 4 to 5 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has the layout tag that mapBindings read cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.xxbookread.view.square.SquareItemUserInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rlContent = (android.widget.RelativeLayout) bindings[4];
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.viewSquareFollow = (com.android.xxbookread.view.square.SquareFollowDeleteView) bindings[2];
        this.viewSquareFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit makes
                // every view rebind.
                mDirtyFlags = 0x40L;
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
        if (16 == variableId) {
            setItemData((SquareListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x8 is in the masks 0x6f, 0x4f, 0x48 and 0x68, so a new item reaches all three bound
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SquareListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        // Only stores the presenter: it sets no bit, requests no rebind, and executeBindings does
        // not read it.
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // 0x20 is only in the masks 0x6f and 0x68, so a position-only change rebinds just
            // viewSquareFollow.
            mDirtyFlags |= 0x20L;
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
                return onChangeItemDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
            case 1 :
                return onChangeItemDataModelDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
            case 2 :
                return onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataMember(SquareListMemberBean ItemDataMember, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataModelDataMember(SquareListMemberBean ItemDataModelDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember(SquareListMemberBean ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemDataModelTypeEqualsSquareTypeConstantFeed = false;
        java.lang.String ItemDataModelType = null;
        com.android.xxbookread.bean.SquareListBean.ModelDataBean ItemDataModelData = null;
        java.lang.String ItemDataCreateTime = null;
        com.android.xxbookread.bean.SquareListMemberBean ItemDataModelDataMember = null;
        com.android.xxbookread.bean.SquareListBean ItemData = mItemData;
        java.lang.Integer ItemPosition = mItemPosition;
        int ItemPositionsafeUnbox = 0;
        com.android.xxbookread.bean.SquareListMemberBean ItemDataMember = null;
        com.android.xxbookread.bean.SquareListMemberBean ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = null;

        // 0x6f covers every input bit; the inner 0x4f test skips the type lookup when only the
        // position changed.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x4fL) != 0) {
                if (ItemData != null) {
                    ItemDataCreateTime = ItemData.create_time;
                    ItemDataModelType = ItemData.model_type;
                }
                if (ItemDataModelType != null) {
                    // Example: model_type "Feed" gives true and then bit 0x100. A null model_type
                    // or any other text leaves false and bit 0x80.
                    ItemDataModelTypeEqualsSquareTypeConstantFeed = ItemDataModelType.equals("Feed");
                }
                // pick which member branch is read below
                if(ItemDataModelTypeEqualsSquareTypeConstantFeed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // safeUnbox turns a null position into 0.
                ItemPositionsafeUnbox = ViewDataBinding.safeUnbox(ItemPosition);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (ItemData != null) {
                        ItemDataMember = ItemData.member;
                }
                // Points the slot-0 observer at this member, so a later change inside it arrives
                // as onFieldChange slot 0 and sets 0x1.
                updateRegistration(0, ItemDataMember);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (ItemData != null) {
                        ItemDataModelData = ItemData.model_data;
                }
                if (ItemDataModelData != null) {
                        ItemDataModelDataMember = ItemDataModelData.member;
                }
                updateRegistration(1, ItemDataModelDataMember);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
                // Feed items show model_data's member and other items show the item's own member.
                // The chosen object also gets slot 2, so a change inside it sets 0x4.
                ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = ((ItemDataModelTypeEqualsSquareTypeConstantFeed) ? (ItemDataModelDataMember) : (ItemDataMember));
                updateRegistration(2, ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            // create_time is null when item data is null. The user-info view is rebound for a new
            // item or for a change in any observed member.
            SquareItemUserInfoView.onImageViewSelect(this.mboundView1, ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, ItemDataCreateTime);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The text depends only on the item itself, so member changes (0x1 to 0x4) and
            // position changes skip it.
            DataBindingUtils.onSquareTextContent(this.tvContent, ItemData);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Example: if only setItemPosition(3) ran since the last bind, the bits are 0x20. The
            // 0x4f blocks are skipped, and this call gets the current item data and 3.
            SquareSuperView.onSquareData(this.viewSquareFollow, ItemData, ItemPositionsafeUnbox);
        }
    }

    @NonNull
    public static ViewSquareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and returns the binding it
        // creates for this layout id.
        return (ViewSquareOrderBinding) DataBindingUtil.inflate(inflater, R.layout.view_square_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSquareOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.view_square_order, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSquareOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag differs from this layout's binding tag, so a view inflated
        // from another layout is never wrapped.
        if (!"layout/view_square_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSquareOrderBinding(bindingComponent, view);
    }
}
