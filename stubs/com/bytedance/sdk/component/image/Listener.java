// Stand-in for com.bytedance.sdk.component.image.Listener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image;

public class Listener {
    public Listener() {}
    public void onFailed(int a0, java.lang.String a1, java.lang.Object a2) {}
    public void onSuccess(java.lang.Object a0) {}
}
