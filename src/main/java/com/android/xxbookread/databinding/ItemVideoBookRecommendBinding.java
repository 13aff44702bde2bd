/*
 * Binds one recommended video-book item. It shows the item's picture and title, a type icon from
 * resource_type, and a trial label chosen by whether resource_type equals 4, and sends clicks on
 * the root layout to the presenter with the item and its position. Setters set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits under the lock and refreshes
 * views only when the item changed or on a full refresh. Position and presenter feed no view here
 * and are read only when a click arrives.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.VideoBookHomeBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

/**
 * Holds six views, one of which, slImage, is found by id. It implements OnClickListener.Listener,
 * so mCallback314, built with source id 1, calls back into _internalCallbackOnClick.
 */
public class ItemVideoBookRecommendBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the sl_image id to slot 5, so mapBindings finds that view by its id rather than by
        // a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_image, 5);
    }

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final ShadowLayout slImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    /**
     * Created once in the constructor and attached to llContent only on passes where the 0x8 bit
     * is set.
     */
    @Nullable
    private final View.OnClickListener mCallback314;
    @Nullable
    private VideoBookHomeBean.VideoBookItemBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Uses the same bits as the free-item binding: 0x1 item, 0x2 presenter, 0x4 position and 0x8
     * full refresh, starting at -1 until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoBookRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slots 0 to 4 are found by tag and slot 5 through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llContent = (RelativeLayout) bindings[0];
        this.llContent.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Gets no setTag(null) call, since it was located by id and carries no binding tag.
        this.slImage = (ShadowLayout) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback314 = new OnClickListener(this, 1);
        // Runs last, so every final field is assigned before the first rebind is scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x8; every mask tested in executeBindings includes 0x8,
            // so all views still refresh.
            mDirtyFlags = 0x8L;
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
        // Any id except 16, 21 and 17 returns false; each accepted id matches the one its setter
        // passes to notifyPropertyChanged.
        if (16 == variableId) {
            setItemData((VideoBookHomeBean.VideoBookItemBean) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable VideoBookHomeBean.VideoBookItemBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The view updates only at the next executeBindings pass, not during this call.
        super.requestRebind();
    }

    @Nullable
    public VideoBookHomeBean.VideoBookItemBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        // Bit 0x2 drives no view update; the click handler reads mPresenter directly.
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is outside the masks executeBindings tests here, so a new position is only
        // stored for later clicks.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so setter calls made during binding
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDataPic = null;
        java.lang.String itemDataTitle = null;
        boolean itemDataReadControlResource_typeEqual4 = false;
        VideoBookHomeBean.VideoBookItemBean itemData = mItemData;
        java.lang.String itemDataReadControlResource_typeEqual4StringTryListen = null;
        int itemDataResource_type = 0;

        // With a null item, pic and title stay null and resource_type stays 0, which is not 4, so
        // the reading-trial label is chosen.
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemData != null) {
                    // read itemData.pic
                    itemDataPic = itemData.pic;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.resource_type
                    itemDataResource_type = itemData.resource_type;
                }

                // read itemData.resource_type == 4
                itemDataReadControlResource_typeEqual4 = itemDataResource_type == 4;

                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDataReadControlResource_typeEqual4) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // resource type 4 is a listening trial, the others a reading trial
            itemDataReadControlResource_typeEqual4StringTryListen = ((itemDataReadControlResource_typeEqual4) ? ("试听") : ("试读"));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingUtils.onDisplayImage(this.ivImage, itemDataPic);
            // Receives the raw resource_type, so the icon and the trial label both follow the same
            // field; for example, 4 selects the listening label and 2 the reading label.
            DataBindingUtils.onBookTypeImage(this.mboundView2, itemDataResource_type);
            // Sets the trial label chosen above.
            TextViewBindingAdapter.setText(this.mboundView4, itemDataReadControlResource_typeEqual4StringTryListen);
            TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full-refresh passes; the listener object never changes, so once is
            // enough.
            DataBindingUtils.setOnClick(this.llContent, mCallback314);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter != null

        VideoBookHomeBean.VideoBookItemBean itemData = mItemData;
        // Fields are read at click time into locals, so the presenter receives one consistent
        // snapshot.
        BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // No presenter means the click does nothing.
        if (presenterJavaLangObjectNull) {


            // The position is passed as a boxed Integer and can be null if it was never set.
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemVideoBookRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
        // binding.
        return (ItemVideoBookRecommendBinding) DataBindingUtil.<ItemVideoBookRecommendBinding>inflate(inflater, R.layout.item_video_book_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoBookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params from a parent apply, then runs bind's tag
        // check.
        return bind(inflater.inflate(R.layout.item_video_book_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVideoBookRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other tag throws a RuntimeException
        // naming it.
        if (!"layout/item_video_book_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding.
        return new ItemVideoBookRecommendBinding(bindingComponent, view);
    }
}
