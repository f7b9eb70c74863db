// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.IOAdEvent (not served; the ad service is not rebuilt).
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
    String getType();

    Map<String, Object> getData();
}
