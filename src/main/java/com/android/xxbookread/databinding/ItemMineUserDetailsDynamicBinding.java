/*
 * Gives typed access to the views of one row of a user's activity list: an avatar, review text, a
 * book block with image, description and author, and a support area, all found by id. The three
 * variables can be set and read back, but setting them neither marks dirty bits nor requests a
 * rebind. executeBindings only clears the flags, so this class fills in no view. Callers populate
 * the public view fields themselves after getting the binding through inflate or bind.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.activity.MineUserDetailsActivity;

public class ItemMineUserDetailsDynamicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view is located by id, in slots 1 to 7, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_avatar, 1);
        sViewsWithIds.put(R.id.tv_review_content, 2);
        sViewsWithIds.put(R.id.rl_book_content, 3);
        sViewsWithIds.put(R.id.tv_book_desc, 4);
        sViewsWithIds.put(R.id.iv_book_image, 5);
        sViewsWithIds.put(R.id.tv_book_author, 6);
        sViewsWithIds.put(R.id.ll_support, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView icAvatar;
    @NonNull
    public final android.widget.ImageView ivBookImage;
    @NonNull
    public final android.widget.LinearLayout llSupport;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlBookContent;
    @NonNull
    public final android.widget.TextView tvBookAuthor;
    @NonNull
    public final android.widget.TextView tvBookDesc;
    @NonNull
    public final android.widget.TextView tvReviewContent;
    // variables
    @Nullable
    private Object mItemData;
    @Nullable
    private MineUserDetailsActivity mPresenter;
    @Nullable
    private Integer mItemPosition;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only place bits are set; the next executeBindings clears them, after
                // which hasPendingBindings reports false.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this returns true from invalidateAll until
            // the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 16 itemData, 21 presenter, 17 itemPosition
        boolean variableSet = true;
        // itemData accepts any object, while a presenter that isn't a MineUserDetailsActivity
        // fails the cast with a ClassCastException; unknown ids return false.
        if (16 == variableId) {
            setItemData((Object) variable);
        }
        else if (21 == variableId) {
            setPresenter((MineUserDetailsActivity) variable);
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
     * Stores the value only: unlike the setters of ItemMineSetupBinding, no dirty bit,
     * notification or rebind follows, and the same holds for the presenter and position setters.
     */
    public void setItemData(@Nullable Object ItemData) {
        this.mItemData = ItemData;
    }
    @Nullable
    public Object getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable MineUserDetailsActivity Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public MineUserDetailsActivity getPresenter() {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, and no view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
    public ItemMineUserDetailsDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Eight slots hold the root at index 0 and the seven id-mapped views at indices 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.icAvatar = (android.widget.ImageView) bindings[1];
        this.ivBookImage = (android.widget.ImageView) bindings[5];
        this.llSupport = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the other views were found by id.
        this.rootLayout.setTag(null);
        this.rlBookContent = (android.widget.RelativeLayout) bindings[3];
        this.tvBookAuthor = (android.widget.TextView) bindings[6];
        this.tvBookDesc = (android.widget.TextView) bindings[4];
        this.tvReviewContent = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the 0x8 bit and schedules a pass whose only effect is clearing it again.
        invalidateAll();
    }
    @NonNull
    public static ItemMineUserDetailsDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineUserDetailsDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the tag on its root.
        return (ItemMineUserDetailsDynamicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mine_user_details_dynamic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineUserDetailsDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineUserDetailsDynamicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.item_mine_user_details_dynamic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineUserDetailsDynamicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineUserDetailsDynamicBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag isn't the one written for item_mine_user_details_dynamic is rejected
        // with a RuntimeException.
        if (!"layout/item_mine_user_details_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineUserDetailsDynamicBinding(bindingComponent, view);
    }
}
