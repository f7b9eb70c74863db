// Stand-in for com.bytedance.sdk.openadsdk.report.PlayStats, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.report;

public class PlayStats {
    public PlayStats() {}
    public void setErrorCode(java.lang.Object a0) {}
    public void setLoadTime(java.lang.Object a0) {}
    public void setPlayDuration(long a0) {}
    public void setPosition(java.lang.Object a0) {}
    public void setStatusCode(int a0) {}
    public void setTotalDuration(long a0) {}
    public static class Builder {
        public Builder() {}
        public void setBackgroundState(int a0) {}
        public void setDuration(long a0) {}
        public void setErrorCode(int a0) {}
        public void setErrorDetails(org.json.JSONArray a0) {}
        public void setExtraCode(int a0) {}
        public void setExtras(java.util.Map<java.lang.String,java.lang.Object> a0) {}
        public void setFirstPlay(boolean a0) {}
        public void setFromUser(boolean a0) {}
        public void setNativeAd(boolean a0) {}
        public void setPaused(boolean a0) {}
        public void setPlayDuration(java.lang.Object a0) {}
        public void setPlayInterval(long a0) {}
        public void setPlayTime(long a0) {}
        public void setPlayedTime(long a0) {}
        public void setPosition(long a0) {}
        public void setStopReason(int a0) {}
        public void setVisiblePercent(int a0) {}
    }
    public void setCachedSize(long a0) {}
}
