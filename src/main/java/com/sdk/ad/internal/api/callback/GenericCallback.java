/*
 * Declares a single hook that delivers one result of the type parameter T.
 */
package com.sdk.ad.internal.api.callback;

public interface GenericCallback<T> {
    void onResult(T result);
}
