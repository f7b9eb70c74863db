// Stand-in for runtime.values.proto.builder.codec.impl.ValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package runtime.values.proto.builder.codec.impl;

public class ValueSetBuilder {
    public ValueSetBuilder() {}
    public ValueSetBuilder(android.util.SparseArray<java.lang.Object> a0) {}
    public static runtime.values.proto.builder.codec.impl.ValueSetBuilder create() { return new runtime.values.proto.builder.codec.impl.ValueSetBuilder(); }
    public java.lang.Object build() { return null; }
    public void put(int a0, int a1) {}
    public static class ValueSetImpl {
        public ValueSetImpl() {}
        public java.lang.Object intValue(int a0) { return null; }
        public com.bytedance.sdk.openadsdk.TTPluginListener objectValue(int a0, java.lang.Class<com.bytedance.sdk.openadsdk.TTPluginListener> a1) { return null; }
        public java.lang.Object sparseArray() { return null; }
        public java.lang.String stringValue(int a0) { return null; }
    }
}
