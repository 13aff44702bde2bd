/*
 * Binds one free video-book list item. It copies fields of a VideoBookHomeBean.VideoBookItemBean
 * into an image, a title, an author, a description, a duration and two price labels, hides the
 * view in slot 1 for position 0, and sends clicks on the root layout to the presenter. Each setter
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose inputs changed. The click callback
 * reads the item, position and presenter at click time, so a presenter change needs no rebind.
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
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.TimeUtils;

/**
 * Holds the nine views of the item layout and implements OnClickListener.Listener, so mCallback32,
 * built with source id 1, calls back into _internalCallbackOnClick.
 */
public class ItemVideoBookFreeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final MediumBoldTextView tvBookName;
    @NonNull
    public final TextView tvBookTime;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPanicBuying;
    @NonNull
    public final View view;
    /**
     * The root RelativeLayout; executeBindings attaches the click listener to it, so a tap
     * anywhere on the item reaches the presenter.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the original-price label built from the item's amount.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Created once in the constructor and attached in executeBindings only on passes where the 0x8
     * bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private VideoBookHomeBean.VideoBookItemBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Bit 0x1 marks item data, 0x2 the presenter, 0x4 the position and 0x8 a full refresh. The
     * field starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x8.
     * Every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoBookFreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root view and fills nine slots by index; with sIncludes and sViewsWithIds both
        // null, every view is found through its tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[2];
        // Clears the tag that mapBindings used to locate this view; the same step follows each
        // lookup below.
        this.ivImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBookName = (MediumBoldTextView) bindings[3];
        this.tvBookName.setTag(null);
        this.tvBookTime = (TextView) bindings[6];
        this.tvBookTime.setTag(null);
        this.tvDesc = (TextView) bindings[5];
        this.tvDesc.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvPanicBuying = (TextView) bindings[8];
        this.tvPanicBuying.setTag(null);
        this.view = (View) bindings[1];
        this.view.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        this.setRootTag(root);
        // listeners
        this.mCallback32 = new OnClickListener(this, 1);
        // Runs last, so all final view fields are assigned before the first rebind is scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them; no update is lost, because 0x8
            // falls inside every mask that executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call until executeBindings has taken and zeroed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id except 16, 21 and 17; each is the same id its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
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
        // The view does not change here; the new item is applied at the next executeBindings pass.
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public VideoBookHomeBean.VideoBookItemBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 lies in no mask that executeBindings tests; the presenter only matters when
            // a click reads mPresenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            // Bit 0x4 drives only the visibility block, which uses mask 0xc.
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
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter call made during this pass sets
            // fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int txtStreetAudioTryVisible = 0;
        boolean videoTypeImageResERROR = false;
        java.lang.String itemDataPrice = null;
        java.lang.String itemDataDiscount = null;
        int itemDataDuration = 0;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataDesc = null;
        java.lang.String itemDataPic = null;
        java.lang.String itemDataTitle = null;
        VideoBookHomeBean.VideoBookItemBean itemData = mItemData;
        java.lang.Integer itemPosition = mItemPosition;
        BaseBindingItemPresenter presenter = mPresenter;
        java.lang.String itemDataPriceConcatItemDataDiscountRa = null;
        java.lang.String itemDataDiscountConcatRace = null;
        java.lang.String itemDataDurationTimeMillisJavaLangI = null;

        // Mask 0x9 is true when the item changed or on a full refresh. A null item leaves every
        // string null and the duration 0.
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemData != null) {
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.desc
                    itemDataDesc = itemData.desc;
                    // read itemData.pic
                    itemDataPic = itemData.pic;
                    // read itemData.amount
                    itemDataPrice = itemData.amount;
                    // read itemData.discount
                    itemDataDiscount = itemData.discount;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.duration
                    itemDataDuration = itemData.duration;
                }
            // Builds the label, then " ¥ ", then the amount; an amount of "30" gives the label
            // followed by " ¥ 30".
            itemDataPriceConcatItemDataDiscountRa = "原价" + " ¥ " + itemDataPrice;
            itemDataDiscountConcatRace = itemDataDiscount + "元" + "抢购";
            // The integer duration is formatted by TimeUtils.getHourMinSecondTime; a null item
            // passes 0.
            itemDataDurationTimeMillisJavaLangI = TimeUtils.getHourMinSecondTime(itemDataDuration);
        }
        // Mask 0xc is true when the position changed or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                // read itemPosition == 0
                videoTypeImageResERROR = ViewDataBinding.safeUnbox(itemPosition) == 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(videoTypeImageResERROR) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read itemPosition == 0 ? View.GONE : View.VISIBLE
                txtStreetAudioTryVisible = ((videoTypeImageResERROR) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Hands the pic string, which may be null, to DataBindingUtils.onDisplayImage for
            // loading.
            DataBindingUtils.onDisplayImage(this.ivImage, itemDataPic);
            TextViewBindingAdapter.setText(this.mboundView7, itemDataPriceConcatItemDataDiscountRa);
            TextViewBindingAdapter.setText(this.tvBookName, itemDataTitle);
            TextViewBindingAdapter.setText(this.tvBookTime, itemDataDurationTimeMillisJavaLangI);
            TextViewBindingAdapter.setText(this.tvDesc, itemDataDesc);
            TextViewBindingAdapter.setText(this.tvName, itemDataAuthor);
            TextViewBindingAdapter.setText(this.tvPanicBuying, itemDataDiscountConcatRace);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attaching once is enough because mCallback32 never changes after construction.
            DataBindingUtils.setOnClick(this.mboundView0, mCallback32);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Uses the same mask as the block that computes txtStreetAudioTryVisible, so the value
            // applied here is always freshly computed.
            this.view.setVisibility(txtStreetAudioTryVisible);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter != null

        VideoBookHomeBean.VideoBookItemBean itemData = mItemData;
        // Each field is read once into a local, so the presenter gets one consistent set of values
        // even if a setter runs meanwhile.
        BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click is ignored.
        if (presenterJavaLangObjectNull) {


            // Passes the boxed position unchanged, so it may be null.
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemVideoBookFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding for it.
        return (ItemVideoBookFreeBinding) DataBindingUtil.<ItemVideoBookFreeBinding>inflate(inflater, R.layout.item_video_book_free, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoBookFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a parent apply, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.item_video_book_free, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVideoBookFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookFreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag; such a view is rejected
        // with a RuntimeException that names the tag.
        if (!"layout/item_video_book_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoBookFreeBinding(bindingComponent, view);
    }
}
