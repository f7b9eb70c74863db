// Stand-in for com.bytedance.sdk.component.utils.ExpandedTouchDelegate, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ExpandedTouchDelegate extends android.view.TouchDelegate {
    public ExpandedTouchDelegate() { super(new android.graphics.Rect(), null); }
    public ExpandedTouchDelegate(android.graphics.Rect a0, android.view.View a1) { super(a0, a1); }
}
