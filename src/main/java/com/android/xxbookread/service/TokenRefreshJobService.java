/*
 * Periodic job that refreshes the login token while a user is logged in and ends each run at once
 * when no one is. It works like the message-count job but uses its own id and interval constants.
 */
package com.android.xxbookread.service;

import android.app.job.JobParameters;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.manager.JobServiceSchedulerManager;
import com.android.xxbookread.widget.service.BaseJobService;

/**
 * 定时刷新Token
 */

@RequiresApi(api = Build.VERSION_CODES.N)
public class TokenRefreshJobService extends BaseJobService {
    @Override
    protected void handlerMethod(JobParameters jobParameters) {
        if (!AccountManager.getInstance().isLogin()) {
            jobFinished(jobParameters, true);
        } else {
            // The service itself is passed to refreshToken, and this branch does not call
            // jobFinished.
            AccountManager.getInstance().refreshToken(this);
        }
    }

    @Override
    protected Class<?> getJobClaszz() {
        return TokenRefreshJobService.class;
    }

    @Override
    public long getRequestInterval() {
        return JobServiceSchedulerManager.JOBID_TOKEN_REQUESTINTERVAL;
    }

    @Override
    public int getJobId() {
        return JobServiceSchedulerManager.JOBID_TOKEN_ID;
    }
}
