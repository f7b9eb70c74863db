// Stand-in for what CacheDbHolder.getManager() hands the adexpress template cache (part of the Pangle ad SDK that the tree lacks; ad services are not rebuilt): the members TemplateCache calls.
package com.bytedance.sdk.component.adexpress.template.db;

public interface TemplateSource {
    android.content.Context getContext();
    android.os.Handler getHandler();
    com.bytedance.sdk.component.adexpress.template.model.TemplateData getTemplate();
}
