/*
 * Binds one browse-history row: it finds the views of the item_browsehistory layout, holds the
 * row's item bean, position and presenter, and copies the bean's cover, resource type, title,
 * author and summary into those views. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes only what changed. A click on the root layout goes through listener id 1 to
 * _internalCallbackOnClick, which reads the current fields and hands position and bean to the
 * presenter.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BrowsehistoryBean;
import com.android.xxbookread.part.history.activity.BrowsehistoryActivity;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.MultiFunctionButtonView;

public class ItemBrowsehistoryBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have ids but no binding expression their slots, 6 and 7, in the
     * array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MultiFunctionButtonView button;
    @NonNull
    public final ImageView ivBookImage;
    @NonNull
    public final TextView tvResource;
    /**
     * Pending-change bits: 0x1 item data, 0x2 presenter, 0x4 position and 0x8 full invalidation.
     * executeBindings adds branch bits 0x10 to 0x80 to its local copy only. The initial -1 is
     * replaced with 8 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivBookType;
    @NonNull
    private final MediumBoldTextView tvTitle;
    @NonNull
    private final TextView tvAuthor;
    @NonNull
    private final TextView tvAbstract;
    @Nullable
    private BrowsehistoryBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BrowsehistoryActivity mPresenter;
    @Nullable
    private final View.OnClickListener mOnClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        ItemBrowsehistoryBinding.sViewsWithIds.put(R.id.tv_resource, 6);
        ItemBrowsehistoryBinding.sViewsWithIds.put(R.id.button, 7);
    }

    /**
     * Slots 0 to 5 are views tagged for binding, and each has its tag cleared once read. Slots 6
     * and 7 come from sViewsWithIds and keep their tags. The closing invalidateAll schedules the
     * first full bind, which is the pass that attaches the click listener.
     */
    public ItemBrowsehistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ItemBrowsehistoryBinding.sIncludes, ItemBrowsehistoryBinding.sViewsWithIds);
        this.button = (MultiFunctionButtonView) bindings[7];
        this.ivBookImage = (ImageView) bindings[1];
        this.ivBookImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBookType = (ImageView) bindings[2];
        this.ivBookType.setTag(null);
        this.tvTitle = (MediumBoldTextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvAuthor = (TextView) bindings[4];
        this.tvAuthor.setTag(null);
        this.tvAbstract = (TextView) bindings[5];
        this.tvAbstract.setTag(null);
        this.tvResource = (TextView) bindings[6];
        this.setRootTag(root);
        this.mOnClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Assigns 8 instead of ORing it, so the next pass refreshes every view and reattaches the
     * listener. 8 also falls inside the 0x9 mask that guards the item fields.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches on the variable id to the typed setter whose notifyPropertyChanged id matches. An
     * unknown id returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (16 == variableId) {
            this.setItemData((BrowsehistoryBean) variable);
        } else if (21 == variableId) {
            this.setPresenter((BrowsehistoryActivity) variable);
        } else {
            if (17 != variableId) {
                return false;
            }
            this.setItemPosition((Integer) variable);
        }
        return true;
    }

    /**
     * Stores the bean before setting bit 0x1 so that the rebind requested afterwards reads the new
     * value.
     */
    public void setItemData(@Nullable final BrowsehistoryBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BrowsehistoryBean getItemData() {
        return this.mItemData;
    }

    /**
     * Bit 0x2 is not tested by any view update, so a new presenter changes no view and is only
     * read when a click arrives.
     */
    public void setPresenter(@Nullable final BrowsehistoryActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BrowsehistoryActivity getPresenter() {
        return this.mPresenter;
    }

    /**
     * Like the presenter, bit 0x4 drives no view update; the position is only read at click time.
     */
    public void setItemPosition(@Nullable final Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass leaves
     * its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BrowsehistoryBean itemData = this.mItemData;
        final BrowsehistoryActivity presenter = this.mPresenter;
        final Integer itemPosition = this.mItemPosition;
        String coverSrc = null;
        String abstracts = null;
        boolean coverSrcisEmpty = false;
        String title = null;
        boolean abstractsisEmpty = false;
        String author = null;
        int resourceType = 0;
        // With a null bean, every string stays null and the resource type stays 0, so both
        // emptiness tests are true.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            if (itemData != null) {
                coverSrc = itemData.cover_src;
                abstracts = itemData.abstracts;
                title = itemData.title;
                author = itemData.author;
                resourceType = itemData.resource_type;
            }
            coverSrcisEmpty = TextUtils.isEmpty(coverSrc);
            abstractsisEmpty = TextUtils.isEmpty(abstracts);
            // Records the chosen branches: 0x80 for no cover and 0x40 for a cover, 0x20 for no
            // abstract and 0x10 for an abstract.
            if ((dirtyFlags & 0x9L) != 0x0L) {
                if (coverSrcisEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0x0L) {
                if (abstractsisEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        String itemDataDesc = null;
        // desc and pic are read only when their branch bit is set, so a fallback field is read
        // only when the main field is empty.
        if ((dirtyFlags & 0x20L) != 0x0L && itemData != null) {
            itemDataDesc = itemData.desc;
        }
        String itemDataPic = null;
        if ((dirtyFlags & 0x80L) != 0x0L && itemData != null) {
            itemDataPic = itemData.pic;
        }
        // Fall back to pic when there is no cover, and to desc when there is no abstract
        String coverSrcisEmptyItemDataPicCoverSrc = null;
        String abstractsisEmptyItemDataDescAbstracts = null;
        // Example: with cover_src "" and a non-empty pic, bit 0x80 is set, itemDataPic was read
        // above, and the image loads from pic. With a non-empty cover_src, itemDataPic stays null
        // and is not used.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            abstractsisEmptyItemDataDescAbstracts = (abstractsisEmpty ? itemDataDesc : abstracts);
            coverSrcisEmptyItemDataPicCoverSrc = (coverSrcisEmpty ? itemDataPic : coverSrc);
        }
        // All five content views are refreshed together on an item change or a full invalidation.
        // Image loading and the icon for each resource type are left to DataBindingUtils.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            DataBindingUtils.onDisplayImage(this.ivBookImage, coverSrcisEmptyItemDataPicCoverSrc);
            DataBindingUtils.onBookTypeImage(this.ivBookType, resourceType);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvAuthor, author);
            TextViewBindingAdapter.setText(this.tvAbstract, abstractsisEmptyItemDataDescAbstracts);
        }
        // Runs only on full invalidation, that is after construction or invalidateAll, and never
        // on plain data changes.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            DataBindingUtils.setOnClick(this.rootLayout, this.mOnClickListener);
        }
    }

    /**
     * sourceId is not checked because listener 1 is the only one. The fields are read at click
     * time, so the presenter gets the latest bean and position. Without a presenter the click does
     * nothing. Because the position is unboxed with intValue, a position must be set before a
     * click reaches a presenter.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final BrowsehistoryBean itemData = this.mItemData;
        final BrowsehistoryActivity presenter = this.mPresenter;
        final Integer itemPosition = this.mItemPosition;
        final boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            presenter.onItemClick(itemPosition.intValue(), itemData);
        }
    }

    /**
     * Inflates the layout through DataBindingUtil with the default component, attaching to root if
     * asked.
     */
    @NonNull
    public static ItemBrowsehistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrowsehistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemBrowsehistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_browsehistory, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and wraps the detached view through bind.
     */
    @NonNull
    public static ItemBrowsehistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBrowsehistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_browsehistory, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBrowsehistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag differs from the layout marker string is rejected with a RuntimeException
     * that names the tag found. A matching view gets a new binding, which schedules a full bind.
     */
    @NonNull
    public static ItemBrowsehistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/item_browsehistory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBrowsehistoryBinding(bindingComponent, view);
    }

    /**
     * Returns false for every field, since the constructor registers 0 observed fields with the
     * superclass.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int branch) {
        return false;
    }
}
