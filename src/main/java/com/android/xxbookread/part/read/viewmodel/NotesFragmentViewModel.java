/*
 * View model for the notes fragment, with NotesFragmentModel named as its model by @CreateModel
 * and getListData taking a lastTime string.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.NotesFragmentContract;
import com.android.xxbookread.part.read.model.NotesFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

@CreateModel(NotesFragmentModel.class)
public class NotesFragmentViewModel extends NotesFragmentContract.ViewModel{

    @Override
    public Observable getListData(String lastTime) {
        return null;
    }

}
