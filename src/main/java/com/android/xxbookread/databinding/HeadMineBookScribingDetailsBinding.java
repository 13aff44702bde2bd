/*
 * Binds a book header layout to a scribing-details book bean, a presenter activity and a list
 * position, and sends taps on the root layout to the presenter's onBookDetails. The static
 * factories inflate or wrap a view, verify its layout tag and construct the binding; the
 * constructor maps the views, creates the single click callback and requests a full rebind.
 * Setters record new values and dirty bits, and executeBindings turns the bean's fields into an
 * image, a type icon and five labelled texts. The dirty-flag word is shared by setters,
 * invalidateAll and executeBindings and is only touched under synchronized(this).
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

public class HeadMineBookScribingDetailsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 8 and 9 belong to views with no bound expression, so they are found by id while
        // slots 0 to 7 come from binding tags.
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
    private com.android.xxbookread.bean.BookScribingDetailsBean.BookBean mItemData;
    @Nullable
    private com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public HeadMineBookScribingDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, matching the empty
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Slot 0 is the root RelativeLayout, slots 1 to 7 hold views with expressions and 8 and 9
        // the id-only views; a changed view type in the layout makes the casts below throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flBookCoverHolder = (com.android.xxbookread.widget.view.ShadowLayout) bindings[8];
        this.ivImage = (android.widget.ImageView) bindings[1];
        // The binding tag has served to locate the view, so it is cleared.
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
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback163 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created because the first pass, triggered by bit 0x8,
        // attaches that callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value is replaced by just
                // the full-rebind bit 0x8, which both executeBindings masks test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, including 0x2 and 0x4, although executeBindings
            // updates no view for those.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 16 itemData, 21 presenter, 17 itemPosition
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a wrong-typed value for ids 16, 21
        // or 17 fails with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.BookScribingDetailsBean.BookBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.BookScribingDetailsBean.BookBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // A new bean sets 0x1, which the 0x9 mask catches, so every bean-driven view is
            // refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.BookScribingDetailsBean.BookBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view depends on the presenter; 0x2 matches no mask, and the new presenter is used
            // only because the click callback reads mPresenter at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // As with the presenter, 0x4 drives no view and the position is read only when the
            // root is tapped.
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
        // Empty because there are no observed fields; always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock ensures a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.BookScribingDetailsBean.BookBean itemData = mItemData;
        java.lang.String titleItemData = null;
        java.lang.String descItemData = null;
        java.lang.String tvBookCountMboundView74Inttvb = null;
        com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity presenter = mPresenter;
        int CountItemDataInt = 0;
        java.lang.String picItemData = null;
        java.lang.String authorItemData = null;
        java.lang.String timeCMboundView5Int = null;
        java.lang.String CountItemDataMboundView73Strb = null;
        java.lang.String tvBookTimeMboundView62Strb = null;
        int resourceTypeItemData = 0;
        java.lang.Integer itemPosition = mItemPosition;

        // Runs for a new bean (0x1) or a full rebind (0x8). Example: count 5 becomes the count
        // label prefix, then 5, then the suffix character; the counts text is built in two steps,
        // the time text in one.
        if ((dirtyFlags & 0x9L) != 0) {


                // When itemData is null the count stays 0 and time_c null, so the count view shows
                // 0 and the time view shows its prefix plus the text null from Java string
                // concatenation.
                if (itemData != null) {
                    // read itemData.title
                    titleItemData = itemData.title;
                    // read itemData.desc
                    descItemData = itemData.desc;
                    // read itemData.count
                    CountItemDataInt = itemData.count;
                    // read itemData.pic
                    picItemData = itemData.pic;
                    // read itemData.author
                    authorItemData = itemData.author;
                    // read itemData.time_c
                    timeCMboundView5Int = itemData.time_c;
                    // read itemData.resource_type
                    resourceTypeItemData = itemData.resource_type;
                }


                // read ("划线：") + ((CountItemDataInt))
                CountItemDataMboundView73Strb = ("划线：") + ((CountItemDataInt));
                // read (("划线：") + ((CountItemDataInt))) + ("条")
                tvBookCountMboundView74Inttvb = (CountItemDataMboundView73Strb) + ("条");
                // read ("上次记录：") + (itemData.time_c)
                tvBookTimeMboundView62Strb = ("上次记录：") + (timeCMboundView5Int);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image helpers receive null pic and resource type 0 when no bean is set; what
            // they show then is up to DataBindingUtils.
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, picItemData);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.mboundView2, resourceTypeItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, authorItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, descItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, titleItemData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUploadTime, tvBookTimeMboundView62Strb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadCount, tvBookCountMboundView74Inttvb);
        }
        // Only construction or invalidateAll sets 0x8, so the listener is not reattached on bean
        // updates; it does not need to be, because the callback reads the current fields on each
        // tap.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback163);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.BookScribingDetailsBean.BookBean itemData = mItemData;
        // presenter
        com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;


        // The fields are captured into locals before the check; without a presenter the tap is
        // ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // sourceId is ignored since only callback id 1 exists; a null itemPosition or itemData
            // is passed through unchanged.
            presenter.onBookDetails(itemPosition, itemData);
        }
    }

    @NonNull
    public static HeadMineBookScribingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; attachToRoot behaves as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMineBookScribingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and hands back its binding.
        return android.databinding.DataBindingUtil.<HeadMineBookScribingDetailsBinding>inflate(inflater, R.layout.head_mine_book_scribing_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadMineBookScribingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMineBookScribingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, so parent layout params are not
        // applied before bind checks it.
        return bind(inflater.inflate(R.layout.head_mine_book_scribing_details, null, false), bindingComponent);
    }
    @NonNull
    public static HeadMineBookScribingDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadMineBookScribingDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; a view from another layout throws here
        // rather than being mapped with wrong casts.
        if (!"layout/head_mine_book_scribing_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadMineBookScribingDetailsBinding(bindingComponent, view);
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
