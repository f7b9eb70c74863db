/*
 * Declares a single onFinish hook with no arguments, the same shape as several other finish
 * callbacks in this package.
 */
package com.sdk.ad.internal.api.callback;

/**完成
 */
public interface CompletionCallback {
    void onFinish();
}
