/*
 * Hosts the reading screen. Its one wired action is a click on tvClick, which asks the BookManager
 * singleton for book evaluations and logs each step of that request. The callback is a
 * CommonObserver whose overrides each call the parent method first and then write a log line
 * tagged "readerlog", so any handling the base observer does still runs. The ReadContract view
 * methods getReadShow and onReadShow have empty bodies, so calls from the view model have no
 * effect here.
 */
package com.android.xxbookread.part.read.activity;

import android.util.Log;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityReadBinding;
import com.android.xxbookread.part.read.contract.ReadContract;
import com.android.xxbookread.part.read.viewmodel.ReadViewModel;
import com.android.xxbookread.widget.manager.BookManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.zenvovel.common.BookEvaluationBean;
import com.zenvovel.common.BookMemuBean;
import com.zenvovel.common.FBReaderHelper;

import io.reactivex.disposables.Disposable;

import java.util.List;

@CreateViewModel(ReadViewModel.class)
public class ReadActivity extends BaseMVVMActivity<ReadViewModel, ActivityReadBinding> implements ReadContract.View {

    private BookMemuBean customBookMemuBean;
    private FBReaderHelper fbReaderHelper;


    @Override
    public void initView() {
        super.initView();
        mBinding.tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("readerlog", " +++++++++++++  read story --- ");

                // The literal arguments 1 and 0 are passed to BookManager unchanged, and the
                // result list arrives in onNext.
                BookManager.getInstance().getBookEvaluation(1, 0, new CommonObserver<List<BookEvaluationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Calling super first keeps the base observer's handling of the Disposable
                        // before logging.
                        super.onSubscribe(d);

                        Log.e("readerlog", " +++++++++++++++++ onSubscribe = ");
                    }

                    @Override
                    public void onNext(List<BookEvaluationBean> bookEvaluationBeans) {
                        super.onNext(bookEvaluationBeans);

                        // Logs only how many evaluations came back, not their contents.
                        Log.e("readerlog", " +++++++++++++++++ onNext = " + bookEvaluationBeans.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class gets the error first; this override only adds a log line.
                        super.onError(e);
                        Log.e("readerlog", " +++++++++++++++++ onError = ");

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Log.e("readerlog", " +++++++++++++++++ onComplete = ");
                    }
                });
            }
        });
    }

    @Override
    public void getReadShow() {


    }

    @Override
    public void onReadShow(Object entity) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }
}
