/*
 * Shows the user's notes as a paged list. The config sends the list's parameter map to the view
 * model's note request, and the listener unwraps each MineBookNoteListBean into the list rows.
 * Tapping a row opens that note's detail screen by id.
 */
package com.android.xxbookread.part.home.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineBookNoteListBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.viewmodel.MineBookNoteFragmentViewModel;
import com.android.xxbookread.widget.base.BaseListFragment;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

@CreateViewModel(MineBookNoteFragmentViewModel.class)
public class MineBookNoteFragment extends BaseListFragment<MineBookNoteFragmentViewModel, MineBookNoteListBean.DataBean> {

    private int index;

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> param, int PAGE_SIZE) {
                // The list's parameter map goes to the note request as it is; no extra keys are
                // added here.
                return mViewModel.getBookNoteData(param);
            }
        };
    }

    @Override
    protected int getItemLayout() {
        return R.layout.fragment_mine_note_line_item;
    }

    @Override
    public void initView() {
        super.initView();
        // An arguments bundle is required because getArguments() is used directly; "index" falls
        // back to 1 when the key is missing.
        index = getArguments().getInt("index",1);
        mBinding.recyclerView.setIsDataObject(true);
        // Set before firstLoad so the first page passes through it; only the response's data field
        // and the current page are handed to the list.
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
    public void onItemClick(int position, MineBookNoteListBean.DataBean dataBean) {
        // The row's id is the only value the detail screen receives.
        IntentManager.toMineBookNoteDetailsActivity(mActivity,dataBean.id);
    }

}
