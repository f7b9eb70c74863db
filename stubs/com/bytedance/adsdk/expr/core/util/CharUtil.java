// Stand-in for com.bytedance.adsdk.expr.core.util.CharUtil, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.core.util;

public class CharUtil {
    public CharUtil() {}
    public static boolean isDigit(char a0) { return false; }
    public static boolean isOperatorChar(char a0) { return false; }
}
