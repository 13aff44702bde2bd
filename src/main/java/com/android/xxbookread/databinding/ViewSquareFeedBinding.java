/*
 * Binds one square feed row: it holds the views of the feed layout, stores the item data, position
 * and presenter set on it, and on each rebind pushes item fields into the user-info,
 * follow/delete, text and support views through static binding helpers. Setters and member-change
 * callbacks OR bits into mDirtyFlags under the object lock, then request a rebind. executeBindings
 * takes and clears those bits in one step and updates only the views whose mask overlaps them. The
 * item's member object is observed as local field 0, so a change to it refreshes the user-info
 * view without a new item being set.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class ViewSquareFeedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content container has no binding expression, so it is located by this id and stored
        // at slot 5 of the mapped array.
        sViewsWithIds.put(R.id.ll_feed_content, 5);
    }
    @NonNull
    public final LinearLayout llFeedContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.android.xxbookread.view.square.SquareItemUserInfoView mboundView1;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final com.android.xxbookread.view.square.SquareItemInfoView viewFeedSupport;
    @NonNull
    public final com.android.xxbookread.view.square.SquareFollowDeleteView viewSquareFollow;
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    /**
     * Starts with all bits set, so pending bindings are reported even before the constructor's
     * invalidateAll narrows it to 0x10, a bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ViewSquareFeedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only slot 0, the item's member, is used.
        super(bindingComponent, root, 1);
        // Maps the six views of the layout into one array: slots 0 to 4 come from the views'
        // binding tags, and slot 5 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llFeedContent = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.xxbookread.view.square.SquareItemUserInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.viewFeedSupport = (com.android.xxbookread.view.square.SquareItemInfoView) bindings[4];
        this.viewFeedSupport.setTag(null);
        this.viewSquareFollow = (com.android.xxbookread.view.square.SquareFollowDeleteView) bindings[2];
        this.viewSquareFollow.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every bound view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone selects every branch of executeBindings, so
                // any other pending bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Ids 16 and 17 match the ids that setItemData and setItemPosition pass to
        // notifyPropertyChanged; an unknown id returns false, so the caller can tell the value was
        // not applied.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SquareListBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        // Stores the presenter without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                // Local field 0 is the member object registered in executeBindings, so only
                // changes to that object are routed here.
                return onChangeItemDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataMember(com.android.xxbookread.bean.SquareListMemberBean ItemDataMember, int fieldId) {
        // Only field id 0 sets flag 0x1; any other id returns false and causes no rebind.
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
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataCreateTime = null;
        com.android.xxbookread.bean.SquareListBean itemData = mItemData;
        com.android.xxbookread.bean.SquareListMemberBean itemDataMember = null;
        java.lang.Integer itemPosition = mItemPosition;
        int itemPositionInt0Integer0 = 0;

        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                if (itemData != null) {
                    // read itemData.create_time
                    itemDataCreateTime = itemData.create_time;
                    // read itemData.member
                    itemDataMember = itemData.member;
                }
                // Re-registers the observer on the current member, or on null when itemData is
                // null, so the member of a replaced item no longer triggers rebinds.
                updateRegistration(0, itemDataMember);
            }
            // Example: setItemPosition(3) on a clean binding leaves 0x8; 0x8 & 0x13 is 0, so
            // itemData is not reread, while 0x8 & 0x1a is nonzero, so 3 is unboxed and only the
            // follow view is updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read ViewDataBinding.safeUnbox(itemPosition)
                itemPositionInt0Integer0 = ViewDataBinding.safeUnbox(itemPosition);
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {

            // Runs on a member change (0x1), a new item (0x2) or a full pass; with a null item
            // both arguments are null.
            com.android.xxbookread.view.square.SquareItemUserInfoView.onImageViewSelect(this.mboundView1, itemDataMember, itemDataCreateTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The mask 0x12 covers only a new item or a full pass, so member or position changes
            // leave the text and support views alone.
            com.android.xxbookread.widget.utils.DataBindingUtils.onSquareTextContent2(this.tvContent, itemData);
            com.android.xxbookread.view.square.SquareItemInfoView.onImageViewSelect(this.viewFeedSupport, itemData, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes mItemData as it is currently held, even when only the position changed.
            com.android.xxbookread.view.square.SquareSuperView.onSquareData(this.viewSquareFollow, itemData, itemPositionInt0Integer0);
        }
    }
    @NonNull
    public static ViewSquareFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so DataBindingUtil builds this binding class; the parent is used as
        // LayoutInflater's attachToRoot flag dictates.
        return (ViewSquareFeedBinding)DataBindingUtil.<ViewSquareFeedBinding>inflate(inflater, com.android.xxbookread.R.layout.view_square_feed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSquareFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks it and
        // wraps it through bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_square_feed, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSquareFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout marker exactly; for any other view, or a null tag, the
        // RuntimeException reports the tag that was found.
        if (!"layout/view_square_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSquareFeedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData.member
        flag 1 (0x2L): itemData
        flag 2 (0x4L): presenter
        flag 3 (0x8L): itemPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
