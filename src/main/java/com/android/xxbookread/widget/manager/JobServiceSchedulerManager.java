/*
 * Schedules the token refresh and message count background jobs with the system JobScheduler. Each
 * start method builds a JobInfo through getJobInfo with its fixed job id and interval, then
 * scheduleJob cancels any pending job with that id before scheduling the new one, so repeated
 * starts replace rather than stack.
 */
package com.android.xxbookread.widget.manager;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.android.xxbookread.service.MessageCountJobService;
import com.android.xxbookread.service.TokenRefreshJobService;

/**
 * 描述：后台服务定时调用
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JobServiceSchedulerManager {

    /**以下为各个service的从属的JOBID **/
    //token刷新service
    public static final int JOBID_TOKEN_ID = 10086;
    //首页站内信 消息数量定时获取 service
    public static final int JOBID_MESSAGE_COUNT_ID = 10086+1;

    /**以下为各个service的 执行间隔 **/
    //token刷新间隔 300000---5min
    public static int JOBID_TOKEN_REQUESTINTERVAL = 300000;
    //首页站内信 消息数量定时获取 service
    public static int JOBID_MESSAGE_COUNT_REQUESTINTERVAL = 120000;


    public static JobServiceSchedulerManager getInstance() {
        return JobServiceSchedulerManagerSingleton.INSTANCE;
    }

    private static class JobServiceSchedulerManagerSingleton {
        private static final JobServiceSchedulerManager INSTANCE = new JobServiceSchedulerManager();
    }

    private JobServiceSchedulerManager() {;}

    /**
     * 启动token刷新
     */
    public void startTokenJobService(Context context) {
        // Token job uses id 10086 and an interval of 300000 ms, five minutes.
        JobInfo jobInfo = getJobInfo(context,JOBID_TOKEN_ID, TokenRefreshJobService.class, JOBID_TOKEN_REQUESTINTERVAL);
        scheduleJob(context, jobInfo, JOBID_TOKEN_ID, false);
    }

    /**
     * 消息数量定时获取 service
     */
    public void startMessageCountJobService(Context context) {
        // Message count job uses id 10087, one past the token id, and 120000 ms, two minutes; both
        // intervals are public non-final fields read at call time.
        JobInfo messageCountJobInfo = getJobInfo(context, JOBID_MESSAGE_COUNT_ID, MessageCountJobService.class, JOBID_MESSAGE_COUNT_REQUESTINTERVAL);
        scheduleJob(context, messageCountJobInfo, JOBID_MESSAGE_COUNT_ID, false);
    }

    /**
     * 启动JobService
     *
     * @param jobInfo       JobInfo
     * @param id            JOB_ID(JobInfo)
     */
    public void scheduleJob(Context mContext, JobInfo jobInfo, int id, boolean mBootRestore) {
        JobScheduler scheduler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scheduler = mContext.getSystemService(JobScheduler.class);
        } else {
            scheduler = (JobScheduler)mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }

        // Cancel then schedule keeps one job per id; if the service lookup returns null nothing is
        // scheduled and no error is raised.
        if (scheduler != null) {
            scheduler.cancel(id);
            scheduler.schedule(jobInfo);
        }
    }

    /**
     * From API 24 on, the minimum latency and deadline are both millis, so the job is a one-shot
     * that runs about millis after scheduling; below 24 it is periodic every millis. Both branches
     * need any network, back off linearly from millis, and persist across reboot.
     */
    public JobInfo getJobInfo(Context context,int jobID,Class<?> cls,long millis) {
        JobInfo jobInfo;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            jobInfo = new JobInfo.Builder(jobID, new ComponentName(context, cls))
                    .setBackoffCriteria(millis, JobInfo.BACKOFF_POLICY_LINEAR)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setMinimumLatency(millis)
                    .setOverrideDeadline(millis)
                    .setPersisted(true)             // 在重新启动后持久保持JobInfo。只有当应用程序具有RECEIVE_BOOT_COMPLETED权限时才能使用此功能
                    .build();
        } else {
            jobInfo = new JobInfo.Builder(jobID, new ComponentName(context, cls))
                    .setBackoffCriteria(millis, JobInfo.BACKOFF_POLICY_LINEAR)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(millis)
                    .setPersisted(true)             // 在重新启动后持久保持JobInfo。只有当应用程序具有RECEIVE_BOOT_COMPLETED权限时才能使用此功能
                    .build();
        }

        return jobInfo;
    }
}
