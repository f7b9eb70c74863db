/*
 * Declares a hook that delivers a HashMap from strings to integers. AdPreloader.loadWithCallback
 * takes this type.
 */
package com.sdk.ad.internal.api.callback;

import java.util.HashMap;

public interface MapCallback {
    void onResult(HashMap<String, Integer> map);
}
