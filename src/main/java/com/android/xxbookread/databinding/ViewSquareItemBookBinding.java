/*
 * Binds one book entry in the square list: it shows the item's cover, type icon, author,
 * description and title, and forwards a tap on the whole row to the attached SquareItemBookView.
 * Setting the item or the view ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * clears those bits and redraws the text and images only when the item bit or the invalidate-all
 * bit is set. The click listener is created once in the constructor, attached on the first full
 * pass and reads the current view at tap time; no observable fields are watched.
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
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.view.square.SquareItemBookView;

public class ViewSquareItemBookBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The shadow frame and the author row carry no binding expressions; these ids place them
        // in slots 6 and 7.
        sViewsWithIds.put(R.id.sl_image, 6);
        sViewsWithIds.put(R.id.ll_auth, 7);
    }
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llAuth;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout slImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvTitle;
    @Nullable
    private SquareResourceListBean mItemData;
    @Nullable
    private SquareItemBookView mView;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ViewSquareItemBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        // Captured by id, so no tag is cleared here, unlike the bound views.
        this.llAuth = (LinearLayout) bindings[7];
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlContent = (RelativeLayout) bindings[0];
        this.rlContent.setTag(null);
        this.slImage = (com.android.xxbookread.widget.view.ShadowLayout) bindings[6];
        this.tvDesc = (TextView) bindings[5];
        this.tvDesc.setTag(null);
        this.tvTitle = (com.android.xxbookread.view.MediumBoldTextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; the listener must exist before
        // invalidateAll, whose pass attaches it.
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks in executeBindings (0x5 and 0x4)
                // include it, so it alone selects both branches.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 16 and 29 are the ids the setters report to notifyPropertyChanged; any other id returns
        // false.
        if (16 == variableId) {
            setItemData((SquareResourceListBean) variable);
        }
        else if (29 == variableId) {
            setView((SquareItemBookView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable SquareResourceListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SquareResourceListBean getItemData() {
        return mItemData;
    }
    public void setView(@Nullable SquareItemBookView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x2 is in neither mask of executeBindings, so this rebind updates no view; the
            // new view takes effect through the click handler, which reads mView when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public SquareItemBookView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means bits set by a setter during this pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataResourceType = 0;
        com.android.xxbookread.bean.SquareResourceListBean itemData = mItemData;
        java.lang.String itemDataDesc = null;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataThumb = null;
        java.lang.String itemDataTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and resource_type stays 0, and those
                // defaults are still passed to every view below.
                if (itemData != null) {
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.desc
                    itemDataDesc = itemData.desc;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.thumb
                    itemDataThumb = itemData.thumb;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataThumb);
            // The type icon is chosen from the integer resource_type alone, for example 0 when no
            // item is set.
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.mboundView2, itemDataResourceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDataDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
        // The listener stays the same for the binding's whole life, so it is set only on a full
        // pass and not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlContent, mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.android.xxbookread.view.square.SquareItemBookView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The check and the call both use the local copy taken from mView, so they see the same
        // view; with no view attached, a tap does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onBookDetails();
        }
    }
    @NonNull
    public static ViewSquareItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so DataBindingUtil builds this binding class; the parent is used as
        // LayoutInflater's attachToRoot flag dictates.
        return (ViewSquareItemBookBinding)DataBindingUtil.<ViewSquareItemBookBinding>inflate(inflater, com.android.xxbookread.R.layout.view_square_item_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSquareItemBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is inflated detached, and bind then validates its root
        // tag.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_square_item_book, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSquareItemBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareItemBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker and names the tag that was found in
        // the exception.
        if (!"layout/view_square_item_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSquareItemBookBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
