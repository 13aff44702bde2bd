/*
 * Declares the order view model with no members of its own, naming MineOrderModel in @CreateModel.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineOrderContract;
import com.android.xxbookread.part.mine.model.MineOrderModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MineOrderModel.class)
public class MineOrderViewModel extends MineOrderContract.ViewModel {

}
