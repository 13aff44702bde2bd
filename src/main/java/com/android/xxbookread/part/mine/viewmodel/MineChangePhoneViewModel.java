/*
 * Declares the change-phone view model with no members of its own, naming MineChangePhoneModel in
 * @CreateModel; all of its behaviour is inherited.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineChangePhoneContract;
import com.android.xxbookread.part.mine.model.MineChangePhoneModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MineChangePhoneModel.class)
public class MineChangePhoneViewModel extends MineChangePhoneContract.ViewModel {

}
