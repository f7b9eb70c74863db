// Stand-in for com.bytedance.sdk.openadsdk.core.touch.TouchEventHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.touch;

public class TouchEventHandler {
    public TouchEventHandler() {}
    public TouchEventHandler(java.lang.Object a0) {}
    public TouchTracker touchTracker = new TouchTracker();
    public void bindAdView(android.view.View a0) {}
    public void bindClickView(android.view.View a0) {}
    public void handleClick(android.view.View a0, com.bytedance.sdk.openadsdk.core.config.AdEventParams a1) {}
    public void onExposureChecked() {}
    public void prepareInteraction(boolean a0, com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionListener a1) {}
    public void setClickListener(com.bytedance.sdk.component.adexpress.listener.DynamicClickListener a0) {}
    public void setInteractionInfo(org.json.JSONObject a0) {}
    public static class TouchTracker {
        private android.view.View adView, clickView;
        public android.view.View getAdView() { return adView; }
        public void setAdView(android.view.View a0) { adView = a0; }
        public void setClickView(android.view.View a0) { clickView = a0; }
        public float getDownX() { return 0; }
        public float getDownY() { return 0; }
        public float getUpX() { return 0; }
        public float getUpY() { return 0; }
        public long getDownTime() { return 0; }
        public long getUpTime() { return 0; }
        public java.lang.Object getTouchRecords() { return null; }
        public int getInputSource() { return 0; }
    }
}
