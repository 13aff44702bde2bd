/*
 * Starts payment for an order through one of five channels picked by an integer type, and keeps
 * that type and the order number on the shared singleton so that later asynchronous callbacks can
 * read them. The online channels first ask the server for payment info through goPay and then pass
 * it to the matching SDK. For Alipay, a blocking call runs on a worker thread and its result is
 * routed back through mHandler. For UnionPay, a plugin is started and its result comes back
 * through onActivityResult. Gold and balance payments are settled by a single server call. Every
 * outcome posts a PayStatusEvent, and success opens the pay-success screen.
 */
package com.android.xxbookread.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.android.xxbookread.bean.OnLinePayBean;
import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.bean.PayStatusEvent;
import com.android.xxbookread.bean.WxPayBean;
import com.android.xxbookread.listener.PayListener;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Single shared instance, so the fields below hold the state of whichever payment was started most
 * recently.
 */
public class PayManager {
    /**
     * The last type passed to toPay. onActivityResult only acts when this is 3, and every new
     * toPay call overwrites it.
     */
    private int index;
    /**
     * The order used by every pay method and by closeOrder. A second toPay call before an earlier
     * callback finishes changes which order closeOrder targets.
     */
    private String orderNo;

    public static PayManager getInstance() {
        return PayManagerSingleton.INSTANCE;
    }

    private PayManager() {
    }

    /**
     * Holder class: INSTANCE is built when getInstance first loads it, and class loading makes
     * that creation happen once.
     */
    private static class PayManagerSingleton {
        private static final PayManager INSTANCE = new PayManager();
    }

    /**
     * Type mapping: 1 Alipay, 2 WeChat, 3 UnionPay, 4 gold, 5 balance. Any other type still stores
     * both fields but starts nothing. For example, toPay(3, "A1", act) sets index to 3, so a later
     * UnionPay result is handled.
     */
    public void toPay(int type, String orderNo, FragmentActivity activity) {
        // These fields must be set before dispatch because the asynchronous callbacks read them
        // rather than taking parameters.
        index = type;
        this.orderNo = orderNo;
        switch (type) {
            case 2:
                //微信支付
                payWX(activity);

                break;
            case 1:
                //支付宝支付
                payAli(activity);
                break;
            case 3:
                //银联支付
                payUnion(activity);
                break;
            case 4:
                //金币支付
                payGold();
                break;
            case 5:
                //余额支付
                payPurse();
                break;
        }
    }

    private PayListener payListener;

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }


    /**
     * The server settles the order from the balance. Only the success path is handled here, and
     * the success screen opens on whatever activity is current, since no activity is passed in.
     */
    private void payPurse() {
        RetrofitJsonManager.getInstance().getApiService().payPurse(orderNo).compose(RxJavaHttpManager.applyTransformer()).subscribe(new ProgressObserver<Object>(true, false, false, null) {
            @Override
            public void _onNext(Object bean) {
                EventBus.getDefault().post(new PayStatusEvent(true));
                IntentManager.toPaySuccessActivity(AppActivityManager.getAppActivityManager().currentActivity());
            }
        });
    }

    /**
     * Same flow as payPurse, but against the gold endpoint.
     */
    private void payGold() {
        RetrofitJsonManager.getInstance().getApiService().payGold(orderNo).compose(RxJavaHttpManager.applyTransformer()).subscribe(new ProgressObserver<Object>(true, false, false, null) {
            @Override
            public void _onNext(Object bean) {
                EventBus.getDefault().post(new PayStatusEvent(true));
                IntentManager.toPaySuccessActivity(AppActivityManager.getAppActivityManager().currentActivity());
            }
        });
    }

    /**
     * Replaced with a new instance on every WeChat payment.
     */
    public IWXAPI msgApi;

    /**
     * payInfo is a JSON string parsed into WxPayBean, and its fields are copied one by one into a
     * PayReq. This class posts no PayStatusEvent for WeChat; sendReq only hands the request over.
     */
    private void payWX(FragmentActivity activity) {
        RetrofitJsonManager.getInstance().getApiService().goPay(orderNo, "wxapp").compose(RxJavaHttpManager.applyTransformer()).subscribe(new ProgressObserver<OnLinePayBean>(true, false, false, null) {
            @Override
            public void _onNext(OnLinePayBean bean) {
                WxPayBean wxPayBean = JSON.parseObject(bean.payInfo, WxPayBean.class);
                msgApi = WXAPIFactory.createWXAPI(activity, null);
                msgApi.registerApp("YOUR_WX_APP_ID");
                PayReq req = new PayReq();
                req.appId = wxPayBean.appid;
                req.partnerId = wxPayBean.mch_id;
                req.prepayId = wxPayBean.prepay_id;
                // Fixed literal; it is not taken from the server response like the other fields.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxPayBean.nonce_str;
                req.timeStamp = wxPayBean.timestamp;
                req.sign = wxPayBean.sign;
                msgApi.sendReq(req);
            }
        });
    }

    /**
     * The only message code mHandler acts on; any other code falls through to default and is
     * ignored.
     */
    private static final int SDK_ALI_PAY_FLAG = 1;

    /**
     * Created without a Looper, so it binds to the thread that first calls getInstance. That
     * thread must have a looper, normally the main thread, or construction throws.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_ALI_PAY_FLAG: {
                    // The map that payV2 returned, sent from payAli's worker thread.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    String resultStatus = map.get("resultStatus");
                    Log.i("msp", resultStatus);
                    String result = "";
                    // "9000" is success, "6001" is cancel, and anything else is failure. For
                    // example, "6001" posts a false event, calls closeOrder for the current
                    // orderNo and shows the cancel text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        result = "支付成功";
                        EventBus.getDefault().post(new PayStatusEvent(true));
                        IntentManager.toPaySuccessActivity(AppActivityManager.getAppActivityManager().currentActivity());
                    } else if ("6001".equals(resultStatus)) {
                        result = "您取消了支付";
                        EventBus.getDefault().post(new PayStatusEvent(false));
                        // Only the cancel branch closes the order; a failed payment leaves it
                        // open.
                        closeOrder();
                    } else {
                        result = "支付失败";
                        EventBus.getDefault().post(new PayStatusEvent(false));
                    }
                    ToastUtils.showShort(result);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Fetches Alipay order info from the server, then runs the SDK call off the main thread.
     */
    private void payAli(final FragmentActivity activity) {

        RetrofitJsonManager.getInstance().getApiService().goPay(orderNo, "aliapp").compose(RxJavaHttpManager.applyTransformer()).subscribe(new ProgressObserver<OnLinePayBean>(true, false, false, null) {

            @Override
            public void _onNext(final OnLinePayBean o) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the user finishes, which is why it runs on its own
                        // thread rather than in the observer callback.
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(o.payInfo, true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = SDK_ALI_PAY_FLAG;
                        msg.obj = result;
                        // Returns the result to mHandler's thread so that EventBus posting, toasts
                        // and navigation happen there.
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        });
    }

    private void payUnion(final FragmentActivity activity) {
        // Unlike the other channels, this observer's first flag is false; the plugin's result is
        // delivered later to onActivityResult.
        RetrofitJsonManager.getInstance().getApiService().goPay(orderNo, "uniapp").compose(RxJavaHttpManager.applyTransformer()).subscribe(new ProgressObserver<OnLinePayBean>(false, false, false, null) {
            @Override
            public void _onNext(final OnLinePayBean bean) {
                // 通过银联工具类启动支付插件
                UPPayAssistEx.startPay(activity, null, null, bean.payInfo, "00");
            }
        });
    }


    /**
     * 处理银联手机支付控件返回的支付结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores results unless the last toPay chose UnionPay, so another screen's activity
        // result is not treated as a payment.
        if (index != 3) {
            return;
        }
        // No data means no result string, so no event and no toast are produced.
        if (data == null) {
            return;
        }
        String str;
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String msg = "";
        // Compared case-insensitively. An unrecognized value leaves msg empty, posts no event and
        // shows an empty toast.
        str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            EventBus.getDefault().post(new PayStatusEvent(true));
            IntentManager.toPaySuccessActivity(AppActivityManager.getAppActivityManager().currentActivity());
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
            EventBus.getDefault().post(new PayStatusEvent(false));
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "您取消了支付";
            EventBus.getDefault().post(new PayStatusEvent(false));
        }
        ToastUtils.showShort(msg);
    }


    /**
     * Fire-and-forget: the response body is ignored and nothing is posted.
     */
    private void closeOrder() {
        RetrofitJsonManager.getInstance().getApiService().closeOrder(orderNo).compose(RxJavaHttpManager.applyTransformer()).subscribe(new ProgressObserver<Object>(false, false, false, null) {
            @Override
            public void _onNext(Object bean) {

            }
        });
    }

    /**
     * Normal-purchase routing, which is type 0 in getModePay.
     */
    public void modePay(Context context, String order_no) {
        getModePay(context, order_no, 0);
    }

    /**
     * VIP-purchase routing, which is type 1 in getModePay.
     */
    public void modeVipPay(Context context, String order_no) {
        getModePay(context, order_no, 1);
    }

    /**
     * Decides where to go for an order without touching index or orderNo. A bookType of 2000 is
     * treated as already complete: a success event is posted and the success screen opens on the
     * given context. Otherwise type 1 opens the VIP pay screen and anything else opens the normal
     * pay screen.
     */
    public void getModePay(Context context, String order_no, int type) {
        RetrofitJsonManager.getInstance().getApiService().modePay(order_no).compose(RxJavaHttpManager.applyTransformer()).subscribe(new ProgressObserver<PayListBean>(false, null) {
            @Override
            public void _onNext(PayListBean bean) {
                if (bean.bookType == 2000) {
                    EventBus.getDefault().post(new PayStatusEvent(true));
                    IntentManager.toPaySuccessActivity(context);
                } else {
                    if (type == 1) {
                        IntentManager.toPayVipActivity(context, order_no);
                    } else {
                        IntentManager.toPayActivity(context, order_no, false);
                    }
                }
            }
        });
    }

}
