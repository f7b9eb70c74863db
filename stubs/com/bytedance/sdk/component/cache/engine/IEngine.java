// Stand-in for com.bytedance.sdk.component.cache.engine.IEngine, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache.engine;

public class IEngine extends com.bytedance.sdk.component.events.model.RequestContext {
    public IEngine() {}
}
