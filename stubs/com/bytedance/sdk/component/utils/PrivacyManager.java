// Stand-in for com.bytedance.sdk.component.utils.PrivacyManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class PrivacyManager {
    public PrivacyManager() {}
    public PrivacyManager(android.content.Context a0, int a1, java.lang.String a2) {}
    public boolean checkType(int a0) { return false; }
    public void clear(int a0) {}
    public java.lang.Object register(java.lang.Object a0) { return null; }
    public interface Callback {
        public default void onComplete() {}
    }
}
