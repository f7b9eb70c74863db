// Stand-in for com.bytedance.android.metrics.EnterFromMerge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.android.metrics;

public class EnterFromMerge {
    public EnterFromMerge() {}
    public static com.bytedance.android.metrics.EnterFromMerge AD_UNION_DRAW;
    public static com.bytedance.android.metrics.EnterFromMerge AD_UNION_EXCITATION;
    public static com.bytedance.android.metrics.EnterFromMerge AD_UNION_FEED;
    public static com.bytedance.android.metrics.EnterFromMerge AD_UNION_INSERT;
    public static com.bytedance.android.metrics.EnterFromMerge NO_VALUE;
    public java.lang.String lowerName() { return null; }
    public static class AD_UNION_DRAW {
        public AD_UNION_DRAW() {}
        public static java.lang.String lowerName() { return null; }
    }
    public static class AD_UNION_EXCITATION {
        public AD_UNION_EXCITATION() {}
        public static java.lang.String lowerName() { return null; }
    }
    public static class AD_UNION_FEED {
        public AD_UNION_FEED() {}
        public static java.lang.String lowerName() { return null; }
    }
    public static class AD_UNION_INSERT {
        public AD_UNION_INSERT() {}
        public static java.lang.String lowerName() { return null; }
    }
    public static class NO_VALUE {
        public NO_VALUE() {}
        public static java.lang.String lowerName() { return null; }
    }
}
