// Stand-in for com.bytedance.sdk.openadsdk.core.DbManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class DbManager {
    public DbManager() {}
    public static android.database.Cursor get(android.content.Context a0) { return null; }
}
