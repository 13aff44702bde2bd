/*
 * Wires the four option rows of a sex-choice popup to a MinePersonalSexPopupWindow stored under id
 * 29. Each row gets its own click callback with a fixed source id from 1 to 4, and
 * _internalCallbackOnClick maps that id to onMale, onFemale, onSecrecy or onCancel on the current
 * window. The listeners are attached only on a full refresh (bit 0x2). Because each callback looks
 * up the window when it is clicked, setView only records bit 0x1 and needs no listener change.
 * Clicks that arrive before a window is set are ignored.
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
import com.android.xxbookread.part.mine.popwindow.MinePersonalSexPopupWindow;

/**
 * Binds pop_mine_personal_sex. Its variables: view (id 29). Clicks on tvMale, tvFemale, tvSecrecy,
 * tvCancel call view.onMale(), view.onFemale(), view.onSecrecy(), view.onCancel().
 */
public class PopMinePersonalSexBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Empty: all five views are found through their binding tags, none by id.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvMale;
    @NonNull
    public final TextView tvSecrecy;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MinePersonalSexPopupWindow mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PopMinePersonalSexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, and 1 to 4 are tvMale, tvFemale, tvSecrecy and tvCancel, in
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared after mapping. Only the root then gets this binding through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.tvMale = (TextView) bindings[1];
        this.tvMale.setTag(null);
        this.tvFemale = (TextView) bindings[2];
        this.tvFemale.setTag(null);
        this.tvSecrecy = (TextView) bindings[3];
        this.tvSecrecy.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // The numbers 1 to 4 are the sourceId values that the switch in _internalCallbackOnClick
        // receives, so they must stay in step with its cases.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Called after the callbacks exist, so the first pass can attach all four of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests, so this one value guarantees the
            // listeners are attached.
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
        // Id 29 is the only accepted id. The value must be a MinePersonalSexPopupWindow or null,
        // otherwise the cast throws a ClassCastException.
        if (29 == variableId) {
            setView((MinePersonalSexPopupWindow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MinePersonalSexPopupWindow View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, so a new window leaves the attached
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public MinePersonalSexPopupWindow getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The window object is not observed, so its internal changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setView on another thread
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks are fixed objects, so they are attached only when a full refresh is
        // requested. For example, flags of 0x1 after setView give 0x1 & 0x2 = 0, so nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvMale.setOnClickListener(mCallback1);
            this.tvFemale.setOnClickListener(mCallback2);
            this.tvSecrecy.setOnClickListener(mCallback3);
            this.tvCancel.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mView at click time, so a window set after binding still receives
        // clicks. An unknown sourceId falls through and does nothing.
        switch (sourceId) {
            case 1: {
                MinePersonalSexPopupWindow view = mView;
                if (view != null) {
                    view.onMale();
                }
                break;
            }
            case 2: {
                MinePersonalSexPopupWindow view = mView;
                if (view != null) {
                    view.onFemale();
                }
                break;
            }
            case 3: {
                MinePersonalSexPopupWindow view = mView;
                if (view != null) {
                    view.onSecrecy();
                }
                break;
            }
            case 4: {
                MinePersonalSexPopupWindow view = mView;
                if (view != null) {
                    view.onCancel();
                }
                break;
            }
        }
    }

    @NonNull
    public static PopMinePersonalSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMinePersonalSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopMinePersonalSexBinding>inflate(inflater, R.layout.pop_mine_personal_sex, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopMinePersonalSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMinePersonalSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.pop_mine_personal_sex, null, false), bindingComponent);
    }

    @NonNull
    public static PopMinePersonalSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMinePersonalSexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag raises a RuntimeException
        // naming the tag found.
        if (!"layout/pop_mine_personal_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopMinePersonalSexBinding(bindingComponent, view);
    }
}
