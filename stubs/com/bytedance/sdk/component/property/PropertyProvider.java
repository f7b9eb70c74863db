// Stand-in for com.bytedance.sdk.component.property.PropertyProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.property;

public class PropertyProvider {
    public PropertyProvider() {}
    public java.lang.String getProperty(java.lang.String a0) { return null; }
}
