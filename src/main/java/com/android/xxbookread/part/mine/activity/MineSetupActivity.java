/*
 * Builds the settings screen from a fixed item list plus a cache-size entry inserted at index 3,
 * and routes each row tap by its exact title. Most rows open another screen or ask AccountManager
 * for a version check. The cache row clears the cache inside an RxJava Observable composed with
 * the IO transformer from RxSchedulersHelper, then shows a toast and resets that row's text to
 * "0.00M". Logging out asks for confirmation in a dialog, then logs out, closes this screen and
 * posts events for a return to the home page and for the logout.
 */
package com.android.xxbookread.part.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineSetupBean;
import com.android.xxbookread.databinding.ActivityMineSetupBinding;
import com.android.xxbookread.event.LoginOutEvent;
import com.android.xxbookread.event.SwitchHomePageEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineSetupContract;
import com.android.xxbookread.part.mine.viewmodel.MineSetupViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.manager.DataCleanManager;
import com.android.xxbookread.widget.manager.LoadingFragmentManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */
@CreateViewModel(MineSetupViewModel.class)
public class MineSetupActivity extends BaseMVVMActivity<MineSetupViewModel, ActivityMineSetupBinding> implements BaseBindingItemPresenter<MineSetupBean>, MineSetupContract.View {

    private SingleTypeBindingAdapter adapter;
    /**
     * Backing list for the adapter; index 3 holds the cache row, which the clear-cache handler
     * updates by that same index.
     */
    private List<MineSetupBean> mineSetupItemDataList;

    @Override
    public void initView() {
        super.initView();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mineSetupItemDataList = MineSetupBean.getMineSetupItemDataList();
        // 获取缓存大小
        mineSetupItemDataList.add(3, new MineSetupBean("清除缓存", DataCleanManager.getInstance().getTotalCacheSize(this)));
        adapter = new SingleTypeBindingAdapter<>(this, mineSetupItemDataList, R.layout.item_mine_setup);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.setView(this);
    }

    @Override
    public void onItemClick(int position, MineSetupBean bean) {
        // Matches on the row title text, so a title that differs from these strings falls through
        // and does nothing.
        switch (bean.title) {
            case "账号/绑定设置":
                IntentManager.toMineAccountNumberActivity(this);
                break;
            case "推送消息设置":
                IntentManager.toMinePushMessageActivity(this);
                break;
            case "当前版本":
                AccountManager.getInstance().getVersionUpdate(this, true, true);
                break;
            case "清除缓存":
                // The loading dialog is shown before the work starts and dismissed in both onNext
                // and onError, so it closes on either outcome.
                LoadingFragmentManager.getInstance().showLoadingDialog(this, "正在清除缓存");
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        // 清除缓存
                        DataCleanManager.getInstance().clearAllCache(MineSetupActivity.this);
                        // Emits a single item to trigger the UI update; no completion is
                        // signalled.
                        emitter.onNext(1);
                    }
                }).compose(RxSchedulersHelper.applyIoTransformer())
                        .subscribe(new CommonObserver() {
                            @Override
                            public void onNext(Object object) {
                                super.onNext(object);

                                View inflate = LayoutInflater.from(MineSetupActivity.this).inflate(R.layout.view_clear_cache_toast, null);
                                Toast toast = ToastUtils.initToastView(MineSetupActivity.this, inflate);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();


                                LoadingFragmentManager.getInstance().dismissLoadingDialog();
                                // Sets the shown size text directly instead of measuring the cache
                                // again, then redraws the list.
                                mineSetupItemDataList.get(3).name = "0.00M";
                                adapter.refresh();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingFragmentManager.getInstance().dismissLoadingDialog();
                            }
                        });
                break;
            case "关于我们":
                IntentManager.toMineAboutActivity(this);
                break;
        }
    }

    /**
     * 退出登录
     */
    @Override
    public void onLogout() {
        // Only the right button acts; the left one does nothing here.
        FragmentManager.getMessageDialogLogOut(new MessageDlialogListener() {
            @Override
            public void onRightClick() {
                AccountManager.getInstance().logout(MineSetupActivity.this);
                // The screen closes before the two events are posted on the default EventBus.
                finish();
                EventBus.getDefault().post(new SwitchHomePageEvent(0, true)); // 退出之后回到首页
                EventBus.getDefault().post(new LoginOutEvent()); // 发送退出登录消息
            }

            @Override
            public void onLeftClick() {

            }
        }).show(getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setup;
    }
}
