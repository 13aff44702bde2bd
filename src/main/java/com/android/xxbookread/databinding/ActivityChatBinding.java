/*
 * Binds the chat layout. The constructor resolves the toolbar, message list, bottom action bar,
 * text field and send label from the inflated tree, plus a frame that takes the send click, and
 * the static inflate and bind methods create instances. The screen's ChatContract.View, set
 * through setView or setVariable, is the only variable. The first executeBindings pass gives the
 * frame its click listener. A click then calls sendMessage on the view set at that moment and does
 * nothing when none is set.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.message.contract.ChatContract;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.MyToolbarView;

public class ActivityChatBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1, the root and the send frame, come from binding tags; this table places the
     * views with ids at slots 2 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ll_bottom_action, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_send, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept private and used only by executeBindings, which attaches the send click listener to it.
     */
    @NonNull
    private final android.widget.FrameLayout sendLayout;
    // variables
    @Nullable
    private ChatContract.View mView;

    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout llBottomAction;
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvSend;
    /**
     * The single click callback, id 1, which forwards to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback10;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;
    // 初始化所有控件
    public ActivityChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 is one past the highest slot, which is 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[6];
        this.llBottomAction = (LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendLayout = (android.widget.FrameLayout) bindings[1];
        // Clearing the binding tag frees the send frame's tag once its slot has been resolved.
        this.sendLayout.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[4];
        this.rlContent = (RelativeLayout) bindings[3];
        this.toolbar = (MyToolbarView) bindings[2];
        this.tvSend = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Runs after mCallback10 exists so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, so the listener is reapplied; 0x1 belongs to setView.
                mDirtyFlags = 0x2L;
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
        // Id 29 is the only one accepted, and its value is cast to ChatContract.View; other ids
        // return false.
        if (29 == variableId) {
            setView((ChatContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable ChatContract.View View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not test this flag, so setting a view changes no view state; it
            // only keeps a pass pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public ChatContract.View getView() {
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
            // The snapshot-and-clear under the lock lets a setView that races with this pass leave
            // its flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatContract.View view = mView;

        // Reached on the first pass and after invalidateAll; the listener reads mView itself, so a
        // new view needs no rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.sendLayout, mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        ChatContract.View view = mView;



        // Every click on the send frame lands here with sourceId 1; with no view set it is
        // dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.sendMessage();
        }
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChatBinding)DataBindingUtil.<ActivityChatBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_chat, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout has another tag and is rejected with a RuntimeException.
        if (!"layout/activity_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
