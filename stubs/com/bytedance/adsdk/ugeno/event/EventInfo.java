// Stand-in for com.bytedance.adsdk.ugeno.event.EventInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event;

public class EventInfo {
    public EventInfo() {}
    public static class Request {
        public Request() {}
        public java.lang.String getPageName() { return null; }
        public java.util.Map<java.lang.String, java.lang.String> getParams() { return null; }
        public java.lang.String getTag() { return null; }
        public void setPageName(java.lang.String a0) {}
        public void setParams(java.util.HashMap<java.lang.String,java.lang.String> a0) {}
        public void setTag(java.lang.String a0) {}
    }
}
