// Stand-in for com.bytedance.sdk.component.report.api.RequestParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api;

public class RequestParams extends com.bytedance.sdk.component.events.model.RequestContext {
    public RequestParams() {}
    private java.lang.String tag;
    private android.content.Context context;
    private com.bytedance.sdk.component.eventlog.db.Callback2 databaseProvider;
    private java.lang.Object config;
    private boolean proxyInit;
    private boolean oversea;
    private java.lang.Object loadRange, retryRange, realtimeRange;
    @java.lang.Override public java.lang.String getTag() { return tag; }
    @java.lang.Override public android.content.Context getContext() { return context; }
    @java.lang.Override public com.bytedance.sdk.component.eventlog.db.Callback2 getDatabaseProvider() { return databaseProvider; }
    public static class Builder {
        private final com.bytedance.sdk.component.report.api.RequestParams params = new com.bytedance.sdk.component.report.api.RequestParams();
        public Builder setLoadRange(java.lang.Object a0) { params.loadRange = a0; return this; }
        public Builder setRetryRange(java.lang.Object a0) { params.retryRange = a0; return this; }
        public Builder setRealtimeRange(java.lang.Object a0) { params.realtimeRange = a0; return this; }
        public Builder setProxyInit(boolean a0) { params.proxyInit = a0; return this; }
        public Builder setName(java.lang.String a0) { params.tag = a0; return this; }
        public Builder setContext(android.content.Context a0) { params.context = a0; return this; }
        public Builder setConfig(java.lang.Object a0) { params.config = a0; return this; }
        public Builder setDatabaseProvider(com.bytedance.sdk.component.eventlog.db.Callback2 a0) { params.databaseProvider = a0; return this; }
        public Builder setOversea(boolean a0) { params.oversea = a0; return this; }
        public com.bytedance.sdk.component.report.api.RequestParams build() { return params; }
    }
}
