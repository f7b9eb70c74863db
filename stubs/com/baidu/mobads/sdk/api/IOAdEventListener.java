// Stand-in for the Baidu Mobads SDK class com.baidu.mobads.sdk.api.IOAdEventListener (not served; the ad service is not rebuilt).
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
    void run(IOAdEvent event);
}
