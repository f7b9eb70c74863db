// Stand-in for com.bytedance.adsdk.lottie.parser.DeviceUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie.parser;

public class DeviceUtils {
    public DeviceUtils() {}
    public static com.bytedance.adsdk.lottie.model.ImageAsset parse(android.util.JsonReader a0) { return null; }
}
