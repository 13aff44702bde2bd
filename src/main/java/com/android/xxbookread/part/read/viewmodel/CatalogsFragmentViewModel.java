/*
 * Fetches a book's catalog for the catalog fragment by forwarding the book id to the model and
 * returning its typed Observable of BookMemuBean without subscribing.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.part.read.contract.CatalogsFragmentContract;
import com.android.xxbookread.part.read.model.CatalogsFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.zenvovel.common.BookMemuBean;

import io.reactivex.Observable;

@CreateModel(CatalogsFragmentModel.class)
public class CatalogsFragmentViewModel extends CatalogsFragmentContract.ViewModel{

    @Override
    public Observable<BookMemuBean> getBookCatalogs(String bookId) {
        return mModel.getBookCatalogs(bookId);
    }
}
