/*
 * Lists the book lists the user created, with opening and deleting. Loading goes through the base
 * list fragment with an object response whose data field is the page of rows. Deleting asks for
 * confirmation in a dialog, calls the view model, and reloads the list once the result returns.
 */
package com.android.xxbookread.part.home.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AddBookListDialogBean;
import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.contract.MineBookCreatedContract;
import com.android.xxbookread.part.home.viewmodel.MineBookCreatedViewModel;
import com.android.xxbookread.widget.base.BaseListFragment;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <p>类的描述:自己创建的读单</p>
 */

@CreateViewModel(MineBookCreatedViewModel.class)
public class MineBookCreatedFragment extends BaseListFragment<MineBookCreatedViewModel, AddBookListDialogBean.DataBean> implements MineBookCreatedContract.View {

    private int index;

    @Override
    protected int getItemLayout() {
        return R.layout.fragment_mine_book_created;
    }

    @Override
    public void onItemClick(int position, AddBookListDialogBean.DataBean itemData) {
        IntentManager.toBookCreatedDetailsActivity(mActivity, itemData.id);
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> param, int index) {
                // The request depends only on the params the list view builds; the index argument
                // is not passed on.
                return mViewModel.getBookList(param);
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to 1 when the arguments carry no index.
        index = getArguments().getInt("index", 1);
        // The response is an object, so the listener passes its data field on as the rows.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<AddBookListDialogBean>() {
            @Override
            public void onSucceed(AddBookListDialogBean data, int status) {
                mBinding.recyclerView.requestNetObjectSuccess(data.data, status);
            }
        });
        // The load listener must be set before firstLoad, or the first response would not be
        // unwrapped.
        mBinding.recyclerView.firstLoad();
        mBinding.recyclerView.setRootViewBackgroundRes(R.color.white);
    }

    @Override
    public void deleteMineCreated(int position, final AddBookListDialogBean.DataBean dataBean) {
        FragmentManager.getMessageDialogDeleteBookList(new MessageDlialogListener() {
            @Override
            public void onRightClick() {//确认删除
                // Deletes only after the user confirms; the left button closes the dialog and does
                // nothing else.
                mViewModel.deleteMineCreated(dataBean.id);
            }

            @Override
            public void onLeftClick() {

            }
        }).show(mActivity.getSupportFragmentManager());
    }

    @Override
    public void returnDeleteMineCreated(BaseRequestData<Object> data) {
        ToastUtils.showShort(data.msg);
        // Reloads the list from the server so the deleted entry disappears.
        mBinding.recyclerView.refresh();
    }
}
