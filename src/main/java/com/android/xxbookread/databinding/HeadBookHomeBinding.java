/*
 * Connects the head_book_home views and routes taps on four text entries to a
 * BookHomeContract.View presenter. The constructor maps 14 views and builds four click callbacks,
 * numbered 1 to 4, that all report back to this binding. It then schedules a full rebind.
 * executeBindings attaches those callbacks only on a full rebind. On a tap,
 * _internalCallbackOnClick reads whatever presenter is current and dispatches on the callback
 * number. Because the listeners never change, the presenter can be swapped at any time and later
 * taps reach the new one.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.contract.BookHomeContract;
import com.android.xxbookread.view.HomeViewPageView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.loopviewpage.AutoSwitchView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds head_book_home. Its variable: presenter (id 21). The four entries binding_10..13 call
 * presenter.onRecommend(), onLike(), onTop(), onCategory(); the caller wires the other views.
 */
public class HeadBookHomeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill array slots 1 to 9 in this order; slots 10 to 13 hold the tagged text
        // entries, which have no id here.
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.tv_like, 2);
        sViewsWithIds.put(R.id.view_page_book_list, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.recycler_view_like, 5);
        sViewsWithIds.put(R.id.recycler_view_hot, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.recycler_view_top, 8);
        sViewsWithIds.put(R.id.flow_layout, 9);
    }

    // views
    @NonNull
    public final AutoSwitchView banner;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final RecyclerView recyclerViewHot;
    @NonNull
    public final RecyclerView recyclerViewLike;
    @NonNull
    public final RecyclerView recyclerViewTop;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final HomeViewPageView viewPageBookList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    // variables
    @Nullable
    private BookHomeContract.View mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public HeadBookHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 = root, nine id-mapped views and four tagged entries; each cast below relies on this
        // slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTop = (TextView) bindings[1];
        this.tvLike = (TextView) bindings[2];
        this.viewPageBookList = (HomeViewPageView) bindings[3];
        this.banner = (AutoSwitchView) bindings[4];
        this.recyclerViewLike = (RecyclerView) bindings[5];
        this.recyclerViewHot = (RecyclerView) bindings[6];
        this.rlContent = (RelativeLayout) bindings[7];
        this.recyclerViewTop = (RecyclerView) bindings[8];
        this.flowLayout = (TagFlowLayout) bindings[9];
        this.mboundView10 = (TextView) bindings[10];
        // Each tagged entry loses its tag once mapped, as the root does.
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // The number given to each callback comes back as sourceId, so 1 to 4 must match the cases
        // in _internalCallbackOnClick.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means full rebind and 0x1 means presenter changed; executeBindings only ever
            // tests 0x2.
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
        // Any id other than the presenter's returns false, telling the caller this layout has no
        // such variable.
        if (21 == variableId) {
            setPresenter((BookHomeContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** The presenter is read only on a click, so setting it redraws nothing. */
    public void setPresenter(@Nullable BookHomeContract.View Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from construction when the presenter is set before the
            // first pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Property observers of this binding are told the presenter changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BookHomeContract.View getPresenter() {
        return mPresenter;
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
        // Example: after construction the flags are 0x2, so the four listeners are attached. A
        // later setPresenter leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 to 4 go to entries 10 to 13 in order, so a tap on mboundView12 arrives as
            // sourceId 3 and calls onTop().
            DataBindingUtils.setOnClick(this.mboundView10, mCallback1);
            DataBindingUtils.setOnClick(this.mboundView11, mCallback2);
            DataBindingUtils.setOnClick(this.mboundView12, mCallback3);
            DataBindingUtils.setOnClick(this.mboundView13, mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read into a local once, so the null check and the call use the same object; with no
        // presenter the tap is dropped.
        BookHomeContract.View presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // A sourceId outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                presenter.onRecommend();
                break;
            case 2:
                presenter.onLike();
                break;
            case 3:
                presenter.onTop();
                break;
            case 4:
                presenter.onCategory();
                break;
        }
    }

    @NonNull
    public static HeadBookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadBookHomeBinding>inflate(inflater, R.layout.head_book_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent leaves the root's layout params unresolved, and the result goes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.head_book_home, null, false), bindingComponent);
    }

    @NonNull
    public static HeadBookHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from head_book_home, or a root already bound here, fails this check
        // and throws.
        if (!"layout/head_book_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadBookHomeBinding(bindingComponent, view);
    }
}
