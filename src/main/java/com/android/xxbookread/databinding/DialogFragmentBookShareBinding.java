/*
 * Wraps the book share dialog layout. It fills four text views from a BookReadShareBean and
 * forwards clicks on four share views to the dialog fragment. setView and setData each store their
 * value, set a dirty bit and ask for a rebind. executeBindings then reapplies the texts when the
 * data bit or a full rebind is set, and attaches listeners only on a full rebind. Each listener
 * carries a source id that _internalCallbackOnClick maps to a fragment method, reading the
 * fragment when clicked.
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
import com.android.xxbookread.bean.BookReadShareBean;
import com.android.xxbookread.dialogFragment.BookShareDialogFragment;

/**
 * Binds dialog_fragment_book_share. Its variables: view (id 29), data (id 5). It shows data.title
 * in tvTitle, data.author in tvAuthor, data.content in tvContent, data.nickname in tvNickname.
 * Clicks on tvShareWx, tvShareWxCircle, tvShareSina, tvShareQqZone call view.onShareWx(),
 * view.onShareWxCircle(), view.onShareSina(), view.onShareQQZone().
 */
public class DialogFragmentBookShareBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 9);
        // ivQrCode and llContent have no binding expressions, so they are found by id into slots 9
        // and 10. The tagged views take slots 0 to 8.
        sViewsWithIds.put(R.id.ll_content, 10);
    }

    // views
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvShareQqZone;
    @NonNull
    public final TextView tvShareSina;
    @NonNull
    public final TextView tvShareWx;
    @NonNull
    public final TextView tvShareWxCircle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private BookShareDialogFragment mView;
    @Nullable
    private BookReadShareBean mData;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 means view changed, 0x2 means data changed, 0x4 means a full rebind. The initial
     * -1 is overwritten with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentBookShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots. The root is at 0, the four share views at 1 to 4, and the four
        // text views at 5 to 8. The lookup tags of those nine are cleared after capture. The two
        // id-found views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareWx = (TextView) bindings[1];
        this.tvShareWx.setTag(null);
        this.tvShareWxCircle = (TextView) bindings[2];
        this.tvShareWxCircle.setTag(null);
        this.tvShareSina = (TextView) bindings[3];
        this.tvShareSina.setTag(null);
        this.tvShareQqZone = (TextView) bindings[4];
        this.tvShareQqZone.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvAuthor = (TextView) bindings[6];
        this.tvAuthor.setTag(null);
        this.tvContent = (TextView) bindings[7];
        this.tvContent.setTag(null);
        this.tvNickname = (TextView) bindings[8];
        this.tvNickname.setTag(null);
        this.ivQrCode = (ImageView) bindings[9];
        this.llContent = (LinearLayout) bindings[10];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Source ids 1 to 4 match the switch cases in _internalCallbackOnClick. They follow the
        // order in which executeBindings wires tvShareWx, tvShareWxCircle, tvShareSina and
        // tvShareQqZone.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls under both masks in executeBindings, so texts and listeners are all
            // applied on the next pass.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 29 and 5 are accepted, and anything else returns false. A value of the wrong type
        // throws ClassCastException at the cast, while null is stored as is.
        if (29 == variableId) {
            setView((BookShareDialogFragment) variable);
        } else if (5 == variableId) {
            setData((BookReadShareBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable BookShareDialogFragment View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings. Clicks read mView directly, so a new
            // fragment takes effect at the next click with no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public BookShareDialogFragment getView() {
        return mView;
    }

    public void setData(@Nullable BookReadShareBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 triggers the text block. The bean's fields are read only during a rebind, so
            // later changes to those fields show only when another rebind runs.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the data variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public BookReadShareBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by a setter during this pass wait
            // for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so all four texts come from the same bean even if setData runs
        // meanwhile.
        BookReadShareBean data = mData;
        // The 0x6 mask covers a data change or a full rebind. Example: setData(bean) after the
        // first pass leaves flags at 0x2. 0x2 & 0x6 = 0x2, so the four texts are set. 0x2 & 0x4 =
        // 0, so the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            String tvTitleValue = null;
            String tvAuthorValue = null;
            String tvContentValue = null;
            String tvNicknameValue = null;
            // With no bean, all four values stay null, and the text views are emptied rather than
            // keeping their old text.
            if (data != null) {
                tvTitleValue = data.title;
                tvAuthorValue = data.author;
                tvContentValue = data.content;
                tvNicknameValue = data.nickname;
            }
            // Goes through TextViewBindingAdapter.setText, which leaves a view untouched when the
            // new text equals its current text.
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue);
            TextViewBindingAdapter.setText(this.tvAuthor, tvAuthorValue);
            TextViewBindingAdapter.setText(this.tvContent, tvContentValue);
            TextViewBindingAdapter.setText(this.tvNickname, tvNicknameValue);
        }
        // Listeners hold only a source id and no data, so a full rebind is the only time they need
        // to be attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvShareWx.setOnClickListener(mCallback1);
            this.tvShareWxCircle.setOnClickListener(mCallback2);
            this.tvShareSina.setOnClickListener(mCallback3);
            this.tvShareQqZone.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Each case takes one snapshot of mView. If no fragment is set, the click is
                // dropped.
                BookShareDialogFragment view = mView;
                if (view != null) {
                    view.onShareWx();
                }
                break;
            }
            case 2: {
                BookShareDialogFragment view = mView;
                if (view != null) {
                    view.onShareWxCircle();
                }
                break;
            }
            case 3: {
                BookShareDialogFragment view = mView;
                if (view != null) {
                    view.onShareSina();
                }
                break;
            }
            case 4: {
                BookShareDialogFragment view = mView;
                if (view != null) {
                    view.onShareQQZone();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogFragmentBookShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentBookShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates the binding.
        // attachToRoot decides whether the view is added to the parent.
        return DataBindingUtil.<DialogFragmentBookShareBinding>inflate(inflater, R.layout.dialog_fragment_book_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentBookShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentBookShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated unattached and handed to bind, which applies the
        // tag check.
        return bind(inflater.inflate(R.layout.dialog_fragment_book_share, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFragmentBookShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentBookShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker exactly. Otherwise a RuntimeException is
        // thrown that reports the tag found.
        if (!"layout/dialog_fragment_book_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentBookShareBinding(bindingComponent, view);
    }
}
