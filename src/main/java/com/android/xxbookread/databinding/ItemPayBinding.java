/*
 * Binds one order row of the pay list to a PayListBean.ResourceBean.OrderListBean. The constructor
 * collects the row's views through mapBindings. setItemData stores the bean and raises bit 0x1 in
 * mDirtyFlags. executeBindings later copies the bean's thumb, resource type, names, author and
 * formatted amount into the views. mDirtyFlags is a bitmask guarded by synchronized(this) and
 * shared by the setters and executeBindings: a setter ORs in its bit and asks for a rebind, and a
 * binding pass takes and clears the mask, then touches only the views whose bits are set.
 * Instances come from the static inflate and bind factories, and bind requires the root view to
 * carry this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemPayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids have no bound expression, so mapBindings finds them by id and places them in
        // slots 7 to 11. Slots 0 to 6 hold the bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.rl_order_icon, 7);
        sViewsWithIds.put(R.id.ll_name, 8);
        sViewsWithIds.put(R.id.rl_price, 9);
        sViewsWithIds.put(R.id.ll_price, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RelativeLayout rlOrder;
    @NonNull
    public final ShadowLayout rlOrderIcon;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private PayListBean.ResourceBean.OrderListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;

    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports work even before the
     * constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the number of slots, 0 to 11, which matches the highest index read below. An index
        // beyond the array length would throw ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        // Views found through their tag get the tag cleared once mapped. The id-only views in
        // slots 7 to 11 keep theirs.
        this.ivImage.setTag(null);
        this.llName = (LinearLayout) bindings[8];
        this.llPrice = (LinearLayout) bindings[10];
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlOrder = (RelativeLayout) bindings[0];
        this.rlOrder.setTag(null);
        this.rlOrderIcon = (ShadowLayout) bindings[7];
        this.rlPrice = (RelativeLayout) bindings[9];
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.view = (View) bindings[11];
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // The first pass runs with bit 0x8 set, so the 0x9 checks in executeBindings pass even if
        // setItemData was never called. The views then receive null texts, a null thumb and type
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit labelled null in the flag mapping at the end, and it stands for a
                // full rebind. Assigning it, rather than ORing it in, drops any pending bits,
                // because a full rebind already covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16, 21 and 17 are the variable ids for itemData, presenter and itemPosition, and 16
        // matches the notifyPropertyChanged in setItemData. An unknown id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setItemData((PayListBean.ResourceBean.OrderListBean) variable);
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

    public void setItemData(@Nullable PayListBean.ResourceBean.OrderListBean ItemData) {
        // null is accepted. The next pass then blanks the three texts and passes a null thumb and
        // resource type 0 to the adapters.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public PayListBean.ResourceBean.OrderListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        // Only stores the value: no dirty bit is raised and no rebind is requested, and
        // executeBindings never reads mPresenter. setItemPosition below behaves the same way.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside one lock, so a setter running during this pass
            // raises its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemDataGoodsRmbDouble = null;
        int itemDataResourceType = 0;
        java.lang.String itemDataThumb = null;
        java.lang.String itemDataAuthor = null;
        PayListBean.ResourceBean.OrderListBean itemData = mItemData;
        java.lang.String itemDataGoodsName = null;
        java.lang.String itemDataCatalogGoodsName = null;
        double itemDataAmount = 0.0;

        // 0x9 is itemData's bit 0x1 ORed with the full-rebind bit 0x8. Either one is enough to
        // recompute every value read from the bean.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null bean leaves the defaults in place. The price string below is still
                // formatted, so it shows the invoice_list_price format applied to 0.0. For amount
                // 12.5 the result is String.format(format, 12.5), where the format comes from the
                // tvPrice resources.
                if (itemData != null) {
                    // read itemData.thumb
                    itemDataThumb = itemData.thumb;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.catalog_goods_name
                    itemDataCatalogGoodsName = itemData.catalog_goods_name;
                    // read itemData.goods_name
                    itemDataGoodsName = itemData.goods_name;
                    // read itemData.amount
                    itemDataAmount = itemData.amount;
                }


                    // read String.format(@string/invoice_list_price, itemData.amount)
                    javaLangStringItemDataGoodsRmbDouble = java.lang.String.format(tvPrice.getResources().getString(R.string.invoice_list_price), itemDataAmount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The thumb and resource type go to the project's DataBindingUtils helpers. The four
            // texts go to the library's TextViewBindingAdapter.setText, which leaves a TextView
            // alone when its text is already equal.
            DataBindingUtils.onDisplayImage(this.ivImage, itemDataThumb);
            DataBindingUtils.onBookTypeImage(this.mboundView2, itemDataResourceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataCatalogGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringItemDataGoodsRmbDouble);
        }
    }

    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_pay into root, with attachToRoot carrying its
        // LayoutInflater meaning, and returns the binding for that layout.
        return DataBindingUtil.<ItemPayBinding>inflate(inflater, R.layout.item_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry "layout/item_pay_0". Any other view, including one with a null tag,
        // throws RuntimeException instead of being mapped against the wrong layout.
        if (!"layout/item_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
