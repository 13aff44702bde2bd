/*
 * Wraps a home-page section row. The only binding is a click listener on its third view; llContent
 * and the page view are exposed as fields. setVariable just stores itemData, position and
 * presenter, with no dirty bit or rebind, so changing them never updates a view. The one click
 * handler reads them when it fires. The single dirty bit 0x1 comes only from invalidateAll, and it
 * makes executeBindings attach the listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomePageItemBean;
import com.android.xxbookread.part.home.fragment.HomePageFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.view.HomeViewPageView;

/**
 * Binds item_home_recycler_view_page to a HomePageItemBean: its 更多 (binding_3) calls
 * presenter.onItemMore(itemData, itemPosition). The caller fills homeViewPageView.
 */
public class ItemHomeRecyclerViewPageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id, at binding indices 1 and 2.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.home_view_page_view, 2);
    }

    // views
    @NonNull
    public final HomeViewPageView homeViewPageView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private HomePageItemBean mItemData;
    /**
     * Boxed, so null is allowed and is handed to onItemMore unchanged.
     */
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private HomePageFragment mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Only bit 0x1, the full rebind, is ever used.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeRecyclerViewPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the root, 1 llContent, 2 homeViewPageView, 3 the clickable TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        // Unlike indices 0 and 3, these two views keep their tags; they were mapped through
        // sViewsWithIds.
        this.homeViewPageView = (HomeViewPageView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The id 1 is not checked by _internalCallbackOnClick, which handles every source the same
        // way.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit, so the first executeBindings attaches the click listener.
            mDirtyFlags = 0x1L;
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
        if (16 == variableId) {
            // Plain assignments: no bit is set, no property change is notified and no rebind is
            // requested. A null position is accepted because the field is boxed, but a value of
            // the wrong type throws on the cast.
            this.mItemData = (HomePageItemBean) variable;
        } else if (17 == variableId) {
            this.mItemPosition = (Integer) variable;
        } else if (21 == variableId) {
            this.mPresenter = (HomePageFragment) variable;
        } else {
            variableSet = false;
        }
        // An unknown id leaves all fields unchanged and returns false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside itemData are never picked up here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a later invalidateAll from being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Attached through the app's DataBindingUtils.setOnClick rather than directly with
            // setOnClickListener.
            DataBindingUtils.setOnClick(this.mboundView3, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored. Values stored by setVariable after binding still apply because they
        // are read here. Example: after setVariable(17, 3), a click calls onItemMore(itemData, 3).
        HomePageFragment presenter = mPresenter;
        if (presenter != null) {
            presenter.onItemMore(mItemData, mItemPosition);
        }
    }

    @NonNull
    public static ItemHomeRecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the parent and returns this binding type.
        return DataBindingUtil.<ItemHomeRecyclerViewPageBinding>inflate(inflater, R.layout.item_home_recycler_view_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeRecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecyclerViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_home_recycler_view_page, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeRecyclerViewPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecyclerViewPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's tag is rejected with a RuntimeException.
        if (!"layout/item_home_recycler_view_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecyclerViewPageBinding(bindingComponent, view);
    }
}
