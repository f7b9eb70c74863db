// Stand-in for com.bytedance.sdk.component.filter.EventHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.filter;

public class EventHandler<T> {
    public EventHandler() {}
    public EventHandler(com.bytedance.sdk.component.policy.RetryPolicy a0, java.util.Queue<java.lang.String> a1, java.lang.String a2, com.bytedance.sdk.component.events.model.RequestContext a3) {}
    public boolean accept(com.bytedance.sdk.component.event.api.Request2 a0) { return false; }
    public java.util.List<com.bytedance.sdk.component.event.api.Request2> queryNames(int a0, com.bytedance.sdk.component.event.api.Request2 a1, boolean a2, java.util.List<java.lang.String> a3, java.lang.String a4) { return null; }
    public com.bytedance.sdk.component.ei.s.strategy.RequestStatus removeBatch(int a0, java.util.List<com.bytedance.sdk.component.event.api.Request2> a1, int a2) { return null; }
    public boolean removeByName(int a0, java.lang.String a1, com.bytedance.sdk.component.event.api.Request2 a2) { return false; }
    public void save(com.bytedance.sdk.component.event.api.Request2 a0) {}
}
