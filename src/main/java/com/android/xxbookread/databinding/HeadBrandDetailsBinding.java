/*
 * Holds typed references to the views of the head_brand_details layout so callers can drive the
 * banner, tab layout, recycler view and "more" views directly. The binding observes no data. The
 * item, presenter and position setters only store values, and executeBindings just clears the
 * dirty flags without writing to any view. Static inflate and bind methods build an instance after
 * checking the root's layout tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.loopviewpage.AutoSwitchView;
import com.android.xxbookread.widget.view.TabViewPageLayout;

public class HeadBrandDetailsBinding extends ViewDataBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has an id to binding slots 1 to 6; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoSwitchView banner;
    @NonNull
    public final FrameLayout flMore;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerViewItem;
    @NonNull
    public final TabViewPageLayout tabLayout;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final View view;
    private long mDirtyFlags = -1L;
    @Nullable
    private BrandDetailsBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.recyclerView_item, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.fl_more, 5);
        sViewsWithIds.put(R.id.view, 6);
    }


    public HeadBrandDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Zero observable slots, since nothing is observed.
        super(bindingComponent, root, 0);
        // mapBindings fills a 7-slot array; only the root llContent carries a binding tag, and
        // that tag is then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (AutoSwitchView) bindings[1];
        this.flMore = (FrameLayout) bindings[5];
        this.llContent = (LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.recyclerViewItem = (RecyclerView) bindings[2];
        this.tabLayout = (TabViewPageLayout) bindings[4];
        this.tvMore = (TextView) bindings[3];
        this.view = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x8 is the full-invalidation bit, which executeBindings clears without acting on it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts ids 16, 21 and 17 and returns false for any other, so the caller can tell which
     * variables this layout takes.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // itemData
        if (16 == variableId)
        {
            setItemData((BrandDetailsBean) variable);
        }
        // presenter
        else if (21 == variableId)
        {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        // itemPosition
        else if (17 == variableId)
        {
            setItemPosition((Integer) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable BrandDetailsBean ItemData)
    {
        // Only stores the value, with no dirty bit or rebind, so setting item data changes no
        // view.
        this.mItemData = ItemData;
    }

    @Nullable
    public BrandDetailsBean getItemData()
    {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter presenter)
    {
        // Stored only; nothing in this binding reads the presenter back except the getter.
        this.mPresenter = presenter;
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter()
    {
        return mPresenter;
    }


    @Nullable
    private Integer mItemPosition;

    public void setItemPosition(@Nullable Integer ItemPosition)
    {
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition()
    {
        return mItemPosition;
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // Only resets the flags, so hasPendingBindings returns false after the first pass.
        synchronized (this)
        {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HeadBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return (HeadBrandDetailsBinding) DataBindingUtil.<HeadBrandDetailsBinding>inflate(
                inflater, R.layout.head_brand_details, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static HeadBrandDetailsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        return bind(inflater.inflate(R.layout.head_brand_details, null,
                false), bindingComponent);
    }

    @NonNull
    public static HeadBrandDetailsBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBrandDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // A root from any other layout throws RuntimeException before any view is cast.
        if (!"layout/head_brand_details_0".equals(view.getTag()))
        {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new HeadBrandDetailsBinding(bindingComponent, view);
    }
}
