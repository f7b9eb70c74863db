// Stand-in for com.bykv.vk.component.ttvideo.IPreLoaderItemCallBackListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.component.ttvideo;

public interface IPreLoaderItemCallBackListener {
    public default void preloadItemInfo(com.bykv.vk.component.ttvideo.PreLoaderItemCallBackInfo a0) {}
}
