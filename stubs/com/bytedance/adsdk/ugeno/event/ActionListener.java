// Stand-in for com.bytedance.adsdk.ugeno.event.ActionListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event;

public class ActionListener {
    public ActionListener() {}
    public void onAction(java.lang.Object a0, java.lang.String a1, java.lang.Object a2) {}
}
