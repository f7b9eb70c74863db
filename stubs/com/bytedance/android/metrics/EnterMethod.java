// Stand-in for com.bytedance.android.metrics.EnterMethod, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.android.metrics;

public class EnterMethod {
    public EnterMethod() {}
    public static com.bytedance.android.metrics.EnterMethod LIVE_CARD;
    public static com.bytedance.android.metrics.EnterMethod LIVE_CELL;
    public static com.bytedance.android.metrics.EnterMethod NO_VALUE;
    public java.lang.String lowerName() { return null; }
    public static class LIVE_CARD {
        public LIVE_CARD() {}
        public static java.lang.String lowerName() { return null; }
    }
    public static class LIVE_CELL {
        public LIVE_CELL() {}
        public static java.lang.String lowerName() { return null; }
    }
    public static class NO_VALUE {
        public NO_VALUE() {}
        public static java.lang.String lowerName() { return null; }
    }
}
