/*
 * Periodic job that fetches the unread message count while a user is logged in and ends the run at
 * once when no one is. Its job id and repeat interval come from constants in
 * JobServiceSchedulerManager and are returned through the getter overrides.
 */
package com.android.xxbookread.service;

import android.app.job.JobParameters;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.manager.JobServiceSchedulerManager;
import com.android.xxbookread.widget.service.BaseJobService;

/**
 * JobService--获取消息数量（未登录时结束本次任务）
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class MessageCountJobService extends BaseJobService {

    @Override
    protected void handlerMethod(JobParameters jobParameters) {
        if (!AccountManager.getInstance().isLogin()) {
            // Passing true as wantsReschedule makes JobScheduler run this job again under its
            // backoff policy instead of dropping it. The logged-in branch never calls jobFinished
            // here.
            jobFinished(jobParameters, true);
        } else {
            AccountManager.getInstance().getMessageCount();
        }
    }

    @Override
    protected Class<?> getJobClaszz() {
        return MessageCountJobService.class;
    }

    @Override
    public long getRequestInterval() {
        return JobServiceSchedulerManager.JOBID_MESSAGE_COUNT_REQUESTINTERVAL;
    }

    @Override
    public int getJobId() {
        return JobServiceSchedulerManager.JOBID_MESSAGE_COUNT_ID;
    }
}
