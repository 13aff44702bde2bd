/*
 * Binds one user entry of a square header list: an avatar drawn from the item's picture, plus a
 * text view looked up by id. Callers get an instance through the static inflate or bind factories,
 * which check the root tag and call the constructor. The constructor maps the views and schedules
 * a full first pass. Setters store variables and record change bits in mDirtyFlags;
 * executeBindings later snapshots those bits and pushes only the affected values to views. Only
 * the item data reaches the screen, while presenter and position are just stored and returned by
 * their getters.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemSquareHeadUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Registers tv_content by id so mapBindings stores it at slot 2 of the bindings array,
        // where the constructor reads it back as tvContent.
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    @NonNull
    public final ImageView ivAvatar;
    @Nullable
    private SquareBean.NowDoingBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    /**
     * Bit set of pending changes: 0x1 item data, 0x2 presenter, 0x4 position, 0x8 full refresh. It
     * starts as all ones and is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSquareHeadUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into a three-slot array: slots 0 and 1 come from the layout's
        // binding tags, slot 2 from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        // Root and avatar tags are cleared once mapped; tvContent, found by id, keeps its tag
        // untouched.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[2];
        setRootTag(root);
        // Makes the first executeBindings draw the avatar even if setItemData is never called,
        // because the 0x8 bit passes the 0x9 test there.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the flags: 0x8 alone is enough because the update check
                // in executeBindings includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; 16 is the same id setItemData passes to
        // notifyPropertyChanged. An unknown id returns false so the caller knows this layout has
        // no such variable, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((SquareBean.NowDoingBean) variable);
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

    public void setItemData(@Nullable SquareBean.NowDoingBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Marks bit 0x1 under the lock, so a concurrent executeBindings either sees it now or
            // on the pass requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SquareBean.NowDoingBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, so this call
        // alone changes nothing on screen.
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Like setPresenter, only stores the value without marking anything dirty.
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs after this point sets fresh
            // bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataPicture = null;
        SquareBean.NowDoingBean itemData = mItemData;

        // 0x9 means item data changed or a full refresh is pending. With null item data the
        // picture stays null, and that null is still passed to the avatar loader.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.picture
                    itemDataPicture = itemData.picture;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, itemDataPicture);
        }
    }
    @NonNull
    public static ItemSquareHeadUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareHeadUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSquareHeadUserBinding)DataBindingUtil.<ItemSquareHeadUserBinding>inflate(inflater, R.layout.item_square_head_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquareHeadUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareHeadUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the tag check below
        // applies here too.
        return bind(inflater.inflate(R.layout.item_square_head_user, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquareHeadUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareHeadUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_square_head_user carries this root tag; any other view,
        // or one with no tag, fails with a RuntimeException that names the tag found.
        if (!"layout/item_square_head_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquareHeadUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
