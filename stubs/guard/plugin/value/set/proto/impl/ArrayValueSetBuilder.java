// Stand-in for guard.plugin.value.set.proto.impl.ArrayValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package guard.plugin.value.set.proto.impl;

public class ArrayValueSetBuilder {
    public ArrayValueSetBuilder() {}
    public ArrayValueSetBuilder(android.util.SparseArray<java.lang.Object> a0) {}
    public static com.bykv.vk.openvk.api.proto.ValueSet DEFAULT_VALUES;
    public java.lang.Object build() { return null; }
    public static class ArrayValueSet {
        public ArrayValueSet() {}
        public float floatValue(int a0) { return 0; }
        public int intValue(int a0) { return 0; }
        public long longValue(int a0) { return 0; }
        public android.view.View objectValue(int a0, java.lang.Class<android.view.View> a1) { return null; }
        public java.lang.String stringValue(int a0) { return null; }
    }
}
