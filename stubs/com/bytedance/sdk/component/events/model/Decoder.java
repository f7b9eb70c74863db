// Stand-in for com.bytedance.sdk.component.events.model.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.events.model;

public class Decoder {
    public Decoder() {}
    public com.bytedance.sdk.component.events.model.BatchConfig batchConfig() { return null; }
    public com.bytedance.sdk.component.eventlog.core.ConnectionInfo getConnectionInfo() { return null; }
    public com.bytedance.sdk.component.events.model.Session getSession() { return null; }
    public boolean isNetworkAvailable(java.lang.Object a0) { return false; }
    public boolean isReportEnabled() { return false; }
    public java.util.concurrent.Executor getBackupExecutor() { return null; }
    public java.util.concurrent.Executor getExecutor() { return null; }
    public java.lang.String getLogTag() { return null; }
    public boolean isLogEnabled() { return false; }
    public boolean isStatsEnabled() { return false; }
    public java.util.concurrent.Executor getDefaultExecutor() { return null; }
    public java.util.concurrent.Executor getPriorityExecutor() { return null; }
    public java.lang.Object getStatus(java.lang.Object a0) { return null; }
    public void onUploadFinished() {}
    public java.lang.String getHeaderValue() { return null; }
    public boolean isEnabled() { return false; }
    public java.lang.Object getStatus() { return null; }
    public int getMode() { return 0; }
    public boolean isNetworkAvailable() { return false; }
    public java.lang.String decode(java.lang.String a0) { return null; }
    public com.bytedance.sdk.component.event.api.Request2 createStatsEvent(org.json.JSONObject a0) { return null; }
}
