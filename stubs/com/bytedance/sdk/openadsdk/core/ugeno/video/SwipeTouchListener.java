// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.video.SwipeTouchListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

public class SwipeTouchListener {
    public SwipeTouchListener() {}
    public SwipeTouchListener(android.content.Context a0, java.lang.Object a1, int a2) {}
    public void onDismiss() {}
    public void onSwipe() {}
    public interface SwipeCallback {
    }
}
