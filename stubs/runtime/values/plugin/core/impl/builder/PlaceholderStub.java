// Stand-in for runtime.values.plugin.core.impl.builder.PlaceholderStub, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package runtime.values.plugin.core.impl.builder;

public class PlaceholderStub {
    public PlaceholderStub() {}
    public PlaceholderStub(android.util.SparseArray<java.lang.Object> a0) {}
    public java.lang.Object build() { return null; }
    public static class Values {
        public Values() {}
        public boolean booleanValue(int a0) { return false; }
        public int intValue(int a0) { return 0; }
        public java.lang.String stringValue(int a0) { return null; }
    }
}
