// Stand-in for com.bytedance.sdk.component.utils.ContextUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ContextUtils {
    public ContextUtils() {}
    public static java.util.ArrayList<java.lang.String> queryList(android.content.Context a0, java.lang.String a1) { return null; }
}
