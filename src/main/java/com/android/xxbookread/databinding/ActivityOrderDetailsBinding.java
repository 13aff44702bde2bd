/*
 * Binds the activity_order_details layout to an OrderDetailsContract.View and an OrderDetailsBean,
 * and exposes the toolbar, recycler view and pay text view to the screen code. The constructor
 * maps the views, wraps this object in a click listener with source id 1, and calls invalidateAll,
 * so the first executeBindings pass attaches that listener to tvPay. setView and setData only
 * store the value, set a dirty bit and request a rebind; no view content is drawn from either
 * here. A tap on tvPay reaches _internalCallbackOnClick, which hands the current data to the
 * view's onGoPay.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.OrderDetailsBean;
import com.android.xxbookread.part.mine.contract.OrderDetailsContract;
import com.android.xxbookread.widget.view.MyToolbarView;

public class ActivityOrderDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id are stored at fixed indexes of the bindings array: the toolbar at 2 and
        // the recycler view at 3. Index 0 is the root and index 1 is tvPay, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvPay;

    /**
     * Dirty bits: 0x1 means the view changed, 0x2 the data changed and 0x4 a full rebind is
     * needed. The -1 start value marks everything dirty until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // variable
    @Nullable
    private OrderDetailsContract.View mView;
    @Nullable
    private OrderDetailsBean mData;

    @Nullable
    private final android.view.View.OnClickListener mPayListener;

    public ActivityOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the number of bound views, the highest index 3 plus one; every later cast relies on
        // this layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.toolbar = (MyToolbarView) bindings[2];
        this.tvPay = (TextView) bindings[1];
        this.tvPay.setTag(null);
        setRootTag(root);
        // listeners
        mPayListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by the
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x2, which executeBindings does not
            // act on here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 goes to setView and 5 goes to setData. Any other id returns false so the
        // caller knows it was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (29 == variableId) {
            setView((OrderDetailsContract.View) variable);
        }
        else if (5 == variableId) {
            setData((OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable OrderDetailsContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 29 before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailsContract.View getView() {
        return mView;
    }
    public void setData(@Nullable OrderDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailsBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point leaves
            // its bit for another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailsContract.View view = mView;
        OrderDetailsBean data = mData;
        // The click listener is attached only on a full rebind (0x4). Changing view or data needs
        // no rebind for clicks, because the callback reads both fields at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvPay, mPayListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        OrderDetailsContract.View view = mView;
        // data
        OrderDetailsBean data = mData;


        // With no view set the tap is ignored. Data may still be null and is passed on as it is.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onGoPay(data);
        }
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the given component, or the default one from the overload above; DataBindingUtil
        // builds this binding for the layout.
        return android.databinding.DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_order_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If the root's tag is not this layout's marker, the view comes from another layout, so
        // binding stops with a RuntimeException.
        if (!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailsBinding(bindingComponent, view);
    }

   @Override
   protected  boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
      // No observable fields are tracked, so every field change is reported as not handled.
      switch (localFieldId) {
        default:
        return false;
      }
   }

}
