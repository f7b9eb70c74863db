// Stand-in for com.bytedance.sdk.component.utils.TimeUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class TimeUtils {
    public TimeUtils() {}
    public static long currentTime() { return 0; }
}
