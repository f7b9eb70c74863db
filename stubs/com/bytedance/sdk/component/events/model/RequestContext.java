// Stand-in for com.bytedance.sdk.component.events.model.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.events.model;

public class RequestContext {
    public RequestContext() {}
    public android.content.Context getContext() { return null; }
    public com.bytedance.sdk.component.eventlog.core.util.codec.StorageCodec getDataCodec() { return null; }
    public com.bytedance.sdk.component.eventlog.db.Callback2 getDatabaseProvider() { return null; }
    public com.bytedance.sdk.component.events.model.Decoder getDecoder() { return null; }
    public java.lang.String getTag() { return null; }
    public com.bytedance.sdk.component.events.model.Decoder decoder() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getAltSource() { return null; }
    public java.lang.String getChannel() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getDefaultSource() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getDiskSource() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getExitSource() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getNetworkSource() { return null; }
    public android.os.Handler getThreadConfig() { return null; }
    public boolean isEnabled() { return false; }
    public java.lang.Object getCustomUploader() { return null; }
    public com.bytedance.sdk.component.eventlog.core.UriSender getOptions() { return null; }
    public java.lang.String getPayloadCodec() { return null; }
    public com.bytedance.sdk.component.events.model.TableNames getTableNames() { return null; }
    public com.bytedance.sdk.component.eventlog.model.Callback2 getCallback() { return null; }
    public com.bytedance.sdk.component.stats.api.Callback2 getStoreConfig() { return null; }
    public com.bytedance.sdk.component.events.model.Decoder getConfig() { return null; }
    public boolean isMultiProcess() { return false; }
    public void setCallback(java.lang.Object a0) {}
    public void setEnabled(boolean a0) {}
}
