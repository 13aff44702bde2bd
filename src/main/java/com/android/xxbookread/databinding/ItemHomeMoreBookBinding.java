/*
 * Binds a HomeLikeBean to one row of the item_home_more_book layout and sends the row's two clicks
 * to a HomePageFragment. Each setter stores its value, sets its own dirty bit (item 0x1, presenter
 * 0x2, position 0x4), notifies the property id and requests a rebind, and executeBindings then
 * consumes the bits. Only a new item or a full invalidate (0x8) rewrites the cover, type icon,
 * texts, bookshelf marker and collection count. Only 0x8 attaches the click listeners. Clicks read
 * the fields at click time, so the presenter and position can be set after the first pass.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeLikeBean;
import com.android.xxbookread.part.home.fragment.HomePageFragment;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemHomeMoreBookBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 10);
    }
    // views
    @NonNull
    public final ShadowLayout ivImage;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    public final TextView tvBookAuthor;
    @NonNull
    public final MediumBoldTextView tvBookName;
    @NonNull
    public final TextView tvCollectionNumber;
    // variables
    @Nullable
    private  HomeLikeBean mItemData;
    @Nullable
    private  HomePageFragment mPresenter;
    @Nullable
    private  Integer mItemPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback93;

    public ItemHomeMoreBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 11 slots: 0 to 9 for the tagged views and 10 for iv_image.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivImage = (ShadowLayout) bindings[10];
        this.ivImage1 = (ImageView) bindings[1];
        // Each tagged view has its tag cleared once it is stored; ivImage, found by id, is not
        // cleared.
        this.ivImage1.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBookAuthor = (TextView) bindings[4];
        this.tvBookAuthor.setTag(null);
        this.tvBookName = (MediumBoldTextView) bindings[3];
        this.tvBookName.setTag(null);
        this.tvCollectionNumber = (TextView) bindings[9];
        this.tvCollectionNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8. Because 0x8 is also inside mask 0x9, the
        // first pass both fills every item view and attaches both listeners.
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
        synchronized(this) {
            // Any nonzero bit, from a setter or from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 16 or 17 throws ClassCastException.
        if (16 == variableId) {
            setItemData((HomeLikeBean) variable);
        } else if (21 == variableId && variable instanceof HomePageFragment) {
            // HomeBookLikeActivity lists these rows too, with itself as the presenter; its rows
            // take no clicks.
            setPresenter((HomePageFragment) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            // Also reached for id 21 when the value is null or not a HomePageFragment, because
            // such a value fails the instanceof test and 21 is not 17. The presenter is then
            // reported as not set and mPresenter keeps its previous value.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable HomeLikeBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so setting the item leads to every item view being
            // rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 16, the same id setVariable maps to item data, to any
        // registered property-change callbacks.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HomeLikeBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable HomePageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so this rebind updates no view; the new
            // presenter takes effect at the next click, which reads mPresenter then.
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
            // Bit 0x4 is likewise in no mask; the position only reaches the presenter through the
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
            // Copies and zeroes the flags under the lock the setters use, so a setter called
            // during this pass marks its bit for a later pass and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeLikeBean itemData = mItemData;
        HomePageFragment presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        String ItemDataAuthor = null;
        String ItemDataCoverSrc = null;
        int ItemDataResourceType = 0;
        String ItemDataResourceTypeBookTypeButtonMboundView6AndroidStringItemHomeMoreBook = null;
        int ViewUtilsGetColorTvCollectionNumberAndroidColorCfTvCollectionNumberAndroidColorOrangeFf13 = 0;
        String ItemDataTitle = null;
        String stringCollectionNumberTvCollectionNumberAn = null;
        String ItemDataAbstracts = null;
        int ItemDataCollectionNum = 0;
        boolean ItemDataResourceTypeBookType4 = false;
        boolean itemDataIsInBookshelf = false;

        // Mask 0x9 means the item was set (0x1) or everything was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With null item data every local keeps its default: null texts and cover, type 0,
                // count 0 and not on the bookshelf. The row then shows the text 0 in gray_cf and
                // the non-type-4 button label.
                if (itemData != null) {
                    // read ItemData.author
                    ItemDataAuthor = itemData.author;
                    // read ItemData.cover_src
                    ItemDataCoverSrc = itemData.cover_src;
                    // read ItemData.abstracts
                    ItemDataAbstracts = itemData.abstracts;
                    // read ItemData.title
                    ItemDataTitle = itemData.title;
                    // read ItemData.collection_num
                    ItemDataCollectionNum = itemData.collection_num;
                    // read ItemData.is_in_bookshelf
                    itemDataIsInBookshelf = itemData.is_in_bookshelf;
                    // read ItemData.resource_type
                    ItemDataResourceType = itemData.resource_type;
                }

                if ((dirtyFlags & 0x9L) != 0) {
                    if(itemDataIsInBookshelf) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read String.valueOf(ItemData.collection_num)
            stringCollectionNumberTvCollectionNumberAn = String.valueOf(ItemDataCollectionNum);

            // collection count is highlighted while the book is on the bookshelf
            if(itemDataIsInBookshelf) {
                // Example: collection_num 12 with is_in_bookshelf true shows 12 colored from
                // R.color.orange_ff13; with false, the color comes from R.color.gray_cf. The color
                // is resolved through tvCollectionNumber.
                ViewUtilsGetColorTvCollectionNumberAndroidColorCfTvCollectionNumberAndroidColorOrangeFf13 = getColorFromResource(tvCollectionNumber, R.color.orange_ff13);
            }
            else {
                ViewUtilsGetColorTvCollectionNumberAndroidColorCfTvCollectionNumberAndroidColorOrangeFf13 = getColorFromResource(tvCollectionNumber, R.color.gray_cf);
            }

            // read ItemData.resource_type == 4
            ItemDataResourceTypeBookType4 = (ItemDataResourceType) == (4);

            // resource type 4 is an audio book
            ItemDataResourceTypeBookTypeButtonMboundView6AndroidStringItemHomeMoreBook = ItemDataResourceTypeBookType4 ? "\u7acb\u5373\u542c\u4e66>" : "\u7acb\u5373\u9605\u8bfb>";

            if((dirtyFlags & 0x9L) != 0) {
                if(ItemDataResourceTypeBookType4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Edits made to the bean's fields alone start no pass, since onFieldChange ignores
                // them; the views change only after setItemData or invalidateAll.
                DataBindingUtils.onDisplayImage(this.ivImage1, ItemDataCoverSrc);
                DataBindingUtils.onBookTypeImage(this.mboundView2, ItemDataResourceType);
                TextViewBindingAdapter.setText(this.mboundView5, ItemDataAbstracts);
                TextViewBindingAdapter.setText(this.mboundView6, ItemDataResourceTypeBookTypeButtonMboundView6AndroidStringItemHomeMoreBook);
                // The same bookshelf flag drives both the selected state of mboundView8 and the
                // count color, so the two match after every pass.
                DataBindingUtils.onImageViewSelect(this.mboundView8, itemDataIsInBookshelf);
                TextViewBindingAdapter.setText(this.tvBookAuthor, ItemDataAuthor);
                TextViewBindingAdapter.setText(this.tvBookName, ItemDataTitle);
                TextViewBindingAdapter.setText(this.tvCollectionNumber, stringCollectionNumberTvCollectionNumberAn);
            this.tvCollectionNumber.setTextColor(ViewUtilsGetColorTvCollectionNumberAndroidColorCfTvCollectionNumberAndroidColorOrangeFf13);
        }
        // Listeners are attached only on a full invalidate, and later item or presenter passes
        // skip this block. That is enough because the callbacks read the current fields at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback93);
            DataBindingUtils.setOnClick(this.mboundView7, this.mCallback94);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is mCallback93 on the row root and id 2 is mCallback94 on mboundView7; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // ItemData
                HomeLikeBean itemData = mItemData;
                // presenter
                HomePageFragment presenter = mPresenter;
                // ItemPosition
                Integer itemPosition = mItemPosition;

                // With no presenter, or one rejected by setVariable, the click is dropped. A null
                // itemPosition is passed on as it is.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Arguments go position first, then the item.
                    presenter.onItemBookClick(itemPosition, itemData);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // ItemData
                HomeLikeBean itemData = mItemData;
                // presenter
                HomePageFragment presenter = mPresenter;
                // ItemPosition
                Integer itemPosition = mItemPosition;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Same null check, but this area calls onBookCollection instead of
                    // onItemBookClick.
                    presenter.onBookCollection(itemPosition, itemData);
                }
                break;
            }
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
    public static ItemHomeMoreBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMoreBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeMoreBookBinding>inflate(inflater, R.layout.item_home_more_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeMoreBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMoreBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_home_more_book, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeMoreBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeMoreBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_home_more_book_0; any other tag, null included,
        // throws a RuntimeException that shows it.
        if (!"layout/item_home_more_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeMoreBookBinding(bindingComponent, view);
    }
}
