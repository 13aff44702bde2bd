package com.android.xxbookread.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   :初始化服务
 * </pre>
 */
public class InitDataService extends Service {

    @Override
    public int onStartCommand (Intent intent, int flags, int startId) {
        init();
        return super.onStartCommand(intent, flags, startId);
    }

    public void init() {
        //每两个小时刷新一下token
        startLoopRefreshToken();
        //每两分钟请求一次消息数量
        startLoopRefreshMessageCount();
    }


    /****
     * 循环定时执行一些事情
     * 2分钟请求一次接口，获取消息数量
     */
    private void startLoopRefreshMessageCount() {
        Observable.interval(2, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        AccountManager.getInstance().getMessageCount();
                    }
                });
    }

    /****
     * 循环定时执行一些事情
     * 每两个小时刷新一下token
     */
    private void startLoopRefreshToken() {
        Observable.interval(2 * 60, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                        AccountManager.getInstance().refreshToken(InitDataService.this);
                    }
                });
    }


    @Nullable
    @Override
    public IBinder onBind (Intent intent) {
        return null;
    }
}
