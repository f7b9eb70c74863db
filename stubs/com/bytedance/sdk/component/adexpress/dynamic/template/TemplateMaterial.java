// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.template.TemplateMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.template;

public class TemplateMaterial {
    public TemplateMaterial() {}
}
