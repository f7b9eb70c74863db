// Stand-in for com.bytedance.sdk.openadsdk.callback.ReportCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.callback;

public interface ReportCallback {
    public default void flushReport() {}
    public default void loadFromArray(org.json.JSONArray a0) {}
    public default void markPlayable() {}
    public default void reportClickTrack(java.lang.String a0) {}
    public default void reportDefault() {}
    public default void reportDeviceInfo() {}
    public default void reportDoubleTime() {}
    public default void reportError(java.lang.String a0) {}
    public default void reportErrorCode(int a0, java.lang.String a1) {}
    public default void reportExtra(org.json.JSONObject a0) {}
    public default void reportFinal(boolean a0) {}
    public default void reportIntEvent(int a0, java.lang.String a1) {}
    public default void reportJsonEvents(org.json.JSONObject a0) {}
    public default void reportMessage(java.lang.String a0) {}
    public default void reportPause() {}
    public default void reportPayload(org.json.JSONObject a0) {}
    public default void reportPlayCompleteOnce() {}
    public default void reportPlayOver() {}
    public default void reportPlayProgress(java.lang.String a0, long a1, long a2, int a3) {}
    public default void reportProgress(java.lang.String a0, long a1, long a2, int a3) {}
    public default void reportRender() {}
    public default void reportRenderFail(int a0) {}
    public default void reportResume() {}
    public default void reportSimpleTag(java.lang.String a0) {}
    public default void reportStatus(int a0, java.lang.String a1) {}
    public default void reportTag(java.lang.String a0) {}
    public default void reportTrackUrl(java.lang.String a0) {}
    public default void reportUrl(java.lang.String a0) {}
    public default void reportWebLoad() {}
    public default void setForceReport(boolean a0) {}
    public default void setLoadResult(boolean a0, int a1) {}
    public default void setProgress(int a0, int a1, java.lang.String a2) {}
}
