/*
 * Wraps the audio play-list dialog layout. It holds the layout's views and two inputs, the dialog
 * fragment and a bought-book flag, and keeps them in step. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * reapplies only the parts they cover. The purchase button's listener is attached once and looks
 * up the fragment when clicked, by way of _internalCallbackOnClick. Instances come from the static
 * inflate and bind methods, which all end in the constructor.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment;

/**
 * Binds dialog_fragment_audio_play_list. Its variables: view (id 29), isBookBuy (id 10), which hides
 * tvBookPurchase once the whole book is bought. Clicks on tvBookPurchase call view.bookPurchase().
 */
public class DialogFragmentAudioPlayListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and the number is their slot in the
        // array mapBindings returns. The tagged views take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_download, 3);
    }

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvBookPurchase;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private AudioPlayListDialogFragment mView;
    private boolean mIsBookBuy;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means view changed, 0x2 means isBookBuy changed, 0x4 means a full rebind. The
     * field starts with all bits set, but the constructor's invalidateAll replaces that with 0x4
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentAudioPlayListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots, one per held view. The tagged views have their lookup tags cleared
        // once captured. recyclerView and tvDownload are found by id, and their tags are not
        // touched.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookPurchase = (TextView) bindings[1];
        this.tvBookPurchase.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.tvDownload = (TextView) bindings[3];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on. The listener is built
        // once and reused on every rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any older bits are dropped. 0x4 alone makes
            // executeBindings redo both the visibility and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from setView alone, even though no view
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast. A null
        // for isBookBuy throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (29 == variableId) {
            setView((AudioPlayListDialogFragment) variable);
        } else if (10 == variableId) {
            setIsBookBuy((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable AudioPlayListDialogFragment View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is tested nowhere in executeBindings, because the click handler reads mView
            // at click time. Setting it only marks a rebind as pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public AudioPlayListDialogFragment getView() {
        return mView;
    }

    public void setIsBookBuy(boolean IsBookBuy) {
        this.mIsBookBuy = IsBookBuy;
        synchronized (this) {
            // Bit 0x2 falls under the 0x6 mask in executeBindings, so only the button's visibility
            // is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public boolean getIsBookBuy() {
        return mIsBookBuy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits for the next rebind instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x6 mask covers an isBookBuy change or a full rebind. Example: setIsBookBuy(true)
        // leaves flags at 0x2. 0x2 & 0x6 = 0x2, so the button is set to GONE. 0x2 & 0x4 = 0, so
        // the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvBookPurchase.setVisibility(mIsBookBuy ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvBookPurchase.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mView is read once into a local. With no fragment set, the click is ignored.
                AudioPlayListDialogFragment view = mView;
                if (view != null) {
                    view.bookPurchase();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogFragmentAudioPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAudioPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates the binding.
        // attachToRoot decides whether the view is added to that parent.
        return DataBindingUtil.<DialogFragmentAudioPlayListBinding>inflate(inflater, R.layout.dialog_fragment_audio_play_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentAudioPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAudioPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached and passed through bind, so the tag
        // check below applies.
        return bind(inflater.inflate(R.layout.dialog_fragment_audio_play_list, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFragmentAudioPlayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAudioPlayListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker exactly. A null or different tag throws
        // RuntimeException, which names the tag found.
        if (!"layout/dialog_fragment_audio_play_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentAudioPlayListBinding(bindingComponent, view);
    }
}
