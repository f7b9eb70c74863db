// Stand-in for com.bytedance.sdk.component.report.api.RequestParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class RequestParams extends com.bytedance.sdk.component.events.model.RequestContext {
    public RequestParams() {}
}
