package com.sdk.ad.internal.api.callback;

/**
 * The result of ClipboardHelper.request; no caller invokes a member of it.
 */
public interface ResultCallback {
}
