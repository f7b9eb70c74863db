/*
 * Declares one result hook that delivers a type string together with a pass-or-fail boolean.
 */
package com.sdk.ad.internal.api.callback;

public interface BooleanCallback {
    void onResult(String type,boolean pass);
}
