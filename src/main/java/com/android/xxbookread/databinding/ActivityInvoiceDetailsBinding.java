/*
 * Binds the invoice-details screen by mapping 24 view slots from the layout, holding an
 * InvoiceDetailsBean and an InvoiceDetailsContract.View, and copying the bean's fields into text
 * views on rebind. setData and setView store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views they call
 * for. Two click listeners, with ids 1 and 2, send taps on the order-code image and the cancel
 * button through _internalCallbackOnClick to the contract view. The static inflate and bind
 * methods create instances, and bind rejects any root whose tag does not match this layout.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.InvoiceDetailsBean;
import com.android.xxbookread.part.mine.contract.InvoiceDetailsContract;
import com.android.xxbookread.widget.view.MyToolbarView;

/**
 * Implements OnClickListener.Listener so the two listener objects made in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ActivityInvoiceDetailsBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expression to their slot in the bindings array; slots 0
        // to 18 are not listed here and are reached through the tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.nestedScrollView, 20);
        sViewsWithIds.put(R.id.ll_invoice_no, 21);
        sViewsWithIds.put(R.id.iv_state, 22);
        sViewsWithIds.put(R.id.tv_order_num, 23);
    }
    // views
    @NonNull
    public final ImageView ivOpenOrderCode;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout llInvoiceNo;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView bankNoText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView telText;
    @NonNull
    private final TextView projectText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView address1Text;
    @NonNull
    private final TextView invoiceNoText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView invoiceTypeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView taxNoText;
    @NonNull
    private final TextView bankNameText;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final Button tvCancelInvoice;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvTips;
    // variables
    @Nullable
    private InvoiceDetailsBean mData;
    /**
     * Read when a tap arrives, in _internalCallbackOnClick, and not in executeBindings, so
     * changing it needs no widget update.
     */
    @Nullable
    private InvoiceDetailsContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener openOrderCodeCallback;
    @Nullable
    private final android.view.View.OnClickListener cancelInvoiceCallback;

    /**
     * Bit 0x1 marks the view changed, 0x2 the data changed and 0x4 a full rebind; the initial -1
     * sets every bit until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityInvoiceDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 24-slot array from the root with the root layout in slot 0; each field below
        // casts one slot, so a wrong index yields a ClassCastException or the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.ivOpenOrderCode = (ImageView) bindings[4];
        // Tags are cleared only on views that have expressions; ivState, llInvoiceNo,
        // nestedScrollView, toolbar and tvOrderNum keep theirs.
        this.ivOpenOrderCode.setTag(null);
        this.ivState = (ImageView) bindings[22];
        this.llInvoiceNo = (LinearLayout) bindings[21];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNoText = (TextView) bindings[10];
        this.bankNoText.setTag(null);
        this.addressText = (TextView) bindings[11];
        this.addressText.setTag(null);
        this.telText = (TextView) bindings[12];
        this.telText.setTag(null);
        this.projectText = (TextView) bindings[13];
        this.projectText.setTag(null);
        this.amountText = (TextView) bindings[14];
        this.amountText.setTag(null);
        this.nameText = (TextView) bindings[15];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[16];
        this.phoneText.setTag(null);
        this.address1Text = (TextView) bindings[17];
        this.address1Text.setTag(null);
        this.invoiceNoText = (TextView) bindings[2];
        this.invoiceNoText.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.invoiceTypeText = (TextView) bindings[6];
        this.invoiceTypeText.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.taxNoText = (TextView) bindings[8];
        this.taxNoText.setTag(null);
        this.bankNameText = (TextView) bindings[9];
        this.bankNameText.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[20];
        this.toolbar = (MyToolbarView) bindings[19];
        this.tvCancelInvoice = (Button) bindings[18];
        this.tvCancelInvoice.setTag(null);
        this.tvOrderCode = (TextView) bindings[5];
        this.tvOrderCode.setTag(null);
        this.tvOrderNum = (TextView) bindings[23];
        this.tvTips = (TextView) bindings[1];
        this.tvTips.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        openOrderCodeCallback = new OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        cancelInvoiceCallback = new OnClickListener(this, 2);
        // Schedules the first bind so the click listeners get attached and the text fields get
        // their empty state even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone triggers both the listener block (bit
            // 0x4) and the text block (mask 0x6).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or invalidateAll and not yet cleared by executeBindings
            // counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 29 = view, 5 = data
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 29 or 5 returns false and leaves both variables untouched.
        if (29 == variableId) {
            // The cast throws ClassCastException if the value passed for id 29 is not a contract
            // view.
            setView((InvoiceDetailsContract.View) variable);
        }
        else if (5 == variableId) {
            setData((InvoiceDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable InvoiceDetailsContract.View View) {
        this.mView = View;
        synchronized(this) {
            // No part of executeBindings acts on bit 0x1 alone, so a new view updates no widget;
            // for example, setView by itself runs neither block, and the next tap reaches the new
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public InvoiceDetailsContract.View getView() {
        return mView;
    }

    public void setData(@Nullable InvoiceDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next executeBindings rewrites every text field
            // and the cancel button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public InvoiceDetailsBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered 0 observed fields, so no change is ever reported and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setter running during the bind
        // sets fresh bits for the next pass instead of having them wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.mine.contract.InvoiceDetailsContract.View view = mView;
        double invoiceAmount = 0.0;
        java.lang.String invoiceAmountString = null;
        com.android.xxbookread.bean.InvoiceDetailsBean data = mData;
        java.lang.String dataCreateTime = null;
        java.lang.String dataTax = null;
        java.lang.String dataAddress = null;
        com.android.xxbookread.bean.InvoiceDetailsBean.DataBean dataBean = null;
        java.lang.String dataBankName = null;
        com.android.xxbookread.bean.InvoiceDetailsBean.DataBean.ReceiveInfoBean dataReceiveInfo = null;
        java.lang.String dataErrorMsg = null;
        java.lang.String dataNewOrder = null;
        java.lang.String dataBankNo = null;
        java.lang.String dataTel = null;
        int dataStatus = 0;
        int cancelInvoiceVisibility = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataInvoiceNo = null;
        java.lang.String dataInvoiceType = null;
        java.lang.String dataReceiveInfoPhone = null;
        java.lang.String dataReceiveInfoName = null;
        java.lang.String dataProject = null;
        java.lang.String dataReceiveInfoAddress = null;

        // Mask 0x6 matches a data change (0x2) or a full rebind (0x4); a view-only change (0x1)
        // skips all reads, and with null data or null data.data every string stays null and status
        // stays 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.data
                    dataBean = data.data;
                }

                if (dataBean != null) {
                    dataInvoiceNo = dataBean.invoice_no;
                    dataTitle = dataBean.title;
                    dataErrorMsg = dataBean.error_msg;
                    dataReceiveInfo = dataBean.receive_info;
                    dataNewOrder = dataBean.newOrder;
                    dataBankName = dataBean.bank_name;
                    dataProject = dataBean.project;
                    dataInvoiceType = dataBean.invoice_type;
                    invoiceAmount = dataBean.amount;
                    dataCreateTime = dataBean.create_time;
                    dataStatus = dataBean.status;
                    dataTax = dataBean.tax_no;
                    dataTel = dataBean.tel;
                    dataAddress = dataBean.address;
                    dataBankNo = dataBean.bank_no;
                }

                // receive_info can be null even when dataBean is not, in which case the three
                // receiver text views get null.
                if (dataReceiveInfo != null) {
                    // read data.receive_info.address
                    dataReceiveInfoAddress = dataReceiveInfo.address;
                    // read data.receive_info.phone
                    dataReceiveInfoPhone = dataReceiveInfo.phone;
                    // read data.receive_info.name
                    dataReceiveInfoName = dataReceiveInfo.name;
                }

                // Formats the double with String.valueOf: 12.5 gives "12.5" and 10 gives "10.0";
                // when data or data.data is null the amount shows "0.0".
                invoiceAmountString = java.lang.String.valueOf(invoiceAmount);

                // the cancel button is only shown when status == 1
                boolean cancelable = dataStatus == 1;
                if((dirtyFlags & 0x6L) != 0) {
                    if(cancelable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Only status 1 shows the button; status 0 from missing data, or any other status,
                // gives GONE so the button takes no space.
                cancelInvoiceVisibility = cancelable ? android.view.View.VISIBLE : android.view.View.GONE;
        }


        // Listeners need attaching only on a full rebind, since the same two listener objects are
        // kept for the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivOpenOrderCode, (android.view.View.OnClickListener) openOrderCodeCallback);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvCancelInvoice, (android.view.View.OnClickListener) cancelInvoiceCallback);
        }

        // Null strings are passed as they are, so a missing field clears its text instead of
        // keeping the previous value.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNoText, dataBankNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, dataAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telText, dataTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectText, dataProject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, invoiceAmountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataReceiveInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, dataReceiveInfoPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address1Text, dataReceiveInfoAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNoText, dataInvoiceNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, dataCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTypeText, dataInvoiceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taxNoText, dataTax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, dataBankName);
            // Visibility is updated in the same pass as the texts, so the button always matches
            // the status of the bean currently shown.
            this.tvCancelInvoice.setVisibility(cancelInvoiceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCode, dataNewOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, dataErrorMsg);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null;
        boolean viewNotNull = false;
        // view
        com.android.xxbookread.part.mine.contract.InvoiceDetailsContract.View view = mView;



        // mView is read once into a local before the switch, so a concurrent setView cannot change
        // it between the null check and the call; taps while no view is set, or with any other
        // sourceId, do nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                viewNotNull = (view) != (null);
                // Source 1 is the listener on the order-code image.
                if (viewNotNull) {

                    view.onOpenOrderCode();
                }
                break;
            }
            case 2: {
                // view != null

                viewNotNull = (view) != (null);
                // Source 2 is the listener on the cancel button, which is visible only when status
                // is 1.
                if (viewNotNull) {

                    view.onCancelInvoice();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; with attachToRoot true the
        // inflated view is added to root.
        return (ActivityInvoiceDetailsBinding)DataBindingUtil.<ActivityInvoiceDetailsBinding>inflate(inflater, R.layout.activity_invoice_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_invoice_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a view from another layout, or
        // one with no tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_invoice_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceDetailsBinding(bindingComponent, view);
    }
}
