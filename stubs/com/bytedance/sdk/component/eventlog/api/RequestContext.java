// Stand-in for com.bytedance.sdk.component.eventlog.api.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.api;

public class RequestContext extends com.bytedance.sdk.component.eventlog.model.RequestContext {
    public RequestContext() {}
    public java.lang.Object getCustomUploader() { return null; }
    public com.bytedance.sdk.component.eventlog.core.UriSender getOptions() { return null; }
    public java.lang.String getPayloadCodec() { return null; }
    public java.lang.String getTableNames() { return null; }
}
