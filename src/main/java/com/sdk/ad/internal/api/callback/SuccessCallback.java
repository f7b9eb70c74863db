/*
 * Declares a success hook with no arguments, the type that AdManager.setRewardCallback accepts.
 */
package com.sdk.ad.internal.api.callback;

public interface SuccessCallback {
    void onSuccess();
}
