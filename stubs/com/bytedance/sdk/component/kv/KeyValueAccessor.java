// Stand-in for com.bytedance.sdk.component.kv.KeyValueAccessor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.kv;

public interface KeyValueAccessor {
    public default boolean getBoolean(java.lang.String a0) { return false; }
    public default int getInt(java.lang.String a0) { return 0; }
    public default long getLong(java.lang.String a0) { return 0; }
    public default java.lang.String getString(java.lang.String a0) { return null; }
    public default void setString(java.lang.String a0, java.lang.String a1) {}
    public default java.lang.Object value() { return null; }
}
