package com.bytedance.sdk.openadsdk.core.settings;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.stringguard.runtime.decode.StringDecoder;
import textguard.runtime.strings.codec.decode.TextDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.strategy.CacheStrategy;
import com.bytedance.sdk.openadsdk.core.util.BooleanCache;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {

    private int batchSize = Integer.MAX_VALUE;
    private int countLimit = Integer.MAX_VALUE;
    private int minVersion = Integer.MIN_VALUE;
    private int levelRequired = Integer.MAX_VALUE;
    private int ageRestriction = -1;
    private String cachedKeyPrefix = null;
    private int maxCount = Integer.MAX_VALUE;
    private int allowVideoPlay = Integer.MAX_VALUE;

    private long blockedTime = 0L;
    private Set<String> allowedDomains = new ConcurrentSkipListSet<>();
    private Set<String> blockedDomains = new ConcurrentSkipListSet<>();
    private CacheStrategy cacheStrategy = null;
    public int maxConcurrent = 10;
    private int loadLimit = Integer.MAX_VALUE;
    private int adLoadTimeout = Integer.MAX_VALUE;
    private long defaultTime;
    private JSONObject initConfig;
    private int cacheIndex = Integer.MAX_VALUE;
    private JSONObject cookieConfig = null;
    private String userAgent;
    private boolean enabledFlag;
    private int bufferSize = defaultBufferSize;
    private JSONObject nativeConfig = null;
    private int maxQuality = Integer.MAX_VALUE;
    private String extraAppId = null;
    private int errorCount = 0;
    private String whiteListValue = null;
    private JSONObject appInfoJson = null;
    private String appVersion = StringDecoder.decode(new byte[]{}, 81);
    private int fetchCount = 0;
    private String defaultString = null;
    private int upperLimit = Integer.MAX_VALUE;
    private boolean privacyFlag = false;
    private boolean autoPlay = false;
    private boolean persistent = false;
    private int rewardCount = 0;
    private boolean allowFlag = false;
    private boolean privacyRestricted = false;
    private volatile int clickLimit = Integer.MAX_VALUE;
    private boolean allowed = true;
    private JSONObject remoteConfig;

    private SettingItem settingItem;
    private int configVersion;
    private String configKey;
    private JSONObject adConfigJson;
    private int minThreshold = Integer.MIN_VALUE;
    private int exposureLimit = Integer.MAX_VALUE;
    private long recordedTime = 0L;
    private int requestCap = Integer.MAX_VALUE;
    private int retryCount = 3;
    private int maxLevel = Integer.MAX_VALUE;
    private float scaleFactor = 0.0F;
    private float density = 7.3F;
    private String appKey = null;
    private int retryLimit = 2;
    private volatile boolean initialized = false;
    private float ratio = -1.0F;
    private int sessionLimit = 3;
    private int flagShow = 0;
    private int layoutMode = 1;
    private int maxSize = Integer.MAX_VALUE;
    private int pendingCount = 0;
    private int retryIndex = 0;
    private int bidderType = 1;
    private JSONObject extraConfig = null;
    private int displayMode = 1;
    private int reportCount = 0;
    private long lastReportTime = -1L;
    private int minSdkLevel = 0;
    private volatile int cachedState = Integer.MAX_VALUE;
    private volatile SharedPreferences preferences = null;
    private boolean loaded = false;
    private FlagHolder cache = new FlagHolder();

    public List<String> getSortedUnsentUrls() {
        // entries are only kept for two days
        if (blockedTime + 48 * 60 * 60 * 1000 < System.currentTimeMillis())
            return null;
        Map<String, Boolean> map = BooleanCache.loadEntries(86_400_000L);

        List<String> var = new ArrayList<>();
        synchronized (blockedDomains) {
            for (String s : blockedDomains) {
                if (!map.containsKey(s.replaceAll(
                        TextDecoder.decode(new byte[]{}, 150),
                        ""))) var.add(s);
            }
        }


        Collections.sort(var, new Comparator<String>() {
            @Override
            public int compare(String t0, String t1) {
                try {
                    Uri uri0 = Uri.parse(t0);
                    Uri uri1 = Uri.parse(t1);
                    return Integer.parseInt(
                            uri0.getQueryParameter(TextDecoder.decode(new byte[]{}, 177))
                    ) - Integer.parseInt(
                            uri1.getQueryParameter(StringDecoder.decode(new byte[]{}, 208))
                    );
                } catch (Throwable e) {
                    // unparsable entries keep their relative order
                }
                return 0;
            }
        });

        for (int i = 0, t = var.size(); i < t; ++i) {
            var.set(i, var.get(i).replaceAll(
                            TextDecoder.decode(new byte[]{}, 170),
                    ""));
        }

        return var;
    }

    public boolean isFeatureEnabled() {
        if (minVersion == Integer.MIN_VALUE) {
            minVersion = getStore().getInt(StringDecoder.decode(new byte[]{}, 128), 0);
        }
        return minVersion == 1;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public String getSessionKey() {
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = getStore()
                    .getString(StringDecoder.decode(new byte[]{}, 236),
                    TextDecoder.decode(new byte[]{}, 135));
        }
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = TextDecoder.decode(new byte[]{}, 142);
        }
        return appVersion;
    }

    public boolean isFlagHolderSet() {
        return cache.flagOne;
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(appKey)) {
            appKey = getStore()
                    .getString(StringDecoder.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 102));
        }
        return appKey;
    }

    public boolean isModeNotOne() {
        return flagShow != 1;
    }

    public boolean isBelowMinSdk() {
        return Build.VERSION.SDK_INT < minSdkLevel;
    }

    public JSONObject getRemoteConfig() {
        return remoteConfig;
    }

    public int getSessionLimit() {
        return sessionLimit;
    }

    public boolean isExposureAllowed() {
        if (exposureLimit == Integer.MAX_VALUE) {
            exposureLimit = 1;
        }
        return exposureLimit == 1;
    }

    public boolean isPreloadEnabled() {
        if (cacheIndex == Integer.MAX_VALUE) {
            cacheIndex = getStore()
                    .getInt(StringDecoder.decode(new byte[]{}, 124), 1);
        }
        return cacheIndex == 1;
    }

    public boolean isMarkedFlag() {
        return cache.marked;
    }

    public boolean isFeatureOn() {
        if (allowVideoPlay == Integer.MAX_VALUE) {
            allowVideoPlay = getStore().getInt(StringDecoder.decode(new byte[]{}, 151), 1);
        }
        return allowVideoPlay != 0;
    }

    public int getLoadLimit() {
        if (loadLimit == Integer.MAX_VALUE) {
            loadLimit = getStore().getInt(StringDecoder.decode(new byte[]{}, 89), 10);
        }
        return loadLimit;
    }

    public JSONObject getInitConfig() {
        return initConfig;
    }

    public boolean isAllowed2() {
        return allowed;
    }

    private long cacheExpiryMs = Integer.MAX_VALUE;

    public long getTimeoutMillis() {
        if (cacheExpiryMs == Integer.MAX_VALUE) {
            cacheExpiryMs = getStore().getLong(TextDecoder.decode(new byte[]{}, 6),
                    5000L);
        }
        return cacheExpiryMs;
    }

    public boolean isPrivacyRestricted() {
        return privacyRestricted;
    }

    public int getClickLimit() {
        if (clickLimit == Integer.MAX_VALUE) {
            clickLimit = getStore().getInt(TextDecoder.decode(new byte[]{}, 104), 1);
        }
        return clickLimit;
    }

    public int getRequestLimit() {
        if (adLoadTimeout == Integer.MAX_VALUE) {
            adLoadTimeout = getStore().getInt(TextDecoder.decode(new byte[]{}, 108), 100);
        }
        return adLoadTimeout;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public int getLevelRequired() {
        if (levelRequired == Integer.MAX_VALUE) {
            levelRequired = getStore().getInt(StringDecoder.decode(new byte[]{}, 165), 1);
        }
        return levelRequired;
    }

    public JSONObject getDefaultConfig() {
        return adConfigJson;
    }

    private int bannerRate = 3;

    public int getModeType() {
        if (bannerRate == Integer.MAX_VALUE) {
            bannerRate =
                    getStore().getInt(StringDecoder.decode(new byte[]{}, 6), 3);
        }
        if (bannerRate < 0) return 3;
        return bannerRate;
    }

    public String getRegionName() {
        if (TextUtils.isEmpty(cachedKeyPrefix)) {
            cachedKeyPrefix = getStore().getString(StringDecoder.decode(new byte[]{}, 190), "");
        }
        return cachedKeyPrefix;
    }

    public boolean isSdkVersionValid() {
        return SdkInfo.isSupported() && displayMode == 1;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isSplashEnabled() {
        if (maxCount == Integer.MAX_VALUE) {
            maxCount = getStore().getInt(TextDecoder.decode(new byte[]{}, 191), 0);
        }
        return maxCount == 1;
    }

    public boolean isBidderEnabled() {
        if (bidderType == 1) {
            bidderType = getStore().getInt(StringDecoder.decode(new byte[]{}, 90), 1);
        }
        return bidderType == 1;
    }

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = getStore()
                    .getString(TextDecoder.decode(new byte[]{}, 149), TextDecoder.decode(new byte[]{}, 90));
        }
        return userAgent;
    }

    public JSONObject getNativeConfig() {
        try {
            if (nativeConfig == null) {
                String data = getStore()
                        .getString(StringDecoder.decode(new byte[]{}, 254), "");
                if (!TextUtils.isEmpty(data)) {
                    nativeConfig = new JSONObject(data);
                }
            }
        } catch (Throwable e) {
            LogUtils.logError(TextDecoder.decode(new byte[]{}, 224), e.getMessage());
        }

        return nativeConfig;
    }

    public float getDensity() {
        if (density == 0.0f) {
            density = getStore().getFloat(StringDecoder.decode(new byte[]{}, 140), 7.3f);
        }
        return density;
    }

    public int getMaxCount() {
        if (countLimit == Integer.MAX_VALUE) {
            countLimit = getStore().getInt(TextDecoder.decode(new byte[]{}, 96), 0);
        }
        return countLimit;
    }

    public boolean hasAllowFlag() {
        return allowFlag;
    }

    public String[] getWhiteList() {
        if (whiteListValue != null && whiteListValue.length() > 0) {
            return whiteListValue.split(StringDecoder.decode(new byte[]{}, 62));
        }
        return null;
    }

    public int getBatchSize() {
        return layoutMode > 0 ? layoutMode : 1;
    }

    public JSONObject getCookieConfig() {
        return cookieConfig;
    }

    public long getCacheTtl() {
        if (defaultTime == 0L) {
            defaultTime = getStore()
                    .getLong(StringDecoder.decode(new byte[]{}, 9), 0L);
        }
        return defaultTime;
    }

    public int getMaxRetries() {
        if (maxConcurrent == 10) {
            maxConcurrent = getStore().getInt(StringDecoder.decode(new byte[]{}, 249), 10);
        }
        return maxConcurrent;
    }

    private String blackList = StringDecoder.decode(new byte[]{}, 75);

    public String getRegionCode() {
        if (TextUtils.isEmpty(blackList)) {
            blackList = getStore()
                    .getString(TextDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 141));
        }

        if (TextUtils.isEmpty(blackList)) {
            blackList = TextDecoder.decode(new byte[]{}, 230);
        }
        return blackList;
    }

    public boolean isPrivacyFlag() {
        return privacyFlag;
    }

    public boolean isAgeLimited() {
        if (this.ageRestriction == -1) {
            this.ageRestriction =
                    getStore().getInt(StringDecoder.decode(new byte[]{}, 175), -1);
        }
        if (this.ageRestriction == 0) return false;
        // value 1 only applies when neither device check matches
        return !(this.ageRestriction == 1
                && (SystemInfo.isManufacturerMatch() || SystemInfo.isAltManufacturerMatch()));
    }

}
