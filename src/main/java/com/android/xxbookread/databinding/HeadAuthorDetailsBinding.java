/*
 * Binds an author-details header layout to an AuthorDetailsBean. The constructor looks up the
 * views, and executeBindings copies the author's name, ID, company, research domain, description
 * and picture, plus the bean's background image, into them. All pending work sits in mDirtyFlags,
 * a bit set guarded by synchronizing on the binding. Setters and change callbacks OR bits in and
 * request a rebind; executeBindings takes and clears the bits and refreshes only the views whose
 * bits were set. The nested author object is observed through slot 0, so its change notifications
 * reach onFieldChange and redraw the author fields without reloading the background.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AuthorDetailsBean;
import com.android.xxbookread.view.FollowView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class HeadAuthorDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id instead of binding tag and are mapped to their slot in
     * the bindings array: toolbar to 9 and the full-description text to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_desc_all, 10);
    }
    // views
    @NonNull
    public final com.android.xxbookread.view.FollowView followView;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivImage;
    /**
     * Read in executeBindings and may be null, in which case the author and background reads are
     * skipped and their locals stay null.
     */
    @Nullable
    private AuthorDetailsBean mItemData;
    /**
     * Stored and returned only; no update in executeBindings reads it, so setting it schedules no
     * rebind.
     */
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    /**
     * Like the presenter, it is only stored, and no view depends on it.
     */
    @Nullable
    private Integer mItemPosition;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolbar;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvDescAll;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The 1 passed to super reserves one observable slot, used for itemData.author. mapBindings
     * fills 11 slots from the root. Views found by binding tag have that tag reset to null after
     * lookup, while toolbar and tvDescAll, found by id, keep theirs.
     */
    public HeadAuthorDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.followView = (com.android.xxbookread.view.FollowView) bindings[7];
        this.followView.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[1];
        this.ivBg.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[9];
        this.tvCompany = (android.widget.TextView) bindings[5];
        this.tvCompany.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[8];
        this.tvDesc.setTag(null);
        this.tvDescAll = (android.widget.TextView) bindings[10];
        this.tvId = (android.widget.TextView) bindings[4];
        this.tvId.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 is the full-refresh bit, and both masks in
                // executeBindings (0x13 and 0x12) contain it, so the next pass rewrites every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 16 to item data, 21 to presenter and 17 to
     * position. A value of the wrong type throws ClassCastException at the cast, and any other id
     * returns false to report that it was not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((AuthorDetailsBean) variable);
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

    public void setItemData(@Nullable AuthorDetailsBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new bean refreshes the author fields and also the
            // background image.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 16 are notified first; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public AuthorDetailsBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the bean's author object, is the only registered observable; every other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataAuthor((AuthorDetailsBean.AuthorBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataAuthor(AuthorDetailsBean.AuthorBean ItemDataAuthor, int fieldId) {
        // Only field id 0 sets bit 0x1. Notifications for any other field id return false and
        // leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataAuthorDomain = null;
        com.android.xxbookread.bean.AuthorDetailsBean itemData = mItemData;
        java.lang.String javaLangStringGetIdS = null;
        java.lang.String itemDataAuthorDesc = null;
        java.lang.String itemDataBackground = null;
        java.lang.String javaLangStringGetIdUnderStateItemDataAuthorName = null;
        java.lang.String itemDataAuthorCompany = null;
        com.android.xxbookread.bean.AuthorDetailsBean.AuthorBean itemDataAuthor = null;
        java.lang.String itemDataAuthorPicture = null;

        // The mask 0x13 covers an author change (0x1), a new bean (0x2) and a full refresh (0x10).
        // For example, a notification from the author sets only 0x1, so this block and the text
        // updates run, but the 0x12 background blocks are skipped.
        if ((dirtyFlags & 0x13L) != 0) {



                if (itemData != null) {
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                }
                // Re-registers slot 0 on every pass, so observation follows a new author object
                // when the bean changes.
                updateRegistration(0, itemDataAuthor);


                // A null author skips all six reads. The domain, company and ID strings then get
                // fixed label prefixes, while name, description and picture are passed on
                // unchanged.
                if (itemDataAuthor != null) {
                    // read itemData.author.domain
                    itemDataAuthorDomain = itemDataAuthor.domain;
                    // read itemData.author.desc
                    itemDataAuthorDesc = itemDataAuthor.desc;
                    // read itemData.author.name
                    javaLangStringGetIdUnderStateItemDataAuthorName = itemDataAuthor.name;
                    // read itemData.author.picture
                    itemDataAuthorPicture = itemDataAuthor.picture;
                    // read itemData.author.company
                    itemDataAuthorCompany = itemDataAuthor.company;
                    // read itemData.author.ssap_id
                    javaLangStringGetIdS = itemDataAuthor.ssap_id;
                }


                // read ("研究领域：") + (itemData.author.domain)
                itemDataAuthorDomain = ("研究领域：") + (itemDataAuthorDomain);


                // read ("工作单位：") + (itemData.author.company)
                itemDataAuthorCompany = ("工作单位：") + (itemDataAuthorCompany);


                // read ("SSAPID：") + (itemData.author.ssap_id)
                javaLangStringGetIdS = ("SSAPID：") + (javaLangStringGetIdS);
        }
        // The background depends only on the bean itself, so an author-only change (0x1) does not
        // reload it.
        if ((dirtyFlags & 0x12L) != 0) {


                if (itemData != null) {
                    // read itemData.background
                    itemDataBackground = itemData.background;
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives the author object itself, which is null when the bean or its author is
            // missing.
            FollowView.onFollowBean(this.followView, itemDataAuthor);
            // Loading the avatar image is delegated, using the author's picture string.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataAuthorPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataAuthorDomain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, itemDataAuthorCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDataAuthorDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, javaLangStringGetIdS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringGetIdUnderStateItemDataAuthorName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Reloaded only on a new bean or a full refresh.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivBg, itemDataBackground);
        }
    }

    @NonNull
    public static HeadAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadAuthorDetailsBinding>inflate(inflater, R.layout.head_author_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.head_author_details, null, false), bindingComponent);
    }
    @NonNull
    public static HeadAuthorDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadAuthorDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. Any other view fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/head_author_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadAuthorDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData.author
        flag 1 (0x2L): itemData
    flag mapping end*/
}
