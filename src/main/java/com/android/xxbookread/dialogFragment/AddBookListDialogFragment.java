/*
 * Shows the user's book lists in a refreshable list inside a dialog, and adds one resource (given
 * by the "id" and "resource_type" arguments) to the list the user ticks. initView reads the
 * arguments, attaches a single-choice check handler to every row and starts the first load through
 * requestNetData, which sets the network source and result listener on the recycler view. Ticking
 * a row stores its id in book_list_id and enables the next-step button. onComplete posts that id
 * with the resource to the server and dismisses on success. An EventBus subscription, registered
 * in initView and unregistered in onDestroy, reloads the lists whenever an AddBookListEvent
 * arrives.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AddBookListDialogBean;
import com.android.xxbookread.databinding.DialogFragmentAddBookListBinding;
import com.android.xxbookread.databinding.ItemDialogFragmentAddBookBinding;
import com.android.xxbookread.event.AddBookListEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.pagemanage.PageManager;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加到书单
 */

public class AddBookListDialogFragment extends BaseDialogFragment<DialogFragmentAddBookListBinding> implements BaseBindingItemPresenter {

    /**
     * Kept from initView for the login check and navigation in onNewBookList.
     */
    private Context mContext;
    private SingleTypeBindingAdapter adapter;
    private PageManager mPageManage;
    private int resource_type;//资源类型
    private long id;

    /**
     * Replaced by each successful non-empty load, so the check handler clears the flags on the
     * rows currently shown; an empty load leaves the previous value in place.
     */
    private AddBookListDialogBean dataAddBook=new AddBookListDialogBean();
    /**
     * Id of the ticked book list that onComplete sends; stays 0 until a row is ticked and keeps
     * its value across reloads.
     */
    private long book_list_id;
    /**
     * The bean last ticked, kept so its flag can still be cleared after a reload has replaced
     * dataAddBook with new objects.
     */
    private AddBookListDialogBean.DataBean checkedBean;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_add_book_list;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        mBinding.setView(this);
        mContext = context;
        // Missing Bundle keys read as 0, and getArguments() must be non-null when the view is
        // built.
        id = getArguments().getLong("id");
        resource_type = getArguments().getInt("resource_type");
        mBinding.recyclerView.setRefreshLoaderMore(true,true);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        this.adapter=new SingleTypeBindingAdapter(getContext(),null,R.layout.item_dialog_fragment_add_book);
        adapter.setItemPresenter(this);
        // Runs for each bound row and attaches a click handler that captures that row's bean.
        adapter.setItemDecorator(new BaseDataBindingDecorator<AddBookListDialogBean.DataBean, ItemDialogFragmentAddBookBinding>() {
            @Override
            public void decorator(ItemDialogFragmentAddBookBinding binding, int position, int type, final AddBookListDialogBean.DataBean dataBean) {
                binding.ivCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row that is already ticked does nothing, so a second tap
                        // cannot clear the selection and the button stays enabled.
                        if (dataBean.isCheck){
                            return;
                        }
                        // Single choice: every row in the current data is unticked before the new
                        // one is set, so ticking row 2 while row 0 is ticked leaves only row 2
                        // true.
                        for (int i = 0; i < dataAddBook.data.size(); i++) {
                            dataAddBook.data.get(i).isCheck=false;
                        }
                        if (checkedBean != null) {
                            checkedBean.isCheck=false;
                        }
                        checkedBean=dataBean;
                        dataBean.isCheck=true;
                        book_list_id= dataBean.id;
                        // Rebinds the rows so the check icons show the new flags.
                        adapter.refresh();
                        setNextStepBackground(true);
                    }
                });
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        requestNetData();
        EventBus.getDefault().register(this);
    }
    private Runnable getRetryRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                requestNetData();
            }
        };
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Each call replaces the net config and load listener and then restarts from the first page
     * with firstLoad; it also runs on every AddBookListEvent.
     */
    public void requestNetData() {
        mBinding. recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parameters, int loadType) {
                return RetrofitJsonManager.getInstance().getApiService().getBookList(parameters);
            }
        });
        //返回的data数据是Object类型,并不是jsonArray用setIsDataObject(true)
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setIsShowPageManager(false);
        //设置RefreshRecyclerLoadStatusListener
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<AddBookListDialogBean>() {
            @Override
            public void onSucceed(AddBookListDialogBean data, int loadType){
                // A null body or an empty data array goes to the empty state instead of the
                // adapter.
                if (data != null && data.data.size() != 0) {
                    dataAddBook=data;
                    mBinding.recyclerView.requestNetSuccess(data.data);
                } else {
                    mBinding.recyclerView.requestNetEmpty();
                }
            }

            @Override
            public void onError(String errMsg, int errCode, int loadType) {
                super.onError(errMsg, errCode, loadType);
            }
        });

        mBinding.recyclerView.firstLoad();
    }

    public void directoryClose() {
            dismiss();
    }
    /**
     * Opens the new book list screen only when isLoginToLogin returns true.
     */
    public void onNewBookList() {
        if (AccountManager.getInstance().isLoginToLogin(mContext)) {
            //到添加书单页面
            IntentManager.toNewBookListActivity(mContext,null);
        }
    }

    /**
     * Sends book_list_id, with model_type taken from resource_type and model_id from id; on
     * success it shows a toast and closes the dialog.
     */
    public void onComplete() {
        Map<String, Object> map = new HashMap<>();
        map.put("book_list_id",book_list_id);//	书单id
        map.put("model_type",resource_type);
        map.put("model_id",id);
        RetrofitJsonManager.getInstance().getApiService()
                .completeAddBook(map)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<Object>(true,null) {
                    @Override
                    public void _onNext(Object data) {
                        ToastUtils.showShort("添加成功");
                        directoryClose();
                    }
                });
    }

    @Override
    public void onItemClick(int position, Object item) {

    }
    /**
     * The enabled state and background drawable change together; here only the check handler calls
     * this, always with true.
     */
    public void setNextStepBackground(boolean checked) {
        mBinding.tvNextStep.setEnabled(checked);
        if (checked) {
            mBinding.tvNextStep.setBackgroundResource(R.drawable.shape_orange_fd_20dp);
        } else {
            mBinding.tvNextStep.setBackgroundResource(R.drawable.shape_gray_8f8f_20dp);
        }
    }
    /**
     * Delivered on the main thread because requestNetData changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBookListEvent(AddBookListEvent event) {
        requestNetData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }
}
