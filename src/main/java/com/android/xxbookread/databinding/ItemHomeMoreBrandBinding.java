/*
 * Binds a HomeBrandItemBean to a row of item_home_more_brand, which shows only the brand logo, and
 * sends a tap on the row to a HomePageFragment. The setters mark item, presenter and position with
 * bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings redraws the logo when bit 0x1 or the
 * full-invalidate bit 0x8 is set. It attaches the single click listener only on 0x8. The click
 * handler reads the fields when tapped, so the presenter and position need no pass of their own.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeBrandItemBean;
import com.android.xxbookread.part.home.fragment.HomePageFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemHomeMoreBrandBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_image is located by id and stored in slot 2, after the root at 0 and the logo view at
        // 1.
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    // views
    @NonNull
    public final ShadowLayout ivImage;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final RelativeLayout rlContent;
    // variables
    @Nullable
    private  HomeBrandItemBean mItemData;
    @Nullable
    private  HomePageFragment mPresenter;
    @Nullable
    private  Integer mItemPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback222;

    public ItemHomeMoreBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root rlContent at 0, logo image at 1 and iv_image at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivImage = (ShadowLayout) bindings[2];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlContent = (RelativeLayout) bindings[0];
        this.rlContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback222 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8; the first pass then both loads the logo
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            // Each branch casts without a type check, so a wrong type throws ClassCastException.
            // That includes a presenter of another class for id 21, while null is accepted there
            // and clears mPresenter.
            setItemData((HomeBrandItemBean) variable);
        } else if (21 == variableId) {
            setPresenter((HomePageFragment) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable HomeBrandItemBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so the logo is reloaded on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HomeBrandItemBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable HomePageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask, so the rebind updates no view; the presenter is read only
            // when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public HomePageFragment getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 is in no mask either; the position reaches the presenter only through the
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags under the setters' lock, so a setter running during this
            // pass marks its bit for a later pass.
            mDirtyFlags = 0;
        }
        HomeBrandItemBean itemData = mItemData;
        String ItemDataLogo = null;
        if ((dirtyFlags & 0x9L) != 0) {

                // With null item data the logo stays null, and that null is still passed to
                // onDisplayRadius.
                if (itemData != null) {
                    // read ItemData.logo
                    ItemDataLogo = itemData.logo;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingUtils.onDisplayRadius(this.mboundView1, ItemDataLogo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate, on the row root rlContent.
            DataBindingUtils.setOnClick(this.rlContent, this.mCallback222);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ItemData
        HomeBrandItemBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        HomePageFragment presenter = mPresenter;
        // ItemPosition
        Integer itemPosition = mItemPosition;

        // A null presenter drops the tap. Arguments go item first, then position, the reverse of
        // the book row's click calls.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.toBrandDetails(itemData, itemPosition);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered no observable fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemHomeMoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeMoreBrandBinding>inflate(inflater, R.layout.item_home_more_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeMoreBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_home_more_brand, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeMoreBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMoreBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_home_more_brand_0; any other tag, null included,
        // throws a RuntimeException that shows it.
        if (!"layout/item_home_more_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeMoreBrandBinding(bindingComponent, view);
    }
}
