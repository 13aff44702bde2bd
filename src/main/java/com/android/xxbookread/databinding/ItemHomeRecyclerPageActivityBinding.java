/*
 * Binds an activity card on the home recycler page to a HomeActivityRecommentListBean. The image
 * goes to ivImage through DataBindingUtils.onDisplayRadius, and the title and description go to
 * two text views. A click on the card's root calls HomeRecyclerPageFragment.onActivityDetails with
 * the item and the position. Each setter records its value, sets a dirty bit and requests a
 * rebind; executeBindings clears the bits and runs only the groups they select. The fragment and
 * position are read only at click time.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeActivityRecommentListBean;
import com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment;

public class ItemHomeRecyclerPageActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final
  ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * fl_content has no bound expression, so it is found by id in slot 4; slots 0 to 3 come from
   * binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 4);
  }

  // views
  @NonNull
  public final FrameLayout flContent;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final RelativeLayout rlContent;
  @NonNull
  private final TextView tvActivityTitle;
  @NonNull
  private final TextView tvActivityDesc;
  // variables
  @Nullable
  private HomeActivityRecommentListBean mItemData;
  @Nullable
  private HomeRecyclerPageFragment mPresenter;
  @Nullable
  private Integer mItemPosition;

  /**
   * Built once with source id 1 and attached to rlContent, the card's root, on the first pass.
   */
  @Nullable
  private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 item data, 0x2 fragment, 0x4 position, 0x8 full invalidation. The constructor's
     * invalidateAll call replaces the -1 start value with 8.
     */
    private long mDirtyFlags = -1L;

  public ItemHomeRecyclerPageActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots, indexes 0 to 4. flContent keeps its tag below because it was found by id, while
    // the four tagged views are cleared.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.flContent = (FrameLayout) bindings[4];
    this.ivImage = (ImageView) bindings[1];
    this.ivImage.setTag(null);
    this.tvActivityTitle = (TextView) bindings[2];
    this.tvActivityTitle.setTag(null);
    this.tvActivityDesc = (TextView) bindings[3];
    this.tvActivityDesc.setTag(null);
    this.rlContent = (RelativeLayout) bindings[0];
    this.rlContent.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new OnClickListener(this, 1);
    // Sets the full-invalidation bit so the first pass fills the image and text and attaches the
    // click listener.
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x8. Both view branches include 0x8 in their masks, so
                // everything is refreshed.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends id 16 to the item setter, 21 to the fragment setter and 17 to the position setter.
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // itemData
        if (16 == variableId) {
            setItemData((HomeActivityRecommentListBean) variable);
        }
        // presenter
        else if (21 == variableId) {
            setPresenter((HomeRecyclerPageFragment) variable);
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
     * Bit 0x1 is part of the 0x9 mask, so a new item refreshes the image, title and description on
     * the next pass.
     */
    public void setItemData(@Nullable HomeActivityRecommentListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HomeActivityRecommentListBean getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 is not tested in executeBindings; the fragment matters only when the card is
     * clicked.
     */
    public void setPresenter(@Nullable HomeRecyclerPageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public HomeRecyclerPageFragment getPresenter() {
        return mPresenter;
    }

    /**
     * The position is not drawn. It is handed to onActivityDetails on the next click, so a stale
     * value would be passed if it were not updated.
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
        // Copies and zeroes the bits under the lock. A setter that runs during this pass marks the
        // word again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDesc = null;
        java.lang.String itemDataImage = null;
        com.android.xxbookread.bean.HomeActivityRecommentListBean itemData = mItemData;
        java.lang.String itemDataTitle = null;
        com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        if ((dirtyFlags & 0x9L) != 0) {



                // If itemData is null, the image, title and description all stay null and are
                // passed on as null.
                if (itemData != null) {
                    // read itemData.desc
                    itemDataDesc = itemData.desc;
                    // read itemData.image
                    itemDataImage = itemData.image;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs for a new item or a full invalidation. The image address goes through the app's
            // onDisplayRadius helper, and the title and description go through
            // TextViewBindingAdapter.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayRadius(this.ivImage, itemDataImage);
            TextViewBindingAdapter.setText(this.tvActivityTitle, itemDataTitle);
            TextViewBindingAdapter.setText(this.tvActivityDesc, itemDataDesc);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached once and not again on
        // later item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlContent, (android.view.View.OnClickListener)clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.HomeActivityRecommentListBean itemData = mItemData;
        // itemPosition
        Integer itemPosition = mItemPosition;
        // presenter
        HomeRecyclerPageFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Reads the fields when the click happens, so the latest item and position reach
        // onActivityDetails, item first. With no fragment set, the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onActivityDetails(itemData, itemPosition);
        }
    }
    @NonNull
    public static ItemHomeRecyclerPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecyclerPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice, then casts the
        // result to this binding type.
        return (ItemHomeRecyclerPageActivityBinding)android.databinding.DataBindingUtil.<ItemHomeRecyclerPageActivityBinding>inflate(inflater, R.layout.item_home_recycler_page_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecyclerPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecyclerPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_recycler_page_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecyclerPageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecyclerPageActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view's tag is not this layout's tag, so only a root inflated from this
        // layout is bound.
        if (!"layout/item_home_recycler_page_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecyclerPageActivityBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable objects, so no field change arrives here and
        // nothing is marked dirty.
        return false;
    }
  /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
