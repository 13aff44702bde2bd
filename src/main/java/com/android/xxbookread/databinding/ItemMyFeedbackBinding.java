/*
 * Binds one feedback entry: a MyFeedbackBean supplies the time, the question text and the reply
 * text for three TextViews inside a LinearLayout. setItemData marks bit 0x1 and requests a rebind.
 * On 0x1 or the full-invalidate bit 0x8, executeBindings clears the flags under the lock, reads
 * the bean and its nested reply, and sets the three strings. The presenter and position are only
 * stored: there is no click listener, and their setters neither mark a bit nor request a rebind.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MyFeedbackBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemMyFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_ask and ll_answer are found by id rather than tag, landing in slots 4 and 5; they are
        // exposed as fields but no data is bound to them.
        sViewsWithIds.put(R.id.ll_ask, 4);
        sViewsWithIds.put(R.id.ll_answer, 5);
    }

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final LinearLayout llAsk;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    public final TextView tvTime;

    @Nullable
    private MyFeedbackBean mItemData;

    @Nullable
    private BaseBindingItemPresenter mPresenter;

    @Nullable
    private Integer mItemPosition;

    private long mDirtyFlags = -1L;

    public ItemMyFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Six slots: 0 is the root, 1 the time, 2 the question text, 3 the reply text, and 4 and 5
        // the two layouts found only by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,root,6,sIncludes,sViewsWithIds);

        // The layouts found by id keep their tags; only the tagged views are cleared below.
        this.llAnswer = (LinearLayout)bindings[5];
        this.llAsk = (LinearLayout)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime = (TextView)bindings[1];
        this.tvTime.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidate; executeBindings tests 0x9, which contains 0x8, so all three texts
            // are set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction only 0x1 and 0x8 can be set here, because setPresenter and
            // setItemPosition never touch the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 17 reach the three setters; any other id returns false. A matched id with
        // a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setItemData((MyFeedbackBean) variable);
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

    public void setItemData(@Nullable MyFeedbackBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to refresh all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyFeedbackBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        // Only stored: hasPendingBindings does not change and no view update follows, because
        // nothing in this binding reads the presenter.
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Stored the same way as the presenter, with no dirty bit and no rebind.
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set at the same time by setItemData
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.MyFeedbackBean itemData = mItemData;
        java.lang.String itemDataReplyContent = null;
        java.lang.String itemDataNewTime = null;
        java.lang.String itemDataContent = null;
        com.android.xxbookread.bean.MyFeedbackBean.ReplyBean itemDataReply = null;

        // Null itemData leaves all three strings null. A bean whose reply is null still gives its
        // time and content, but a null reply text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.newTime
                    itemDataNewTime = itemData.newTime;
                    // read itemData.content
                    itemDataContent = itemData.content;
                    // read itemData.reply
                    itemDataReply = itemData.reply;
                }


                if (itemDataReply != null) {
                    // read itemData.reply.content
                    itemDataReplyContent = itemDataReply.content;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a bean with content "A", newTime "B" and reply.content "C" shows A in the
            // question view, C in the reply view and B in tvTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataReplyContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDataNewTime);
        }
    }
    // Inflate

    @NonNull
    public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflating without a parent and going through bind keeps the root tag check below.
        return bind(inflater.inflate(R.layout.item_my_feedback, null, false), component);
    }

    @NonNull
    public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
   public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ItemMyFeedbackBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_feedback, root, attachToRoot, component);
    }


    @NonNull
    public static ItemMyFeedbackBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyFeedbackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Only a root tagged for item_my_feedback is accepted; any other view throws a
        // RuntimeException that shows its tag.
        if (!"layout/item_my_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyFeedbackBinding(component, view);
    }
}
