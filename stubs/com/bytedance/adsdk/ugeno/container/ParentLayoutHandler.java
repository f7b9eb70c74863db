// Stand-in for com.bytedance.adsdk.ugeno.container.ParentLayoutHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.container;

public interface ParentLayoutHandler {
    void setWidth(int width);
    void setHeight(int height);
    void setChildWidth(android.view.View child, int width);
    void setChildHeight(android.view.View child, int height);
    void setChildVisibility(android.view.View child, int visibility);
}
