/*
 * Binds the EPUB reader's top function bar to an EpubReadViewModel, so that three observable
 * booleans on the view model select or deselect the bookshelf, bookmark and collect image views.
 * Setting the view model, or a change in a registered ObservableBoolean, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and re-reads only the
 * values whose bits are set. The bit meanings are in the flag mapping at the end of the class.
 */
package com.galronor.readbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galronor.readbox.BR;
import com.galronor.readbox.R;

public class ViewReadEpubTopFunctionBindingImpl extends ViewReadEpubTopFunctionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get slots 4 to 7. The constructor reads slots 0
        // to 3 as the root layout and the three bound image views, giving 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productDetail, 4);
        sViewsWithIds.put(R.id.make_comment, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.changewindow, 7);
    }

    public ViewReadEpubTopFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewReadEpubTopFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can track, matching local ids 0 to 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing the tags drops the markers used to find these views during mapping, now that
        // they are held in fields.
        this.bookmark.setTag(null);
        this.bookshelf.setTag(null);
        this.collect.setTag(null);
        this.functionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is needed: every mask tested in executeBindings includes it,
                // so all values are re-read on the next pass.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, so the caller knows the variable does not
        // belong to this binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.galronor.readbox.epub.EpubReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galronor.readbox.epub.EpubReadViewModel ViewModel) {
        // Flag 3 (0x8) is also in all three masks, so a new view model refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is isBookshelf, 1 is hasBookMark
        // and 2 is isCollect.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBookshelf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasBookMark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCollect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBookshelf(androidx.databinding.ObservableBoolean ViewModelIsBookshelf, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty and returns true, so
        // that a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBookMark(androidx.databinding.ObservableBoolean ViewModelHasBookMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollect(androidx.databinding.ObservableBoolean ViewModelIsCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsBookshelf = null;
        androidx.databinding.ObservableBoolean viewModelHasBookMark = null;
        androidx.databinding.ObservableBoolean viewModelIsCollect = null;
        boolean viewModelIsBookshelfGet = false;
        boolean viewModelHasBookMarkGet = false;
        boolean viewModelIsCollectGet = false;
        com.galronor.readbox.epub.EpubReadViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is flags 0, 3 and 4. A bookmark-only change (0x2) skips this block and leaves
            // the bookshelf view alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBookshelf
                        viewModelIsBookshelf = viewModel.getIsBookshelf();
                    }
                    // Moves the listener for local id 0 to the current observable. With a null
                    // view model the value stays false.
                    updateRegistration(0, viewModelIsBookshelf);

                    if (viewModelIsBookshelf != null) {
                        // read viewModel.isBookshelf.get()
                        viewModelIsBookshelfGet = viewModelIsBookshelf.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasBookMark
                        viewModelHasBookMark = viewModel.getHasBookMark();
                    }
                    updateRegistration(1, viewModelHasBookMark);

                    if (viewModelHasBookMark != null) {
                        // read viewModel.hasBookMark.get()
                        viewModelHasBookMarkGet = viewModelHasBookMark.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCollect
                        viewModelIsCollect = viewModel.getIsCollect();
                    }
                    updateRegistration(2, viewModelIsCollect);

                    if (viewModelIsCollect != null) {
                        // read viewModel.isCollect.get()
                        viewModelIsCollectGet = viewModelIsCollect.get();
                    }
            }
        }
        // Each view is updated under the same mask used to read its value, so a null view model
        // leaves all three views unselected.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galronor.readbox.BindingAdapterConfig.setViewSelected(this.bookmark, viewModelHasBookMarkGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.galronor.readbox.BindingAdapterConfig.setViewSelected(this.bookshelf, viewModelIsBookshelfGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galronor.readbox.BindingAdapterConfig.setViewSelected(this.collect, viewModelIsCollectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBookshelf
        flag 1 (0x2L): viewModel.hasBookMark
        flag 2 (0x4L): viewModel.isCollect
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
