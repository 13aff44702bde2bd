/*
 * Gets a book's catalog (menu) for the catalogs fragment from BookManager, keyed by book id.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.CatalogsFragmentContract;
import com.android.xxbookread.widget.manager.BookManager;
import com.zenvovel.common.BookMemuBean;

import io.reactivex.Observable;

public class CatalogsFragmentModel extends CatalogsFragmentContract.Model {
    @Override
    public Observable<BookMemuBean> getBookCatalogs(String bookId) {
        // Uses the same BookManager call as BookDetailModel, so both screens read the same catalog
        // source.
        return BookManager.getInstance().getBookMenu(bookId);
    }
}
