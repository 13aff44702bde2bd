/*
 * Binds one author card on a book detail screen, showing the avatar, name and abstract of a
 * BookDetailBean.Author, and reports a click on the card to the presenter. The three setters store
 * their value, set a dirty bit under the object lock and request a rebind. executeBindings takes
 * and clears those bits and writes the views only when item data changed or a full rebind is due.
 * The click callback reads item, presenter and position at click time and passes the position and
 * item to onAuthorDetails.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.fragment.BookDetailFragment;
import com.android.xxbookread.view.FollowView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.zenvovel.common.BookDetailBean;

public class ItemBookDetailsAuthorBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * followView has an id but no binding expression, so it is found by id in slot 5 and is never
     * written by this binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FollowView followView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvName;
    /**
     * Bits: 1 is item data, 2 is presenter, 4 is position and 8 is full rebind. Only bits 1 and 8
     * lead to any view being written.
     */
    private long mDirtyFlags;
    @Nullable
    private BookDetailBean.Author mItemData;
    @Nullable
    private BookDetailFragment mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * The only click listener, with source id 1; it is attached to the card on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback330;

    static {
        sViewsWithIds.put(R.id.followView, 5);
    }

    public ItemBookDetailsAuthorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: 0 to 4 are found by binding tag and 5 by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        // Found by id, so its tag is left as it is.
        this.followView = (FollowView) bindings[5];
        this.ivImage = (ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        this.mCallback330 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static ItemBookDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBookDetailsAuthorBinding) DataBindingUtil.inflate(inflater, R.layout.item_book_details_author, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBookDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_book_details_author, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBookDetailsAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookDetailsAuthorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException names the tag that
        // was found.
        if ("layout/item_book_details_author_0".equals(view.getTag())) {
            return new ItemBookDetailsAuthorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
     * Id 16 goes to item data, 21 to presenter and 17 to position. Other ids return false, and a
     * value of the wrong type throws on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setItemData((BookDetailBean.Author) variable);
        } else if (21 == variableId) {
            setPresenter((BookDetailFragment) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setItemPosition((Integer) variable);
        }
        return true;
    }

    public void setItemData(@Nullable BookDetailBean.Author ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookDetailBean.Author getItemData() {
        return this.mItemData;
    }

    public void setPresenter(@Nullable BookDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BookDetailFragment getPresenter() {
        return this.mPresenter;
    }

    /**
     * Sets bit 4 and requests a rebind, but no view depends on it; the value only matters when the
     * card is clicked.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookDetailBean.Author ItemData = this.mItemData;
        BookDetailFragment Presenter = this.mPresenter;
        String itemDataName = null;
        String itemDataAbstracts = null;
        String itemDataPicture = null;
        // Mask 9 is item data (1) plus full rebind (8). With a null item all three values stay
        // null and are still written, so the avatar loader and both texts receive null.
        if ((dirtyFlags & 9) != 0) {
            if (ItemData != null) {
                itemDataPicture = ItemData.getPicture();
                itemDataName = ItemData.getName();
                itemDataAbstracts = ItemData.getAbstracts();
            }
        }
        // The listener is set on each full rebind. Because it reads the fields at click time,
        // later setItemData calls need no rewiring.
        if ((dirtyFlags & 8) != 0) {
            DataBindingUtils.setOnClick(this.cardView, this.mCallback330);
        }
        if ((dirtyFlags & 9) != 0) {
            DataBindingUtils.onAuthorAvatarDisplayRound(this.ivImage, itemDataPicture);
            TextViewBindingAdapter.setText(this.mboundView4, itemDataAbstracts);
            TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
    }

    /**
     * sourceId is not checked because listener 1 is the only one. A null presenter drops the
     * click, while a null item or position is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BookDetailBean.Author itemData = this.mItemData;
        BookDetailFragment presenter = this.mPresenter;
        Integer itemPosition = this.mItemPosition;
        boolean presenterNotNull = false;
        if (presenter != null) {
            presenterNotNull = true;
        }
        if (presenterNotNull) {
            presenter.onAuthorDetails(itemPosition, itemData);
        }
    }

    /**
     * Always false, because no observable fields are bound.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
