/*
 * Connects the fragment_book_category layout to a BookCategoryFragment controller and a
 * BookCategoryBookBean value. The constructor finds the four views by tag and id, and the
 * mDirtyFlags bit set records what changed until executeBindings applies it. The setters and
 * invalidateAll set bits and schedule a rebind. executeBindings takes and clears the bits under
 * the object lock, and attaches mCallback1 to llAll only on a full invalidation (bit 0x4). A click
 * on llAll returns through _internalCallbackOnClick with source id 1, which reads mView at that
 * moment, so the fragment may be set before or after the listener is attached.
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
import com.android.xxbookread.bean.BookCategoryBookBean;
import com.android.xxbookread.part.read.fragment.BookCategoryFragment;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binds fragment_book_category. Its variables: view (id 29), data (id 5). Clicks on llAll call
 * view.onBookType().
 */
public class FragmentBookCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other layouts through include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id. The value is each view's
        // slot in the array mapBindings returns, so recyclerView lands at index 2 and tvBookType
        // at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_book_type, 3);
    }

    // views
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final TextView tvBookType;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private BookCategoryFragment mView;
    /**
     * Stored by setData and read back through getData.
     */
    @Nullable
    private BookCategoryBookBean mData;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. Bit 0x1
     * marks a new view, 0x2 new data and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root, 1 is llAll found by its binding tag, and 2 and 3 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is only needed to find the view, so clearing it leaves the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.llAll = (LinearLayout) bindings[1];
        this.llAll.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[2];
        this.tvBookType = (TextView) bindings[3];
        setRootTag(root);
        // Created once and reused. The 1 is the source id that _internalCallbackOnClick switches
        // on.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, since 0x4 already means every binding is redone.
     * requestRebind schedules executeBindings instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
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
     * Routes by numeric id: 29 goes to setView and 5 to setData, and any other id returns false so
     * the caller knows the variable was not taken. A known id paired with an object of the wrong
     * type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setView((BookCategoryFragment) variable);
        } else if (5 == variableId) {
            setData((BookCategoryBookBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies property 29 and schedules a rebind. The click
     * callback reads mView at click time, so a new fragment takes effect on the next click without
     * reattaching the listener.
     */
    public void setView(@Nullable BookCategoryFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public BookCategoryFragment getView() {
        return mView;
    }

    /**
     * Stores the bean, marks bit 0x2, notifies property 5 and schedules a rebind, in the same
     * order as setView.
     */
    public void setData(@Nullable BookCategoryBookBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public BookCategoryBookBean getData() {
        return mData;
    }

    /**
     * The constructor registers no observable fields (it passes 0 to super), so no field change
     * ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen in one locked step. A setter that runs during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction followed by setView leaves 0x5, and 0x5 & 0x4 is nonzero, so the
        // listener is attached. A later setView alone leaves 0x1, 0x1 & 0x4 is 0, and this step is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llAll.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copies mView once so the null check and the call see the same object. A click
                // before setView does nothing.
                BookCategoryFragment view = mView;
                if (view != null) {
                    view.onBookType();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBookCategoryBinding>inflate(inflater, R.layout.fragment_book_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against a
     * container, and then binds the result.
     */
    @NonNull
    public static FragmentBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_book_category, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBookCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_book_category carries this tag. A view from any other layout
        // is rejected with a RuntimeException that shows the tag found, which may be null.
        if (!"layout/fragment_book_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookCategoryBinding(bindingComponent, view);
    }
}
