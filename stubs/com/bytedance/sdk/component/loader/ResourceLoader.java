// Stand-in for com.bytedance.sdk.component.loader.ResourceLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader;

public class ResourceLoader {
    public ResourceLoader() {}
}
