/*
 * Declares the concern view model with no members of its own, naming MineConcernModel in
 * @CreateModel; all of its behaviour is inherited.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineConcernContract;
import com.android.xxbookread.part.mine.model.MineConcernModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MineConcernModel.class)
public class MineConcernViewModel extends MineConcernContract.ViewModel {


}
