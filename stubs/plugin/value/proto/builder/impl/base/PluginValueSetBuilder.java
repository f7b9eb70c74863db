// Stand-in for plugin.value.proto.builder.impl.base.PluginValueSetBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package plugin.value.proto.builder.impl.base;

public class PluginValueSetBuilder {
    public PluginValueSetBuilder() {}
    public static plugin.value.proto.builder.impl.base.PluginValueSetBuilder from(java.lang.Object a0) { return new plugin.value.proto.builder.impl.base.PluginValueSetBuilder(); }
    public com.bykv.vk.openvk.api.proto.PluginValueSet build() { return null; }
}
