// Stand-in for com.bytedance.sdk.openadsdk.core.util.RemoteListCache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class RemoteListCache {
    public RemoteListCache() {}
    public static boolean checkAvailability(java.lang.String a0) { return false; }
    public static org.json.JSONArray getListIfNeeded(android.content.Context a0) { return null; }
}
