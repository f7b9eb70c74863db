// Stand-in for com.bytedance.sdk.component.image.core.ResultBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.core;

public class ResultBuilder {
    public ResultBuilder() {}
    public java.lang.Object build(com.bytedance.sdk.component.image.core.Request a0, java.lang.Object a1, java.util.Map<java.lang.String,java.lang.String> a2, boolean a3) { return null; }
}
