/*
 * Binds the add-to-book-list dialog layout to an AddBookListDialogFragment and routes three clicks
 * to it. The close image routes to directoryClose, the new-book-list text to onNewBookList and the
 * next-step text to onComplete. The constructor looks up the views and builds three
 * OnClickListener objects, each tagged with a source id and sharing this binding as its Listener.
 * Only the full-rebind pass (bit 0x2) attaches them through DataBindingUtils.setOnClick. Each
 * click then lands in _internalCallbackOnClick, which reads mView at that moment. So a later
 * setView changes the click target without the listeners being attached again.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.dialogFragment.AddBookListDialogFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class DialogFragmentAddBookListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.view_line_one, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.ll_complete, 8);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llComplete;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.TextView tvNewBookList;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLineOne;
    // variables
    @Nullable
    private AddBookListDialogFragment mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Source id 2, bound to the new-book-list text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Source id 1, bound to the close image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Bit 0x1 marks the view variable as changed and bit 0x2 asks for a full rebind. The
     * constructor's invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentAddBookListBinding(@NonNull android.databinding.DataBindingComponent bindings, @NonNull View root) {
        super(bindings, root, 0);
        // Nine slots: the root at 0, the tagged views at 1 to 3, and the id-mapped views at 4 to
        // 8.
        final Object[] bindingComponents = ViewDataBinding.mapBindings(bindings, root, 9, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindingComponents[1];
        this.ivClose.setTag(null);
        this.llComplete = (android.widget.LinearLayout) bindingComponents[8];
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindingComponents[7];
        this.rlTitle = (android.widget.RelativeLayout) bindingComponents[4];
        this.tvNewBookList = (android.widget.TextView) bindingComponents[2];
        this.tvNewBookList.setTag(null);
        this.tvNextStep = (android.widget.TextView) bindingComponents[3];
        this.tvNextStep.setTag(null);
        this.viewLine = (View) bindingComponents[5];
        this.viewLineOne = (View) bindingComponents[6];
        setRootTag(root);
        // listeners
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 makes the next executeBindings attach all three click listeners.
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
        // Only variable id 29 is handled; a non-fragment value fails the cast, and any other id
        // returns false.
        if (29 == variableId) {
            setView((AddBookListDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable AddBookListDialogFragment View) {
        this.mView = View;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings does not test. A rebind caused by setView
            // alone therefore attaches no listeners; none is needed, because the callbacks look up
            // mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public AddBookListDialogFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setView
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBookListDialogFragment view = mView;

        // Listeners are attached only on a full rebind, for example the first bind after
        // construction, where the flags are 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingUtils.setOnClick(this.ivClose, (android.view.View.OnClickListener) mCallback61);
            DataBindingUtils.setOnClick(this.tvNewBookList, (android.view.View.OnClickListener) mCallback62);
            DataBindingUtils.setOnClick(this.tvNextStep, (android.view.View.OnClickListener) mCallback63);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for close, 2
        // for new book list and 3 for next step. Any other value does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                AddBookListDialogFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                // A click before setView, or after setView(null), is ignored rather than throwing.
                if (viewJavaLangObjectNull) {

                    view.directoryClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                AddBookListDialogFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onNewBookList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                AddBookListDialogFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onComplete();
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static DialogFragmentAddBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAddBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindings) {
        return android.databinding.DataBindingUtil.<DialogFragmentAddBookListBinding>inflate(inflater, R.layout.dialog_fragment_add_book_list, root, attachToRoot, bindings);
    }

    @NonNull
    public static DialogFragmentAddBookListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAddBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindings) {
        // Inflates with no parent and attachToRoot false, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.dialog_fragment_add_book_list, null, false), bindings);
    }

    @NonNull
    public static DialogFragmentAddBookListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAddBookListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindings) {
        // Rejects any view whose tag is not this layout's binding tag, so a wrong layout fails at
        // once with a RuntimeException.
        if (!"layout/dialog_fragment_add_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentAddBookListBinding(bindings, view);
    }
}
