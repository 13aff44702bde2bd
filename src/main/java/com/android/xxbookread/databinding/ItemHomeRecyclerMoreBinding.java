/*
 * Binds a home-page section header row. It shows a HomePageItemBean's indexName as the title and
 * connects a click on tvMore to HomePageFragment.onItemMore. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings takes the bits: it sets the title when item
 * data or a full invalidation is pending, and attaches the click listener only on a full
 * invalidation. The fragment and position are not displayed; they are read when tvMore is clicked.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomePageItemBean;
import com.android.xxbookread.part.home.fragment.HomePageFragment;

public class ItemHomeRecyclerMoreBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final
  ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * rl_title, view_line and recyclerView_item have no bound expression, so they are found by id in
   * slots 3, 4 and 5. Slots 0 to 2 hold the views found through binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.recyclerView_item, 5);
  }

  // views
  @NonNull
  public final RecyclerView recyclerViewItem;
  @NonNull
  public final RelativeLayout rlTitle;
  @NonNull
  public final RelativeLayout llContent;
  @NonNull
  public final com.android.xxbookread.view.MediumBoldTextView tvTitle;
  @NonNull
  public final View viewLine;
  @NonNull
  private final TextView tvMore;
  // variables
  @Nullable
  private HomePageItemBean mItemData;
  @Nullable
  private HomePageFragment mPresenter;
  @Nullable
  private Integer mItemPosition;

  /**
   * A single listener built with source id 1; it is attached to tvMore, not to the row's root.
   */
  @Nullable
  private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 item data, 0x2 fragment, 0x4 position, 0x8 full invalidation. The constructor's
     * invalidateAll call replaces the -1 start value with 8.
     */
    private long mDirtyFlags = -1L;

  public ItemHomeRecyclerMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The slot count of 6 covers indexes 0 to 5. The three views found by id keep their tags,
    // because only the tagged views are cleared below.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.llContent = (RelativeLayout) bindings[0];
    this.llContent.setTag(null);
    this.tvMore = (TextView) bindings[2];
    this.tvMore.setTag(null);
    this.recyclerViewItem = (RecyclerView) bindings[5];
    this.rlTitle = (RelativeLayout) bindings[3];
    this.tvTitle = (com.android.xxbookread.view.MediumBoldTextView) bindings[1];
    this.tvTitle.setTag(null);
    this.viewLine = (android.view.View) bindings[4];
    setRootTag(root);
    // listeners
    clickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8. The title branch tests 0x9, so this still refreshes the
                // title as well as attaching the listener.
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // itemData
        if (16 == variableId) {
            setItemData((HomePageItemBean) variable);
        }
        // presenter
        else if (21 == variableId) {
            setPresenter((HomePageFragment) variable);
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

    public void setItemData(@Nullable HomePageItemBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public HomePageItemBean getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 is not tested in executeBindings; the fragment is used only when tvMore is clicked.
     */
    public void setPresenter(@Nullable HomePageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public HomePageFragment getPresenter() {
        return mPresenter;
    }

    /**
     * The position is not shown. It is passed to onItemMore on the next click, so it has to match
     * the row's current index.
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
        // Takes and zeroes the bits under the lock, so a setter that runs during this pass causes
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.HomePageItemBean itemData = mItemData;
        java.lang.String itemDataIndexName = null;
        com.android.xxbookread.part.home.fragment.HomePageFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        // A null itemData leaves itemDataIndexName null, and that null is what reaches the title
        // view.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.indexName
                    itemDataIndexName = itemData.indexName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 comes only from invalidateAll, so a later change to the item data skips
            // attaching the listener again.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvMore, (android.view.View.OnClickListener)clickCallback);
        }
        // Runs for a new item or a full invalidation, and puts the section name into tvTitle.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemDataIndexName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.HomePageItemBean itemData = mItemData;
        // itemPosition
        Integer itemPosition = mItemPosition;
        // presenter
        HomePageFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Reads the current fields when tvMore is clicked. Unlike the book row, onItemMore takes
        // the item first and the position second. With no fragment set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemMore(itemData, itemPosition);
        }
    }
    @NonNull
    public static ItemHomeRecyclerMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecyclerMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeRecyclerMoreBinding)android.databinding.DataBindingUtil.<ItemHomeRecyclerMoreBinding>inflate(inflater, R.layout.item_home_recycler_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecyclerMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecyclerMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked before
        // the binding is built.
        return bind(inflater.inflate(R.layout.item_home_recycler_more, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecyclerMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecyclerMoreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, rather than casting unrelated views
        // into the fields.
        if (!"layout/item_home_recycler_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecyclerMoreBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable objects, so no field change reaches here.
        return false;
    }
  /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
