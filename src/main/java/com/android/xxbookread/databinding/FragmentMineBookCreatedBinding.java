/*
 * Binds one row of the user's created book lists: it shows the list's cover, name, description,
 * book count and creation time, and routes two kinds of click to a presenter. Callers create it
 * through the static inflate or bind methods, then pass the row data, presenter and position
 * through the setters or setVariable. Each setter marks a bit in dirtyFlags and asks for a rebind,
 * and executeBindings later reads and clears those bits to decide which views to refresh. Clicks
 * go through two listeners, each with a numeric id, into _internalCallbackOnClick, which reads the
 * current presenter, data and position when the click happens.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.TimeUtils;

/**
 * 书单我创建的列表项
 */
public class FragmentMineBookCreatedBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots for the views found by id rather than by tag: the cover
     * holder goes to slot 7 and the count row to slot 8, after the tagged views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_book_cover_holder, 7);
        viewsWithIds.put(R.id.ll_count, 8);
    }

    @NonNull
    public final FrameLayout flBookCoverHolder;
    @NonNull
    public final ImageView ivBookCover;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvBookAuthor;
    @NonNull
    public final TextView tvBookDesc;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvLastUploadTime;
    @NonNull
    public final ImageView tvUploadCount;
    /**
     * Pending-work bits: 0x1 item data, 0x2 presenter, 0x4 position, 0x8 a full rebind. The
     * starting value of -1 sets every bit until invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public FragmentMineBookCreatedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the number of slots and must be one more than the highest index used, here 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.flBookCoverHolder = ((FrameLayout) bindings[7]);
        this.ivBookCover = ((ImageView) bindings[1]);
        // Each tagged view has its tag reset to null once it is found; the views found by id at
        // slots 7 and 8 keep their tags.
        this.ivBookCover.setTag(null);
        this.llCount = ((LinearLayout) bindings[8]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvBookAuthor = ((TextView) bindings[4]);
        this.tvBookAuthor.setTag(null);
        this.tvBookDesc = ((TextView) bindings[3]);
        this.tvBookDesc.setTag(null);
        this.tvBookName = ((TextView) bindings[2]);
        this.tvBookName.setTag(null);
        this.tvLastUploadTime = ((TextView) bindings[5]);
        this.tvLastUploadTime.setTag(null);
        this.tvUploadCount = ((ImageView) bindings[6]);
        this.tvUploadCount.setTag(null);
        // Records this binding on the root view so the binding can be fetched from that view
        // later.
        this.setRootTag(root);
        // listeners
        this.itemClickListener = new OnClickListener(this, 1);
        this.deleteClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flag. 0x8 on its own makes executeBindings redo
            // both the text block (mask 0x9) and the listener block.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which includes the initial -1.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 maps to the item data, 21 to the presenter and 17 to the position. Any other id
        // returns false and nothing is stored. A value of the wrong type fails its cast with a
        // ClassCastException.
        if (16 == variableId) {
            this.setItemData(
                    (com.android.xxbookread.bean.AddBookListDialogBean.DataBean) variable);
        } else if (21 == variableId) {
            this.setPresenter(
                    (com.android.xxbookread.part.home.contract.MineBookCreatedContract.View) variable);
        } else if (17 == variableId) {
            this.setItemPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Nullable
    private com.android.xxbookread.bean.AddBookListDialogBean.DataBean mItemData;

    public void setItemData(@Nullable com.android.xxbookread.bean.AddBookListDialogBean.DataBean itemData) {
        // Only this setter's bit, 0x1, is part of the 0x9 mask that refreshes the views.
        this.mItemData = itemData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public com.android.xxbookread.bean.AddBookListDialogBean.DataBean getItemData() {
        return this.mItemData;
    }

    @Nullable
    private com.android.xxbookread.part.home.contract.MineBookCreatedContract.View mPresenter;

    /**
     * The presenter and position bits (0x2 and 0x4) cause a rebind pass but no view update. Clicks
     * read mPresenter and mItemPosition at click time, so new values still take effect.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.home.contract.MineBookCreatedContract.View presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public com.android.xxbookread.part.home.contract.MineBookCreatedContract.View getPresenter() {
        return this.mPresenter;
    }

    @Nullable
    private Integer mItemPosition;

    public void setItemPosition(@Nullable Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during the pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String stringValueOfItemDataCount = null;
        com.android.xxbookread.part.home.contract.MineBookCreatedContract.View presenter = mPresenter;
        com.android.xxbookread.bean.AddBookListDialogBean.DataBean itemData = mItemData;
        java.lang.String itemDataPicture = null;
        long itemDataCreate_time = 0L;
        java.lang.String stringValueOfItemDataCreate_time = null;
        java.lang.String itemDataList_name = null;
        java.lang.String itemDataList_desc = null;
        java.lang.String stringFormatSuperTextList_desc = null;
        int itemDataCount = 0;
        java.lang.String stringFormatSuperTextCount = null;

        // Runs when the item data changed or everything was invalidated. If itemData is null, the
        // defaults remain: count 0 becomes "0", create_time 0L is still passed to
        // TimeUtils.parseTimeLong, and picture, name and description stay null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemData != null) {
                // read itemData.picture
                itemDataPicture = itemData.picture;
                // read itemData.create_time
                itemDataCreate_time = itemData.create_time;
                // read itemData.list_name
                itemDataList_name = itemData.list_name;
                // read itemData.list_desc
                itemDataList_desc = itemData.list_desc;
                // read itemData.count
                itemDataCount = itemData.count;
            }


            // read TimeUtils.parseTimeLong(itemData.create_time)
            stringValueOfItemDataCreate_time = TimeUtils.parseTimeLong(itemDataCreate_time);
            // read String.valueOf(itemData.count)
            stringValueOfItemDataCount = String.valueOf(itemDataCount);


            // "创建时间 " + formatted creation time
            stringFormatSuperTextList_desc = "\u521b\u5efa\u65f6\u95f4 " + stringValueOfItemDataCreate_time;
            // "共" + book count + "本书"
            stringFormatSuperTextCount = "\u5171" + stringValueOfItemDataCount + "\u672c\u4e66";
        }
        // tvBookAuthor receives the count label and tvLastUploadTime receives the creation-time
        // label. The cover image is loaded through DataBindingUtils.onDisplayRadius even when the
        // picture is null.
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingUtils.onDisplayRadius(this.ivBookCover, itemDataPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, stringFormatSuperTextCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, itemDataList_desc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemDataList_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUploadTime, stringFormatSuperTextList_desc);
        }
        // The listeners do not depend on any variable, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.rootLayout, this.itemClickListener);
            DataBindingUtils.setOnClick(this.tvUploadCount, this.deleteClickListener);
        }
    }

    @Nullable
    private final View.OnClickListener itemClickListener;
    @Nullable
    private final View.OnClickListener deleteClickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId 1 comes from the whole row (rootLayout), and 2 comes from the tvUploadCount
        // image.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.android.xxbookread.bean.AddBookListDialogBean.DataBean itemData = mItemData;
                com.android.xxbookread.part.home.contract.MineBookCreatedContract.View presenter = mPresenter;
                java.lang.Integer itemPosition = mItemPosition;
                // presenter != null

                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter the click does nothing. The position and data are passed as
                // they are and may be null.
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(itemPosition, itemData);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.xxbookread.bean.AddBookListDialogBean.DataBean itemData = mItemData;
                com.android.xxbookread.part.home.contract.MineBookCreatedContract.View presenter = mPresenter;
                java.lang.Integer itemPosition = mItemPosition;
                // presenter != null

                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.deleteMineCreated(itemPosition, itemData);
                }
                break;
            }
        }
    }

    public static FragmentMineBookCreatedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil inflates the layout and creates the binding for it.
     */
    public static FragmentMineBookCreatedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMineBookCreatedBinding>inflate(inflater, R.layout.fragment_mine_book_created, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBookCreatedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the layout is inflated unattached and bind then checks the root's tag.
     */
    public static FragmentMineBookCreatedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine_book_created, null, false), bindingComponent);
    }

    public static FragmentMineBookCreatedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBookCreatedBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A view from any other layout, or one with
        // no tag, throws a RuntimeException.
        if (!"layout/fragment_mine_book_created_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBookCreatedBinding(bindingComponent, view);
    }
}
