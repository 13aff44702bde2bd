/*
 * Declares the concern-fans view model with no members of its own, naming MineConcernFansModel in
 * @CreateModel; all of its behaviour is inherited.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineConcernFansContract;
import com.android.xxbookread.part.mine.model.MineConcernFansModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MineConcernFansModel.class)
public class MineConcernFansViewModel extends MineConcernFansContract.ViewModel {

}
