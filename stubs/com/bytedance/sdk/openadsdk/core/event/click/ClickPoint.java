// Stand-in for com.bytedance.sdk.openadsdk.core.event.click.ClickPoint, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.event.click;

public class ClickPoint {
    public ClickPoint() {}
    public java.lang.Object pressure;
    public java.lang.Object timestamp;
    public java.lang.Object x;
    public java.lang.Object y;
}
