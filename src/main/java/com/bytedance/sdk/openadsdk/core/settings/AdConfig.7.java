package com.bytedance.sdk.openadsdk.core.settings;

import stringguard.runtime.codec.impl.decode.StringDecoder;
import android.text.TextUtils;

import com.textguard.runtime.codec.TextDecoder;
import com.bytedance.sdk.component.panglearmor.ArmorStatus;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.util.AdSlotJson;
import com.bytedance.sdk.openadsdk.core.webview.check.WebViewBlankChecker;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {
    private static final String NULL_VALUE = null;

    private boolean adEnabled;
    private SettingItem cacheStrategy;
    private JSONObject configJson;
    private JSONObject remoteConfig;
    private String userAgent;
    private WebViewBlankChecker dynamicConfig;
    private String appName2;
    private ExtraData adCompliance;
    private int limit = Integer.MAX_VALUE;
    private Set<String> blockedAdTypes = Collections.synchronizedSet(new HashSet<>());
    private int batchSize = Integer.MAX_VALUE;
    private int batchSize3 = Integer.MIN_VALUE;
    private int ageRestriction = -1;
    private String cachedKeyPrefix = null;
    private JSONObject extraInfo2 = null;
    private String deviceToken = "";
    private int loadLimit = Integer.MAX_VALUE;
    private int debugFlag = Integer.MAX_VALUE;
    private int cachePolicy = Integer.MAX_VALUE;
    private int videoCacheDefault = 0;
    private int videoCacheMode = 0;
    private int timeoutSeconds = Integer.MAX_VALUE;
    private String dspUrl = null;
    private int readTimeout = Integer.MAX_VALUE;
    private int bufferSize2 = 0;
    private float density = 7.3f;
    private int maxPlayCount = Integer.MAX_VALUE;
    private float aspectRatio = -1.0f;
    private int priority = 2;
    private int layoutMode = 1;
    private int dialogTimeout = Integer.MAX_VALUE;
    private JSONObject extraJson = null;
    private int bidderType = 1;
    private boolean autoPlay2 = true;
    private boolean extraFeatureEnabled = false;
    private int installedCount = 0;
    private int cacheIndex2 = -1;
    private long lastUpdateTime = -1L;
    private int minSdkLevel = 0;
    private int preloadMode = Integer.MAX_VALUE;
    public int cacheSize = 0;
    private boolean defaultEnabled = true;
    private boolean fallbackEnabled = false;
    private int blockMode = 0;
    private int maxRetry = Integer.MAX_VALUE;
    private Boolean storedDebugMode = null;
    private Boolean debugModeCache = null;
    private volatile int limitCount = Integer.MAX_VALUE;

    public boolean isArmorReady() {
        int state = getNetworkState();
        return
        (state == 40001
        || state == 40002
        || state == 4
        )
        && ArmorStatus.isReady();
    }

    public int getRetryLimit2() {
        if (maxRetry == Integer.MAX_VALUE) {
            maxRetry = getStore().getInt(TextDecoder.decode(new byte[]{}, 22), 0);
        }
        return maxRetry == Integer.MAX_VALUE ? 0 : maxRetry;
    }

    public int getTimeoutSeconds2() {
        if (timeoutSeconds == Integer.MAX_VALUE) {
            timeoutSeconds = getStore().getInt(TextDecoder.decode(new byte[]{}, 140), 5);
        }
        return timeoutSeconds;
    }

    public int getNetworkState() {
        return SettingsStore.getInstance().getServerPort();
    }

    public long getLastUpdate() {
        if (lastUpdateTime == -1) {
            lastUpdateTime = getStore().getLong(StringDecoder.decode(new byte[]{}, 181), 0L);
        }
        return lastUpdateTime;
    }

    public boolean isEnabled2() {
        adEnabled = getStore().getBoolean(StringDecoder.decode(new byte[]{}, 220), false);
        return adEnabled;
    }

    public int getCacheSize() {
        cacheSize = getStore().getInt(StringDecoder.decode(new byte[]{}, 245), 0);
        return cacheSize;
    }

    public int getPriority2() {
        return priority;
    }

    public SettingItem getSettings() {
        return cacheStrategy;
    }

    public boolean isDebugMode() {
        if (!TextUtils.isEmpty(SdkInfo.version)
        && SdkInfo.version.compareTo(SdkInfo.minVersion) < 0) {
            return false;
        }
        if (debugModeCache != null) return debugModeCache;
        if (storedDebugMode == null) {
            storedDebugMode = getStore().getBoolean(StringDecoder.decode(new byte[]{}, 41), false);
        }
        debugModeCache = storedDebugMode;
        return storedDebugMode;
    }

    public boolean isPreloadEnabled2() {
        if (preloadMode == Integer.MAX_VALUE) {
            preloadMode = getStore().getInt(StringDecoder.decode(new byte[]{}, 251), 0);
        }
        return preloadMode == 1;
    }

    public JSONObject getConfigJson() {
        if (configJson == null) {
            String json = getStore().getString(StringDecoder.decode(new byte[]{}, 141), "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    configJson = new JSONObject(json);
                } catch (Exception e) {
                }
            }
        }
        return configJson;
    }

    public Set<String> getWhiteList2() {
        if (blockedAdTypes.isEmpty()) {
            Set<String> temp = getStore().getStringSet(TextDecoder.decode(new byte[]{}, 128), Collections.synchronizedSet(new HashSet<>()));
            if (temp != null && temp.size() != 0) {
                for (String value: temp) {
                    blockedAdTypes.add(value);
                }
            }
        }
        return blockedAdTypes;
    }
 
    public boolean isVideoCache() {
        if (videoCacheMode == videoCacheDefault) {
            videoCacheMode = getStore().getInt(StringDecoder.decode(new byte[]{}, 130), videoCacheDefault);
        }
        return videoCacheMode == 1;
    }

    public float getRatio2() {
        if (aspectRatio < 0) {
            aspectRatio = getStore().getFloat(TextDecoder.decode(new byte[]{}, 57), 0.0f);
        }
        return aspectRatio;
    }

    public JSONObject getRuleJson() {
        if (extraInfo2 == null
        && !TextUtils.isEmpty(deviceToken = getStore().getString(StringDecoder.decode(new byte[]{}, 186), ""))) {
            try {
                extraInfo2 = new JSONObject(deviceToken);
            } catch (JSONException e) {

                LogUtils.error(e);
            }
        }
        return extraInfo2;
    }

    public int getSplashCount() {
        if (installedCount == 0) {
            installedCount = getPrefs().getInt(StringDecoder.decode(new byte[]{}, 198), 0);
        }
        return installedCount;
    }

    public boolean isReady() {
        return getMaxRetries2() == 1;
    }

    public int getDelay() {
        if (maxPlayCount == Integer.MAX_VALUE) {
            maxPlayCount = getStore().getInt(TextDecoder.decode(new byte[]{}, 36), 3);
        }
        return maxPlayCount < 0 ? 3 : maxPlayCount;
    }

    public int getMaxCount2() {
        if (limit == Integer.MAX_VALUE) {
            limit = getStore().getInt(StringDecoder.decode(new byte[]{}, 113), 0);
        }
        return limit;
    }

    public int getLimitCount() {
        if (limitCount == Integer.MAX_VALUE) {
            limitCount = getStore().getInt(StringDecoder.decode(new byte[]{}, 156), 1);
        }
        return limitCount;
    }

    public boolean isEnabledByDefault() {
        return defaultEnabled;
    }

    private static ConfigItem parseConfig(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        String placementId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 159));
        boolean isVideo = AdSlotJson.getBoolean(jsonObject, StringDecoder.decode(new byte[]{}, 29), false);
        long aLong = AdSlotJson.getLong(jsonObject, StringDecoder.decode(new byte[]{}, 43), 0L);
        boolean isValid = AdSlotJson.getBoolean(jsonObject, StringDecoder.decode(new byte[]{}, 199), false);
        int type = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 22), 1);
        int modeA = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 242), 1);
        int modeB = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 177), 0);
        int retryCount = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 138), 2);
        int value = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 247), 1);
        int weight = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 165), 0);
        int nextIndex = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 72), 0);
        int delay = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 28), 1);
        int batchSize = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 204), 0);
        int rewardAmount = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 226), 0);
        int networkStatus = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 157), 1);
        int interval = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 186), 1500);
        boolean enabled = AdSlotJson.getBoolean(jsonObject, StringDecoder.decode(new byte[]{}, 222), false);
        int promptSteps = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 38), 2);
        int maxItemCount = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 221), 100);
        int splashCount = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 0), 2000);
        int floor = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 47), 0);
        int rule = AdSlotJson.getInt(jsonObject, TextDecoder.decode(new byte[]{}, 13), -1);
        int subtitleOutputIndex = AdSlotJson.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 2), 0);

        int finalModeA = isValidMode(modeA) ? modeA : 1;
        int finalModeB = isValidMode(modeB) ? modeB : 0;

        return ConfigItem
        .builder()
        .name(placementId)
        .type(type)
        .level(finalModeA)
        .count(retryCount)
        .state(value)
        .priority(nextIndex)
        .weight(delay)
        .order(batchSize)
        .offset(finalModeB)
        .ratio(networkStatus)
        .group(weight)
        .timeout(interval)
        .duration(splashCount)
        .retry(promptSteps)
        .batch(maxItemCount)
        .flag(rewardAmount)
        .visible(enabled)
        .range(floor)
        .expireTime(aLong)
        .sticky(isVideo)
        .persist(isValid)
        .sortOrder(rule)
        .depth(subtitleOutputIndex);
    }

    public boolean hasCache(String adId) {
        try {
            ConfigItem entry = SdkContext.getConfig().getEntry(String.valueOf(adId));
            return entry != null && entry.key != null;
        } catch (Exception e) {

        }
        return false;
    }

    public String getAppId2() {
        if (TextUtils.isEmpty(dspUrl)  
        && TextUtils.isEmpty(dspUrl = getStore().getString(TextDecoder.decode(new byte[]{}, 120), StringDecoder.decode(new byte[]{}, 169)))) {
            dspUrl = TextDecoder.decode(new byte[]{}, 165);
        }
        return dspUrl;
    }

    public boolean isBlocked2(String deviceModel) {
        if (TextUtils.isEmpty(deviceModel)) {
            return false;
        }
        if (deviceModel.equals(TextDecoder.decode(new byte[]{}, 12))
        || deviceModel.equals(TextDecoder.decode(new byte[]{}, 222))) {
            return false;
        }
        if (blockMode == 0) {
            blockMode = getStore().getInt(StringDecoder.decode(new byte[]{}, 169), 0);
        }
        // 0 blocks nothing, 2 blocks everything, other modes consult the id list
        if (blockMode == 0) {
            return false;
        }
        if (blockMode == 2) {
            return true;
        }
        return isInIdList(deviceModel);
    }

    public boolean isNotAllowed(String placementId) {
        if (placementId == null) {
            return true;
        }
        else {
            return SdkContext.getConfig().getEntry(placementId).status == 1;
        }
    }
}
