/*
 * Binds one related-news entry: the nested info of a NewsDetailsBean.RelateListBean supplies an
 * image, title, author and description, and a click on the root RelativeLayout goes to a
 * NewsDetailsActivity through onBookDetails. Setters store a value, OR a bit into mDirtyFlags (0x1
 * data, 0x2 presenter, 0x4 position) and request a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and zeroes the flags under the lock, attaches the listener only on 0x8,
 * and refreshes the four views on 0x1 or 0x8. The click handler reads the stored fields at click
 * time, so a new presenter or position takes effect without a rebind.
 */
package com.android.xxbookread.databinding;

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
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.NewsDetailsBean;
import com.android.xxbookread.part.news.activity.NewsDetailsActivity;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemNewDetailsRelateBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_image has an id but no tag and lands in slot 5; it is exposed as ivImage, but no data
        // is bound to it. The picture goes to the tagged ImageView in slot 1.
        sViewsWithIds.put(R.id.iv_image, 5);
    }

    @NonNull
    public final ShadowLayout ivImage;

    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final MediumBoldTextView tvTitle;

    @Nullable
    private NewsDetailsBean.RelateListBean mItemData;

    @Nullable
    private NewsDetailsActivity mPresenter;

    @Nullable
    private Integer mItemPosition;

    /**
     * Single listener with source id 1, created in the constructor; it forwards clicks into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemNewDetailsRelateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Slots: 0 is the root RelativeLayout, 1 the ImageView, 2 the title, 3 the author, 4 the
        // description and 5 the ShadowLayout found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds);

        this.ivImage = (ShadowLayout)bindings[5];
        this.llContent = (RelativeLayout)bindings[0];
        this.llContent.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.tvAuthor = (TextView)bindings[3];
        this.tvAuthor.setTag(null);
        this.tvTitle = (MediumBoldTextView)bindings[2];
        this.tvTitle.setTag(null);

        // Stores this binding on the root so the library can get from the view back to the
        // binding.
        this.setRootTag(root);
        // listeners
        mCallback301 = new OnClickListener(this, 1);
        // Marks a full rebind so the first pass attaches the click listener and fills all four
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops other pending bits, but 0x8 satisfies both checks in
            // executeBindings, the 0x8 check and the 0x9 check.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including 0x2 or 0x4, which lead to no view update, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 17 reach the three setters; any other id returns false. The presenter
        // must be a NewsDetailsActivity, so another presenter type throws ClassCastException.
        if (16 == variableId) {
            setItemData((NewsDetailsBean.RelateListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((NewsDetailsActivity) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable NewsDetailsBean.RelateListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is the one executeBindings uses to refresh the image and the three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public NewsDetailsBean.RelateListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable NewsDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 starts a rebind pass, but no view reads the presenter then; the click
            // handler reads it when pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public NewsDetailsActivity getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 works the same way: the position is only read by the click handler.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set by a setter at the same time for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.NewsDetailsBean.RelateListBean itemData = mItemData;
        java.lang.String itemDataInfoAuthor = null;
        java.lang.String itemDataInfoPic = null;
        NewsDetailsActivity presenter = mPresenter;
        com.android.xxbookread.bean.NewsDetailsBean.RelateListBean.InfoBean itemDataInfo = null;
        java.lang.String itemDataInfoTitle = null;
        java.lang.String itemDataInfoDesc = null;

        // Null itemData and null info both leave all four strings null, so the image helper and
        // the three TextViews receive null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.info
                    itemDataInfo = itemData.info;
                }


                if (itemDataInfo != null) {
                    // read itemData.info.title
                    itemDataInfoTitle = itemDataInfo.title;
                    // read itemData.info.author
                    itemDataInfoAuthor = itemDataInfo.author;
                    // read itemData.info.pic
                    itemDataInfoPic = itemDataInfo.pic;
                    // read itemData.info.desc
                    itemDataInfoDesc = itemDataInfo.desc;
                }
        }
        // The listener is attached only on a full invalidate; because the handler reads the fields
        // at click time, a data change does not need it reset.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.llContent, mCallback301);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The pic string and the ImageView are handed to the project's image helper; title,
            // author and desc go to their TextViews in the same pass.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.mboundView1, itemDataInfoPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataInfoDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, itemDataInfoAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataInfoTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        com.android.xxbookread.bean.NewsDetailsBean.RelateListBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter
        NewsDetailsActivity presenter = mPresenter;



        // A null presenter makes the click do nothing; sourceId is not checked because the only
        // listener uses id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Position and data are passed as currently stored, and either may be null.
            presenter.onBookDetails(itemPosition, itemData);
        }
    }
    // Inflate

    @NonNull
    public static ItemNewDetailsRelateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewDetailsRelateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflating without a parent and then calling bind applies the root tag check below.
        return bind(inflater.inflate(R.layout.item_new_details_relate, null, false), component);
    }

    @NonNull
    public static ItemNewDetailsRelateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
   public static ItemNewDetailsRelateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ItemNewDetailsRelateBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_new_details_relate, root, attachToRoot, component);
    }


    @NonNull
    public static ItemNewDetailsRelateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewDetailsRelateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Only a root tagged for item_new_details_relate is accepted; any other view throws a
        // RuntimeException that shows its tag.
        if (!"layout/item_new_details_relate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewDetailsRelateBinding(component, view);
    }
}
