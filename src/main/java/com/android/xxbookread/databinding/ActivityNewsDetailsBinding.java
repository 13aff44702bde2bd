/*
 * Binds the news-details layout to a NewsDetailsContract.View and a NewsDetailsBean: the bean's
 * share_info feeds the toolbar, and a tap on rlButton calls the view's onAddReviews. setView and
 * setData store their variable and set a dirty bit. executeBindings takes and clears those bits,
 * then updates only the widgets whose inputs changed. Every static inflate or bind call ends in
 * the constructor, which maps the tree, creates the single click stub and schedules a full pass.
 */
package com.android.xxbookread.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.NewsDetailsBean;
import com.android.xxbookread.part.news.contract.NewsDetailsContract;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;
import com.android.xxbookread.widget.view.MyToolbarView;

public class ActivityNewsDetailsBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlButton;
    @NonNull
    public final MyToolbarView toolsBar;
    // variables
    @Nullable
    private NewsDetailsContract.View mView;
    @Nullable
    private NewsDetailsBean mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Single stub, source id 1, attached to rlButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    // Constructor
    public ActivityNewsDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[3];
        this.rlButton = (android.widget.RelativeLayout) bindings[2];
        this.rlButton.setTag(null);
        this.toolsBar = (MyToolbarView) bindings[1];
        this.toolsBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        // Flags become 0x4, so the first pass both attaches the stub and sends the current share
        // info (null until data is set) to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 29 goes to setView and ID 5 to setData; any other ID returns false and changes
        // nothing.
        if (29 == variableId) {
            setView((NewsDetailsContract.View) variable);
        }
        else if (5 == variableId) {
            setData((NewsDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable NewsDetailsContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is outside every mask executeBindings tests, so a new view updates no
            // widget; the click stub reads mView when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public NewsDetailsContract.View getView() {
        return mView;
    }

    public void setData(@Nullable NewsDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reads share_info again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public NewsDetailsBean getData() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.news.contract.NewsDetailsContract.View viewJavaLangObjectNull = mView;
        com.android.xxbookread.bean.NewsDetailsBean dataJavaLangObjectNull = mData;
        com.android.xxbookread.bean.ShareInfoBean dataShareInfo = null;
        // Mask 0x6 covers a data change or the initial pass. Example: after setData(bean) the
        // flags are 0x2, so share_info is read and sent to the toolbar, while 0x2 & 0x4 is zero
        // and the stub is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves dataShareInfo null, and that null is what onToolbarShareInfo
                // then receives.
                if (dataJavaLangObjectNull != null) {
                    // read data.share_info
                    dataShareInfo = dataJavaLangObjectNull.share_info;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlButton, mCallback78);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.android.xxbookread.widget.view.MyToolbarView.onToolbarShareInfo(this.toolsBar, dataShareInfo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        NewsDetailsContract.View view = mView;



        // Only one stub exists, so sourceId is not checked; each tap calls onAddReviews when a
        // view is set and is ignored otherwise.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.onAddReviews();
        }
    }

    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_news_details under the given parent through DataBindingUtil,
        // honouring attachToRoot.
        return (ActivityNewsDetailsBinding)android.databinding.DataBindingUtil.<ActivityNewsDetailsBinding>inflate(inflater, R.layout.activity_news_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the result through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_news_details, null, false), bindingComponent);
    }
    /**
     * Binds the view.
     */
    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view.
     */
    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, including one whose tag is null, throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_news_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
