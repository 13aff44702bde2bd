/*
 * Binds one row of a liked-list layout to a MineBookLikeBean.DataBean, a MineBookLikeContract.View
 * presenter and an Integer position. Each setter stores its value, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * object lock, formats the item's fields into the cover image and four text views, and attaches
 * click listeners only after a full invalidation. Clicks on the root and on tvUploadCount both
 * arrive at _internalCallbackOnClick, which reads the presenter, position and item at click time
 * and forwards to onItemClick or onCancelLike. Instances come from the static inflate and bind
 * methods, which require the layout's tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineBookLikeBean;
import com.android.xxbookread.part.home.contract.MineBookLikeContract;
import com.android.xxbookread.widget.utils.TimeUtils;

public class FragmentMineLikeCreatedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with no binding expression are found by id. Indices 7 and 8 follow the tagged
        // views 0 to 6, so mapBindings below needs an array of 9.
        sViewsWithIds.put(R.id.fl_book_cover_holder, 7);
        sViewsWithIds.put(R.id.ll_count, 8);
    }

    // views
    @NonNull
    public final FrameLayout flBookCoverHolder;
    @NonNull
    public final ImageView ivBookCover;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvBookAuthor;
    @NonNull
    public final TextView tvBookDesc;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvLastUploadTime;
    @NonNull
    public final ImageView tvUploadCount;
    // variables
    @Nullable
    private MineBookLikeBean.DataBean mItemData;
    /**
     * Only the click handler reads this to act on it; executeBindings sets no view from it.
     * Replacing it therefore takes effect on the next click without any view being touched.
     */
    @Nullable
    private MineBookLikeContract.View mPresenter;
    @Nullable
    private Integer mItemPosition;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancelLike;
    /**
     * Created once in the constructor with source id 1, while mCallbackCancelLike uses id 2. That
     * id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackItemClick;

    public FragmentMineLikeCreatedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns the views by index: tagged views by their tag
        // number, and the two untagged ones through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flBookCoverHolder = (FrameLayout) bindings[7];
        this.ivBookCover = (ImageView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find the view. For the root,
        // this also means a later bind on the same view fails its tag check.
        this.ivBookCover.setTag(null);
        this.llCount = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBookAuthor = (TextView) bindings[4];
        this.tvBookAuthor.setTag(null);
        this.tvBookDesc = (TextView) bindings[3];
        this.tvBookDesc.setTag(null);
        this.tvBookName = (TextView) bindings[2];
        this.tvBookName.setTag(null);
        this.tvLastUploadTime = (TextView) bindings[5];
        this.tvLastUploadTime.setTag(null);
        this.tvUploadCount = (ImageView) bindings[6];
        this.tvUploadCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCancelLike = new OnClickListener(this, 2);
        mCallbackItemClick = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which sets the initial texts, the image and the
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. 0x8 is the bit with no variable, and both masks in
     * executeBindings include it, so the next pass reapplies every text, the image and both click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings zeroes the flags, so this turns
     * false once a pass has run with no setter called since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; 16, 21 and 17 are the same ids each setter passes
     * to notifyPropertyChanged. An unknown id stores nothing and returns false, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((MineBookLikeBean.DataBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((MineBookLikeContract.View) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which falls inside the 0x9 mask, so the next pass rewrites the image and all
     * four texts from this item.
     */
    public void setItemData(@Nullable MineBookLikeBean.DataBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MineBookLikeBean.DataBean getItemData() {
        return mItemData;
    }

    /**
     * Sets only 0x2, which neither mask in executeBindings tests, so the pass it requests updates
     * no view. The new presenter is still used, because the click handler reads mPresenter at the
     * moment of the click.
     */
    public void setPresenter(@Nullable MineBookLikeContract.View Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public MineBookLikeContract.View getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x4 likewise changes no view; the position only matters for what a click passes to the
     * presenter.
     */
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

    /**
     * Returns false because the constructor passes 0 observable fields to the superclass, so no
     * field change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock lets a setter that runs during this pass
        // set its bit again afterwards, which earns a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfItemDataCountBook = null;
        int itemDataCreateTime = 0;
        java.lang.String itemDataListName = null;
        int itemDataCount = 0;
        java.lang.String javaLangStringBeijingTimeTimeUtilsParseTimeLongItemDataCreateTime = null;
        java.lang.String itemDataListDesc = null;
        java.lang.String itemDataPicture = null;
        com.android.xxbookread.bean.MineBookLikeBean.DataBean itemData = mItemData;
        com.android.xxbookread.part.home.contract.MineBookLikeContract.View presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        // Example: after only setItemData, dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so this
        // block runs. After only setPresenter, 0x2 & 0x9 is 0 and the block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the defaults stay in place: time 0 still goes through
                // TimeUtils.parseTimeLong, the count text shows 0 between its prefix and suffix,
                // and name, description and picture are null.
                if (itemData != null) {
                    // read itemData.create_time
                    itemDataCreateTime = itemData.create_time;
                    // read itemData.list_name
                    itemDataListName = itemData.list_name;
                    // read itemData.count
                    itemDataCount = itemData.count;
                    // read itemData.list_desc
                    itemDataListDesc = itemData.list_desc;
                    // read itemData.picture
                    itemDataPicture = itemData.picture;
                }


                // read TimeUtils.parseTimeLong(itemData.create_time)
                javaLangStringBeijingTimeTimeUtilsParseTimeLongItemDataCreateTime = TimeUtils.parseTimeLong(itemDataCreateTime);
                // read String.valueOf(itemData.count)
                javaLangStringValueOfItemDataCountBook = java.lang.String.valueOf(itemDataCount);


                // read ("创建时间 ") + (TimeUtils.parseTimeLong(itemData.create_time))
                javaLangStringBeijingTimeTimeUtilsParseTimeLongItemDataCreateTime = ("创建时间 ") + (javaLangStringBeijingTimeTimeUtilsParseTimeLongItemDataCreateTime);
                // read ("共") + (String.valueOf(itemData.count))
                javaLangStringValueOfItemDataCountBook = ("共") + (javaLangStringValueOfItemDataCountBook);


                // read ("共") + (String.valueOf(itemData.count)) + ("本书")
                javaLangStringValueOfItemDataCountBook = (javaLangStringValueOfItemDataCountBook) + ("本书");
        }
        // The count sentence built above goes into tvBookAuthor and the prefixed creation time
        // into tvLastUploadTime. The picture is drawn through DataBindingUtils.onDisplayRadius.
        if ((dirtyFlags & 0x9L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayRadius(this.ivBookCover, itemDataPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, javaLangStringValueOfItemDataCountBook);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, itemDataListDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemDataListName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUploadTime, javaLangStringBeijingTimeTimeUtilsParseTimeLongItemDataCreateTime);
        }
        // Only a full invalidation sets 0x8, so listeners are attached on the first pass and after
        // invalidateAll, not on every item change. They stay correct because they read the
        // variables at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rootLayout, this.mCallbackItemClick);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvUploadCount, this.mCallbackCancelLike);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each listener in the constructor: 1 for the root row and 2
        // for tvUploadCount.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemData
                com.android.xxbookread.bean.MineBookLikeBean.DataBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.home.contract.MineBookLikeContract.View presenter = mPresenter;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter the click is dropped. Position and item are passed as read
                // just now, so either may be null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
            // Uses the same null check as the row click, but forwards to onCancelLike and is
            // reached only from tvUploadCount.
            case 2: {
                // localize variables for thread safety
                // itemData
                com.android.xxbookread.bean.MineBookLikeBean.DataBean itemData = mItemData;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.android.xxbookread.part.home.contract.MineBookLikeContract.View presenter = mPresenter;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCancelLike(itemPosition, itemData);
                }
                break;
            }
        }
    }
    /**
     * Inflates through DataBindingUtil, which builds this binding for the layout and attaches it
     * to root when attachToRoot is true.
     */
    @NonNull
    public static FragmentMineLikeCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineLikeCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineLikeCreatedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.android.xxbookread.R.layout.fragment_mine_like_created, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineLikeCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineLikeCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check there applies.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.fragment_mine_like_created, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineLikeCreatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineLikeCreatedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag, otherwise a RuntimeException is thrown.
        // Because the constructor clears the root's tag through rootLayout, binding the same view
        // a second time also fails here.
        if (!"layout/fragment_mine_like_created_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineLikeCreatedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
