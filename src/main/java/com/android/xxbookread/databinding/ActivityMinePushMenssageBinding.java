/*
 * Binds a layout with one clickable RelativeLayout, a toolbar and a title text to a
 * MinePushMessageContract.View, forwarding clicks on that RelativeLayout to onOpen. setView only
 * marks bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, the only bit executeBindings
 * acts on, and that bit attaches the single listener. No observable data is held, so onFieldChange
 * never reports a change. The static inflate and bind methods create instances and insist on the
 * layout's root tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ActivityMinePushMenssageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolbar;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.android.xxbookread.part.mine.contract.MinePushMessageContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super gets 0 observable fields, and mapBindings fills 4 slots from the root.
     */
    public ActivityMinePushMenssageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x2 alone attaches the listener, and a pending 0x1 has no
                // block of its own to lose.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 29 is accepted, as the view. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // view
        if (29 == variableId) {
            setView((com.android.xxbookread.part.mine.contract.MinePushMessageContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.mine.contract.MinePushMessageContract.View View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 drives nothing in executeBindings. The click handler reads mView when the click
            // happens, so a new view takes effect without rebinding the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.contract.MinePushMessageContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was told there are no observable fields, so nothing routes here and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.mine.contract.MinePushMessageContract.View view = mView;
        // Only a full refresh (0x2) attaches the listener; a view change alone skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            // Clicks on mboundView1 go through mCallback111, which was built with source id 1.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView1, mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.android.xxbookread.part.mine.contract.MinePushMessageContract.View view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        {
            // view != null
            viewJavaLangObjectNull = (view) != (null);
            // sourceId is not checked because mCallback111 is the only listener. With a null mView
            // the click is ignored.
            if (viewJavaLangObjectNull) {


                view.onOpen();
            }
        }
    }
    @NonNull
    public static ActivityMinePushMenssageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinePushMenssageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_mine_push_menssage under root, attaching it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityMinePushMenssageBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_mine_push_menssage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMinePushMenssageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinePushMenssageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the root-tag check.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_mine_push_menssage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMinePushMenssageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinePushMenssageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's tag is rejected with a RuntimeException
        // that names the tag found.
        if (!"layout/activity_mine_push_menssage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinePushMenssageBinding(bindingComponent, view);
    }
}
