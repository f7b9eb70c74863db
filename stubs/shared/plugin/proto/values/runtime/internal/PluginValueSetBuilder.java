// Stand-in for shared.plugin.proto.values.runtime.internal.PluginValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package shared.plugin.proto.values.runtime.internal;

public class PluginValueSetBuilder {
    public PluginValueSetBuilder() {}
    public PluginValueSetBuilder(android.util.SparseArray<java.lang.Object> a0) {}
    public com.bykv.vk.openvk.api.proto.PluginValueSet build() { return null; }
    public static class ValueSetImpl {
        public ValueSetImpl() {}
        public boolean booleanValue(int a0) { return false; }
        public int intValue(int a0, int a1) { return 0; }
        public <T> T objectValue(int a0, java.lang.Class<T> a1) { return null; }
    }
}
