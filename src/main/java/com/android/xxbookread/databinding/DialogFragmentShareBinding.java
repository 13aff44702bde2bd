/*
 * Binds the share dialog layout to a ShareDialogFragment. The constructor collects ten views from
 * the inflated root, builds eight click listeners with ids 1 to 8, and marks the binding dirty so
 * that the first executeBindings pass attaches those listeners to the eight TextViews. A click
 * comes back through _internalCallbackOnClick, which reads the current mView and calls the
 * matching share, download or onNegative method, but only when a fragment has been set. The static
 * inflate and bind helpers build an instance either by inflating the layout or from an already
 * inflated root whose tag must match this layout.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class DialogFragmentShareBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only recyclerView is located by its id, and it goes into slot 9; slots 0 to 8 are filled
        // from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    /**
     * Bit 0x1 marks a changed view variable and bit 0x2 requests full listener setup. The initial
     * -1 has every bit set until invalidateAll in the constructor replaces it with exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ShareDialogFragment mView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * The numeric id passed to each listener selects the branch in _internalCallbackOnClick, not
     * the digit in the field name; for example, mCallback2 carries id 1 and mCallback9 carries id
     * 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogFragmentShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills a 10-slot array: indices 0 to 8 come from binding
        // tags and index 9 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Listener ids run from 1 to 8 across these fields, starting with mCallback2 just above at
        // id 1; the click switch tests the id, not the field.
        mCallback9 = new OnClickListener(this, 8);
        mCallback8 = new OnClickListener(this, 7);
        mCallback7 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Setting the full-rebind bit here means the first executeBindings attaches all eight
        // listeners even if setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them in, so afterwards only 0x2 is pending,
            // and 0x2 is the one bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run with the flags set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x1 that setView leaves behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 is accepted, and it is routed to setView; any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (29 == variableId) {
            setView((com.android.xxbookread.widget.dialogfragment.ShareDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable ShareDialogFragment View) {
        // The fragment is stored for later clicks. The 0x1 bit it sets is never tested in
        // executeBindings, so the new fragment takes effect on the next click without any view
        // being updated.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public ShareDialogFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means setters running at the same time
            // add their bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.widget.dialogfragment.ShareDialogFragment view = mView;
        // Listeners are attached only on a full invalidation (bit 0x2), which the constructor
        // always triggers; setView on its own does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Views map to listener ids as follows: mboundView1 to 1 (onShareWx), mboundView2 to 2
            // (onShareWxCircle), mboundView3 to 3 (onShareSina), mboundView4 to 4 (onShareQQ),
            // mboundView5 to 5 (onShareQQZone), mboundView6 to 6 (onShareTeahouse), mboundView7 to
            // 7 (onDownloadLocal) and mboundView8 to 8 (onNegative).
            DataBindingUtils.setOnClick(this.mboundView1, this.mCallback2);
            DataBindingUtils.setOnClick(this.mboundView2, this.mCallback3);
            DataBindingUtils.setOnClick(this.mboundView3, this.mCallback4);
            DataBindingUtils.setOnClick(this.mboundView4, this.mCallback5);
            DataBindingUtils.setOnClick(this.mboundView5, this.mCallback6);
            DataBindingUtils.setOnClick(this.mboundView6, this.mCallback7);
            DataBindingUtils.setOnClick(this.mboundView7, this.mCallback8);
            DataBindingUtils.setOnClick(this.mboundView8, this.mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.android.xxbookread.widget.dialogfragment.ShareDialogFragment view = mView;
        // view.onShareWx
        boolean viewOnShareWx170 = false;
        // view.onDownloadLocal()
        boolean viewOnDownloadLocal171 = false;
        // view.onShareWxCircle
        boolean viewOnShareWxCircle171 = false;
        // view.onShareTeahouse
        boolean viewOnShareTeahouse171 = false;
        // view.onNegative()
        boolean viewOnNegative171 = false;
        // view.onShareSina
        boolean viewOnShareSina171 = false;
        // view.onShareQQ
        boolean viewOnShareQQ171 = false;
        // view.onShareQQZone
        boolean viewOnShareQQZone171 = false;



        // Each case only sets a flag after a null check on the local copy of mView, and the actual
        // call is made after the switch. An unknown sourceId or a null fragment leaves every flag
        // false, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnShareWx170 = true;
                }
                break;
            }
            case 8: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnNegative171 = true;
                }
                break;
            }
            case 7: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnDownloadLocal171 = true;
                }
                break;
            }
            case 6: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnShareTeahouse171 = true;
                }
                break;
            }
            case 5: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnShareQQZone171 = true;
                }
                break;
            }
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnShareQQ171 = true;
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnShareSina171 = true;
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnShareWxCircle171 = true;
                }
                break;
            }
        }
        // Each case sets at most one flag, so a click calls at most one fragment method, and it
        // does so on the same reference that was null-checked.
        if(viewOnShareWx170) {
                    view.onShareWx();
        }
        if(viewOnDownloadLocal171) {
                    view.onDownloadLocal();
        }
        if(viewOnShareWxCircle171) {
                    view.onShareWxCircle();
        }
        if(viewOnShareTeahouse171) {
                    view.onShareTeahouse();
        }
        if(viewOnNegative171) {
                    view.onNegative();
        }
        if(viewOnShareSina171) {
                    view.onShareSina();
        }
        if(viewOnShareQQ171) {
                    view.onShareQQ();
        }
        if(viewOnShareQQZone171) {
                    view.onShareQQZone();
        }
    }
    /**
     * This overload uses the default binding component. The four-argument overload below has
     * DataBindingUtil inflate and bind in one step.
     */
    @NonNull
    public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogFragmentShareBinding)DataBindingUtil.<DialogFragmentShareBinding>inflate(inflater, R.layout.dialog_fragment_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.dialog_fragment_share, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFragmentShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a root inflated from any other
        // layout throws a RuntimeException here.
        if (!"layout/dialog_fragment_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentShareBinding(bindingComponent, view);
    }
}
