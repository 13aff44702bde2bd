/*
 * Lists every note for one resource, given by the "resource_id" and "resource_type" arguments, in
 * a single-page list inside a dialog. initView builds the adapter and calls requestNetData, which
 * adds the two values to each request's parameters and loads the first page. share shows a square
 * share dialog for the same resource: it creates that dialog on the first call and updates its
 * target on later calls.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AllNotesListBean;
import com.android.xxbookread.databinding.DialogFragmentAllNotesListBinding;
import com.android.xxbookread.databinding.ItemDialogFragmentAllNotesBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 全部笔记列表
 */

public class AllNotesListDialogFragment extends BaseDialogFragment<DialogFragmentAllNotesListBinding> implements BaseBindingItemPresenter {

    private Context context;
    private SingleTypeBindingAdapter adapter;
    private long resourceId;//资源id
    private int resourceType;//资源类型
    private NotesContentDialogFragment notesContentDialogFragment;
    private SquareShareDialogFragment squareShareDialogFragment;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_all_notes_list;
    }

    @Override
    public void initView(Context context1, View view, AttributeSet attrs) {
        // The layout binding receives this fragment so it can bind its public handlers, such as
        // directoryClose, bookNoteDetails and share.
        mBinding.setView(this);
        context = context1;
        // Missing Bundle keys read as 0.
        resourceId = getArguments().getLong("resource_id");
        resourceType = getArguments().getInt("resource_type");
        // Starts with null data; rows come only from the network load, and the empty decorator
        // leaves each row to its layout binding.
        adapter = new SingleTypeBindingAdapter(getContext(), null, R.layout.item_dialog_fragment_all_notes);
        adapter.setItemDecorator(new BaseDataBindingDecorator<AllNotesListBean, ItemDialogFragmentAllNotesBinding>() {
            @Override
            public void decorator(ItemDialogFragmentAllNotesBinding binding, int position, int type, final AllNotesListBean bean) {

            }
        });

        //设置adapter
        //不加载更多的适配器:适合那种数据直接返回的，没有下一页
        mBinding.recyclerView.setNotLoadMoreAdapter(adapter);
        requestNetData();
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {

    }

//************************接口数据**************************//

    public void requestNetData() {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parameters, int loadType) {

                // Added inside getNetObservable so that every request, refreshes included, carries
                // the resource.
                parameters.put("resource_id",resourceId );
                parameters.put("resource_type",resourceType);
                return RetrofitJsonManager.getInstance().getApiService().getAllNotesList(parameters);
            }
        });
        mBinding.recyclerView.firstLoad();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public void directoryClose() {
            dismiss();
    }

    //笔记详情
    public void bookNoteDetails(long note_id) {
        //书摘/读书笔记 详情
        IntentManager.toBookNoteCommentDetailsActivity(context,note_id);
    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    public void share() {
        // The cached share dialog is reused; setShareInfoResource points it at the current
        // resource before each show.
        if (squareShareDialogFragment ==null){
            squareShareDialogFragment =FragmentManager.getSquareShareDialogFragment(resourceId,resourceType );
        }else {
            squareShareDialogFragment.setShareInfoResource(resourceId,resourceType );
        }

        // Shown with the activity's fragment manager, so it is hosted by the activity rather than
        // nested inside this dialog.
        squareShareDialogFragment.show(getBaseActivity().getSupportFragmentManager());
    }
}
