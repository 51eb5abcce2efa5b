// Stand-in for Aliyun's number-auth SDK (com.mobile.auth.gatewayauth), which this build lacks: the
// listener the one-key login answers through, each call with a TokenRet JSON string. Java, like the
// SDK, so Kotlin implementations may declare the String parameter nullable or not.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
