/*
 * Declares no members; it only ties HomeRecyclerPageFragmentContract's view-model to
 * HomeRecyclerPageFragmentModel through the CreateModel annotation.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.HomeRecyclerPageFragmentContract;
import com.android.xxbookread.part.home.model.HomeRecyclerPageFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(HomeRecyclerPageFragmentModel.class)
public class HomeRecyclerPageFragmentViewModel extends HomeRecyclerPageFragmentContract.ViewModel{
}
