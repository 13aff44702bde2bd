/*
 * Wires the VIP page header layout to a VipPageFragment presenter, so that taps on the portrait,
 * the view in slot 1 and the renew text reach it. The constructor pulls the eight views out of the
 * inflated tree, creates three click listeners with source ids 1 to 3, and marks the binding
 * dirty. On the first executeBindings pass the 0x2 bit attaches those listeners. Each tap then
 * goes through _internalCallbackOnClick, which reads the presenter stored at that moment. So
 * changing the presenter only records it and never re-attaches anything.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.fragment.VipPageFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class HeadItemVipBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have no binding expression to their slots 4 to 7 in
        // the bindings array. Slots 0 to 3 hold the views located by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_vip_time, 6);
        sViewsWithIds.put(R.id.head_recycler_view, 7);
    }
    // views
    @NonNull
    public final RecyclerView headRecyclerView;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRenew;
    @NonNull
    public final TextView tvVipTime;
    // variables
    @Nullable
    private VipPageFragment mPresenter;

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HeadItemVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 8 slots, indexed by the positions used in the casts below; slot order
        // must match sViewsWithIds and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headRecyclerView = (RecyclerView) bindings[7];
        this.ivPortrait = (ImageView) bindings[2];
        // Clears the layout tag that was used to locate this bound view once it has been captured.
        this.ivPortrait.setTag(null);
        this.llName = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName = (TextView) bindings[5];
        this.tvRenew = (TextView) bindings[3];
        this.tvRenew.setTag(null);
        this.tvVipTime = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 2);
        mCallback218 = new OnClickListener(this, 3);
        mCallback216 = new OnClickListener(this, 1);
        // Sets the 0x2 bit and requests a rebind, so the first executeBindings pass attaches all
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending presenter bit with the 0x2 bit,
                // which alone drives the listener setup.
                mDirtyFlags = 0x2L;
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
        // 21 is the variable id of presenter
        if (21 == variableId) {
            setPresenter((VipPageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable VipPageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but executeBindings acts only on 0x2, so a new presenter
            // takes effect through the click handlers reading mPresenter at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public VipPageFragment getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set while binding runs
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipPageFragment presenter = mPresenter;
        // A presenter-only change (flags 0x1) skips this block; listeners are attached only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.ivPortrait, mCallback217);
            DataBindingUtils.setOnClick(this.mboundView1, mCallback216);
            DataBindingUtils.setOnClick(this.tvRenew, mCallback218);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is mboundView1, 2
        // is ivPortrait and 3 is tvRenew.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                VipPageFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // With no presenter set the tap is silently ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onVipPageDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                VipPageFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onUserDetails();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                VipPageFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Renew taps trigger the same presenter action as taps on mboundView1 in case
                    // 1.
                    presenter.onVipPageDetails();
                }
                break;
            }
        }
    }
    @NonNull
    public static HeadItemVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadItemVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadItemVipBinding)DataBindingUtil.<HeadItemVipBinding>inflate(inflater, R.layout.head_item_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadItemVipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadItemVipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.head_item_vip, null, false), bindingComponent);
    }
    @NonNull
    public static HeadItemVipBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadItemVipBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/head_item_vip_0" is accepted; any other view,
        // including one with no tag, throws with the tag it actually has.
        if (!"layout/head_item_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new HeadItemVipBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
