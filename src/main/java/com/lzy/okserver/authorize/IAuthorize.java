/*
 * Contract for authorization and licence calls; each Serializable result carries either the
 * payload or an Integer error code, so callers must check its type.
 */
package com.lzy.okserver.authorize;

import com.lzy.okserver.bean.AuthorizeCert;

import java.io.Serializable;

public interface IAuthorize {

    AuthorizeCert authorize(String authorizeApiBaseUrl, Object tag, String userName);

    Serializable authorize(String authorizeApiBaseUrl, Object tag, String authorizeParameters, String parameters);

    Serializable getLicense(Object tag, long contentid, String standardDataFileId);

    Serializable getLicense(Object tag, String objectid, long fileid, String skuid);

}
