// Stand-in for com.bykv.vk.openvk.api.proto.PluginValueSet, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.api.proto;

public class PluginValueSet extends shared.plugin.proto.values.runtime.internal.PluginValueSetBuilder.ValueSetImpl {
    public PluginValueSet() {}
    public java.lang.Object[] arrayValue(int a0, java.lang.Class<java.lang.Object[]> a1) { return null; }
    public <T> T objectValue(int a0, java.lang.Class<T> a1) { return null; }
    public java.lang.Object sparseArray() { return null; }
    public java.lang.String stringValue(int a0) { return null; }
    public java.lang.String stringValue(int a0, java.lang.Object a1) { return null; }
    public int intValue(int a0) { return intValue(a0, 0); }
}
