/*
 * Contract for producing a view model for a view.
 */
package com.android.xxbookread.widget.mvvm.factory;

import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public interface ViewModelFactory<VM extends BaseViewModel> {

    VM createViewModel();

}
