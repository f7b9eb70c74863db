// Stand-in for com.bytedance.sdk.component.image.core.ErrorResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.core;

public class ErrorResult {
    public ErrorResult() {}
    public ErrorResult(int a0, java.lang.String a1, java.lang.Throwable a2) {}
}
