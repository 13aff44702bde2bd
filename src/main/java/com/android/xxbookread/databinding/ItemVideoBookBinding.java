/*
 * Binds one video-book row: it keeps the row's item, presenter and position and, when a rebind
 * runs, fills the cover, type icon, title, author, description, a duration text and a label chosen
 * by resource type, and hides the view in slot 1 for position 0. Each setter records one bit in
 * mDirtyFlags and requests a rebind; executeBindings snapshots and clears the bits under the lock,
 * works out derived values, then updates only the affected views. The item drives the images and
 * texts, the position drives that view's visibility, and the presenter is read only at click time.
 * Clicks on rlRoot go to the presenter's onItemClick with the current position and item. The
 * static helpers inflate or bind the item_video_book layout after checking its root tag.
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
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemVideoBookBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_image is found by id in slot 9 and lands in the ShadowLayout field ivImage; the cover
        // picture itself is shown in ivImage2.
        sViewsWithIds.put(R.id.iv_image, 9);
    }
    // views
    @NonNull
    public final ShadowLayout ivImage;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final ImageView ivBookType;
    @NonNull
    private final TextView tvDuration;
    @NonNull
    public final MediumBoldTextView tvBookName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View view;
    /**
     * Single listener for the whole row; it routes clicks to _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback152;
    @Nullable
    private VideoBookHomeBean.VideoBookItemBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    /**
     * Bits 0x1 item, 0x2 presenter, 0x4 position, 0x8 full pass; bits 0x10 to 0x80 are only ever
     * set in the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, indexes 0 to 9, which the casts below must match.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivImage = (ShadowLayout) bindings[9];
        this.ivImage2 = (ImageView) bindings[2];
        this.ivImage2.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivBookType = (ImageView) bindings[3];
        this.ivBookType.setTag(null);
        this.tvDuration = (TextView) bindings[8];
        this.tvDuration.setTag(null);
        this.tvBookName = (MediumBoldTextView) bindings[4];
        this.tvBookName.setTag(null);
        this.tvDesc = (TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.tvFree = (TextView) bindings[7];
        this.tvFree.setTag(null);
        this.tvName = (TextView) bindings[5];
        this.tvName.setTag(null);
        // Slot 1 is a plain View whose only bound property is its visibility.
        this.view = (View) bindings[1];
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 1);
        // Leaves only bit 0x8 set, so the first pass attaches the listener and computes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone refreshes everything: it falls inside both the item mask 0x9 and
                // the position mask 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means bits are waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 16, 21 and 17 select item, presenter and position; any other id returns false,
            // and a value of the wrong type fails the cast.
            if (16 == variableId) {
                setItemData((VideoBookHomeBean.VideoBookItemBean) variable);
            }
            else if (21 == variableId) {
                setPresenter((BaseBindingItemPresenter) variable);
            }
            else if (17 == variableId) {
                setItemPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItemData(@Nullable VideoBookHomeBean.VideoBookItemBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Only marks the item bit; views are updated later by executeBindings.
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
        synchronized(this) {
            // No view depends on the presenter; the click handler reads mPresenter at click time,
            // so a new one applies to the next click.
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
        synchronized(this) {
            // A position change reaches only the slot 1 view's visibility, through mask 0xc.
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
        // No observable fields were registered (0 in the super call), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so setters called during the pass set fresh bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoBookHomeBean.VideoBookItemBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        int itemDataDuration = 0;
        int itemDataResourceType = 0;
        boolean isListenBook = false;
        java.lang.String itemDataDesc = null;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataPic = null;
        java.lang.String itemDataTitle = null;
        java.lang.String textreadOrListen = null;
        java.lang.String textDuration = null;
        boolean itemPositionJavaLangIntegerZero = false;
        int itemPositionVisibility = 0;


        // Runs for a new item (0x1) or the full pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves duration 0 and type 0; the duration text is then whatever
                // TimeUtils.getHourMinSecondTime returns for 0, and the label takes the non-4
                // branch.
                if (itemData != null) {
                    // read itemData.duration
                    itemDataDuration = itemData.duration;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                    // read itemData.desc
                    itemDataDesc = itemData.desc;
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.pic
                    itemDataPic = itemData.pic;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }


                // read TimeUtils.getHourMinSecondTime(itemData.duration)
                textDuration = TimeUtils.getHourMinSecondTime(itemDataDuration);


            // read itemData.resource_type == 4
            isListenBook = (itemDataResourceType) == (4);
            // These branch bits go into the local dirtyFlags only and are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                // resource_type 4 selects the first of the two fixed label strings for tvFree; any
                // other value, including 0 from a null item, selects the second.
                if(isListenBook) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read isListenBook
            textreadOrListen = isListenBook ? "\u8bd5\u542c": "\u8bd5\u8bfb";
        }
        // Runs for a position change (0x4) or the full pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // read itemPosition == 0
                itemPositionJavaLangIntegerZero = ViewDataBinding.safeUnbox(itemPosition) == 0;
            // safeUnbox turns a null position into 0, so null also hides the view: position 0 or
            // null gives GONE, position 3 gives VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(itemPositionJavaLangIntegerZero) {
                        // Like the label bits, these mark the branch only in the local flags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemPosition == 0 ? View.GONE : View.VISIBLE
                itemPositionVisibility = (itemPositionJavaLangIntegerZero) ? (View.GONE) : (View.VISIBLE);
        }

        // With a null item every text here is set to null and the type icon gets 0, clearing a
        // reused row.
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingUtils.onDisplayImage(this.ivImage2, itemDataPic);
            DataBindingUtils.onBookTypeImage(this.ivBookType, itemDataResourceType);
            TextViewBindingAdapter.setText(this.tvDuration, textDuration);
            TextViewBindingAdapter.setText(this.tvBookName, itemDataTitle);
            TextViewBindingAdapter.setText(this.tvDesc, itemDataDesc);
            TextViewBindingAdapter.setText(this.tvFree, textreadOrListen);
            TextViewBindingAdapter.setText(this.tvName, itemDataAuthor);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on the full pass.
            DataBindingUtils.setOnClick(this.rlRoot, mCallback152);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is set only when the position or the full pass changed it, leaving it
            // untouched on item-only updates.
            this.view.setVisibility(itemPositionVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VideoBookHomeBean.VideoBookItemBean itemData = mItemData;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is dropped; the position is passed as is, possibly null.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemVideoBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVideoBookBinding)DataBindingUtil.<ItemVideoBookBinding>inflate(inflater, com.android.xxbookread.R.layout.item_video_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds through
        // bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_video_book, null, false), bindingComponent);
    }
    @NonNull
    public static ItemVideoBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_video_book carries this tag; any other view is rejected before the
        // constructor maps slots on it.
        if (!"layout/item_video_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoBookBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemPosition == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): itemPosition == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isListenBook ? textreadOrListen
        flag 7 (0x80L): isListenBook ? textreadOrListen
    flag mapping end*/
}
