// Stand-in for com.bytedance.sdk.component.panglearmor.SoftDecTool, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public class SoftDecTool {
    public SoftDecTool() {}
    public static android.content.SharedPreferences getSharedPreferences(java.lang.String a0) { return null; }
    public static void setBlt(boolean a0) {}
    public static void ua(double a0, long a1) {}
    public static double acs;
    public static long act;
}
