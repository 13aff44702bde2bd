/*
 * Shows a UserSupportFollowBean in the view_support layout: digg_count as the text of tvSupport,
 * and is_digg as the choice between the like and no-like drawables in ivSupport. setView and
 * setData store their argument, set a dirty bit and request a rebind. executeBindings then
 * snapshots the bits and rewrites both views when the data bit or the full-rebind bit is set. The
 * inflate overloads and bind create instances, and bind checks the root's layout tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.UserSupportFollowBean;
import com.android.xxbookread.view.SupportView;

/**
 * Binds view_support. Its variables: view (id 29), data (id 5). It shows data.digg_count in
 * tvSupport, data.is_digg in ivSupport. It binds no expressions; the caller wires the views it
 * exposes.
 */
public class ViewSupportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Empty because tvSupport and ivSupport are located through their layout tags, not by id.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final ImageView ivSupport;
    @NonNull
    public final TextView tvSupport;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private SupportView mView;
    @Nullable
    private UserSupportFollowBean mData;
    /**
     * Bit 0x1 is the view, 0x2 the data and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewSupportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root at 0, tvSupport at 1 and ivSupport at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSupport = (TextView) bindings[1];
        this.tvSupport.setTag(null);
        this.ivSupport = (ImageView) bindings[2];
        this.ivSupport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask, so a full invalidation always redraws the text and
            // the image, even when no data is set.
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
        // 29 is the view variable and 5 the data variable; any other id returns false. A value of
        // the wrong class for either id fails its cast.
        if (29 == variableId) {
            setView((SupportView) variable);
        } else if (5 == variableId) {
            setData((UserSupportFollowBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable SupportView View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public SupportView getView() {
        return mView;
    }

    public void setData(@Nullable UserSupportFollowBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 is the one executeBindings tests, so a new bean, or null, appears on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public UserSupportFollowBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass leaves its
            // bit for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one bean even if setData runs meanwhile.
        UserSupportFollowBean data = mData;
        // 0x6 covers the data and full-rebind bits but not 0x1. Flags of 0x1 alone, from setView
        // only, leave both views as they were; 0x2 or 0x4 redraws them.
        if ((dirtyFlags & 0x6L) != 0) {
            String tvSupportValue = null;
            int ivSupportValue = 0;
            // With no data, the text is set from null and the image resource id stays 0.
            if (data != null) {
                tvSupportValue = String.valueOf(data.digg_count);
                // Only is_digg equal to 1 picks ic_like; any other value picks ic_no_like. For
                // example, digg_count 12 with is_digg 1 shows "12" and the like icon.
                ivSupportValue = data.is_digg == 1 ? R.drawable.ic_like : R.drawable.ic_no_like;
            }
            TextViewBindingAdapter.setText(this.tvSupport, tvSupportValue);
            this.ivSupport.setImageResource(ivSupportValue);
        }
    }

    @NonNull
    public static ViewSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewSupportBinding>inflate(inflater, R.layout.view_support, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.view_support, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSupportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/view_support_0 is accepted. A null or other tag throws a
        // RuntimeException naming the tag found.
        if (!"layout/view_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSupportBinding(bindingComponent, view);
    }
}
