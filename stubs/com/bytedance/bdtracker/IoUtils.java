// Stand-in for com.bytedance.bdtracker.IoUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public class IoUtils {
    public IoUtils() {}
    public static void closeQuietly(android.database.Cursor a0) {}
}
