/*
 * Binds the verification-code screen's layout to a MineVerificationCodeActivity acting as
 * presenter and sends taps on tvCount to its onTvClick. The constructor maps the views into
 * fields, creates one click callback and calls invalidateAll, after which the first
 * executeBindings attaches that callback to tvCount. mPresenter is read only when a tap arrives,
 * so setting it later needs no rebinding. itemPosition is stored and returned but never read by
 * the binding. The editText, phone title, phone text and toolbar views are exposed unbound for the
 * activity's own use.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.activity.MineVerificationCodeActivity;
import com.android.xxbookread.view.VerCodeInputView;
import com.android.xxbookread.widget.view.MyToolbarView;

/**
 * Implements the callback listener so a tvCount click ends in _internalCallbackOnClick.
 */
public class ActivityMineVerificationCodeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final VerCodeInputView editText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final LinearLayout phoneTitle;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPhone;
    // variables
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private MineVerificationCodeActivity mPresenter;
    @Nullable
    private final View.OnClickListener mCallback154;
    /**
     * Starts with all bits set, so pending bindings are reported before invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids with no expressions; the values are slots 2 to 5 of the mapped array, after the root
        // at 0 and tvCount at 1.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.phone_title, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.editText, 5);
    }

    public ActivityMineVerificationCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, tvCount and the four id-bearing views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.editText = (com.android.xxbookread.view.VerCodeInputView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTitle = (android.widget.LinearLayout) bindings[3];
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[2];
        this.tvCount = (android.widget.TextView) bindings[1];
        this.tvCount.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback154 = new android.databinding.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings acts on, so assigning it outright is enough for
            // the first pass to attach the listener.
            mDirtyFlags = 0x4L;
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
        // Id 21 sets the presenter and id 17 the item position; any other id returns false.
        if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.mine.activity.MineVerificationCodeActivity) variable);
        } else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable MineVerificationCodeActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Sets bit 0x1 and requests a rebind, but executeBindings tests only 0x4, so no view
            // changes; the click path reads mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MineVerificationCodeActivity getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Stored without a dirty bit or rebind, since nothing in the layout reads it.
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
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
            // Takes a snapshot and clears it under the lock, so a change during the pass sets new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.mine.activity.MineVerificationCodeActivity presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs on the first pass and after invalidateAll, never on a presenter change alone.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvCount, mCallback154);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.part.mine.activity.MineVerificationCodeActivity presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // With no presenter set the tap does nothing; sourceId needs no check because
            // tvCount's callback is the only one.
            presenter.onTvClick();
        }
    }

    @NonNull
    public static ActivityMineVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMineVerificationCodeBinding>inflate(inflater, R.layout.activity_mine_verification_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind checks the root's layout tag before
        // construction.
        return bind(inflater.inflate(R.layout.activity_mine_verification_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineVerificationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout fails here with a RuntimeException naming its tag.
        if (!"layout/activity_mine_verification_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineVerificationCodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): itemPosition
        flag 2 (0x3L): null
    flag mapping end*/
}
