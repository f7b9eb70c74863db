package com.bytedance.sdk.openadsdk.core.settings;

import guard.runtime.text.codec.bytes.ByteArrayStringDecoder;

import app.util.message.MessageHelper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.shield.text.codec.StringDecoder;
import com.bytedance.sdk.component.store.kv.KeyValueStore;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.bridge.BridgeValues;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.blurcache.AdDownloadHelper;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.dislike.DislikeInfo;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.log.LogSettings;
import com.bytedance.sdk.openadsdk.core.process.CoreQueue;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.monitor.support.MonitorHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import org.json.JSONObject;

// Cached settings values; Integer.MAX_VALUE / Integer.MIN_VALUE mark a value not yet read from the store.
public class AdConfig implements ConfigSource {
    private AdModel adModel;
    private boolean extraEnabled;
    private volatile KeyValueStore cachedSettingsProvider;
    private long lastFetchTime;
    private int userState;
    private SharedPreferences prefs2;
    public volatile KeyValueStore settingsProvider2;
    private boolean dialogEnabled;
    private ExtraData adCompliance;
    private int maxRetryCount = Integer.MAX_VALUE;
    private int bannerMode = Integer.MAX_VALUE;
    private int frequencyLimit = Integer.MAX_VALUE;
    private String adnName = null;
    private int maxPriority = Integer.MAX_VALUE;
    private int minLevel = Integer.MIN_VALUE;
    private int minVersion = Integer.MIN_VALUE;
    private int lowerBound = Integer.MIN_VALUE;
    private String extraTag = null;
    public int cacheVersion = 0;
    private int optionFlag = Integer.MAX_VALUE;
    private LogSettings dislikeInfo = null;
    private DislikeInfo dislikeInfo2 = null;
    private int cachedId = Integer.MAX_VALUE;
    private long blockedTime = 0L;
    private Set<String> allowedDomains = new ConcurrentSkipListSet<>();
    private Set<String> trustedDomains = new ConcurrentSkipListSet<>();
    private int displayLimit = Integer.MAX_VALUE;
    private int fallbackLimit = Integer.MAX_VALUE;
    private int debugFlag = Integer.MAX_VALUE;
    private int cachePolicy = Integer.MAX_VALUE;
    private int storedCount = 0;
    private long defaultTime = 0L;
    private int pendingCount = 0;
    private long cacheExpire = 0L;
    private int sampleRate = 3;
    private final int defaultBufferSize = MonitorHelper.getDefaultValue();
    private int bufferSize = defaultBufferSize;
    private int foregroundLimit = Integer.MAX_VALUE;
    private String appId = null;
    private int readTimeout = Integer.MAX_VALUE;
    private float clickRatio = 0.0f;
    private String extraName = null;
    private int batchSize = 3;
    private float scale = 2.14748365E9f;
    private JSONObject diagnosticsConfig = null;
    private int exposureLimit = Integer.MAX_VALUE;
    private int adActionTime = 2;
    private int errorLimit = Integer.MAX_VALUE;
    private boolean autoPlay2 = true;
    private boolean switchedOff = false;
    private JSONObject appInfoJson = null;
    private int installedCount = 0;
    private int offset = 0;
    private String cacheKey = StringDecoder.decode(new byte[]{}, 241);
    private long maxDuration = 2147483647L;
    private int secondaryLimit = Integer.MAX_VALUE;
    private int allowFlag2 = Integer.MAX_VALUE;
    private int testFlag = Integer.MAX_VALUE;
    private int dialogLimit = Integer.MAX_VALUE;
    private volatile int batchLimit = Integer.MAX_VALUE;
    private volatile SharedPreferences cacheCc = null;
    private Object lock = new Object();
    private boolean initFlag = false;
    private boolean loadedFlag = false;
    private int featureFlag = Integer.MAX_VALUE;

    private SharedPreferences getPrefs() {
        if (this.prefs2 == null) {
            this.prefs2 = PluginApi.getSharedPreferences(SdkContext.getContext(), getPrefsName(), 0);
        }
        return this.prefs2;
    }

    private KeyValueStore getSettingsProvider2() {
        if (this.settingsProvider2 == null) {
            this.settingsProvider2 = HttpClientFactory.buildRequest(getDefaultPrefsName());
        }
        return this.settingsProvider2;
    }

    public static String getPrefsName() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 174);
    }

    public static String getDefaultPrefsName() {
        if (CoreQueue.isActive()) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 37);
        }
        return StringDecoder.decode(new byte[]{}, 164);
    }

    private String prefixKey(String str) {
        return ByteArrayStringDecoder.decode(new byte[]{}, 200).concat(String.valueOf(str));
    }

    public static void sync() {
        AdConfig adConfig = SdkContext.getAdConfig();
        if (adConfig != null) {
            boolean isPermitted = adConfig.isPermitted();
            if (BridgeValues.from(AdSdkManager.getInstance().getBridge()).booleanValue(1) != isPermitted) {
                AdSdkManager.getInstance().getBridge().apply(MessageHelper.obtain(10, Void.class).put(0, new JsonBuilder().put(ByteArrayStringDecoder.decode(new byte[]{}, 67), AdDownloadHelper.getDownloadPath(isPermitted))).build());
            }
            if (adConfig.autoPlay2 && adConfig.adModel != null) {
                LiveRoomManager.getInstance().refresh();
            }
            SdkConfigManager.update();
            DeviceInfoCollector.getInstance().init(SdkContext.getContext());
        }
    }

    public static String getCacheName() {
        if (CoreQueue.isActive()) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 177);
        }
        return ByteArrayStringDecoder.decode(new byte[]{}, 43);
    }

    public LogSettings getDislikeInfo() {
        return this.dislikeInfo;
    }

    public boolean isAllowed() {
        if (this.allowFlag2 == Integer.MAX_VALUE) {
            this.allowFlag2 = getStore().getInt(StringDecoder.decode(new byte[]{}, 66), 0);
        }
        return this.allowFlag2 == 1;
    }

    public String getAdnName() {
        if (TextUtils.equals(this.adnName, ByteArrayStringDecoder.decode(new byte[]{}, 26))) {
            this.adnName = getStore().getString(ByteArrayStringDecoder.decode(new byte[]{}, 111), ByteArrayStringDecoder.decode(new byte[]{}, 31));
        }
        return this.adnName;
    }

    public Set<String> getAllowedSet() {
        if (this.trustedDomains.size() == 0) {
            return null;
        }
        return this.trustedDomains;
    }

    public JSONObject getExtraJson() {
        if (this.diagnosticsConfig == null) {
            String extra = getStore().getString(StringDecoder.decode(new byte[]{}, 156), "");
            try {
                this.diagnosticsConfig = new JSONObject(extra);
            } catch (Exception unused) {
            }
        }
        return this.diagnosticsConfig;
    }

    public int getOffset() {
        if (this.offset == 0) {
            this.offset = getPrefs().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 84), 0);
        }
        return this.offset;
    }

    public boolean isUserState() {
        return this.userState == 1;
    }

    public boolean isEnabled() {
        if (this.cachePolicy == Integer.MAX_VALUE) {
            this.cachePolicy = getStore().getInt(StringDecoder.decode(new byte[]{}, 34), 1);
        }
        return this.cachePolicy != 0;
    }

    public boolean isFlagOn() {
        if (this.cacheVersion == 0) {
            this.cacheVersion = getStore().getInt(StringDecoder.decode(new byte[]{}, 227), 0);
        }
        return this.cacheVersion == 1;
    }

    public int getMaxRetryCount() {
        if (this.maxRetryCount == Integer.MAX_VALUE) {
            this.maxRetryCount = getStore().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 135), 2);
        }
        return this.maxRetryCount;
    }

    public List<String> getBlockedList() {
        // the stored list is only valid for two days
        if (this.blockedTime + 172800000L < System.currentTimeMillis()) {
            return null;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (String str : this.allowedDomains) {
            arrayList.add(str);
        }
        return arrayList;
    }

    public boolean isDebug() {
        if (this.debugFlag == Integer.MAX_VALUE) {
            this.debugFlag = getStore().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 188), 0);
        }
        return this.debugFlag == 1;
    }

    public int getTimeoutMs() {
        if (this.readTimeout == Integer.MAX_VALUE) {
            this.readTimeout = getStore().getInt(StringDecoder.decode(new byte[]{}, 188), 500);
        }
        return this.readTimeout;
    }

    public boolean isLoaded() {
        return this.dialogEnabled;
    }

    public boolean isLimited() {
        if (this.featureFlag == Integer.MAX_VALUE) {
            this.featureFlag = getStore().getInt(StringDecoder.decode(new byte[]{}, 170), 0);
        }
        return this.featureFlag == 1;
    }

    public boolean isEnabledState() {
        if (this.batchLimit == Integer.MAX_VALUE) {
            this.batchLimit = getStore().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 91), 1);
        }
        return this.batchLimit == 1;
    }

    public boolean isSwitchOff() {
        return this.switchedOff;
    }

    public int getMinVersion() {
        if (this.minVersion == Integer.MIN_VALUE) {
            this.minVersion = getStore().getInt(StringDecoder.decode(new byte[]{}, 149), -1);
        }
        return this.minVersion;
    }

    public boolean isScaled() {
        if (this.scale == 2.14748365E9f) {
            this.scale = getStore().getFloat(StringDecoder.decode(new byte[]{}, 216), 1.0f);
        }
        return ((int) this.scale) == 1.0f;
    }

    public int getMaxPriority() {
        if (this.maxPriority == Integer.MAX_VALUE) {
            this.maxPriority = getStore().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 135), 0);
        }
        return this.maxPriority;
    }

    public String getCachedId() {
        if (TextUtils.isEmpty(this.storedId)) {
            this.storedId = getPrefs().getString(ByteArrayStringDecoder.decode(new byte[]{}, 56), "");
        }
        return this.storedId;
    }

    public boolean isSizeFlag() {
        if (this.bufferSize == this.defaultBufferSize) {
            this.bufferSize = getStore().getInt(StringDecoder.decode(new byte[]{}, 78), this.defaultBufferSize);
        }
        return this.bufferSize == 1;
    }

    public void initCache() {
        if (this.cacheCc == null) {
            synchronized (this.lock) {
                if (this.cacheCc == null) {
                    this.cacheCc = PluginApi.getSharedPreferences(SdkContext.getContext(), getCacheName(), 0);
                }
            }
        }
    }

    public KeyValueStore getSettingsProvider() {
        if (this.cachedSettingsProvider == null) {
            this.cachedSettingsProvider = HttpClientFactory.buildRequest(getDefaultMode());
        }
        if (HttpClientFactory.getProtocolVersion() != 1) {
            return null;
        }
        return this.cachedSettingsProvider;
    }

    public JSONObject getRawJson() {
        return this.appInfoJson;
    }

    public boolean isTestFlag() {
        if (this.testFlag == Integer.MAX_VALUE) {
            this.testFlag = getStore().getInt(StringDecoder.decode(new byte[]{}, 5), 0);
        }
        return this.testFlag == 1;
    }

    public String getCachedName() {
        if (TextUtils.isEmpty(this.cacheKey)) {
            this.cacheKey = getPrefs().getString(StringDecoder.decode(new byte[]{}, 205), "");
        }
        return this.cacheKey;
    }

    public int getSampleRate() {
        if (this.sampleRate == 3) {
            this.sampleRate = getStore().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 40), 5);
        }
        int i = this.sampleRate;
        return (i <= 0 || i > 100) ? 5 : i;
    }

    public long getTimeStamp() {
        if (this.cacheExpire == this.defaultTime) {
            this.cacheExpire = getStore().getLong(ByteArrayStringDecoder.decode(new byte[]{}, 216), this.defaultTime);
        }
        return this.cacheExpire;
    }

    public String getChannel() {
        if (TextUtils.isEmpty(this.appId)) {
            this.appId = SettingsManager.getInstance().getBaseUrl();
        }
        return this.appId;
    }

    public ExtraData getAdConfig() {
        if (this.adCompliance == null) {
            this.adCompliance = ExtraData.parse(getStore().getString(ByteArrayStringDecoder.decode(new byte[]{}, 186), ""));
        }
        return this.adCompliance;
    }

    public DislikeInfo getDislikeListener() {
        return this.dislikeInfo2;
    }

    public int getTries() {
        return this.installedCount;
    }
}
