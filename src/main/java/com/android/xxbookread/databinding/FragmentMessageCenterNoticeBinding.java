/*
 * Binds the notice screen: six clickable rows, each with a count label, send clicks to a view
 * callback object and show counts read from a notice-count bean. setView and setData store the two
 * variables, set their dirty bits and request a rebind. executeBindings later reads those bits,
 * copies the six counts out of the bean and hands each to its label, and on the full pass also
 * attaches one click listener per row. Each listener carries a source id that
 * _internalCallbackOnClick maps to one method of the current view object, and the dirty bits are
 * shared state guarded by synchronizing on the binding.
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

/**
 * Implements the Listener interface so each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own id.
 */
public class FragmentMessageCenterNoticeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These six image views are found by id at indices 13 to 18; indices 0 to 12 hold the
        // root, the six rows and their six count labels, found through layout tags.
        sViewsWithIds.put(R.id.iv_right_image, 13);
        sViewsWithIds.put(R.id.iv_right_image2, 14);
        sViewsWithIds.put(R.id.iv_right_image3, 15);
        sViewsWithIds.put(R.id.iv_right_image4, 16);
        sViewsWithIds.put(R.id.iv_right_image5, 17);
        sViewsWithIds.put(R.id.iv_right_image6, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivRightImage;
    @NonNull
    public final android.widget.ImageView ivRightImage2;
    @NonNull
    public final android.widget.ImageView ivRightImage3;
    @NonNull
    public final android.widget.ImageView ivRightImage4;
    @NonNull
    public final android.widget.ImageView ivRightImage5;
    @NonNull
    public final android.widget.ImageView ivRightImage6;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout systemNoticeLayout;
    @NonNull
    private final android.widget.RelativeLayout followNoticeLayout;
    @NonNull
    private final android.widget.RelativeLayout orderNoticeLayout;
    @NonNull
    private final android.widget.RelativeLayout likeNoticeLayout;
    @NonNull
    private final android.widget.RelativeLayout reviewNoticeLayout;
    @NonNull
    private final android.widget.RelativeLayout verifyNoticeLayout;
    @NonNull
    public final com.android.xxbookread.widget.view.TextViewNotPaddingView tvFollowCount;
    @NonNull
    public final com.android.xxbookread.widget.view.TextViewNotPaddingView tvOrderCount;
    @NonNull
    public final com.android.xxbookread.widget.view.TextViewNotPaddingView tvReviewsCount;
    @NonNull
    public final com.android.xxbookread.widget.view.TextViewNotPaddingView tvSupportCount;
    @NonNull
    public final com.android.xxbookread.widget.view.TextViewNotPaddingView tvSystemCount;
    @NonNull
    public final com.android.xxbookread.widget.view.TextViewNotPaddingView tvVerifyCount;
    // variables
    @Nullable
    private com.android.xxbookread.part.message.contract.MessageCenterNoticeContract.View mView;
    /**
     * Source of the six counts; when it is null, every label receives 0.
     */
    @Nullable
    private com.android.xxbookread.bean.MessageNoticeCountBean mData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener systemNoticeListener;
    @Nullable
    private final android.view.View.OnClickListener orderNoticeListener;
    @Nullable
    private final android.view.View.OnClickListener followNoticeListener;
    @Nullable
    private final android.view.View.OnClickListener verifyNoticeListener;
    @Nullable
    private final android.view.View.OnClickListener likeNoticeListener;
    @Nullable
    private final android.view.View.OnClickListener reviewNoticeListener;

    public FragmentMessageCenterNoticeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the size of the mapped array, indices 0 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivRightImage = (android.widget.ImageView) bindings[13];
        this.ivRightImage2 = (android.widget.ImageView) bindings[14];
        this.ivRightImage3 = (android.widget.ImageView) bindings[15];
        this.ivRightImage4 = (android.widget.ImageView) bindings[16];
        this.ivRightImage5 = (android.widget.ImageView) bindings[17];
        this.ivRightImage6 = (android.widget.ImageView) bindings[18];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.systemNoticeLayout = (android.widget.RelativeLayout) bindings[1];
        this.systemNoticeLayout.setTag(null);
        this.followNoticeLayout = (android.widget.RelativeLayout) bindings[11];
        this.followNoticeLayout.setTag(null);
        this.orderNoticeLayout = (android.widget.RelativeLayout) bindings[3];
        this.orderNoticeLayout.setTag(null);
        this.likeNoticeLayout = (android.widget.RelativeLayout) bindings[5];
        this.likeNoticeLayout.setTag(null);
        this.reviewNoticeLayout = (android.widget.RelativeLayout) bindings[7];
        this.reviewNoticeLayout.setTag(null);
        this.verifyNoticeLayout = (android.widget.RelativeLayout) bindings[9];
        this.verifyNoticeLayout.setTag(null);
        this.tvFollowCount = (com.android.xxbookread.widget.view.TextViewNotPaddingView) bindings[12];
        this.tvFollowCount.setTag(null);
        this.tvOrderCount = (com.android.xxbookread.widget.view.TextViewNotPaddingView) bindings[4];
        this.tvOrderCount.setTag(null);
        this.tvReviewsCount = (com.android.xxbookread.widget.view.TextViewNotPaddingView) bindings[8];
        this.tvReviewsCount.setTag(null);
        this.tvSupportCount = (com.android.xxbookread.widget.view.TextViewNotPaddingView) bindings[6];
        this.tvSupportCount.setTag(null);
        this.tvSystemCount = (com.android.xxbookread.widget.view.TextViewNotPaddingView) bindings[2];
        this.tvSystemCount.setTag(null);
        this.tvVerifyCount = (com.android.xxbookread.widget.view.TextViewNotPaddingView) bindings[10];
        this.tvVerifyCount.setTag(null);
        setRootTag(root);
        // listeners
        systemNoticeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        orderNoticeListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        followNoticeListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        verifyNoticeListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        likeNoticeListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        reviewNoticeListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, because the pass it schedules attaches them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the full-pass bit; both binding blocks test it, so the first pass
                // applies listeners and counts even before any variable is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the view and 5 is the data, the same ids the setters pass to
        // notifyPropertyChanged; a value of the wrong type fails the cast with ClassCastException.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.message.contract.MessageCenterNoticeContract.View) variable);
        }
        else if (5 == variableId) {
            setData((com.android.xxbookread.bean.MessageNoticeCountBean) variable);
        }
        else {
            // Unknown ids are refused with false, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.message.contract.MessageCenterNoticeContract.View View) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 matches neither block in executeBindings, so a new view only clears the
            // flags on the next pass; clicks still reach it because the handler reads mView when a
            // row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.message.contract.MessageCenterNoticeContract.View getView() {
        return mView;
    }
    public void setData(@Nullable com.android.xxbookread.bean.MessageNoticeCountBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask but outside 0x4. For example, flags 0x2 give 0x2 &
            // 0x6 = 0x2, so all six counts are re-applied, while 0x2 & 0x4 = 0, so the listeners
            // are not reattached.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind asks for a later executeBindings pass rather than updating the labels
        // here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.MessageNoticeCountBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during binding
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.message.contract.MessageCenterNoticeContract.View view = mView;
        // All counts start at 0 and keep that value when the bean is null.
        int systemCountDataOrderNoticeNumInt = 0;
        int systemCountDataFollowNoticeNumInt = 0;
        com.android.xxbookread.bean.MessageNoticeCountBean systemCountData = mData;
        int systemCountDataReviewNoticeNumInt = 0;
        int systemCountDataVerifyNoticeNumInt = 0;
        int systemCountDataDiggNoticeNumInt = 0;
        int systemCountDataSystemNoticeNumInt = 0;

        // The 0x6 mask covers data changes and the full pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // Note these pairings: the digg count goes to the support label, the comment count
                // to the reviews label, and the attention count to the follow label.
                if (systemCountData != null) {
                    // read systemCountData.order_notice_num
                    systemCountDataOrderNoticeNumInt = systemCountData.order_notice_num;
                    // read systemCountData.system_notice_num
                    systemCountDataSystemNoticeNumInt = systemCountData.system_notice_num;
                    // read systemCountData.digg_notice_num
                    systemCountDataDiggNoticeNumInt = systemCountData.digg_notice_num;
                    // read systemCountData.comment_notice_num
                    systemCountDataReviewNoticeNumInt = systemCountData.comment_notice_num;
                    // read systemCountData.verify_notice_num
                    systemCountDataVerifyNoticeNumInt = systemCountData.verify_notice_num;
                    // read systemCountData.attention_notice_num
                    systemCountDataFollowNoticeNumInt = systemCountData.attention_notice_num;
                }
        }
        // Listeners are attached only on the full pass; they are final and depend on no variable,
        // so they never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.systemNoticeLayout, systemNoticeListener);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.followNoticeLayout, followNoticeListener);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.orderNoticeLayout, orderNoticeListener);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.likeNoticeLayout, likeNoticeListener);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.reviewNoticeLayout, reviewNoticeListener);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.verifyNoticeLayout, verifyNoticeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each label gets its count through DataBindingUtils.onTextMessageCount, including the
            // 0 used when no bean is set.
            com.android.xxbookread.widget.utils.DataBindingUtils.onTextMessageCount(this.tvFollowCount, systemCountDataFollowNoticeNumInt);
            com.android.xxbookread.widget.utils.DataBindingUtils.onTextMessageCount(this.tvOrderCount, systemCountDataOrderNoticeNumInt);
            com.android.xxbookread.widget.utils.DataBindingUtils.onTextMessageCount(this.tvReviewsCount, systemCountDataReviewNoticeNumInt);
            com.android.xxbookread.widget.utils.DataBindingUtils.onTextMessageCount(this.tvSupportCount, systemCountDataDiggNoticeNumInt);
            com.android.xxbookread.widget.utils.DataBindingUtils.onTextMessageCount(this.tvSystemCount, systemCountDataSystemNoticeNumInt);
            com.android.xxbookread.widget.utils.DataBindingUtils.onTextMessageCount(this.tvVerifyCount, systemCountDataVerifyNoticeNumInt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.android.xxbookread.part.message.contract.MessageCenterNoticeContract.View view = mView;



        // mView is copied to a local once, so a concurrent setView cannot change it between the
        // null check and the call; a null view makes the click do nothing, as does any id outside
        // 1 to 6.
        switch(sourceId) {
            case 1: {
                // view.onSystemNotice()
                if ((view) != (null)) {




                    view.onSystemNotice();
                }
                break;
            }
            case 2: {
                // view.onOrderNotice()
                if ((view) != (null)) {




                    view.onOrderNotice();
                }
                break;
            }
            case 3: {
                // view.onLikeNotice()
                if ((view) != (null)) {




                    view.onLikeNotice();
                }
                break;
            }
            case 4: {
                // view.onReviewNotice()
                if ((view) != (null)) {




                    view.onReviewNotice();
                }
                break;
            }
            case 5: {
                // view.onVerifyNotice()
                if ((view) != (null)) {




                    view.onVerifyNotice();
                }
                break;
            }
            case 6: {
                // view.onFollowNotice()
                if ((view) != (null)) {




                    view.onFollowNotice();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentMessageCenterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageCenterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessageCenterNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_center_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageCenterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageCenterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_message_center_notice, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessageCenterNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageCenterNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag, and the constructor clears it
        // through rootLayout, so binding the same view twice throws.
        if (!"layout/fragment_message_center_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageCenterNoticeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
