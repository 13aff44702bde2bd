/*
 * Binds a feed item's action row to a SquareListBean and a SquareItemInfoView. setItemData and
 * setView each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, derives the digg flag and the digg, comment and repost counts from the
 * bean, and writes them into the image selector and two text views. On a full rebind the two
 * clickable layouts get numbered listeners, and _internalCallbackOnClick forwards their clicks to
 * onSupport or onShare on the current view object, if one is set.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ViewItemInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are located by id into slots 6 to 8, and their tags are
        // left as they are.
        sViewsWithIds.put(R.id.rl_message, 6);
        sViewsWithIds.put(R.id.iv_message, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.android.xxbookread.widget.view.ImageSelectView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout rlMessage;
    // variables
    @Nullable
    private com.android.xxbookread.bean.SquareListBean mItemData;
    @Nullable
    private com.android.xxbookread.view.square.SquareItemInfoView mView;
    /**
     * Bits are 0x1 for item data, 0x2 for the view and 0x4 for a full rebind. Starting at -1 sets
     * every bit until invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewItemInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: 0 to 5 are tagged views whose tags are cleared below, and 6 to 8 come from
        // sViewsWithIds. The slot order must match the layout for the casts to hold.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivMessage = (android.widget.ImageView) bindings[7];
        this.ivShare = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.android.xxbookread.widget.view.ImageSelectView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMessage = (android.widget.RelativeLayout) bindings[6];
        setRootTag(root);
        // listeners
        mCallback328 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback329 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. The item mask 0x5 includes it, so the counts are redrawn as
                // well, and the view bit is not needed because mView is read at click time.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Numeric ids are 16 for itemData and 29 for view; any other id returns false.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.SquareListBean) variable);
        }
        else if (29 == variableId) {
            setView((com.android.xxbookread.view.square.SquareItemInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.SquareListBean ItemData) {
        this.mItemData = ItemData;
        // Editing the bean's fields in place sets no bit, so the row refreshes only when a setter
        // or invalidateAll is called.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.SquareListBean getItemData() {
        return mItemData;
    }

    public void setView(@Nullable com.android.xxbookread.view.square.SquareItemInfoView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No branch of executeBindings tests 0x2, so this rebind changes no view and the new
        // object takes the next click.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.view.square.SquareItemInfoView getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.SquareListBean itemData = mItemData;
        java.lang.String commentCountText = null;
        java.lang.String repostCountText = null;
        boolean isDigg = false;
        int itemDataFeedCountsDiggCount = 0;
        com.android.xxbookread.bean.SquareListBean.FeedCountsBean itemDataFeedCounts = null;

        // Mask 0x5 covers an item change (0x1) or a full rebind (0x4). A null bean or null
        // feedCounts leaves every count at 0, so the texts read "0" and isDigg is false. For
        // example, is_digg 1 with digg_count 5, comment_count 12 and repost_count 0 gives isDigg
        // true, 5, "12" and "0".
        if ((dirtyFlags & 0x5L) != 0) {
            int itemDataIs_digg = 0;
            int itemDataFeedCountsCommentCount = 0;
            int itemDataFeedCountsRepostCount = 0;
            if (itemData != null) {
                itemDataFeedCounts = itemData.feedCounts;
                itemDataIs_digg = itemData.is_digg;
            }
            if (itemDataFeedCounts != null) {
                itemDataFeedCountsDiggCount = itemDataFeedCounts.digg_count;
                itemDataFeedCountsCommentCount = itemDataFeedCounts.comment_count;
                itemDataFeedCountsRepostCount = itemDataFeedCounts.repost_count;
            }
            // Only exactly 1 counts as digg; 0, 2 or any other value gives false.
            isDigg = itemDataIs_digg == 1;
            commentCountText = java.lang.String.valueOf(itemDataFeedCountsCommentCount);
            repostCountText = java.lang.String.valueOf(itemDataFeedCountsRepostCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.android.xxbookread.widget.view.ImageSelectView.onViewImageIsSelect(this.mboundView2, isDigg, itemDataFeedCountsDiggCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, repostCountText);
        }
        // Listeners are attached only on a full rebind, and later item changes reuse them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView1, mCallback328);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView4, mCallback329);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.android.xxbookread.view.square.SquareItemInfoView view = mView;
        // view != null
        boolean viewJavaLangObjectNull1 = false;


        // 1 calls onSupport and 2 calls onShare; a null mView drops the click.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    view.onSupport();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull1 = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull1) {


                    view.onShare();
                }
                break;
            }
        }
    }

    @NonNull
    public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewItemInfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.view_item_info, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Anything else, a null tag
        // included, throws a RuntimeException that names the tag found.
        if (!"layout/view_item_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemInfoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the constructor passes 0), so
        // field changes never mark bits.
        return false;
    }
    // Listeners
    private final View.OnClickListener mCallback328;
    private final View.OnClickListener mCallback329;
}
