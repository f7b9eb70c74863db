// Stand-in for com.bytedance.sdk.component.panglearmor.setup.ConfigBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor.setup;

public class ConfigBuilder {
    public ConfigBuilder() {}
    public ConfigBuilder(android.content.Context a0, java.lang.Object a1, java.lang.String a2) {}
    public java.lang.Object build() { return null; }
    public void setCallback(java.lang.Object a0) {}
    public com.bytedance.sdk.component.panglearmor.setup.ConfigBuilder setEnabled(boolean a0) { return null; }
}
