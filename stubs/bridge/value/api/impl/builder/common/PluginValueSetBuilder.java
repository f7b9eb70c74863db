// Stand-in for bridge.value.api.impl.builder.common.PluginValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package bridge.value.api.impl.builder.common;

public class PluginValueSetBuilder {
    public PluginValueSetBuilder() {}
    public static bridge.value.api.impl.builder.common.PluginValueSetBuilder create() { return new bridge.value.api.impl.builder.common.PluginValueSetBuilder(); }
    public final android.util.SparseArray<java.lang.Object> values = new android.util.SparseArray<>();
    public java.lang.Object build() { return null; }
    public static class Result {
        public Result() {}
        public android.util.SparseArray<java.lang.Object> sparseArray() { return null; }
    }
}
