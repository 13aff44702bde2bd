/*
 * Binds one order entry, an OpenInvoiceBean.OrderListBean, inside an invoice row: the thumbnail
 * and book-type icon go through project helpers, the goods name and author are shown as text, and
 * the amount is formatted through a string resource. The item position decides the divider view's
 * visibility, and it is hidden only at position 0. Setters OR bits into mDirtyFlags and request a
 * rebind, and executeBindings takes and clears the mask under the lock, then updates only the
 * views whose bits are set. The presenter is stored but drives no view and no click handling.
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
import com.android.xxbookread.bean.OpenInvoiceBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * There is no click callback here, so this class does not implement the OnClickListener listener
 * interface.
 */
public class ItemOpenInvoiceListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * rl_order_icon has an id but no binding expression; mapBindings puts it at slot 7 of the eight
   * slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_order_icon, 7);
  }
  // views
  @NonNull
  public final android.widget.ImageView ivImage;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  public final android.widget.RelativeLayout rlOrder;
  @NonNull
  public final com.android.xxbookread.widget.view.ShadowLayout rlOrderIcon;
  @NonNull
  public final android.view.View view;
  // variables
  @Nullable
  private OpenInvoiceBean.OrderListBean mItemData;
  @Nullable
  private BaseBindingItemPresenter mPresenter;
  @Nullable
  private Integer mItemPosition;

  public ItemOpenInvoiceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Slots 0 to 6 hold the bound views and slot 7 the shadow layout, and each cast below depends
    // on that order.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.ivImage = (android.widget.ImageView) bindings[2];
    this.ivImage.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.rlOrder = (android.widget.RelativeLayout) bindings[0];
    this.rlOrder.setTag(null);
    this.rlOrderIcon = (com.android.xxbookread.widget.view.ShadowLayout) bindings[7];
    // The divider at slot 1 is bound through its visibility, so its tag is cleared like the other
    // bound views.
    this.view = (android.view.View) bindings[1];
    this.view.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x8, which falls in both masks, so item views and divider are
    // set together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both 0x9 and 0xc, so a full pass re-reads the item and recomputes the
        // divider visibility.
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
      // Ids 16, 21 and 17 select itemData, presenter and itemPosition; the item type here is the
      // nested OrderListBean, and a value of any other type fails its cast.
      if (16 == variableId) {
          setItemData((OpenInvoiceBean.OrderListBean) variable);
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

  public void setItemData(@Nullable OpenInvoiceBean.OrderListBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
        // Bit 0x1 makes the next pass re-read the item fields and reload both images.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Nullable
  public OpenInvoiceBean.OrderListBean getItemData() {
    return mItemData;
  }
  public void setPresenter(@Nullable BaseBindingItemPresenter presenter) {
    // No dirty bit is set and no rebind is requested, since no view here depends on the presenter.
    this.mPresenter = presenter;
  }
  @Nullable
  public BaseBindingItemPresenter getPresenter() {
    return mPresenter;
  }
  public void setItemPosition(@Nullable Integer itemPosition) {
    this.mItemPosition = itemPosition;
    synchronized(this) {
        // 0x4 falls in the 0xc mask, so a position change recomputes only the divider, not the
        // item texts or images.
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
    // No observable fields are registered, so every field change is reported as not handled.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask together means a setter running during this pass sets its bit
    // again for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewViewGONEViewVISIBLE = 0;

    // localize variables for thread safety
    // itemData
    OpenInvoiceBean.OrderListBean itemData = mItemData;
    // itemPosition
    Integer itemPosition = mItemPosition;
    // itemData != null
    boolean itemDataJavaLangObjectNull = false;
    // itemData.amount
    double itemDataAmount = 0.0;
    // itemData.model_type
    int itemDataModelType = 0;
    // itemData.thumb
    java.lang.String itemDataThumb = null;
    // safeUnbox(itemPosition)
    int itemPositionIntValue = 0;
    // safeUnbox(itemPosition) == 0
    boolean itemPositionIntValue0 = false;
    // itemData.goods_name
    java.lang.String itemDataGoodsName = null;
    // itemData.author
    java.lang.String itemDataAuthor = null;
    // String.format(mboundView6.getResources().getString(R.string.invoice_list_price), itemData.amount)
    java.lang.String javaLangStringFormatMboundView6GetResourcesGetStringRStringInvoiceListPriceItemDataAmount = null;

    // On 0x1 or 0x8 the item fields are re-read; a null item leaves amount 0.0, model type 0 and
    // the strings null, and the format call still runs with 0.0.
    if ((dirtyFlags & 0x9L) != 0) {



        // read itemData != null
        itemDataJavaLangObjectNull = (itemData) != (null);
        if (itemDataJavaLangObjectNull) {


            // read itemData.amount
            itemDataAmount = itemData.amount;
            // read itemData.model_type
            itemDataModelType = itemData.model_type;
            // read itemData.thumb
            itemDataThumb = itemData.thumb;
            // read itemData.goods_name
            itemDataGoodsName = itemData.goods_name;
            // read itemData.author
            itemDataAuthor = itemData.author;
        }


        // read String.format(mboundView6.getResources().getString(R.string.invoice_list_price), itemData.amount)
        javaLangStringFormatMboundView6GetResourcesGetStringRStringInvoiceListPriceItemDataAmount = java.lang.String.format(mboundView6.getResources().getString(R.string.invoice_list_price), itemDataAmount);
    }
    if ((dirtyFlags & 0xcL) != 0) {



            // read safeUnbox(itemPosition)
            itemPositionIntValue = android.databinding.ViewDataBinding.safeUnbox(itemPosition);
            // read safeUnbox(itemPosition) == 0
            itemPositionIntValue0 = (itemPositionIntValue) == (0);
        if((dirtyFlags & 0xcL) != 0) {
            if(itemPositionIntValue0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // the divider is hidden for the first item
        viewViewGONEViewVISIBLE = ((itemPositionIntValue0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

        // Both helpers receive the raw thumb string and model_type number, or null and 0 when the
        // item is null.
        com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataThumb);
        com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.mboundView3, itemDataModelType);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataGoodsName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataAuthor);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatMboundView6GetResourcesGetStringRStringInvoiceListPriceItemDataAmount);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Visibility changes only on a position change or full invalidation, so item-only updates
        // leave the divider untouched.
        this.view.setVisibility(viewViewGONEViewVISIBLE);
    }
  }

  @NonNull
  public static ItemOpenInvoiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOpenInvoiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is true.
    return DataBindingUtil.<ItemOpenInvoiceListItemBinding>inflate(inflater, R.layout.item_open_invoice_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemOpenInvoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOpenInvoiceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then goes through bind so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.item_open_invoice_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static ItemOpenInvoiceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOpenInvoiceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag must match this layout; any other view, including one with no tag, is rejected
    // with a RuntimeException before any cast is tried.
    if (!"layout/item_open_invoice_list_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOpenInvoiceListItemBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): presenter
      flag 2 (0x4L): itemPosition
      flag 3 (0x8L): null
      flag 4 (0x10L): itemPosition
      flag 5 (0x20L): itemPosition
    flag mapping end*/
  //end
}
