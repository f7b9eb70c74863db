package com.bytedance.sdk.openadsdk.core.settings;

import textguard.codec.runtime.strings.decoder.PlaceholderStub;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.strcodec.runtime.util.StringDecoder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.config.AdModelConfig;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.AdSettings2;
import com.bytedance.sdk.openadsdk.core.config.ComplianceConfig;
import com.bytedance.sdk.openadsdk.core.config.LocalSettingsStore;
import com.bytedance.sdk.openadsdk.core.config.SdkConfigLoader;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig;
import com.bytedance.sdk.openadsdk.core.feedback.DislikeInfo;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsManager;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdHolder;
import com.bytedance.sdk.openadsdk.core.webview.check.WebViewBlankChecker;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {

    private AdModelConfig adModel;
    private boolean autoPlayEnabled;
    private String extraInfo;
    private String fallbackUrl;
    private boolean enabledFlag;
    private long hostStartTime;
    private CacheStrategy cacheStrategy;
    private JSONObject configJson;
    private int priorityLevel;
    private String appId2;
    private String clickUrl;
    private String deviceId;
    private JSONObject initConfig;
    private String appName;
    private JSONObject adConfigJson;
    private ExpressAdHolder expressAdHolder;
    private boolean dialogEnabled;
    private JSONObject remoteConfig;
    private String userAgent;
    private WebViewBlankChecker dynamicConfig;
    private String appName2;
    private ComplianceConfig adCompliance;
    private int limit = Integer.MAX_VALUE;
    private Set<String> blockedAdTypes = Collections.synchronizedSet(new HashSet<>());
    private int adCountLimit = Integer.MAX_VALUE;
    private int maxRetryCount = Integer.MAX_VALUE;
    private int batchSize3 = Integer.MAX_VALUE;
    private int frequencyCap = Integer.MAX_VALUE;
    private String adnName = null;
    private int maxPriority = Integer.MAX_VALUE;
    private int batchSize = Integer.MAX_VALUE;
    private int defaultBufferSize = Integer.MIN_VALUE;
    private int retryCountValue = Integer.MIN_VALUE;
    private int minThreshold = Integer.MIN_VALUE;
    private int ageRestriction = -1;
    private int initialDelay = Integer.MIN_VALUE;
    private String cachedKeyPrefix = null;
    public int cacheVersion = 0;
    private int batchSize2 = Integer.MIN_VALUE;
    private int maxCount = Integer.MAX_VALUE;
    public int maxConcurrent = 10;
    private int allowVideoPlay = Integer.MAX_VALUE;
    private DislikeInfo dislikeInfo = null;
    private DislikeConfig dislikeConfig = null;
    private boolean debugEnabled = false;
    private int intervalLimit = Integer.MAX_VALUE;
    private String deviceToken = "";
    private int clickAreaPercent = Integer.MAX_VALUE;
    private int bannerMode = Integer.MAX_VALUE;
    private long blockedTime = 0L;
    private Set<String> allowedDomains = new ConcurrentSkipListSet<>();
    private Set<String> blockedDomains = new ConcurrentSkipListSet<>();
    private Set<String> trustedDomains = new ConcurrentSkipListSet<>();
    private int dailyLimit = Integer.MAX_VALUE;
    private long cacheExpiryMs = 2147483647L;
    private int loadLimit = Integer.MAX_VALUE;
    private int adLoadTimeout = Integer.MAX_VALUE;
    private int debugFlag = Integer.MAX_VALUE;
    private int cachePolicy = Integer.MAX_VALUE;
    private int activeCount = 0;
    private long cacheExpire = 0L;
    private int animationDuration = Integer.MAX_VALUE;
    private JSONObject cookieConfig = null;
    private JSONObject layoutJson = null;
    private int impressionCount = 3;
    private int bufferSize = DEFAULT_BUFFER_SIZE;
    private int foregroundLimit = Integer.MAX_VALUE;
    private int adTimeout = Integer.MAX_VALUE;
    private String dspUrl = null;
    private int maxQuality = Integer.MAX_VALUE;
    private int connectTimeout = Integer.MAX_VALUE;
    private int readTimeout = Integer.MAX_VALUE;
    private int bufferSize2 = 0;
    private float clickRatio = 0.0F;
    private float scaleFactor = 0.0F;
    private boolean endCardEnabled = false;
    private float bannerRatio = 8.5F;
    private float density = 7.3F;
    private String appKey = null;
    private String channel = null;
    private String blackList = StringDecoder.decode(new byte[]{}, 75);
    private int adRefreshTime = Integer.MAX_VALUE;
    private int maxPlayCount = Integer.MAX_VALUE;
    private int bannerRate = 3;
    private int jitterMs = 2;
    private float aspectRatio = -1.0F;
    private float scale = 2.1474836E09F;
    private JSONObject nativeConfig = null;
    private int cacheIndex = Integer.MAX_VALUE;
    private int columnCount = 2;
    private JSONObject overrideSettings = null;
    private JSONObject fallbackSettings = null;
    private boolean retryEnabled = false;
    private int loopCount = 3;
    private int flagShow = 0;
    private int layoutMode = 1;
    private int dialogTimeout = Integer.MAX_VALUE;
    private JSONObject extraJson = null;
    private int cleanupPeriod = 0;
    private int errorCount = 0;
    private int hostVersion = 0;
    private String headerValue = null;
    private int bidderType = 1;
    private boolean autoPlay2 = true;
    private boolean zoomEnabled = false;
    private JSONObject appInfoJson = null;
    private int displayMode = 1;
    private String appVersion = StringDecoder.decode(new byte[]{}, 81);
    private int installedCount = 0;
    private ConfigHelper configHelper = new ConfigHelper();
    private int offset = 0;
    private int fetchCount = 0;
    private String deviceId2 = "";
    private String cacheKey = StringDecoder.decode(new byte[]{}, 241);
    private int cacheIndex2 = -1;
    private long jsTime = -1L;
    private int minSdkLevel = 0;
    private long bitrateLimit = 2147483647L;
    private int audioLimit = Integer.MAX_VALUE;
    private int allowFlag2 = Integer.MAX_VALUE;
    private int errorLimit = Integer.MAX_VALUE;
    private int cachedId = Integer.MAX_VALUE;
    private int jumpLimit = Integer.MAX_VALUE;
    private int refreshCount = 0;

    /**
     * 持久化存储配置数据
     */
    private void persistState() {
        getStore();

        apiClient.put(PlaceholderStub.decode(new byte[]{}, 44), deviceId);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 79), displayMode2);
        if (!PlaceholderStub.decode(new byte[]{}, 253).equals(userAgent) && !TextUtils.isEmpty(userAgent)) {
            apiClient.put(PlaceholderStub.decode(new byte[]{}, 51), userAgent);
        }

        // 持久化SharedPreferences
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(StringDecoder.decode(new byte[]{}, 181), deviceId);

        apiClient.put(StringDecoder.decode(new byte[]{}, 18), dspUrl);
        editor.putString(PlaceholderStub.decode(new byte[]{}, 4), dspUrl);
        apiClient.put(StringDecoder.decode(new byte[]{}, 145), appName);
        if (configJson != null) {
            apiClient.put(StringDecoder.decode(new byte[]{}, 59), configJson.toString());
        }
        apiClient.put(StringDecoder.decode(new byte[]{}, 112), hostStartTime);
        apiClient.put(StringDecoder.decode(new byte[]{}, 150), adTimeout);
        apiClient.put(StringDecoder.decode(new byte[]{}, 9), appName2);
        apiClient.put(StringDecoder.decode(new byte[]{}, 144), adCompliance != null ? adCompliance.toString() : "");
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 135), dynamicConfig != null ? dynamicConfig.toString() : "");
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 28), clickAreaPercent);
        apiClient.put(StringDecoder.decode(new byte[]{}, 89), dailyLimit);
        apiClient.put(StringDecoder.decode(new byte[]{}, 158), adLoadTimeout);
        apiClient.put(StringDecoder.decode(new byte[]{}, 94), cacheExpiryMs);
        apiClient.put(StringDecoder.decode(new byte[]{}, 131), loadLimit);
        apiClient.put(StringDecoder.decode(new byte[]{}, 252), debugFlag);
        apiClient.put(StringDecoder.decode(new byte[]{}, 210), cachePolicy);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 202), ageRestriction);
        apiClient.put(StringDecoder.decode(new byte[]{}, 123), initialDelay);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 182), cacheExpire);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 225), activeCount);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 37), allowVideoPlay);
        apiClient.put(StringDecoder.decode(new byte[]{}, 171), cacheVersion);
        apiClient.put(StringDecoder.decode(new byte[]{}, 89), batchSize2);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 205), animationDuration);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 161), maxCount);

        if (cookieConfig != null) {
            apiClient.put(PlaceholderStub.decode(new byte[]{}, 72), cookieConfig.toString());
        }
        if (adConfigJson != null) {
            apiClient.put(StringDecoder.decode(new byte[]{}, 237), adConfigJson.toString());
        }
        if (initConfig != null) {
            apiClient.put(StringDecoder.decode(new byte[]{}, 3), initConfig.toString());
        }

        apiClient.put(PlaceholderStub.decode(new byte[]{}, 7), dialogTimeout);

        if (extraJson != null) {
            apiClient.put(StringDecoder.decode(new byte[]{}, 147), extraJson.toString());
        }
        if (remoteConfig != null) {
            apiClient.put(StringDecoder.decode(new byte[]{}, 116), remoteConfig.toString());
        }

        apiClient.put(StringDecoder.decode(new byte[]{}, 38), layoutJson == null ? "" : layoutJson.toString());

        apiClient.put(StringDecoder.decode(new byte[]{}, 252), impressionCount);
        apiClient.put(StringDecoder.decode(new byte[]{}, 229), bufferSize);
        apiClient.put(StringDecoder.decode(new byte[]{}, 220), maxConcurrent);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 197), limit);
        apiClient.put(StringDecoder.decode(new byte[]{}, 251), blockedAdTypes);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 52), adCountLimit);
        apiClient.put(StringDecoder.decode(new byte[]{}, 4), batchSize);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 41), maxRetryCount);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 254), batchSize3);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 214), adnName);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 52), maxPriority);
        apiClient.put(StringDecoder.decode(new byte[]{}, 11), frequencyCap);
        apiClient.put(StringDecoder.decode(new byte[]{}, 159), bannerMode);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 166), maxQuality);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 120), connectTimeout);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 18), readTimeout);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 95), bufferSize2);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 74), clickRatio);
        apiClient.put(StringDecoder.decode(new byte[]{}, 178), scaleFactor);
        apiClient.put(StringDecoder.decode(new byte[]{}, 251), bannerRatio);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 81), density);
        apiClient.put(StringDecoder.decode(new byte[]{}, 136), endCardEnabled);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 167), enabledFlag);
        // Integer.MAX_VALUE is stored as 0
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 172), featureFlag == Integer.MAX_VALUE ? 0 : featureFlag);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 243), maxPlayCount);
        apiClient.put(StringDecoder.decode(new byte[]{}, 67), bannerRate);
        apiClient.put(StringDecoder.decode(new byte[]{}, 223), jitterMs);
        apiClient.put(StringDecoder.decode(new byte[]{}, 240), autoPlayEnabled);
        apiClient.put(StringDecoder.decode(new byte[]{}, 133), blockedTime);
        apiClient.put(StringDecoder.decode(new byte[]{}, 54), allowedDomains);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 167), blockedDomains);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 149), trustedDomains);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 138), appId2);
        apiClient.put(StringDecoder.decode(new byte[]{}, 34), overrideFlag != null ? overrideFlag.booleanValue() : false);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 12), cachedKeyPrefix);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 245), appKey);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 85), channel);
        apiClient.put(StringDecoder.decode(new byte[]{}, 64), blackList);

        apiClient.put(PlaceholderStub.decode(new byte[]{}, 244), adRefreshTime);
        apiClient.put(StringDecoder.decode(new byte[]{}, 105), deviceToken);
        apiClient.put(StringDecoder.decode(new byte[]{}, 129), fallbackSettings != null ? fallbackSettings.toString() : "");
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 24), cacheSize);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 200), defaultEnabled);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 207), cache.toString());
        apiClient.put(StringDecoder.decode(new byte[]{}, 29), configHelper.toString());
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 223), downloadEnabled);
        apiClient.put(StringDecoder.decode(new byte[]{}, 126), foregroundLimit);
        apiClient.put(StringDecoder.decode(new byte[]{}, 253), guideFlag);
        apiClient.put(StringDecoder.decode(new byte[]{}, 229), rewardCount);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 206), dialogEnabled);
        apiClient.put(StringDecoder.decode(new byte[]{}, 75), darkMode);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 87), flagEnabled);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 47), keepAliveLimit);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 81), clickLimit);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 103), jumpEnabled);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 118), itemCount);

        if (!TextUtils.isEmpty(fallbackUrl)) {
            apiClient.put(StringDecoder.decode(new byte[]{}, 227), fallbackUrl);
        }
        if (!TextUtils.isEmpty(clickUrl)) {
            apiClient.put(PlaceholderStub.decode(new byte[]{}, 72), clickUrl);
        }

        apiClient.put(PlaceholderStub.decode(new byte[]{}, 93), expressAdHolder != null ? expressAdHolder.toString() : "");
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 102), aspectRatio);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 51), jsTime);
        apiClient.put(StringDecoder.decode(new byte[]{}, 26), cacheIndex2);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 144), scale);
        apiClient.put(StringDecoder.decode(new byte[]{}, 87), cacheIndex);
        apiClient.put(StringDecoder.decode(new byte[]{}, 98), columnCount);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 56), retryEnabled);
        apiClient.put(StringDecoder.decode(new byte[]{}, 129), loopCount);
        apiClient.put(StringDecoder.decode(new byte[]{}, 181), dislikeInfo != null ? dislikeInfo.toString() : "");
        apiClient.put(StringDecoder.decode(new byte[]{}, 255), dislikeConfig != null ? dislikeConfig.toString() : "");
        apiClient.put(StringDecoder.decode(new byte[]{}, 146), debugEnabled);
        apiClient.put(StringDecoder.decode(new byte[]{}, 93), autoPlay2);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 166), zoomEnabled);
        apiClient.put(StringDecoder.decode(new byte[]{}, 80), cacheStrategy != null ? cacheStrategy.toString() : "");
        apiClient.put(StringDecoder.decode(new byte[]{}, 25), appInfoJson != null ? appInfoJson.toString() : "");
        apiClient.put(StringDecoder.decode(new byte[]{}, 251), panglePolicy != null ? panglePolicy.toString() : "");
        apiClient.put(StringDecoder.decode(new byte[]{}, 46), errorCount);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 14), hostVersion);
        apiClient.put(StringDecoder.decode(new byte[]{}, 216), headerValue);
        apiClient.put(StringDecoder.decode(new byte[]{}, 68), bidderType);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 252), displayMode);

        editor.putInt(StringDecoder.decode(new byte[]{}, 83), installedCount);
        editor.putInt(StringDecoder.decode(new byte[]{}, 62), offset);
        editor.putString(StringDecoder.decode(new byte[]{}, 177), cacheKey);
        editor.putString(PlaceholderStub.decode(new byte[]{}, 142), entryKey);
        editor.apply();

        apiClient.put(PlaceholderStub.decode(new byte[]{}, 190), fetchCount);
        // Also hand deviceId2 to the settings provider, under a key that depends on which manager is enabled
        if (fetchCount == 1) {
            if (SettingsManager.getInstance().isEnabled()) {
                getSettingsProvider2().put(StringDecoder.decode(new byte[]{}, 218), deviceId2);
            } else if (!AdSdkManager.getInstance().isEnabled()) {
                getSettingsProvider2().put(PlaceholderStub.decode(new byte[]{}, 70), deviceId2);
            }
        }
        if (adModel != null) {
            apiClient.put(StringDecoder.decode(new byte[]{}, 29), adModel.toString());
        }
        apiClient.put(StringDecoder.decode(new byte[]{}, 76), refreshCount);
        apiClient.put(StringDecoder.decode(new byte[]{}, 148), extraInfo);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 50), flagShow);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 227), layoutMode);
        apiClient.put(StringDecoder.decode(new byte[]{}, 2), cleanupPeriod);

        if (overrideSettings != null) {
            apiClient.put(PlaceholderStub.decode(new byte[]{}, 126), overrideSettings.toString());
        }
        if (nativeConfig != null) {
            apiClient.put(PlaceholderStub.decode(new byte[]{}, 73), nativeConfig.toString());
        }

        apiClient.put(StringDecoder.decode(new byte[]{}, 64), appVersion);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 29), intervalLimit);
        apiClient.put(StringDecoder.decode(new byte[]{}, 71), maxRetry);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 177), minSdkLevel);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 155), bitrateLimit);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 18), audioLimit);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 201), allowFlag2);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 5), errorLimit);
        apiClient.put(StringDecoder.decode(new byte[]{}, 182), cachedId);
        apiClient.put(StringDecoder.decode(new byte[]{}, 140), jumpLimit);
        apiClient.put(StringDecoder.decode(new byte[]{}, 160), priorityLevel);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 116), lowLatency);
        apiClient.put(StringDecoder.decode(new byte[]{}, 107), injectMode);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 207), idleWindow);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 150), landingPageConfig != null ? landingPageConfig.toString() : "");
        apiClient.put(StringDecoder.decode(new byte[]{}, 41), defaultBufferSize);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 248), minThreshold);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 190), retryCountValue);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 247), tipText);
        apiClient.put(StringDecoder.decode(new byte[]{}, 192), lockFlag);
        apiClient.put(StringDecoder.decode(new byte[]{}, 67), allowFlag);
        apiClient.put(StringDecoder.decode(new byte[]{}, 164), crossFlag);
        WebUrlInterceptor.saveConfig(apiClient);
        LocalSettingsStore.saveLocalSettings(apiClient);
        AdSettings.saveConfigs(apiClient);
        SdkConfigLoader.writeTo(apiClient);
        AdConfigManager.saveEnabled(apiClient);
        AdSettings2.saveTo(apiClient);
    }
}
