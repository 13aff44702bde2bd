/*
 * Binds one row of the new-book recommendation list to a HomeNewBookRecommendBean, a
 * BaseBindingItemPresenter and an item position. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings then takes those bits and copies the item's cover, type,
 * title, author, introduction, price and trial label into the views. The presenter and position
 * are never drawn; they are read only when llContent is clicked, and then passed to onItemClick.
 * The dirty-flag word is shared by the setters and executeBindings and is guarded by synchronizing
 * on this object.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeNewBookRecommendBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

/**
 * Implements the callback Listener so that one click listener, built with source id 1, sends
 * clicks back into _internalCallbackOnClick.
 */
public class ItemHomeNewBookRecommendBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final
  ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no bound expression are looked up by resource id, so iv_image is placed here in
   * slot 8 of the array that mapBindings fills.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 8);
  }

  // views
  @NonNull
  public final com.android.xxbookread.widget.view.ShadowLayout ivImage;
  @NonNull
  public final ImageView ivImage1;
  @NonNull
  public final RelativeLayout llContent;
  @NonNull
  private final ImageView ivBookType;
  @NonNull
  private final TextView tvIntroduction;
  @NonNull
  private final TextView tvTryRead;
  @NonNull
  public final TextView tvBookAuthor;
  @NonNull
  public final com.android.xxbookread.view.MediumBoldTextView tvBookName;
  @NonNull
  public final com.android.xxbookread.view.MediumBoldTextView tvOriginalPrice;
  // variables
  @Nullable
  private HomeNewBookRecommendBean mItemData;
  @Nullable
  private BaseBindingItemPresenter mPresenter;
  @Nullable
  private Integer mItemPosition;

  /**
   * One listener object serves every click on llContent; it is built once in the constructor and
   * attached on the first binding pass.
   */
  @Nullable
  private final View.OnClickListener clickCallback;

    /**
     * Bits for pending work: 0x1 item data, 0x2 presenter, 0x4 position, 0x8 full invalidation.
     * The constructor's invalidateAll call replaces the -1 start value with 8.
     */
    private long mDirtyFlags = -1L;

  public ItemHomeNewBookRecommendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills a 9-slot array. Slots 0 to 7 are found through the layout's binding tags, and slot 8
    // through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.ivImage = (com.android.xxbookread.widget.view.ShadowLayout) bindings[8];
    this.ivImage1 = (ImageView) bindings[1];
    // Each bound view's tag is cleared once the view has been found; ivImage is not cleared
    // because it was found by id.
    this.ivImage1.setTag(null);
    this.llContent = (RelativeLayout) bindings[0];
    this.llContent.setTag(null);
    this.ivBookType = (ImageView) bindings[2];
    this.ivBookType.setTag(null);
    this.tvIntroduction = (TextView) bindings[5];
    this.tvIntroduction.setTag(null);
    this.tvTryRead = (TextView) bindings[7];
    this.tvTryRead.setTag(null);
    this.tvBookAuthor = (TextView) bindings[4];
    this.tvBookAuthor.setTag(null);
    this.tvBookName = (com.android.xxbookread.view.MediumBoldTextView) bindings[3];
    this.tvBookName.setTag(null);
    this.tvOriginalPrice = (com.android.xxbookread.view.MediumBoldTextView) bindings[6];
    this.tvOriginalPrice.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil can return it again for the
    // same view.
    setRootTag(root);
    // listeners
    clickCallback = new OnClickListener(this, 1);
    // Sets the full-invalidation bit so the first pass both fills the views and attaches the click
    // listener.
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8. Because the view branches test 0x9 or
                // 0x8, that one bit still refreshes every bound view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit keeps this true until the next pass clears the word. That
            // includes 0x2 and 0x4, which no branch of executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter: 16 for item data, 21 for presenter, 17 for
        // position. Any other id returns false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        // itemData
        if (16 == variableId) {
            setItemData((HomeNewBookRecommendBean) variable);
        }
        // presenter
        else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        // itemPosition
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Of the three setters, only this one sets a bit inside the 0x9 mask, so it is the only one
     * that changes what the row shows.
     */
    public void setItemData(@Nullable HomeNewBookRecommendBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HomeNewBookRecommendBean getItemData() {
        return mItemData;
    }

    /**
     * No branch of executeBindings tests bit 0x2; the presenter takes effect only when
     * _internalCallbackOnClick reads the field at click time.
     */
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The position is not drawn. It is handed to onItemClick on the next click, so a stale value
     * would be passed if it were not updated.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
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
        // Copies and zeroes the pending bits under the lock. A setter that runs during this pass
        // marks the word again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverSrc = null;
        java.lang.String bookAuther = null;
        java.lang.String bookDescription = null;
        java.lang.String bookPrice = null;
        java.lang.String bookTitle = null;
        java.lang.String textVIewResTypeText = null;
        java.lang.String price = null;
        com.android.xxbookread.bean.HomeNewBookRecommendBean itemData = mItemData;
        int itemDataResourceType = 0;
        java.lang.Boolean booleanResTypeWhenYouCanTry = false;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        // Runs when new item data (0x1) or a full invalidation (0x8) is pending.
        if ((dirtyFlags & 0x9L) != 0) {



                // If itemData is null, every string stays null and the resource type stays 0, so
                // the label falls to the second text.
                if (itemData != null) {
                    // read itemData.cover_src
                    coverSrc = itemData.cover_src;
                    // read itemData.author
                    bookAuther = itemData.author;
                    // read itemData.introduction
                    bookDescription = itemData.introduction;
                    // read itemData.price
                    bookPrice = itemData.price;
                    // read itemData.title
                    bookTitle = itemData.title;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                }
            // read "¥ " + itemData.price
            textVIewResTypeText = "¥ " + bookPrice;


                // read itemData.resource_type == 4
                booleanResTypeWhenYouCanTry = (itemDataResourceType) == (4);
            if((dirtyFlags & 0x9L) != 0) {
                if(booleanResTypeWhenYouCanTry) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemData.resource_type == 4 ? "试听" : "试读"
                price = ((booleanResTypeWhenYouCanTry) ? ("试听") : ("试读"));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The cover and the type badge go through the app's DataBindingUtils helpers. The
            // price text is the price with the currency sign in front, so "12.00" shows as "¥
            // 12.00". A resource_type of 4 picks the first trial label; any other value, such as
            // 1, picks the second.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage1, coverSrc);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.ivBookType, itemDataResourceType);
            TextViewBindingAdapter.setText(this.tvIntroduction, bookDescription);
            TextViewBindingAdapter.setText(this.tvTryRead, price);
            TextViewBindingAdapter.setText(this.tvBookAuthor, bookAuther);
            TextViewBindingAdapter.setText(this.tvBookName, bookTitle);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, textVIewResTypeText);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // is not attached again when only the item data changes.
        if ((dirtyFlags & 0x8L) != 0) {

                com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.llContent, (android.view.View.OnClickListener)clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.HomeNewBookRecommendBean itemData = mItemData;
        // itemPosition
        Integer itemPosition = mItemPosition;
        // presenter
        BaseBindingItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter, position and item are read when the click happens, not when the row was
        // bound, so the latest values are used. With no presenter set, the click is ignored.
        // onItemClick takes the position first, then the item.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemHomeNewBookRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands off to the four-argument form with the default binding component; when
        // attachToRoot is true, the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeNewBookRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeNewBookRecommendBinding)android.databinding.DataBindingUtil.<ItemHomeNewBookRecommendBinding>inflate(inflater, R.layout.item_home_new_book_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeNewBookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeNewBookRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked. Layout
        // parameters from a parent are not applied.
        return bind(inflater.inflate(R.layout.item_home_new_book_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeNewBookRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeNewBookRecommendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one with no tag,
        // throws here instead of being cast into the wrong fields.
        if (!"layout/item_home_new_book_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNewBookRecommendBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable objects (it passes 0), so no field change ever
        // arrives here and nothing is marked dirty.
        return false;
    }
  /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.resource_type == 4 ? "试听" : "试读"
        flag 5 (0x20L): itemData.resource_type == 4 ? "试听" : "试读"
    flag mapping end*/
}
