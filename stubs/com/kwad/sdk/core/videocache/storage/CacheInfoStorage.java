// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.videocache.storage.CacheInfoStorage (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.videocache.storage;

public interface CacheInfoStorage {
    default com.kwad.sdk.core.videocache.LogUtils findEntry(java.lang.String a0) { return null; }
    default void onCreate(android.database.sqlite.SQLiteDatabase a0) { }
    default void onUpgrade(android.database.sqlite.SQLiteDatabase a0, int a1, int a2) { }
    default void saveEntry(java.lang.String a0, com.kwad.sdk.core.videocache.LogUtils a1) { }
}
