/*
 * View model for the reading screen, with ReadModel named as its model by @CreateModel;
 * getReadShow takes a book name, chapter id and chapter name.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.ReadContract;
import com.android.xxbookread.part.read.model.ReadModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

@CreateModel(ReadModel.class)
public class ReadViewModel extends ReadContract.ViewModel {
    @Override
    public Observable getReadShow(String bookName, String chapterID, String chapterName) {
        return null;
    }
}
