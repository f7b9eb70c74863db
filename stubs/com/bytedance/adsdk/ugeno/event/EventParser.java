// Stand-in for com.bytedance.adsdk.ugeno.event.EventParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.event;

public class EventParser {
    public EventParser() {}
    public static class Event {
        public Event() {}
        public java.util.Map<java.lang.String, java.lang.String> getParams() { return null; }
    }
}
