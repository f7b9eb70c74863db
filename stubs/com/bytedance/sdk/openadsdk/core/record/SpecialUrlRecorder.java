// Stand-in for com.bytedance.sdk.openadsdk.core.record.SpecialUrlRecorder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.record;

public class SpecialUrlRecorder {
    public SpecialUrlRecorder() {}
    public static java.lang.CharSequence lastSpecialParam;
    public static java.lang.CharSequence lastSpecialUrl;
}
