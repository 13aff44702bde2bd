/*
 * Binds one square-feed entry that carries book resources to its row: a user header, a book strip,
 * a text body and a follow/delete control. Setters store the item, presenter and position and set
 * bits in mDirtyFlags, and observed member beans set further bits through onFieldChange.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The header shows the member inside model_data when model_type is "Feed" and the
 * item's own member otherwise, and that choice is made again on each pass that touches the header
 * bits. Instances come from the static inflate and bind factories, which require a view tree whose
 * root tag names this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.bean.SquareListMemberBean;
import com.android.xxbookread.view.square.SquareFollowDeleteView;
import com.android.xxbookread.view.square.SquareItemBookView;
import com.android.xxbookread.view.square.SquareItemUserInfoView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ViewSquareBookBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rl_content has no bound expression, so it is found by id and stored at slot 5; for that
        // reason the constructor does not clear its tag.
        sViewsWithIds.put(R.id.rl_content, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final SquareFollowDeleteView viewSquareFollow;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SquareItemUserInfoView userInfoView;
    @NonNull
    private final SquareItemBookView bookView;
    // variables
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Bits: 0x1 item member changed, 0x2 model_data member changed, 0x4 selected header member
     * changed, 0x8 item set, 0x20 position set, 0x40 full refresh; 0x80 and 0x100 are only added
     * to the local copy in executeBindings. The field starts at all ones, so hasPendingBindings is
     * true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewSquareBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots, matching registration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3);
        // 6 view slots: index 0 is the root, 1 to 4 are matched by binding tag and 5 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags leaves each view's tag free for other uses.
        this.rootLayout.setTag(null);
        this.userInfoView = (SquareItemUserInfoView) bindings[1];
        this.userInfoView.setTag(null);
        this.bookView = (SquareItemBookView) bindings[4];
        this.bookView.setTag(null);
        this.rlContent = (RelativeLayout) bindings[5];
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.viewSquareFollow = (SquareFollowDeleteView) bindings[2];
        this.viewSquareFollow.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 replaces any other pending bits, which is harmless because 0x40 is in
            // every mask tested in executeBindings, so the next pass reads all inputs.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is set and executeBindings has not yet consumed it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 16 goes to item data, 21 to presenter and 17 to
     * position. Any other id returns false so the caller knows it does not apply here. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((SquareListBean) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x8, which falls in the header, book strip, text and follow-control masks, then
     * schedules a rebind.
     */
    public void setItemData(@Nullable SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public SquareListBean getItemData() {
        return mItemData;
    }

    /**
     * Only stores the reference; unlike the other setters, it sets no dirty bit and schedules no
     * rebind.
     */
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Sets 0x20, which only the follow-control mask 0x68 tests, so a change of position alone
     * rebinds just that view.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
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
            case 0:
                return onChangeItemDataMember((SquareListMemberBean) object, fieldId);
            case 1:
                return onChangeItemDataModelDataMember((SquareListMemberBean) object, fieldId);
            case 2:
                return onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember((SquareListMemberBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemDataMember(SquareListMemberBean ItemDataMember, int fieldId) {
        // Field id 0 means the whole object changed. Only that case sets a bit, so a change to a
        // single property is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataModelDataMember(SquareListMemberBean ItemDataModelDataMember, int fieldId) {
        // Same rule as slot 0, but this handler sets 0x2 for the member read from model_data.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember(SquareListMemberBean ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, int fieldId) {
        // Same rule for slot 2, the member the header currently shows; it sets 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SquareListBean ItemData = mItemData;
        final Integer ItemPosition = mItemPosition;
        java.lang.String ItemDataCreateTime = null;
        java.lang.String ItemDataModelType = null;
        com.android.xxbookread.bean.SquareListBean.ModelDataBean ItemDataModelData = null;
        boolean ItemDataModelTypeEqualsSquareTypeConstantFeed = false;
        java.util.List<com.android.xxbookread.bean.SquareResourceListBean> ItemDataModelDataList = null;
        int ItemPositionUnboxed = 0;
        SquareListMemberBean ItemDataMember = null;
        SquareListMemberBean ItemDataModelDataMember = null;
        SquareListMemberBean SelectedMember = null;

        // 0x6f is the union of the header mask 0x4f and the 0x20 bit, and it also covers 0x48. It
        // guards all reads of ItemData fields.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x4f: item set, full refresh, or any of the three member beans changed.
            if ((dirtyFlags & 0x4fL) != 0) {
                if (ItemData != null) {
                    // read ItemData.create_time
                    ItemDataCreateTime = ItemData.create_time;
                    // read ItemData.model_type
                    ItemDataModelType = ItemData.model_type;
                }


                // A null model_type, including the case of a null item, counts as not Feed.
                if (ItemDataModelType != null) {
                    // read ItemData.model_type.equals("Feed")
                    ItemDataModelTypeEqualsSquareTypeConstantFeed = ItemDataModelType.equals("Feed");
                }
                // Adds a local bit that picks which member is read below: "Feed" adds 0x100, and
                // any other value or null adds 0x80.
                if ((dirtyFlags & 0x4fL) != 0) {
                    // feed items show the member of model_data, all others the item's own member
                    if (ItemDataModelTypeEqualsSquareTypeConstantFeed) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x48: item set or full refresh. The resource list is re-read only when the item
            // object itself is replaced.
            if ((dirtyFlags & 0x48L) != 0) {
                if (ItemData != null) {
                    // read ItemData.model_data
                    ItemDataModelData = ItemData.model_data;
                }


                if (ItemDataModelData != null) {
                    // read ItemData.model_data.list
                    ItemDataModelDataList = ItemDataModelData.list;
                }
            }
        }
        // A null position unboxes to 0.
        if ((dirtyFlags & 0x68L) != 0) {
            // read safeUnbox(ItemPosition)
            ItemPositionUnboxed = ViewDataBinding.safeUnbox(ItemPosition);
        }
        // Non-feed case: registers the item's own member in slot 0, so that a change to it sets
        // bit 0x1.
        if ((dirtyFlags & 0x80L) != 0) {
            if (ItemData != null) {
                // read ItemData.member
                ItemDataMember = ItemData.member;
            }
            updateRegistration(0, ItemDataMember);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // model_data is read again because the 0x48 block may have been skipped, for example
            // when only bit 0x2 was set.
            if (ItemData != null) {
                // read ItemData.model_data
                ItemDataModelData = ItemData.model_data;
            }
            if (ItemDataModelData != null) {
                // read ItemData.model_data.member
                ItemDataModelDataMember = ItemDataModelData.member;
            }
            // Feed case: registers model_data.member in slot 1; it is null when the item or
            // model_data is null.
            updateRegistration(1, ItemDataModelDataMember);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            // read ItemData.model_type.equals("Feed") ? ItemData.model_data.member : ItemData.member
            SelectedMember = ItemDataModelTypeEqualsSquareTypeConstantFeed ? ItemDataModelDataMember : ItemDataMember;
            // Slot 2 watches whichever member the header shows, so a change there sets 0x4 and
            // runs the header update again.
            updateRegistration(2, SelectedMember);
        }

        if ((dirtyFlags & 0x4fL) != 0) {
            // The header gets the selected member and the item's create_time, and both are null
            // for a null item.
            SquareItemUserInfoView.onImageViewSelect(this.userInfoView, SelectedMember, ItemDataCreateTime);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The book strip and the text body depend only on the item object, so they refresh on
            // 0x48 alone.
            SquareItemBookView.onSquareResourceList(this.bookView, ItemDataModelDataList);
            DataBindingUtils.onSquareTextContent(this.tvContent, ItemData);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The follow control gets the item and the unboxed position; for example,
            // setItemPosition(3) alone sets 0x20 and re-runs only this call, with the current item
            // and 3.
            SquareSuperView.onSquareData(this.viewSquareFollow, ItemData, ItemPositionUnboxed);
        }
    }

    @NonNull
    public static ViewSquareBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent; the root tag of the layout lets DataBindingUtil create
        // this class.
        return DataBindingUtil.<ViewSquareBookBinding>inflate(inflater, com.android.xxbookread.R.layout.view_square_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSquareBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // binds the result.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_square_book, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSquareBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, because its view slots would
        // not match the bindings array.
        if (!"layout/view_square_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSquareBookBinding(bindingComponent, view);
    }
}
