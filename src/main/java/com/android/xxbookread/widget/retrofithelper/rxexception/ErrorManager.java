/*
 * Turns a failed request's exception into a ServerErrorMessageBean with a code and user-facing
 * text, and can show that text as a toast. handleError picks the message by exception type.
 * HttpNativeException bodies are parsed for a server code and resolved through string resources,
 * IO and network-connection failures get a generic network string, and ServerException carries its
 * own code and message. Codes 301, 302 and 303 are session codes. A 301 from an
 * HttpNativeException asks AccountManager to refresh the token, while 301 and 303 from a
 * ServerException log the user out. All three get a fixed retry message and never a toast.
 */
package com.android.xxbookread.widget.retrofithelper.rxexception;

import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.bean.ServerErrorMessageBean;
import com.android.xxbookread.widget.utils.FileUtils;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ErrorManager {

    /**
     * Calls printStackTrace on the exception first, so getException must not return null.
     */
    public static ServerErrorMessageBean handleError(ErrorBundle errorBundle, boolean showErrorToast) {
        Exception e = errorBundle.getException();
        e.printStackTrace();
        String errorMessage;

        ServerErrorMessageBean serverErrorMessageBean = new ServerErrorMessageBean();
        if (e instanceof HttpNativeException) {
            BaseRequestData requestData = ((HttpNativeException) e).getNetData();
            int errorCode;

            // getNetData returns null when the saved body is not valid JSON, which yields the
            // service-error text and the local code 110.
            if (requestData == null) {
                errorMessage = UIUtils.getString(R.string.service_error);
                serverErrorMessageBean.code = 110; // 110 是自己设置的错误码
            } else {
                errorCode = requestData.code;
                // Runs before the message lookup, so a 301 body starts a token refresh even when
                // the caller suppresses the toast.
                handleSeverError(errorCode);
                errorMessage = getErrorFromString(requestData);
                serverErrorMessageBean.code = errorCode;
            }
        } else if (e instanceof IOException || e instanceof NetworkConnectionException) {
            errorMessage = UIUtils.getString(R.string.network_error);
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            int errorCode = serverException.getCode();
            errorMessage = serverException.getMessage();
            serverErrorMessageBean.code = errorCode;
            Logger.d("ErrorManager +thread" + Thread.currentThread().getName());
            // 301 and 303 log out and open the login screen instead of refreshing, and force the
            // toast off.
            if (serverErrorMessageBean.code == 301 || (serverErrorMessageBean.code == 303)) {
                showErrorToast = false;
                AccountManager.getInstance().logout(UIUtils.getContext());
                AccountManager.getInstance().toDialogLoginHomeActivity();
            }else {
                handleSeverError(errorCode);
            }
        } else {
            errorMessage = UIUtils.getString(R.string.service_error);
        }

        // Checks the final code whichever branch set it, so a 302 from an HttpNativeException body
        // also gets the fixed retry text.
        if ((serverErrorMessageBean.code == 302) || (serverErrorMessageBean.code == 301) || (serverErrorMessageBean.code == 303)) {
            serverErrorMessageBean.message = "网络异常 请重试";
        } else {
            serverErrorMessageBean.message = errorMessage;
        }


        // Example: a ServerException with code 500 and showErrorToast true shows its own message,
        // while code 302 shows nothing.
        if (((serverErrorMessageBean.code != 301) && (serverErrorMessageBean.code != 302) && (serverErrorMessageBean.code != 303)) && showErrorToast) {
            ToastUtils.showShort(serverErrorMessageBean.message);
        }

        return serverErrorMessageBean;

    }


    /**
     * 保存异常信息
     *
     * @param severMessageBean
     * @param abnormalType     异常类型  1-任何异常   2-网络连接异常 NetworkConnectionException  3-服务器异常 ServerException  4：HttpNativeException
     */
    private static void saveErrorToFile(ServerErrorMessageBean severMessageBean, int abnormalType) {

            String errorFileName = "net-" + SystemClock.currentThreadTimeMillis() + ".txt";

            // Writes only when external storage is mounted, creating the exception folder first if
            // needed; an existing file of the same name is left untouched.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = FileUtils.getExceptionFolderFile();
                String path = file.getPath();
                if (!file.exists()) {
                    file.mkdirs();
                }
                file = new File(file, errorFileName);
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                        FileOutputStream fos = new FileOutputStream(file);
                        String text = new StringBuilder()
                                .append("type=" + abnormalType)
                                .append("message=" + severMessageBean.message)
                                .append("code=" + severMessageBean.code)
                                .toString();
                        fos.write(text.getBytes());
                        fos.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
    }


    @NonNull
    private static String getErrorFromString(BaseRequestData requestData) {
        // Lookup order is a string resource named code_ plus the code, then the server's msg, then
        // the generic code_1000 text; for code 405 it first tries code_405.
        String errorInfo = UIUtils.getIdentifierErrorCode("code_" + requestData.code);

        if (TextUtils.isEmpty(errorInfo)) {
            if (TextUtils.isEmpty(requestData.msg)) {
                errorInfo = UIUtils.getString(R.string.code_1000);
            } else {
                errorInfo = requestData.msg;
            }
        }

        return errorInfo;
    }

    @NonNull
    private static String getErrorFromString(int code) {
        // Same resource lookup without a server message, so an unknown code falls straight to
        // code_1000.
        String errorInfo = UIUtils.getIdentifierErrorCode("code_" + code);

        if (TextUtils.isEmpty(errorInfo)) {
            errorInfo = UIUtils.getString(R.string.code_1000);
        }

        return errorInfo;
    }

    public static void showErrorFromStringToast(int code) {
        ToastUtils.showShort(getErrorFromString(code));
    }

    /**
     * Always asks for the toast, subject to the session-code rules in handleError.
     */
    public static ServerErrorMessageBean handleError(ErrorBundle errorBundle) {
        return handleError(errorBundle, true);
    }


    /**
     * Only 301 has an action; every other code passes through with no effect.
     */
    private static void handleSeverError(int code) {
        switch (code) {
            case 301:
                AccountManager.getInstance().refreshToken(UIUtils.getContext());
                break;

        }
    }
}
