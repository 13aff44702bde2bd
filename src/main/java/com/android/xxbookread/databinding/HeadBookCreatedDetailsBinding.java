/*
 * Binds one header layout to a bean and a presenter, showing the creator's nickname, avatar, VIP
 * and author badges, creation time, book count and description. Setters record what changed as
 * bits in mDirtyFlags, guarded by locking on the binding, and then request a rebind.
 * executeBindings takes a copy of those bits, derives display values from the bean and writes them
 * to the views. Click listeners are attached only on the full pass that invalidateAll schedules.
 * The tap handler reads the current bean and presenter when the tap happens and passes the member
 * id to presenter.onMinePersonalClick.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCreatedDetailsBean;
import com.android.xxbookread.part.mine.activity.BookCreatedDetailsActivity;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HeadBookCreatedDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists only views that have ids but no bound expression; their slots 9 and 10 come after
        // the bound views 0–8 in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_information, 9);
        sViewsWithIds.put(R.id.tag_flowLayout, 10);
    }

    // views

    @NonNull
    public final ImageView ivAuthor;
    @NonNull
    public final TextView ivName;
    // variables

    @Nullable
    private BookCreatedDetailsBean mItemData;
    @Nullable
    private BookCreatedDetailsActivity mPresenter;
    @Nullable
    private Integer mItemPosition;
    @NonNull
    public final ImageView ivPortrait;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ImageView mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    public final RelativeLayout rlInformation;
    // View Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 0x8; bit 0x1 marks new
     * item data, 0x2 a new presenter, 0x8 a full pass that also attaches listeners.
     */
    private long mDirtyFlags = -1;

    public HeadBookCreatedDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills an 11-slot array, indexed by the positions
        // tagged in the layout plus the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAuthor = (ImageView) bindings[4];
        this.ivAuthor.setTag(null);
        this.ivName = (TextView) bindings[3];
        this.ivName.setTag(null);
        this.ivPortrait = (ImageView) bindings[2];
        this.ivPortrait.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Index 0 is the root view, so clearing its layout tag here makes a second bind on the
        // same view fail the tag check in bind.
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // rlInformation and tagFlowLayout keep their tags and are never written in
        // executeBindings; they are only handles for the host code.
        this.rlInformation = (RelativeLayout) bindings[9];
        this.rlUserInfo = (RelativeLayout) bindings[1];
        this.rlUserInfo.setTag(null);
        this.tagFlowLayout = (TagFlowLayout) bindings[10];
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // The first pass runs with bit 0x8, which passes both the 0x9 data check and the 0x8
        // listener check in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls can be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the initial 0x8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the layout's numeric variable ids to the typed setters; an unknown id returns
        // false, and a known id with a value of the wrong type fails on the cast.
        if (16 == variableId) {
            setItemData((BookCreatedDetailsBean) variable);
        } else if (21 == variableId) {
            setPresenter((BookCreatedDetailsActivity) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable BookCreatedDetailsBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // Bit 0x1 makes the next pass refresh every data view, but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookCreatedDetailsBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BookCreatedDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is in neither the 0x9 mask nor the 0x8 mask, so a new presenter alone
            // changes no view; the presenter is read only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BookCreatedDetailsActivity getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Unlike the other setters, this one sets no dirty bit and requests no rebind.
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataCount = 0;
        String stringDescr0CreateTime = null;
        String stringCountIdBook = null;
        BookCreatedDetailsBean.MemberInfoBean itemDataMemberInfo = null;
        long itemDataCreateTime = 0;
        String itemDataListDesc = null;
        String descr0CreateTime = null;
        int itemDataMemberInfoIsAuthor = 0;
        int itemDataMemberInfoIsVip = 0;
        String itemDataMemberInfoNickname = null;
        String itemDataMemberInfoPicture = null;
        boolean itemDataMemberInfoIsVipIntNOT = false;
        boolean itemDataMemberInfoIsAuthorIntNOT = false;
        int itemDataMemberInfoIsVipViewGONEViewVISIBLE = 0;
        int itemDataMemberInfoIsAuthorViewGONEViewVISIBLE = 0;

        BookCreatedDetailsBean itemData = mItemData;
        BookCreatedDetailsActivity presenter = mPresenter;

        if ((dirtyFlags & 0x9L) != 0) {

            // With a null bean every value keeps its default: create time 0, count 0, and null
            // description and member info.
            if (itemData != null) {
                // read itemData.create_time
                itemDataCreateTime = itemData.create_time;
                itemDataListDesc = itemData.list_desc;
                itemDataMemberInfo = itemData.member_info;
                itemDataCount = itemData.count;
            }
            // read TimeUtils.parseTimeLong(itemData.create_time)
            descr0CreateTime = TimeUtils.parseTimeLong(itemDataCreateTime);

            // When member info is null, is_vip and is_author stay 0, so both badges end up hidden,
            // and the nickname and avatar receive null.
            if (itemDataMemberInfo != null) {
                // read itemData.member_info.is_vip
                itemDataMemberInfoIsVip = itemDataMemberInfo.is_vip;
                // read itemData.member_info.is_author
                itemDataMemberInfoIsAuthor = itemDataMemberInfo.is_author;
                itemDataMemberInfoNickname = itemDataMemberInfo.nickname;
                itemDataMemberInfoPicture = itemDataMemberInfo.picture;
            }

            // read "创建于" + TimeUtils.parseTimeLong(itemData.create_time)
            stringDescr0CreateTime = "创建于" + descr0CreateTime;
            // read itemData.member_info.is_vip == 0
            itemDataMemberInfoIsVipIntNOT = (itemDataMemberInfoIsVip) == (0);
            // read itemData.member_info.is_author == 0
            itemDataMemberInfoIsAuthorIntNOT = (itemDataMemberInfoIsAuthor) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataMemberInfoIsVipIntNOT) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataMemberInfoIsAuthorIntNOT) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read "共" + String.valueOf(itemData.count) + "本书"
            stringCountIdBook = "共" + String.valueOf(itemDataCount) + "本书";
            // read (itemData.member_info.is_vip == 0) ? View.GONE : View.VISIBLE
            itemDataMemberInfoIsVipViewGONEViewVISIBLE = ((itemDataMemberInfoIsVipIntNOT) ? (View.GONE) : (View.VISIBLE));
            // read (itemData.member_info.is_author == 0) ? View.GONE : View.VISIBLE
            itemDataMemberInfoIsAuthorViewGONEViewVISIBLE = ((itemDataMemberInfoIsAuthorIntNOT) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: is_vip 1 and is_author 0 make mboundView5 VISIBLE and ivAuthor GONE, and count
        // 3 gives "共3本书". Any non-zero flag counts as set, because the only test is == 0.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivAuthor.setVisibility(itemDataMemberInfoIsAuthorViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.ivName, itemDataMemberInfoNickname);
            // The raw picture string, null included, goes to
            // DataBindingUtils.onAvatarDisplayRound, which does the loading.
            DataBindingUtils.onAvatarDisplayRound(this.ivPortrait, itemDataMemberInfoPicture);
            this.mboundView5.setVisibility(itemDataMemberInfoIsVipViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, stringDescr0CreateTime);
            TextViewBindingAdapter.setText(this.mboundView7, stringCountIdBook);
            TextViewBindingAdapter.setText(this.mboundView8, itemDataListDesc);
        }
        // True only on passes that invalidateAll starts; setItemData alone never re-attaches the
        // click listener.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.rlUserInfo, mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.BookCreatedDetailsBean itemData = mItemData;
        // presenter
        com.android.xxbookread.part.mine.activity.BookCreatedDetailsActivity presenter = mPresenter;
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        itemDataJavaLangObjectNull = (itemData) != (null);
        // A tap does nothing unless the presenter, the bean and its member info are all present.
        // The fields are read here, so a bean set after the last pass is already used.
        if ((presenterJavaLangObjectNull) && (itemDataJavaLangObjectNull)) {
            // itemData.member_info
            BookCreatedDetailsBean.MemberInfoBean itemDataMemberInfo = itemData.member_info;
            if (itemDataMemberInfo != null) {
                presenter.onMinePersonalClick(itemDataMemberInfo.id);
            }
        }
    }

    @NonNull
    public static HeadBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout.
        return (HeadBookCreatedDetailsBinding) DataBindingUtil.<HeadBookCreatedDetailsBinding>inflate(inflater, R.layout.head_book_created_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookCreatedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.head_book_created_details, null, false), bindingComponent);
    }

    @NonNull
    public static HeadBookCreatedDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookCreatedDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The root's tag must be this layout marker string; any other tag, including the null left
        // by an earlier bind, throws.
        if (!"layout/head_book_created_details_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new HeadBookCreatedDetailsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (the constructor passes 0), so there is never a
        // field change to handle.
        return false;
    }
}
