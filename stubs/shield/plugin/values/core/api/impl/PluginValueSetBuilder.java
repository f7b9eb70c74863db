// Stand-in for shield.plugin.values.core.api.impl.PluginValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package shield.plugin.values.core.api.impl;

public class PluginValueSetBuilder {
    public PluginValueSetBuilder() {}
    public static java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> current = args -> null;
}
