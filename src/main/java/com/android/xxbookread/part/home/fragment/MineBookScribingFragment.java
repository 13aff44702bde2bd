/*
 * Shows a paged list of the user's marked lines. It uses the same MineBookNoteListBean response
 * type as the notes list, but with the view model's line request and its own row layout. Each
 * response is unwrapped into the list by the listener, and tapping a row opens that line's detail
 * screen by id.
 */
package com.android.xxbookread.part.home.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineBookNoteListBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.viewmodel.MineBookScribingViewModel;
import com.android.xxbookread.widget.base.BaseListFragment;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

@CreateViewModel(MineBookScribingViewModel.class)
public class MineBookScribingFragment extends BaseListFragment<MineBookScribingViewModel, MineBookNoteListBean.DataBean> {

    private int index;

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> param, int PAGE_SIZE) {
                // The list's parameter map is passed unchanged to the line-data request.
                return mViewModel.getBookLineData(param);
            }
        };
    }

    @Override
    protected int getItemLayout() {
        return R.layout.fragment_mine_scribing_line_item;
    }

    @Override
    public void initView() {
        super.initView();
        // The arguments bundle must exist because it is dereferenced directly; "index" defaults to
        // 1 when absent.
        index = getArguments().getInt("index",1);
        mBinding.recyclerView.setIsDataObject(true);
        // Registered before firstLoad so the first page is unwrapped too; the list receives only
        // the data field and the page number.
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MineBookNoteListBean>() {
            @Override
            public void onSucceed(MineBookNoteListBean mineBookCreatedBean, int currentPage) {
                mBinding.recyclerView.requestNetObjectSuccess(mineBookCreatedBean.data,currentPage);
            }
        });
        mBinding.recyclerView.firstLoad();
        mBinding.recyclerView.setRootViewBackgroundRes(R.color.white);
    }

    @Override
    public void onItemClick(int position, MineBookNoteListBean.DataBean createdLineBean) {
        // The row's id is the only value passed to the detail screen.
        IntentManager.toMineBookScribingDetailsActivity(mActivity,createdLineBean.id);
    }

}
