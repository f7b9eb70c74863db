/*
 * Declares show, click and close notifications. Show and click each carry one string argument, and
 * close carries none.
 */
package com.sdk.ad.internal.api.callback;

public interface AdEventCallback {
    void onShow(String pkg);
    void onClick(String abFlag);
    void onClose();
}
