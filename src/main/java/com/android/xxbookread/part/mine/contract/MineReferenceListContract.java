/*
 * Declares a View with two click handlers and two result callbacks, an abstract ViewModel typed on
 * that View, its binding and the Model, and an abstract Model with three requests. Each request
 * has a same-named, same-parameter counterpart on both classes, and only quotesShare's result type
 * matches a View callback.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.RefernceShareInfo;
import com.android.xxbookread.databinding.ActivityMineReferenceListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MineReferenceListContract {

  public interface View extends BaseMVVMView {
    void onCheckBoxAllElection();
    void onNextStep();

    void returnQuotesShare(RefernceShareInfo data);
    void returnRemoveReferenceData();
  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMineReferenceListBinding, Model> {

    public abstract void quotesShare(String token);
    /**
     * Unlike the other two ViewModel methods, this one returns a raw Observable rather than void,
     * so its caller receives the list stream directly.
     */
    public abstract Observable getListData(Map<String, Object> params);
    /**
     * Takes the list position together with the quote id, and the Model method takes the same
     * pair.
     */
    public abstract void removeReference(long quoteId, int position);

  }

  public abstract static class Model extends BaseModel {

    public abstract Observable<RefernceShareInfo> quotesShare(String token);
    public abstract Observable getListData(Map<String, Object> params);
    public abstract Observable<Object> removeReference(long quoteId, int position);

  }

}
