// Stand-in for com.bytedance.sdk.component.ei.s.strategy.RequestLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.ei.s.strategy;

public interface RequestLoader {
    public default void add(com.bytedance.sdk.component.event.api.Request2 a0) {}
    public default boolean canLoad(int a0, java.lang.String a1, com.bytedance.sdk.component.event.api.Request2 a2) { return false; }
    public default java.lang.Object delete(java.lang.String a0, java.lang.String a1, java.lang.String[] a2) { return null; }
    public default java.lang.Object insert(java.lang.String a0, android.content.ContentValues a1) { return null; }
    public default java.util.List<com.bytedance.sdk.component.event.api.Request2> load(int a0, com.bytedance.sdk.component.event.api.Request2 a1, boolean a2, java.lang.String a3) { return null; }
    public default java.util.List<com.bytedance.sdk.component.event.api.Request2> query(int a0, com.bytedance.sdk.component.event.api.Request2 a1, boolean a2, java.lang.String a3) { return null; }
    public default android.database.Cursor query(java.lang.String a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4, java.lang.Object a5, java.lang.Object a6) { return null; }
    public default java.util.List<com.bytedance.sdk.component.event.api.Request2> queryNames(int a0, com.bytedance.sdk.component.event.api.Request2 a1, boolean a2, java.util.List<java.lang.String> a3) { return null; }
    public default com.bytedance.sdk.component.ei.s.strategy.RequestStatus removeBatch(int a0, java.util.List<com.bytedance.sdk.component.event.api.Request2> a1, int a2) { return null; }
    public default boolean removeByName(int a0, java.lang.String a1, com.bytedance.sdk.component.event.api.Request2 a2) { return false; }
    public default void save(com.bytedance.sdk.component.event.api.Request2 a0) {}
    public default java.lang.Object update(java.lang.String a0, android.content.ContentValues a1, java.lang.String a2, java.lang.String[] a3) { return null; }
}
