// Stand-in for Umeng one-tap login's UMTokenResultListener: gets each result as a JSON string
// (read with UMTokenRet.fromJson).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
