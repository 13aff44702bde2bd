/*
 * Binds the setup screen's inflated layout to a MineSetupContract.View and sends taps on tvLogin
 * to that view's onLogout. The constructor maps the tagged and id-bearing views into fields,
 * creates one shared click callback and calls invalidateAll. The first executeBindings then
 * attaches that callback to tvLogin. mView is read only when a tap arrives, so it may be set or
 * replaced at any time without rebinding the listener. mDirtyFlags, guarded by synchronizing on
 * this, records which inputs changed before the next executeBindings.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.contract.MineSetupContract;
import com.android.xxbookread.widget.view.MultiFunctionButtonView;

/**
 * Implements the click-callback listener so the single callback made in the constructor reports
 * back through _internalCallbackOnClick.
 */
public class ActivityMineSetupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private MineSetupContract.View mView;
    // views
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView myToolsBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MultiFunctionButtonView tvLogin;
    @NonNull
    public final View view;
    @Nullable
    private final View.OnClickListener mCallback249;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; each value is the slot mapBindings
        // fills for it, after slot 0 for the root and slot 1 for tvLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myToolsBar, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ActivityMineSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 and 1 come from the layout tags on the root and tvLogin, and 2 to 4 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, now that mapping has used it.
        this.mboundView0.setTag(null);
        this.myToolsBar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[4];
        this.tvLogin = (MultiFunctionButtonView) bindings[1];
        this.tvLogin.setTag(null);
        this.view = (View) bindings[3];
        setRootTag(root);
        // listeners
        mCallback249 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the only bit executeBindings acts on and an
            // earlier 0x1 adds nothing.
            mDirtyFlags = 0x2L;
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
        // Only id 29 is accepted; any other id returns false so the caller knows the value was not
        // stored.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.mine.contract.MineSetupContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MineSetupContract.View View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 marks the view as changed, but executeBindings tests only 0x2, so this
            // rebind touches no widget; taps pick up the new value from mView directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public MineSetupContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a change made while the pass runs sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.mine.contract.MineSetupContract.View view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll; a later setView leaves the existing listener in
            // place.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvLogin, mCallback249);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.android.xxbookread.part.mine.contract.MineSetupContract.View view = mView;


        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // sourceId is not checked because tvLogin's callback is the only one this binding
            // creates.
            view.onLogout();
        }
    }

    @NonNull
    public static ActivityMineSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMineSetupBinding>inflate(inflater, R.layout.activity_mine_setup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_setup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineSetupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected with a
        // RuntimeException before any field is cast.
        if (!"layout/activity_mine_setup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineSetupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
