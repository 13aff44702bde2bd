/*
 * Binds the created-book details layout to a BookCreatedDetailsActivity that handles its three
 * icon buttons. The constructor maps the views and creates three click listeners with source ids
 * 1, 2 and 3. The first binding pass attaches them, because invalidateAll sets bit 0x2. Each click
 * comes back through _internalCallbackOnClick, which uses the source id to choose onEditBook,
 * onLikeBook or share on whatever activity setView last stored. If no activity is set, a click
 * does nothing. The static inflate and bind factories work the same way as in the other bindings:
 * bind rejects a root whose tag does not match this layout.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.activity.BookCreatedDetailsActivity;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ActivityBookCreatedDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivRight;
    public final ImageView ivRight2;
    public final ImageView ivRight3;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback37;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RefreshRecyclerViewLayout recyclerView;
    public final Toolbar toolbar;
    public final MediumBoldTextView tvTitle;
    @Nullable
    private BookCreatedDetailsActivity mView;

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Only the plain id views appear here, in slots 4 to 6. Slots 1 to 3, the icons, are
        // filled from the binding tags on the views themselves, which is why the constructor
        // clears those tags.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public ActivityBookCreatedDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root in slot 0 through the recycler view in slot 6.
        Object[] bindings = ActivityBookCreatedDetailsBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRight = (ImageView) bindings[1];
        this.ivRight.setTag(null);
        this.ivRight2 = (ImageView) bindings[3];
        this.ivRight2.setTag(null);
        this.ivRight3 = (ImageView) bindings[2];
        this.ivRight3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[4];
        this.tvTitle = (MediumBoldTextView) bindings[5];
        this.setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the listener bit, and not the view bit 0x1. Attaching listeners
            // depends only on this bit.
            mDirtyFlags = 2;
        }
        this.requestRebind();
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
        // 29 is the id this binding uses for its activity variable, the same one setView passes to
        // notifyPropertyChanged. Any other id returns false.
        if (29 == variableId) {
            setView((BookCreatedDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable BookCreatedDetailsActivity View) {
        this.mView = View;
        synchronized (this) {
            // ORs the bit in, so bits already pending, such as 0x2 before the first pass, are
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Schedules a binding pass, which then runs executeBindings with the merged mask.
        super.requestRebind();
    }

    @Nullable
    public BookCreatedDetailsActivity getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookCreatedDetailsActivity view = mView;

        // For example, after construction the mask is 2, and 2 & 0x2 is nonzero, so the listeners
        // are attached. A later setView adds only 0x1, and 1 & 0x2 is 0, so nothing is reattached.
        // The listeners do not need it, because they read mView when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            // ivRight, in slot 1, gets source 1 (edit). ivRight2, in slot 3, gets source 3
            // (share). ivRight3, in slot 2, gets source 2 (like).
            DataBindingUtils.setOnClick(this.ivRight, mCallback35);
            DataBindingUtils.setOnClick(this.ivRight2, mCallback37);
            DataBindingUtils.setOnClick(this.ivRight3, mCallback36);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number passed to the listener's constructor, so an unknown id falls
        // through and does nothing.
        switch (sourceId) {
            case 1: {
                // Copies the field to a local, so the null check and the call use the same
                // reference even if setView runs in between.
                BookCreatedDetailsActivity mView = this.mView;
                boolean argView = mView != null;
                if (argView) {
                    mView.onEditBook();
                }
                break;
            }
            case 2: {
                BookCreatedDetailsActivity mView = this.mView;
                boolean argView = mView != null;
                if (argView) {
                    mView.onLikeBook();
                }
                break;
            }
            case 3: {
                BookCreatedDetailsActivity mView = this.mView;
                boolean argView = mView != null;
                if (argView) {
                    mView.share();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityBookCreatedDetailsBinding>inflate(inflater, R.layout.activity_book_created_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_book_created_details, null, false), component);
    }

    @NonNull
    public static ActivityBookCreatedDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookCreatedDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The "_0" suffix names the single layout variant this class binds. A root with any other
        // tag, or with no tag, is rejected.
        if (!"layout/activity_book_created_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookCreatedDetailsBinding(component, view);
    }
}
