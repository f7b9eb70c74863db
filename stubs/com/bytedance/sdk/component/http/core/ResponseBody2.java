// Stand-in for com.bytedance.sdk.component.http.core.ResponseBody2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.core;

public class ResponseBody2 {
    public ResponseBody2() {}
    public java.lang.String string() { return null; }
}
