/*
 * Binds one row of a feedback list. Nine views are collected once, and a MineFeedbackBean, a
 * presenter and a position are kept through setters that set dirty bits and request a rebind.
 * executeBindings fills the image, name, time and feedback text from the bean, and the reply text
 * from its nested reply object. The reply is observed separately, so a reply change refreshes only
 * that text. A click on the image reaches the presenter's onItemClick through
 * _internalCallbackOnClick, and invalidateAll in the constructor makes the first pass attach that
 * listener and fill every view.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineFeedbackBean;
import com.android.xxbookread.view.FollowView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemMineFeedbackBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two layouts have ids instead of binding tags, so mapBindings finds them by id and
        // puts them in slots 7 and 8.
        sViewsWithIds.put(R.id.ll_ask, 7);
        sViewsWithIds.put(R.id.ll_answer, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.LinearLayout llAnswer;
    @NonNull
    public final android.widget.LinearLayout llAsk;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private MineFeedbackBean mItemData;
    @Nullable
    // variables
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    /**
     * Bits: 0x1 item data, 0x2 its reply, 0x4 presenter, 0x8 position, 0x10 full rebind.
     * executeBindings clears them to 0, and hasPendingBindings is true while any remain.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Integer mItemPosition;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.TextView tvReplyContent;
    @NonNull
    public final FollowView tvFollow;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;

    public ItemMineFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 for the bean and 1 for its reply object.
        super(bindingComponent, root, 2);
         // Nine slots: 0 to 6 hold tagged views, 7 and 8 the id-mapped layouts.
         final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iv = (android.widget.ImageView) bindings[1];
        this.iv.setTag(null);
        // No setTag(null) here: these views were found by id and carry no binding tag to clear.
        this.llAnswer = (android.widget.LinearLayout) bindings[8];
        this.llAsk = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvReplyContent = (android.widget.TextView) bindings[6];
        this.tvReplyContent.setTag(null);
        this.tvFollow = (FollowView) bindings[4];
        this.tvFollow.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x10 alone, which each mask executeBindings tests (0x10, 0x11, 0x13)
                // covers, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 17 match the ones the setters pass to notifyPropertyChanged; an unknown
        // id returns false.
        if (16 == variableId) {
            setItemData((MineFeedbackBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable MineFeedbackBean ItemData) {
        // Slot 0 watches the bean; the reply's slot is updated inside executeBindings, since the
        // reply object can change without the bean being replaced.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MineFeedbackBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        // No view depends on the presenter; bit 0x4 is never tested, and clicks read mPresenter
        // when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Slot 0 changes mark the whole row; slot 1 changes mark only the reply text.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((MineFeedbackBean) object, fieldId);
            case 1 :
                return onChangeItemDataReply((MineFeedbackBean.ReplyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(MineFeedbackBean ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataReply(MineFeedbackBean.ReplyBean reply, int fieldId) {
        // Only field id 0 marks the reply dirty; any other field id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock so setters running during binding queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataReplyContent = null;
        com.android.xxbookread.bean.MineFeedbackBean itemData = mItemData;
        java.lang.String itemDataPicture = null;
        com.android.xxbookread.bean.MineFeedbackBean.ReplyBean itemDataReply = null;
        java.lang.String itemDataNewTime = null;
        java.lang.String itemDataContent = null;
        java.lang.String itemDataName = null;

        // Mask 0x13 is bean, reply or full rebind; a presenter or position change alone skips
        // every read below.
        if ((dirtyFlags & 0x13L) != 0) {

            // Top-level fields are read only for a bean change or a full rebind (0x11); on a
            // reply-only change (0x2) they stay null and are not written to views.
            if ((dirtyFlags & 0x11L) != 0) {

                if (itemData != null) {
                    // read itemData.picture
                    itemDataPicture = itemData.picture;
                    // read itemData.newTime
                    itemDataNewTime = itemData.newTime;
                    // read itemData.content
                    itemDataContent = itemData.content;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
            }

                // The reply is read again on every pass through this block, so a bean notification
                // or full rebind picks up a replaced reply object.
                if (itemData != null) {
                    // read itemData.reply
                    itemDataReply = itemData.reply;
                }
                // Re-registering slot 1 here moves observation to the current reply; a null reply,
                // or a null bean, drops it.
                updateRegistration(1, itemDataReply);


                // With no reply the content stays null, so the reply text is cleared.
                if (itemDataReply != null) {
                    // read itemData.reply.content
                    itemDataReplyContent = itemDataReply.content;
                }
        }

        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.iv, this.mCallback41);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.iv, itemDataPicture);
            TextViewBindingAdapter.setText(this.tvContent, itemDataContent);
            FollowView.onFollowBean(this.tvFollow, itemData);
            TextViewBindingAdapter.setText(this.tvName, itemDataName);
            TextViewBindingAdapter.setText(this.tvTime, itemDataNewTime);
        }
        // Example: a reply notification sets only 0x2, so 0x2 & 0x11 is 0 and the block above is
        // skipped, while 0x2 & 0x13 is nonzero and only tvReplyContent is updated.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.tvReplyContent, itemDataReplyContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        MineFeedbackBean itemData = mItemData;
        // presenter
        BaseBindingItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemPosition
        Integer itemPosition = mItemPosition;



        // sourceId is not checked since there is one callback; values are copied to locals, and
        // with no presenter the click does nothing. A null position is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(itemPosition, itemData);
        }
    }
	@NonNull
    public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mine_feedback and builds this binding, attaching to root
        // only if attachToRoot is true.
        return (ItemMineFeedbackBinding)DataBindingUtil.<ItemMineFeedbackBinding>inflate(inflater, R.layout.item_mine_feedback, root, attachToRoot, bindingComponent);
    }
	@NonNull
    public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mine_feedback, null, false), bindingComponent);
    }
	@NonNull
    public static ItemMineFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    public static ItemMineFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without the tag layout/item_mine_feedback_0 is rejected with a
        // RuntimeException that shows the tag it has.
        if (!"layout/item_mine_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.reply
        flag 2 (0x4L): presenter
        flag 3 (0x8L): itemPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
