// Stand-in for shield.runtime.collections.factory.MapFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package shield.runtime.collections.factory;

public class MapFactory {
    public MapFactory() {}
    public static java.util.Map<java.lang.String, com.bytedance.sdk.openadsdk.core.util.PermissionCallback> newSynchronizedMap() { return java.util.Collections.synchronizedMap(new java.util.HashMap<>()); }
}
