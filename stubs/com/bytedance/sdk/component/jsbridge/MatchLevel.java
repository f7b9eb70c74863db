// Stand-in for com.bytedance.sdk.component.jsbridge.MatchLevel, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class MatchLevel {
    public MatchLevel() {}
    public static com.bytedance.sdk.component.jsbridge.MatchLevel parse(java.lang.String a0) { return null; }
    public static com.bytedance.sdk.component.jsbridge.MatchLevel ALLOW;
    public static com.bytedance.sdk.component.jsbridge.MatchLevel ALLOWED;
    public static com.bytedance.sdk.component.jsbridge.MatchLevel BLOCK;
    public static com.bytedance.sdk.component.jsbridge.MatchLevel TRUSTED;
    public int compareTo(com.bytedance.sdk.component.jsbridge.MatchLevel a0) { return 0; }
}
