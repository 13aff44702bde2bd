/*
 * Binds the personal-profile layout to a MineInformationBean and a MinePersonalContract.View. It
 * keeps the views found in the inflated layout, copies the bean's birthday, nickname, introduce
 * and picture into them, and forwards three row clicks to the view object. Setters and bean change
 * events only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits and touches only the views whose inputs changed. Bit 0x1 is the data, 0x2 the view
 * and 0x4 a full refresh, while 0x8 and 0x10 record which birthday branch a pass took. Instances
 * come from the static inflate and bind methods, which require the layout's root tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ActivityMinePersonalBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.et_gender, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView etBirthday;
    @NonNull
    public final android.widget.TextView etGender;
    @NonNull
    public final com.android.xxbookread.view.ForbidEmojiEditTextView etNickname;
    @NonNull
    public final com.android.xxbookread.view.ForbidEmojiEditTextView etSynopsis;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.LinearLayout llPersonal;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolbar;
    // variables
    @Nullable
    private com.android.xxbookread.part.mine.contract.MinePersonalContract.View mView;
    /**
     * The observed bean, registered as local field 0 by setData so that its change events reach
     * onFieldChange; mView above it is read only inside the click handlers.
     */
    @Nullable
    private com.android.xxbookread.bean.MineInformationBean mData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    /**
     * mCallback125, mCallback126 and mCallback127 are made once in the constructor with source ids
     * 1, 2 and 3. Each one calls back into _internalCallbackOnClick, which picks the view method
     * by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wraps an already inflated root. The 1 passed to super is the count of observable fields
     * (only the bean), and mapBindings fills 10 slots from the tagged views plus the two id-only
     * views in sViewsWithIds.
     */
    public ActivityMinePersonalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etBirthday = (android.widget.TextView) bindings[6];
        // Bound views have their tag cleared once mapped. The id-only etGender and toolbar are not
        // touched here.
        this.etBirthday.setTag(null);
        this.etGender = (android.widget.TextView) bindings[9];
        this.etNickname = (com.android.xxbookread.view.ForbidEmojiEditTextView) bindings[3];
        this.etNickname.setTag(null);
        this.etSynopsis = (com.android.xxbookread.view.ForbidEmojiEditTextView) bindings[7];
        this.etSynopsis.setTag(null);
        this.ivPicture = (android.widget.ImageView) bindings[2];
        this.ivPicture.setTag(null);
        this.llPersonal = (android.widget.LinearLayout) bindings[0];
        this.llPersonal.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[8];
        // Stores this binding on the root so that DataBindingUtil can find it from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback127 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags starts with every bit set, but invalidateAll replaces it with 0x4 and
        // schedules the first pass. That pass wires the click listeners and, because 0x4 falls
        // inside the 0x5 mask, fills the text and image views from mData even while mData is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. 0x4 alone
                // already runs both the data block and the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 29 goes to setView and 5 to setData. Any other id returns false,
        // so the caller learns that this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // view
        if (29 == variableId) {
            setView((com.android.xxbookread.part.mine.contract.MinePersonalContract.View) variable);
        }
        // data
        else if (5 == variableId) {
            setData((com.android.xxbookread.bean.MineInformationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.mine.contract.MinePersonalContract.View View) {
        this.mView = View;
        synchronized(this) {
            // No block in executeBindings tests 0x2. A new view takes effect through the click
            // handlers, which read mView at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.contract.MinePersonalContract.View getView() {
        return mView;
    }
    public void setData(@Nullable com.android.xxbookread.bean.MineInformationBean Data) {
        // Registers the new bean as observable field 0 before it is stored, replacing the earlier
        // registration, so that later change events from it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // With 0x1 set, the next executeBindings rewrites the birthday, nickname, synopsis and
            // picture views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.MineInformationBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed. Any other local id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.android.xxbookread.bean.MineInformationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.android.xxbookread.bean.MineInformationBean Data, int fieldId) {
        // Only field id 0 marks the bean dirty. Events for other field ids return false, so they
        // neither set 0x1 nor refresh the views.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBirthday = null;
        com.android.xxbookread.part.mine.contract.MinePersonalContract.View view = mView;
        com.android.xxbookread.bean.MineInformationBean data = mData;
        boolean dataBirthdayBooleanDataBirthdayEmptyStringDataBirthday = false;
        java.lang.String dataBirthdayBooleanDataBirthdayEmptyStringDataBirthdayParseDataBirthdayParseLongDataBirthday = null;
        java.lang.String dataIntroduce = null;
        java.lang.String dataPicture = null;
        java.lang.String dataNickname = null;

        // Runs for a data change (0x1) or a full refresh (0x4). With a null bean every field stays
        // null: birthday counts as empty, and nickname, synopsis and picture are passed on as
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.birthday
                    dataBirthday = data.birthday;
                    // read data.introduce
                    dataIntroduce = data.introduce;
                    // read data.picture
                    dataPicture = data.picture;
                    // read data.nickname
                    dataNickname = data.nickname;
                }


                // read !TextUtils.isEmpty(data.birthday)
                dataBirthdayBooleanDataBirthdayEmptyStringDataBirthday = !android.text.TextUtils.isEmpty(dataBirthday);
            // Records the branch in the local flags: 0x10 when birthday has text, 0x8 when it has
            // none. Example: a null birthday gives false and sets 0x8, so the parse below is
            // skipped and etBirthday receives the literal "" instead.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataBirthdayBooleanDataBirthdayEmptyStringDataBirthday) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
            // Parses only on the non-empty branch, reading birthday as a decimal long for
            // TimeUtils.parseDayTextTimeLong. A non-empty birthday that is not a valid long makes
            // Long.parseLong throw NumberFormatException out of executeBindings.
            if ((dirtyFlags & 0x10L) != 0) {

                    // read TimeUtils.parseDayTextTimeLong(Long.parseLong(data.birthday))
                    dataBirthdayBooleanDataBirthdayEmptyStringDataBirthdayParseDataBirthdayParseLongDataBirthday = com.android.xxbookread.widget.utils.TimeUtils.parseDayTextTimeLong(java.lang.Long.parseLong(dataBirthday));
            }
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets all four data-driven views in one step. etBirthday gets the parsed text only
            // when the 0x10 branch was taken.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthday,
                dataBirthdayBooleanDataBirthdayEmptyStringDataBirthday ? dataBirthdayBooleanDataBirthdayEmptyStringDataBirthdayParseDataBirthdayParseLongDataBirthday : ""
                );
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, dataNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSynopsis, dataIntroduce);
                // The image view and the picture string, which may be null, are handed to
                // DataBindingUtils.onAvatarDisplayRound.
                com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivPicture, dataPicture);
        }
        // Listeners are attached only on a full refresh: the first pass after construction, or any
        // pass after invalidateAll. Data or view changes alone never re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView1 leads to onHeadChange, mboundView4 to onSex and mboundView5 to
            // onBirthday, through source ids 1, 2 and 3.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView1, mCallback125);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView4, mCallback126);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView5, mCallback127);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once, so the null check and the call use the same object. With no
        // view set the click does nothing, and an id outside 1 to 3 matches no case.
        switch(sourceId) {
            case 1: {
                // view
                com.android.xxbookread.part.mine.contract.MinePersonalContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onHeadChange();
                }
                break;
            }
            case 2: {
                // view
                com.android.xxbookread.part.mine.contract.MinePersonalContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onSex();
                }
                break;
            }
            case 3: {
                // view
                com.android.xxbookread.part.mine.contract.MinePersonalContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onBirthday();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityMinePersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinePersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_mine_personal under root, attaching it only when
        // attachToRoot is true, and returns it as this binding type.
        return android.databinding.DataBindingUtil.<ActivityMinePersonalBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_mine_personal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMinePersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinePersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check below applies.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_mine_personal, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMinePersonalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMinePersonalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's root tag. Any other view, including one
        // with no tag, raises a RuntimeException that reports the tag it found.
        if (!"layout/activity_mine_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinePersonalBinding(bindingComponent, view);
    }
}
