/*
 * Declares a single onFinish hook with no arguments for signalling completion.
 */
package com.sdk.ad.internal.api.callback;

/**完成
 */
public interface FinishCallback {
    void onFinish();
}
