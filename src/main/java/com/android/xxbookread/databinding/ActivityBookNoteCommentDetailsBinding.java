/*
 * Binds the book-note comment details layout: it maps the inflated view tree into typed fields,
 * holds one optional contract view, and sends a click on the rlButton area to that view's
 * onAddReviews. The constructor maps the views, creates the click listener with source id 1, then
 * calls invalidateAll, so the first executeBindings pass attaches the listener through
 * DataBindingUtils.setOnClick. mDirtyFlags is the shared state: setView and invalidateAll set bits
 * under this object's lock, and executeBindings reads and clears them in one locked step. The
 * listener looks up mView only when a click arrives, so setView may come before or after binding.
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

public class ActivityBookNoteCommentDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 are the tagged root and
     * rlButton, while 2 and 3 are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolsBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlButton;
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolsBar;
    // variables
    @Nullable
    private com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddReviewsListener;

    public ActivityBookNoteCommentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 4-slot array from the root: index 0 is the root LinearLayout, 1 rlButton, 2
        // toolsBar, 3 recyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping now that it is held in a field;
        // rlButton gets the same treatment below.
        this.mboundView0.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindings[3];
        this.rlButton = (android.widget.RelativeLayout) bindings[1];
        this.rlButton.setTag(null);
        this.toolsBar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[2];
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mAddReviewsListener = new OnClickListener(this, 1);
        // Must run after the listener exists, because the pass it schedules hands
        // mAddReviewsListener to rlButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only flag 1 (0x2), the bit executeBindings tests before
                // attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setView or invalidateAll call until the next executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id changes nothing and yields false.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract.View View) {
        // Assigned before flag 0x1 is set under the lock, so a pass that later reads the flag
        // under the same lock also sees this value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter racing with this pass marks flags for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract.View view = mView;
        // A setView call alone (flag 0x1) skips this branch; the listener never needs re-attaching
        // because it reads mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlButton, this.mAddReviewsListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;

        com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract.View view = mView;

        // Uses the local copy taken above, so a concurrent setView(null) cannot slip in between
        // the check and the call; with no view set the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.onAddReviews();
        }
    }
    @NonNull
    public static ActivityBookNoteCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookNoteCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns its binding; with attachToRoot true the new view is also
        // added to root.
        return (ActivityBookNoteCommentDetailsBinding)DataBindingUtil.<ActivityBookNoteCommentDetailsBinding>inflate(inflater, R.layout.activity_book_note_comment_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookNoteCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookNoteCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the result through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.activity_book_note_comment_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBookNoteCommentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookNoteCommentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes; a view from any other layout, or one
        // with no tag, throws a RuntimeException.
        if (!"layout/activity_book_note_comment_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookNoteCommentDetailsBinding(bindingComponent, view);
    }
    /* flags */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
