/*
 * Audio reader that stores the content id on the inherited field before starting the inherited
 * authorization. Every authorization and cache callback is left empty for subclasses to override.
 */
package com.lzy.okserver.audio;

import com.lzy.okserver.CommonReader;
import com.lzy.okserver.bean.AuthorizeCert;

public abstract class AudioReader extends CommonReader {

    public void toAuthorizeAudio(String authorzieApiName, long fileId, String contentexternalId, String authorizeParameters) {
        this.contentexternalId = contentexternalId;
        super.toAuthorize(authorzieApiName, fileId, contentexternalId, authorizeParameters);
    }

    @Override
    public void onAuthorizeError(int code, String readerError) {

    }

    @Override
    public void onClearCache() {

    }

    @Override
    public void onAuthorizeSucceed() {

    }

    @Override
    public void onAuthorizeSucceed(AuthorizeCert authorizeCert) {

    }

}
