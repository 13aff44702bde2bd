/*
 * Concrete web-view view model that adds no behavior; its annotation names BaseWebViewModel as the
 * model class paired with it.
 */
package com.android.xxbookread.part.web.viewmodel;

import com.android.xxbookread.part.web.contract.BaseWebViewContract;
import com.android.xxbookread.part.web.model.BaseWebViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(BaseWebViewModel.class)
public class BaseWebViewViewModel extends BaseWebViewContract.ViewModel {
}
