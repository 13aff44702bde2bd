/*
 * Shows one tab of the square list. It reads "index" and "activityPageType" from its arguments,
 * builds a multi-type adapter keyed on each item's `model_type`, and configures the refreshing
 * RecyclerView to fetch pages through the view model. On each successful load it flags the items
 * when `activityPageType` is 1. For actions 1 and 2 it also posts a `SquareListDataEvent`, which
 * the square page uses for its banner, and then it hands the list to the RecyclerView. EventBus
 * handlers keep the shown list in step with changes made elsewhere: support and delete events
 * patch items matched by id, while share, user-info and qualifying review events reload the whole
 * list.
 */
package com.android.xxbookread.part.home.fragment;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareBean;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.databinding.FragmentSquarePageListBinding;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.event.SquareDeleteEvent;
import com.android.xxbookread.event.SquareListDataEvent;
import com.android.xxbookread.event.SquareShareEvent;
import com.android.xxbookread.event.SquareSupportEvent;
import com.android.xxbookread.event.UpdateUserInfoEvent;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.adapter.SquareHeadAdapter;
import com.android.xxbookread.part.home.viewmodel.SquarePageListViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.recyclerView.itemDecoration.RecyclerViewDivider;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc  : 广场子列表
 * </pre>
 */
@CreateViewModel(SquarePageListViewModel.class)
public class SquarePageListFragment extends BaseMVVMFragment<SquarePageListViewModel, FragmentSquarePageListBinding>
        implements BaseBindingItemPresenter<SquareListBean> {

    /**
     * Tab position from the arguments. It selects the "type" request parameter in
     * `getNetObservable`, and 0 sends no type at all.
     */
    private int index;
    /**
     * When 0, an empty header view is added to the list. When 1, requests carry "mine" and each
     * loaded item is marked `isMineSquare`.
     */
    private int activityPageType;
    private MultiTypeBindingAdapter mAdapter;
    private SquareHeadAdapter squareHeadAdapter;
    /**
     * The last `SquareBean` received from a load with action 1 or 2; it is the object posted in
     * `SquareListDataEvent`.
     */
    private SquareBean squareData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_page_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // Both values default to 0 when the key is absent, which gives the unfiltered, non-"mine"
        // behaviour.
        index = arguments.getInt("index", 0);
        activityPageType = arguments.getInt("activityPageType", 0);

        // The adapter starts with no data. `item_square_page_book` is its default layout, used by
        // the book and sound model types.
        mAdapter = new MultiTypeBindingAdapter<SquareListBean>(mActivity, null, R.layout.item_square_page_book) {
            @Override
            public int getMyItemViewType(int position, ArrayMap<Integer, Integer> map, SquareListBean squareListBean) {
                // The four book and sound types, and any unrecognised `model_type`, fall back to
                // the base view type. Each other string maps to a number from 1 to 8, registered
                // with a layout below.
                switch (squareListBean.model_type) {
                    case "BookProduct":
                    case "BookCatalog":
                    case "SoundsCatalog":
                    case "SoundsProduct":
                        return super.getMyItemViewType(position, map, squareListBean);
                    case "BookList":
                        return 1;
                    case "Brand":
                        return 2;
                    case "NewsContent":
                        return 3;
                    case "BookScribing":
                        return 4;
                    case "Order":
                        return 5;
                    case "Column":
                        return 6;
                    case "ResourceComment":
                        return 7;
                    case "Feed":
                        return 8;
                    default:
                        break;
                }
                return super.getMyItemViewType(position, map, squareListBean);
            }
        };
        // Header id 10086 with `head_square_empty_view` is added only for the non-"mine" list.
        if (activityPageType == 0) {
            mAdapter.addSingleHeaderConfig(10086, R.layout.head_square_empty_view, null);
        }
        // These numbers must match the ones returned by `getMyItemViewType` above, or an item type
        // would have no matching layout.
        mAdapter.addItemViewType(1, R.layout.item_square_page_booklist);
        mAdapter.addItemViewType(2, R.layout.item_square_page_brand);
        mAdapter.addItemViewType(3, R.layout.item_square_page_activity);
        mAdapter.addItemViewType(4, R.layout.item_square_note);
        mAdapter.addItemViewType(5, R.layout.item_square_page_buy);
        mAdapter.addItemViewType(6, R.layout.item_square_page_sqecial);
        mAdapter.addItemViewType(7, R.layout.item_square_page_resouce_comment);
        mAdapter.addItemViewType(8, R.layout.item_square_page_feed);

        mAdapter.setItemPresenter(this);
        mBinding.recyclerViewSquareList.setAdapter(mAdapter);
        mBinding.recyclerViewSquareList.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int page) {
                // Maps the tab index to the server type. Index 1 sends 100, 2 sends 7, 3 sends 6
                // and 4 sends 101. Any other non-zero index would send type 0, and index 0 leaves
                // "type" out.
                if (index != 0) {
                    int type = 0;
                    switch (index) {
                        case 1:
                            type = 100;
                            break;
                        case 2:
                            type = 7;
                            break;
                        case 3:
                            type = 6;
                            break;
                        case 4:
                            type = 101;
                            break;
                    }
                    map.put("type", type);
                }
                // For the "mine" list, the request sends "mine" with the value 1.
                if (activityPageType == 1) {
                    map.put("mine", activityPageType);
                }
                return mViewModel.getListData(map);
            }
        });
        mBinding.recyclerViewSquareList.setIsDataObject(true);//是否直接提交数据
        mBinding.recyclerViewSquareList.addItemDecoration(new RecyclerViewDivider(
                mActivity, LinearLayoutManager.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20),
                UIUtils.getColor(R.color.white)));
        // The success listener receives the whole `SquareBean`, so the page can forward it to the
        // parent before the item list is extracted.
        mBinding.recyclerViewSquareList.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<SquareBean>() {

            @Override
            public void onSucceed(SquareBean squareBean, int action) {
                // Items are flagged before they reach the adapter, so every row loaded into a
                // "mine" list carries `isMineSquare` true.
                if (squareBean.list != null) {
                    for (SquareListBean squareListBean : squareBean.list) {
                        squareListBean.isMineSquare = activityPageType == 1;
                    }
                }
                // Actions 1 and 2 are handled the same way: store the bean and post it. Any other
                // action only passes the list on.
                if (action == 1) {
                    squareData = squareBean;
                    EventBus.getDefault().post(new SquareListDataEvent(squareData, action));
                }
                if (action == 2) {
                    squareData = squareBean;
                    EventBus.getDefault().post(new SquareListDataEvent(squareData, action));
                }
                mBinding.recyclerViewSquareList.requestNetObjectSuccess(squareBean.list, action);
            }
        });
        // Runs last, after the adapter, the request config and the listener are all in place, so
        // the first page is fetched with the full setup.
        mBinding.recyclerViewSquareList.firstLoad();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onItemClick(int position, SquareListBean squareListBean) {
        IntentManager.toSquareDetailsActivity(mActivity, squareListBean.id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSquareSupportEvent(SquareSupportEvent event) {
        // `mAdapter` is assigned only in `initView`, so an event that arrives before then is
        // ignored.
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.isDataEmpty()) {
            return;
        }
        List<SquareListBean> datas = mAdapter.getListData();
        // The loop does not stop at the first match: every displayed item whose id equals the
        // event's item id is replaced with the event's bean.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).id == event.squareListBean.id) {
                mAdapter.refresh(i, event.squareListBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSquareDeleteEvent(SquareDeleteEvent event) {
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.isDataEmpty()) {
            return;
        }
        List<SquareListBean> datas = mAdapter.getListData();
        for (int i = 0; i < datas.size(); i++) {
            // Removes the displayed entry whose id matches the deleted item. The adapter's list
            // shrinks inside the loop, and `datas.size()` is re-read on each pass.
            if (datas.get(i).id == event.squareListBean.id) {
                mAdapter.delete(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewsAddSuccessEvent(ReviewsAddSuccessEvent event) {
        // Reloads only when the event's `feedCheck` flag is true. Otherwise the list is left as it
        // is.
        if (event.feedCheck) {
            mBinding.recyclerViewSquareList.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSquareShareEvent(SquareShareEvent event) {
        // Any share event reloads the list from the first page, rather than patching a single
        // item.
        mBinding.recyclerViewSquareList.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateUserInfoEvent event) {
        mBinding.recyclerViewSquareList.refresh();
    }
}
