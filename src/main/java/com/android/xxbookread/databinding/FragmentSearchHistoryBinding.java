/*
 * Links a fragment_search_history view tree to a SearchHistoryFragment held as a variable. It
 * exposes the hot-tag flow layout, the history list and three text views as typed fields. The
 * constructor finds six views, creates one click listener with source id 1 and queues a pass.
 * executeBindings attaches that listener to tvHistoryButton only when the full-invalidate bit 0x2
 * is set. A click comes back through _internalCallbackOnClick, which reads the variable at click
 * time and forwards the call to it. mDirtyFlags, guarded by the instance lock, uses 0x1 for a new
 * variable value and 0x2 for a full invalidate.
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
import com.android.xxbookread.part.search.fragment.SearchHistoryFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds fragment_search_history. Its variables: view (id 29). Clicks on tvHistoryButton call
 * view.onOpenHistory().
 */
public class FragmentSearchHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views found by id are listed, in slots 2 to 5. tvHistoryButton, in slot 1, is not
        // listed, so mapBindings finds it by the tag the layout gives it.
        sViewsWithIds.put(R.id.tv_hot_title, 2);
        sViewsWithIds.put(R.id.tv_hot_line, 3);
        sViewsWithIds.put(R.id.fl_hot, 4);
        sViewsWithIds.put(R.id.recycler_view_history, 5);
    }

    // views
    @NonNull
    public final TagFlowLayout flHot;
    @NonNull
    public final RecyclerView recyclerViewHistory;
    @NonNull
    public final TextView tvHistoryButton;
    @NonNull
    public final TextView tvHotLine;
    @NonNull
    public final TextView tvHotTitle;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SearchHistoryFragment mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * -1 sets both the 0x1 and 0x2 bits, so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, tvHistoryButton, and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHistoryButton = (TextView) bindings[1];
        // This tag is cleared for the same reason as the root's, because the view was found by its
        // tag. The four id-mapped views keep their tags.
        this.tvHistoryButton.setTag(null);
        this.tvHotTitle = (TextView) bindings[2];
        this.tvHotLine = (TextView) bindings[3];
        this.flHot = (TagFlowLayout) bindings[4];
        this.recyclerViewHistory = (RecyclerView) bindings[5];
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on. The listener is created
        // before invalidateAll, so it already exists when the first pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 from setView is replaced by the
            // full-pass bit 0x2.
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
        // Only id 29 is accepted. A value of another type throws ClassCastException at the cast,
        // and null is stored as is.
        if (29 == variableId) {
            setView((SearchHistoryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable SearchHistoryFragment View) {
        this.mView = View;
        synchronized (this) {
            // Sets only 0x1, and executeBindings acts only on 0x2, so a new fragment does not
            // re-attach the listener. The listener does not need it, because the click handler
            // reads mView when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 29 changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public SearchHistoryFragment getView() {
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
            mDirtyFlags = 0;
        }
        // After setView alone the flags are 0x1, so this test is false and nothing runs. After the
        // constructor or invalidateAll the flags include 0x2, and the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvHistoryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads mView once into a local so the null check and the call use the same
                // reference. If no fragment is set, the click does nothing.
                SearchHistoryFragment view = mView;
                if (view != null) {
                    view.onOpenHistory();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil uses the parent's layout params and attaches the view only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentSearchHistoryBinding>inflate(inflater, R.layout.fragment_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not applied, then runs
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_search_history, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or this root after binding has cleared its tag, fails here
        // and throws with the tag found.
        if (!"layout/fragment_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchHistoryBinding(bindingComponent, view);
    }
}
