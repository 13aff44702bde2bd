/*
 * Gives typed access to the views of the book-category screen layout. The constructor maps the
 * inflated view tree into a five-slot array, using the slot numbers registered in the static
 * block, and casts each slot into a public field. The layout has no bound variables, so a binding
 * pass only reads and clears the dirty mask. Each static factory either inflates through
 * DataBindingUtil or inflates the layout and hands the root to bind, which checks the root's tag
 * before constructing.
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

import com.android.xxbookread.R;
import com.android.xxbookread.widget.view.MyToolbarView;
import com.android.xxbookread.widget.view.NoScrollViewPager;

public class ActivityBookCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final NoScrollViewPager fragmentViewPage;
    public final LinearLayout llContent;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with the
     * single bit 1 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final MyToolbarView toolbar;

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array from mapBindings: toolbar to 1
        // through fragmentViewPage to 4. Slot 0 is the tagged root, so it needs no entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.fragmentViewPage, 4);
    }

    public ActivityBookCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers slots 0 to 4, so each index in the static table must stay below it.
        Object[] bindings = ActivityBookCategoryBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fragmentViewPage = (NoScrollViewPager) bindings[4];
        this.llContent = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped, so the tag is not matched again
        // later.
        mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.toolbar = (MyToolbarView) bindings[1];
        // Stores this binding on the root view, which lets DataBindingUtil look the binding up
        // from that view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the whole binding dirty, because no variable has a bit of
            // its own.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, including the initial invalidateAll bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the mask under the lock. A change that arrives during a pass then
            // sets fresh bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityBookCategoryBinding>inflate(inflater, R.layout.activity_book_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(R.layout.activity_book_category, null, false), component);
    }

    @NonNull
    public static ActivityBookCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged for this layout's first variant passes. A view inflated from another
        // layout fails the check and throws, with its actual tag in the message.
        if (!"layout/activity_book_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookCategoryBinding(component, view);
    }
}
