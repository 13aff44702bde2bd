/*
 * Connects the app to Umeng push in two stages that share the same app key, message secret and
 * channel constants. preInit passes them to the push agent and to the common SDK's
 * pre-initialization. init then completes SDK setup, limits notifications and registers the
 * device, reporting the result only through log lines; device channel registration runs only in
 * the main process.
 */
package com.android.xxbookread.umengpush

import android.content.Context
import android.util.Log
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

object PushHelper {
    /**
     * Log tag used by both registration callbacks below.
     */
    internal val TAG = PushHelper::class.java.simpleName
    private val APP_KEY = "YOUR_UMENG_APP_KEY"                            // 友盟应用的appkey
    private val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"                            // 友盟应用的message推送密钥
    private val CHANNEL = "Umeng"                            // 渠道名称
    fun preInit(context: Context?) {                     // 预初始化操作
        PushAgent.setup(context, APP_KEY, MESSAGE_SECRET)
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }


    /**
     * Registration is asynchronous, so init returns before either callback runs and cannot tell
     * whether a device token was obtained.
     */
    fun init(context: Context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)          // 友盟初始化
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.setDisplayNotificationNumber(0)                             // 消息通知栏最多显示条数
        pushAgent.register(object : UPushRegisterCallback {                              // 注册至友盟推送服务器
            override fun onSuccess(deviceToken: String) {
                Log.i(TAG, "注册成功: deviceToken：--> $deviceToken")
            }

            // A failure is only logged and is not retried here.
            override fun onFailure(errCode: String, errDesc: String) {
                Log.i(TAG, "注册失败:errCode:$errCode, errDesc:$errDesc")
            }
        })
        // 仅在主进程中注册设备渠道
        if (UMUtils.isMainProgress(context)) {
            registerDeviceChannel(context)
        }
    }

    private fun registerDeviceChannel(context: Context) {
    }
}
