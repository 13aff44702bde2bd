/*
 * Shows a user's profile header from a UserInfoHomeBean: avatar, name, introduction, a follow
 * control and two badge images whose visibility follows is_vip and is_author. setData stores the
 * bean and marks bit 0x4. executeBindings then reads data.member, registers for change
 * notifications on that member in slot 0, and pushes its fields into the views. A later
 * notification from the member with field id 0 arrives through onFieldChange and
 * onChangeDataMember, sets bit 0x1 and triggers the same pass. The contract view passed to setView
 * is only stored and never read while binding.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.android.xxbookread.bean.UserInfoHomeBean;
import com.android.xxbookread.part.mine.contract.MineUserDetailsContract;
import com.android.xxbookread.view.FollowView;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.MyToolbarView;
import com.android.xxbookread.widget.view.TextViewNotPaddingView;

public class ActivityMineUserDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final FollowView ivFollow;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final ImageView tvAuthor;
    @NonNull
    public final TextViewNotPaddingView tvName;
    // variables
    @Nullable
    private UserInfoHomeBean mData;
    @Nullable
    private MineUserDetailsContract.View mView;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public ActivityMineUserDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, which executeBindings uses for the member object.
        super(bindingComponent, root, 1);
        // Nine slots: 0 to 6 are tagged views from the layout, and 7 and 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivFollow = (FollowView) bindings[6];
        this.ivFollow.setTag(null);
        this.llContent = (LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindings[8];
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[7];
        this.tvAuthor = (ImageView) bindings[3];
        this.tvAuthor.setTag(null);
        this.tvName = (TextViewNotPaddingView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and lies inside mask 0xd, so the first pass binds every
            // member field even before setData, giving null text and hidden badges.
            mDirtyFlags = 0x8L;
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
        // Id 29 stores the contract view and id 5 stores the bean; any other id is refused with
        // false.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.mine.contract.MineUserDetailsContract.View) variable);
        } else if (5 == variableId) {
            setData((UserInfoHomeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MineUserDetailsContract.View View) {
        // Unlike setData, this sets no dirty bit and requests no rebind, since no view reads this
        // value.
        this.mView = View;
    }

    @Nullable
    public MineUserDetailsContract.View getView() {
        return mView;
    }

    public void setData(@Nullable UserInfoHomeBean Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 falls within mask 0xd, so the next pass re-reads data.member.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public UserInfoHomeBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the member registered by updateRegistration, and it is the only slot.
                return onChangeDataMember((UserInfoHomeBean.MemberBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataMember(UserInfoHomeBean.MemberBean DataMember, int fieldId) {
        // Only field id 0 marks the member dirty and returns true; a notification for any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoHomeBean data = mData;
        String dataMemberIntroduce = null;
        UserInfoHomeBean.MemberBean dataMember = null;
        String dataMemberPicture = null;
        String dataMemberName = null;
        int tvAuthorAndroidVisibilityGone = 0;
        int mboundView4AndroidVisibilityGone = 0;

        // 0xd combines 0x1 (member changed), 0x4 (data replaced) and 0x8 (full refresh). For
        // example, after setData the flags are 0x4, and 0x4 & 0xd is 4, so the member is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                // read data.member
                dataMember = data.member;
            }
            // Moves slot 0's listener to the current member, or drops it when data or its member
            // is null, so a replaced member's notifications stop reaching this binding.
            updateRegistration(0, dataMember);

            // These default to zero, so a missing member hides both badges just as explicit zero
            // flags do.
            int dataMemberIsVip = 0;
            int dataMemberIsAuthor = 0;
            if (dataMember != null) {
                dataMemberIntroduce = dataMember.introduce;
                dataMemberPicture = dataMember.picture;
                dataMemberIsVip = dataMember.is_vip;
                dataMemberName = dataMember.name;
                dataMemberIsAuthor = dataMember.is_author;
            }

            boolean dataMemberIsVipZero = dataMemberIsVip == 0;
            boolean dataMemberIsAuthorZero = dataMemberIsAuthor == 0;
            if ((dirtyFlags & 0xdL) != 0) {
                if (dataMemberIsVipZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (dataMemberIsAuthorZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // badges are hidden when the flag is 0
            mboundView4AndroidVisibilityGone = dataMemberIsVipZero ? View.GONE : View.VISIBLE;
            tvAuthorAndroidVisibilityGone = dataMemberIsAuthorZero ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar helper receives the picture string, which is null when no member is
            // present.
            DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, dataMemberPicture);
            // The whole member object, possibly null, goes to the follow control.
            FollowView.onFollowBean(this.ivFollow, dataMember);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityGone);
            // mboundView5 shows the introduction, while mboundView4 is the image toggled by is_vip
            // above.
            TextViewBindingAdapter.setText(this.mboundView5, dataMemberIntroduce);
            this.tvAuthor.setVisibility(tvAuthorAndroidVisibilityGone);
            TextViewBindingAdapter.setText(this.tvName, dataMemberName);
        }
    }

    @NonNull
    public static ActivityMineUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMineUserDetailsBinding>inflate(inflater, R.layout.activity_mine_user_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_user_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineUserDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineUserDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag mismatch throws before the constructor casts any slot.
        if (!"layout/activity_mine_user_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineUserDetailsBinding(bindingComponent, view);
    }
}
