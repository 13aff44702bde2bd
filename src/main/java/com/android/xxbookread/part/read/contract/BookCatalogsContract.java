/*
 * Defines the catalog MVVM contract around BookMemuBean.CatalogList entries. The View takes
 * per-entry actions such as open, trial read, buy and download. The ViewModel's void
 * onBuyBookCatalogOrder places an order, and the Model's method of the same name returns an
 * Observable of PlaceOrderBean. Because the ViewModel returns nothing, the View declares
 * returnBuyBookSussess to take the order result together with its catalog entry.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.zenvovel.common.BookMemuBean;

import io.reactivex.Observable;

import java.util.Map;

public class BookCatalogsContract {
    public interface View extends BaseMVVMView {

        void onBuyCatalog(BookMemuBean.CatalogList catalogList);

        void onCatalogsOpenBook(int position, BookMemuBean.CatalogList catalogList);

        void onOpenBook(int position, BookMemuBean.CatalogList catalogList);

        /**
         * Pairs the order result with the entry it was placed for, since the void ViewModel call
         * hands back neither.
         */
        void returnBuyBookSussess(int page, PlaceOrderBean placeOrderBean, BookMemuBean.CatalogList catalogList);

        void downloadBook(BookMemuBean.CatalogList catalogList);

        void buyBook(BookMemuBean.CatalogList catalogList);

        void onOpenTryBook(int position, BookMemuBean.CatalogList catalogList);//试读章节
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {


        /**
         * Receives the entry alongside the request map, while the Model's call receives only the
         * map.
         */
        abstract public void onBuyBookCatalogOrder(Map<String, Object> params, BookMemuBean.CatalogList catalogList);

    }

    public static abstract class Model extends BaseModel {

        abstract public Observable<PlaceOrderBean> onBuyBookCatalogOrder(Map<String, Object> paga);


    }
}
