// Stand-in for shaded.plugin.values.proto.builder.impl.PluginValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package shaded.plugin.values.proto.builder.impl;

public class PluginValueSetBuilder {
    public PluginValueSetBuilder() {}
    public PluginValueSetBuilder(android.util.SparseArray<java.lang.Object> a0) {}
    public com.bykv.vk.openvk.api.proto.PluginValueSet build() { return null; }
    public static class SparseValueSet {
        public SparseValueSet() {}
        public boolean booleanValue(int a0) { return false; }
        public int intValue(int a0) { return 0; }
        public java.lang.Object objectValue(int a0, java.lang.Class<java.util.Map> a1) { return null; }
        public java.lang.Object stringValue(int a0) { return null; }
    }
}
