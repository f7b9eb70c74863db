// Stand-in for com.bytedance.sdk.component.adexpress.template.cache.TemplateStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.cache;

public class TemplateStore {
    public TemplateStore() {}
    public static void saveTemplate(com.bytedance.sdk.component.adexpress.template.model.TemplateModel a0) {}
}
