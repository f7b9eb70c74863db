// Stand-in for com.bytedance.sdk.component.eventlog.core.store.BaseStrategy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core.store;

public class BaseStrategy {
    public BaseStrategy() {}
    public java.lang.String delete(java.util.List<com.bytedance.sdk.component.event.api.Request2> a0) { return null; }
    public java.util.List<com.bytedance.sdk.component.event.api.Request2> fetchEvents(int a0, com.bytedance.sdk.component.event.api.Request2 a1, boolean a2, java.util.List<java.lang.String> a3, java.lang.String a4) { return null; }
    public com.bytedance.sdk.component.events.model.RequestContext getConfig() { return null; }
    public byte getSubtypeCode() { return 0; }
    public boolean hasPending(java.lang.String a0) { return false; }
    public boolean isFull(int a0, java.lang.String a1, com.bytedance.sdk.component.event.api.Request2 a2) { return false; }
    public boolean isRecordValid(com.bytedance.sdk.component.event.api.Request2 a0) { return false; }
    public boolean isSupported(com.bytedance.sdk.component.eventlog.core.LogEvent a0) { return false; }
    public void onKeysDeleted(java.lang.Object a0) {}
    public java.util.List<com.bytedance.sdk.component.event.api.Request2> queryByName(java.lang.String a0, int a1, boolean a2) { return null; }
    public java.util.List<com.bytedance.sdk.component.eventlog.core.LogEvent> queryByType(java.lang.String a0, int a1, boolean a2) { return null; }
    public java.util.List<com.bytedance.sdk.component.eventlog.core.LogEvent> queryEntries(int a0, java.lang.String a1, int a2, boolean a3) { return null; }
    public java.util.List<com.bytedance.sdk.component.event.api.Request2> queryNames(int a0, com.bytedance.sdk.component.event.api.Request2 a1, boolean a2, java.util.List<java.lang.String> a3, java.lang.String a4) { return null; }
    public java.util.List<com.bytedance.sdk.component.event.api.Request2> queryRecords(int a0, java.lang.String a1, int a2, boolean a3) { return null; }
    public boolean removeByName(int a0, java.lang.String a1, com.bytedance.sdk.component.event.api.Request2 a2) { return false; }
    public void save(com.bytedance.sdk.component.event.api.Request2 a0) {}
}
