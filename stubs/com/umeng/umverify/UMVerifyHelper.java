// Stand-in for Umeng's one-tap login SDK (UMVerifyHelper, umeng "uverify"): no carrier number service
// can be reached here. It answers the way the service does, on the main thread, through the token
// listener: getLoginToken gives code 600000 with the token "onetap:<phone>" (which the local server's
// verifysLogin resolves to that phone), where <phone> is the system property midou.onetapPhone; with
// no phone set it gives the failure 600012 (no number). There is no authorization page to show.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static UMVerifyHelper instance;
    private UMTokenResultListener listener;

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void quitLoginPage() {
    }

    public void checkEnvAvailable(int serviceType) {
        if (phone() != null) {
            answer(true, new UMTokenRet("600024", "终端支持认证", null));
        } else {
            answer(false, new UMTokenRet("600012", "预取号失败", null));
        }
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = phone();
        if (phone != null) {
            answer(true, new UMTokenRet("600000", "获取token成功", "onetap:" + phone));
        } else {
            answer(false, new UMTokenRet("600012", "预取号失败", null));
        }
    }

    private static String phone() {
        String phone = System.getProperty("midou.onetapPhone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    private void answer(boolean success, UMTokenRet ret) {
        final UMTokenResultListener to = listener;
        final String json = new Gson().toJson(ret);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to == null) {
                return;
            }
            if (success) {
                to.onTokenSuccess(json);
            } else {
                to.onTokenFailed(json);
            }
        });
    }
}
