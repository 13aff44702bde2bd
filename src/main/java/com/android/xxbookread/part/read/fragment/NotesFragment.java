/*
 * Shows all notes for one resource, whose id and type come from the fragment arguments, in a
 * refreshable recycler, and offers navigation and sharing actions. initView reads the arguments,
 * gives the recycler a request factory that adds both values to each page's parameters, sets this
 * fragment as item presenter and then triggers the first load. The login-gated handlers and share
 * use the same bookId and type.
 */
package com.android.xxbookread.part.read.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.FragmentNoteBinding;
import com.android.xxbookread.dialogFragment.SquareShareDialogFragment;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.read.viewmodel.NotesFragmentViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.zenvovel.common.IRefresh;

import io.reactivex.Observable;

import java.util.Map;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.IBookCollection;

@CreateViewModel(NotesFragmentViewModel.class)
public class NotesFragment extends BaseMVVMFragment<NotesFragmentViewModel, FragmentNoteBinding> implements BaseBindingItemPresenter, IRefresh, IBookCollection.Listener<Book> {

    private int type;
    private long bookId;

    private SingleTypeBindingAdapter adapter;
    private SquareShareDialogFragment squareShareDialogFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null, so callers have to supply a Bundle. A missing
        // "resource_id" falls back to 0.
        type = getArguments().getInt("resource_type");
        bookId = getArguments().getLong("resource_id", 0);
        mBinding.setView(this);

        // The adapter starts with no data; its rows come from what the recycler loads with the
        // configuration below.
        adapter = new SingleTypeBindingAdapter<>(getContext(), null, R.layout.item_dialog_fragment_all_notes);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pageNum) {
                // Both keys are written into the params map for every page request, so each page
                // is filtered by the same resource.
                params.put("resource_id", bookId);
                params.put("resource_type", type);
                return RetrofitJsonManager.getInstance().getApiService().getAllNotesList(params);
            }
        });
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener() {

            @Override
            public void onSucceed(Object response, int pageNum) {

            }

        });
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setNotLoadMoreAdapter(adapter);
        // Called last, once the request config, listener and adapter are all set on the recycler.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onItemClick(int position, Object data) {
    }

    /**
     * Each navigation handler stops when AccountManager.isLoginToLogin returns false and opens its
     * screen only for a logged-in user.
     */
    public void onReference() {
        // 登录拦截
        if (!AccountManager.getInstance().isLoginToLogin(getContext())) {
            return;
        }
        IntentManager.toMineReferenceListActivity(mActivity);

    }

    public void onNotes() {
        // 登录拦截
        if (!AccountManager.getInstance().isLoginToLogin(getContext())) {
            return;
        }
        IntentManager.toMineBookNoteDetailsActivity(mActivity, bookId);
    }

    public void onLine() {
        // 登录拦截
        if (!AccountManager.getInstance().isLoginToLogin(getContext())) {
            return;
        }
        // Passes the fixed value 1 along with bookId to the scribing details screen.
        IntentManager.toMineBookScribingDetailsActivity(mActivity, bookId, 1);
    }

    public void bookNoteDetails(long bookNoteId) {
        IntentManager.toBookNoteCommentDetailsActivity(mActivity, bookNoteId);
    }

    @Override
    public void onBookEvent(BookEvent event, Book book) {

    }

    @Override
    public void onBuildEvent(IBookCollection.Status status) {

    }

    /**
     * The dialog is created on the first call and reused afterwards. Later calls only refresh its
     * bookId and type before showing it again.
     */
    public void share() {
        if (squareShareDialogFragment == null) {
            // This FragmentManager is the app's own class from com.android.xxbookread.manager, not
            // Android's fragment manager.
            squareShareDialogFragment = FragmentManager.getSquareShareDialogFragment(bookId, type);
        } else {
            squareShareDialogFragment.setShareInfoResource(bookId, type);
        }
        // Shown through the activity's support FragmentManager rather than this fragment's child
        // manager.
        squareShareDialogFragment.show(mActivity.getSupportFragmentManager());
    }

}
