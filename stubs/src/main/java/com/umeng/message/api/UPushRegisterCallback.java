// Stands in for UMeng push's registration callback (com.umeng.umsdk:push), not served by any registry.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
