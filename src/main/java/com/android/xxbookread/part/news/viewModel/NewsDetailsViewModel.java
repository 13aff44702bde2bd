/*
 * Loads one news item and its reviews, both through mModel. getNewsDetails moves the view from
 * loading to content or error, and getRefreshRecyclerNetConfig gives a refreshable list a request
 * factory that tags each reviews request with the item id.
 */
package com.android.xxbookread.part.news.viewModel;

import com.android.xxbookread.bean.NewsDetailsBean;
import com.android.xxbookread.part.news.contract.NewsDetailsContract;
import com.android.xxbookread.part.news.model.NewsDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(NewsDetailsModel.class)
public class NewsDetailsViewModel extends NewsDetailsContract.ViewModel {
  @Override
  public void getNewsDetails(long id) {
    mView.showLoading("");
    mModel.getNewsDetails(id).subscribe(new ProgressObserver<NewsDetailsBean>(false, this) {
      @Override
      public void _onNext(NewsDetailsBean bean) {
        mView.showContent(bean);
      }

      @Override
      public void _onError(String message, int code) {
        // The base error handling runs first, then the view switches to its error state with the
        // same message and code.
        super._onError(message, code);
        mView.showError(message,code);
      }
    });
  }

  @Override
  public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(long id) {
    return new RefreshRecyclerNetConfig() {
      @Override
      public Observable getNetObservable(Map<String, Object> params, int page) {
        // The params map comes from the refreshing list; this adds the news item id to it on every
        // request before it goes to the model.
        params.put("content_id", id);
        return mModel.getReviewsList(params);
      }
    };
  }
}
