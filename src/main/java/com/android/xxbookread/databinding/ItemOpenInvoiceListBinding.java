/*
 * Binds one invoice-list row to an OpenInvoiceBean: a checkbox follows the item's isCheck flag,
 * the order time is shown as plain text, and the book count, order number and amount each pass
 * through a string-resource format pattern. A click on the row root is forwarded to the presenter
 * with the stored position and item. The setters and executeBindings share mDirtyFlags: each
 * setter ORs in its bit and asks for a rebind, and executeBindings takes and clears the mask under
 * the object lock before touching views. Construction ends with invalidateAll, so the first pass
 * also installs the click listener.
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
 * Implementing the Listener interface lets the shared OnClickListener call back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class ItemOpenInvoiceListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These views have ids but no binding expression; mapBindings places them at slots 6 to 9 of the
   * ten-slot array, after the bound views at 0 to 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_order_code, 6);
    sViewsWithIds.put(R.id.recycler_view_order, 7);
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.rl_panic, 9);
  }
  // views
  @NonNull
  public final android.widget.CheckBox cbOrder;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerViewOrder;
  @NonNull
  public final android.widget.RelativeLayout rlOrderCode;
  @NonNull
  public final android.widget.RelativeLayout rlPanic;
  @NonNull
  public final android.widget.TextView tvOrder;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.view.View view;
  // variables
  @Nullable
  private OpenInvoiceBean mItemData;
  @Nullable
  private BaseBindingItemPresenter mPresenter;
  @Nullable
  private Integer mItemPosition;

  public ItemOpenInvoiceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Ten slots hold bound views 0 to 5 and the id-only views 6 to 9, and each cast below depends
    // on that slot order.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.cbOrder = (android.widget.CheckBox) bindings[1];
    // Each bound view's layout tag is cleared once it has been found; the id-only views at slots 6
    // to 9 are left as they are.
    this.cbOrder.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.recyclerViewOrder = (android.support.v7.widget.RecyclerView) bindings[7];
    this.rlOrderCode = (android.widget.RelativeLayout) bindings[6];
    this.rlPanic = (android.widget.RelativeLayout) bindings[9];
    this.tvOrder = (android.widget.TextView) bindings[2];
    this.tvOrder.setTag(null);
    this.tvPrice = (android.widget.TextView) bindings[4];
    this.tvPrice.setTag(null);
    this.view = (android.view.View) bindings[8];
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback248 = new android.databinding.generated.callback.OnClickListener(this, 1);
    // This must follow the listener's creation, because the pass it schedules sets mCallback248 on
    // the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, yet it forces a full pass: 0x8 & 0x9 is non-zero, so the item
        // fields are re-read, and the 0x8 test installs the click listener again.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a rebind is owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 16, 21 and 17 select itemData, presenter and itemPosition; a value of the wrong type
      // fails its cast with ClassCastException, and an unknown id returns false so the caller can
      // tell nothing was set.
      if (16 == variableId) {
          setItemData((OpenInvoiceBean) variable);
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

  public void setItemData(@Nullable OpenInvoiceBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
        // Bit 0x1 makes the next pass re-read the item fields and rebuild the texts; the lock
        // keeps this OR from racing executeBindings as it clears the mask.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Nullable
  public OpenInvoiceBean getItemData() {
    return mItemData;
  }
  public void setPresenter(@Nullable BaseBindingItemPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
        // Bit 0x2 has no block in executeBindings; the presenter is read only when the row is
        // clicked.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Nullable
  public BaseBindingItemPresenter getPresenter() {
    return mPresenter;
  }
  public void setItemPosition(@Nullable Integer itemPosition) {
    this.mItemPosition = itemPosition;
    synchronized(this) {
        // The position is likewise read only at click time, so bit 0x4 changes no view.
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
    // No observable fields are registered here, so every field change is reported as not handled.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask together means a setter that runs during this pass sets its bit
    // again for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // itemData
    OpenInvoiceBean itemData = mItemData;
    // presenter
    BaseBindingItemPresenter presenter = mPresenter;
    // itemPosition
    Integer itemPosition = mItemPosition;
    // itemData != null
    boolean itemDataJavaLangObjectNull = false;
    // itemData.order_num
    int itemDataOrderNum = 0;
    // itemData.order_time
    java.lang.String itemDataOrderTime = null;
    // itemData.isCheck
    boolean itemDataIsCheck = false;
    // itemData.amount
    java.lang.String itemDataAmount = null;
    // itemData.order_no
    java.lang.String itemDataOrderNo = null;
    // String.format(mboundView5.getResources().getString(R.string.invoice_list_book_number), itemData.order_num)
    java.lang.String javaLangStringFormatMboundView5GetResourcesGetStringRStringInvoiceListBookNumberItemDataOrderNum = null;
    // String.format(tvPrice.getResources().getString(R.string.invoice_list_price), itemData.amount)
    java.lang.String javaLangStringFormatTvPriceGetResourcesGetStringRStringInvoiceListPriceItemDataAmount = null;
    // String.format(tvOrder.getResources().getString(R.string.invoice_list_order_no), itemData.order_no)
    java.lang.String javaLangStringFormatTvOrderGetResourcesGetStringRStringInvoiceListOrderNoItemDataOrderNo = null;

    // The mask 0x9 covers an item change (0x1) and full invalidation (0x8). With a null item the
    // defaults 0, null and false stay, and the three String.format calls still run on them.
    if ((dirtyFlags & 0x9L) != 0) {



        // read itemData != null
        itemDataJavaLangObjectNull = (itemData) != (null);
        if (itemDataJavaLangObjectNull) {


            // read itemData.order_num
            itemDataOrderNum = itemData.order_num;
            // read itemData.order_time
            itemDataOrderTime = itemData.order_time;
            // read itemData.isCheck
            itemDataIsCheck = itemData.isCheck;
            // read itemData.amount
            itemDataAmount = itemData.amount;
            // read itemData.order_no
            itemDataOrderNo = itemData.order_no;
        }


        // read String.format(mboundView5.getResources().getString(R.string.invoice_list_book_number), itemData.order_num)
        javaLangStringFormatMboundView5GetResourcesGetStringRStringInvoiceListBookNumberItemDataOrderNum = java.lang.String.format(mboundView5.getResources().getString(R.string.invoice_list_book_number), itemDataOrderNum);
        // read String.format(tvPrice.getResources().getString(R.string.invoice_list_price), itemData.amount)
        javaLangStringFormatTvPriceGetResourcesGetStringRStringInvoiceListPriceItemDataAmount = java.lang.String.format(tvPrice.getResources().getString(R.string.invoice_list_price), itemDataAmount);
        // read String.format(tvOrder.getResources().getString(R.string.invoice_list_order_no), itemData.order_no)
        javaLangStringFormatTvOrderGetResourcesGetStringRStringInvoiceListOrderNoItemDataOrderNo = java.lang.String.format(tvOrder.getResources().getString(R.string.invoice_list_order_no), itemDataOrderNo);
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

        // A null item leaves itemDataIsCheck false, so the checkbox shows unchecked.
        android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOrder, itemDataIsCheck);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataOrderTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringFormatMboundView5GetResourcesGetStringRStringInvoiceListBookNumberItemDataOrderNum);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, javaLangStringFormatTvOrderGetResourcesGetStringRStringInvoiceListOrderNoItemDataOrderNo);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringFormatTvPriceGetResourcesGetStringRStringInvoiceListPriceItemDataAmount);
    }
    // The listener is set only on full invalidation, since one instance serves every item; the
    // item and position are read from the fields when the click fires.
    if ((dirtyFlags & 0x8L) != 0) {

        com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback248);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // itemData
    OpenInvoiceBean itemData = mItemData;
    // presenter
    BaseBindingItemPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // itemPosition
    Integer itemPosition = mItemPosition;


    // Without a presenter a click does nothing; the position may still be null when it is passed
    // on.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




        presenter.onItemClick(itemPosition, itemData);
    }
  }

  @NonNull
  public static ItemOpenInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOpenInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is true.
    return DataBindingUtil.<ItemOpenInvoiceListBinding>inflate(inflater, R.layout.item_open_invoice_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemOpenInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOpenInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, then goes through bind so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.item_open_invoice_list, null, false), bindingComponent);
  }
  @NonNull
  public static ItemOpenInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOpenInvoiceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag must match this layout; any other view, including one with no tag, is rejected
    // with a RuntimeException before any cast is tried.
    if (!"layout/item_open_invoice_list_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOpenInvoiceListBinding(bindingComponent, view);
  }
  // Listeners
  @Nullable
  private final View.OnClickListener mCallback248;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): presenter
      flag 2 (0x4L): itemPosition
      flag 3 (0x8L): null
    flag mapping end*/
  //end
}
