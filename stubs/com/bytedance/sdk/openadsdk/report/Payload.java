// Stand-in for com.bytedance.sdk.openadsdk.report.Payload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.report;

public interface Payload {
    public default void fillJson(org.json.JSONObject a0) {}
    public default void setBufferCount(java.lang.Object a0) {}
    public default void setCachedSize(long a0) {}
    public default void setCheckpoint(int a0) {}
    public default void setErrorCode(int a0) {}
    public default void setErrorUrl(java.lang.String a0) {}
    public default void setExtraCode(java.lang.Object a0) {}
    public default void setPlayDuration(long a0) {}
    public default void setPosition(int a0) {}
    public default void setProgressValue(int a0) {}
    public default void setReplay(boolean a0) {}
    public default void setRetryCount(java.lang.Object a0) {}
    public default void setStatusCode(int a0) {}
    public default void setTotalDuration(long a0) {}
    public default void setUrlError(boolean a0) {}
    public default void toJson(org.json.JSONObject a0) {}
}
