/*
 * Shows a news item's title, author with source, and release time from a NewsDetailsBean, and
 * exposes the web view, related list and content container for the caller to fill. setItemData
 * stores the bean, marks bit 0x2 and asks for a rebind; invalidateAll marks 0x1. executeBindings
 * writes the three texts when either bit is set. The three written TextViews have no ids, so they
 * stay private and change only through the bean. Every static inflate and bind method leads to the
 * constructor, which maps the tree and starts the first full pass.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.NewsDetailsBean;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds head_new_details to a NewsDetailsBean: the news title, author (and source) and release
 * time; the caller fills the web view and the related list.
 */
public class HeadNewDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed here. The three bound TextViews take slots 4 to 6 without
        // ids, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
    }

    // views
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private NewsDetailsBean mItemData;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public HeadNewDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.llContent = (LinearLayout) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // 16 is the itemData id. A non-null value of another type throws ClassCastException at the
        // cast, while null is accepted and clears the three texts on the next pass.
        if (16 == variableId) {
            setItemData((NewsDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable NewsDetailsBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // OR-ing keeps a pending full invalidate (0x1) if it has not run yet.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that itemData changed, then schedules executeBindings.
        // Setting the same bean again still triggers a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public NewsDetailsBean getItemData() {
        return mItemData;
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
        // 0x3 covers both a full invalidate and a new bean. With a null bean or a null
        // content_info, all three texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            NewsDetailsBean.ContentInfoBean info = mItemData != null ? mItemData.content_info : null;
            TextViewBindingAdapter.setText(this.mboundView4, info != null ? info.name : null);
            // Author and source are joined with two spaces, so author "A" and source "B" show as
            // "A  B".
            TextViewBindingAdapter.setText(this.mboundView5, info != null ? info.author + "  " + info.source : null);
            // The raw release_time goes through TimeUtils.parseTimeLong before it is shown.
            TextViewBindingAdapter.setText(this.mboundView6, info != null ? TimeUtils.parseTimeLong(info.release_time) : null);
        }
    }

    @NonNull
    public static HeadNewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadNewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. Otherwise root, which may
        // be null, only supplies layout parameters.
        return DataBindingUtil.<HeadNewDetailsBinding>inflate(inflater, R.layout.head_new_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadNewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadNewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_new_details, null, false), bindingComponent);
    }

    @NonNull
    public static HeadNewDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadNewDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout throws here before any cast. Binding the same root a second
        // time also throws, because the constructor cleared its tag.
        if (!"layout/head_new_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadNewDetailsBinding(bindingComponent, view);
    }
}
