/*
 * Binds a row inside a RelativeLayout that shows an image resource and a name from a
 * MineConcernFollowBean and reports taps on the row to a BaseBindingItemPresenter. Setters for
 * item, presenter and position each set a bit in mDirtyFlags and request a rebind. executeBindings
 * clears the bits under the lock, sets the image and name when the item changes, and attaches the
 * single click listener on a full refresh. A tap calls onItemClick with the position and item read
 * at that moment. ivAuthor and tvFollow are exposed but get no data here.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineConcernFollowBean;

public class ItemMineConcernFollowBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
            // ivAuthor and tvFollow are found by id into slots 3 and 4. They receive no data and
            // keep their tags.
            sViewsWithIds.put(R.id.iv_author, 3);
            sViewsWithIds.put(R.id.tv_follow, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView ivAuthor;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private MineConcernFollowBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback325;

    public ItemMineConcernFollowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the image, 2 the name, 3 the author image and 4 the follow
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iv = (android.widget.ImageView) bindings[1];
        this.iv.setTag(null);
        this.ivAuthor = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollow = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback325 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means a full refresh. It is the only bit that attaches the row
                // listener, and it also passes the 0x9 mask for image and name.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16, 21 and 17 select item, presenter and position, and any other id returns false. A
            // value of the wrong type throws ClassCastException.
            if (16 == variableId) {
                setItemData((MineConcernFollowBean) variable);
            }
            else if (21 == variableId) {
                setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
            }
            else if (17 == variableId) {
                setItemPosition((Integer) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable MineConcernFollowBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MineConcernFollowBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter is read only inside the click handler, so this bit leads to a pass
            // that writes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so a setter running during this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        MineConcernFollowBean itemData = mItemData;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // url is an int resource value. It stays 0 when no item is set and is handed to onImageRes
        // unchanged.
        int ItemDataUrl = 0;
        java.lang.String ItemDataName = null;

        // Mask 0x9 is the item bit plus the full-refresh bit. After setPresenter the flags are
        // 0x2, and 0x2 & 0x9 = 0, so image and name are not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.url
                    ItemDataUrl = itemData.url;
                    // read itemData.name
                    ItemDataName = itemData.name;
                }
        }
        // A data change alone, with flags 0x1, gives 0x1 & 0x8 = 0, so the listener is attached
        // only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, (android.view.View.OnClickListener) mCallback325);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Image and name are written together. With a null item they get 0 and null.
            com.android.xxbookread.widget.utils.DataBindingUtils.onImageRes(this.iv, ItemDataUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemDataName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        MineConcernFollowBean itemData = mItemData;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the tap is dropped. The position goes through as an Integer, so it
        // may be null.
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemMineConcernFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineConcernFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMineConcernFollowBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine_concern_follow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineConcernFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineConcernFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.item_mine_concern_follow, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMineConcernFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineConcernFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's throws RuntimeException with that tag instead
        // of being bound.
        if (!"layout/item_mine_concern_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineConcernFollowBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
