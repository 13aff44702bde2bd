/*
 * Declares the book detail MVVM contract. The View handles the page's user actions and, as a
 * BasePageManageView of BookDetailBean, receives the loaded detail. Five of the six ViewModel
 * methods are void and pair with Model methods that return Observables, so their results come back
 * through View callbacks such as returnBuyBookSussess and returnAddAndDeleteBookShelf.
 * getBookCatalogs is the exception and returns its Observable straight to the caller.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.zenvovel.common.BookDetailBean;
import com.zenvovel.common.BookMemuBean;

import io.reactivex.Observable;

import java.util.Map;

public class BookDetailContract {

    public interface View extends BasePageManageView<BookDetailBean> {

        void onAddBookList();   //添加到书单

        void onAddBookWish();   //添加到想读

        void onShare(); //分享

        void onBuyBookOrder();  //直接购买

        void onAudition();

        void onReadBook();  //开始阅读

        /**
         * Handles both direct and catalog purchases, since both Model order calls emit a
         * PlaceOrderBean.
         */
        void returnBuyBookSussess(int page, PlaceOrderBean placeOrderBean);//下单成功回调

        void onTryReadBook();   //试读

        /**
         * One callback serves both adding and deleting, so the Object alone does not say which
         * shelf change succeeded.
         */
        void returnAddAndDeleteBookShelf(Object obj);   //加入和删除书架成功回调
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<BookDetailBean> getBookDetails(String params);

        abstract public Observable<PlaceOrderBean> onBuyBookOrder(Map<String, Object> params);  //直接购买

        /**
         * Has the same signature as onBuyBookOrder; only the request it makes can tell the two
         * apart.
         */
        abstract public Observable<PlaceOrderBean> onBuyBookCatalogOrder(Map<String, Object> params);   //目录购买

        abstract public Observable<BookMemuBean> getBookCatalogs(String params);

        public abstract Observable<Object> addBookShelf(Map<String, Object> params);    //加入书架

        public abstract Observable<Object> deleteBookShelf(Map<String, Object> params); //删除书架

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {

        /**
         * Void, so the loaded BookDetailBean has to reach the View through its BasePageManageView
         * side.
         */
        abstract public void getBookDetails(String bookId);

        abstract public void onBuyBookOrder(Map<String, Object> params);

        abstract public void onBuyBookCatalogOrder(Map<String, Object> params);

        /**
         * Returns the catalog Observable directly, so the caller subscribes and handles errors
         * itself.
         */
        abstract public Observable<BookMemuBean> getBookCatalogs(String bookId);

        public abstract void addBookShelf(Map<String, Object> params);  //加入书架

        public abstract void deleteBookShelf(Map<String, Object> params);   //删除书架

    }

}
