// Stand-in for com.bytedance.adsdk.ugeno.viewpager.ViewPager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.viewpager;

public class ViewPager {
    public ViewPager() {}
    public interface PageTransformer {
        public default void transformPage(android.view.View a0, float a1) {}
    }
}
