/*
 * Declares a progress hook that pairs a drawable id string with an integer progress value.
 */
package com.sdk.ad.internal.api.callback;

/**
 * 进度回调
 */
public interface ProgressCallback {
    void onProgress(String drawableId, int progress);
}
