// Stand-in for app.proto.values.builder.internal.impl.PluginValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, collects the values and hands back no set.
package app.proto.values.builder.internal.impl;

public class PluginValueSetBuilder {
    public final android.util.SparseArray<java.lang.Object> values = new android.util.SparseArray<>();
    public static PluginValueSetBuilder create() { return new PluginValueSetBuilder(); }
    public com.bykv.vk.openvk.api.proto.PluginValueSet build() { return null; }
}
