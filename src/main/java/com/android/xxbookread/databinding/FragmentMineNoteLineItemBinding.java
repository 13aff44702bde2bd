/*
 * Binds one note-list row to a MineBookNoteListBean.DataBean, a BaseBindingItemPresenter and an
 * Integer position. Each setter records its variable in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those flags, builds the note-count and last-record texts, and
 * pushes the picture, a type icon chosen from resource_type and five texts into the views. The
 * whole row is the only click target, and its listener forwards to the presenter's onItemClick
 * with the values current at click time. Binding starts from the static inflate or bind methods,
 * which demand the layout's tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.android.xxbookread.bean.MineBookNoteListBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.view.ShadowLayout;

public class FragmentMineNoteLineItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 8 and 9 come after the tagged views 0 to 7, which is why mapBindings is asked
        // for 10 entries.
        sViewsWithIds.put(R.id.fl_book_cover_holder, 8);
        sViewsWithIds.put(R.id.ll_count, 9);
    }

    // views
    @NonNull
    public final ShadowLayout flBookCoverHolder;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Set only from resource_type in executeBindings.
     */
    @NonNull
    private final ImageView ivBookType;
    @NonNull
    public final TextView tvBookAuthor;
    @NonNull
    public final TextView tvBookDesc;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvLastUploadTime;
    @NonNull
    public final TextView tvUploadCount;
    // variables
    @Nullable
    private MineBookNoteListBean.DataBean mItemData;
    /**
     * Only the click handler acts on it; executeBindings copies it into a local but sets no view
     * from it.
     */
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackItemClick;

    public FragmentMineNoteLineItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns views indexed by their tag number, with flBookCoverHolder and llCount located
        // through sViewsWithIds instead.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flBookCoverHolder = (ShadowLayout) bindings[8];
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llCount = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBookType = (ImageView) bindings[2];
        this.ivBookType.setTag(null);
        this.tvBookAuthor = (TextView) bindings[4];
        this.tvBookAuthor.setTag(null);
        this.tvBookDesc = (TextView) bindings[5];
        this.tvBookDesc.setTag(null);
        this.tvBookName = (TextView) bindings[3];
        this.tvBookName.setTag(null);
        this.tvLastUploadTime = (TextView) bindings[6];
        this.tvLastUploadTime.setTag(null);
        this.tvUploadCount = (TextView) bindings[7];
        this.tvUploadCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItemClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x8, the bit with no variable. It passes both the 0x9 and the 0x8 tests, so the next
     * pass rebuilds every bound view and the row listener.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps ids 16, 21 and 17 to the typed setters, the same ids they report to
     * notifyPropertyChanged. Any other id gives false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((MineBookNoteListBean.DataBean) variable);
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

    /**
     * Bit 0x1 passes the 0x9 test, so the next pass refreshes all seven bound views from this
     * item.
     */
    public void setItemData(@Nullable MineBookNoteListBean.DataBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MineBookNoteListBean.DataBean getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 is outside both tests in executeBindings, so a presenter change causes a pass that
     * updates nothing. The click handler picks up the new presenter.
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
     * Like the presenter, the position only affects what a click reports; its bit 0x4 triggers no
     * view update.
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

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing inside the lock makes each pass own the bits it read. A setter that
        // runs during the pass marks its bit again and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.MineBookNoteListBean.DataBean itemData = mItemData;
        int itemDataResourceType = 0;
        java.lang.String itemDataCreateTimeC = null;
        int itemDataCount = 0;
        java.lang.String itemDataTitle = null;
        java.lang.String javaLangStringValueOfItemDataCount = null;
        java.lang.String itemDataDesc = null;
        java.lang.String itemDataAuthor = null;
        BaseBindingItemPresenter presenter = mPresenter;
        java.lang.String itemDataPic = null;
        java.lang.Integer itemPosition = mItemPosition;

        // Example: dirtyFlags 0x1 or 0x8 enter here (0x1 & 0x9 = 0x1, 0x8 & 0x9 = 0x8), while 0x4
        // alone gives 0 and skips all formatting.
        if ((dirtyFlags & 0x9L) != 0) {



                // For a null item the defaults are used. Count 0 yields the note text with 0,
                // resource_type 0 is passed to onBookTypeImage, and the null create_time_c is
                // concatenated after its prefix as the text null.
                if (itemData != null) {
                    // read itemData.count
                    itemDataCount = itemData.count;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.create_time_c
                    itemDataCreateTimeC = itemData.create_time_c;
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.desc
                    itemDataDesc = itemData.desc;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                    // read itemData.pic
                    itemDataPic = itemData.pic;
                }


                // read String.valueOf(itemData.count)
                javaLangStringValueOfItemDataCount = java.lang.String.valueOf(itemDataCount);


                // read ("上次记录：") + (itemData.create_time_c)
                itemDataCreateTimeC = ("上次记录：") + (itemDataCreateTimeC);
                // read ("笔记：") + (String.valueOf(itemData.count))
                javaLangStringValueOfItemDataCount = ("笔记：") + (javaLangStringValueOfItemDataCount);


                // read ("笔记：") + (String.valueOf(itemData.count)) + ("条")
                javaLangStringValueOfItemDataCount = (javaLangStringValueOfItemDataCount) + ("条");
        }
        // tvUploadCount receives the count sentence and tvBookAuthor the author. tvLastUploadTime
        // shows create_time_c as given, with only a prefix added and no time parsing.
        if ((dirtyFlags & 0x9L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataPic);
            // The icon depends only on resource_type, so it follows item changes the same way the
            // texts do.
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.ivBookType, itemDataResourceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, itemDataAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, itemDataDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemDataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUploadTime, itemDataCreateTimeC);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadCount, javaLangStringValueOfItemDataCount);
        }
        // Set only on a full invalidation. Item changes leave the existing listener in place,
        // because it reads mItemData at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rootLayout, this.mCallbackItemClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.MineBookNoteListBean.DataBean itemData = mItemData;
        // presenter
        BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click with no presenter does nothing. itemPosition and itemData can each be null when
        // forwarded.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static FragmentMineNoteLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates this layout and constructs the binding,
     * attaching it to root when asked.
     */
    @NonNull
    public static FragmentMineNoteLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineNoteLineItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.android.xxbookread.R.layout.fragment_mine_note_line_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineNoteLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineNoteLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.android.xxbookread.R.layout.fragment_mine_note_line_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineNoteLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineNoteLineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact layout tag gets a RuntimeException. Because the constructor
        // clears the root's tag, a given view can pass this check only once.
        if (!"layout/fragment_mine_note_line_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineNoteLineItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
