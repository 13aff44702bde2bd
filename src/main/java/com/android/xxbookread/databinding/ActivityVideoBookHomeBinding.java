/*
 * Connects the clickable views of the video book home layout to a contract View that handles
 * section, play and dismiss actions. It observes no data. The constructor maps 24 view slots,
 * creates six click listeners with ids 1 to 6 and invalidates, and executeBindings attaches those
 * listeners only when the full-invalidation bit 0x2 is set. setView stores the handler and marks
 * bit 0x1, which redraws nothing, because _internalCallbackOnClick reads mView at each click and
 * skips the call when it is null.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

public class ActivityVideoBookHomeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings receives null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot. Slots 0 to 6 hold views that carry binding tags, and
     * these entries fill slots 7 to 23, giving the 24 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.sc_content, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.tv_like, 12);
        sViewsWithIds.put(R.id.recyclerView_like, 13);
        sViewsWithIds.put(R.id.tv_recommend_book, 14);
        sViewsWithIds.put(R.id.recyclerView_recommend_book, 15);
        sViewsWithIds.put(R.id.tv_new_book, 16);
        sViewsWithIds.put(R.id.recyclerView_new_book, 17);
        sViewsWithIds.put(R.id.tv_free_book, 18);
        sViewsWithIds.put(R.id.recyclerView_new_free, 19);
        sViewsWithIds.put(R.id.rl_bottom, 20);
        sViewsWithIds.put(R.id.rl_play_info, 21);
        sViewsWithIds.put(R.id.rl_song, 22);
        sViewsWithIds.put(R.id.iv_video_image, 23);
    }
    // views
    @NonNull
    public final com.android.xxbookread.widget.loopviewpage.AutoSwitchView banner;
    /**
     * The ImageView at slot 5 gets listener 5, so clicking it calls onCheckPlay.
     */
    @NonNull
    public final android.widget.ImageView ivPlayStatus;
    @NonNull
    public final com.android.xxbookread.view.AroundCircleView ivVideoImage;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * The root RelativeLayout sits at slot 0 and has no id, so this field is the only way the
     * binding reaches it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayouts at slots 1 to 4 get listeners 1 to 4, which call onLike, onRecommendBook,
     * onNewBook and onLimitedConcession in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The ImageView at slot 6 gets listener 6, so clicking it calls onDismissVideoPlay.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewLike;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewNewBook;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewNewFree;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewRecommendBook;
    @NonNull
    public final com.android.recyclerviewrefresh.TwinklingRefreshLayout refresh;
    @NonNull
    public final com.lihang.ShadowLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlPlayInfo;
    @NonNull
    public final android.widget.RelativeLayout rlSong;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scContent;
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolbar;
    @NonNull
    public final android.widget.LinearLayout tvFreeBook;
    @NonNull
    public final android.widget.LinearLayout tvLike;
    @NonNull
    public final android.widget.LinearLayout tvNewBook;
    @NonNull
    public final android.widget.LinearLayout tvRecommendBook;
    // variables
    @Nullable
    private com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in the
     * constructor. The number in the field name is not that id: this one carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle. Views that take bindings have their tag cleared after mapBindings, and
     * setRootTag links the root back to this binding.
     */
    public ActivityVideoBookHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.banner = (com.android.xxbookread.widget.loopviewpage.AutoSwitchView) bindings[11];
        this.ivPlayStatus = (android.widget.ImageView) bindings[5];
        this.ivPlayStatus.setTag(null);
        this.ivVideoImage = (com.android.xxbookread.view.AroundCircleView) bindings[23];
        this.llContent = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewLike = (android.support.v7.widget.RecyclerView) bindings[13];
        this.recyclerViewNewBook = (android.support.v7.widget.RecyclerView) bindings[17];
        this.recyclerViewNewFree = (android.support.v7.widget.RecyclerView) bindings[19];
        this.recyclerViewRecommendBook = (android.support.v7.widget.RecyclerView) bindings[15];
        this.refresh = (com.android.recyclerviewrefresh.TwinklingRefreshLayout) bindings[8];
        this.rlBottom = (com.lihang.ShadowLayout) bindings[20];
        this.rlPlayInfo = (android.widget.RelativeLayout) bindings[21];
        this.rlSong = (android.widget.RelativeLayout) bindings[22];
        this.scContent = (android.support.v4.widget.NestedScrollView) bindings[9];
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[7];
        this.tvFreeBook = (android.widget.LinearLayout) bindings[18];
        this.tvLike = (android.widget.LinearLayout) bindings[12];
        this.tvNewBook = (android.widget.LinearLayout) bindings[16];
        this.tvRecommendBook = (android.widget.LinearLayout) bindings[14];
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Leaves flag 0x2 set, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, so the all-ones
                // start value collapses to 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flags, and again after setView or
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29, the handler, exists in this layout. Any other id returns false.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new handler triggers a pass that changes
            // no view. Clicks read mView directly when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View getView() {
        return mView;
    }

    /**
     * No observable is ever registered, so every field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps bits set concurrently for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View View = mView;
        // Only a full invalidation sets 0x2, so listeners are attached once per invalidation and
        // setView alone never reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivPlayStatus, mCallback23);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView1, mCallback19);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView2, mCallback20);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView3, mCallback21);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView4, mCallback22);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView6, mCallback24);
        }
    }

    /**
     * Routes a click by source id: 1 to 4 (mboundView1 to mboundView4) call onLike,
     * onRecommendBook, onNewBook and onLimitedConcession; 5 (ivPlayStatus) calls onCheckPlay; 6
     * (mboundView6) calls onDismissVideoPlay. With no handler set the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onLike()
                com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onLike();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onRecommendBook()
                com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onRecommendBook();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onNewBook()
                com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onNewBook();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onLimitedConcession()
                com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onLimitedConcession();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onCheckPlay()
                com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onCheckPlay();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.onDismissVideoPlay()
                com.android.xxbookread.part.videobook.contract.VideoBookHomeContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onDismissVideoPlay();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityVideoBookHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent and attach flag, DataBindingUtil does the inflation and builds this binding
     * for the layout.
     */
    @NonNull
    public static ActivityVideoBookHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityVideoBookHomeBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_video_book_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoBookHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, then goes through bind so the root tag is checked.
     */
    @NonNull
    public static ActivityVideoBookHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_video_book_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoBookHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry this layout's root tag. Any other view, including one with no tag,
     * throws RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivityVideoBookHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_video_book_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBookHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
