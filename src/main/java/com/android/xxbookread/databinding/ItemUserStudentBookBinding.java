/*
 * Binds one learning-record row: it finds the layout's views, keeps the row's record, presenter
 * and position, and copies the record's cover, type, author and title into the views when a rebind
 * runs. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The row's click listener is attached on the first pass; each click reads the
 * current record, position and presenter and hands them to onBookDetails. The static inflate and
 * bind helpers create the object from the item_user_student_book layout after checking its root
 * tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.UserInfoHomeBean;
import com.android.xxbookread.part.mine.contract.MineUserDetailsContract;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemUserStudentBookBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sl_image, 5);
    }
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    private final ImageView ivBookType;
    @NonNull
    private final TextView tvAuthor;
    @NonNull
    public final ShadowLayout slImage;
    @NonNull
    public final TextView tvTitle;
    /**
     * Single listener for the row content; it routes clicks to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private UserInfoHomeBean.LearningRecordBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private MineUserDetailsContract.View mPresenter;
    /**
     * Pending-change bits: 0x1 record, 0x2 presenter, 0x4 position, 0x8 the first full pass that
     * also attaches the listener.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserStudentBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indexes 0 to 5; each cast below must match the view the layout puts in that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llContent = (RelativeLayout) bindings[0];
        this.llContent.setTag(null);
        this.ivBookType = (ImageView) bindings[2];
        this.ivBookType.setTag(null);
        this.tvAuthor = (TextView) bindings[4];
        this.tvAuthor.setTag(null);
        this.slImage = (ShadowLayout) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 1);
        // Leaves only bit 0x8 set, so the first pass attaches the click listener even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs; that is enough, because the record branch in
                // executeBindings tests mask 0x9 and so also runs on bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested but executeBindings has not consumed
            // the bits yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 16, 21 and 17 select record, presenter and position; any other id returns false,
            // and a value of the wrong type fails the cast with ClassCastException.
            if (16 == variableId) {
                setItemData((UserInfoHomeBean.LearningRecordBean) variable);
            }
            else if (21 == variableId) {
                setPresenter((MineUserDetailsContract.View) variable);
            }
            else if (17 == variableId) {
                setItemPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItemData(@Nullable UserInfoHomeBean.LearningRecordBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // The views change only later, when executeBindings runs, not in this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public UserInfoHomeBean.LearningRecordBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable MineUserDetailsContract.View Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view depends on the presenter; the click handler reads mPresenter when a click
            // happens, so a new presenter applies to the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public MineUserDetailsContract.View getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // The position is used only by the click handler, which passes it on as is, null
            // included.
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
        // No observable fields were registered (0 in the super call), so no field change ever
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called during this pass sets fresh bits
            // and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoHomeBean.LearningRecordBean itemData = mItemData;
        MineUserDetailsContract.View presenter = mPresenter;
        Integer itemPosition = mItemPosition;

        int itemDataResourceType = 0;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataPic = null;
        java.lang.String itemDataTitle = null;

        // Runs for a new record (0x1) or the full pass (0x8); with a null record the texts stay
        // null and the type stays 0, so the views are cleared rather than keeping an earlier row's
        // content.
        if ((dirtyFlags & 0x9L) != 0) {





                if (itemData != null) {
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.pic
                    itemDataPic = itemData.pic;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingUtils.onDisplayImage(this.ivImage, itemDataPic);
            DataBindingUtils.onBookTypeImage(this.ivBookType, itemDataResourceType);
            TextViewBindingAdapter.setText(this.tvAuthor, itemDataAuthor);
            TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
        // The listener never changes, so it is attached only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.llContent, mCallback104);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        UserInfoHomeBean.LearningRecordBean itemData = mItemData;
        MineUserDetailsContract.View presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onBookDetails(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemUserStudentBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserStudentBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserStudentBookBinding)DataBindingUtil.<ItemUserStudentBookBinding>inflate(inflater, com.android.xxbookread.R.layout.item_user_student_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserStudentBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserStudentBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds through
        // bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_user_student_book, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserStudentBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserStudentBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_user_student_book carries this tag; any other view is rejected before
        // the constructor maps slots on it.
        if (!"layout/item_user_student_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserStudentBookBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
