// Stand-in for com.bytedance.sdk.component.adexpress.timeout.RenderInterceptor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public interface RenderInterceptor {
    public default boolean intercept(com.bytedance.sdk.component.adexpress.timeout.RenderInterceptor.Chain a0) { return false; }
    public default void release() {}
    public static class Chain {
        public Chain() {}
        public com.bytedance.sdk.component.adexpress.timeout.RenderCallback getCallback() { return null; }
        public boolean hasNext(java.lang.Object a0) { return false; }
        public boolean isCompleted() { return false; }
        public void proceed(java.lang.Object a0) {}
        public void setCompleted(boolean a0) {}
    }
}
