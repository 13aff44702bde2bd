/*
 * Declares the push-message view model with no members of its own, naming MinePushMessageModel in
 * @CreateModel; all of its behaviour is inherited.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MinePushMessageContract;
import com.android.xxbookread.part.mine.model.MinePushMessageModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MinePushMessageModel.class)
public class MinePushMessageViewModel extends MinePushMessageContract.ViewModel {


}
