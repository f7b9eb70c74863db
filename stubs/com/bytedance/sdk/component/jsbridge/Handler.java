// Stand-in for com.bytedance.sdk.component.jsbridge.Handler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class Handler<T, U> {
    public Handler() {}
    public void abort() {}
    public void failSilently() {}
    public com.bytedance.sdk.component.jsbridge.MatchLevel getLevel() { return null; }
    public java.lang.Object getName() { return null; }
    public void setName(java.lang.String a0) {}
}
