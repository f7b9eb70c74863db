// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.list.WidgetAdapter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.list;

public class WidgetAdapter {
    public WidgetAdapter() {}
    public WidgetAdapter(android.content.Context a0) {}
    public void notifyItemChanged(int a0, java.lang.Object a1) {}
    public void notifyItemsAdded(int a0, int a1) {}
    public void setClickListener(com.bytedance.adsdk.ugeno.motion.ClickListener a0) {}
    public void setDecorator(com.bytedance.sdk.openadsdk.core.ugeno.component.list.WidgetAdapter.Decorator a0) {}
    public void setEventHandler(com.bytedance.adsdk.ugeno.motion.EventHandler a0) {}
    public void setViewFactory(com.bytedance.sdk.openadsdk.core.ugeno.component.list.ItemViewFactory a0) {}
    public void setViewHelper(com.bytedance.sdk.openadsdk.core.ugeno.component.list.WidgetAdapter.ViewHelper a0) {}
    public void setViewMap(java.util.Map a0) {}
    public void submitItems(java.util.List a0) {}
    public void updateData(java.lang.Object a0) {}
    public static class Decorator {
        public Decorator() {}
    }
    public interface ItemCallback {
    }
    public static class ViewHelper {
        public ViewHelper() {}
    }
    public void setTouchListener(com.bytedance.adsdk.ugeno.motion.TouchInterceptor a0) {}
}
