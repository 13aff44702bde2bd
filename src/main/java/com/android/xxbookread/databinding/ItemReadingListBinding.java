/*
 * Binds one ranking-list row to a sell-top book item, a presenter and the row position, and keeps
 * the row's views in step with those three values. Each setter stores its value, sets its bit in a
 * shared dirty mask under the instance lock and requests a rebind. executeBindings later takes and
 * clears that mask and refreshes only the views whose inputs changed. A click on the row root goes
 * through one callback that hands the current position and item to the presenter, and the static
 * inflate and bind factories check the root's layout tag before constructing.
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
import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

/**
 * Serves as the host for its own click listener: the OnClickListener wrapper created in the
 * constructor calls back into _internalCallbackOnClick with source id 1.
 */
public class ItemReadingListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included sub-layouts, so the only extra lookup is the id map below.
        sIncludes = null;
        // Views with no binding expression are found by resource id, and each id maps to its slot
        // in the array filled by mapBindings, here slots 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_book_cover_holder, 7);
        sViewsWithIds.put(R.id.tv_free, 8);
        sViewsWithIds.put(R.id.view, 9);
    }


    /**
     * Pending-change mask: 0x1 is item data, 0x2 the presenter, 0x4 the position and 0x8 a full
     * refresh. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout flBookCoverHolder;
    @NonNull
    private final ImageView ivBookType;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final RelativeLayout rootView;
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    public final MediumBoldTextView tvBookName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final View view;
    // variable
    @Nullable
    private BillBoardListBean.SellTopBean mItemData;
    /**
     * Read only when the row is clicked, never while views are bound.
     */
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;


    public ItemReadingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots hold the root (0), the index-tagged bound views (1 to 6) and the three
        // id-mapped views (7 to 9). The casts below depend on this slot layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flBookCoverHolder = (RelativeLayout) bindings[7];
        this.ivBookType = (ImageView) bindings[2];
        // Clearing the binding tag after mapping frees the view's default tag for other uses.
        this.ivBookType.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvBookName = (MediumBoldTextView) bindings[4];
        this.tvBookName.setTag(null);
        this.tvDesc = (TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.tvFree = (TextView) bindings[8];
        this.tvName = (TextView) bindings[5];
        this.tvName.setTag(null);
        this.tvRanking = (TextView) bindings[3];
        this.tvRanking.setTag(null);
        this.view = (View) bindings[9];
        // Marks the root so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x8 is inside both data masks (0x9 and 0xc) and
            // the listener mask, so every block in executeBindings runs on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each variable id is matched to one of the three setters. An unknown id returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setItemData((BillBoardListBean.SellTopBean) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable BillBoardListBean.SellTopBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the rebind is scheduled, so the coming pass is sure to see
        // it.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BillBoardListBean.SellTopBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is in no executeBindings mask, so a new presenter refreshes no view; the
            // click handler reads the field when a click happens.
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
        // The binding was built with zero observable slots, so no field-change callback is
        // expected and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BillBoardListBean.SellTopBean itemData = mItemData;
        String itemDataCoverSrc = null;
        String itemDataAuthor = null;
        String itemDataAbstracts = null;
        BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        int itemPositionIntValueOf1 = 0;
        String integerToStringItemPositionIntValueOf10 = null;
        String itemDataTitle = null;
        String javaLangStringItemPositionIntValueOf1 = null;

        // Runs when item data changed or on a full refresh (0x9). A null item leaves all four
        // strings null, which clears the image source and the three texts.
        if ((dirtyFlags & 0x9L) != 0) {


                if (itemData != null) {
                    // read itemData.cover_src
                    itemDataCoverSrc = itemData.cover_src;
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.abstracts
                    itemDataAbstracts = itemData.abstracts;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }
        }
        // Runs on a position change or a full refresh (0xc). safeUnbox turns a null position into
        // 0, and the zero-based position becomes a one-based rank: position 4 gives "5", which is
        // then wrapped in the fixed prefix and suffix characters.
        if ((dirtyFlags & 0xcL) != 0) {


                // read ItemPosition.intValue()
                itemPositionIntValueOf1 = ViewDataBinding.safeUnbox(itemPosition);
                // read ItemPosition.intValue() + 1
                itemPositionIntValueOf1 = itemPositionIntValueOf1 + 1;
                // read String.valueOf(ItemPosition.intValue() + 1)
                integerToStringItemPositionIntValueOf10 = java.lang.String.valueOf(itemPositionIntValueOf1);
            // read "第" + String.valueOf(ItemPosition.intValue() + 1)
            javaLangStringItemPositionIntValueOf1 = "第" + integerToStringItemPositionIntValueOf10;
            // read "第" + String.valueOf(ItemPosition.intValue() + 1) + "名"
            integerToStringItemPositionIntValueOf10 = javaLangStringItemPositionIntValueOf1 + "名";
        }
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingUtils.onDisplayImage(this.ivImage, itemDataCoverSrc);
            TextViewBindingAdapter.setText(this.tvBookName, itemDataTitle);
            TextViewBindingAdapter.setText(this.tvDesc, itemDataAbstracts);
            TextViewBindingAdapter.setText(this.tvName, itemDataAuthor);
        }
        // The click listener and the book-type image depend on no variable, so they are applied
        // only on a full refresh. The constant 1 is passed to onBookTypeImage as it stands.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.rootView, this.clickCallback);
            DataBindingUtils.onBookTypeImage(this.ivBookType, 1);
        }
        // Rank text uses the string built in the 0xc block above.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvRanking, integerToStringItemPositionIntValueOf10);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        BillBoardListBean.SellTopBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        Integer itemPosition = mItemPosition;



        // The item and position are read at click time, and with no presenter the click does
        // nothing. sourceId is not checked because this row creates a single callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(itemPosition, itemData);
        }


    }

    @NonNull
    public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil inflate the layout and
        // construct this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReadingListBinding>inflate(inflater, R.layout.item_reading_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReadingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then verifies and binds the new root
        // through bind.
        return bind(inflater.inflate(R.layout.item_reading_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReadingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReadingListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout throws
        // RuntimeException, and so does a root already bound once, because the constructor clears
        // that tag.
        if (!"layout/item_reading_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReadingListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
