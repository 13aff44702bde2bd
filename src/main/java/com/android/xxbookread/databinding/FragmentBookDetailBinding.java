/*
 * Connects fragment_book_detail to a BookDetailFragment. The constructor finds the root and two
 * TextViews by binding tag and the RefreshRecyclerViewLayout by id, then creates one click
 * listener per TextView. Bit 0x1 of mDirtyFlags records a new fragment and bit 0x2 a full
 * invalidation. executeBindings attaches both listeners only when 0x2 is set. Each listener comes
 * back to _internalCallbackOnClick with its source id, 1 or 2, which picks the fragment method and
 * reads mView at click time.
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
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.fragment.BookDetailFragment;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binds fragment_book_detail. Its variables: view (id 29). Clicks on tvOpenDesc, tvAllReference
 * call view.onOpenDesc(), view.onAllReference().
 */
public class FragmentBookDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is found by id. Its index 3 follows the three tagged views.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final TextView tvAllReference;
    @NonNull
    public final TextView tvOpenDesc;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private BookDetailFragment mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, tvOpenDesc 1, tvAllReference 2, recyclerView 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpenDesc = (TextView) bindings[1];
        // The binding tags are cleared once the views are found, leaving the views' tags free for
        // other use.
        this.tvOpenDesc.setTag(null);
        this.tvAllReference = (TextView) bindings[2];
        this.tvAllReference.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[3];
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick. Swapping them would
        // swap which fragment method each TextView runs.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets exactly 0x2 rather than ORing it in, because a full pass covers bit 0x1 as well. The
     * pass itself runs later through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Only id 29 is accepted, and its object must be a BookDetailFragment or the cast throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setView((BookDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listeners are not reattached here. They read mView when clicked, so replacing the
     * fragment or setting it to null takes effect on the next click.
     */
    public void setView(@Nullable BookDetailFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public BookDetailFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setView during the pass sets a
        // new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction plus setView gives 0x3, and 0x3 & 0x2 = 0x2, so both listeners are
        // set. A later setView alone gives 0x1 & 0x2 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvOpenDesc.setOnClickListener(mCallback1);
            this.tvAllReference.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id with no case, or a null mView, makes the click do nothing. Each case copies
        // mView first so the check and the call use one reference.
        switch (sourceId) {
            case 1: {
                BookDetailFragment view = mView;
                if (view != null) {
                    view.onOpenDesc();
                }
                break;
            }
            case 2: {
                BookDetailFragment view = mView;
                if (view != null) {
                    view.onAllReference();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBookDetailBinding>inflate(inflater, R.layout.fragment_book_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, so the root's layout params are not resolved, then
     * validates the tag and binds.
     */
    @NonNull
    public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_book_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBookDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not the one fragment_book_detail's
        // root carries.
        if (!"layout/fragment_book_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookDetailBinding(bindingComponent, view);
    }
}
