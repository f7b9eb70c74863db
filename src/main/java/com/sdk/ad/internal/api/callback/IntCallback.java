/*
 * Declares a single hook that delivers one integer result.
 */
package com.sdk.ad.internal.api.callback;

/**
 * int回调
 */
public interface IntCallback {
    void onResult(int type);
}
