/*
 * Base JobService for polling jobs on Android N and later. Subclasses supply a job id, their own
 * class and the polling work in handlerMethod, and getJobInfo asks JobServiceSchedulerManager to
 * build the JobInfo from these values and getRequestInterval.
 */
package com.android.xxbookread.widget.service;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.android.xxbookread.widget.manager.JobServiceSchedulerManager;

/**
 * @decribe 自定义基类JobService
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public abstract class BaseJobService extends JobService {

    private Context mContext;//上下文
    /**
     * 请求间隔时间60s
     */
    public final long requestInterval = 60 * 1000l;

    public abstract int getJobId();

    /**
     * Interval in milliseconds, 60000 by default; subclasses override this to change the polling
     * period passed to getJobInfo.
     */
    public long getRequestInterval() {
        return requestInterval;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.mContext = this;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        handlerMethod(params);//处理轮询的方法
        // Returning true tells JobScheduler the job is still running, so the subclass must call
        // jobFinished when its work ends.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule a job it stops.
        return false;
    }

    /**
     * 获取目前的jobInfo
     *
     * @return jobInfo
     */
    public JobInfo getJobInfo() {
        return JobServiceSchedulerManager.getInstance()
                .getJobInfo(this, getJobId(), getJobClaszz(), getRequestInterval());
    }

    /**
     * 获取当前JobService的类
     *
     * @return
     */
    protected abstract Class<?> getJobClaszz();

    /**
     * 抽象方法进行实现，用于处理内部的逻辑
     *
     * @param params JobParameters
     */
    protected abstract void handlerMethod(JobParameters params);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the service is started with startService and then killed, START_NOT_STICKY keeps the
        // system from recreating it.
        return Service.START_NOT_STICKY;
    }
}
