// Stand-in for com.bytedance.sdk.component.storage.keva.Callback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.storage.keva;

public class Callback<T> {
    public Callback() {}
    public void onResult(java.util.Map a0) {}
}
