/*
 * Binds one square list item onto a layout with two user-info views, two follow/delete views, two
 * text views and a book view, and uses model_type to decide whether the original content block is
 * shown. The item data and position setters set bits in mDirtyFlags and request a rebind. The
 * member read from the item and the member read from its model_data are both observed, so a change
 * in either sets its own bit through onFieldChange. executeBindings clears the bits under the
 * lock, reads only the item fields the set bits need, and rebinds each view only when one of its
 * inputs is marked. The presenter and the square resource are stored but never trigger a rebind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.bean.SquareListMemberBean;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.view.square.SquareFollowDeleteView;
import com.android.xxbookread.view.square.SquareItemBookView;
import com.android.xxbookread.view.square.SquareItemUserInfoView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

import java.util.List;

public class ViewSquareResourceCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * view_line, rl_content and ll_content have ids but no bindings, so mapBindings places them at
     * indexes 9, 10 and 11; their tags are never cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.rl_content, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final SquareItemUserInfoView mboundView2;
    @NonNull
    private final SquareItemUserInfoView mboundView5;
    @NonNull
    private final SquareItemBookView mboundView8;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFeedContent;
    @NonNull
    public final View viewLine;
    @NonNull
    public final SquareFollowDeleteView viewSquareFollow;
    @NonNull
    public final SquareFollowDeleteView viewSquareFollow2;
    // variables
    @Nullable
    private SquareResourceListBean mSquareResource;
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;

    /**
     * Pending-work bits: 0x1 marks a change inside the item's member (slot 0), 0x2 a change inside
     * model_data's member (slot 1), 0x4 new item data, 0x10 a new position and 0x40 everything.
     * The presenter and square resource set no bit.
     */
    private long mDirtyFlags = -1L;
    public ViewSquareResourceCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, matching the two updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2);
        // Twelve views, indexes 0 to 11: indexes 0 to 8 come from binding tags and the last three
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.android.xxbookread.view.square.SquareItemUserInfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.android.xxbookread.view.square.SquareItemUserInfoView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.android.xxbookread.view.square.SquareItemBookView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[10];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvFeedContent = (android.widget.TextView) bindings[7];
        this.tvFeedContent.setTag(null);
        this.viewLine = (android.view.View) bindings[9];
        this.viewSquareFollow = (com.android.xxbookread.view.square.SquareFollowDeleteView) bindings[3];
        this.viewSquareFollow.setTag(null);
        this.viewSquareFollow2 = (com.android.xxbookread.view.square.SquareFollowDeleteView) bindings[6];
        this.viewSquareFollow2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this one bit rebinds
                // all views.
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
        else if (23 == variableId) {
            setSquareResource((SquareResourceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x4 is in every mask, so a new item rebinds every view. notifyPropertyChanged(16)
            // also informs callbacks registered on this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SquareListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // 0x10 appears only in the masks 0x57 and 0x54, so a position-only change reaches just
            // the two follow views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public void setSquareResource(@Nullable SquareResourceListBean SquareResource) {
        // Stored only: it sets no bit, requests no rebind, and executeBindings does not read it.
        this.mSquareResource = SquareResource;
    }
    @Nullable
    public SquareResourceListBean getSquareResource() {
        return mSquareResource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
            case 1 :
                return onChangeItemDataModelDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataMember(SquareListMemberBean ItemDataMember, int fieldId) {
        // Only field id 0 marks the slot; other field ids return false and schedule nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDataCreateTime = null;
        java.lang.String ItemDataModelType = null;
        com.android.xxbookread.bean.SquareListBean ItemData = mItemData;
        com.android.xxbookread.bean.SquareListBean.ModelDataBean ItemDataModelData = null;
        com.android.xxbookread.bean.SquareListMemberBean ItemDataModelDataMember = null;
        com.android.xxbookread.bean.SquareListMemberBean ItemDataMember = null;
        java.lang.Integer ItemPosition = mItemPosition;
        List<SquareResourceListBean> ItemDataModelDataList = null;
        java.lang.String ItemDataModelDataFeedContent = null;
        boolean ItemDataModelTypeEqualsSquareTypeConstantFeed = false;
        int ItemPositionsafeUnbox = 0;
        int ItemDataModelTypeEqualsSquareTypeConstantFeedViewGONEViewVISIBLE = 0;

        // 0x57 gathers every input bit, including position. Each inner mask then limits the field
        // reads to those its views need.
        if ((dirtyFlags & 0x57L) != 0) {
            // create_time feeds both user-info views, so it is read when the item or either member
            // changes, but not for a position-only change.
            if ((dirtyFlags & 0x47L) != 0 && ItemData != null) {
                    ItemDataCreateTime = ItemData.create_time;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (ItemData != null) {
                            ItemDataMember = ItemData.member;
                    }
                    // Points slot 0 at the current member, so a later change inside it sets 0x1.
                    updateRegistration(0, ItemDataMember);
            }
            // Only a new item or a full invalidate recomputes the type. A member-only change
            // leaves the visibility and feed values alone, because the views that use them are
            // skipped below as well.
            if ((dirtyFlags & 0x44L) != 0) {
                    if (ItemData != null) {
                            ItemDataModelType = ItemData.model_type;
                    }
                    if (ItemDataModelType != null) {
                            // Example: "Feed" yields true, so GONE hides mboundView1 and
                            // tvContent. A null model_type or any other text yields VISIBLE.
                            ItemDataModelTypeEqualsSquareTypeConstantFeed = ItemDataModelType.equals("Feed");
                    }
                    if(ItemDataModelTypeEqualsSquareTypeConstantFeed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // feed items hide the original content block
                    ItemDataModelTypeEqualsSquareTypeConstantFeedViewGONEViewVISIBLE = ((ItemDataModelTypeEqualsSquareTypeConstantFeed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    if (ItemData != null) {
                            ItemDataModelData = ItemData.model_data;
                    }
                    // feed_content and list only feed views that are rebound under 0x44. A slot-1
                    // member change therefore re-reads model_data but skips these two fields.
                    if ((dirtyFlags & 0x44L) != 0 && ItemDataModelData != null) {
                            ItemDataModelDataFeedContent = ItemDataModelData.feed_content;
                            ItemDataModelDataList = ItemDataModelData.list;
                    }
                    // The member is re-read on every 0x46 pass, so a change inside it (0x2)
                    // rebinds mboundView5 with the current object.
                    ItemDataModelDataMember = (ItemDataModelData == null) ? null : ItemDataModelData.member;
                    updateRegistration(1, ItemDataModelDataMember);
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // safeUnbox turns a null position into 0.
                ItemPositionsafeUnbox = ViewDataBinding.safeUnbox(ItemPosition);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // These five updates depend only on the item itself. When model_data is null, the book
            // view gets a null list and tvFeedContent gets null text.
            this.mboundView1.setVisibility(ItemDataModelTypeEqualsSquareTypeConstantFeedViewGONEViewVISIBLE);
            SquareItemBookView.onSquareResourceList(this.mboundView8, ItemDataModelDataList);
            DataBindingUtils.onSquareTextContent2(this.tvContent, ItemData);
            this.tvContent.setVisibility(ItemDataModelTypeEqualsSquareTypeConstantFeedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvFeedContent, ItemDataModelDataFeedContent);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Example: a change inside the item's member sets only 0x1, so the masks 0x57, 0x47
            // and 0x45 pass. create_time and the member are re-read, and only this view is
            // rebound.
            SquareItemUserInfoView.onImageViewSelect(this.mboundView2, ItemDataMember, ItemDataCreateTime);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Uses the same item create_time as mboundView2 but the member from model_data, which
            // is null when model_data or the item is null.
            SquareItemUserInfoView.onImageViewSelect(this.mboundView5, ItemDataModelDataMember, ItemDataCreateTime);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Both follow views receive the same item and position; a position-only change (0x10)
            // reaches only these two calls.
            SquareSuperView.onSquareData(this.viewSquareFollow, ItemData, ItemPositionsafeUnbox);
            SquareSuperView.onSquareData(this.viewSquareFollow2, ItemData, ItemPositionsafeUnbox);
        }
    }

    @NonNull
    public static ViewSquareResourceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareResourceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and returns the binding it
        // creates for this layout id.
        return (ViewSquareResourceCommentBinding) DataBindingUtil.inflate(inflater, R.layout.view_square_resource_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSquareResourceCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareResourceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.view_square_resource_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSquareResourceCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareResourceCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag differs from this layout's binding tag, so a view from
        // another layout is never wrapped.
        if (!"layout/view_square_resource_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSquareResourceCommentBinding(bindingComponent, view);
    }
}
