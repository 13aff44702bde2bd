/*
 * Binds one search result ListBean to a row showing a cover image, a type icon, the title, the
 * author and the abstract, plus a label chosen from resource_type and one click listener on the
 * whole row. Setters store the item, the presenter fragment and the position, set dirty bits and
 * request a rebind. executeBindings rebinds the item views on item or full passes and attaches the
 * listener only on full passes. Nothing is observed, so edits inside the item appear only after
 * setItemData is called again. A tap calls the presenter's onItemClick with the position and item
 * read at tap time.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SearchResultBean;
import com.android.xxbookread.part.search.fragment.SearchResultListFragment;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemSearchBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout llAuth;
    @NonNull
    public final ShadowLayout slImage;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvTitle;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDesc;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private SearchResultBean.ListBean mItemData;
    @Nullable
    private SearchResultListFragment mPresenter;
    @Nullable
    private Integer mItemPosition;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    static {
        // sl_image and ll_auth get fixed slots 7 and 8, after the seven bound views, so
        // mapBindings can return them although no data is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_image, 7);
        sViewsWithIds.put(R.id.ll_auth, 8);
    }

    public ItemSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observable slots means the item is never registered, which is why
        // onFieldChange always returns false; mapBindings fills 9 slots, indices 0 to 6 from bound
        // views and 7 and 8 from sViewsWithIds.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        // llAuth and slImage receive no data, so their tags are left as they are rather than
        // cleared.
        this.llAuth = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.slImage = (ShadowLayout) bindings[7];
        this.tvDesc = (TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.tvFree = (TextView) bindings[4];
        this.tvFree.setTag(null);
        this.tvTitle = (com.android.xxbookread.view.MediumBoldTextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback11 exists, because the first pass installs it on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies in both masks executeBindings tests (0x9 and 0x8), so the next pass
                // sets every text and image and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 16, 21 and 17 map to the same three variable names as the review row; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((SearchResultBean.ListBean) variable);
        } else if (21 == variableId) {
            setPresenter((SearchResultListFragment) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable SearchResultBean.ListBean ItemData) {
        // There is no updateRegistration here, so a later change inside the same ListBean causes
        // no rebind; only another setItemData call does.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SearchResultBean.ListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable SearchResultListFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit 0x2 and the position bit 0x4 appear in neither mask, so these
            // setters change no view; the click handler reads both fields at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public SearchResultListFragment getPresenter() {
        return mPresenter;
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to react to, so every field change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.SearchResultBean.ListBean itemData = mItemData;
        java.lang.String itemDataTitle = null;
        SearchResultListFragment presenter = mPresenter;
        int itemDataResourceType = 0;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataAuthor = null;
        int itemDataType = 0;
        java.lang.String freeIntResourceTypeTat = null;
        boolean freeIntResourceType = false;
        java.lang.String itemDataCoverSrc = null;
        java.lang.String itemDataAbstracts = null;

        // 0x9 is the item bit (0x1) plus the full-rebind bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the strings null and both type and resource_type at 0, which
                // selects the second label.
                if (itemData != null) {
                    // read itemData.cover_src
                    itemDataCoverSrc = itemData.cover_src;
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.abstracts
                    itemDataAbstracts = itemData.abstracts;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.type
                    itemDataType = itemData.type;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                }


                // read (itemData.resource_type == 4)
                freeIntResourceType = (itemDataResourceType == 4);
                // record the branch taken by the label expression
                if (freeIntResourceType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read (itemData.resource_type == 4 ? "试听" : "试读")
                freeIntResourceTypeTat = freeIntResourceType ? ("试听") : ("试读");
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Cover and type icon go through DataBindingUtils adapters, which receive the raw
            // cover_src string and the integer type.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataCoverSrc);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.mboundView2, itemDataType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDataAbstracts);
            // A resource_type of 4 sets the first literal label, and any other value, e.g. 1 or 0,
            // sets the second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFree, freeIntResourceTypeTat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The only listener sits on the root RelativeLayout and is attached only on full
            // passes.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, this.mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.SearchResultBean.ListBean itemData = mItemData;
        // presenter
        SearchResultListFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        // A tap is dropped when no presenter is set; otherwise onItemClick receives the position
        // first and then the item, both as held at tap time, and either may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {





            presenter.onItemClick(itemPosition ,itemData);
        }
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_search through DataBindingUtil with the given component and returns it as this
     * binding type.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSearchBinding>inflate(inflater, com.android.xxbookread.R.layout.item_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_search, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, reporting the tag it found.
        if (!"layout/item_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.resource_type == 4 ? "试听" : "试读" (false branch)
        flag 5 (0x20L): itemData.resource_type == 4 ? "试听" : "试读" (true branch)
    flag mapping end*/
}
