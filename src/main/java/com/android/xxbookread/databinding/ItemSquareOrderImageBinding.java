/*
 * Binds a square resource list item showing a thumbnail, a type badge chosen from the item's order
 * type and a title, inside the sl_image layout, with the whole row clickable. The static factories
 * inflate or verify the layout and construct the binding, which maps five views, creates one click
 * callback and schedules a full first pass. Setters store item, presenter and position, set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots the bits, refreshes image, badge
 * and title when the item changes, and attaches the click listener on a full refresh. A click
 * hands the current position and item to the presenter when one is set.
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
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemSquareOrderImageBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // sl_image is located by id and stored at slot 4; it gets no bound value and its tag is
        // left in place.
        sViewsWithIds.put(R.id.sl_image, 4);
    }

    @Nullable
    private final View.OnClickListener mCallback302;
    @NonNull
    public final ImageView ivImage;
    @Nullable
    private SquareResourceListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final ShadowLayout slImage;
    /**
     * Pending-change bits: 0x1 item data, 0x2 presenter, 0x4 position, 0x8 full refresh;
     * invalidateAll in the constructor replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemSquareOrderImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 thumbnail, 2 type badge and 3 title come from binding tags, 4 from
        // the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.slImage = (ShadowLayout) bindings[4];
        setRootTag(root);
        // listeners
        mCallback302 = new OnClickListener(this, 1);
        // Bit 0x8 makes the first pass draw all three item views and attach the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, field changes never lead to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Ids 16, 21 and 17 match what the three setters pass to notifyPropertyChanged; any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setItemData((SquareResourceListBean) variable);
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

    public void setItemData(@Nullable SquareResourceListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Set under the lock so a pass in progress either sees the bit or leaves it for the
            // rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SquareResourceListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x2 requests a pass but no view check tests it; a new presenter matters only when a
        // click reads mPresenter.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        // Bit 0x4 likewise updates no view here; the position is used only when a click reads
        // mItemPosition.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs afterwards schedules its own pass
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        SquareResourceListBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        // Defaults used when item data is null: order type 0, title and thumbnail null; these
        // defaults are still passed to the three views.
        int itemDataOrderType = 0;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataThumb = null;

        // 0x9 means item data (0x1) or full refresh (0x8). Example: after setItemData(item), 0x1 &
        // 0x9 = 0x1, so all three fields are read; after setPresenter alone, 0x2 & 0x9 = 0, so
        // nothing is read or redrawn.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.order_type
                    itemDataOrderType = itemData.order_type;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.thumb
                    itemDataThumb = itemData.thumb;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingUtils.onDisplayImage(this.ivImage, itemDataThumb);
            // The badge depends only on the integer order type, not on any image address.
            DataBindingUtils.onBookTypeImage(this.mboundView2, itemDataOrderType);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full refresh, not on every
            // item update.
            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback302);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        SquareResourceListBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        // Fields are read once into locals; without a presenter the click does nothing, while a
        // null position or item is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemSquareOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil returns the general binding type for this
        // layout id; attachToRoot decides whether the row is added to root.
        return (ItemSquareOrderImageBinding)DataBindingUtil.<ItemSquareOrderImageBinding>inflate(inflater, R.layout.item_square_order_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquareOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind so the same tag check applies.
        return bind(inflater.inflate(R.layout.item_square_order_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquareOrderImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareOrderImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, fails here with a RuntimeException naming
        // the tag it carries.
        if (!"layout/item_square_order_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquareOrderImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
