/*
 * Shows a one-to-one conversation with the user whose id arrives as the userId extra, and lets the
 * current user send messages. A pull-to-refresh recycler, configured by the view model's refresh
 * config, loads pages of messages. The first load (status 1) fills the list and jumps to the
 * bottom, and a header pull (status 2) prepends older messages. A 30-second timer started after
 * the first load triggers the recycler's load-more. Each message is marked sent or received by
 * comparing its sender with the response's member. Sending goes through the view model; on success
 * the input is cleared and the list refreshed. The timer is disposed in onDestroy.
 */
package com.android.xxbookread.part.message.activity;

import android.animation.Animator;
import android.databinding.ViewDataBinding;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.recyclerviewrefresh.header.CommonRefreshView;
import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageChatBean;
import com.android.xxbookread.databinding.ActivityChatBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.contract.ChatContract;
import com.android.xxbookread.part.message.viewmodel.ChatViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.KeyboardUtils;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@CreateViewModel(ChatViewModel.class)
public class ChatActivity extends BaseMVVMActivity<ChatViewModel, ActivityChatBinding> implements ChatContract.View, BaseBindingItemPresenter<MessageChatBean.ListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    private MultiTypeBindingAdapter<MessageChatBean.ListBean> adapter;
    private Animator intAnim;
    private Animator outAnim;

    private long userId;
    private String name;

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(getStateBarColor())
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        // Defaults to 0 when the extra is missing. This id feeds both the refresh config and
        // postMessage.
        userId = getIntent().getLongExtra("userId", 0);
        setChatData();
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    private void setChatData() {
        // Every item uses the item_chat_text layout; getMyItemViewType only defers to the base
        // class.
        adapter = new MultiTypeBindingAdapter<MessageChatBean.ListBean>(this, null, R.layout.item_chat_text) {
            @Override
            public int getMyItemViewType(int position, ArrayMap typeView, MessageChatBean.ListBean listBean) {
                return super.getMyItemViewType(position, typeView, listBean);
            }
        };
        adapter.setItemDecorator(new BaseDataBindingDecorator<MessageChatBean.ListBean, ViewDataBinding>() {
            @Override
            public void decorator(ViewDataBinding binding, int position, int viewType, MessageChatBean.ListBean listBean) {
                // The first item always shows its time label. A later item hides it when
                // TimeUtils.isCloseEnough judges its send_time close to the previous item's, so a
                // run of closely spaced messages shows a single timestamp.
                TextView tvTime = binding.getRoot().findViewById(R.id.tv_time);
                if (position == 0) {
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    MessageChatBean.ListBean lastListBean = adapter.getListData().get(position - 1);
                    if (lastListBean != null && TimeUtils.isCloseEnough(listBean.send_time, lastListBean.send_time)) {
                        tvTime.setVisibility(View.GONE);
                    } else {
                        tvTime.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setRefreshLoaderMore(true, false);

        // The header shows the loading string for every pull state with its text view hidden, on
        // the same gray_f2 background as the list.
        CommonRefreshView headView = new CommonRefreshView(this);
        headView.setReleaseRefreshStr(UIUtils.getString(R.string.loading));
        headView.setPullDownStr(UIUtils.getString(R.string.loading));
        headView.setRefreshTextViewVisibility(View.GONE);
        headView.setRefreshingStr(UIUtils.getString(R.string.loading));
        headView.setTextColor(UIUtils.getColor(R.color.gray_99));
        headView.setRootViewBackgroundResource(R.color.gray_f2);
        mBinding.recyclerView.setHeadRefreshView(headView);
        mBinding.recyclerView.getRefreshLayout().setEnableOverScroll(false);

        mBinding.recyclerView.setIsShowEmptyStatus(false);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MessageChatBean>() {

            @Override
            public void onSucceed(MessageChatBean data, int loadStatus) {
                // The page is reversed in place before marking, so it is displayed in the opposite
                // of the order received.
                Collections.reverse(data.list);
                for (MessageChatBean.ListBean listBean : data.list) {
                    // sender_id is compared as a string with data.member.id. A match marks the
                    // message as sent and attaches member as its user; otherwise it is received
                    // and gets data.user.
                    if (String.valueOf(listBean.sender_id).equals(data.member.id)) {
                        listBean.isSend = true;
                        listBean.user = data.member;
                    } else {
                        listBean.isSend = false;
                        listBean.user = data.user;
                    }
                }
                // For a header pull, older messages go on top and the list scrolls up 40dp so part
                // of them comes into view. The header is finished even when the page is empty.
                // Every other status goes to requestNetObjectSuccess.
                if (loadStatus == 2) {
                    if (data.list != null && data.list.size() != 0) {
                        adapter.addAllTop(data.list);
                        mBinding.recyclerView.getRecyclerView().smoothScrollBy(0, -DisplayUtils.dip2px(40));
                    }
                    mBinding.recyclerView.finishHeadRefresh();
                } else {
                    mBinding.recyclerView.requestNetObjectSuccess(data.list, loadStatus);
                }
                // On the first load, the title becomes the other user's name and the binding gets
                // this activity. The list then jumps to the last message, and polling starts.
                if (loadStatus == 1) {
                    mBinding.toolbar.setTitleText(data.user.name);
                    setUpChatClick();
                    if (data.list != null && data.list.size() != 0) {
                        ((LinearLayoutManager) mBinding.recyclerView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(data.list.size() - 1, 0);
                    }
                    setUpChatClick();
                    startLoopMessage();
                }
            }

            @Override
            public void onEmpty(int loadState) {
                super.onEmpty(loadState);
                if (loadState == 1) {
                    setUpChatClick();
                    startLoopMessage();
                }
            }

            @Override
            public void onError(String errorMsg, int loadstate) {
                super.onError(errorMsg, loadstate);
                // A failed first load hides the bottom input bar, so nothing can be sent into a
                // conversation that never loaded.
                if (loadstate == 1) {
                    mBinding.llBottomAction.setVisibility(View.GONE);
                }
            }
        });
        // firstLoad comes after the adapter, listener and net config are set, because its result
        // is delivered through them.
        mBinding.recyclerView.setRefreshRecyclerNetConfig(mViewModel.getRefreshConfig(userId, adapter));
        mBinding.recyclerView.setRecyclerViewBackgroundRes(R.color.gray_f2);
        mBinding.recyclerView.firstLoad();
        // Tapping the list hides the keyboard for whichever view currently has focus.
        mBinding.recyclerView.getRecyclerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    KeyboardUtils.hideSoftInput(focusView.getWindowToken(), ChatActivity.this);
                }
            }
        });
    }

    /**
     * Non-null once polling has started. It is checked to prevent a second timer and disposed in
     * onDestroy.
     */
    Disposable loopMessageDisposable;

    // Polls for new messages every 30 seconds
    private void startLoopMessage() {
        // Returns early if polling already runs, so a repeated first-load or empty callback cannot
        // start another timer.
        if (loopMessageDisposable != null) {
            return;
        }
        // interval first fires after 30 seconds and then every 30. Ticks move to the main thread
        // because onLoadMore touches views, and the Disposable is captured in onSubscribe.
        Observable.interval(30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonObserver<Object>() {

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                mBinding.recyclerView.onLoadMore();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                loopMessageDisposable = d;
            }
        });
    }

    @Override
    public void addMessageSuccess(Object data, String content) {
        mBinding.etContent.setText("");
        // The list is reloaded, so the sent message appears from server data rather than being
        // inserted locally.
        mBinding.recyclerView.refresh();
    }

    private void setUpChatClick() {
        // Sets this activity as the layout's view variable for its bindings. It is called only
        // after the first load succeeds or comes back empty.
        mBinding.setView(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // When the content area's bottom moves up, as when the keyboard opens under adjustResize,
        // the list scrolls to its last item. The scroll is posted so it runs after the new layout.
        // An oldBottom of -1 and an empty adapter are skipped.
        mBinding.rlContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (adapter != null && !adapter.isDataEmpty()) {
                    if (oldBottom != -1 && oldBottom > bottom) {
                        mBinding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.recyclerView.smoothScrollToPosition(adapter.getListData().size() - 1);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void sendMessage() {
        // Only empty input is ignored; whitespace-only text is still sent.
        String message = mBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        mViewModel.postMessage(userId, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling timer so it no longer triggers load-more after the activity is gone.
        if (loopMessageDisposable != null && !loopMessageDisposable.isDisposed()) {
            loopMessageDisposable.dispose();
        }
    }

    @Override
    public void showErrorHint(String errorMsg, int errorCode) {

    }

    @Override
    public void onItemClick(int position, MessageChatBean.ListBean listBean) {
        // Opens the profile of the message's attached user, which is the member for sent messages
        // and the other user otherwise. The id string is parsed with Long.parseLong.
        IntentManager.toMineUserDetailsActivity(this, Long.parseLong(listBean.user.id));
    }
}
