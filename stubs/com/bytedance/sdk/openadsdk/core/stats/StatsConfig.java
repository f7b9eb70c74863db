// Stand-in for com.bytedance.sdk.openadsdk.core.stats.StatsConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class StatsConfig {
    public StatsConfig() {}
    public static com.bytedance.sdk.openadsdk.core.stats.StatsConfig getInstance() { return null; }
    public void clearUrls() {}
    public static class Builder {
        public Builder() {}
        public void apply() {}
        public void setBackupUrl(java.lang.String a0) {}
        public void setBatchLimit(int a0) {}
        public void setCompressMode(int a0) {}
        public void setEnabled(boolean a0) {}
        public void setEncryptMode(int a0) {}
        public void setExtra(java.lang.String a0) {}
        public void setIntervalMillis(long a0) {}
        public void setMaxCount(int a0) {}
        public void setPrimaryUrl(java.lang.String a0) {}
        public void setQueueSize(int a0) {}
        public void setReportLevel(int a0) {}
        public void setRules(org.json.JSONObject a0) {}
        public void setSampleRate(float a0) {}
        public void setStatusCode(int a0) {}
        public void setUploadMode(int a0) {}
    }
}
