package com.sdk.ad.internal.api.callback.extra;

/**
 * A callback a lifecycle contract in app.sdk.lifecycle takes through its setter; no caller invokes a member of it.
 */
public interface ResultCallback {
}
