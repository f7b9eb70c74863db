// Stand-in for com.bytedance.bdtracker.TrackerConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public class TrackerConfig {
    public TrackerConfig() {}
    public java.lang.Object appId;
    public java.lang.Object logOption;
}
