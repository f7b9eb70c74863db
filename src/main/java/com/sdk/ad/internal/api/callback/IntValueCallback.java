/*
 * Declares a single hook that delivers one integer value, shaped like IntCallback.
 */
package com.sdk.ad.internal.api.callback;

public interface IntValueCallback {
    void onResult(int value);
}
