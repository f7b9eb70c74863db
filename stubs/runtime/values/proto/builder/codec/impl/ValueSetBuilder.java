// Stand-in for runtime.values.proto.builder.codec.impl.ValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package runtime.values.proto.builder.codec.impl;

public class ValueSetBuilder {
    public ValueSetBuilder() {}
    public ValueSetBuilder(android.util.SparseArray<java.lang.Object> a0) {}
    public static runtime.values.proto.builder.codec.impl.ValueSetBuilder create() { return new runtime.values.proto.builder.codec.impl.ValueSetBuilder(); }
    public com.bykv.vk.openvk.api.proto.ValueSet build() { return new com.bykv.vk.openvk.api.proto.ValueSet(); }
    public void put(int a0, int a1) {}
    public static class ValueSetImpl {
        public ValueSetImpl() {}
        public int intValue(int a0) { return 0; }
        public com.bytedance.sdk.openadsdk.TTPluginListener objectValue(int a0, java.lang.Class<com.bytedance.sdk.openadsdk.TTPluginListener> a1) { return null; }
        public java.lang.Object sparseArray() { return null; }
        public java.lang.String stringValue(int a0) { return null; }
    }
}
