/*
 * Declares an onFinish hook with no arguments, the type that
 * UserInfoCallbackHolder.setUserInfoCallback accepts.
 */
package com.sdk.ad.internal.api.callback;

/**
 * 关闭回调
 */
public interface CloseCallback {
    void onFinish();
}
