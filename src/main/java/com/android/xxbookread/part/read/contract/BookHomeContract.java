/*
 * Declares the book home MVVM contract. The View reacts to section taps, billboard picks and
 * refreshes. Home details follow a push style: the ViewModel's void getBookHomeDetails loads them,
 * and they reach the View as a BasePageManageView of BookHomeBean or through refreshData. Book
 * lists follow a pull style: getBookList returns an untyped Observable for the caller.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.bean.BookHomeBean;
import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class BookHomeContract {
    public interface View extends BasePageManageView<BookHomeBean> {
        void onRecommend(); //今日推荐

        void onLike(); //猜你喜欢

        void onTop(); //人气榜

        void onCategory(); //分类

        /**
         * Separate from the page-manage delivery, so a refresh can update the page with a new
         * BookHomeBean.
         */
        void refreshData(BookHomeBean bookHomeBean); //刷新

        void onBillboardList(int position);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<BookHomeBean> getBookHomeDetails();

        public abstract Observable getBookList(Map<String, Object> params);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {

        /**
         * The Model's getBookHomeDetails has no isClearCache parameter, so any handling of that
         * flag lives in the ViewModel implementation.
         */
        public abstract void getBookHomeDetails(boolean isClearCache);

        public abstract Observable getBookList(Map<String, Object> params);
    }
}
