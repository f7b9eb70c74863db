// Stand-in for com.bytedance.sdk.component.loader.impl.FailureInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader.impl;

public class FailureInfo {
    public FailureInfo() {}
    public java.lang.Object getCode() { return null; }
    public java.lang.Object getMessage() { return null; }
    public java.lang.Throwable getThrowable() { return null; }
}
