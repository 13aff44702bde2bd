/*
 * Declares the setup view model with no members of its own, naming MineSetupModel in @CreateModel.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineSetupContract;
import com.android.xxbookread.part.mine.model.MineSetupModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MineSetupModel.class)
public class MineSetupViewModel extends MineSetupContract.ViewModel {

}
