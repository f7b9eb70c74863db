// Stand-in for com.bytedance.sdk.openadsdk.core.settings.ConfigSource, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public interface ConfigSource {
    java.lang.Object abTestParams = null;
    java.lang.Object abTestText = null;
    java.lang.Object autoEnabled = null;
    java.lang.Object autoLevel = null;
    java.lang.Object autoPlayMode = null;
    java.lang.Object cacheEnabled = null;
    java.lang.Object cacheImages = null;
    java.lang.Object cacheScripts = null;
    java.lang.String cacheValue = null;
    java.lang.Object cacheVideos = null;
    java.lang.Object closeEnabled = null;
    java.lang.Object crossFlag = null;
    java.lang.Object darkMode = null;
    java.lang.Object dataCollect = null;
    java.lang.Object detailEnabled = null;
    java.lang.Object dynamicEnabled = null;
    java.lang.String entryKey = null;
    java.lang.Object extraFlag = null;
    java.lang.Object extrasJson = null;
    java.lang.Object featureEnabled = null;
    java.lang.Object feedbackEnabled = null;
    java.lang.Object gestureEnabled = null;
    java.lang.Object guideFlag = null;
    java.lang.Object idleWindow = null;
    java.lang.Object imageMode = null;
    java.lang.Object injectMode = null;
    java.lang.Object interactionMode = null;
    java.lang.Object intervalCount = null;
    java.lang.Object itemCount = null;
    java.lang.Object jsBridgeMode = null;
    java.lang.Object jsEnabled = null;
    java.lang.Object keepAliveMode = null;
    java.lang.Object lockFlag = null;
    java.lang.Object lowLatency = null;
    java.lang.Object mediaMode = null;
    java.lang.Object nativeReuse = null;
    java.lang.Object optionMode = null;
    java.lang.Number overrideFlag = null;
    java.lang.Object remoteEnabled = null;
    java.lang.Object rewardBackMode = null;
    java.lang.String storedId = null;
    java.lang.Object syncEnabled = null;
    java.lang.Object tapLimit = null;
    java.lang.Object tokenValue = null;
    java.lang.Object triggerLimit = null;
    java.lang.Object uploadType = null;
    java.lang.Object urlRules = null;
    public default void applyFallback() {}
    public default void applyRules() {}
    public default void applySettings(org.json.JSONObject a0) {}
    public default org.json.JSONObject getDownloadSettings() { return null; }
    public default long getLong(java.lang.String a0) { return 0; }
    public default boolean isUriLaunchDisabled() { return false; }
    public default void load() {}
    public default void parse(org.json.JSONObject a0) {}
    public default void parseAdConfig(org.json.JSONObject a0) {}
    public default int readAdLimit(org.json.JSONObject a0) { return 0; }
    public default void recordReportTime(org.json.JSONObject a0) {}
    public default java.lang.Object saveResult(org.json.JSONObject a0) { return null; }
    public default void saveSettings(org.json.JSONObject a0) {}
    public default void syncState() {}
    public default void updateState() {}
    public default long getUpdateTime() { return 0; }
    public default org.json.JSONObject getExtraJson() { return null; }
    public default void onLoadFailed() {}
}
