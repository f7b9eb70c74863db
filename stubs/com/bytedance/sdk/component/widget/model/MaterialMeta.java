// Stand-in for com.bytedance.sdk.component.widget.model.MaterialMeta, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.widget.model;

public class MaterialMeta {
    public MaterialMeta() {}
    public void setType(int a0) {}
}
