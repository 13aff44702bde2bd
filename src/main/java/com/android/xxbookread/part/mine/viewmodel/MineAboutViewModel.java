package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineAboutContract;
import com.android.xxbookread.part.mine.model.MineAboutModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

/**
 * 关于
 **/
@CreateModel(MineAboutModel.class)
public class MineAboutViewModel extends MineAboutContract.ViewModel {
}
