/*
 * Starts the app's start-up background work. It first asks the account manager to refresh the
 * token and fetch the message count. It then starts InitDataService on releases before Android N,
 * or on N and later asks the job scheduler manager to start the token job and the message-count
 * job.
 */
package com.android.xxbookread.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.xxbookread.service.InitDataService;
import com.android.xxbookread.widget.manager.JobServiceSchedulerManager;

/**
 * 初始化的启动任务
 */
public class InitDataManager {

    /**
     * The holder class is loaded only on the first getInstance call, and class initialization
     * makes that single creation thread-safe.
     */
    private static class SingletonHolder {
        private static final InitDataManager INSTANCE = new InitDataManager();
    }

    public static InitDataManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private InitDataManager() {
    }

    public void initAppData(Context context) {
        //刷新token
        AccountManager.getInstance().refreshTokenCount(context);
        //获取消息
        AccountManager.getInstance().getMessageCount();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            context.startService(new Intent(context, InitDataService.class));
        } else {
            //刷新token的JobService
            JobServiceSchedulerManager.getInstance().startTokenJobService(context);
            //获取消息的JobService
            JobServiceSchedulerManager.getInstance().startMessageCountJobService(context);
        }
    }

}
