/*
 * Binds the profile page layout to a MineInformationBean and to a MinePageContract.View. The
 * constructor captures 41 views from the inflated tree. The setters record what changed as bits in
 * mDirtyFlags and ask for a rebind, and executeBindings later turns those bits into view updates.
 * Bean fields fill the name, avatar, points text, author and VIP badges and the check-in button
 * label, while a change to is_sign alone only relabels the button. Seventeen click listeners,
 * attached on the full rebind, all funnel into _internalCallbackOnClick, which maps a source id to
 * one method of the current view. The static inflate and bind methods create instances.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

/**
 * Implements OnClickListener.Listener so that every OnClickListener built in the constructor calls
 * back into this one object, passing its own source id to _internalCallbackOnClick.
 */
public class FragmentMinePageBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null here means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 21 to 40 of the bindings array; these views are found by id
     * alone, leaving slots 0 to 20 for the views that carry bound values or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_message_hint, 21);
        sViewsWithIds.put(R.id.tv_un_login, 22);
        sViewsWithIds.put(R.id.rl_information, 23);
        sViewsWithIds.put(R.id.iv_order, 24);
        sViewsWithIds.put(R.id.tv_name_order, 25);
        sViewsWithIds.put(R.id.iv_account, 26);
        sViewsWithIds.put(R.id.tv_name_account, 27);
        sViewsWithIds.put(R.id.iv2, 28);
        sViewsWithIds.put(R.id.iv_concern, 29);
        sViewsWithIds.put(R.id.tv_name_concern, 30);
        sViewsWithIds.put(R.id.iv_label, 31);
        sViewsWithIds.put(R.id.tv_name_label, 32);
        sViewsWithIds.put(R.id.iv_history, 33);
        sViewsWithIds.put(R.id.tv_name_history, 34);
        sViewsWithIds.put(R.id.iv_citation, 35);
        sViewsWithIds.put(R.id.tv_name_citation, 36);
        sViewsWithIds.put(R.id.iv_feedback, 37);
        sViewsWithIds.put(R.id.tv_name_feedback, 38);
        sViewsWithIds.put(R.id.iv_up, 39);
        sViewsWithIds.put(R.id.tv_name_up, 40);
    }
    // views
    @NonNull
    public final com.android.xxbookread.widget.view.MultiFunctionButtonView buttonView;
    /**
     * Views in slots 21 to 40, such as this one, are exposed to callers but are never written by
     * executeBindings.
     */
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView ivAccount;
    @NonNull
    public final android.widget.ImageView ivAuthor;
    @NonNull
    public final android.widget.ImageView ivCitation;
    @NonNull
    public final android.widget.ImageView ivConcern;
    @NonNull
    public final android.widget.ImageView ivFeedback;
    @NonNull
    public final android.widget.ImageView ivHistory;
    @NonNull
    public final android.widget.ImageView ivLabel;
    @NonNull
    public final android.widget.TextView ivName;
    @NonNull
    public final android.widget.ImageView ivOrder;
    @NonNull
    public final android.widget.ImageView ivPortrait;
    @NonNull
    public final android.widget.ImageView ivTidings;
    @NonNull
    public final android.widget.ImageView ivUp;
    /**
     * Private fields named by slot number hold views that have bindings but no id of their own;
     * slot 0 is the NestedScrollView root.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.RelativeLayout rlInformation;
    @NonNull
    public final android.widget.RelativeLayout rlUserInfo;
    @NonNull
    public final android.widget.TextView tvNameAccount;
    @NonNull
    public final android.widget.TextView tvNameCitation;
    @NonNull
    public final android.widget.TextView tvNameConcern;
    @NonNull
    public final android.widget.TextView tvNameFeedback;
    @NonNull
    public final android.widget.TextView tvNameHistory;
    @NonNull
    public final android.widget.TextView tvNameLabel;
    @NonNull
    public final android.widget.TextView tvNameOrder;
    @NonNull
    public final android.widget.TextView tvNameUp;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.widget.TextView tvUnLogin;
    @NonNull
    public final android.view.View viewMessageHint;
    /**
     * Each mCallbackN forwards to _internalCallbackOnClick with source id N minus 165; for
     * example, mCallback176 passes 11, which reaches onMineAccountClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // variables
    @Nullable
    private com.android.xxbookread.bean.MineInformationBean mData;
    /**
     * Read at click time rather than during binding, so a replaced view is used from the next
     * click onward.
     */
    @Nullable
    private com.android.xxbookread.part.home.contract.MinePageContract.View mView;
    @Nullable
    private Integer mPosition;

    /**
     * The 1 passed to the base class is the number of observable fields watched; its single slot,
     * local id 0, is filled by setData through updateRegistration.
     */
    public FragmentMinePageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills an array of 41 entries, one per slot: indexes 0 to 20 hold views located through
        // their binding tags, and 21 to 40 hold the ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.buttonView = (com.android.xxbookread.widget.view.MultiFunctionButtonView) bindings[7];
        // Each view found through its tag has that tag reset to null once captured; views found by
        // id in slots 21 to 40 keep their tags.
        this.buttonView.setTag(null);
        this.iv2 = (android.widget.ImageView) bindings[28];
        this.ivAccount = (android.widget.ImageView) bindings[26];
        this.ivAuthor = (android.widget.ImageView) bindings[5];
        this.ivAuthor.setTag(null);
        this.ivCitation = (android.widget.ImageView) bindings[35];
        this.ivConcern = (android.widget.ImageView) bindings[29];
        this.ivFeedback = (android.widget.ImageView) bindings[37];
        this.ivHistory = (android.widget.ImageView) bindings[33];
        this.ivLabel = (android.widget.ImageView) bindings[31];
        this.ivName = (android.widget.TextView) bindings[4];
        this.ivName.setTag(null);
        this.ivOrder = (android.widget.ImageView) bindings[24];
        this.ivPortrait = (android.widget.ImageView) bindings[3];
        this.ivPortrait.setTag(null);
        this.ivTidings = (android.widget.ImageView) bindings[1];
        this.ivTidings.setTag(null);
        this.ivUp = (android.widget.ImageView) bindings[39];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlInformation = (android.widget.RelativeLayout) bindings[23];
        this.rlUserInfo = (android.widget.RelativeLayout) bindings[2];
        this.rlUserInfo.setTag(null);
        this.tvNameAccount = (android.widget.TextView) bindings[27];
        this.tvNameCitation = (android.widget.TextView) bindings[36];
        this.tvNameConcern = (android.widget.TextView) bindings[30];
        this.tvNameFeedback = (android.widget.TextView) bindings[38];
        this.tvNameHistory = (android.widget.TextView) bindings[34];
        this.tvNameLabel = (android.widget.TextView) bindings[32];
        this.tvNameOrder = (android.widget.TextView) bindings[25];
        this.tvNameUp = (android.widget.TextView) bindings[40];
        this.tvQuestion = (android.widget.TextView) bindings[8];
        this.tvQuestion.setTag(null);
        this.tvUnLogin = (android.widget.TextView) bindings[22];
        this.viewMessageHint = (android.view.View) bindings[21];
        // Ties this binding object to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback176 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback180 = new android.databinding.generated.callback.OnClickListener(this, 15);
        mCallback177 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback181 = new android.databinding.generated.callback.OnClickListener(this, 16);
        mCallback174 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback175 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback168 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback172 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback169 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback173 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // The order of these constructions does not matter, because each one only stores this
        // object and its source id.
        mCallback166 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback178 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback182 = new android.databinding.generated.callback.OnClickListener(this, 17);
        mCallback170 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback179 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback167 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback171 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Runs last so that every view and callback field is assigned before the first binding
        // pass is requested; it also replaces the all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask executeBindings tests
                // (0x10, 0x11 and 0x19), so all values are recomputed and the listeners are
                // attached.
                mDirtyFlags = 0x10L;
        }
        // Asks the base class for a later binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout; an object of the wrong type for a known id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 29: view, 5: data, 20: position
        if (29 == variableId) {
            setView((com.android.xxbookread.part.home.contract.MinePageContract.View) variable);
        }
        else if (5 == variableId) {
            setData((com.android.xxbookread.bean.MineInformationBean) variable);
        }
        else if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies property 29, but no mask tested in executeBindings contains 0x2,
     * so the requested pass writes nothing for this change alone; the new view takes effect
     * through the click callbacks.
     */
    public void setView(@Nullable com.android.xxbookread.part.home.contract.MinePageContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.home.contract.MinePageContract.View getView() {
        return mView;
    }
    /**
     * updateRegistration(0, ...) moves the change listener on local field 0 to this bean, so its
     * later notifications arrive through onFieldChange with local id 0.
     */
    public void setData(@Nullable com.android.xxbookread.bean.MineInformationBean Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 passes both the 0x11 and the 0x19 masks, so a new bean refreshes every
            // data-driven view, including the check-in label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.MineInformationBean getData() {
        return mData;
    }
    /**
     * Only stored and returned; setting it marks nothing dirty, notifies nothing and triggers no
     * rebind.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered slot, so any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.android.xxbookread.bean.MineInformationBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 15 sets only 0x8, which passes the 0x19 mask but not 0x11, so notifying is_sign
     * alone relabels the check-in button without touching the name, avatar, badges or points text.
     * A whole-object notification (0) sets 0x1 and refreshes all of them.
     */
    private boolean onChangeData(com.android.xxbookread.bean.MineInformationBean Data, int fieldId) {
        // 0: whole object, 15: is_sign
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change affects bindings, so it requests
            // a rebind; any other field id of the bean returns false and is ignored.
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one view and one bean
        // even if a setter replaces them meanwhile.
        com.android.xxbookread.part.home.contract.MinePageContract.View view = mView;
        com.android.xxbookread.bean.MineInformationBean data = mData;
        int dataIsVipVisibility = 0;
        int dataIsVip = 0;
        boolean dataIsSign = false;
        int dataIsAuthorVisibility = 0;
        int dataIsAuthor = 0;
        boolean dataIsAuthorZero = false;
        boolean dataIsVipZero = false;
        java.lang.String dataName = null;
        java.lang.String dataGold = null;
        java.lang.String dataPicture = null;
        java.lang.String javaLangStringDataGold = null;
        java.lang.String stringDataIsSignIdStringAlreadySignInIdStringSignIn = null;

        // The mask 0x19 covers data, is_sign and full rebind; all bean-derived values are computed
        // here, and the tests further down choose which of them are written.
        if ((dirtyFlags & 0x19L) != 0) {



                    // With a null bean all reads are skipped and the defaults stand: is_author and
                    // is_vip stay 0, so both badges become GONE, and name and picture stay null.
                    if (data != null) {
                        // read data.picture
                        dataPicture = data.picture;
                        // read data.name
                        dataName = data.name;
                        // read data.is_author
                        dataIsAuthor = data.is_author;
                        // read data.is_vip
                        dataIsVip = data.is_vip;
                        // read data.gold
                        dataGold = data.gold;
                    }


                    // read data.is_author == 0
                    dataIsAuthorZero = (dataIsAuthor) == (0);
                    // read data.is_vip == 0
                    dataIsVipZero = (dataIsVip) == (0);
                    // read data.gold + "\u79ef\u5206>"
                    javaLangStringDataGold = ((dataGold) + ("积分>"));
            if((dirtyFlags & 0x11L) != 0) {
                if(dataIsAuthorZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(dataIsVipZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read data.is_author == 0 ? View.GONE : View.VISIBLE
                    dataIsAuthorVisibility = dataIsAuthorZero ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read data.is_vip == 0 ? View.GONE : View.VISIBLE
                    dataIsVipVisibility = dataIsVipZero ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Also gated by 0x19. With only 0x8 set, both computing blocks run, but only the button
        // label is written, because the 0x11 test below fails.
        if ((dirtyFlags & 0x19L) != 0) {

                // A null bean leaves is_sign false, which selects the plain sign-in label rather
                // than the already-signed one.
                if (data != null) {
                    // read data.is_sign
                    dataIsSign = data.is_sign;
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(dataIsSign) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.is_sign ? "\u5df2\u7b7e\u5230" : "\u7b7e\u5230"
                stringDataIsSignIdStringAlreadySignInIdStringSignIn = ((dataIsSign) ? ("已签到") : ("签到"));
        }
        // Listeners are attached only when 0x10 is set, which invalidateAll provides. Setting data
        // or view later does not reattach them, and does not need to, since the callbacks look up
        // mView at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.buttonView, mCallback169);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivPortrait, mCallback168);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivTidings, mCallback166);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView10, mCallback172);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView11, mCallback173);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView12, mCallback174);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView13, mCallback175);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView14, mCallback176);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView15, mCallback177);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView16, mCallback178);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView17, mCallback179);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView18, mCallback180);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView19, mCallback181);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView20, mCallback182);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView9, mCallback171);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlUserInfo, mCallback167);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvQuestion, mCallback170);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the label chosen from is_sign; for example, is_sign true gives the
            // already-signed text.
            com.android.xxbookread.widget.view.MultiFunctionButtonView.setButtonText(this.buttonView, stringDataIsSignIdStringAlreadySignInIdStringSignIn);
        }
        // Only 0x10 or 0x1 reach these writes. Example: is_author 0 and is_vip 3 hide ivAuthor and
        // show mboundView6, and gold "120" becomes the points text with its suffix appended.
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivAuthor.setVisibility(dataIsAuthorVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, dataName);
            // The picture string is handed to DataBindingUtils.onAvatarDisplayRound together with
            // ivPortrait, which is also the view wired to source id 3.
            com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivPortrait, dataPicture);
            this.mboundView6.setVisibility(dataIsVipVisibility);
            // tvQuestion shows the points text and, through source id 5, opens onMineIntegralClick
            // when clicked.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, javaLangStringDataGold);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.android.xxbookread.part.home.contract.MinePageContract.View view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Source ids map to handlers as follows: 1 is the message center (ivTidings), 2 and 3 are
        // the personal page (rlUserInfo and ivPortrait), 4 is check-in (buttonView), 5 is points
        // (tvQuestion), 6 is notes (mboundView9), and 7 to 17 are the rows mboundView10 to
        // mboundView20. An id outside 1 to 17 matches no case and does nothing.
        switch(sourceId) {
            case 11: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // Each case tests the local copy for null, so clicks before setView, or after it
                // is given null, are dropped silently.
                if (viewJavaLangObjectNull) {




                    view.onMineAccountClick();
                }
                break;
            }
            case 15: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineCitationClick();
                }
                break;
            }
            case 12: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineConcernClick();
                }
                break;
            }
            case 16: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineFeedbackClick();
                }
                break;
            }
            case 9: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineBookListClick();
                }
                break;
            }
            case 10: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineOrderClick();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMinePersonalClick();
                }
                break;
            }
            case 7: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineReviewClick();
                }
                break;
            }
            // Calls onCheckIn whatever is_sign holds; only the button label reflects whether the
            // user has already signed.
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onCheckIn();
                }
                break;
            }
            case 8: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineTeahouseClick();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineMessageCenterClick();
                }
                break;
            }
            case 13: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineLabelClick();
                }
                break;
            }
            case 17: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineSetUpClick();
                }
                break;
            }
            // Reached from tvQuestion, the view that shows the gold points text.
            case 5: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineIntegralClick();
                }
                break;
            }
            case 14: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineHistoryClick();
                }
                break;
            }
            // Shares onMinePersonalClick with case 3, so the portrait and the whole user info row
            // lead to the same handler.
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMinePersonalClick();
                }
                break;
            }
            case 6: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onMineNoteClick();
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentMinePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for this layout and returns an instance of
        // it, hence the cast.
        return (FragmentMinePageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_mine_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMinePageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root layout parameters come from no container,
        // and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_mine_page, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMinePageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMinePageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a view from another
        // layout, with a RuntimeException that names the tag it found.
        if (!"layout/fragment_mine_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMinePageBinding(bindingComponent, view);
    }
    // dirty flags: 0x1 data, 0x2 view, 0x8 data.is_sign, 0x10 rebind all
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
