/*
 * Declares the change-password view model with no members of its own, naming
 * MineChangePasswordModel in @CreateModel; all of its behaviour is inherited.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineChangePasswordContract;
import com.android.xxbookread.part.mine.model.MineChangePasswordModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MineChangePasswordModel.class)
public class MineChangePasswordViewModel extends MineChangePasswordContract.ViewModel {


}
