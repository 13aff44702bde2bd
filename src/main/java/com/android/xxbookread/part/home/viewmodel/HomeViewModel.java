/*
 * Adds nothing of its own; it only links HomeContract's view-model to HomeModel through the
 * CreateModel annotation.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.HomeContract;
import com.android.xxbookread.part.home.model.HomeModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(HomeModel.class)
public class HomeViewModel extends HomeContract.ViewModel{
}
