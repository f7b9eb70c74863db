// Stand-in for com.bytedance.sdk.component.eventlog.model.config.RequestBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.model.config;

public class RequestBuilder {
    public RequestBuilder() {}
}
