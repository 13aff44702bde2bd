/*
 * Binds a book header layout to a note-details book bean, a presenter activity and a list
 * position, and forwards taps on the root layout to that presenter. The static inflate and bind
 * factories check the layout and construct the binding, whose constructor maps the views, creates
 * one click callback and marks a full rebind. The setters store values and set dirty bits, and
 * executeBindings later copies the bean's fields into the cover image, the type icon and five text
 * views. The dirty-flag word is shared state guarded by synchronized(this): setters and
 * invalidateAll write bits, and executeBindings reads and clears them.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

public class HeadMineBookNoteDetailsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8 and 9 carry ids but no bound expression, so mapBindings finds them by id; slots
        // 0 to 7 are found through binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_book_cover_holder, 8);
        sViewsWithIds.put(R.id.ll_count, 9);
    }
    // views
    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout flBookCoverHolder;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llCount;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView tvBookAuthor;
    @NonNull
    public final android.widget.TextView tvBookDesc;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final android.widget.TextView tvLastUploadTime;
    @NonNull
    public final android.widget.TextView tvUploadCount;
    // variables
    @Nullable
    private com.android.xxbookread.bean.BookNoteDetailsBean.BookBean mItemData;
    @Nullable
    private com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback313;

    public HeadMineBookNoteDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up means no observable fields are watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0);
        // Fills a 10-slot array: slot 0 is the root RelativeLayout and slots 1 to 7 are the views
        // with expressions; the casts below throw ClassCastException if the layout's view types
        // change.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flBookCoverHolder = (com.android.xxbookread.widget.view.ShadowLayout) bindings[8];
        this.ivImage = (android.widget.ImageView) bindings[1];
        // Once the view is found its binding tag is cleared, which frees the tag for other use.
        this.ivImage.setTag(null);
        this.llCount = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBookAuthor = (android.widget.TextView) bindings[4];
        this.tvBookAuthor.setTag(null);
        this.tvBookDesc = (android.widget.TextView) bindings[5];
        this.tvBookDesc.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[3];
        this.tvBookName.setTag(null);
        this.tvLastUploadTime = (android.widget.TextView) bindings[6];
        this.tvLastUploadTime.setTag(null);
        this.tvUploadCount = (android.widget.TextView) bindings[7];
        this.tvUploadCount.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback313 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run last, after the callback exists: it sets bit 0x8, so the first executeBindings
        // pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's initial all-ones value with only
                // 0x8, the full-rebind bit that both masks in executeBindings match; field
                // initializers run before the constructor body, so this overwrite always wins.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including presenter (0x2) and position (0x4), even though no
            // view is refreshed for those two.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 16 itemData, 21 presenter, 17 itemPosition
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can look elsewhere; a value of the wrong type for
        // a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.BookNoteDetailsBean.BookBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.BookNoteDetailsBean.BookBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x9 mask, so a new bean refreshes the cover, type icon and
            // all text views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.BookNoteDetailsBean.BookBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings; a new presenter takes effect only
            // because the click callback reads mPresenter when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Like the presenter bit, 0x4 refreshes no view; the position is only read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.BookNoteDetailsBean.BookBean itemData = mItemData;
        java.lang.String timeCMboundView5Int = null;
        java.lang.String authorItemData = null;
        java.lang.String descItemData = null;
        int CountItemDataInt = 0;
        com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity presenter = mPresenter;
        java.lang.String tvBookCountMboundView74Inttvb = null;
        java.lang.String CountItemDataMboundView73Gege = null;
        java.lang.String tvBookTimeMboundView62Inttvb = null;
        java.lang.String picItemData = null;
        java.lang.String titleItemData = null;
        java.lang.Integer itemPosition = mItemPosition;
        int resourceTypeItemData = 0;

        // 0x9 joins the bean bit 0x1 and the full-rebind bit 0x8. Example: a bean with count 12
        // gives the count view its label prefix, then 12, then the suffix character, while time_c
        // is appended unchanged after its own prefix.
        if ((dirtyFlags & 0x9L) != 0) {



                // With itemData null the locals keep null and 0, so the count view shows 0 and the
                // time view shows its prefix followed by the text null, as Java concatenation
                // renders a null reference.
                if (itemData != null) {
                    // read itemData.author
                    authorItemData = itemData.author;
                    // read itemData.desc
                    descItemData = itemData.desc;
                    // read itemData.count
                    CountItemDataInt = itemData.count;
                    // read itemData.pic
                    picItemData = itemData.pic;
                    // read itemData.time_c
                    timeCMboundView5Int = itemData.time_c;
                    // read itemData.title
                    titleItemData = itemData.title;
                    // read itemData.resource_type
                    resourceTypeItemData = itemData.resource_type;
                }


                // read ("上次记录：") + (itemData.time_c)
                tvBookTimeMboundView62Inttvb = ("上次记录：") + (timeCMboundView5Int);
                // read ("笔记：") + ((CountItemDataInt))
                CountItemDataMboundView73Gege = ("笔记：") + ((CountItemDataInt));
                // read (("笔记：") + ((CountItemDataInt))) + ("条")
                tvBookCountMboundView74Inttvb = (CountItemDataMboundView73Gege) + ("条");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // picItemData may be null and resourceTypeItemData 0 here; how those are drawn is
            // decided inside DataBindingUtils.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, picItemData);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.mboundView2, resourceTypeItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, authorItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, descItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, titleItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUploadTime, tvBookTimeMboundView62Inttvb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadCount, tvBookCountMboundView74Inttvb);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached after construction or
        // a full invalidate, not on every bean change; it needs no rebinding because the callback
        // reads current fields on each tap.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback313);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.BookNoteDetailsBean.BookBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;


        // Fields are copied to locals first; a null presenter makes the tap do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // sourceId is not checked because this binding creates only one callback, with id 1;
            // itemPosition and itemData are passed as they are, so either may be null.
            presenter.onBookDetails(itemPosition, itemData);
        }
    }

    @NonNull
    public static HeadMineBookNoteDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMineBookNoteDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns its binding object.
        return android.databinding.DataBindingUtil.<HeadMineBookNoteDetailsBinding>inflate(inflater, R.layout.head_mine_book_note_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadMineBookNoteDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMineBookNoteDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.head_mine_book_note_details, null, false), bindingComponent);
    }
    @NonNull
    public static HeadMineBookNoteDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMineBookNoteDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws here
        // instead of being mapped with wrong casts.
        if (!"layout/head_mine_book_note_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadMineBookNoteDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
