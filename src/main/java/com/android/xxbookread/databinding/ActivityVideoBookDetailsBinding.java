/*
 * Binds the video book details layout to two variables: an activity that handles clicks, and a
 * details bean whose bookshelf flag chooses the icon on ivRight. The constructor maps the inflated
 * views into slots, creates five click listeners with ids 1 to 5 and marks everything dirty.
 * Setters and observable callbacks then OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, attaches the listeners only
 * on a full invalidation, and recomputes the icon when the bean or its bookshelf field changed.
 * Clicks return through _internalCallbackOnClick, which reads the current activity and bean when
 * the click fires.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

public class ActivityVideoBookDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings receives null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.rl_bottom, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_listening_books, 10);
        sViewsWithIds.put(R.id.tv_buy, 11);
        sViewsWithIds.put(R.id.tv_free_listening, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.ImageView ivRight2;
    /**
     * The root LinearLayout sits at slot 0 and has no id, so this field is the only way the
     * binding reaches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The RelativeLayout at slot 5 gets listener 5, so clicking it calls onAudioBookOrder on the
     * activity.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final com.lihang.ShadowLayout rlBottom;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvAddBookList;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvFreeListening;
    @NonNull
    public final android.widget.TextView tvListeningBooks;
    @NonNull
    public final android.widget.TextView tvTryRead;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity mView;
    /**
     * Once setData registers this bean under local field id 0, its property changes arrive through
     * onFieldChange and set dirty bits.
     */
    @Nullable
    private com.android.xxbookread.bean.VideoBookDetailsBean mData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in the
     * constructor. The number in the field name is not that id: this one carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves one observable slot, local field id 0, for the bean.
     * mapBindings fills the 13 slots from the view tags and sViewsWithIds. Views that take
     * bindings then have their tag cleared, and setRootTag links the root view back to this
     * binding.
     */
    public ActivityVideoBookDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivRight = (android.widget.ImageView) bindings[1];
        this.ivRight.setTag(null);
        this.ivRight2 = (android.widget.ImageView) bindings[2];
        this.ivRight2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindings[7];
        this.rlBottom = (com.lihang.ShadowLayout) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.tvAddBookList = (com.android.xxbookread.view.MediumBoldTextView) bindings[3];
        this.tvAddBookList.setTag(null);
        this.tvBuy = (android.widget.TextView) bindings[11];
        this.tvFreeListening = (android.widget.TextView) bindings[12];
        this.tvListeningBooks = (android.widget.TextView) bindings[10];
        this.tvTryRead = (android.widget.TextView) bindings[4];
        this.tvTryRead.setTag(null);
        this.view = (android.view.View) bindings[9];
        setRootTag(root);
        // listeners
        mCallback203 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback199 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback201 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback202 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback200 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Leaves flag 0x8 set, so the first executeBindings both attaches the listeners and sets
        // the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, so the all-ones
                // start value and any pending bits collapse to 0x8. Because 0x8 lies inside the
                // 0xd mask, a full invalidation also recomputes the icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter or tracked field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 29 selects the activity and id 5 the bean; these match the ids the setters
        // notify. Any other id returns false, so the caller can tell this layout has no such
        // variable.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity) variable);
        }
        else if (5 == variableId) {
            setData((com.android.xxbookread.bean.VideoBookDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests, so swapping the activity
            // redraws nothing. The click handlers simply read mView when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity getView() {
        return mView;
    }

    public void setData(@Nullable com.android.xxbookread.bean.VideoBookDetailsBean Data) {
        // Moves the change listener from the previous bean to this one at local field id 0, so
        // later property changes reach onChangeData; a null bean leaves nothing observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.VideoBookDetailsBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is ever registered. Any other id reports no change, so no
        // rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.android.xxbookread.bean.VideoBookDetailsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property change into dirty bits. Id 0 means the whole bean and sets 0x1; id 3
     * is bookshelf and sets 0x4; both bits fall in the 0xd mask. Any other property returns false
     * and causes no rebind.
     */
    private boolean onChangeData(com.android.xxbookread.bean.VideoBookDetailsBean Data, int fieldId) {
        // field 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field 3: data.bookshelf changed
        else if (fieldId == 3) {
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
        // Copying and clearing in one locked step means bits set by another thread while this pass
        // runs are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity View = mView;
        com.android.xxbookread.bean.VideoBookDetailsBean Data = mData;
        boolean bookshelfData = false;
        android.graphics.drawable.Drawable bookshelfIvRightAndroidDrawableIvVideoDetailsAddBookPlacalData = null;

        // The 0xd mask covers the bean (0x1), bookshelf (0x4) and full invalidation (0x8).
        // Example: toggling bookshelf gives 0x4, and 0x4 & 0xd = 0x4, so the icon is recomputed
        // while the listener block is skipped because 0x8 is clear.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no bean, bookshelf stays false and the plain add-book icon is chosen.
                if (Data != null) {
                    // read data.bookshelf
                    bookshelfData = Data.bookshelf;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (bookshelfData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.bookshelf ? @drawable/ic_video_details_add_book_select : @drawable/ic_video_details_add_book
                bookshelfIvRightAndroidDrawableIvVideoDetailsAddBookPlacalData = bookshelfData ? getDrawableFromResource(ivRight, R.drawable.ic_video_details_add_book_select) : getDrawableFromResource(ivRight, R.drawable.ic_video_details_add_book);
        }
        // Only invalidateAll sets 0x8, so listeners are attached once after construction or a full
        // invalidation and never on bean changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivRight, mCallback199);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivRight2, mCallback200);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView5, mCallback203);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvAddBookList, mCallback201);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvTryRead, mCallback202);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd test as the computation above, so the drawable is applied on
            // exactly the passes that computed it.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, bookshelfIvRightAndroidDrawableIvVideoDetailsAddBookPlacalData);
        }
    }

    /**
     * Routes a click by source id: 1 (ivRight) calls onAddBookWish(data), 2 (ivRight2) calls
     * share(data), 3 (tvAddBookList) calls onAddBookList, 4 (tvTryRead) calls onAudition, and 5
     * (mboundView5) calls onAudioBookOrder. With no activity set the click does nothing, and the
     * bean is passed even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.android.xxbookread.bean.VideoBookDetailsBean data = mData;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onAddBookWish(data)
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onAddBookWish(data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.android.xxbookread.bean.VideoBookDetailsBean data = mData;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.share(data)
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.share(data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onAddBookList()
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onAddBookList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onAudition()
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onAudition();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onAudioBookOrder()
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onAudioBookOrder();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityVideoBookDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent and attach flag, DataBindingUtil does the inflation and builds this binding
     * for the layout.
     */
    @NonNull
    public static ActivityVideoBookDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVideoBookDetailsBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_video_book_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoBookDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, then goes through bind so the root tag is checked.
     */
    @NonNull
    public static ActivityVideoBookDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_video_book_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoBookDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry this layout's root tag. Any other view, including one with no tag,
     * throws RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivityVideoBookDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_video_book_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBookDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): view
        flag 2 (0x4L): data.bookshelf
        flag 3 (0x8L): null
        flag 4 (0x10L): data.bookshelf ? @drawable/ic_video_details_add_book_select : @drawable/ic_video_details_add_book
        flag 5 (0x20L): data.bookshelf ? @drawable/ic_video_details_add_book_select : @drawable/ic_video_details_add_book
    flag mapping end*/
}
