/*
 * Binds one note row to an AllNotesListBean and forwards its two clicks to a NotesFragment. An
 * item change refreshes five text views: article title, excerpt, note, member name and a padded
 * creation time. The click listeners are attached only on a full refresh. Setters record dirty
 * bits under the object lock and request a rebind, and executeBindings consumes those bits. Clicks
 * go through _internalCallbackOnClick, which reads the current item and presenter when the click
 * happens, so a presenter set later still receives clicks without any rebinding.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AllNotesListBean;
import com.android.xxbookread.part.read.fragment.NotesFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ExpandableTextView;

public class ItemDialogFragmentAllNotesBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Listener with source id 2; it is attached to ivRight and dispatched to share.
     */
    @Nullable
    private final View.OnClickListener mCallback277;
    /**
     * Listener with source id 1; it is attached to the root row and dispatched to the note-details
     * call.
     */
    @Nullable
    private final View.OnClickListener mCallback276;
    /**
     * Bits: 1 means the item changed, 2 the presenter changed, and 4 a full refresh.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ExpandableTextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private AllNotesListBean mItemData;
    @Nullable
    private NotesFragment mPresenter;
    @NonNull
    public final ExpandableTextView tvContent;
    @NonNull
    public final TextView tvName;

    public ItemDialogFragmentAllNotesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven tagged views by index: 0 root row, 1 title, 2 note, 3 excerpt, 4 member name, 5
        // time and 6 share image.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRight = (ImageView) bindings[6];
        this.ivRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ExpandableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent = (ExpandableTextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.setRootTag(root);
        // The listeners are created after the views are mapped and before invalidateAll, so the
        // first binding pass can attach them.
        this.mCallback277 = new OnClickListener(this, 2);
        this.mCallback276 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, and both masks 5 and 4 test it, so the first pass
            // writes the texts and attaches the click listeners.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 routes to setItemData and id 21 to setPresenter; any other id returns false.
        if (16 == variableId) {
            this.setItemData((AllNotesListBean) variable);
        } else if (21 == variableId) {
            this.setPresenter((NotesFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItemData(@Nullable AllNotesListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public AllNotesListBean getItemData() {
        return this.mItemData;
    }

    public void setPresenter(@Nullable NotesFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 is tested by neither mask 5 nor mask 4 in executeBindings, so changing the
            // presenter redraws nothing. The click handler picks up the new value when a click
            // occurs.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public NotesFragment getPresenter() {
        return this.mPresenter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AllNotesListBean itemData = this.mItemData;
        NotesFragment presenter = this.mPresenter;
        AllNotesListBean.MemberIdBean itemDataMemberId = null;
        String itemDataMemberIdName = null;
        String itemDataCreateTimeStrAnd = null;
        String itemDataStartArticleTitle = null;
        String itemDataCreateTimeStr = null;
        String itemDataExcerpt = null;
        String itemDataNote = null;
        // Mask 5 is the item bit or the full-refresh bit. Each nested field is read only when its
        // parent is non-null, so a null item or member leaves the matching texts null, which
        // clears them.
        if ((dirtyFlags & 5L) != 0L) {
            if (itemData != null) {
                itemDataMemberId = itemData.member_id;
                itemDataCreateTimeStr = itemData.create_time_str;
                itemDataStartArticleTitle = itemData.start_article_title;
                itemDataExcerpt = itemData.excerpt;
                itemDataNote = itemData.note;
            }

            if (itemDataMemberId != null) {
                itemDataMemberIdName = itemDataMemberId.name;
            }

            // Three spaces are prepended, so "10:30" becomes "   10:30". A null time yields "
            // null", because Java string concatenation prints null that way.
            itemDataCreateTimeStrAnd = "   " + itemDataCreateTimeStr;
        }

        // The listeners never change after construction, so they are attached only on a full
        // refresh and not on each item change.
        if ((dirtyFlags & 4L) != 0L) {
            DataBindingUtils.setOnClick(this.ivRight, this.mCallback277);
            DataBindingUtils.setOnClick(this.mboundView0, this.mCallback276);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemDataStartArticleTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataExcerpt);
            TextViewBindingAdapter.setText(this.mboundView5, itemDataCreateTimeStrAnd);
            TextViewBindingAdapter.setText(this.tvContent, itemDataNote);
            TextViewBindingAdapter.setText(this.tvName, itemDataMemberIdName);
        }

    }

    /**
     * Both listeners call this with their source id. Fields are read here rather than captured at
     * bind time, so each click uses whatever item and presenter are current.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean presenterNotNull;
        AllNotesListBean itemData;
        NotesFragment presenter;
        switch (sourceId) {
            case 1:
                itemData = this.mItemData;
                presenter = this.mPresenter;
                presenterNotNull = presenter != null;
                boolean itemDataNotNull = itemData != null;
                // A row click does nothing until both the presenter and the item are set; the
                // item's id is passed to the details call.
                if (presenterNotNull && itemDataNotNull) {
                    presenter.bookNoteDetails(itemData.id);
                }
                break;
            case 2:
                presenter = this.mPresenter;
                presenterNotNull = presenter != null;
                // The share click needs only the presenter; the item is not consulted.
                if (presenterNotNull) {
                    presenter.share();
                }
        }

    }

    @NonNull
    public static ItemDialogFragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogFragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the layout id is resolved to this binding class; the
        // cast relies on that mapping.
        return (ItemDialogFragmentAllNotesBinding) DataBindingUtil.inflate(inflater, R.layout.item_dialog_fragment_all_notes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDialogFragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogFragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds directly, which runs the root tag check.
        return bind(inflater.inflate(R.layout.item_dialog_fragment_all_notes, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDialogFragmentAllNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogFragmentAllNotesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Any other view throws, and the
        // exception message includes the tag it actually carries.
        if (!"layout/item_dialog_fragment_all_notes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDialogFragmentAllNotesBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so this always
        // returns false and no field change triggers a rebind.
        return false;
    }
}
