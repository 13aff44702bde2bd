/*
 * Wraps the invoice-application form layout and sends four clicks back to the
 * ApplicationInvoiceDetailedFragment held in mView. The constructor maps 16 views: four tagged
 * clickable views, plus the form's text fields and the total, which are found by id. It also
 * builds one OnClickListener per clickable view, each tagged with a source id from 1 to 4. Only a
 * full invalidation makes executeBindings attach those listeners. A click comes back through
 * _internalCallbackOnClick, which reads mView at that moment, so setView may be called before or
 * after the first bind.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ApplicationInvoiceDetailedBean;
import com.android.xxbookread.part.mine.fragment.ApplicationInvoiceDetailedFragment;

/**
 * Binds fragment_application_invoice_detailed. Its variables: view (id 29), data (id 5). Clicks on
 * cbEnterprise, cbPersonal, ivSelectItem, tvSubmission call view.onCbEnterprise(),
 * view.onCbPersonal(), view.onSelectItem(), view.onSubmission().
 */
public class FragmentApplicationInvoiceDetailedBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 5 to 15 are the views with no binding tag, so mapBindings finds them by id;
        // indices 1 to 4 are the tagged clickable views.
        sViewsWithIds.put(R.id.tv_total_amount, 5);
        sViewsWithIds.put(R.id.ev_title, 6);
        sViewsWithIds.put(R.id.et_tax_no, 7);
        sViewsWithIds.put(R.id.et_cmp_address, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.et_address, 12);
        sViewsWithIds.put(R.id.et_bank_name, 13);
        sViewsWithIds.put(R.id.et_bank_no, 14);
        sViewsWithIds.put(R.id.et_tel, 15);
    }

    // views
    @NonNull
    public final CheckBox cbEnterprise;
    @NonNull
    public final CheckBox cbPersonal;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etBankName;
    @NonNull
    public final EditText etBankNo;
    @NonNull
    public final EditText etCmpAddress;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etTaxNo;
    @NonNull
    public final EditText etTel;
    @NonNull
    public final EditText evTitle;
    @NonNull
    public final TextView ivSelectItem;
    @NonNull
    public final TextView tvSubmission;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ApplicationInvoiceDetailedFragment mView;
    @Nullable
    private ApplicationInvoiceDetailedBean mData;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 for view, 0x2 for data, 0x4 for full invalidation. The starting -1 is replaced by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentApplicationInvoiceDetailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array of 16 entries, indices 0 to 15: the root at 0, the tagged views at 1 to 4, and the
        // views found by id at 5 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbEnterprise = (CheckBox) bindings[1];
        // Only the tagged views have their binding tags cleared; the views found by id keep
        // whatever tag the layout gave them.
        this.cbEnterprise.setTag(null);
        this.cbPersonal = (CheckBox) bindings[2];
        this.cbPersonal.setTag(null);
        this.ivSelectItem = (TextView) bindings[3];
        this.ivSelectItem.setTag(null);
        this.tvSubmission = (TextView) bindings[4];
        this.tvSubmission.setTag(null);
        this.tvTotalAmount = (TextView) bindings[5];
        this.evTitle = (EditText) bindings[6];
        this.etTaxNo = (EditText) bindings[7];
        this.etCmpAddress = (EditText) bindings[8];
        this.etEmail = (EditText) bindings[9];
        this.etName = (EditText) bindings[10];
        this.etPhone = (EditText) bindings[11];
        this.etAddress = (EditText) bindings[12];
        this.etBankName = (EditText) bindings[13];
        this.etBankNo = (EditText) bindings[14];
        this.etTel = (EditText) bindings[15];
        setRootTag(root);
        // The listeners are built after every view is mapped but before invalidateAll, so the
        // first bind pass can attach them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets flag 0x4, so the next executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 stores the fragment and id 5 stores the bean; any other id returns false, and
        // nothing is stored.
        if (29 == variableId) {
            setView((ApplicationInvoiceDetailedFragment) variable);
        } else if (5 == variableId) {
            setData((ApplicationInvoiceDetailedBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable ApplicationInvoiceDetailedFragment View) {
        this.mView = View;
        synchronized (this) {
            // The listeners read mView when a click happens, so a later setView changes their
            // target without attaching them again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public ApplicationInvoiceDetailedFragment getView() {
        return mView;
    }

    public void setData(@Nullable ApplicationInvoiceDetailedBean Data) {
        this.mData = Data;
        synchronized (this) {
            // The data bit is set, but executeBindings only tests 0x4, so setting data does not
            // change any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ApplicationInvoiceDetailedBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. After setView alone the flags are 0x1,
        // 0x1 & 0x4 = 0, and the listeners already attached remain.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cbEnterprise.setOnClickListener(mCallback1);
            this.cbPersonal.setOnClickListener(mCallback2);
            this.ivSelectItem.setOnClickListener(mCallback3);
            this.tvSubmission.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is the one given to the OnClickListener constructor; an id outside 1 to 4
        // matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // mView is copied into a local once, so the null check and the call see the same
                // reference; a click before setView, or after setView(null), is ignored.
                ApplicationInvoiceDetailedFragment view = mView;
                if (view != null) {
                    view.onCbEnterprise();
                }
                break;
            }
            case 2: {
                ApplicationInvoiceDetailedFragment view = mView;
                if (view != null) {
                    view.onCbPersonal();
                }
                break;
            }
            case 3: {
                ApplicationInvoiceDetailedFragment view = mView;
                if (view != null) {
                    view.onSelectItem();
                }
                break;
            }
            case 4: {
                ApplicationInvoiceDetailedFragment view = mView;
                if (view != null) {
                    view.onSubmission();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentApplicationInvoiceDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApplicationInvoiceDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentApplicationInvoiceDetailedBinding>inflate(inflater, R.layout.fragment_application_invoice_detailed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentApplicationInvoiceDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApplicationInvoiceDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout parameters are not
        // resolved.
        return bind(inflater.inflate(R.layout.fragment_application_invoice_detailed, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentApplicationInvoiceDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApplicationInvoiceDetailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws
        // RuntimeException.
        if (!"layout/fragment_application_invoice_detailed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentApplicationInvoiceDetailedBinding(bindingComponent, view);
    }
}
