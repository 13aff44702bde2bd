/*
 * Binds the book search layout: it maps the inflated views into typed fields and routes clicks on
 * ivLeft and tvSearch to the held BookSearchActivity. Two click listeners are built in the
 * constructor with source ids 1 (ivLeft, calls finish) and 2 (tvSearch, calls onSearch). The
 * constructor's invalidateAll sets flag 0x2, which tells executeBindings to attach both listeners
 * through DataBindingUtils.setOnClick. mDirtyFlags is shared between the setters and
 * executeBindings and is only touched under this object's lock. Each click reads mView at that
 * moment, so the activity can be set at any time after construction.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ActivityBookSearchBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 (et_search) and 4 (recyclerView) are found by id; slots 0 to 2 are the tagged root,
     * ivLeft and tvSearch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final android.widget.TextView tvSearch;
    // variables
    @Nullable
    private com.android.xxbookread.part.read.activity.BookSearchActivity mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSearchListener;
    @Nullable
    private final android.view.View.OnClickListener mFinishListener;

    public ActivityBookSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 5-slot array: index 0 root LinearLayout, 1 ivLeft, 2 tvSearch, 3 etSearch, 4
        // recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[3];
        this.ivLeft = (android.widget.ImageView) bindings[1];
        // ivLeft, the root and tvSearch lose the tag used to find them during mapping; etSearch
        // and recyclerView were found by id and are left as they are.
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindings[4];
        this.tvSearch = (android.widget.TextView) bindings[2];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mSearchListener = new OnClickListener(this, 2);
        mFinishListener = new OnClickListener(this, 1);
        // Runs after both listeners exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit; the mask is replaced, not ORed, so any earlier bits
                // are dropped in favour of a full listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a scheduled executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the only one handled; the cast fails with ClassCastException if the
        // object is not a BookSearchActivity.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.read.activity.BookSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.read.activity.BookSearchActivity View) {
        // The field is written before flag 0x1 is set under the lock, so a pass that reads the
        // flag afterwards also sees the new activity.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of variable id 29, then schedules a rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.read.activity.BookSearchActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a setter that runs during this
        // pass schedule the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.read.activity.BookSearchActivity view = mView;
        // Entered only for the invalidateAll bit; after setView (0x1 alone) both views keep the
        // listeners they already have.
        if ((dirtyFlags & 0x2L) != 0) {

            // ivLeft gets the finish listener (id 1) and tvSearch the search listener (id 2),
            // matching the switch in _internalCallbackOnClick.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivLeft, this.mFinishListener);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvSearch, this.mSearchListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.android.xxbookread.part.read.activity.BookSearchActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // An id other than 1 or 2 matches no case and the click is ignored.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onSearch();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.finish();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_book_search and returns its binding; attachToRoot decides whether the
        // view joins root.
        return (ActivityBookSearchBinding)DataBindingUtil.<ActivityBookSearchBinding>inflate(inflater, R.layout.activity_book_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_book_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBookSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, with a RuntimeException that
        // shows the tag it found.
        if (!"layout/activity_book_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookSearchBinding(bindingComponent, view);
    }
    /* flags */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
