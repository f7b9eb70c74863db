// Stand-in for com.bytedance.sdk.component.network2.Logger2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.network2;

public class Logger2 {
    public Logger2() {}
    public static void debug(java.lang.String a0, java.lang.String a1) {}
    public static void log(java.lang.String a0, java.lang.String a1) {}
    public static void setLevel(java.lang.Object a0) {}
    public static void warn(java.lang.String a0, java.lang.String a1) {}
    public static class Level {
        public Level() {}
        public static java.lang.Object DEBUG;
    }
}
