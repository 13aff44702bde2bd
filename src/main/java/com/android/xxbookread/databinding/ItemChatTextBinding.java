/*
 * Binds one chat message row from the item_chat_text layout. The row has a time label, a received
 * block with the other side's avatar and text, and a sent block with the own avatar and text.
 * Setters store their value, set a dirty bit and request a rebind. executeBindings reads the
 * message, shows one block or the other based on isSend, formats the send time and fills both
 * blocks. One click listener is attached to each avatar, and both lead to
 * _internalCallbackOnClick, which passes the current position and message to the presenter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageChatBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.TimeUtils;

public class ItemChatTextBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; all eight slots are found through binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView icMineAvatar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvMineText;
    @NonNull
    public final TextView tvTime;
    /**
     * Pending-change bits: 0x1 message, 0x2 presenter, 0x4 position and 0x8 full invalidation.
     * executeBindings ORs branch bits 0x10 to 0x80 into its local copy for the two visibility
     * choices.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout layoutReceive;
    @NonNull
    private final TextView tvOtherText;
    @NonNull
    private final RelativeLayout layoutSend;
    @Nullable
    private MessageChatBean.ListBean mItemData;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private final View.OnClickListener mOnClickListener1;
    @Nullable
    private final View.OnClickListener mOnClickListener2;

    /**
     * Slot 0 is the root and slot 1 the time label. Slots 2 to 4 are the received block (layout,
     * avatar, text) and slots 5 to 7 the sent block. Listener 1 serves ivAvatar and listener 2
     * serves icMineAvatar. Both are attached by the full bind that invalidateAll schedules.
     */
    public ItemChatTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ItemChatTextBinding.sIncludes, ItemChatTextBinding.sViewsWithIds);
        this.icMineAvatar = (ImageView) bindings[6];
        this.icMineAvatar.setTag(null);
        this.ivAvatar = (ImageView) bindings[3];
        this.ivAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutReceive = (RelativeLayout) bindings[2];
        this.layoutReceive.setTag(null);
        this.tvOtherText = (TextView) bindings[4];
        this.tvOtherText.setTag(null);
        this.layoutSend = (RelativeLayout) bindings[5];
        this.layoutSend.setTag(null);
        this.tvMineText = (TextView) bindings[7];
        this.tvMineText.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.setRootTag(root);
        this.mOnClickListener1 = new OnClickListener(this, 1);
        this.mOnClickListener2 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Assigns 8 outright, so the next pass refreshes every view and reattaches both avatar
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches on the variable id to the typed setter whose notifyPropertyChanged id matches. An
     * unknown id returns false, and a mistyped value fails its cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (16 == variableId) {
            this.setItemData((MessageChatBean.ListBean) variable);
        } else if (21 == variableId) {
            this.setPresenter((BaseBindingItemPresenter) variable);
        } else {
            if (17 != variableId) {
                return false;
            }
            this.setItemPosition((Integer) variable);
        }
        return true;
    }

    /**
     * The message is stored before bit 0x1 is set, so the rebind requested afterwards reads it.
     */
    public void setItemData(@Nullable final MessageChatBean.ListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public MessageChatBean.ListBean getItemData() {
        return this.mItemData;
    }

    /**
     * The presenter is typed as BaseBindingItemPresenter here. Its bit 0x2 drives no view update,
     * so it is only read when a click arrives.
     */
    public void setPresenter(@Nullable final BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * The position's bit 0x4 also drives no view update; the position is read only at click time.
     */
    public void setItemPosition(@Nullable final Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    /**
     * Takes and clears the flags under the lock, then reads each field once, so a change made
     * during the pass waits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MessageChatBean.ListBean itemData = this.mItemData;
        final BaseBindingItemPresenter presenter = this.mPresenter;
        final Integer itemPosition = this.mItemPosition;
        String itemDataContent = null;
        boolean itemDataIsSend = false;
        MessageChatBean.MemberBean itemDataUser = null;
        int itemDataIsSendViewVISIBLEViewGONE = 0;
        int itemDataSend_time = 0;
        String timeToStringTimeTime = null;
        int itemDataIsSendViewGONEViewVISIBLE = 0;
        String itemDataUserPicture = null;
        // With a null message, isSend is false, content and user are null and send_time is 0. The
        // row then shows the received block with empty text and a time formatted from 0.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            if (itemData != null) {
                itemDataIsSend = itemData.isSend;
                itemDataContent = itemData.content;
                itemDataUser = itemData.user;
                itemDataSend_time = itemData.send_time;
            }
            if ((dirtyFlags & 0x9L) != 0x0L) {
                // Sent messages get 0x20 and 0x80 and received ones get 0x10 and 0x40. Only this
                // local copy changes, and it is never written back.
                if (itemDataIsSend) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The picture comes from the message's user. It is loaded into both avatars, so
            // whichever block is visible shows the same image.
            if (itemDataUser != null) {
                itemDataUserPicture = itemDataUser.picture;
            }
            // The int send_time goes to TimeUtils.parseTimeLong, which decides the text shown in
            // tvTime.
            timeToStringTimeTime = TimeUtils.parseTimeLong(itemDataSend_time);
            // Sent messages show the own bubble, received ones the other side's
            itemDataIsSendViewGONEViewVISIBLE = (itemDataIsSend ? 8 : 0);
            itemDataIsSendViewVISIBLEViewGONE = (itemDataIsSend ? 0 : 8);
        }
        // Both text views get the same content, and only visibility decides which one is seen.
        // Example: isSend true gives layoutReceive 8 (View.GONE) and layoutSend 0 (View.VISIBLE);
        // false gives the reverse, so exactly one block shows.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            DataBindingUtils.onAvatarDisplayRound(this.icMineAvatar, itemDataUserPicture);
            DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, itemDataUserPicture);
            this.layoutReceive.setVisibility(itemDataIsSendViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvOtherText, itemDataContent);
            this.layoutSend.setVisibility(itemDataIsSendViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMineText, itemDataContent);
            TextViewBindingAdapter.setText(this.tvTime, timeToStringTimeTime);
        }
        // Both avatar listeners are attached only on full invalidation, not when the message
        // changes.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            DataBindingUtils.setOnClick(this.icMineAvatar, this.mOnClickListener2);
            DataBindingUtils.setOnClick(this.ivAvatar, this.mOnClickListener1);
        }
    }

    /**
     * Ids 1 and 2 make the same call, so from its arguments the presenter cannot tell which avatar
     * was tapped. The boxed position and the current message are read at click time. With no
     * presenter, the tap is ignored, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final MessageChatBean.ListBean itemData = this.mItemData;
                final BaseBindingItemPresenter presenter = this.mPresenter;
                final Integer itemPosition = this.mItemPosition;
                final boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onItemClick(itemPosition, itemData);
                    break;
                }
                break;
            }
            case 2: {
                final MessageChatBean.ListBean itemData = this.mItemData;
                final BaseBindingItemPresenter presenter = this.mPresenter;
                final Integer itemPosition = this.mItemPosition;
                final boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onItemClick(itemPosition, itemData);
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, attaching to root if asked.
     */
    @NonNull
    public static ItemChatTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemChatTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_chat_text, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and wraps the detached view through bind.
     */
    @NonNull
    public static ItemChatTextBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_chat_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatTextBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not the layout marker string is rejected with a RuntimeException that
     * reports the tag found. Otherwise a new binding is built, and it schedules a full bind.
     */
    @NonNull
    public static ItemChatTextBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/item_chat_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatTextBinding(bindingComponent, view);
    }

    /**
     * Reports no field changes, since the constructor registers 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int branch) {
        return false;
    }
}
