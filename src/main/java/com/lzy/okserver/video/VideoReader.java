package com.lzy.okserver.video;

import com.lzy.okserver.CommonReader;
import com.lzy.okserver.bean.AuthorizeCert;

/**
 * Licence flow of a video: like AudioReader, it authorizes the file and leaves the callbacks to
 * subclasses.
 */
public abstract class VideoReader extends CommonReader {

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
