// Stand-in for com.bytedance.pangle.event.EventListener2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.event;

public class EventListener2 {
    public EventListener2() {}
    public void onEvent(java.lang.String a0, org.json.JSONObject a1, org.json.JSONObject a2, org.json.JSONObject a3) {}
}
