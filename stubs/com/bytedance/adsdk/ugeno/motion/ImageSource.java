// Stand-in for com.bytedance.adsdk.ugeno.motion.ImageSource, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class ImageSource {
    public ImageSource() {}
    public org.json.JSONObject getData() { return null; }
    public org.json.JSONObject getJsonData() { return null; }
    public java.util.Map<java.lang.String, java.lang.Object> getParams() { return null; }
    public void setContext(android.content.Context a0) {}
    public void setParams(java.util.Map<java.lang.String,java.lang.Object> a0) {}
}
