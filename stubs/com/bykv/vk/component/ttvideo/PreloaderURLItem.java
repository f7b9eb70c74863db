// Stand-in for com.bykv.vk.component.ttvideo.PreloaderURLItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.component.ttvideo;

public class PreloaderURLItem {
    public PreloaderURLItem() {}
    public java.lang.Object setCallBackListener(java.lang.Object a0) { return null; }
}
