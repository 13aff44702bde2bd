/*
 * Implements the setting-panel binding. mapBindings fills a ten-slot array: the nine id'd views of
 * sViewsWithIds go in slots 1 to 9, and the root LinearLayout goes in slot 0, which also becomes
 * settingParent. A long of dirty bits tracks pending work, 0x1 for a new SettingPop and 0x2 for a
 * full invalidation. setSettingPop and invalidateAll set bits and request a rebind, and
 * executeBindings only clears them.
 */
package com.galronor.readbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.BR;
import com.galronor.readbox.R;

public class ViewReadEpubPopSettingBindingImpl extends ViewReadEpubPopSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array and must match the casts in the private
        // constructor. Slot 6 is cast to SeekBar, and the other slots from 1 to 9 to TextView.
        sViewsWithIds.put(R.id.bg1, 1);
        sViewsWithIds.put(R.id.bg2, 2);
        sViewsWithIds.put(R.id.bg3, 3);
        sViewsWithIds.put(R.id.bg_night, 4);
        sViewsWithIds.put(R.id.bg_white, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.size_default, 7);
        sViewsWithIds.put(R.id.size_minus, 8);
        sViewsWithIds.put(R.id.size_plus, 9);
    }

    public ViewReadEpubPopSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the nine ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewReadEpubPopSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // settingParent takes slot 0, the root, which is why it has no entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Because settingParent is the root, this clears the root's tag before setRootTag stores
        // the binding on it.
        this.settingParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.settingPop is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.settingPop == variableId) {
            setSettingPop((com.galronor.readbox.epub.menu.SettingPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingPop(@Nullable com.galronor.readbox.epub.menu.SettingPop SettingPop) {
        this.mSettingPop = SettingPop;
        synchronized(this) {
            // The OR keeps a pending full invalidation (0x2) alongside the new SettingPop bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingPop);
        // The rebind is requested after observers of settingPop have been notified.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * It starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
