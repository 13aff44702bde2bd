/*
 * Static entry point that forwards app, page, event, shopping cart, order, form and device calls
 * to PassParameterTools. getInstance must run first with a non-null Context: the private
 * constructor stores that Context in a static field, and every forwarding method checks that
 * field, logging an error and doing nothing while it is null. Once it is set, each method first
 * calls PassParameterTools.getInstance with the stored Context and then the PassParameterTools
 * static method of the same name, passing its arguments unchanged. The Context and the single
 * instance are shared by all callers for the life of the process.
 */
package symeto.appdataanalysis.entity;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import symeto.appdataanalysis.util.MyLog;

public class PassParameter {

    /**
     * Set only by the private constructor, so it stays null until getInstance succeeds; every
     * static method reads it as its initialization flag.
     */
    private static Context context ;
    /**
     * The single instance, kept so that getInstance returns the same object and never replaces the
     * stored Context.
     */
    private static PassParameter instance;

    /**
     * Overwrites the shared Context, then calls PassParameterTools.getInstance with it at once, so
     * that call has already run before any forwarding method is used.
     */
    private PassParameter(Context context){
        PassParameter.context = context;

        if(PassParameter.context != null)
            PassParameterTools.getInstance(context);
        else
            MyLog.e("未初始化");
    }

    /**
     * This method and every forwarding method below follow the same pattern:
     * PassParameterTools.getInstance is called before the delegated call, so PassParameterTools is
     * handed the Context even on the first call that reaches it.
     */
    public static void startAppParameter(){
        if(PassParameter.context != null) {
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.startAppParameter();
        }else MyLog.e("未初始化");
    }

    public static void closeAppParameter(){
        if(PassParameter.context != null) {
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.closeAppParameter();
        }else MyLog.e("未初始化");
    }

    public static void pageShow(){
        if(PassParameter.context != null) {
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.pageShow();
        }else MyLog.e("未初始化");
    }

    public static void pageLoad(){
        if(PassParameter.context != null) {
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.pageLoad();
        }else MyLog.e("未初始化");
    }

    /**
     * entryTime is passed through unchanged as a long; no clock is read here, so the caller
     * supplies the timestamp.
     */
    public static void entryPageParameter(String pageId,String pageName,long entryTime){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.entryPageParameter(pageId, pageName, entryTime);
        }else MyLog.e("未初始化");
    }

    /**
     * Takes no time argument, unlike entryPageParameter.
     */
    public static void exitPageParameter(String pageId,String pageName){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.exitPageParameter(pageId, pageName);
        }else MyLog.e("未初始化");
    }

    /**
     * ep may carry extra properties for the event and is forwarded as the same reference, with no
     * null check in this layer.
     */
    public static void eventAnalysisParameter(String eventId,String eventName,String eventLabel,String eventPath,EventProperty ep){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.eventAnalysisParameter(eventId, eventName, eventLabel, eventPath,ep);
        }else MyLog.e("未初始化");
    }

    public static void persistEntryParameter(String entryPageId,String entryPageName,String persistId,String persistName,EventProperty ep){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.persistEntryParameter(entryPageId, entryPageName, persistId, persistName, ep);
        }else MyLog.e("未初始化");
    }

    public static void persistExitParameter(String entryPageId,String entryPageName,String exitPageId,String exitPageName){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.persistExitParameter(entryPageId, entryPageName, exitPageId, exitPageName);
        }else MyLog.e("未初始化");
    }

    /**
     * userSet holds attributes already joined into one string by UserSet.put; it is passed on as
     * the object, not as that string.
     */
    public static void loginAccount(UserSet userSet,String userId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.loginAccount(userSet, userId);
        }else MyLog.e("未初始化");
    }

    /**
     * All eleven goods values are strings, including the price, so no number parsing or validation
     * happens in this layer.
     */
    public static void appViewgoods(String goods_Id,String goods_name,String goods_price,String goods_category,String goods_brand,String goods_url,String goods_image,
                                    String goods_specification,String goods_currency,String goods_token_code,String goods_extra){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appViewgoods(goods_Id, goods_name, goods_price, goods_category, goods_brand, goods_url, goods_image, goods_specification, goods_currency, goods_token_code, goods_extra);
        }else MyLog.e("未初始化");
    }

    public static void appAddcartitem(String goodsId,String goodsName,String goodsCount,String goodsPrice){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appAddcartitem(goodsId, goodsName, goodsCount, goodsPrice);
        }else MyLog.e("未初始化");
    }

    public static void appCheckoutcart(){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appCheckoutcart();
        }else MyLog.e("未初始化");
    }

    /**
     * Amount, time and promotion ids also arrive as strings. An order and its items are reported
     * by separate calls, appAddorder and appAddorderitem, and both calls take orderId.
     */
    public static void appAddorder(String orderId,String orderStatus,String orderAmount,String orderCurrency,String orderPayment,String orderTime,String orderPromotionIds,String orderExtra){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appAddorder(orderId, orderStatus, orderAmount, orderCurrency, orderPayment, orderTime, orderPromotionIds, orderExtra);
        }else MyLog.e("未初始化");
    }

    public static void appAddorderitem(String orderId,String goodsId,String goodsName,String goodsNum,String goodsPrice){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appAddorderitem(orderId, goodsId, goodsName, goodsNum, goodsPrice);
        }else MyLog.e("未初始化");
    }

    public static void appAddorderpay(String partner,String orderId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appAddorderpay(partner, orderId);
        }else MyLog.e("未初始化");
    }

    public static void appAddordercomplate(String orderId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appAddordercomplate(orderId);
        }else MyLog.e("未初始化");
    }

    public static void appDelcartitem(String goodsId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appDelcartitem(goodsId);
        }else MyLog.e("未初始化");
    }

    public static void appEmptycart(){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appEmptycart();
        }else MyLog.e("未初始化");
    }

    public static void appDelorderitem(String orderId,String goodsId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appDelorderitem(orderId, goodsId);
        }else MyLog.e("未初始化");
    }

    public static void appDelorderpay(String orderId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appDelorderpay(orderId);
        }else MyLog.e("未初始化");
    }

    public static void appDelorder(String orderId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appDelorder(orderId);
        }else MyLog.e("未初始化");
    }

    public static void appReportError(String errType){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appReportError(errType);
        }else MyLog.e("未初始化");
    }

    /**
     * Passes the touch MotionEvent and the Activity along with pageId; both Android objects go to
     * PassParameterTools as the same references.
     */
    public static void appPageimage(MotionEvent event, String pageId,Activity activity){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.appPageimage(event, pageId, activity);
        }else MyLog.e("未初始化");
    }

    public static void clickPageIdParameter(String pageId, String elseName, String eventId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.clickPageIdParameter(pageId, elseName, eventId);
        }else MyLog.e("未初始化");
    }


    /**
     * connectTime and readTime are forwarded as given; no range check or unit conversion happens
     * here.
     */
    public static void getHttpTime(String urlS,int connectTime,int readTime){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.getHttpTime(urlS,connectTime,readTime);
        }else MyLog.e("未初始化");
    }

    /**
     * time is typed Object, unlike the String parameters around it, and reaches PassParameterTools
     * unconverted.
     */
    public static void getWidgetData(String matrix,String productId, Object time,
                                     String distributionTime, String createTime, String widgetId){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.getWidgetData(matrix, productId, time, distributionTime, createTime, widgetId);
        }else MyLog.e("未初始化");
    }

    public static void getFormData(String formid,String name){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.getFormData(formid,name);
        }else MyLog.e("未初始化");
    }

    public static void formSubmit(String formid,String countImStore){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.formSubmit(formid,countImStore);
        }else MyLog.e("未初始化");
    }

    /**
     * isOpen is passed straight through; this layer keeps no screen state of its own.
     */
    public static void setScreenState(boolean isOpen){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.setScreenState(isOpen);
        }else MyLog.e("未初始化");
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. After that the
     * argument is ignored, so a second Context never replaces the first. With a null Context and
     * no instance yet, it logs an error and returns null.
     */
    public static synchronized PassParameter getInstance(Context context){
        if(instance == null)
            if(context != null) instance = new PassParameter(context);
            else MyLog.e("未初始化");
        return instance;
    }

    /**
     * url and type are forwarded as two strings; no format check is made here.
     */
    public static void setWebsiteAppurl(String url,String type){
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            PassParameterTools.setWebsiteAppurl(url,type);
        }else MyLog.e("未初始化");
    }

    public static String getUserCode(){
        // Starts empty so that a call made before initialization returns an empty string.
        String str = "";
        if(PassParameter.context != null){
            PassParameterTools.getInstance(PassParameter.context);
            str = PassParameterTools.getUserCode();
        }else MyLog.e("未初始化");

        return str;
    }
}
