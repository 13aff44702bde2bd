/*
 * Binds activity_user_tag, exposing its toolbar, content area and tag flow layout, and routes taps
 * on tvSubmit to the UserTagActivity held as variable 29. The constructor maps five views and
 * creates one callback with source id 1. executeBindings attaches that callback only when
 * invalidateAll's 0x2 flag is set. The callback resolves the current view when tapped, so
 * replacing the view needs no listener update. mDirtyFlags is shared by setView, invalidateAll and
 * executeBindings under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.login.activity.UserTagActivity;
import com.android.xxbookread.widget.view.MyToolbarView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds activity_user_tag. Its variables: view (id 29). Clicks on tvSubmit call view.onSubmit().
 */
public class ActivityUserTagBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so null is passed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Mapped ids start at slot 2 because slot 1 belongs to tvSubmit, which carries the click
        // expression; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
    }

    // views
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private UserTagActivity mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll makes it 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: root, tvSubmit, toolbar, content layout and flow layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once read, so bind refuses this root afterwards.
        this.mboundView0.setTag(null);
        this.tvSubmit = (TextView) bindings[1];
        // tvSubmit's tag was used to place it in slot 1 and is cleared here.
        this.tvSubmit.setTag(null);
        this.toolbar = (MyToolbarView) bindings[2];
        this.rlContent = (RelativeLayout) bindings[3];
        this.flowLayout = (TagFlowLayout) bindings[4];
        setRootTag(root);
        // Source id 1 must match case 1 in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind, which is what attaches the submit listener; 0x1 is for
            // the view variable.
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
        // Only id 29 is stored; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (29 == variableId) {
            setView((UserTagActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable UserTagActivity View) {
        this.mView = View;
        synchronized (this) {
            // ORing 0x1 keeps any pending 0x2; after construction and setView the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified of property 29 before a rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public UserTagActivity getView() {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so a concurrent setView keeps its 0x1 for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Example: 0x3 & 0x2 = 0x2, so the listener is attached; a later 0x1 alone gives 0 and
        // leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSubmit.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mView is read once per tap; with no view set the tap does nothing.
                UserTagActivity view = mView;
                if (view != null) {
                    view.onSubmit();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and attaches to root when attachToRoot is true.
        return DataBindingUtil.<ActivityUserTagBinding>inflate(inflater, R.layout.activity_user_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so XML layout params on the root are dropped; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_user_tag, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, showing the tag it found.
        if (!"layout/activity_user_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserTagBinding(bindingComponent, view);
    }
}
