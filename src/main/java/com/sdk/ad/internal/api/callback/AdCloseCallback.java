/*
 * Declares a single onFinish hook with no arguments, the type that AppInfo.setAdCallback accepts.
 */
package com.sdk.ad.internal.api.callback;

/**
 * 广告关闭回调
 */
public interface AdCloseCallback {
    void onFinish();
}
