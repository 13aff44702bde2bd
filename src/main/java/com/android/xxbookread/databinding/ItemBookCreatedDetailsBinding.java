/*
 * Binds one row of a created-book list: cover image, book type icon, title, author, description
 * and a reading button. The button's label, background and text color depend on whether the book
 * is audio and whether it can be read. setItemData and setPresenter store their values, set dirty
 * bits under the object lock and request a rebind. executeBindings then takes and clears those
 * bits and writes the views. Clicks on the row and on the remove button reach the presenter
 * through numbered callbacks that read the current fields when they fire.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCreatedListBean;
import com.android.xxbookread.part.mine.activity.BookCreatedDetailsActivity;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemBookCreatedDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to binding slots 8 to 11 so that
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final MediumBoldTextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RelativeLayout rlOrder;
    @NonNull
    public final ShadowLayout rlOrderIcon;
    @NonNull
    public final RelativeLayout rlReading;
    @NonNull
    public final TextView tvReading;
    @NonNull
    public final TextView tvRemove;
    @NonNull
    public final View view;
    /**
     * Bits: 1 is item data, 2 is presenter and 4 is full rebind. executeBindings also sets higher
     * bits from 8 to 4096 in its local copy to record which branch applies, and these are never
     * stored back.
     */
    private long mDirtyFlags;
    @Nullable
    private BookCreatedListBean mItemData;
    @Nullable
    private BookCreatedDetailsActivity mPresenter;
    /**
     * Click listener with source id 1, routed to _internalCallbackOnClick when the row is clicked.
     */
    @Nullable
    private final View.OnClickListener mCallback192;
    @Nullable
    private final View.OnClickListener mCallback193;

    static {
        sViewsWithIds.put(R.id.rl_order_icon, 8);
        sViewsWithIds.put(R.id.ll_name, 9);
        sViewsWithIds.put(R.id.rl_reading, 10);
        sViewsWithIds.put(R.id.view, 11);
    }

    public ItemBookCreatedDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Twelve slots: 0 to 7 hold views found by binding tag and 8 to 11 hold those found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llName = (LinearLayout) bindings[9];
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MediumBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlOrder = (RelativeLayout) bindings[0];
        this.rlOrder.setTag(null);
        // Views found by id keep their tags; only the tag-marked views are cleared.
        this.rlOrderIcon = (ShadowLayout) bindings[8];
        this.rlReading = (RelativeLayout) bindings[10];
        this.tvReading = (TextView) bindings[6];
        this.tvReading.setTag(null);
        this.tvRemove = (TextView) bindings[7];
        this.tvRemove.setTag(null);
        this.view = (View) bindings[11];
        setRootTag(root);
        // Ids 1 and 2 tell _internalCallbackOnClick whether the row or the remove button was
        // clicked.
        this.mCallback192 = new OnClickListener(this, 1);
        this.mCallback193 = new OnClickListener(this, 2);
        // Runs after the listeners exist, so the full bind it schedules has both of them to
        // attach.
        invalidateAll();
    }

    @NonNull
    public static ItemBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBookCreatedDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_book_created_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_book_created_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBookCreatedDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookCreatedDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException names the tag that
        // was found.
        if ("layout/item_book_created_details_0".equals(view.getTag())) {
            return new ItemBookCreatedDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits, including the initial -1, with only the full-rebind bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 16 goes to item data and 21 to presenter; any other id, including 17, returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setItemData((BookCreatedListBean) variable);
        } else if (21 != variableId) {
            return false;
        } else {
            setPresenter((BookCreatedDetailsActivity) variable);
        }
        return true;
    }

    public void setItemData(@Nullable BookCreatedListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookCreatedListBean getItemData() {
        return this.mItemData;
    }

    /**
     * Sets bit 2, yet executeBindings writes no view for that bit alone, because the presenter is
     * read only when a click fires.
     */
    public void setPresenter(@Nullable BookCreatedDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BookCreatedDetailsActivity getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String itemDataTitle;
        int itemDataResource_type;
        String itemDataDesc;
        String itemDataPic;
        String itemDataAuthor;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookCreatedListBean ItemData = this.mItemData;
        BookCreatedDetailsActivity Presenter = this.mPresenter;
        boolean ItemDataCan_read = false;
        int ItemDataModel_type = 0;
        // Mask 5 is item data (1) plus full rebind (4), and only then are the item's fields read
        // again. A null item leaves every text and image input null and the flag and types false
        // or zero, which gives the non-audio, not-readable state.
        if ((dirtyFlags & 5) != 0) {
            if (ItemData != null) {
                itemDataAuthor = ItemData.author;
                ItemDataCan_read = ItemData.can_read;
                itemDataDesc = ItemData.desc;
                itemDataPic = ItemData.pic;
                itemDataTitle = ItemData.title;
                ItemDataModel_type = ItemData.model_type;
                itemDataResource_type = ItemData.resource_type;
            } else {
                // With no item, resource type 0 means not audio, and can_read stays false.
                itemDataResource_type = 0;
                itemDataAuthor = null;
                itemDataPic = null;
                itemDataDesc = null;
                itemDataTitle = null;
            }
            if ((dirtyFlags & 5) != 0) {
                // These are branch bits only: 16 and 64 mark readable, 8 and 32 mark not readable,
                // and they live only in the local copy.
                if (ItemDataCan_read) {
                    dirtyFlags |= 16 | 64;
                } else {
                    dirtyFlags |= 8 | 32;
                }
            }
            if ((dirtyFlags & 512) != 0) {
                if (ItemDataCan_read) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 1024) != 0) {
                if (ItemDataCan_read) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            TextView textView = this.tvReading;
            // Readable books get the selected shape and white text, while others get the plain
            // shape and orange text. Both values are computed here and applied further down.
            Drawable drawableFromResource = getDrawableFromResource(textView, ItemDataCan_read ? R.drawable.shape_3dp_orange_fd_select : R.drawable.shape_3dp_orange_fd);
            TextView textView2 = this.tvReading;
            int colorFromResource = getColorFromResource(textView2, ItemDataCan_read ? R.color.white : R.color.orange_fd);
            // resource type 4 is an audio book
            boolean isAudio = itemDataResource_type == 4;
            // Bit 1024 marks an audio item and 512 marks any other item, and the label choice
            // below tests these bits.
            if ((dirtyFlags & 5) != 0) {
                if (isAudio) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Four labels: audio and readable gives 听书, audio and not readable 试听, other readable
            // 阅读 and other not readable 试读. For example, resource type 4 with can_read false sets
            // bit 1024 and picks 试听, with the plain shape and orange text.
            String readingText = null;
            if ((dirtyFlags & 5) != 0) {
                if (isAudio) {
                    if ((dirtyFlags & 1024) != 0) {
                        if (ItemDataCan_read) {
                            readingText = "听书";
                        } else {
                            readingText = "试听";
                        }
                    }
                } else if ((dirtyFlags & 512) != 0) {
                    if (ItemDataCan_read) {
                        readingText = "阅读";
                    } else {
                        readingText = "试读";
                    }
                }
            }
            // Writes every item-driven view together, so a null item passes null to each text and
            // image adapter.
            if ((dirtyFlags & 5) != 0) {
                DataBindingUtils.onDisplayImage(this.ivImage, itemDataPic);
                DataBindingUtils.onBookTypeImage(this.mboundView2, ItemDataModel_type);
                TextViewBindingAdapter.setText(this.mboundView3, itemDataTitle);
                TextViewBindingAdapter.setText(this.mboundView4, itemDataAuthor);
                TextViewBindingAdapter.setText(this.mboundView5, itemDataDesc);
                ViewBindingAdapter.setBackground(this.tvReading, drawableFromResource);
                TextViewBindingAdapter.setText(this.tvReading, readingText);
                this.tvReading.setTextColor(colorFromResource);
            }
        }
        // Listeners are attached only on a full rebind. They read the fields at click time, so
        // item or presenter changes need no rewiring.
        if ((dirtyFlags & 4) != 0) {
            DataBindingUtils.setOnClick(this.rlOrder, this.mCallback192);
            DataBindingUtils.setOnClick(this.tvRemove, this.mCallback193);
        }
    }

    /**
     * Dispatches by source id: 1 calls onBookDetails and 2 calls onRemoveBook. Both do nothing
     * when no presenter is set, and both pass the item on even when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                BookCreatedListBean itemData = this.mItemData;
                BookCreatedDetailsActivity presenter = this.mPresenter;
                boolean presenterNotNull = false;
                if (presenter != null) {
                    presenterNotNull = true;
                }
                if (presenterNotNull) {
                    presenter.onBookDetails(itemData);
                    return;
                }
                return;
            case 2:
                BookCreatedListBean removeItemData = this.mItemData;
                BookCreatedDetailsActivity removePresenter = this.mPresenter;
                boolean removePresenterNotNull = false;
                if (removePresenter != null) {
                    removePresenterNotNull = true;
                }
                if (removePresenterNotNull) {
                    removePresenter.onRemoveBook(removeItemData);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * No observable fields are bound, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
