package com.bytedance.sdk.openadsdk.core.settings;

import guard.strings.guard.decode.StringDecoder;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.component.store.kv.KeyValueStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;
import com.bytedance.sdk.openadsdk.core.webview.check.WebViewBlankChecker;
import com.bytedance.sdk.openadsdk.monitor.helper.MonitorHelper;
import com.shield.text.codec.TextDecoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {

    private static volatile boolean resolvedFlag;
    private static volatile boolean flagResolved;
    private static final String DEFAULT_APP_ID = null;

    private volatile boolean ready = false;
    private int priority = -1;

    private ReportInfo2 adModel;

    private WebViewBlankChecker dynamicConfig;

    private SharedPreferences preferences;
    private JSONObject settingsJson;
    private JSONObject cachedJson;
    private int modeValue = Integer.MAX_VALUE;
    private int optionLevel = Integer.MAX_VALUE;
    private int limitValue = Integer.MAX_VALUE;
    private int lowerBound = Integer.MIN_VALUE;
    private long recordTime = 0L;
    private int pageSize = Integer.MAX_VALUE;
    private float maxRatio = 2.1474836E09F;
    private JSONObject optionsJson = null;
    private boolean secondaryEnabled = false;
    private int switchState = 0;
    private String defaultTag = TextDecoder.decode(new byte[]{}, 81);
    private int counter = 0;
    private int extraCount = 0;
    private int cacheLimit = Integer.MAX_VALUE;
    private JSONObject templateJson = null;
    private Object lock = new Object();
    public volatile KeyValueStore apiClient = null;
    private JSONObject overrideJson = null;
    private boolean skipEnabled = false;
    private boolean newFlag = false;
    private volatile boolean flagEnabled = false;
    private int primaryMode = 1;

    private int clickAreaPercent = Integer.MAX_VALUE;
    private float scaleFactor = 0.0F;
    private JSONObject storedJson = null;
    private boolean autoPlay2 = true;
    private int dialogTimeout = Integer.MAX_VALUE;
    private String channel = null;
    private int bufferSize2 = 0;
    private String deviceId;
    private int maxQuality = Integer.MAX_VALUE;
    private JSONObject cookieConfig = null;
    private int allowFlag2 = Integer.MAX_VALUE;
    private String appId2;
    private String presetValue = null;
    private long bitrateLimit = 2147483647L;
    private int fetchCount = 0;
    private int debugFlag = Integer.MAX_VALUE;
    private boolean initialized = false;
    private int adCountLimit = Integer.MAX_VALUE;
    private int installedCount = Integer.MIN_VALUE;
    private JSONObject fallbackSettings = null;
    private boolean debugEnabled = false;
    private Set<String> blockedDomains = new ConcurrentSkipListSet<>();
    private int hostVersion = 0;
    private int batchSize = Integer.MAX_VALUE;
    private String appName;
    private SwitchConfig configHelper = new SwitchConfig();
    private int minCount = Integer.MAX_VALUE;
    private long cacheExpiryMs = 2147483647L;
    private boolean endCardEnabled = false;
    private JSONObject adConfigJson = null;
    private int animationDuration = Integer.MAX_VALUE;
    private float bannerRatio = 8.5F;
    private long blockedTime = 0L;
    private FeatureFlags cache = new FeatureFlags();
    private final Map<String, ConfigItem> loadedPages = new ConcurrentHashMap<>();
    private final int defaultBufferSize = MonitorHelper.getValue();
    private int adRefreshTime = Integer.MAX_VALUE;
    private String deviceId2 = "";
    private final String constantKey = TextDecoder.decode(new byte[]{}, 21);
    private float clickRatio = 0.0F;
    private int displayMode2 = 1;
    private int cachedId = Integer.MAX_VALUE;
    private String blackList = TextDecoder.decode(new byte[]{}, 75);
    private String appId = null;
    private int loopCount = 3;

    public int getModeValue() {
        if (this.modeValue == Integer.MAX_VALUE) {
            this.modeValue = getStore().getInt(StringDecoder.decode(new byte[]{}, 25), 0);
        }
        return this.modeValue;
    }

    public JSONObject getStoredJson() {
        if (this.storedJson == null) {
            String raw = getStore().getString(StringDecoder.decode(new byte[]{}, 156), "");
            if (!TextUtils.isEmpty(raw)) {
                try {
                    this.storedJson = new JSONObject(raw);
                } catch (Exception e) {
                    LogUtils.logThrowable(e);
                }
            }
        }
        return this.storedJson;
    }

    public boolean isSwitchOn() {
        return this.switchState == 1;
    }

    public int getTimeoutSeconds() {
        if (this.bufferSize2 == 0) {
            this.bufferSize2 = getStore().getInt(TextDecoder.decode(new byte[]{}, 183), 300);
        }
        return this.bufferSize2;
    }

    public int getRetryCount() {
        return this.hostVersion;
    }

    public ReportInfo2 getConfig() {
        return this.adModel;
    }

    public long getTimeoutMillis2() {
        if (this.bitrateLimit == 2147483647L) {
            this.bitrateLimit = getStore().getLong(StringDecoder.decode(new byte[]{}, 215), 3000L);
        }
        return this.bitrateLimit;
    }

    public boolean getNew() {
        return this.newFlag;
    }

    // Only available when fetchCount is 1; otherwise an empty string.
    public String getSessionToken() {
        if (this.fetchCount != 1) {
            return "";
        }
        if (!TextUtils.isEmpty(this.deviceId2)) {
            return this.deviceId2;
        }
        this.deviceId2 = getSettingsProvider2().getString(TextDecoder.decode(new byte[]{}, 33), this.deviceId2);
        return this.deviceId2;
    }

    public boolean isSplashEnabled2() {
        if (this.installedCount == Integer.MIN_VALUE) {
            this.installedCount = getStore().getInt(StringDecoder.decode(new byte[]{}, 194), 0);
        }
        return this.installedCount != 0;
    }

    public boolean isInterstitialEnabled() {
        if (this.animationDuration == Integer.MAX_VALUE) {
            this.animationDuration = getStore().getInt(StringDecoder.decode(new byte[]{}, 201), 0);
        }
        return this.animationDuration == 1;
    }

    public JSONObject getExtraJson2() {
        return this.adConfigJson;
    }

    public float getRatio() {
        if (this.scaleFactor == 0.0F) {
            this.scaleFactor = getStore().getFloat(StringDecoder.decode(new byte[]{}, 16), 1.0F);
        }
        return this.scaleFactor;
    }

    public boolean isBannerEnabled() {
        if (this.clickAreaPercent == Integer.MAX_VALUE) {
            this.clickAreaPercent = getStore().getInt(StringDecoder.decode(new byte[]{}, 50), 0);
        }
        return this.clickAreaPercent == 1;
    }

    public int getMaxRetries2() {
        if (this.maxQuality == Integer.MAX_VALUE) {
            this.maxQuality = getStore().getInt(StringDecoder.decode(new byte[]{}, 134), 1);
        }
        return this.maxQuality;
    }

    public int getPageSize() {
        if (this.pageSize == Integer.MAX_VALUE) {
            this.pageSize = getStore().getInt(StringDecoder.decode(new byte[]{}, 151), 100);
        }
        return this.pageSize;
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public String getDeviceId2() {
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = getStore().getString(TextDecoder.decode(new byte[]{}, 117), TextDecoder.decode(new byte[]{}, 126));
            if (TextUtils.isEmpty(this.deviceId)) {
                this.deviceId = StringDecoder.decode(new byte[]{}, 147);
            }
        }
        return this.deviceId;
    }

    public SwitchConfig getTracker() {
        return this.configHelper;
    }

    public int getMinCount() {
        if (this.minCount == Integer.MAX_VALUE) {
            this.minCount = getStore().getInt(StringDecoder.decode(new byte[]{}, 158), 1);
        }
        if (this.minCount < 0) {
            this.minCount = 1;
        }
        return this.minCount;
    }

    public String getRegion() {
        if (TextUtils.isEmpty(this.channel)) {
            this.channel = getStore().getString(StringDecoder.decode(new byte[]{}, 155), "");
        }
        return this.channel;
    }

    public int getMaxLevel() {
        if (this.cachedId == Integer.MAX_VALUE) {
            this.cachedId = getStore().getInt(TextDecoder.decode(new byte[]{}, 74), 2);
        }
        if (this.cachedId <= 0) {
            this.cachedId = 2;
        }
        return this.cachedId;
    }

    public float getThreshold() {
        if (this.clickRatio == 0.0F) {
            this.clickRatio = getStore().getFloat(TextDecoder.decode(new byte[]{}, 215), 4.5F);
        }
        return this.clickRatio;
    }

    public JSONObject getFallbackSettings() {
        return this.fallbackSettings;
    }

    public int getPriority() {
        if (this.priority == -1) {
            this.priority = getStore().getInt(TextDecoder.decode(new byte[]{}, 101), 5);
        }
        return this.priority;
    }

    public KeyValueStore getStore() {
        if (this.apiClient == null) {
            this.apiClient = HttpClientFactory.buildRequest(getPrefsName());
        }
        return this.apiClient;
    }

    public boolean isLoggingEnabled() {
        if (!endCardEnabled) {
            endCardEnabled = getStore().getBoolean(TextDecoder.decode(new byte[]{}, 214), false);
        }
        return endCardEnabled;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(this.appName)) {
            this.appName = getStore().getString(TextDecoder.decode(new byte[]{}, 57), "");
        }
        return this.appName;
    }

    public String getAppId() {
        if (TextUtils.isEmpty(this.appId2)) {
            this.appId2 = getStore().getString(TextDecoder.decode(new byte[]{}, 138), DEFAULT_APP_ID);
        }
        return this.appId2;
    }

    public boolean isPermitted() {
        return SettingsStore.getInstance().isEnabled();
    }

    public boolean isAutoPlay() {
        return this.autoPlay2;
    }

    public int getBatchSize2() {
        if (this.batchSize == Integer.MAX_VALUE) {
            this.batchSize = getStore().getInt(StringDecoder.decode(new byte[]{}, 133), 5);
        }
        return this.batchSize;
    }

    public boolean isSkipEnabled() {
        return this.skipEnabled;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public boolean isNetworkFlag() {
        if (this.dialogTimeout == Integer.MAX_VALUE) {
            this.dialogTimeout = this.apiClient.getInt(StringDecoder.decode(new byte[]{}, 114), 0);
        }
        return this.dialogTimeout == 1;
    }

    public FeatureFlags getCache() {
        return this.cache;
    }

    // The first value read is kept for the rest of the process lifetime.
    public synchronized boolean isFlagEnabled() {
        if (!flagResolved) {
            resolvedFlag = this.flagEnabled;
            flagResolved = true;
        }
        return resolvedFlag;
    }

    public WebViewBlankChecker getDynamicConfig() {
        if (this.dynamicConfig == null) {
            String hs = getStore().getString(StringDecoder.decode(new byte[]{}, 224), "");
            this.dynamicConfig = WebViewBlankChecker.fromJson(hs);
        }
        return this.dynamicConfig;
    }

    public void applyPresetValue() {
        this.presetValue = StringDecoder.decode(new byte[]{}, 201);
    }

    public int getOptionLevel() {
        if (this.optionLevel == Integer.MAX_VALUE) {
            this.optionLevel = getStore().getInt(TextDecoder.decode(new byte[]{}, 188), 0);
        }
        return this.optionLevel;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isPrimaryMode() {
        return this.primaryMode == 1;
    }
}
