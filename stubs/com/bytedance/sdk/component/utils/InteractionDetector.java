// Stand-in for com.bytedance.sdk.component.utils.InteractionDetector, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class InteractionDetector {
    public InteractionDetector() {}
    public void setConfig(org.json.JSONObject a0) {}
    public void setCountLimit(int a0) {}
    public void setExtraConfig(org.json.JSONObject a0) {}
    public void setInterval(java.lang.Integer a0) {}
    public java.lang.Object setListener(java.lang.Object a0) { return null; }
    public void setSecondaryConfig(org.json.JSONObject a0) {}
    public void setSecondaryThreshold(float a0) {}
    public void setThreshold(float a0) {}
    public void start(int a0) {}
    public void stop(int a0) {}
    public interface OnTriggerListener {
        public default void onTrigger(int a0) {}
    }
}
