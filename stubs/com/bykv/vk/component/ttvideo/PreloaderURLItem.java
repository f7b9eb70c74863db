// Stand-in for com.bykv.vk.component.ttvideo.PreloaderURLItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.component.ttvideo;

public class PreloaderURLItem {
    public PreloaderURLItem() {}
    public PreloaderURLItem(java.lang.String a0, java.lang.Object a1, long a2, java.lang.String[] a3, java.lang.String a4) {}
    public void setCallBackListener(com.bykv.vk.component.ttvideo.IPreLoaderItemCallBackListener a0) {}
}
