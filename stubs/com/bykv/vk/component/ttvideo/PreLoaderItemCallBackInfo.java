// Stand-in for com.bykv.vk.component.ttvideo.PreLoaderItemCallBackInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.component.ttvideo;

public class PreLoaderItemCallBackInfo {
    public PreLoaderItemCallBackInfo() {}
    public int getKey() { return 0; }
}
