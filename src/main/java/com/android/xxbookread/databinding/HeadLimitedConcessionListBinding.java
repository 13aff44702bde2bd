/*
 * Renders the header of the limited concession list from a LimitedConcessionBean. The bean's type
 * picks the banner background and the title colour. Its timestatus decides whether the countdown
 * row shows and which title string appears. setItemData stores the bean and sets dirty bit 0x1,
 * and invalidateAll sets 0x2. Either bit makes executeBindings recompute all four view values and
 * write them in one block. A null bean reads as type 0 and timestatus 0. The day, hour, minute and
 * second views are only exposed by id and get no values here.
 */
package com.android.xxbookread.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.LimitedConcessionBean;
import com.android.xxbookread.view.MediumBoldTextView;

public class HeadLimitedConcessionListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four countdown views have no binding expression and are found by id, so they keep
        // their tags and land in slots 4 to 7.
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.tv_hour, 5);
        sViewsWithIds.put(R.id.tv_minute, 6);
        sViewsWithIds.put(R.id.tv_second, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final MediumBoldTextView tvDay;
    @NonNull
    public final MediumBoldTextView tvHour;
    @NonNull
    public final MediumBoldTextView tvMinute;
    @NonNull
    public final MediumBoldTextView tvSecond;
    @NonNull
    public final MediumBoldTextView tvTitle;
    // variables
    @Nullable
    private LimitedConcessionBean mItemData;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HeadLimitedConcessionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // No setTag(null) here, because these views were matched by id rather than by a layout
        // tag.
        this.tvDay = (MediumBoldTextView) bindings[4];
        this.tvHour = (MediumBoldTextView) bindings[5];
        this.tvMinute = (MediumBoldTextView) bindings[6];
        this.tvSecond = (MediumBoldTextView) bindings[7];
        this.tvTitle = (MediumBoldTextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which makes the next pass recompute every value whether or not a
                // bean was ever set.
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
        // 16 is the variable id of itemData
        if (16 == variableId) {
            setItemData((LimitedConcessionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable LimitedConcessionBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Either 0x1 or 0x2 triggers the full recompute in executeBindings, so a new bean
            // always refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LimitedConcessionBean getItemData() {
        return mItemData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItemData call arriving mid-pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LimitedConcessionBean ItemData = mItemData;
        Drawable bannerBackground = null;
        int countdownVisibility = 0;
        int titleColor = 0;
        int itemDataTimestatus = 0;
        boolean itemDataTimestatusZero = false;
        String timeStartOrActivityEnd = null;
        String titleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int itemDataType = 0;
            // With a null bean both values stay 0, giving the concession_time_end title, the
            // discount banner, green_6e and a visible countdown.
            if (ItemData != null) {
                // read ItemData.timestatus
                itemDataTimestatus = ItemData.timestatus;
                // read ItemData.type
                itemDataType = ItemData.type;
            }
            boolean itemDataTimestatusNotNegativeOne = itemDataTimestatus != -1;
            itemDataTimestatusZero = itemDataTimestatus == 0;
            boolean itemDataTypeOne = itemDataType == 1;
            // Bits 0x4 to 0x800 only record which branch each condition took; of these only 0x40
            // (timestatus not zero) is tested again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataTimestatusNotNegativeOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataTimestatusZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        // mDirtyFlags only ever holds 0x1 or 0x2, so 0x40 can be set only here,
                        // when timestatus is anything but 0.
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // For example, type 1 selects green_7b and ic_limited_banner, while type 2 or 0
                // selects green_6e and ic_discount_banner.
                if(itemDataTypeOne) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x400L;
                }
            }
            // read (ItemData.timestatus) != (-1) ? View.VISIBLE : View.GONE
            countdownVisibility = itemDataTimestatusNotNegativeOne ? View.VISIBLE : View.GONE;
            // read (ItemData.type) == (1) ? green_7b : green_6e
            titleColor = getColorFromResource(tvTitle, itemDataTypeOne ? R.color.green_7b : R.color.green_6e);
            // read (ItemData.type) == (1) ? ic_limited_banner : ic_discount_banner
            bannerBackground = getDrawableFromResource(mboundView1, itemDataTypeOne ? R.drawable.ic_limited_banner : R.drawable.ic_discount_banner);
        }
        // Runs only for a non-zero timestatus, so the start/end string is looked up only when the
        // title will actually use it.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean itemDataTimestatusOne = itemDataTimestatus == 1;
            if((dirtyFlags & 0x40L) != 0) {
                // For example, timestatus 1 gives concession_time_start, while -1, 2 or any other
                // non-zero value gives concession_activity_end.
                if(itemDataTimestatusOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (ItemData.timestatus) == (1) ? concession_time_start : concession_activity_end
            Resources tvTitleResources = tvTitle.getResources();
            timeStartOrActivityEnd = tvTitleResources.getString(itemDataTimestatusOne ? R.string.concession_time_start : R.string.concession_activity_end);
        }
        // Traced: timestatus 0 gives concession_time_end with the countdown visible; 1 gives
        // concession_time_start, visible; -1 gives concession_activity_end with the countdown
        // GONE; 2 gives concession_activity_end, visible.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (ItemData.timestatus) == (0) ? concession_time_end : (ItemData.timestatus) == (1) ? concession_time_start : concession_activity_end
            titleText = itemDataTimestatusZero ? tvTitle.getResources().getString(R.string.concession_time_end) : timeStartOrActivityEnd;
        }
        // All four view updates happen together, so background, countdown visibility, title text
        // and colour always reflect the same bean snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, bannerBackground);
                // mboundView3 is hidden with GONE only when timestatus is -1, and is visible for
                // every other value.
                this.mboundView3.setVisibility(countdownVisibility);
            TextViewBindingAdapter.setText(this.tvTitle,  titleText);
                this.tvTitle.setTextColor(titleColor);
        }
    }
    @NonNull
    public static HeadLimitedConcessionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLimitedConcessionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeadLimitedConcessionListBinding)DataBindingUtil.<HeadLimitedConcessionListBinding>inflate(inflater, R.layout.head_limited_concession_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadLimitedConcessionListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLimitedConcessionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.head_limited_concession_list, null, false), bindingComponent);
    }
    @NonNull
    public static HeadLimitedConcessionListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLimitedConcessionListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/head_limited_concession_list_0"; any other view
        // throws a RuntimeException naming the tag found.
        if (!"layout/head_limited_concession_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new HeadLimitedConcessionListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
