/*
 * Declares a single onFinish hook with no arguments. It is a distinct type, so it cannot stand in
 * for the other onFinish callbacks.
 */
package com.sdk.ad.internal.api.callback;

public interface DoneCallback {
    void onFinish();
}
