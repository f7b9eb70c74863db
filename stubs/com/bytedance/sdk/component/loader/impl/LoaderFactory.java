// Stand-in for com.bytedance.sdk.component.loader.impl.LoaderFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.loader.impl;

public class LoaderFactory {
    public LoaderFactory() {}
    public static com.bytedance.sdk.component.loader.ResourceLoader create(android.content.Context a0, com.bytedance.sdk.component.loader.LoaderConfig a1) { return null; }
}
