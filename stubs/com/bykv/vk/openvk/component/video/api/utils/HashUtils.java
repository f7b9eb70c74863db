// Stand-in for com.bykv.vk.openvk.component.video.api.utils.HashUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.utils;

public class HashUtils {
    public HashUtils() {}
    public static java.lang.String hash(java.lang.String a0) { return null; }
}
