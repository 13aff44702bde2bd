package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.ReadingListContract;
import com.android.xxbookread.part.read.model.ReadingListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

/**
 * 阅读榜
 */

@CreateModel(ReadingListModel.class)
public class ReadingListViewModel extends ReadingListContract.ViewModel {

}
