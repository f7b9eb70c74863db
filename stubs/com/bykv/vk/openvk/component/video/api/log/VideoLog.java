// Stand-in for com.bykv.vk.openvk.component.video.api.log.VideoLog, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api.log;

public class VideoLog {
    public VideoLog() {}
    public static void enableDebug() {}
}
