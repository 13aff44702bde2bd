/*
 * Keeps the SDK's negative error codes and a static map from each code to a description string.
 * init fills the map once, adding one description for every predefined code. putCode adds or
 * replaces an entry and getDesError looks one up. Both of them use the map directly, so init has
 * to run before either is called.
 */
package com.lzy.okserver.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ResponseCode {
    //网络错误
    public final static int network_error=-1009;
    //页码最小值错误
    public final static int pagemin_error=-201;
    //页码最大值错误
    public final static int pagemax_error=-202;
    //资源解密失败
    public final static int resourcedecode_error=-203;
    //下载文件失败
    public final static int dowlond_error=-204;
    //授权失败
    public final static int authorize_error=-1010;
    //获取Licence失败
    public final static int licence_error=-1011;
    //授权地址为空
    public final static int authorzie_empty_error=-1012;
    //当前错误码
    public static int current_error=-1;



    /**
     * Stays null until init runs; a second call to init leaves the existing map and its entries
     * untouched.
     */
    private static Map<Integer,String> codeDes;
    public static  void init(){
        if(codeDes==null){
            codeDes=new HashMap<>();
            codeDes.put(network_error,"\u7f51\u7edc\u9519\u8bef");
            codeDes.put(pagemin_error,"\u9875\u7801\u5fc5\u987b\u5927\u4e8e1");
            codeDes.put(pagemax_error,"\u9875\u7801\u8d85\u8fc7\u6700\u5927\u9875");
            codeDes.put(resourcedecode_error,"\u89e3\u5bc6\u5185\u5bb9\u5931\u8d25");
            codeDes.put(dowlond_error,"\u4e0b\u8f7d\u6587\u4ef6\u5931\u8d25");
            codeDes.put(authorize_error,"\u6388\u6743\u5931\u8d25");
            codeDes.put(licence_error,"\u83b7\u53d6Licence\u5931\u8d25");
            codeDes.put(authorzie_empty_error,"\u6388\u6743\u5730\u5740\u4e3a\u7a7a");
        }


    }
    /**
     * A null or empty description is ignored, so an entry cannot be cleared this way. A non-empty
     * description replaces whatever was held for that code.
     */
    public static void putCode(int code,String des){
        if (!TextUtils.isEmpty(des))
            codeDes.put(code,des);

    }

    /**
     * Returns null for a code that has no entry.
     */
    public static String getDesError(int code){

        return codeDes.get(code);
    }
}
