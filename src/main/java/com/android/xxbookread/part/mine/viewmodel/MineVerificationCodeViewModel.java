/*
 * Declares the verification-code view model with no members of its own, naming
 * MineVerificationCodeModel in @CreateModel; all of its behaviour is inherited.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineVerificationCodeContract;
import com.android.xxbookread.part.mine.model.MineVerificationCodeModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(MineVerificationCodeModel.class)
public class MineVerificationCodeViewModel extends MineVerificationCodeContract.ViewModel {


}
