/*
 * Connects fragment_home_page to a HomePageFragment. Eight clickable views, found by binding tag,
 * each get their own listener. That listener's source id, 1 to 8, selects one fragment method.
 * recyclerView and viewMessageHint are found by id and left to the caller. mDirtyFlags uses bit
 * 0x1 for a new fragment and bit 0x2 for a full invalidation, and executeBindings attaches all
 * eight listeners only when 0x2 is set. Because a click reads mView when it happens, swapping the
 * fragment needs no reattachment, and clicks before setView are ignored.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.fragment.HomePageFragment;

/**
 * Binds fragment_home_page. Its variables: view (id 29). Clicks on llSearch, tvLikeItemMore,
 * tvAuthorList, tvVideoBook, tvBrandList, ivMessageCenter, tvLimitedConcession, tvEBookHome call
 * view.onSearch(), view.onLikeItemMore(), view.onAuthorList(), view.onVideoBook(),
 * view.onBrandList(), view.onMessageCenter(), view.onLimitedConcession(), view.onEBookHome().
 */
public class FragmentHomePageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView and viewMessageHint have no binding expression, so they are found by id
        // into slots 9 and 10, after the eight tagged views.
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.view_message_hint, 10);
    }

    // views
    @NonNull
    public final ImageView ivMessageCenter;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAuthorList;
    @NonNull
    public final TextView tvBrandList;
    @NonNull
    public final TextView tvEBookHome;
    @NonNull
    public final TextView tvLikeItemMore;
    @NonNull
    public final TextView tvLimitedConcession;
    @NonNull
    public final TextView tvVideoBook;
    @NonNull
    public final View viewMessageHint;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private HomePageFragment mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2. setView adds bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: root 0, the eight clickable views 1 to 8 in tag order, then the two
        // id-mapped views 9 and 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once each view is found, leaving those tags free. The two
        // id-mapped views are not touched.
        this.mboundView0.setTag(null);
        this.llSearch = (LinearLayout) bindings[1];
        this.llSearch.setTag(null);
        this.tvLikeItemMore = (TextView) bindings[2];
        this.tvLikeItemMore.setTag(null);
        this.tvAuthorList = (TextView) bindings[3];
        this.tvAuthorList.setTag(null);
        this.tvVideoBook = (TextView) bindings[4];
        this.tvVideoBook.setTag(null);
        this.tvBrandList = (TextView) bindings[5];
        this.tvBrandList.setTag(null);
        this.ivMessageCenter = (ImageView) bindings[6];
        this.ivMessageCenter.setTag(null);
        this.tvLimitedConcession = (TextView) bindings[7];
        this.tvLimitedConcession.setTag(null);
        this.tvEBookHome = (TextView) bindings[8];
        this.tvEBookHome.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.viewMessageHint = (View) bindings[10];
        setRootTag(root);
        // Listener n is attached to the view in slot n and dispatched as case n below. Keeping
        // these in step is what routes a tap on tvBrandList (slot 5, mCallback5) to onBrandList.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        // Ensures the first executeBindings attaches all eight listeners.
        invalidateAll();
    }

    /**
     * Sets exactly 0x2 so the next pass reattaches every listener. requestRebind defers that pass
     * rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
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
     * Accepts only id 29, whose object must be a HomePageFragment or the cast throws
     * ClassCastException. All other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setView((HomePageFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Notifies property 29 and schedules a rebind. The bit it sets, 0x1, does not cause listener
     * reattachment, because the callbacks read mView at click time. A null fragment turns all
     * eight clicks into no-ops.
     */
    public void setView(@Nullable HomePageFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public HomePageFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen in one locked step, so a setView racing with this pass
        // sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction then setView gives 0x2 | 0x1 = 0x3, and 0x3 & 0x2 is nonzero, so
        // all eight listeners are set. A later setView alone gives 0x1, the test is 0, and the
        // listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llSearch.setOnClickListener(mCallback1);
            this.tvLikeItemMore.setOnClickListener(mCallback2);
            this.tvAuthorList.setOnClickListener(mCallback3);
            this.tvVideoBook.setOnClickListener(mCallback4);
            this.tvBrandList.setOnClickListener(mCallback5);
            this.ivMessageCenter.setOnClickListener(mCallback6);
            this.tvLimitedConcession.setOnClickListener(mCallback7);
            this.tvEBookHome.setOnClickListener(mCallback8);
        }
    }

    /**
     * Each case copies mView into a local before testing it, so the null check and the call use
     * the same reference even if setView runs between them. A source id outside 1 to 8 matches no
     * case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                HomePageFragment view = mView;
                if (view != null) {
                    view.onSearch();
                }
                break;
            }
            case 2: {
                HomePageFragment view = mView;
                if (view != null) {
                    view.onLikeItemMore();
                }
                break;
            }
            case 3: {
                HomePageFragment view = mView;
                if (view != null) {
                    view.onAuthorList();
                }
                break;
            }
            case 4: {
                HomePageFragment view = mView;
                if (view != null) {
                    view.onVideoBook();
                }
                break;
            }
            case 5: {
                HomePageFragment view = mView;
                if (view != null) {
                    view.onBrandList();
                }
                break;
            }
            case 6: {
                HomePageFragment view = mView;
                if (view != null) {
                    view.onMessageCenter();
                }
                break;
            }
            case 7: {
                HomePageFragment view = mView;
                if (view != null) {
                    view.onLimitedConcession();
                }
                break;
            }
            case 8: {
                HomePageFragment view = mView;
                if (view != null) {
                    view.onEBookHome();
                }
                break;
            }
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomePageBinding>inflate(inflater, R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root's layout params are not resolved against a
     * container, then hands the view to bind for the tag check.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the one fragment_home_page's root carries. The
        // exception message includes the tag found, which may be null.
        if (!"layout/fragment_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePageBinding(bindingComponent, view);
    }
}
