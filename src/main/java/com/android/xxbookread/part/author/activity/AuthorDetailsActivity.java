/*
 * Shows one author's details page. initView reads the author id from the launching intent and asks
 * the view model for the details, which answer through showLoading, showError, showEmpty or
 * showContent. showContent binds the returned bean and builds a header with a folding description.
 * It also builds a book list whose button labels depend on purchase state and resource type. Then
 * it gives the list a network config that pages the author's books by author_id and starts its
 * first load. The isOpenDesc field is shared with the header's click listener and records whether
 * the description is expanded.
 */
package com.android.xxbookread.part.author.activity;

import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AuthorDetailsBean;
import com.android.xxbookread.databinding.ActivityAuthorDetailsBinding;
import com.android.xxbookread.databinding.HeadAuthorDetailsBinding;
import com.android.xxbookread.databinding.ItemAuthorBookListBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.author.contract.AuthorDetailsContract;
import com.android.xxbookread.part.author.viewModel.AuthorDetailsViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * desc   : 作者详情页
 */
@CreateViewModel(AuthorDetailsViewModel.class)
public class AuthorDetailsActivity extends BasePageManageActivity<AuthorDetailsViewModel, ActivityAuthorDetailsBinding> implements AuthorDetailsContract.View, BaseBindingItemPresenter<AuthorDetailsBean.ListBean> {

    private long authorId;

    private AuthorDetailsBean data;

    @Override
    public void initView() {
        super.initView();

        // Falls back to 0 when the extra is absent, and that 0 is still sent as the author id.
        authorId = getIntent().getLongExtra("authorId", 0);

        // Starts the details request only after the base setup has run; the result comes back
        // through the View callbacks below.
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.getAuthorDetails(authorId);
    }

    @Override
    protected View getPageManagerView() {
        // The page manager shows its loading, error and empty states on this container.
        return mBinding.llContent;
    }

    @Override
    public void showError(String res, int code) {
        // Only the message is shown; the code is ignored.
        mPageManage.showError(res);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(AuthorDetailsBean data) {
        // Copies member_id into memberId before binding, so the bound author object carries the
        // value in both fields.
        data.author.memberId = data.author.member_id;

        mBinding.setView(this);

        // 隐藏加载中
        mPageManage.showContent();

        this.data = data;

        mBinding.setData(data);

        // The adapter starts with no list data (null); rows arrive later through
        // requestNetObjectSuccess on the refresh recycler.
        MultiTypeBindingAdapter adapter = new MultiTypeBindingAdapter<>(this, null, R.layout.item_author_book_list);
        // The header is given the same details bean that the page binds, so header and page show
        // one data object.
        adapter.addSingleHeaderConfig(1, R.layout.head_author_details, data);
        adapter.setHeadDecorator(new BaseDataBindingDecorator<AuthorDetailsBean, HeadAuthorDetailsBinding>() {

            @Override
            public void decorator(HeadAuthorDetailsBinding binding, int position, int viewType, AuthorDetailsBean item) {
                // 获取简介控件的行数
                // 往消息队列中添加一个任务，在上一个任务执行完毕后再执行
                binding.tvDesc.post(new Runnable() {
                    @Override
                    public void run() {
                        // getLineCount only reflects the real text after the TextView has been
                        // laid out, which is why this runs in a posted task.
                        int lineCount = binding.tvDesc.getLineCount();

                        // 超过4行的，需要进行折叠
                        if (lineCount > 4) {
                            // 进行折叠
                            binding.tvDesc.setMaxLines(4);
                            // 显示查看全部
                            binding.tvDescAll.setVisibility(View.VISIBLE);
                        }
                    }
                });
                binding.tvDescAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isOpenDesc starts false, so the first click expands to 9999 lines and
                        // shows 收起, and the next click folds back to 4 lines and shows 查看全部.
                        if (!isOpenDesc) {
                            // 展开
                            // 允许最大显示行数无限制
                            binding.tvDesc.setMaxLines(9999);
                            binding.tvDescAll.setText("收起");
                        } else {
                            // 折叠
                            binding.tvDesc.setMaxLines(4);
                            binding.tvDescAll.setText("查看全部");
                        }
                        isOpenDesc = !isOpenDesc;
                    }
                });
            }
        });

        adapter.setItemDecorator(new BaseDataBindingDecorator<AuthorDetailsBean.ListBean, ItemAuthorBookListBinding>() {
            @Override
            public void decorator(ItemAuthorBookListBinding binding, int position, int viewType, AuthorDetailsBean.ListBean item) {
                // Type 4 rows get listen labels and every other type gets read labels. A row
                // counts as owned when order_status or bookisbuy equals 1. For example, type 4
                // with both values at 0 shows 试听.
                if (item.resource_type == 4) {
                    if (item.order_status == 1 || item.bookisbuy == 1) {
                        binding.button.setText("听书");
                        binding.button.setTextColor(R.color.white);
                    } else {
                        binding.button.setText("试听");
                        binding.button.setTextColor(R.color.orange_fd);
                    }
                } else {
                    if (item.order_status == 1 || item.bookisbuy == 1) {
                        binding.button.setText("阅读");
                        binding.button.setTextColor(R.color.white);
                    } else {
                        binding.button.setText("试读");
                        binding.button.setTextColor(R.color.orange_fd);
                    }
                }
            }
        });
        adapter.setItemPresenter(this);


        // Loading, error and empty states stay with the activity's page manager instead of the
        // list.
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int requestPage) {
                // Adds author_id to the map the recycler supplies for each page; requestPage is
                // not used, so paging values come only from the map.
                map.put("author_id", authorId);
                return RetrofitJsonManager.getInstance().getApiService().getAuthorBookList(map);
            }
        });
        // Responses are whole objects rather than bare lists, so onSucceed below takes
        // dataObj.list and passes it on with the page number.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<AuthorDetailsBean>() {
            @Override
            public void onSucceed(AuthorDetailsBean dataObj, int requestPage) {
                mBinding.recyclerView.requestNetObjectSuccess(dataObj.list, requestPage);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // The book list loads only after the details request has succeeded, so failed details
        // leave the list unloaded.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public void onItemClick(int position, AuthorDetailsBean.ListBean bean) {
        // Opens the book detail screen chosen by resource_type for the clicked book's owner_id.
        IntentManager.toBookDetailsTypeActivity(this, bean.owner_id, bean.resource_type);
    }


    /**
     * A single flag for the activity, read and flipped by the header click listener; showContent
     * does not reset it when it runs again.
     */
    boolean isOpenDesc = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_details;
    }

    @Override
    protected boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    protected boolean isTransparentStateBar() {
        return true;
    }
}
