// Stand-in for com.bytedance.sdk.component.prefs.SpService, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.prefs;

public class SpService {
    public SpService() {}
}
