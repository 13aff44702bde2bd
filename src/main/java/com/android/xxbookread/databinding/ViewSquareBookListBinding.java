/*
 * Binds one square-feed entry that points to a book list. The row shows a user header, a text
 * body, a follow/delete control, and a cover image, title, description and book count taken from
 * the first entry of model_data.list. A click on the content area is passed to the presenter.
 * Setters and observed member beans set bits in mDirtyFlags, and executeBindings consumes those
 * bits and updates only the affected views. The click listener is attached once and reads the
 * current item, presenter and position when the click happens, so those values take effect on
 * clicks without a rebind. Instances come from the static inflate and bind factories.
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
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.view.square.SquareFollowDeleteView;
import com.android.xxbookread.view.square.SquareItemUserInfoView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

/**
 * Implements the listener interface so the click callback made in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class ViewSquareBookListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all nine are matched by binding tag, rlContent included.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final MediumBoldTextView tvTitle;
    @NonNull
    public final SquareFollowDeleteView viewSquareFollow;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SquareItemUserInfoView userInfoView;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView countText;
    /**
     * Click listener for the content area, built once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Bits: 0x1, 0x2 and 0x4 for the member beans in slots 0 to 2, 0x8 item set, 0x10 presenter
     * set, 0x20 position set, 0x40 full refresh; 0x80 and 0x100 exist only in the local copy in
     * executeBindings. Starting at all ones keeps bindings pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewSquareBookListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, one for each registration id 0 to 2.
        super(bindingComponent, root, 3);
        // Nine view slots, with the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[5];
        this.ivImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoView = (SquareItemUserInfoView) bindings[1];
        this.userInfoView.setTag(null);
        this.descText = (TextView) bindings[7];
        this.descText.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.rlContent = (RelativeLayout) bindings[4];
        // Here rlContent is matched by tag like the other views, so its tag is cleared too.
        this.rlContent.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvTitle = (MediumBoldTextView) bindings[6];
        this.tvTitle.setTag(null);
        this.viewSquareFollow = (SquareFollowDeleteView) bindings[2];
        this.viewSquareFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Of the bits that setters and bean changes set, only 0x40 attaches the click
            // listener, and only this method sets it; the listener is attached on the first pass
            // and again after each full refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
     * position. Any other id returns false. A value of the wrong type throws ClassCastException.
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
     * Sets 0x8, which falls in every mask that drives the content, header and follow views.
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
     * Sets 0x10, which no mask in executeBindings includes, so the rebind updates no view. The
     * presenter takes effect through the click handler, which reads mPresenter at click time.
     */
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Sets 0x20, which rebinds only the follow control. The click handler also reads this value,
     * at the moment of the click.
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
        // Only a whole-object change (field id 0) sets 0x1; single-property changes are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataModelDataMember(SquareListMemberBean ItemDataModelDataMember, int fieldId) {
        // Same rule for the member under model_data; it sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember(SquareListMemberBean ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, int fieldId) {
        // Same rule for the member the header shows; it sets 0x4.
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
        // Takes and clears the bits under the lock, so changes made during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SquareListBean ItemData = mItemData;
        final BaseBindingItemPresenter Presenter = mPresenter;
        final Integer ItemPosition = mItemPosition;
        java.lang.String ItemDataCreateTime = null;
        java.lang.String ItemDataModelType = null;
        com.android.xxbookread.bean.SquareListBean.ModelDataBean ItemDataModelData = null;
        boolean ItemDataModelTypeEqualsSquareTypeConstantFeed = false;
        java.util.List<com.android.xxbookread.bean.SquareResourceListBean> ItemDataModelDataList = null;
        java.lang.String SquareResourceListListZeroTitle = null;
        java.lang.String SquareResourceListListZeroThumb = null;
        java.lang.String SquareResourceListListZeroDesc = null;
        int SquareResourceListBookListCount = 0;
        com.android.xxbookread.bean.SquareResourceListBean SquareResourceListListZero = null;
        java.lang.String s2131558797JavaLangStringBookListTotalBook = null;
        int ItemPositionUnboxed = 0;
        SquareListMemberBean ItemDataMember = null;
        SquareListMemberBean ItemDataModelDataMember = null;
        SquareListMemberBean SelectedMember = null;

        // 0x6f covers the header bits 0x4f and the item and position bits; it guards every read of
        // ItemData fields.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x4f: item set, full refresh, or a change in any of the three observed members.
            if ((dirtyFlags & 0x4fL) != 0) {
                if (ItemData != null) {
                    // read ItemData.create_time
                    ItemDataCreateTime = ItemData.create_time;
                    // read ItemData.model_type
                    ItemDataModelType = ItemData.model_type;
                }


                // A null model_type, for example from a null item, counts as not Feed.
                if (ItemDataModelType != null) {
                    // read ItemData.model_type.equals("Feed")
                    ItemDataModelTypeEqualsSquareTypeConstantFeed = ItemDataModelType.equals("Feed");
                }
                // Adds a local bit that picks the member to read below: "Feed" adds 0x100, and any
                // other value or null adds 0x80.
                if ((dirtyFlags & 0x4fL) != 0) {
                    // feed items show the member of model_data, all others the item's own member
                    if (ItemDataModelTypeEqualsSquareTypeConstantFeed) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x48: item set or full refresh. Everything derived from the resource list is
            // recomputed only when the item is replaced.
            if ((dirtyFlags & 0x48L) != 0) {
                if (ItemData != null) {
                    // read ItemData.model_data
                    ItemDataModelData = ItemData.model_data;
                }


                if (ItemDataModelData != null) {
                    // read ItemData.model_data.list
                    ItemDataModelDataList = ItemDataModelData.list;
                }

                // Only the first list entry supplies the title, cover, description and count, and
                // get(0) is reached only for a non-empty list.
                if (ItemDataModelDataList != null && !ItemDataModelDataList.isEmpty()) {
                    // read ItemData.model_data.list.get(0)
                    SquareResourceListListZero = ItemDataModelDataList.get(0);
                }


                // With no first entry these stay null and the count stays 0, but the count string
                // below is still built; for example, an empty list formats book_list_total_book
                // with 0.
                if (SquareResourceListListZero != null) {
                    // read ItemData.model_data.list.get(0).title
                    SquareResourceListListZeroTitle = SquareResourceListListZero.title;
                    // read ItemData.model_data.list.get(0).thumb
                    SquareResourceListListZeroThumb = SquareResourceListListZero.thumb;
                    // read ItemData.model_data.list.get(0).BookListCount
                    SquareResourceListBookListCount = SquareResourceListListZero.BookListCount;
                    // read ItemData.model_data.list.get(0).desc
                    SquareResourceListListZeroDesc = SquareResourceListListZero.desc;
                }

                // read String.format(getString(R.string.book_list_total_book), ItemData.model_data.list.get(0).BookListCount)
                s2131558797JavaLangStringBookListTotalBook = String.format(this.countText.getResources().getString(R.string.book_list_total_book), Integer.valueOf(SquareResourceListBookListCount));
            }
        }
        // A null position unboxes to 0.
        if ((dirtyFlags & 0x68L) != 0) {
            // read safeUnbox(ItemPosition)
            ItemPositionUnboxed = ViewDataBinding.safeUnbox(ItemPosition);
        }
        // Non-feed case: registers the item's own member in slot 0.
        if ((dirtyFlags & 0x80L) != 0) {
            if (ItemData != null) {
                // read ItemData.member
                ItemDataMember = ItemData.member;
            }
            updateRegistration(0, ItemDataMember);
        }
        // Feed case: model_data is read again because the 0x48 block may not have run in this
        // pass, for example when only 0x2 was set.
        if ((dirtyFlags & 0x100L) != 0) {
            if (ItemData != null) {
                // read ItemData.model_data
                ItemDataModelData = ItemData.model_data;
            }
            if (ItemDataModelData != null) {
                // read ItemData.model_data.member
                ItemDataModelDataMember = ItemDataModelData.member;
            }
            // Registers model_data.member in slot 1, which is null if the item or model_data is
            // null.
            updateRegistration(1, ItemDataModelDataMember);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            // read ItemData.model_type.equals("Feed") ? ItemData.model_data.member : ItemData.member
            SelectedMember = ItemDataModelTypeEqualsSquareTypeConstantFeed ? ItemDataModelDataMember : ItemDataMember;
            // Slot 2 follows the member shown in the header, so a change to it sets 0x4.
            updateRegistration(2, SelectedMember);
        }

        // These five views depend only on the item object and refresh together on 0x48; with no
        // first list entry, the image call gets a null thumb.
        if ((dirtyFlags & 0x48L) != 0) {
            DataBindingUtils.onDisplayImage(this.ivImage, SquareResourceListListZeroThumb);
            TextViewBindingAdapter.setText(this.descText, SquareResourceListListZeroDesc);
            TextViewBindingAdapter.setText(this.countText, s2131558797JavaLangStringBookListTotalBook);
            DataBindingUtils.onSquareTextContent(this.tvContent, ItemData);
            TextViewBindingAdapter.setText(this.tvTitle, SquareResourceListListZeroTitle);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            // The header gets the selected member and create_time, both null for a null item.
            SquareItemUserInfoView.onImageViewSelect(this.userInfoView, SelectedMember, ItemDataCreateTime);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            DataBindingUtils.setOnClick(this.rlContent, mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The follow control gets the current item and the unboxed position; a change of
            // position alone re-runs only this call.
            SquareSuperView.onSquareData(this.viewSquareFollow, ItemData, ItemPositionUnboxed);
        }
    }

    /**
     * Handles the content-area click. sourceId is not checked, since only one listener routes
     * here. Each field is read once, so all checks and the final call see the same values.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // ItemPosition
        Integer ItemPosition = mItemPosition;
        // ItemData
        SquareListBean ItemData = mItemData;
        // Presenter
        BaseBindingItemPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // ItemData != null
        boolean ItemDataJavaLangObjectNull = false;
        // ItemData.model_data
        com.android.xxbookread.bean.SquareListBean.ModelDataBean ItemDataModelData = null;
        // ItemData.model_data != null
        boolean ItemDataModelDataJavaLangObjectNull = false;
        // ItemData.model_data.list
        java.util.List<com.android.xxbookread.bean.SquareResourceListBean> ItemDataModelDataList = null;
        // ItemData.model_data.list != null
        boolean ItemDataModelDataListJavaLangObjectNull = false;
        // ItemData.model_data.list.get(0)
        com.android.xxbookread.bean.SquareResourceListBean ItemDataModelDataListZero = null;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        // Each null check guards the next read in the chain item, model_data, list.
        ItemDataJavaLangObjectNull = (ItemData) != (null);
        // The click is ignored when the presenter, the item, model_data or its list is null, or
        // the list is empty.
        if (PresenterJavaLangObjectNull) {
            if (ItemDataJavaLangObjectNull) {


                // read ItemData.model_data
                ItemDataModelData = ItemData.model_data;

                // read ItemData.model_data != null
                ItemDataModelDataJavaLangObjectNull = (ItemDataModelData) != (null);
                if (ItemDataModelDataJavaLangObjectNull) {


                    // read ItemData.model_data.list
                    ItemDataModelDataList = ItemDataModelData.list;

                    // read ItemData.model_data.list != null
                    ItemDataModelDataListJavaLangObjectNull = (ItemDataModelDataList) != (null);
                    // Checks for an empty list before get(0), which would otherwise throw.
                    if (ItemDataModelDataListJavaLangObjectNull && !ItemDataModelDataList.isEmpty()) {
                        // read ItemData.model_data.list.get(0)
                        ItemDataModelDataListZero = ItemDataModelDataList.get(0);

                        // Passes the boxed position, which may be null, and the first list entry;
                        // for example, a click on the row at position 2 whose list has three
                        // entries sends 2 and entry 0.
                        Presenter.onItemClick(ItemPosition, ItemDataModelDataListZero);
                    }
                }
            }
        }
    }

    @NonNull
    public static ViewSquareBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent; the root tag of the layout lets DataBindingUtil create
        // this class.
        return DataBindingUtil.<ViewSquareBookListBinding>inflate(inflater, com.android.xxbookread.R.layout.view_square_book_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSquareBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // binds the result.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_square_book_list, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSquareBookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareBookListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, because its nine view slots
        // would not match.
        if (!"layout/view_square_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSquareBookListBinding(bindingComponent, view);
    }
}
