/*
 * Requests a reading authorization certificate from a server on a NormalAsyncTask background task,
 * and reports the outcome through the onAuthorizeSucceed and onAuthorizeError callbacks. Each
 * toAuthorize variant builds an AuthorzieParametersBean describing the content, device and user,
 * derives a device key from an RsaUtils public key and a string from the native JNIRead,
 * serializes the bean to JSON and passes it to AuthorizeManager.authorize. The background step
 * returns an AuthorizeCert on success or an error code, and onPostExecute stores the certificate
 * in authorizeCert and copies its allowed read percentage. Reader fields such as
 * contentexternalId, skuExternalId and userInfo are shared between the calling thread and the
 * background task. getKey decrypts with the static RsaUtils private key left by these tasks.
 */
package com.lzy.okserver;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.app.ApiConfig;
import com.lzy.okserver.app.AppGlobal;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.authorize.AuthorizeManager;
import com.lzy.okserver.bean.AuthorizeCert;
import com.lzy.okserver.bean.AuthorzieParametersBean;
import com.lzy.okserver.bean.BaseResponse;
import com.lzy.okserver.bean.DeviceBean;
import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.bean.LicenseRequest;
import com.lzy.okserver.bean.PublicResponseData;
import com.lzy.okserver.bean.ResourceBean;
import com.lzy.okserver.bean.UserInfoBean;
import com.lzy.okserver.download.StringUtils;
import com.lzy.okserver.nativetest.JNIRead;
import com.lzy.okserver.net.Device;
import com.lzy.okserver.net.ResponseCode;
import com.lzy.okserver.utils.Base64Utils;
import com.lzy.okserver.utils.DeviceUtils;
import com.lzy.okserver.utils.RsaUtils;

import java.io.Serializable;

/**
 * 通用阅读器
 */
public abstract class CommonReader extends ReadFactory {
    private OnDecodeListener onDecodeListener;
    public long skuId;
    /**
     * Set by the SKU and object-id toAuthorize variants; the object-id background task reads it at
     * run time as the SKU id it sends.
     */
    public String skuExternalId;
    /**
     * Written on the caller's thread before the task is queued but read by the background task
     * when it runs, so a second toAuthorize call before the first finishes changes what the first
     * one sends.
     */
    public String contentexternalId;
    /**
     * Created lazily by the background tasks when null, and replaced by either setUserInfoBean
     * overload; only its user type is taken from a fetched license.
     */
    protected UserInfoBean userInfo;
    protected boolean isLocked;
    /**
     * Holds the certificate from the most recent successful authorization; a failed call leaves
     * the previous value in place.
     */
    protected AuthorizeCert authorizeCert;
    protected String screct;
    /**
     * Recorded by each toAuthorize overload that takes a cache path; the shorter overloads pass an
     * empty string.
     */
    protected String cachePath = "";
    /**
     * Copied from the certificate's authorize strategy on success; after a failure it keeps its
     * previous value, which starts at 0.0.
     */
    public double AllowReadPercentage;

    /**
     * Delegates with an empty data file id and an empty cache path.
     */
    public void toAuthorize(String authorizeUrl, long resourceId, String contentexternalId) {
        toAuthorize(authorizeUrl, resourceId, contentexternalId, "", "");
    }

    /**
     * Delegates with an empty cache path.
     */
    public void toAuthorize(String authorizeUrl, long resourceId, String contentexternalId, String dataFileExternalId) {
        toAuthorize(authorizeUrl, resourceId, contentexternalId, dataFileExternalId, "");
    }

    /**
     * Resource-id variant: binds the device if needed, fetches a license for the resource, fills
     * it with content, device and user data, and posts a ResourceBean JSON plus the license bean
     * JSON to authorizeUrl.
     */
    public void toAuthorize(final String authorizeUrl, final long resourceId, final String contentexternalId, String dataFileExternalId, String cachePath) {
        // These assignments run on the caller's thread, before the background task starts.
        this.contentexternalId = contentexternalId;
        this.cachePath = cachePath;
        NormalAsyncTask.InBackgroundCallback asyncTask = new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {

                if (StringUtils.isEmpty(authorizeUrl)) {
                    return "授权地址为空";
                }
                final String deviceName = DeviceUtils.getMachineName();
                final String macAddress = DeviceUtils.getMacAddress(ApiClient.getContext());
                // Device binding is tried only while AppGlobal.device is null; an empty or failed
                // response leaves it null, so the next call tries again.
                if (AppGlobal.device == null) {
                    BaseResponse<Device> response = Device.bindDevice(this, deviceName, macAddress, null);
                    if (response != null && response.getData() != null) {
                        AppGlobal.device = response.getData();
                    }
                }
                // getLicense yields null, an Integer error code, or an AuthorzieParametersBean,
                // and the three checks below handle them in that order.
                Serializable tickt = AuthorizeManager.getInstance().getLicense(ApiClient.getContext(), resourceId, dataFileExternalId);

                // A missing license becomes code -1011, so onPostExecute gets a number it can look
                // up in ResponseCode.
                if (tickt == null) {
                    return -1011;
                }
                // An Integer from getLicense is passed straight through as the error code.
                if (tickt instanceof Integer) {
                    return tickt;
                }
                AuthorzieParametersBean decode = ((AuthorzieParametersBean) tickt);
                if (!TextUtils.isEmpty("")) {
                    byte[] decode1 = Base64Utils.decode("");
                    RsaUtils.privateKey = RsaUtils.getPrivateKey(decode1);
                }
                String publicKeyStr = "";
                String privateKeyStr = "";
                if (TextUtils.isEmpty("") || TextUtils.isEmpty("")) {
                    RsaUtils.init();
                    publicKeyStr = Base64Utils.decode2Net(RsaUtils.publicKey.getEncoded());
                    privateKeyStr = new String(Base64Utils.encode(RsaUtils.privateKey.getEncoded()));
                }

                JNIRead jniRead = new JNIRead();
                // The device key combines the Base64 public key with the string returned by the
                // native JNIRead.getString, through Base64Utils.encodSo.
                final String sdStr = jniRead.getString();
                final String encodKey = Base64Utils.encodSo(publicKeyStr, sdStr);
                Log.i("rsa", "---->sdStr1 = " + encodKey);
                // The license's content and data file ids are overwritten with the values given to
                // this call.
                decode.setContentexternalid(contentexternalId);
                decode.setDataFileExternalId(dataFileExternalId);
                decode.setOnline(true);
                // Created here so the user type below has a target; the same object stays in the
                // field for later calls and getUserInfoBean.
                if (userInfo == null) {
                    userInfo = new UserInfoBean();
                }
                // Device fields are filled only when the license carries a device: an existing
                // token and title are kept, with the MAC address and machine name used only when
                // they are empty, while key, encryption type and device type are overwritten each
                // time.
                if (decode.getDevice() != null) {
                    DeviceBean deviceBean = decode.getDevice();
                    if (TextUtils.isEmpty(deviceBean.getDeviceToken())) {
                        deviceBean.setDeviceToken(macAddress);
                    }
                    if (TextUtils.isEmpty(deviceBean.getTitle())) {
                        deviceBean.setTitle(deviceName);
                    }
                    deviceBean.setDeviceKey(encodKey);
                    deviceBean.setKeyencrypttype("rsa");
                    deviceBean.setDeviceType(1);
                }


                // Only the license's user type is copied into the reader's userInfo; the next line
                // then replaces the license's user object completely, so its other user fields are
                // not sent.
                if (decode != null && decode.getUserInfo() != null && !TextUtils.isEmpty(decode.getUserInfo().getUserType())) {
                    String userType = decode.getUserInfo().getUserType();
                    userInfo.setUserType(userType);
                }
                decode.setUserInfo(userInfo);


                // The first payload is a ResourceBean for the current content, marked online, with
                // an empty organization external id.
                ResourceBean resourceBean = new ResourceBean();
                resourceBean.setContentexternalid(contentexternalId);
                resourceBean.setIsOnline(true);
                resourceBean.setOrganizationExternalId("");
                String json = ResourceBean.getJson(resourceBean);

                String json1 = AuthorzieParametersBean.getJson(decode);
                // onPostExecute treats any result that is not an AuthorizeCert as an Integer error
                // code.
                Serializable result = AuthorizeManager.getInstance().authorize(authorizeUrl, ApiClient.getContext(), json, json1);
                return result;


            }

            @Override
            public void onPostExecute(Serializable tickt) {
                // Any non-certificate result is passed to onAuthorizeError together with the
                // description ResponseCode gives for that code.
                if (tickt == null || !(tickt instanceof AuthorizeCert)) {
                    onAuthorizeError((Integer) tickt, ResponseCode.getDesError(((Integer) tickt)));
                } else {
                    authorizeCert = (AuthorizeCert) tickt;
                    AllowReadPercentage = authorizeCert.getAuthorizeStrategy().getAllowReadPercentage();
                    boolean requireAccessToken = authorizeCert.isRequireAccessToken();
                    // Only this variant checks the flag: a certificate that requires an access
                    // token is reported as error -1 with a login prompt, and no success callback
                    // runs, although authorizeCert and AllowReadPercentage have already been
                    // updated.
                    if (requireAccessToken) {
                        onAuthorizeError(-1, "请登录!");
                    } else {
                        // The certificate-taking callback runs first, then the no-argument one.
                        onAuthorizeSucceed(authorizeCert);
                        onAuthorizeSucceed();
                    }
                }
            }
        };
        NormalAsyncTask.execute(asyncTask);
    }


    public void toAuthorize(IAuthorizeRequestData authorizeRequestData) {

        // Delegates with an empty cache path.
        toAuthorize(authorizeRequestData, "");
    }

    /**
     * Request-object variant: takes the authorization bean, license request and access token from
     * authorizeRequestData, fetches the license from the request's own license URL, and chooses
     * the first payload by ApiConfig.Mode.
     */
    public void toAuthorize(final IAuthorizeRequestData authorizeRequestData, String cachePath) {

        final AuthorzieParametersBean authorzie = authorizeRequestData.getAuthorzieBean();


        // Returns silently, with no callback, when the request carries no authorization bean.
        if (authorizeRequestData == null || authorzie == null) {
            return;
        }


        final PublicResponseData publicResponseData = authorizeRequestData.getPublicResponseData();

        final LicenseRequest licenseRequest = authorizeRequestData.getLicenseRequest();

        if (authorzie != null) {
            contentexternalId = authorzie.getContentexternalid();
        }
        String accessToken = "";
        if (publicResponseData != null) {
            accessToken = publicResponseData.getAccessToken();
        }
        // Sets the global ApiClient access token before any request, to an empty string when no
        // public response data is given, replacing any token set through setUserInfoBean.
        ApiClient.setAccessToken(accessToken);
        // A missing authorization URL is reported as -1012 on the caller's thread, before
        // cachePath is stored and before any background work.
        if (authorzie == null || StringUtils.isEmpty(authorzie.getAuthorzieUrl())) {
            onAuthorizeError(-1012, ResponseCode.getDesError(-1012));
            return;
        }

        this.cachePath = cachePath;
        NormalAsyncTask.InBackgroundCallback asyncTask = new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {

                Serializable tick = null;
                AuthorzieParametersBean decode = null;
                // The license is fetched only when the license request has a URL; without one,
                // decode stays null, nothing is posted and the task returns null.
                if (licenseRequest != null && !TextUtils.isEmpty(licenseRequest.getLicenseUrl())) {


                    Serializable tickt = AuthorizeManager.getInstance().getLicense(ApiClient.getContext(), licenseRequest.getLicenseUrl(), licenseRequest.getResourceId(), licenseRequest.getDataFileExternalId());

                    if (tickt == null) {
                        return -1011;
                    }
                    if (tickt instanceof Integer) {
                        return tickt;
                    }
                    decode = ((AuthorzieParametersBean) tickt);
                }
                String publicKeyStr = "";
                String privateKeyStr = "";
                if (!TextUtils.isEmpty("")) {

                    byte[] decode1 = Base64Utils.decode("");
                    RsaUtils.privateKey = RsaUtils.getPrivateKey(decode1);
                }
                if (TextUtils.isEmpty("") || TextUtils.isEmpty("")) {
                    RsaUtils.init();
                    publicKeyStr = Base64Utils.decode2Net(RsaUtils.publicKey.getEncoded());
                    privateKeyStr = new String(Base64Utils.encode(RsaUtils.privateKey.getEncoded()));
                }

                JNIRead jniRead = new JNIRead();
                final String sdStr = jniRead.getString();
                final String encodKey = Base64Utils.encodSo(publicKeyStr, sdStr);
                Log.i("rsa", "---->sdStr1 = " + encodKey);

                if (decode != null) {
                    decode.setContentexternalid(contentexternalId);
                    // licenseRequest cannot be null here, because decode is only assigned inside
                    // the branch that checked it.
                    decode.setDataFileExternalId(licenseRequest.getDataFileExternalId());
                    decode.setOnline(true);
                    if (userInfo == null) {
                        userInfo = new UserInfoBean();
                    }
                    if (decode.getDevice() != null) {
                        DeviceBean deviceBean = decode.getDevice();
                        final String deviceName = DeviceUtils.getMachineName();
                        final String macAddress = DeviceUtils.getMacAddress(ApiClient.getContext());
                        if (TextUtils.isEmpty(deviceBean.getDeviceToken())) {
                            deviceBean.setDeviceToken(macAddress);
                        }
                        if (TextUtils.isEmpty(deviceBean.getTitle())) {
                            deviceBean.setTitle(deviceName);
                        }
                        deviceBean.setDeviceKey(encodKey);
                        deviceBean.setKeyencrypttype("rsa");
                        deviceBean.setDeviceType(1);
                    }
                    if (decode != null && decode.getUserInfo() != null && !TextUtils.isEmpty(decode.getUserInfo().getUserType())) {
                        String userType = decode.getUserInfo().getUserType();
                        userInfo.setUserType(userType);
                    }
                    decode.setUserInfo(userInfo);
                    String json = AuthorzieParametersBean.getJson(decode);
                    // The first payload depends on ApiConfig.Mode and reuses the same device key
                    // sent in the license bean.
                    String parametersStr = getSuthorzieParametersStr(authorizeRequestData, encodKey);
                    tick = AuthorizeManager.getInstance().authorize(authorzie.getAuthorzieUrl(), ApiClient.getContext(), parametersStr, json);
                }
                return tick;
            }

            @Override
            public void onPostExecute(Serializable tickt) {
                // Unlike the resource-id variant, this one does not check whether the certificate
                // requires an access token.
                if (tickt == null || !(tickt instanceof AuthorizeCert)) {
                    onAuthorizeError((Integer) tickt, ResponseCode.getDesError(((Integer) tickt)));
                } else {
                    authorizeCert = (AuthorizeCert) tickt;
                    AllowReadPercentage = authorizeCert.getAuthorizeStrategy().getAllowReadPercentage();

                    onAuthorizeSucceed(authorizeCert);
                    onAuthorizeSucceed();
                }
            }
        };

        NormalAsyncTask.execute(asyncTask);
    }

    public void toAuthorize(final String skuExternalId, final String joinType) {

        // Delegates with an empty data file id.
        toAuthorize(skuExternalId, joinType, "");
    }

    public void toAuthorize(final String skuExternalId, final String joinType, String dataFileId) {
        // Delegates with order id 0.
        toAuthorize(skuExternalId, joinType, dataFileId, 0L);
    }

    public void toAuthorize(final String skuExternalId, final String joinType, String dataFileId, long OrderId) {
        // Delegates with an empty cache path.
        toAuthorize(skuExternalId, joinType, dataFileId, OrderId, "");
    }


    /**
     * SKU variant: fetches no license but builds a fresh bean from the SKU, join type, data file,
     * order, organization and app ids, and posts it to SDKBaseUrl.API_BASE_URL with an empty
     * second payload.
     */
    public void toAuthorize(final String skuExternalId, final String joinType, final String dataFileId, final long OrderId, String cachePath) {
        // The SKU external id serves as both the content id and the SKU id of this reader.
        contentexternalId = skuExternalId;
        this.skuExternalId = skuExternalId;
        this.cachePath = cachePath;
        NormalAsyncTask.InBackgroundCallback asyncTask = new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {


                String authorizeUrl = SDKBaseUrl.API_BASE_URL;
                if (StringUtils.isEmpty(authorizeUrl)) {
                    return "授权地址为空";
                }

                AuthorzieParametersBean decode = new AuthorzieParametersBean();
                // A new DeviceBean is attached so the device branch below has an object to fill.
                decode.setDevice(new DeviceBean());

                if (!TextUtils.isEmpty("")) {

                    byte[] decode1 = Base64Utils.decode("");
                    RsaUtils.privateKey = RsaUtils.getPrivateKey(decode1);
                }
                String publicKeyStr = "";
                if (TextUtils.isEmpty("") || TextUtils.isEmpty("")) {
                    RsaUtils.init();
                    publicKeyStr = Base64Utils.decode2Net(RsaUtils.publicKey.getEncoded());
                }

                JNIRead jniRead = new JNIRead();
                final String sdStr = jniRead.getString();
                final String encodKey = Base64Utils.encodSo(publicKeyStr, sdStr);
                Log.i("rsa", "---->sdStr1 = " + encodKey);
                decode.setOrganizationId(AppGlobal.organizationId);
                // The same SKU external id is sent both as the SKU id and as the SKU external id.
                decode.setSkuId(skuExternalId);
                decode.setSkuExternalId(skuExternalId);
                decode.setObjectId("");


                decode.setDataFileId(dataFileId);
                decode.setJoinType(joinType);
                decode.setOrderId(OrderId);
                // AppGlobal.appId is concatenated with an empty string to send it as text.
                decode.setAppId(AppGlobal.appId + "");
                if (decode.getDevice() != null) {
                    final String deviceName = DeviceUtils.getMachineName();
                    final String macAddress = DeviceUtils.getMacAddress(ApiClient.getContext());
                    DeviceBean deviceBean = decode.getDevice();
                    if (TextUtils.isEmpty(deviceBean.getDeviceToken())) {
                        deviceBean.setDeviceToken(macAddress);
                    }
                    if (TextUtils.isEmpty(deviceBean.getTitle())) {
                        deviceBean.setTitle(deviceName);
                    }
                    deviceBean.setDeviceKey(encodKey);
                    deviceBean.setKeyencrypttype("rsa");
                    deviceBean.setDeviceType(1);
                }

                if (userInfo == null) {
                    userInfo = new UserInfoBean();
                }

                // Because the bean was just created, a user type is copied only if the new bean
                // already carries user info.
                if (decode.getUserInfo() != null && !TextUtils.isEmpty(decode.getUserInfo().getUserType())) {
                    String userType = decode.getUserInfo().getUserType();
                    userInfo.setUserType(userType);
                }

                decode.setUserInfo(userInfo);


                String json1 = AuthorzieParametersBean.getJson(decode);
                // No license JSON exists in this variant, so the second payload is empty.
                Serializable result = AuthorizeManager.getInstance().authorize(authorizeUrl, ApiClient.getContext(), json1, "");
                return result;


            }

            @Override
            public void onPostExecute(Serializable tickt) {
                if (tickt == null || !(tickt instanceof AuthorizeCert)) {
                    onAuthorizeError((Integer) tickt, ResponseCode.getDesError(((Integer) tickt)));
                } else {
                    authorizeCert = (AuthorizeCert) tickt;
                    AllowReadPercentage = authorizeCert.getAuthorizeStrategy().getAllowReadPercentage();

                    onAuthorizeSucceed(authorizeCert);
                    onAuthorizeSucceed();
                }
            }
        };

        NormalAsyncTask.execute(asyncTask);
    }

    /**
     * Object-id variant: posts a fresh bean with the given object id and the content id as SKU id
     * to mAuthorizeUrl; no license is fetched.
     */
    public void toAuthorize(final String mAuthorizeUrl, String contentexternalId, final long ObjectId) {
        this.contentexternalId = contentexternalId;
        this.skuExternalId = contentexternalId;
        this.cachePath = cachePath;
        NormalAsyncTask.InBackgroundCallback asyncTask = new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {


                String authorizeUrl = mAuthorizeUrl;
                if (StringUtils.isEmpty(authorizeUrl)) {
                    return "授权地址为空";
                }

                AuthorzieParametersBean decode = new AuthorzieParametersBean();
                decode.setDevice(new DeviceBean());

                if (!TextUtils.isEmpty("")) {

                    byte[] decode1 = Base64Utils.decode("");
                    RsaUtils.privateKey = RsaUtils.getPrivateKey(decode1);
                }
                String publicKeyStr = "";
                if (TextUtils.isEmpty("") || TextUtils.isEmpty("")) {
                    RsaUtils.init();
                    publicKeyStr = Base64Utils.decode2Net(RsaUtils.publicKey.getEncoded());
                }

                JNIRead jniRead = new JNIRead();
                final String sdStr = jniRead.getString();
                final String encodKey = Base64Utils.encodSo(publicKeyStr, sdStr);
                Log.i("rsa", "---->sdStr1 = " + encodKey);

                // skuExternalId was set to contentexternalId above, but it is read when the task
                // runs, so a later call can change it first.
                decode.setSkuId(skuExternalId);
                // The object id is sent as decimal text, for example 42 becomes "42".
                decode.setObjectId(ObjectId + "");
                decode.setAppId(AppGlobal.appId + "");
                if (decode.getDevice() != null) {
                    final String deviceName = DeviceUtils.getMachineName();
                    final String macAddress = DeviceUtils.getMacAddress(ApiClient.getContext());
                    DeviceBean deviceBean = decode.getDevice();
                    if (TextUtils.isEmpty(deviceBean.getDeviceToken())) {
                        deviceBean.setDeviceToken(macAddress);
                    }
                    if (TextUtils.isEmpty(deviceBean.getTitle())) {
                        deviceBean.setTitle(deviceName);
                    }
                    deviceBean.setDeviceKey(encodKey);
                    deviceBean.setKeyencrypttype("rsa");
                    deviceBean.setDeviceType(1);
                }

                if (userInfo == null) {
                    userInfo = new UserInfoBean();
                }
                if (decode.getUserInfo() != null && !TextUtils.isEmpty(decode.getUserInfo().getUserType())) {
                    String userType = decode.getUserInfo().getUserType();
                    userInfo.setUserType(userType);
                }
                decode.setUserInfo(userInfo);


                String json1 = AuthorzieParametersBean.getJson(decode);
                Serializable result = AuthorizeManager.getInstance().authorize(authorizeUrl, ApiClient.getContext(), json1, "");
                return result;


            }

            @Override
            public void onPostExecute(Serializable tickt) {
                if (tickt == null || !(tickt instanceof AuthorizeCert)) {
                    onAuthorizeError((Integer) tickt, ResponseCode.getDesError(((Integer) tickt)));
                } else {
                    authorizeCert = (AuthorizeCert) tickt;
                    AllowReadPercentage = authorizeCert.getAuthorizeStrategy().getAllowReadPercentage();

                    onAuthorizeSucceed(authorizeCert);
                    onAuthorizeSucceed();
                }
            }
        };

        NormalAsyncTask.execute(asyncTask);
    }


    /**
     * Builds the first authorization payload for the request-object variant: modes 1 and 3 give
     * ResourceBean JSON for the current contentexternalId, mode 2 gives a bean with the app id,
     * the request's SKU and data file ids and a new device carrying encodKey, and any other mode
     * gives an empty string.
     */
    private String getSuthorzieParametersStr(IAuthorizeRequestData authorizeRequestData, String encodKey) {
        AuthorzieParametersBean authorzie = authorizeRequestData.getAuthorzieBean();
        String json = "";
        if (ApiConfig.Mode == 1) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setContentexternalid(contentexternalId);
            resourceBean.setIsOnline(true);
            resourceBean.setOrganizationExternalId("");
            json = ResourceBean.getJson(resourceBean);
        } else if (ApiConfig.Mode == 2) {
            AuthorzieParametersBean decodeOr = new AuthorzieParametersBean();
            decodeOr.setAppId(AppGlobal.appId + "");

            decodeOr.setSkuId(authorzie.getSkuId());
            decodeOr.setDataFileId(authorzie.getDataFileId());
            DeviceBean deviceBean = new DeviceBean();
            String deviceName = DeviceUtils.getMachineName();
            String macAddress = DeviceUtils.getMacAddress(ApiClient.getContext());
            deviceBean.setTitle(deviceName);
            deviceBean.setDeviceToken(macAddress);
            deviceBean.setDeviceKey(encodKey);
            deviceBean.setKeyencrypttype("rsa");
            deviceBean.setDeviceType(1);
            decodeOr.setDevice(deviceBean);
            json = AuthorzieParametersBean.getJson(decodeOr);
        } else if (ApiConfig.Mode == 3) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setContentexternalid(contentexternalId);
            resourceBean.setIsOnline(true);
            resourceBean.setOrganizationExternalId("");
            json = ResourceBean.getJson(resourceBean);
        }
        return json;

    }


    /**
     * Implemented by each concrete reader to clear its own cached data.
     */
    public abstract void onClearCache();

    private void init(int textSize, String url) {


    }

    public String getScrect() {

        return screct;
    }

    public void setScrect(String screct) {
        this.screct = screct;
    }

    public OnDecodeListener getOnDecodeListener() {
        return onDecodeListener;
    }

    public void setOnDecodeListener(OnDecodeListener onDecodeListener) {
        this.onDecodeListener = onDecodeListener;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfo;
    }

    /**
     * Besides storing the user, this sets the global ApiClient access token, clearing it to an
     * empty string for a null user, which affects every later ApiClient request.
     */
    public void setUserInfoBean(UserInfoBean userInfo) {
        if (userInfo != null) {
            ApiClient.setAccessToken(userInfo.getAccessToken());
        } else {
            ApiClient.setAccessToken("");
        }
        this.userInfo = userInfo;
    }

    /**
     * Callback pair for decode outcomes, held through the accessors above.
     */
    public interface OnDecodeListener {
        public void onError();

        public void onSucceed();
    }

    /**
     * Fills HttpParams with the system parameters, serializes them through ApiClient with
     * hasSysToken, removes every '&' to form the token input, encrypts that and appends it; for
     * example "a=1&b=2" is encrypted as "a=1b=2" and returned as "a=1&b=2&Token=" plus the
     * encrypted text.
     */
    public String assembleCommonParams(boolean hasSysToken) {
        HttpParams param = new HttpParams();
        ApiClient.setSystemParameters(param);
        String paramUrl = ApiClient.getParamsByComparator(param, hasSysToken);
        String tokenStr = paramUrl.replace("&", "");
        String str = ApiClient.encryptDownString(tokenStr);
        return paramUrl + "&Token=" + str;
    }

    /**
     * An empty string returns early and leaves both userInfo and the token unchanged; JSON that
     * yields no bean clears the token and sets userInfo to null.
     */
    public void setUserInfoBean(String UserInfo) {
        if (TextUtils.isEmpty(UserInfo)) {
            return;
        }
        UserInfoBean userInfoBean = null;
        userInfoBean = UserInfoBean.getJsonBean(UserInfo);
        if (userInfoBean != null) {
            ApiClient.setAccessToken(userInfoBean.getAccessToken());
        } else {
            ApiClient.setAccessToken("");
        }
        this.userInfo = userInfoBean;
    }


    /**
     * Decrypts with the static RsaUtils.privateKey, so it matches the key pair behind the public
     * key sent during the latest authorization in this process.
     */
    public String getKey(String data) {

        ///得到rsa解密字符串
        String decryptData = RsaUtils.decryptDataStrsi(data, RsaUtils.privateKey);
        return decryptData;
    }

    /**
     * Returns the value last copied from a certificate or set directly, 0.0 before either.
     */
    public double getAllowReadPercentage() {


        return AllowReadPercentage;
    }

    public void setAllowReadPercentage(double allowReadPercentage) {
        AllowReadPercentage = allowReadPercentage;
    }

    public String getSkuExternalId() {
        return skuExternalId;
    }

    /**
     * The only writer of skuId; the toAuthorize variants use the string SKU ids instead.
     */
    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

}
