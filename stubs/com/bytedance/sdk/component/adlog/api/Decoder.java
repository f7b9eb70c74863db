// Stand-in for com.bytedance.sdk.component.adlog.api.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adlog.api;

public interface Decoder {
    public default com.bytedance.sdk.component.eventlog.core.LogEvent createEvent(org.json.JSONObject a0) { return null; }
    public default java.lang.String decrypt(java.lang.String a0) { return null; }
    public default java.lang.String encrypt(java.lang.String a0) { return null; }
    public default com.bytedance.sdk.component.adlog.api.DeviceInfoSource getDeviceInfoSource() { return null; }
    public default java.util.concurrent.Executor getExecutor() { return null; }
    public default android.os.Looper getLooper() { return null; }
    public default java.lang.String getName() { return null; }
    public default int getPriority() { return 0; }
    public default java.util.concurrent.Executor getReportExecutor() { return null; }
    public default com.bytedance.sdk.component.adlog.api.net.Request2 getRequest() { return null; }
    public default com.bytedance.sdk.component.adlog.core.RequestTracker getTracker() { return null; }
    public default java.lang.String getVersion() { return null; }
    public default boolean isBatchEnabled() { return false; }
    public default boolean isDebugEnabled() { return false; }
    public default boolean isEncryptEnabled() { return false; }
    public default boolean isLogEnabled() { return false; }
    public default boolean isModeOne() { return false; }
    public default boolean isMultiProcess() { return false; }
    public default boolean isNetworkAvailable(android.content.Context a0) { return false; }
    public default void onReport(org.json.JSONObject a0, org.json.JSONObject a1) {}
}
