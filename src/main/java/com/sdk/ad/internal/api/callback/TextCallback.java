/*
 * Declares a start hook with no arguments and a hook that delivers one text string.
 */
package com.sdk.ad.internal.api.callback;

/**
 * 文本回调
 */
public interface TextCallback {
    void onText(String text);
    void onStart();
}
