/*
 * Declares no members of its own; it only ties BookPageContract's view-model to BookPageModel
 * through the CreateModel annotation.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.BookPageContract;
import com.android.xxbookread.part.home.model.BookPageModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(BookPageModel.class)
public class BookPageViewModel extends BookPageContract.ViewModel{
}
