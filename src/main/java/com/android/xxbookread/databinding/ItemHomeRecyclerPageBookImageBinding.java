/*
 * Binds a home-page row for one HomeBookListBean.ListBean: a cover image, a type badge and a
 * title. setItemData sets bit 0x1 and requests a rebind. executeBindings then copies and clears
 * the flags under the object lock and pushes pic, resource_type and title into the views. The
 * cover image and the badge are set through DataBindingUtils helpers, and the title through the
 * standard TextView adapter.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeBookListBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemHomeRecyclerPageBookImageBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout ivImage;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    private final ImageView mBookTypeView;
    @NonNull
    private final TextView mTitleView;
    /**
     * Accessed only under synchronized(this). It starts with all bits set until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    @Nullable
    private HomeBookListBean.ListBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    
    public ItemHomeRecyclerPageBookImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 come from binding tags, and 4 is the ShadowLayout matched through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivImage = (ShadowLayout) bindings[4];
        this.ivImage1 = (ImageView) bindings[1];
        this.ivImage1.setTag(null);
        this.llContent = (RelativeLayout) bindings[0];
        this.llContent.setTag(null);
        this.mBookTypeView = (ImageView) bindings[2];
        this.mBookTypeView.setTag(null);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        setRootTag(root);
        // Makes the first binding pass a full refresh, so all three views are filled even if
        // setItemData is never called.
        invalidateAll();
    }
    
    /**
     * Sets bit 0x8, which falls inside the 0x9 mask, so a full refresh rewrites the image, badge
     * and title.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    // variable ids: 16 = itemData, 21 = presenter, 17 = itemPosition
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave all state untouched; a wrong-typed value for a known
        // id fails at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((HomeBookListBean.ListBean) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItemData(@Nullable HomeBookListBean.ListBean ItemData) {
        // The field is written before the dirty bit, so the scheduled pass reads this item;
        // requestRebind only schedules the pass, so repeated calls collapse into one pass.
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Nullable
    public HomeBookListBean.ListBean getItemData() {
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
    }
    
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Swaps the flags to zero inside the lock, so a change made during the pass marks a new bit
     * and is picked up by the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            
        }
        HomeBookListBean.ListBean itemData = mItemData;
        java.lang.String title = null;
        int resourceType = 0;
        java.lang.String pic = null;
        
        // Mask 0x9 means an item change or a full refresh; bits 0x2 and 0x4 alone cause no work
        // here.
        if ((dirtyFlags & 0x9L) != 0) {
            
            
            // A null item leaves pic and title null and resourceType 0. Those defaults are still
            // passed to the helpers below, so the views are reset rather than left showing the
            // previous row.
            if (itemData != null) {
                // read itemData.pic
                pic = itemData.pic;
                // read itemData.title
                title = itemData.title;
                // read itemData.resource_type
                resourceType = itemData.resource_type;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The image URL goes to DataBindingUtils.onDisplayImage and the type code to
            // onBookTypeImage, so how an image or badge is shown for a given value is decided
            // inside those helpers.
            DataBindingUtils.onDisplayImage(this.ivImage1, pic);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.mBookTypeView, resourceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, title);
        }
    }
    
    /**
     * The overloads with a root go through DataBindingUtil with this layout. The inflater-only
     * overloads inflate with no parent and hand the view to bind.
     */
    @NonNull
    public static ItemHomeRecyclerPageBookImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemHomeRecyclerPageBookImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeRecyclerPageBookImageBinding) DataBindingUtil.<ItemHomeRecyclerPageBookImageBinding>inflate(inflater, R.layout.item_home_recycler_page_book_image, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ItemHomeRecyclerPageBookImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemHomeRecyclerPageBookImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_recycler_page_book_image, null, false), bindingComponent);
    }
    
    @NonNull
    public static ItemHomeRecyclerPageBookImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemHomeRecyclerPageBookImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_home_recycler_page_book_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecyclerPageBookImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        
        
        // Only the ShadowLayout is matched by id, into slot 4; the other four views are matched by
        // binding tag.
        sViewsWithIds.put(R.id.iv_image, 4);
    }
}
