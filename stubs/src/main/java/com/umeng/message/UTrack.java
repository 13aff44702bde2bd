// Stands in for UMeng push's UTrack (com.umeng.umsdk:push), not served by any registry: only its callback type.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
