/*
 * Declares the concern-follow view model with no members of its own, naming MineConcernFollowModel
 * in @CreateModel; all of its behaviour is inherited from the contract.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineConcernFollowContract;
import com.android.xxbookread.part.mine.model.MineConcernFollowModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MineConcernFollowModel.class)
public class MineConcernFollowViewModel extends MineConcernFollowContract.ViewModel {
}
