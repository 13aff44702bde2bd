/*
 * Binds the new-book-list layout to a NewBookListContract.View and exposes its widgets as typed
 * fields; taps on the left and right toolbar texts are routed to that view. Every static inflate
 * or bind call ends in the constructor, which maps the view tree into an index array, assigns the
 * fields, creates two click stubs and calls invalidateAll. The pass that follows attaches the
 * stubs to tvLeftCancel and tvRightSend. Later taps go through _internalCallbackOnClick, which
 * reads mView at tap time. mDirtyFlags, guarded by synchronized(this), is the state that setters
 * and executeBindings share.
 */
package com.android.xxbookread.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.part.videobook.contract.NewBookListContract;

/**
 * Implements OnClickListener.Listener so both click stubs call back into this object with their
 * own source id (1 or 2), and one switch decides what each tap does.
 */
public class ActivityNewBookListBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_details, 6);
        sViewsWithIds.put(R.id.ll_one, 7);
        sViewsWithIds.put(R.id.iv_one, 8);
        sViewsWithIds.put(R.id.et_one, 9);
        sViewsWithIds.put(R.id.ll_two, 10);
        sViewsWithIds.put(R.id.iv_two, 11);
        sViewsWithIds.put(R.id.et_two, 12);
        sViewsWithIds.put(R.id.ll_three, 13);
        sViewsWithIds.put(R.id.iv_three, 14);
        sViewsWithIds.put(R.id.et_three, 15);
    }
    // views
    @NonNull
    public final com.android.xxbookread.view.ForbidEmojiEditTextView etDetails;
    @NonNull
    public final com.android.xxbookread.view.ForbidEmojiEditTextView etName;
    @NonNull
    public final com.android.xxbookread.view.ForbidEmojiEditTextView etOne;
    @NonNull
    public final com.android.xxbookread.view.ForbidEmojiEditTextView etThree;
    @NonNull
    public final com.android.xxbookread.view.ForbidEmojiEditTextView etTwo;
    @NonNull
    public final android.widget.ImageView ivOne;
    @NonNull
    public final android.widget.ImageView ivThree;
    @NonNull
    public final android.widget.ImageView ivTwo;
    @NonNull
    public final android.widget.LinearLayout llOne;
    @NonNull
    public final android.widget.LinearLayout llThree;
    @NonNull
    public final android.widget.LinearLayout llTwo;
    // variables
    @Nullable
    private NewBookListContract.View mView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvLeftCancel;
    @NonNull
    public final android.widget.TextView tvRightSend;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Stub with source id 1, handed to tvLeftCancel in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    /**
     * Stub with source id 2, handed to tvRightSend in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback284;

    // Constructor
    public ActivityNewBookListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 16 is the slot count, indices 0 to 15: three tagged views plus the thirteen ID
        // entries in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etDetails = (com.android.xxbookread.view.ForbidEmojiEditTextView) bindings[6];
        this.etName = (com.android.xxbookread.view.ForbidEmojiEditTextView) bindings[5];
        this.etOne = (com.android.xxbookread.view.ForbidEmojiEditTextView) bindings[9];
        this.etThree = (com.android.xxbookread.view.ForbidEmojiEditTextView) bindings[15];
        this.etTwo = (com.android.xxbookread.view.ForbidEmojiEditTextView) bindings[12];
        this.ivOne = (android.widget.ImageView) bindings[8];
        this.ivThree = (android.widget.ImageView) bindings[14];
        this.ivTwo = (android.widget.ImageView) bindings[11];
        this.llOne = (android.widget.LinearLayout) bindings[7];
        this.llThree = (android.widget.LinearLayout) bindings[13];
        this.llTwo = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views (slots 0, 1 and 2) have their tag cleared here; the ID-found views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvLeftCancel = (android.widget.TextView) bindings[1];
        this.tvLeftCancel.setTag(null);
        this.tvRightSend = (android.widget.TextView) bindings[2];
        this.tvRightSend.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback283 = new OnClickListener(this, 1);
        mCallback284 = new OnClickListener(this, 2);
        // Schedules the first pass with only bit 0x2 set, which is the pass that attaches both
        // click stubs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone makes the
                // next pass redo everything this layout binds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setView and until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 29 is accepted and cast for setView; a value of the wrong type throws
        // ClassCastException, and any other ID returns false with nothing changed.
        if (29 == variableId) {
            setView((NewBookListContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable NewBookListContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view updates no widget; the
            // stubs simply read the new mView on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public NewBookListContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.videobook.contract.NewBookListContract.View viewJavaLangObjectNull = mView;
        // Example: right after construction the flags are 0x2, so both texts get their stubs;
        // after only setView they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvLeftCancel, mCallback283);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvRightSend, mCallback284);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        NewBookListContract.View view = mView;



        // sourceId tells which stub fired: 1 comes from tvLeftCancel and calls onLeftTextClick, 2
        // comes from tvRightSend and calls onRightTextClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // view.onLeftTextClick()
                viewJavaLangObjectNull = (view) != (null);
                // With no view set, the tap is ignored instead of throwing.
                if (viewJavaLangObjectNull) {



                    view.onLeftTextClick();
                }
                break;
            }
            case 2: {
                // view.onRightTextClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onRightTextClick();
                }
                break;
            }
        }
    }

    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityNewBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityNewBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.activity_new_book_list under the given parent,
        // honouring attachToRoot, and returns its binding.
        return (ActivityNewBookListBinding)android.databinding.DataBindingUtil.<ActivityNewBookListBinding>inflate(inflater, R.layout.activity_new_book_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityNewBookListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityNewBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then sends the result through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_new_book_list, null, false), bindingComponent);
    }
    /**
     * Binds the view.
     */
    @NonNull
    public static ActivityNewBookListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view.
     */
    @NonNull
    public static ActivityNewBookListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout, or one whose
        // tag is null, throws RuntimeException naming the tag it found.
        if (!"layout/activity_new_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewBookListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
