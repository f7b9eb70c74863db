/*
 * Holds the SDK's settings as fields that are filled lazily from a key-value store (getStore) or
 * from SharedPreferences (getPrefs), with a sentinel such as Integer.MAX_VALUE, Integer.MIN_VALUE,
 * 0 or -1 meaning the value has not been read yet. load reads nearly every field from the store in
 * one pass and then calls sync, and persistState writes the fields back out. applySettings takes a
 * remote settings JSON, copies its sections into fields, forwards pieces to other components and
 * hands the payload to saveSettings. Per-slot entries are parsed by parseConfig and cached in
 * loadedPages; getEntry and findEntry look in memory first, then in a store, then build a default
 * entry from a small JSON. Most fields are plain mutable state shared by all of these paths, with
 * only a few volatile fields and synchronized blocks.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import android.content.SharedPreferences;
import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.kv.store.KeyValueStore;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.webview.check.WebViewBlankChecker;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdHolder;
import com.bytedance.sdk.openadsdk.core.queue.CoreQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import textguard.codec.runtime.strings.decoder.PlaceholderStub;
import android.text.TextUtils;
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
import guard.runtime.text.codec.bytes.ByteArrayStringDecoder;
import app.util.message.MessageHelper;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.bridge.BridgeValues;
import com.bytedance.sdk.openadsdk.core.SdkConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.blurcache.AdDownloadHelper;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.log.LogSettings;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.monitor.support.MonitorHelper;
import java.util.ArrayList;
import android.net.Uri;
import android.os.Build;
import textguard.runtime.strings.codec.decode.TextDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.strategy.CacheStrategy;
import com.bytedance.sdk.openadsdk.core.util.BooleanCache;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import java.util.Comparator;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;
import com.OOOo.o.O.ooO;
import com.bykv.vk.openvk.component.video.config.NativeExpressEnvConfig;
import com.bytedance.sdk.component.s.vf.http.HttpCallFactory;
import com.bytedance.sdk.component.panglearmor.sensor.SensorConfig;
import com.bytedance.sdk.component.widget.web.MultiWebview;
import com.bytedance.sdk.openadsdk.core.config.loader.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.config.AdLocalConfig;
import com.bytedance.sdk.openadsdk.core.config2.AdConfigLoader;
import com.bytedance.sdk.openadsdk.shared.env.SdkEnv;
import java.util.Iterator;
import org.json.JSONException;
import com.bytedance.sdk.component.panglearmor.ArmorStatus;
import com.bytedance.sdk.openadsdk.core.util.AdSlotJson;
import android.content.Context;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdConfig;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.tools.DebugLog;
import org.json.JSONArray;
import com.bytedance.sdk.openadsdk.core.SdkGlobalInfo;
import com.bytedance.sdk.openadsdk.core.config.AdFilterSettings;
import com.bytedance.sdk.openadsdk.core.config.BiddingSettings;
import com.bytedance.sdk.openadsdk.core.config.SettingsStorage;
import com.bytedance.sdk.openadsdk.core.config.FeedSettings;
import com.bytedance.sdk.openadsdk.core.config.ThrottleConfig;
import com.bytedance.sdk.openadsdk.core.config.JsSettings;
import com.bytedance.sdk.openadsdk.core.config.UrlSettings;
import com.bytedance.sdk.openadsdk.core.download.config.DownloadConfig;
import com.bytedance.sdk.openadsdk.core.monitor.MonitorManager;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressConfig;
import java.net.MalformedURLException;
import java.net.URL;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.utils.RewardTypeResolver;

/**
 * Implements ConfigSource and SdkSettings; load, parse and applySettings are the overridden entry
 * points that bulk-fill the fields, while the many getters fill single fields on first use.
 */
public class AdConfig implements ConfigSource, SdkSettings {
	/**
	 * Static, so one value is shared by every instance; isInitialized reads it through the
	 * instance.
	 */
	private static volatile boolean initialized;
	private static volatile boolean loading;
	/**
	 * Passed as the default when load reads appId2, so a missing key gives null rather than an
	 * empty string.
	 */
	private static final String NULL_VALUE = null;
	private AdInfo3 adInfo;
	private boolean adEnabled;
	/**
	 * Built on first call to getSettingsProvider from the store name returned by getDefaultMode;
	 * getSettingsProvider may still return null even after this is set.
	 */
	private volatile KeyValueStore cachedSettingsProvider;
	private String appId;
	private String appName;
	private boolean dialogEnabled;
	private long hostStartTime;
	private SettingItem cacheConfig;
	private JSONObject initConfig;
	private int versionCode;
	private String appId2;
	private String dspUrl;
	private String appName2;
	private SharedPreferences prefs;
	public volatile KeyValueStore requestStore;
	private JSONObject remoteConfig;
	private String userAgent;
	private JSONObject configJson;
	private ExpressAdHolder expressAdHolder;
	private boolean trackingEnabled;
	private JSONObject adConfigJson;
	private String deviceId;
	private WebViewBlankChecker dynamicConfig;
	private String clickUrl;
	private ExtraData adCompliance;
	/**
	 * Integer.MAX_VALUE means not read yet; getMaxCount2 then reads the store with default 0, and
	 * load and applyConfig assign it directly.
	 */
	private int limit = Integer.MAX_VALUE;
	private Set<String> syncedTags = Collections.synchronizedSet(new HashSet<>());
	private int adCountLimit = Integer.MAX_VALUE;
	private int maxRetryCount = Integer.MAX_VALUE;
	private int batchSize = Integer.MAX_VALUE;
	private int frequencyCap = Integer.MAX_VALUE;
	private String adnName = null;
	private int maxPriority = Integer.MAX_VALUE;
	private int groupLimit = Integer.MAX_VALUE;
	private int minVersion = Integer.MIN_VALUE;
	private int bannerHeight = Integer.MIN_VALUE;
	private int batchSize3 = Integer.MIN_VALUE;
	/**
	 * -1 is the not-read marker for isAgeLimited; because the store default is also -1, a missing
	 * key makes every call read the store again.
	 */
	private int ageRestriction = -1;
	private int initialDelay = Integer.MIN_VALUE;
	private String cachedKeyPrefix = null;
	/**
	 * Public; 0 doubles as the not-read marker and the off value for isFlagOn, so while the stored
	 * value is 0 each call reads the store again.
	 */
	public int cacheVersion = 0;
	private int batchSize2 = Integer.MIN_VALUE;
	private int maxCount = Integer.MAX_VALUE;
	/**
	 * Public; 10 is both the initial value and the marker getMaxRetries uses to decide whether to
	 * read the store.
	 */
	public int maxConcurrent = 10;
	private int allowVideoPlay = Integer.MAX_VALUE;
	private com.bytedance.sdk.openadsdk.core.log.LogSettings dislikeInfo = null;
	private com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig dislikeConfig = null;
	private boolean debugEnabled = false;
	private int itemLimit = Integer.MAX_VALUE;
	/**
	 * Per-slot entry cache keyed by slot id text; loadFromPrefs and loadFromSecondaryPrefs add to
	 * it after a successful parse, and saveEntries clears and refills it from a settings array.
	 */
	private final Map<String, EntryResult> loadedPages = new ConcurrentHashMap<>();
	private Map<String, com.bytedance.sdk.component.adexpress.dynamic.template.TemplateMaterial> materialMap = new HashMap<>();
	private Set<String> syncedTagsSet = Collections.synchronizedSet(new HashSet<>());
	private final List<Object> listeners = new CopyOnWriteArrayList<>();
	private JSONObject configJson2 = null;
	/**
	 * Holds raw JSON text, not a token value; load and getRuleJson parse it into extraInfo2.
	 */
	private String deviceToken = "";
	private int clickAreaPercent = Integer.MAX_VALUE;
	private int bannerMode = Integer.MAX_VALUE;
	/**
	 * Timestamp read by load; getBlockedList and getSortedUnsentUrls return null once it is more
	 * than two days old, which is always the case while it is still 0.
	 */
	private long blockedTime = 0L;
	/**
	 * Sorted, thread-safe set; load and applySettings clear it and refill it, and getBlockedList
	 * returns a copy of it.
	 */
	private Set<String> allowedDomains = new ConcurrentSkipListSet<>();
	/**
	 * load, applySettings and getSortedUnsentUrls touch this set inside
	 * synchronized(blockedDomains) so that a clear-and-refill is not seen half done by the reader.
	 */
	private Set<String> blockedDomains = new ConcurrentSkipListSet<>();
	/**
	 * Refilled under its own lock like blockedDomains; getAllowedSet returns it directly, or null
	 * when it is empty.
	 */
	private Set<String> trustedDomains = new ConcurrentSkipListSet<>();
	private int displayLimit = Integer.MAX_VALUE;
	private int exposureLimit = Integer.MAX_VALUE;
	/**
	 * Long fields starting at Integer.MAX_VALUE, widened, so the comparison in getTimeoutMillis
	 * against the int constant matches the initial value.
	 */
	private long cacheTtl = 2147483647L;
	private long cacheExpiryMs = Integer.MAX_VALUE;
	private int loadLimit = Integer.MAX_VALUE;
	private int adLoadTimeout = Integer.MAX_VALUE;
	private int debugFlag = Integer.MAX_VALUE;
	private int dailyCount = 0;
	/**
	 * 0 acts as the not-read marker for both getTimeStamp (compared with cacheExpire) and
	 * getCacheTtl, which loads this field itself.
	 */
	private long defaultTime = 0L;
	private int attemptCount = 0;
	private long cacheExpire = 0L;
	private int animationDuration = Integer.MAX_VALUE;
	private JSONObject cookieConfig = null;
	private JSONObject layoutConfig = null;
	private int retryTimes = 3;
	/**
	 * Taken once from MonitorHelper at construction; bufferSize starts equal to it, and isSizeFlag
	 * treats equality with it as not read yet.
	 */
	private final int defaultBufferSize = com.bytedance.sdk.openadsdk.monitor.config.MonitorHelper.getDefault();
	private int bufferSize = defaultBufferSize;
	private final String configKey = StringDecoder.decode(new byte[]{}, 21);
	private int foregroundLimit = Integer.MAX_VALUE;
	private int adTimeout = Integer.MAX_VALUE;
	private String appId3 = null;
	private String dspUrl2 = null;
	private int maxQuality = Integer.MAX_VALUE;
	private int connectTimeout = Integer.MAX_VALUE;
	private int readTimeout = Integer.MAX_VALUE;
	private int bufferSize2 = 0;
	/**
	 * 0.0 is the not-read marker for getThreshold; load and applySettings set it directly.
	 */
	private float clickRatio = 0.0F;
	private float scaleFactor = 0.0F;
	private boolean endCardEnabled = false;
	/**
	 * Initial values that load also uses as store defaults when the key is missing.
	 */
	private float bannerRatio = 8.5F;
	private float density = 7.3F;
	private String appKey = null;
	private String channel = null;
	private String blackList = StringDecoder.decode(new byte[]{}, 75);
	private int adRefreshTime = Integer.MAX_VALUE;
	private int maxPlayCount = Integer.MAX_VALUE;
	private int bannerRate = 3;
	private int jitterMs = 2;
	private volatile boolean settingsReady = false;
	private float aspectRatio = -1.0F;
	/**
	 * This float literal and the 2.14748365E9f used in isScaled round to the same float, 2^31, so
	 * isScaled sees the initial value as not read.
	 */
	private float scale = 2.1474836E09F;
	private JSONObject diagnosticsConfig2 = null;
	private int cacheIndex = Integer.MAX_VALUE;
	private int columnCount = 2;
	private JSONObject nativeConfig = null;
	private JSONObject fallbackSettings = null;
	private boolean refreshRequired = false;
	private int loopCount = 3;
	private int flagShow = 0;
	private int layoutMode = 1;
	private int dialogTimeout = Integer.MAX_VALUE;
	private JSONObject extraJson = null;
	private int cleanupPeriod = 0;
	private String defaultString = null;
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
	/**
	 * Replaced by the object SwitchConfig.parseConfig builds in load; persistState writes its
	 * toString text back.
	 */
	private SwitchConfig configHelper = new SwitchConfig();
	private int offset = 0;
	private int fetchCount = 0;
	private String deviceId2 = "";
	private String cacheKey = StringDecoder.decode(new byte[]{}, 241);
	private String eventKey = StringDecoder.decode(new byte[]{}, 110);
	private int lastIndex = -1;
	private long lastSyncTime = -1L;
	private int minSdkLevel = 0;
	private long bitrateLimit = 2147483647L;
	private int auditLimit = Integer.MAX_VALUE;
	private int overflowLimit = Integer.MAX_VALUE;
	private int errorLimit = Integer.MAX_VALUE;
	private int cachedId = Integer.MAX_VALUE;
	private int jobLimit = Integer.MAX_VALUE;
	/**
	 * Volatile marker-backed value for isEnabledState; setReportedStatus writes it and persists it
	 * only when it changes.
	 */
	private volatile int batchLimit = Integer.MAX_VALUE;
	private volatile SharedPreferences settingsPrefs = null;
	private JSONObject landingPageConfig = null;
	private volatile SharedPreferences cachePrefs = null;
	/**
	 * Monitor for the double-checked creation of cacheCc in initCache.
	 */
	private Object lock = new Object();
	/**
	 * Main settings store; getStore creates it lazily, while load, persistState and isNetworkFlag
	 * use the field directly and so need it created first.
	 */
	public volatile KeyValueStore apiClient = null;
	private JSONObject panglePolicy = null;
	private boolean autoPlay = false;
	private boolean inspectEnabled = false;
	private boolean initWaiting = false;
	public int cacheSize = 0;
	private FeatureFlags featureFlags = new FeatureFlags();
	private boolean defaultEnabled = true;
	private boolean dislikeShown = false;
	private int reportCount = 0;
	private int maxRetry = Integer.MAX_VALUE;
	private boolean guardEnabled = false;
	private int rewardCount = 0;
	/**
	 * Filled by load from a stored JSON object and read by getExtra; a plain HashMap, replaced
	 * wholesale only when the stored object has keys.
	 */
	private Map<String, Object> extras = new HashMap<>();
	private String tipText = "";
	private Boolean cachedDecision = null;
	private Boolean localOverride = null;
	private boolean downloadEnabled = false;
	private boolean keepScreenOn = false;
	private int allowFlag2 = Integer.MAX_VALUE;
	private boolean crossAppEnabled = false;
	private int featureFlag = Integer.MAX_VALUE;
	private volatile boolean fetchQueued = false;
	private volatile int keepAliveLimit = Integer.MAX_VALUE;
	private volatile int clickLimit = Integer.MAX_VALUE;
	private boolean jumpEnabled = true;
	private int displayMode2 = 1;
	private int idleCount = 0;
	/**
	 * Concurrent map that applySettings clears and refills from the A/B test section, copying each
	 * key and raw value.
	 */
	private final Map<String, Object> abTestParams = new ConcurrentHashMap<>();
	private String abTestText;
	private boolean autoEnabled;
	private int autoLevel;
	private int autoPlayMode;
	private boolean cacheEnabled;
	private boolean cacheImages;
	private boolean cacheVideos;
	private boolean cacheScripts;
	private String cacheValue;
	private boolean closeEnabled;
	private boolean dataCollect;
	private boolean detailEnabled;
	private boolean dynamicEnabled;
	private boolean extraFlag;
	private String extrasJson;
	private boolean featureEnabled;
	private boolean feedbackEnabled;
	private boolean gestureEnabled;
	private int imageMode;
	private int interactionMode;
	private int intervalCount;
	private int jsBridgeMode;
	private boolean jsEnabled;
	private int keepAliveMode;
	private int mediaMode;
	private boolean nativeReuse;
	private int optionMode;
	private Boolean overrideFlag;
	private boolean remoteEnabled;
	private int rewardBackMode;
	private String storedId;
	private boolean syncEnabled;
	private int tapLimit;
	private String tokenValue;
	private int triggerLimit;
	private int uploadType;
	private UrlRules urlRules;

	// Runs the preload on a background task.
	private void startPreloadTask() {
		// The runnable is handed to AdLogConfig.execute with an empty name; only run() calls
		// PitayaLoader.preload, so the preload happens whenever that executor runs it.
		AdLogConfig.execute(new NamedRunnable("") {
			@Override
			public void run() {
				com.bytedance.sdk.openadsdk.core.pitaya.engine.PitayaLoader.preload();
			}
		});
	}

	/**
	 * Picks one of two store names depending on CoreQueue.isActive() at the time of the call;
	 * getSettingsProvider, loadFromPrefs and saveEntries use it, so slot entries land in a
	 * different store when that state differs.
	 */
	public static String getDefaultMode() {
		if (CoreQueue.isActive()) {
			return StringDecoder.decode(new byte[]{}, 9);
		}
		return StringDecoder.decode(new byte[]{}, 1);
	}

    /**
     * Report model set by parse and load; sync refreshes LiveRoomManager only when it is non-null
     * and autoPlay2 is true.
     */
    private ReportInfo2 adModel;
    private boolean autoPlayEnabled;
    private String extraInfo;
    private String fallbackUrl;
    private boolean enabledFlag;
    private SettingItem cacheStrategy;
    private int priorityLevel;
    /**
     * Synchronized set replaced by applyConfig, refilled by load and lazily filled by
     * getWhiteList2 when empty.
     */
    private Set<String> blockedAdTypes = Collections.synchronizedSet(new HashSet<>());
    private int retryCountValue = Integer.MIN_VALUE;
    private int minThreshold = Integer.MIN_VALUE;
    private int intervalLimit = Integer.MAX_VALUE;
    private int dailyLimit = Integer.MAX_VALUE;
    /**
     * Integer.MAX_VALUE means not read; isEnabled then reads it with default 1.
     */
    private int cachePolicy = Integer.MAX_VALUE;
    private int activeCount = 0;
    private JSONObject layoutJson = null;
    private int impressionCount = 3;
    private JSONObject overrideSettings = null;
    private boolean retryEnabled = false;
    private int cacheIndex2 = -1;
    /**
     * Starts at -1; load sets it from the store with default 0.
     */
    private long jsTime = -1L;
    private int audioLimit = Integer.MAX_VALUE;
    private int jumpLimit = Integer.MAX_VALUE;
    private int refreshCount = 0;

    /**
     * 持久化存储配置数据
     */
    private void persistState() {
        // Ensures apiClient exists, since every write below goes straight to the field rather than
        // through getStore.
        getStore();

        apiClient.put(PlaceholderStub.decode(new byte[]{}, 44), deviceId);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 79), displayMode2);
        // The user agent is written only when it is non-empty and differs from one fixed constant,
        // so an empty or placeholder value never overwrites what is already stored.
        if (!PlaceholderStub.decode(new byte[]{}, 253).equals(userAgent) && !TextUtils.isEmpty(userAgent)) {
            apiClient.put(PlaceholderStub.decode(new byte[]{}, 51), userAgent);
        }

        // 持久化SharedPreferences
        SharedPreferences.Editor editor = getPrefs().edit();
        // Writes to this editor only reach the preferences when editor.apply() runs further down,
        // so these preference writes land together; the apiClient puts are separate from it.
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
        // A null object is stored as an empty string, which is what load later hands to
        // ExtraData.parse for that key.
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

        // JSON fields in these null checks are skipped when null, so the text stored by an earlier
        // call stays in place instead of being cleared.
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

        // Unlike the checks above, a null layoutJson writes an empty string, clearing any earlier
        // value.
        apiClient.put(StringDecoder.decode(new byte[]{}, 38), layoutJson == null ? "" : layoutJson.toString());

        apiClient.put(StringDecoder.decode(new byte[]{}, 252), impressionCount);
        apiClient.put(StringDecoder.decode(new byte[]{}, 229), bufferSize);
        apiClient.put(StringDecoder.decode(new byte[]{}, 220), maxConcurrent);
        apiClient.put(PlaceholderStub.decode(new byte[]{}, 197), limit);
        // The whole set is handed to the store; load reads it back with get and copies the strings
        // into blockedAdTypes.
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
        // A null overrideFlag is stored as false, so after a reload the unknown state reads back
        // as false.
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
        // FeatureFlags text is written here and parsed back by FeatureFlags.parseFlags in load.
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

        // The two URLs are written only when non-empty, so an empty field never replaces a stored
        // one.
        if (!TextUtils.isEmpty(fallbackUrl)) {
            apiClient.put(StringDecoder.decode(new byte[]{}, 227), fallbackUrl);
        }
        if (!TextUtils.isEmpty(clickUrl)) {
            apiClient.put(PlaceholderStub.decode(new byte[]{}, 72), clickUrl);
        }

        // Null holders and configs in this block become empty strings, which their parse methods
        // receive on the next load.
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
        // apply() commits the preference edits asynchronously, per the Android SharedPreferences
        // contract; the apiClient writes above are not part of this editor.
        editor.apply();

        apiClient.put(PlaceholderStub.decode(new byte[]{}, 190), fetchCount);
        // Also hand deviceId2 to the settings provider, under a key that depends on which manager is enabled
        if (fetchCount == 1) {
            if (SettingsManager.getInstance().initRemoteMode()) {
                getSettingsProvider2().put(StringDecoder.decode(new byte[]{}, 218), deviceId2);
            } else if (!AdSdkManager.getInstance().isEnabled()) {
                getSettingsProvider2().put(PlaceholderStub.decode(new byte[]{}, 70), deviceId2);
            }
        }
        // Written only when a model exists, so clearing adModel in memory does not clear the
        // stored copy.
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
        // Each component writes its own keys into the same store; load reads them back with a
        // similar set of calls at its end.
        WebUrlInterceptor.saveConfig(apiClient);
        LocalSettingsStore.saveLocalSettings(apiClient);
        AdSettings.saveConfigs(apiClient);
        SdkConfigLoader.writeTo(apiClient);
        AdConfigManager.saveEnabled(apiClient);
        AdSettings2.saveTo(apiClient);
    }
    private boolean extraEnabled;
    private long lastFetchTime;
    private int userState;
    private SharedPreferences prefs2;
    public volatile KeyValueStore settingsProvider2;
    private int frequencyLimit = Integer.MAX_VALUE;
    private int minLevel = Integer.MIN_VALUE;
    private int lowerBound = Integer.MIN_VALUE;
    private String extraTag = null;
    private int optionFlag = Integer.MAX_VALUE;
    private DislikeInfo dislikeInfo2 = null;
    private int fallbackLimit = Integer.MAX_VALUE;
    private int storedCount = 0;
    private int pendingCount = 0;
    private int sampleRate = 3;
    private String extraName = null;
    private JSONObject diagnosticsConfig = null;
    private int adActionTime = 2;
    private boolean switchedOff = false;
    private long maxDuration = 2147483647L;
    private int secondaryLimit = Integer.MAX_VALUE;
    private int testFlag = Integer.MAX_VALUE;
    private int dialogLimit = Integer.MAX_VALUE;
    private volatile SharedPreferences cacheCc = null;
    private boolean initFlag = false;
    private boolean loadedFlag = false;

    /**
     * Opens the SharedPreferences file named by getPrefsName in mode 0 (MODE_PRIVATE) on first use
     * and reuses it afterwards.
     */
    private SharedPreferences getPrefs() {
        if (this.prefs2 == null) {
            this.prefs2 = PluginApi.getSharedPreferences(SdkContext.getContext(), getPrefsName(), 0);
        }
        return this.prefs2;
    }

    /**
     * Second store, built from getDefaultPrefsName; it is read and written only for deviceId2 and
     * only when fetchCount is 1.
     */
    private KeyValueStore getSettingsProvider2() {
        if (this.settingsProvider2 == null) {
            this.settingsProvider2 = HttpClientFactory.buildRequest(getDefaultPrefsName());
        }
        return this.settingsProvider2;
    }

    /**
     * Same name is used for the preferences file opened by getPrefs and the store built by
     * getStore.
     */
    public static String getPrefsName() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 174);
    }

    /**
     * Like getDefaultMode, the name depends on CoreQueue.isActive() when the store is first built;
     * later changes to that state do not rebuild the cached store.
     */
    public static String getDefaultPrefsName() {
        if (CoreQueue.isActive()) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 37);
        }
        return StringDecoder.decode(new byte[]{}, 164);
    }

    /**
     * Prefixes the slot id with a fixed string; String.valueOf turns a null id into the text
     * "null". All three slot stores use these prefixed keys.
     */
    private String prefixKey(String str) {
        return ByteArrayStringDecoder.decode(new byte[]{}, 200).concat(String.valueOf(str));
    }

    /**
     * Static refresh hook called at the end of load; it does nothing when SdkContext has no
     * AdConfig yet.
     */
    public static void sync() {
        AdConfig adConfig = SdkContext.getAdConfig();
        if (adConfig != null) {
            boolean isPermitted = adConfig.isPermitted();
            // Slot 1 of the bridge values is compared with isPermitted, and message 10 carrying
            // the matching download path is sent only when they differ, avoiding a redundant
            // bridge call.
            if (BridgeValues.from(AdSdkManager.getInstance().getBridge()).booleanValue(1) != isPermitted) {
                AdSdkManager.getInstance().getBridge().apply(MessageHelper.obtain(10, Void.class).put(0, new JsonBuilder().put(ByteArrayStringDecoder.decode(new byte[]{}, 67), AdDownloadHelper.getDownloadPath(isPermitted))).build());
            }
            // The live room refresh needs both autoPlay2 and a parsed report model; the two calls
            // after it run on every sync.
            if (adConfig.autoPlay2 && adConfig.adModel != null) {
                LiveRoomManager.getInstance().refresh();
            }
            SdkConfigManager.update();
            DeviceInfoCollector.getInstance().init(SdkContext.getContext());
        }
    }

    /**
     * Name of the preferences file that initCache opens into cacheCc, chosen by
     * CoreQueue.isActive() the first time.
     */
    public static String getCacheName() {
        if (CoreQueue.isActive()) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 177);
        }
        return ByteArrayStringDecoder.decode(new byte[]{}, 43);
    }

    public LogSettings getDislikeInfo() {
        return this.dislikeInfo;
    }

    /**
     * The store default is 0, so a missing key makes this false; load also assigns allowFlag2
     * directly, after which no read happens here.
     */
    public boolean isAllowed() {
        if (this.allowFlag2 == Integer.MAX_VALUE) {
            this.allowFlag2 = getStore().getInt(StringDecoder.decode(new byte[]{}, 66), 0);
        }
        return this.allowFlag2 == 1;
    }

    /**
     * The store is read only while the current value equals one fixed marker string; otherwise
     * whatever load or applyConfig set is returned.
     */
    public String getAdnName() {
        if (TextUtils.equals(this.adnName, ByteArrayStringDecoder.decode(new byte[]{}, 26))) {
            this.adnName = getStore().getString(ByteArrayStringDecoder.decode(new byte[]{}, 111), ByteArrayStringDecoder.decode(new byte[]{}, 31));
        }
        return this.adnName;
    }

    /**
     * Returns null instead of an empty set, so callers must check for null; a non-empty result is
     * the live set, not a copy.
     */
    public Set<String> getAllowedSet() {
        if (this.trustedDomains.size() == 0) {
            return null;
        }
        return this.trustedDomains;
    }

    /**
     * An empty or malformed stored text makes the JSONObject constructor throw; the exception is
     * swallowed and the field stays null, so the next call tries the read again.
     */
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

    /**
     * 0 is the not-read marker and also a valid stored value; while the stored value is 0 each
     * call reads the preferences again.
     */
    public int getOffset() {
        if (this.offset == 0) {
            this.offset = getPrefs().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 84), 0);
        }
        return this.offset;
    }

    public boolean isUserState() {
        return this.userState == 1;
    }

    /**
     * Only an explicit 0 turns this off; with the default 1 or any other value such as 2 it
     * returns true.
     */
    public boolean isEnabled() {
        if (this.cachePolicy == Integer.MAX_VALUE) {
            this.cachePolicy = getStore().getInt(StringDecoder.decode(new byte[]{}, 34), 1);
        }
        return this.cachePolicy != 0;
    }

    /**
     * True only for a stored value of exactly 1.
     */
    public boolean isFlagOn() {
        if (this.cacheVersion == 0) {
            this.cacheVersion = getStore().getInt(StringDecoder.decode(new byte[]{}, 227), 0);
        }
        return this.cacheVersion == 1;
    }

    /**
     * Default 2 when the key is missing; the value is cached until load or applyConfig replaces
     * it.
     */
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
        // Returns a copy, so callers can change the list without touching allowedDomains.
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

    /**
     * readTimeout defaults to 500 when the key is missing; load sets the same field with the same
     * default.
     */
    public int getTimeoutMs() {
        if (this.readTimeout == Integer.MAX_VALUE) {
            this.readTimeout = getStore().getInt(StringDecoder.decode(new byte[]{}, 188), 500);
        }
        return this.readTimeout;
    }

    /**
     * Reports dialogEnabled, which load reads from the store with default false.
     */
    public boolean isLoaded() {
        return this.dialogEnabled;
    }

    /**
     * persistState stores an unread Integer.MAX_VALUE as 0, so after a save and reload this reads
     * as not limited.
     */
    public boolean isLimited() {
        if (this.featureFlag == Integer.MAX_VALUE) {
            this.featureFlag = getStore().getInt(StringDecoder.decode(new byte[]{}, 170), 0);
        }
        return this.featureFlag == 1;
    }

    /**
     * Default 1 makes this true when the key is missing; setReportedStatus can change it.
     */
    public boolean isEnabledState() {
        if (this.batchLimit == Integer.MAX_VALUE) {
            this.batchLimit = getStore().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 91), 1);
        }
        return this.batchLimit == 1;
    }

    public boolean isSwitchOff() {
        return this.switchedOff;
    }

    /**
     * Default -1 when the key is missing; Integer.MIN_VALUE is only the in-memory not-read marker.
     */
    public int getMinVersion() {
        if (this.minVersion == Integer.MIN_VALUE) {
            this.minVersion = getStore().getInt(StringDecoder.decode(new byte[]{}, 149), -1);
        }
        return this.minVersion;
    }

    /**
     * The float is truncated to int before comparing, so any value from 1.0 up to just under 2.0
     * counts: 1.5 gives true, 0.9 gives false.
     */
    public boolean isScaled() {
        if (this.scale == 2.14748365E9f) {
            this.scale = getStore().getFloat(StringDecoder.decode(new byte[]{}, 216), 1.0f);
        }
        return ((int) this.scale) == 1.0f;
    }

    /**
     * Default 0 when the key is missing; load and applyConfig also set it.
     */
    public int getMaxPriority() {
        if (this.maxPriority == Integer.MAX_VALUE) {
            this.maxPriority = getStore().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 135), 0);
        }
        return this.maxPriority;
    }

    /**
     * Reads the preferences, not the store; an empty result leaves the field empty, so later calls
     * read again.
     */
    public String getCachedId() {
        if (TextUtils.isEmpty(this.storedId)) {
            this.storedId = getPrefs().getString(ByteArrayStringDecoder.decode(new byte[]{}, 56), "");
        }
        return this.storedId;
    }

    /**
     * True only for 1; the field stays at its marker while the stored value equals
     * defaultBufferSize, in which case each call reads the store again.
     */
    public boolean isSizeFlag() {
        if (this.bufferSize == this.defaultBufferSize) {
            this.bufferSize = getStore().getInt(StringDecoder.decode(new byte[]{}, 78), this.defaultBufferSize);
        }
        return this.bufferSize == 1;
    }

    /**
     * Double-checked creation: the volatile cacheCc is tested outside and inside the lock so only
     * one thread opens the file; callers must run this before reading cacheCc.
     */
    public void initCache() {
        if (this.cacheCc == null) {
            synchronized (this.lock) {
                if (this.cacheCc == null) {
                    this.cacheCc = PluginApi.getSharedPreferences(SdkContext.getContext(), getCacheName(), 0);
                }
            }
        }
    }

    /**
     * The provider is built on first call, but it is handed out only when
     * HttpClientFactory.getProtocolVersion() is 1; otherwise null is returned and callers fall
     * back to SharedPreferences.
     */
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

    /**
     * Default 5 when missing; any value outside 1..100 is replaced by 5 on return: 0 gives 5, 150
     * gives 5, 40 gives 40. A stored 3 equals the marker, so it is read again on each call.
     */
    public int getSampleRate() {
        if (this.sampleRate == 3) {
            this.sampleRate = getStore().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 40), 5);
        }
        int i = this.sampleRate;
        return (i <= 0 || i > 100) ? 5 : i;
    }

    /**
     * The marker is whatever defaultTime holds at the time, so once getCacheTtl loads a non-zero
     * defaultTime this check compares against that value instead.
     */
    public long getTimeStamp() {
        if (this.cacheExpire == this.defaultTime) {
            this.cacheExpire = getStore().getLong(ByteArrayStringDecoder.decode(new byte[]{}, 216), this.defaultTime);
        }
        return this.cacheExpire;
    }

    /**
     * Falls back to SettingsManager's base URL while appId is empty; applySettings can set appId
     * from the settings payload.
     */
    public String getChannel() {
        if (TextUtils.isEmpty(this.appId)) {
            this.appId = SettingsManager.getInstance().getBaseUrl();
        }
        return this.appId;
    }

    /**
     * ExtraData.parse receives an empty string when the key is missing; the result is cached once
     * non-null.
     */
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
    /**
     * Marker-backed count read by getMaxCount with default 0; load sets it directly.
     */
    private int countLimit = Integer.MAX_VALUE;
    private int levelRequired = Integer.MAX_VALUE;
    private String extraAppId = null;
    private String whiteListValue = null;
    private int upperLimit = Integer.MAX_VALUE;
    private boolean privacyFlag = false;
    private boolean persistent = false;
    private boolean allowFlag = false;
    private boolean privacyRestricted = false;
    private boolean allowed = true;

    private SettingItem settingItem;
    private int configVersion;
    private long recordedTime = 0L;
    private int requestCap = Integer.MAX_VALUE;
    private int retryCount = 3;
    private int maxLevel = Integer.MAX_VALUE;
    private int retryLimit = 2;
    private float ratio = -1.0F;
    private int sessionLimit = 3;
    private int maxSize = Integer.MAX_VALUE;
    private int retryIndex = 0;
    private JSONObject extraConfig = null;
    private long lastReportTime = -1L;
    private volatile int cachedState = Integer.MAX_VALUE;
    private volatile SharedPreferences preferences = null;
    private boolean loaded = false;
    /**
     * Parsed feature flags; load replaces this object, and isFlagHolderSet and isMarkedFlag read
     * its two flags.
     */
    private FeatureFlags cache = new FeatureFlags();

    public List<String> getSortedUnsentUrls() {
        // entries are only kept for two days
        if (blockedTime + 48 * 60 * 60 * 1000 < System.currentTimeMillis())
            return null;
        // Entries are looked up with a one-day argument of 86,400,000 ms; any URL whose normalised
        // form is a key of the returned map is treated as already handled and left out.
        Map<String, Boolean> map = BooleanCache.loadEntries(86_400_000L);

        List<String> var = new ArrayList<>();
        // Iterates under the same lock that load and applySettings hold while refilling this set.
        synchronized (blockedDomains) {
            for (String s : blockedDomains) {
                // replaceAll treats its first argument as a regular expression; the matched parts
                // are removed only for the lookup, and the original text is kept in the list.
                if (!map.containsKey(s.replaceAll(
                        TextDecoder.decode(new byte[]{}, 150),
                        ""))) var.add(s);
            }
        }


        // Orders by the integer value of a query parameter, ascending; Collections.sort is stable,
        // so entries that compare as 0 keep their relative order.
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

        // Rewrites each kept entry in place, removing a second pattern, after sorting so the order
        // is based on the unmodified URLs.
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

    /**
     * Two fallbacks: the stored value, and then a fixed constant when the store also yields an
     * empty value.
     */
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

    /**
     * Returns appKey, read from the store with a fixed default while empty; applySettings
     * overwrites appKey from the payload.
     */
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

    /**
     * minSdkLevel defaults to 0, and SDK_INT is always at least 1, so this is false until load
     * stores a higher level.
     */
    public boolean isBelowMinSdk() {
        return Build.VERSION.SDK_INT < minSdkLevel;
    }

    public JSONObject getRemoteConfig() {
        return remoteConfig;
    }

    public int getSessionLimit() {
        return sessionLimit;
    }

    /**
     * No store read here: the marker is simply turned into 1, so this is true until setTimeoutMs
     * writes another value into exposureLimit.
     */
    public boolean isExposureAllowed() {
        if (exposureLimit == Integer.MAX_VALUE) {
            exposureLimit = 1;
        }
        return exposureLimit == 1;
    }

    /**
     * Default 1, so a missing key counts as enabled.
     */
    public boolean isPreloadEnabled() {
        if (cacheIndex == Integer.MAX_VALUE) {
            cacheIndex = getStore()
                    .getInt(StringDecoder.decode(new byte[]{}, 124), 1);
        }
        return cacheIndex == 1;
    }

    public boolean isMarkedFlag() {
        return cache.flagTwo;
    }

    /**
     * Only a stored 0 disables; the default 1 and any other value enable.
     */
    public boolean isFeatureOn() {
        if (allowVideoPlay == Integer.MAX_VALUE) {
            allowVideoPlay = getStore().getInt(StringDecoder.decode(new byte[]{}, 151), 1);
        }
        return allowVideoPlay != 0;
    }

    /**
     * Default 10 when missing; load uses the same default.
     */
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

    /**
     * The long field is compared with the widened int constant, which matches its initial value;
     * default 5000 when the key is missing.
     */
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

    /**
     * Default 1; the field is volatile, but the read and the write are not done atomically.
     */
    public int getClickLimit() {
        if (clickLimit == Integer.MAX_VALUE) {
            clickLimit = getStore().getInt(TextDecoder.decode(new byte[]{}, 104), 1);
        }
        return clickLimit;
    }

    /**
     * Returns adLoadTimeout, default 100 when missing.
     */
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

    /**
     * bannerRate starts at 3, not at the marker, so the store is read only if the field was set to
     * Integer.MAX_VALUE; any negative value is reported as 3 without changing the field.
     */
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

    /**
     * Needs both SdkInfo.isSupported() and displayMode 1; load reads displayMode with default 1.
     */
    public boolean isSdkVersionValid() {
        return SdkInfo.isSupported() && displayMode == 1;
    }

    public boolean isPersistent() {
        return persistent;
    }

    /**
     * True only when the stored value is 1; default 0.
     */
    public boolean isSplashEnabled() {
        if (maxCount == Integer.MAX_VALUE) {
            maxCount = getStore().getInt(TextDecoder.decode(new byte[]{}, 191), 0);
        }
        return maxCount == 1;
    }

    /**
     * 1 is both the marker and the enabled value, so while enabled each call reads the store
     * again; once a different value is read it is kept until load.
     */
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

    /**
     * Any Throwable from the read or parse is logged and swallowed; null is returned for empty or
     * bad text, and applySettings can also replace this object from the common section.
     */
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

    /**
     * The field starts at 7.3, so the store is read only after the field has been set to 0.
     */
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

    /**
     * split takes a regular expression; null is returned when the value is null or empty, never an
     * empty array.
     */
    public String[] getWhiteList() {
        if (whiteListValue != null && whiteListValue.length() > 0) {
            return whiteListValue.split(StringDecoder.decode(new byte[]{}, 62));
        }
        return null;
    }

    /**
     * Clamps to at least 1: a layoutMode of 0 or -3 gives 1, 4 gives 4.
     */
    public int getBatchSize() {
        return layoutMode > 0 ? layoutMode : 1;
    }

    public JSONObject getCookieConfig() {
        return cookieConfig;
    }

    /**
     * Reads into defaultTime itself, which getTimeStamp also uses as its marker.
     */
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

    /**
     * Same two-step fallback as getSessionKey: stored value first, then a fixed constant.
     */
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

    /**
     * A stored 0 gives false; a missing key leaves -1, which returns true.
     */
    public boolean isAgeLimited() {
        if (this.ageRestriction == -1) {
            this.ageRestriction =
                    getStore().getInt(StringDecoder.decode(new byte[]{}, 175), -1);
        }
        // Examples: 0 gives false; 1 gives false only when a manufacturer check matches, else
        // true; -1 or 2 give true.
        if (this.ageRestriction == 0) return false;
        // value 1 only applies when neither device check matches
        return !(this.ageRestriction == 1
                && (SystemInfo.isManufacturerMatch() || SystemInfo.isManufacturerMatchB()));
    }

    /**
     * Static pair used by isFlagEnabled; once flagResolved is set, every instance returns the same
     * resolvedFlag for the rest of the process.
     */
    private static volatile boolean resolvedFlag;
    private static volatile boolean flagResolved;
    /**
     * Null default passed by getAppId, so a missing key leaves appId2 null.
     */
    private static final String DEFAULT_APP_ID = null;

    private volatile boolean ready = false;
    /**
     * -1 is the not-read marker for getPriority, which loads default 5; getPriority2 returns the
     * field as it is, possibly still -1.
     */
    private int priority = -1;
    private JSONObject settingsJson;
    private JSONObject cachedJson;
    private int modeValue = Integer.MAX_VALUE;
    private int optionLevel = Integer.MAX_VALUE;
    private int limitValue = Integer.MAX_VALUE;
    private long recordTime = 0L;
    private int pageSize = Integer.MAX_VALUE;
    /**
     * Set from the ratio section in applySettings, or to 1.0 when that section is missing.
     */
    private float maxRatio = 2.1474836E09F;
    private JSONObject optionsJson = null;
    private boolean secondaryEnabled = false;
    private int switchState = 0;
    private String defaultTag = TextDecoder.decode(new byte[]{}, 81);
    private int counter = 0;
    private int extraCount = 0;
    private int cacheLimit = Integer.MAX_VALUE;
    private JSONObject templateJson = null;
    private JSONObject overrideJson = null;
    private boolean skipEnabled = false;
    private boolean newFlag = false;
    /**
     * Volatile flag read by load; isFlagEnabled copies it once into the static resolvedFlag.
     */
    private volatile boolean flagEnabled = false;
    private int primaryMode = 1;
    private JSONObject storedJson = null;
    private String presetValue = null;
    private int minCount = Integer.MAX_VALUE;
    private final String constantKey = TextDecoder.decode(new byte[]{}, 21);

    /**
     * Default 0 when missing.
     */
    public int getModeValue() {
        if (this.modeValue == Integer.MAX_VALUE) {
            this.modeValue = getStore().getInt(StringDecoder.decode(new byte[]{}, 25), 0);
        }
        return this.modeValue;
    }

    /**
     * A parse failure is logged and the field stays null, so the next call reads and parses again.
     */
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

    /**
     * 0 is the marker, default 300; load assigns the same field with the same default.
     */
    public int getTimeoutSeconds() {
        if (this.bufferSize2 == 0) {
            this.bufferSize2 = getStore().getInt(TextDecoder.decode(new byte[]{}, 183), 300);
        }
        return this.bufferSize2;
    }

    /**
     * Returns hostVersion, which load reads from the store with default 0.
     */
    public int getRetryCount() {
        return this.hostVersion;
    }

    public ReportInfo2 getConfig() {
        return this.adModel;
    }

    /**
     * Default 3000 when missing; the long field's marker is 2147483647.
     */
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
        // Returns an empty string whenever fetchCount is not 1, without touching the second store.
        if (this.fetchCount != 1) {
            return "";
        }
        if (!TextUtils.isEmpty(this.deviceId2)) {
            return this.deviceId2;
        }
        // The cached value is passed as the default, so a missing key leaves deviceId2 as it was,
        // and an empty result is read again on the next call.
        this.deviceId2 = getSettingsProvider2().getString(TextDecoder.decode(new byte[]{}, 33), this.deviceId2);
        return this.deviceId2;
    }

    /**
     * The field starts at 0 and load fills it from the preferences, so the store read here only
     * runs if the field was set to Integer.MIN_VALUE.
     */
    public boolean isSplashEnabled2() {
        if (this.installedCount == Integer.MIN_VALUE) {
            this.installedCount = getStore().getInt(StringDecoder.decode(new byte[]{}, 194), 0);
        }
        return this.installedCount != 0;
    }

    /**
     * True only for 1; default 0.
     */
    public boolean isInterstitialEnabled() {
        if (this.animationDuration == Integer.MAX_VALUE) {
            this.animationDuration = getStore().getInt(StringDecoder.decode(new byte[]{}, 201), 0);
        }
        return this.animationDuration == 1;
    }

    public JSONObject getExtraJson2() {
        return this.adConfigJson;
    }

    /**
     * 0.0 is the marker; default 1.0, matching load.
     */
    public float getRatio() {
        if (this.scaleFactor == 0.0F) {
            this.scaleFactor = getStore().getFloat(StringDecoder.decode(new byte[]{}, 16), 1.0F);
        }
        return this.scaleFactor;
    }

    /**
     * parseEnabled also writes clickAreaPercent, with the raw JSON value.
     */
    public boolean isBannerEnabled() {
        if (this.clickAreaPercent == Integer.MAX_VALUE) {
            this.clickAreaPercent = getStore().getInt(StringDecoder.decode(new byte[]{}, 50), 0);
        }
        return this.clickAreaPercent == 1;
    }

    /**
     * Default 1; isReady2 checks for exactly that value.
     */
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

    /**
     * Store value first, then a fixed constant when the store also yields an empty value.
     */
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

    /**
     * A negative stored value is replaced by 1 and kept: -2 becomes 1; 0 is returned as is.
     */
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

    /**
     * Values of 0 or below become 2 and stay that way: -1 gives 2, 3 gives 3.
     */
    public int getMaxLevel() {
        if (this.cachedId == Integer.MAX_VALUE) {
            this.cachedId = getStore().getInt(TextDecoder.decode(new byte[]{}, 74), 2);
        }
        if (this.cachedId <= 0) {
            this.cachedId = 2;
        }
        return this.cachedId;
    }

    /**
     * 0.0 is the marker; default 4.5, the same default load uses.
     */
    public float getThreshold() {
        if (this.clickRatio == 0.0F) {
            this.clickRatio = getStore().getFloat(TextDecoder.decode(new byte[]{}, 215), 4.5F);
        }
        return this.clickRatio;
    }

    public JSONObject getFallbackSettings() {
        return this.fallbackSettings;
    }

    /**
     * Default 5 when missing; -1 is only the in-memory marker.
     */
    public int getPriority() {
        if (this.priority == -1) {
            this.priority = getStore().getInt(TextDecoder.decode(new byte[]{}, 101), 5);
        }
        return this.priority;
    }

    /**
     * Every lazy getter goes through here; it builds the store from getPrefsName the first time
     * and reuses it.
     */
    public KeyValueStore getStore() {
        if (this.apiClient == null) {
            this.apiClient = HttpClientFactory.buildRequest(getPrefsName());
        }
        return this.apiClient;
    }

    /**
     * false is both the marker and a real value, so while it is false each call reads the store;
     * once true it stays true until load resets it.
     */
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

    /**
     * appId2 starts null and a missing key keeps it null, so callers may receive null.
     */
    public String getAppId() {
        if (TextUtils.isEmpty(this.appId2)) {
            this.appId2 = getStore().getString(TextDecoder.decode(new byte[]{}, 138), DEFAULT_APP_ID);
        }
        return this.appId2;
    }

    /**
     * Delegates to SettingsStore; sync compares this with the bridge value to decide whether to
     * push a message.
     */
    public boolean isPermitted() {
        return SettingsStore.getInstance().isEnabled();
    }

    public boolean isAutoPlay() {
        return this.autoPlay2;
    }

    /**
     * Default 5; applyConfig also sets it with the same default.
     */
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

    /**
     * Reads apiClient directly, not through getStore, so the store must already exist, for example
     * after load or a lazy getter; load also sets dialogTimeout.
     */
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
        // The first caller snapshots flagEnabled into the static fields; later loads that change
        // flagEnabled no longer affect the result.
        if (!flagResolved) {
            resolvedFlag = this.flagEnabled;
            flagResolved = true;
        }
        return resolvedFlag;
    }

    /**
     * The parsed checker is kept once non-null; WebViewBlankChecker.fromJson receives an empty
     * string when the key is missing.
     */
    public WebViewBlankChecker getDynamicConfig() {
        if (this.dynamicConfig == null) {
            String hs = getStore().getString(StringDecoder.decode(new byte[]{}, 224), "");
            this.dynamicConfig = WebViewBlankChecker.fromJson(hs);
        }
        return this.dynamicConfig;
    }

    /**
     * Overwrites presetValue with a fixed constant each time it is called.
     */
    public void applyPresetValue() {
        this.presetValue = StringDecoder.decode(new byte[]{}, 201);
    }

    /**
     * Default 0 when missing.
     */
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
    private boolean optionEnabled;
    private int cacheLevel;
    private LogSettings logSettings = null;
    /**
     * Read by load; a value of 2 turns HTTP call logging off.
     */
    private int httpLogMode = Integer.MAX_VALUE;
    private JSONObject extraInfo2 = null;
    private int maxPercent = Integer.MAX_VALUE;
    private int defaultStoredCount = 0;
    private JSONObject secondaryConfig = null;
    private int fetchLimit = Integer.MAX_VALUE;
    private int countA = Integer.MAX_VALUE;
    private boolean alternateMode = false;
    private boolean switchOn = true;
    private boolean strictMode = false;

    /**
     * Synchronized bulk read: fills most fields from apiClient with defaults, parses stored JSON
     * texts (a bad text is logged and leaves the old value), refills the domain and type sets,
     * runs the component loaders and finishes with sync.
     */
    @Override
    public synchronized void load() {
        // Creates apiClient if needed, because every read below uses the field directly.
        getStore();

        // Set before any read, so it is true even if a later step throws.
        this.loaded = true;
        this.maxPercent = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 231), 100);
        this.deviceId = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 80), iLiLLi1I.iLiLLi1I(new byte[]{}, 254));
        this.optionMode = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 114), 1);
        this.userAgent = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 235), ooO.iLiLLi1I(new byte[]{}, 213));
        this.enabledFlag = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 162), false);
        this.dspUrl = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 254), iLiLLi1I.iLiLLi1I(new byte[]{}, 153));
        this.appName = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 97), "");
        this.hostStartTime = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 102), 0L);
        this.countA = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 194), 3600);
        this.fetchLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 8), 5);
        // defaultString is null, so these keys read as null rather than empty text when missing.
        this.fallbackUrl = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 221), this.defaultString);
        this.appName2 = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 250), this.defaultString);
        // ExtraData.parse may receive null here when the key is missing.
        this.adCompliance = ExtraData.parse(apiClient.get(ooO.iLiLLi1I(new byte[]{}, 5), this.defaultString));
        this.clickAreaPercent = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 8), 1);
        this.debugFlag = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 181), 0);
        this.loadLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 195), 10);
        this.cacheExpiryMs = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 225), 5000L);
        this.maxPercent = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 247), 100);
        this.cachePolicy = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 161), 1);
        this.ageRestriction = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 81), -1);
        this.initialDelay = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 152), 0);
        this.storedCount = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 253), this.defaultStoredCount);
        this.cacheExpire = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 135), this.defaultTime);
        this.cacheVersion = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 70), 0);
        this.batchSize2 = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 2), 1000);
        this.maxCount = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 169), 0);
        this.expressAdHolder = ExpressAdHolder.parse(apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 91), ""));

        // The stored count is applied to MultiWebview immediately, with 0 when the key is missing;
        // applySettings sets the same limit from the common section.
        MultiWebview.setMaxWebViewCount(apiClient.get(ooO.iLiLLi1I(new byte[]{}, 248), 0));
        // Each JSON text below is parsed only when non-empty; a failed parse leaves the field with
        // its earlier value.
        String tempJson = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 172), "");
        if (!TextUtils.isEmpty(tempJson)) {
            try {
                this.configJson = new JSONObject(tempJson);
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }
        }
        String cookieConfigStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 104), "");
        if (!TextUtils.isEmpty(cookieConfigStr)) {
            try {
                this.cookieConfig = new JSONObject(cookieConfigStr);
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }
        }
        // The same local variable is reused for each stored JSON text in turn.
        cookieConfigStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 70), "");
        if (!TextUtils.isEmpty(cookieConfigStr)) {
            try {
                this.initConfig = new JSONObject(cookieConfigStr);
            } catch (Exception ex) {
            }
        }

        cookieConfigStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 87), "");
        if (!TextUtils.isEmpty(cookieConfigStr)) {
            try {
                this.adConfigJson = new JSONObject(cookieConfigStr);
            } catch (Exception jsonException) {
                LogUtils.d(ooO.iLiLLi1I(new byte[]{}, 9), ooO.iLiLLi1I(new byte[]{}, 192) + jsonException.getMessage());
            }
        }
        // Filling dialogTimeout here means isNetworkFlag will not need to read apiClient itself.
        this.dialogTimeout = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 8), 0);
        cookieConfigStr = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 4), "");
        if (!TextUtils.isEmpty(cookieConfigStr)) {
            try {
                this.extraJson = new JSONObject(cookieConfigStr);
            } catch (Exception jsonException) {
                LogUtils.d(ooO.iLiLLi1I(new byte[]{}, 113), ooO.iLiLLi1I(new byte[]{}, 15) + jsonException.getMessage());
            }
        }


        cookieConfigStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 176), "");
        if (!TextUtils.isEmpty(cookieConfigStr)) {
            try {
                this.remoteConfig = new JSONObject(cookieConfigStr);
            } catch (Exception jsonException) {
                LogUtils.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 35), iLiLLi1I.iLiLLi1I(new byte[]{}, 203) + jsonException.getMessage());
            }
        }
        cookieConfigStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 234), "");
        if (!TextUtils.isEmpty(cookieConfigStr)) {
            try {
                this.secondaryConfig = new JSONObject(cookieConfigStr);
            } catch (Exception e) {
                LogUtils.printStackTrace(e);
            }
        }
        this.retryLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 29), 5);
        this.animationDuration = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 253), 0);
        this.allowVideoPlay = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 154), 1);
        this.bufferSize = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 184), this.defaultBufferSize);
        this.maxConcurrent = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 238), 10);
        this.dailyLimit = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 60), 0);
        this.clickUrl = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 142), this.defaultString);
        this.jsTime = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 131), 0L);
        this.cacheLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 119), 5);
        // A missing key gives 1.0, which isScaled treats as enabled.
        this.scale = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 188), 1.0F);
        this.bannerMode = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 128), 0);
        this.maxQuality = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 10), 100);
        this.connectTimeout = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 251), 5000);
        this.readTimeout = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 157), 500);
        this.bufferSize2 = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 240), 300);

        this.clickRatio = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 73), 4.5f);
        this.endCardEnabled = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 118), false);
        this.scaleFactor = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 126), 1.0f);
        this.featureEnabled = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 236), false);
        this.bannerRatio = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 240), 8.5f);

        this.density = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 149), 7.3f);
        this.optionEnabled = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 55), false);
        this.featureFlag = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 108), 0);
        this.maxPlayCount = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 174), 3);

        this.bannerRate = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 154), 3);
        this.jitterMs = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 17), 2);

        this.appId2 = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 232), NULL_VALUE);

        this.extraEnabled = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 193), false);


        this.blockedTime = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 97), 0L);

        // allowedDomains is emptied here and refilled further down from the stored set; unlike the
        // two sets below, this is done without a lock.
        this.allowedDomains.clear();
        this.cachedKeyPrefix = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 185), "");
        this.appKey = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 133), ooO.iLiLLi1I(new byte[]{}, 141));

        this.channel = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 111), "");
        this.blackList = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 202), ooO.iLiLLi1I(new byte[]{}, 124));

        this.adRefreshTime = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 190), 1);


        this.minVersion = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 102), 0);


        this.batchSize3 = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 11), 1);

        this.bannerHeight = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 182), -1);

        this.appVersion = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 184), iLiLLi1I.iLiLLi1I(new byte[]{}, 63));
        this.httpLogMode = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 25), 1);
        // Logging stays on for every mode except 2; with the default 1 it is enabled.
        HttpCallFactory.getInstance().setLogEnabled(this.httpLogMode != 2);
        this.limit = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 203), 0);


        // A synchronized empty set is the default; blockedAdTypes is cleared first so a missing
        // key leaves it empty, then the strings are copied in.
        Set<String> blockedAdsSet = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 44), Collections.synchronizedSet(new HashSet<String>()));
        this.blockedAdTypes.clear();
        if (blockedAdsSet != null && (blockedAdsSet.size() != 0)) {
            for (String s : blockedAdsSet) {
                this.blockedAdTypes.add(s);
            }
        }
        this.adCountLimit = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 143), 0);

        this.maxRetryCount = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 235), 2);
        this.batchSize = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 12), 5);

        this.groupLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 75), 0);
        this.adnName = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 35), iLiLLi1I.iLiLLi1I(new byte[]{}, 43));

        this.maxPriority = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 138), 0);
        this.frequencyLimit = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 31), 0);

        // Copies the stored strings into the existing set rather than replacing the set object, so
        // references held elsewhere see the new content.
        Set<String> allowedDomainSet = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 234), Collections.synchronizedSet(new HashSet<String>()));
        if (allowedDomainSet != null && !allowedDomainSet.isEmpty()) {
            for (String d : allowedDomainSet) {
                this.allowedDomains.add(d);
            }
        }
        // Clear and refill happen under the set's lock, matching getSortedUnsentUrls and
        // applySettings.
        synchronized (this.blockedDomains) {
            this.blockedDomains.clear();
            Set<String> blockedDomainSet = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 22), Collections.synchronizedSet(new HashSet<String>()));
            if (blockedDomainSet != null && !blockedDomainSet.isEmpty()) {
                for (String d : blockedDomainSet) {
                    this.blockedDomains.add(d);
                }
            }
        }
        synchronized (this.trustedDomains) {
            this.trustedDomains.clear();
            Set<String> trustedDomainSet = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 146), Collections.synchronizedSet(new HashSet<String>()));
            if (trustedDomainSet != null && !trustedDomainSet.isEmpty()) {
                for (String d : trustedDomainSet) {
                    this.trustedDomains.add(d);
                }
            }

        }


        // deviceToken keeps the raw text, and extraInfo2 gets the parsed object that getRuleJson
        // returns.
        this.deviceToken = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 109), "");
        if (!TextUtils.isEmpty(this.deviceToken)) {
            try {
                this.extraInfo2 = new JSONObject(this.deviceToken);
            } catch (JSONException e) {
                LogUtils.e(iLiLLi1I.iLiLLi1I(new byte[]{}, 238), e);
            }
        }
        // The local variable shadows the field; AdConfigLoader.applyRemoteSettings runs only after
        // the field has been parsed successfully.
        String fallbackSettings = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 95), "");
        if (!TextUtils.isEmpty(fallbackSettings)) {
            try {
                this.fallbackSettings = new JSONObject(fallbackSettings);
                AdConfigLoader.applyRemoteSettings();
            } catch (JSONException e) {
                LogUtils.e(ooO.iLiLLi1I(new byte[]{}, 66), e);
            }
        }


        this.aspectRatio = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 249), 0.0F);
        this.cacheIndex = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 98), 1);
        this.retryCount = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 40), 2);
        this.alternateMode = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 30), false);
        this.loopCount = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 114), 3);
        // LogSettings and DislikeConfig get their stored text, possibly null or empty, and decide
        // the result themselves.
        this.logSettings = LogSettings.fromJsonString(apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 113), this.defaultString));
        this.dislikeInfo2 = DislikeConfig.parse(apiClient.get(ooO.iLiLLi1I(new byte[]{}, 137), ""));
        this.debugEnabled = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 157), false);
        this.switchOn = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 11), true);
        this.strictMode = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 204), false);


        cookieConfigStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 201), "");
        if (!TextUtils.isEmpty(cookieConfigStr)) {
            try {
                this.appInfoJson = new JSONObject(cookieConfigStr);
            } catch (JSONException e) {
                LogUtils.printStackTrace(e);
            }
        }
        cookieConfigStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 87), "");
        if (!TextUtils.isEmpty(cookieConfigStr)) {
            try {
                this.panglePolicy = new JSONObject(cookieConfigStr);
                // SensorConfig is updated only when the stored policy parses.
                SensorConfig.getInstance().update(this.panglePolicy);
            } catch (JSONException e) {
                LogUtils.printStackTrace(e);
            }
        }

        tempJson = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 239), "");
        if (!TextUtils.isEmpty(tempJson)) {
            try {
                // A malformed stored strategy is ignored silently and cacheStrategy keeps its
                // earlier value.
                this.cacheStrategy = SettingItem.parse(new JSONObject(tempJson));
            } catch (JSONException e) {
            }
        }

        this.errorCount = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 148), 0);

        this.hostVersion = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 206), 0);


        this.headerValue = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 113), "");
        this.bidderType = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 77), 1);

        // These two counters come from the preferences file, not from the store.
        this.installedCount = getPrefs().getInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 62), 0);
        this.offset = getPrefs().getInt(ooO.iLiLLi1I(new byte[]{}, 233), 0);

        this.countLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 140), 0);

        this.extraInfo = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 67), "");
        // deviceId2 is read from the second store only when fetchCount is 1; otherwise it keeps
        // its current value.
        this.fetchCount = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 116), 0);
        if (this.fetchCount == 1) {
            this.deviceId2 = getSettingsProvider2().get(iLiLLi1I.iLiLLi1I(new byte[]{}, 43), "");
        }
        this.cacheKey = getPrefs().getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 214), "");


        this.cacheValue = getPrefs().getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 87), "");

        // Both preference values are handed to ConfigLoader; either may be empty.
        ConfigLoader.loadConfig(this.cacheKey, this.cacheValue);
        this.displayMode = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 69), 1);

        // adModel is replaced only when non-empty text is stored, so an existing model survives a
        // missing key.
        String adModelStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 250), this.defaultString);
        if (!TextUtils.isEmpty(adModelStr)) {
            this.adModel = ReportInfo2.parseJson(adModelStr);
        }

        this.cacheSize = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 224), 0);

        this.flagShow = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 133), 0);
        this.layoutMode = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 142), 1);

        this.cleanupPeriod = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 39), 0);

        this.defaultEnabled = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 202), true);

        // Both objects are replaced by whatever the parsers return for the stored text, which is
        // empty when the key is missing.
        this.cache = FeatureFlags.parseFlags(apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 145), ""));
        this.configHelper = SwitchConfig.parseConfig(apiClient.get(ooO.iLiLLi1I(new byte[]{}, 160), ""));

        this.detailEnabled = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 238), false);

        this.maxRetry = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 7), 0);
        this.minSdkLevel = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 32), 0);

        this.bitrateLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 63), 3000L);
        this.autoLevel = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 225), 0);
        this.allowFlag2 = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 25), 0);
        this.errorLimit = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 139), 0);
        this.cachedId = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 202), 2);
        this.triggerLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 240), 1);


        this.batchLimit = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 74), 1);


        this.cacheLevel = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 86), 0);

        this.cacheEnabled = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 108), false);


        this.rewardCount = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 255), 0);
        this.syncEnabled = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 171), false);
        this.dialogEnabled = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 161), false);
        this.flagEnabled = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 53), false);
        this.tapLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 110), 1);
        this.clickLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 78), 1);

        this.autoEnabled = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 171), true);
        this.intervalCount = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 47), 1);
        this.closeEnabled = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 186), false);
        this.allowFlag = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 12), false);
        this.extraFlag = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 249), false);

        // Component loaders read their own keys from the same store, mirroring the save calls at
        // the end of persistState.
        WebUrlInterceptor.loadConfig(apiClient);
        AdLocalConfig.loadLocalSettings(apiClient);
        AdSettings.loadConfigs(apiClient);
        SdkConfigLoader.readFrom(apiClient);
        AdConfigManager.loadPlans(apiClient);
        AdSettings2.loadFrom(apiClient);

        String nativeExpressConfig = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 192), "");
        if (!TextUtils.isEmpty(nativeExpressConfig)) {
            try {
                this.nativeConfig = new JSONObject(nativeExpressConfig);
                // NativeExpressEnvConfig is updated only when the stored text parses.
                NativeExpressEnvConfig.update(this.nativeConfig);
            } catch (JSONException e) {
                LogUtils.printStackTrace(e);
            }
        }

        String diagnosticsStr = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 80), "");
        if (!TextUtils.isEmpty(diagnosticsStr)) {
            try {
                this.diagnosticsConfig = new JSONObject(diagnosticsStr);
            } catch (Exception ignored) {
            }
        }
        // Copy every stored key/value pair into extras
        try {
            this.extrasJson = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 158), "");
            // Empty text throws here and the catch leaves extras unchanged; an empty object also
            // leaves it unchanged, and only a non-empty object replaces it.
            JSONObject extrasObject = new JSONObject(this.extrasJson);
            if (extrasObject.length() > 0) {
                this.extras.clear();
                for (Iterator<String> it = extrasObject.keys(); it.hasNext(); ) {
                    String key = it.next();
                    Object value = extrasObject.opt(key);
                    this.extras.put(key, value);
                }
            }
        } catch (Exception ignored) {
        }
        // Runs last, so the bridge check, live room refresh and device info all see the freshly
        // loaded values.
        sync();
    }
    private int videoCacheDefault = 0;
    private int videoCacheMode = 0;
    private int timeoutSeconds = Integer.MAX_VALUE;
    private boolean extraFeatureEnabled = false;
    private long lastUpdateTime = -1L;
    private int preloadMode = Integer.MAX_VALUE;
    private boolean fallbackEnabled = false;
    private int blockMode = 0;
    private Boolean storedDebugMode = null;
    private Boolean debugModeCache = null;
    private volatile int limitCount = Integer.MAX_VALUE;

    public boolean isArmorReady() {
        int state = getNetworkState();
        // Only three state codes from SettingsStore are accepted, and ArmorStatus must also be
        // ready.
        return
        (state == 40001
        || state == 40002
        || state == 4
        )
        && ArmorStatus.isReady();
    }

    public boolean isReady2() {
        return getMaxRetries2() == 1;
    }

    public int getRetryLimit2() {
        if (maxRetry == Integer.MAX_VALUE) {
            maxRetry = getStore().getInt(TextDecoder.decode(new byte[]{}, 22), 0);
        }
        // A stored Integer.MAX_VALUE is reported as 0, so callers never receive the marker.
        return maxRetry == Integer.MAX_VALUE ? 0 : maxRetry;
    }

    public int getTimeoutSeconds2() {
        if (timeoutSeconds == Integer.MAX_VALUE) {
            // Default 5 when missing; applySettings does not set this field.
            timeoutSeconds = getStore().getInt(TextDecoder.decode(new byte[]{}, 140), 5);
        }
        return timeoutSeconds;
    }

    public int getNetworkState() {
        return SettingsStore.getInstance().getServerPort();
    }

    public long getLastUpdate() {
        // -1 marks not read; applySettings sets the field to the current time, after which this
        // returns that time.
        if (lastUpdateTime == -1) {
            lastUpdateTime = getStore().getLong(StringDecoder.decode(new byte[]{}, 181), 0L);
        }
        return lastUpdateTime;
    }

    public boolean isEnabled2() {
        // No caching: every call reads the store and overwrites adEnabled.
        adEnabled = getStore().getBoolean(StringDecoder.decode(new byte[]{}, 220), false);
        return adEnabled;
    }

    public int getCacheSize() {
        // Reads the store on every call and overwrites the public cacheSize field.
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
        // Version strings are compared as text, so "10.0" sorts before "9.0"; when the SDK version
        // sorts below the minimum the result is false and nothing is cached.
        if (!TextUtils.isEmpty(SdkInfo.version)
        && SdkInfo.version.compareTo(SdkInfo.minVersion) < 0) {
            return false;
        }
        // After the first full read both fields hold the stored value, so later calls skip the
        // store.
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
            // The store is read only while the set is empty; the live set is returned, so callers
            // share it with load and applyConfig.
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
        // The marker is videoCacheDefault, which stays 0; applySettings sets videoCacheMode from
        // the common section with default 1.
        if (videoCacheMode == videoCacheDefault) {
            videoCacheMode = getStore().getInt(StringDecoder.decode(new byte[]{}, 130), videoCacheDefault);
        }
        return videoCacheMode == 1;
    }

    public float getRatio2() {
        // Any negative value triggers a read; load sets the field to 0.0 by default, so a negative
        // value is only seen before load.
        if (aspectRatio < 0) {
            aspectRatio = getStore().getFloat(TextDecoder.decode(new byte[]{}, 57), 0.0f);
        }
        return aspectRatio;
    }

    public JSONObject getRuleJson() {
        // As a side effect deviceToken is overwritten with the stored text whenever extraInfo2 is
        // still null.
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
        // Reads the preferences while the count is 0, so a stored 0 is read again each call.
        if (installedCount == 0) {
            installedCount = getPrefs().getInt(StringDecoder.decode(new byte[]{}, 198), 0);
        }
        return installedCount;
    }

    public int getDelay() {
        if (maxPlayCount == Integer.MAX_VALUE) {
            maxPlayCount = getStore().getInt(TextDecoder.decode(new byte[]{}, 36), 3);
        }
        // A negative stored value is reported as 3 without changing the field.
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
            // Volatile, default 1 when missing.
            limitCount = getStore().getInt(StringDecoder.decode(new byte[]{}, 156), 1);
        }
        return limitCount;
    }

    public boolean isEnabledByDefault() {
        return defaultEnabled;
    }

    private static ConfigItem parseConfig(JSONObject jsonObject) {
        // Returns null for a null object; saveEntries skips null results.
        if (jsonObject == null) {
            return null;
        }
        // Every value has a default, so an empty object still produces a full entry with an empty
        // name.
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

        // Only modes 0, 1 and 2 are kept; modeA 5 becomes 1 and modeB -1 becomes 0.
        int finalModeA = isValidMode(modeA) ? modeA : 1;
        int finalModeB = isValidMode(modeB) ? modeB : 0;

        // The builder pairing differs from the local names: weight goes to group, delay to weight,
        // nextIndex to priority and value to state, so check both sides when adding a field.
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
        // Any exception, including a missing config, gives false; true needs an entry with a
        // non-null key.
        try {
            ConfigItem entry = SdkContext.getConfig().getEntry(String.valueOf(adId));
            return entry != null && entry.key != null;
        } catch (Exception e) {

        }
        return false;
    }

    public String getAppId2() {
        // Stored value first, then a fixed constant when the store also yields an empty value; the
        // result is kept in dspUrl.
        if (TextUtils.isEmpty(dspUrl)  
        && TextUtils.isEmpty(dspUrl = getStore().getString(TextDecoder.decode(new byte[]{}, 120), StringDecoder.decode(new byte[]{}, 169)))) {
            dspUrl = TextDecoder.decode(new byte[]{}, 165);
        }
        return dspUrl;
    }

    public boolean isBlocked2(String deviceModel) {
        // Empty models and two fixed model names are never blocked.
        if (TextUtils.isEmpty(deviceModel)) {
            return false;
        }
        if (deviceModel.equals(TextDecoder.decode(new byte[]{}, 12))
        || deviceModel.equals(TextDecoder.decode(new byte[]{}, 222))) {
            return false;
        }
        // 0 is both the marker and a real mode, so while the stored mode is 0 each call reads the
        // store again.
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
        // A null id counts as not allowed; otherwise only status 1 does.
        if (placementId == null) {
            return true;
        }
        else {
            return SdkContext.getConfig().getEntry(placementId).status == 1;
        }
    }
    private int capLimit = Integer.MAX_VALUE;

    /**
     * 先查内存，再查本地存储，都没有时按默认配置生成
     */
    public EntryResult getEntry(String adType) {
        // A null type gets the entry built from an empty object, which has no name.
        if (adType == null) {
            return parseConfig(new JSONObject());
        }
        // The in-memory cache is checked first; a hit never touches storage.
        EntryResult entry = loadedPages.get(adType);
        if (entry == null) {
            entry = loadFromPrefs(adType);
        }

        if (entry == null) {
            // The fallback object holds only the type under its name key, so every other field
            // takes parseConfig's default; this entry is not added to loadedPages, so each miss
            // builds it again.
            JSONObject defaultConfig = new JSONObject();
            try {
                defaultConfig.put(ByteArrayStringDecoder.decode(new byte[]{}, 71), adType);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            entry = parseConfig(defaultConfig);
        }
        return entry;
    }

    private EntryResult loadFromPrefs(String adType) {
        // When the provider is null the lazily opened SharedPreferences named by getDefaultMode
        // are read instead; either way only a non-empty, parseable entry is cached.
        KeyValueStore svc = getSettingsProvider();
        EntryResult result = null;
        try {
            String entryStr = null;
            if (svc == null) {
                if (prefs == null) {
                    prefs = PluginApi.getSharedPreferences(SdkContext.getContext(), getDefaultMode(), Context.MODE_PRIVATE);
                }
                entryStr = prefs.getString(prefixKey(adType), "");
            } else {
                entryStr = svc.getString(prefixKey(adType), "");
            }
            if (!TextUtils.isEmpty(entryStr)) {
                result = parseConfig(new JSONObject(entryStr));
                loadedPages.put(adType, result);
            }
        } catch (Throwable throwable) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 172) + throwable.getMessage());
        }
        return result;
    }

    /**
     * 先查内存，再查缓存存储，都没有时按默认配置生成
     */
    public EntryResult findEntry(String adType) {
        // Same lookup order as getEntry, but the storage step reads cacheCc, which holds only the
        // categories ConfigStore chose to cache.
        if (adType == null) {
            return parseConfig(new JSONObject());
        }
        EntryResult entry = loadedPages.get(adType);
        if (entry == null) {
            entry = loadFromSecondaryPrefs(adType);
        }

        if (entry == null) {
            JSONObject defaultConfig = new JSONObject();
            try {
                defaultConfig.put(ByteArrayStringDecoder.decode(new byte[]{}, 20), adType);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            entry = parseConfig(defaultConfig);
        }
        return entry;
    }

    private EntryResult loadFromSecondaryPrefs(String adType) {
        EntryResult result = null;
        try {
            // cacheCc is guaranteed non-null after initCache; a null default makes a missing key
            // count as empty.
            initCache();
            String entryStr = cacheCc.getString(prefixKey(adType), null);
            if (!TextUtils.isEmpty(entryStr)) {
                result = parseConfig(new JSONObject(entryStr));
                loadedPages.put(adType, result);
            }
        } catch (Throwable throwable) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 49), ByteArrayStringDecoder.decode(new byte[]{}, 124) + throwable.getMessage());
        }
        return result;
    }

    // 只接受 0 或 1，其他值按 1 处理
    private int parseEnabled(JSONObject jsonObject) {
        // The raw value is stored in clickAreaPercent before checking, so an input of 5 leaves the
        // field at 5 while the method returns 1.
        clickAreaPercent = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 114), 1);
        if (clickAreaPercent != 0 && clickAreaPercent != 1) {
            return 1;
        }
        return clickAreaPercent;
    }

    /**
     * 是否在已保存的 id 列表中
     *
     * @param targetId 要查找的 id
     * @return true 在列表中
     */
    private boolean isInIdList(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return false;
        }

        if (!TextUtils.isEmpty(extraInfo)) {
            extraInfo = getStore().getString(StringDecoder.decode(new byte[]{}, 42), "");
        }

        if (TextUtils.isEmpty(extraInfo)) {
            return false;
        }
        // The separator is a regular expression, and matching needs exact equality with one of the
        // pieces.
        String[] targetStrs = extraInfo.split(ByteArrayStringDecoder.decode(new byte[]{}, 148));
        if (targetStrs.length == 0) {
            return false;
        }
        for (String tempStr : targetStrs) {
            if (targetId.equals(tempStr)) {
                return true;
            }
        }
        return false;
    }

    private void applyConfig(JSONObject jsonObject) {
        // With a null object every value is reset to the same default the JSON branch uses when a
        // key is missing.
        if (jsonObject != null) {
            limit = jsonObject.optInt(
                    StringDecoder.decode(new byte[]{}, 130),
                    0
            );

            JSONArray typesArray = jsonObject.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 255));
            // The set is cleared before refilling, so a missing array empties it; empty strings in
            // the array are skipped.
            blockedAdTypes.clear();
            if (typesArray != null && typesArray.length() != 0) {
                for (int i = 0; i < typesArray.length(); i++) {
                    String type = typesArray.optString(i);
                    if (!TextUtils.isEmpty(type)) {
                        blockedAdTypes.add(type);
                    }
                }
            }

            adCountLimit = jsonObject.optInt(
                    StringDecoder.decode(new byte[]{}, 104),
                    0
            );
            maxRetryCount = jsonObject.optInt(
                    ByteArrayStringDecoder.decode(new byte[]{}, 227),
                    2
            );
            batchSize = jsonObject.optInt(
                    ByteArrayStringDecoder.decode(new byte[]{}, 37),
                    5
            );
            groupLimit = jsonObject.optInt(
                    StringDecoder.decode(new byte[]{}, 213),
                    0
            );
            adnName = jsonObject.optString(
                    StringDecoder.decode(new byte[]{}, 182),
                    ByteArrayStringDecoder.decode(new byte[]{}, 186)
            );
            maxPriority = jsonObject.optInt(
                    ByteArrayStringDecoder.decode(new byte[]{}, 37),
                    0
            );
            capLimit = jsonObject.optInt(
                    ByteArrayStringDecoder.decode(new byte[]{}, 123),
                    0
            );
        } else {
            limit = 0;
            blockedAdTypes.clear();
            adCountLimit = 0;
            maxRetryCount = 2;
            batchSize = 5;
            groupLimit = 0;
            adnName = StringDecoder.decode(new byte[]{}, 147);
            maxPriority = 0;
            capLimit = 0;
        }
    }

    /**
     * 解析配置列表，放入内存并写入本地存储
     */
    private void saveEntries(JSONObject object) {
        // An absent or empty array leaves loadedPages and all storage untouched; only a non-empty
        // array clears the cache and rewrites entries.
        JSONArray array = object.optJSONArray(StringDecoder.decode(new byte[]{}, 208));
        if (array != null) {
            int l = array.length();
            if (l > 0) {
                loadedPages.clear();
                initCache();
                // As in loadFromPrefs, a null provider means the SharedPreferences editor is used
                // for the entry copies.
                KeyValueStore svc = getSettingsProvider();
                SharedPreferences.Editor cacheEditor = null;
                SharedPreferences.Editor editor = null;
                if (svc == null) {
                    if (prefs == null) {
                        prefs = PluginApi.getSharedPreferences(SdkContext.getContext(), getDefaultMode(), Context.MODE_PRIVATE);
                    }
                    editor = prefs.edit();
                }
                for (int i = 0; i < l; i++) {
                    JSONObject jsonObject = array.optJSONObject(i);
                    EntryResult entry = parseConfig(jsonObject);
                    if (entry != null) {
                        loadedPages.put(entry.key, entry);
                        // The extra copy in cacheCc is written only for categories ConfigStore
                        // wants cached; the editor for it is created on the first such entry.
                        if (ConfigStore.getInstance().shouldCache(entry.getCategory())) {
                            if (cacheEditor == null && cacheCc != null) {
                                cacheEditor = cacheCc.edit();
                            }
                            if (cacheEditor != null) {
                                cacheEditor.putString(prefixKey(entry.key), jsonObject.toString());
                            }
                        }
                        // Each entry's JSON goes either to the provider or to the preferences
                        // editor, never both.
                        if (svc != null) {
                            svc.putString(prefixKey(entry.key), jsonObject.toString());
                        } else if (editor != null) {
                            editor.putString(prefixKey(entry.key), jsonObject.toString());
                        }

                        DebugLog.log(entry.key, jsonObject);
                    }
                }
                // Both editors commit synchronously once, after the loop; a failure is logged and
                // the in-memory cache keeps the new entries.
                try {
                    if (cacheEditor != null) {
                        cacheEditor.commit();
                    }
                    if (editor != null) {
                        editor.commit();
                    }
                } catch (Throwable e) {
                    LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 141) + e.getMessage());
                }
            }
        }
    }

    /**
     * Uses findEntry, so the value comes from the cached-category store path rather than the main
     * one.
     */
    public int getIdValue(int key) {
        return findEntry(String.valueOf(key)).idValue;
    }

    public int getTextValue(String key) {
        return findEntry(String.valueOf(key)).textValue;
    }

    public boolean hasEntry(String positionID) {
        try {
            // Goes through SdkContext.getSettings() rather than this instance; any exception
            // counts as no entry.
            EntryResult result = SdkContext.getSettings().findEntry(String.valueOf(positionID));
            if (result != null && result.data != null) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    public int getTimeout(String type) {
        // type must be non-null, since its hashCode is taken below; a null holder returns 5000 at
        // once.
        ExpressAdConfig adHolder = this.expressAdHolder;
        int defaultInterval = 5000;
        if (adHolder == null) {
            return defaultInterval;
        }

        // 先按 hashCode 筛选，再用 equals 确认类型
        int index = -1;
        // The hash narrows the candidates and equals confirms the match; an unknown type leaves
        // index at -1 and takes the 5000 default.
        switch (type.hashCode()) {
            case -1695837674:
                if (type.equals(StringDecoder.decode(new byte[]{}, 88))) {
                    index = 1;
                }
                break;
            case -1364000502:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 129))) {
                    index = 2;
                }
                break;
            case -764631662:
                if (type.equals(StringDecoder.decode(new byte[]{}, 86))) {
                    index = 3;
                }
                break;
            case -712491894:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 55))) {
                    index = 0;
                }
                break;
            case 1912999166:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 48))) {
                    index = 4;
                }
                break;
            default:
                break;
        }

        int interval;
        switch (index) {
            case 0:
                interval = this.expressAdHolder.getTimeout(
                        StringDecoder.decode(new byte[]{}, 113)
                );
                break;
            case 1:
                interval = this.expressAdHolder.getTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 118)
                );
                break;
            case 2:
                interval = this.expressAdHolder.getTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 176)
                );
                break;
            case 3:
                interval = this.expressAdHolder.getTimeout(
                        StringDecoder.decode(new byte[]{}, 208)
                );
                break;
            case 4:
                interval = this.expressAdHolder.getTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 154)
                );
                break;
            default:
                interval = 5000;
                break;
        }
        // A holder value of 0 or below is replaced by 5000; for example 0 gives 5000 and 3000
        // gives 3000.
        return interval > 0 ? interval : defaultInterval;
    }

    public int getRequestTimeout(String type) {
        // Same lookup as getTimeout, but the result comes from the holder's getRequestTimeout.
        ExpressAdConfig adHolder = this.expressAdHolder;
        int defaultInterval = 5000;
        if (adHolder == null) {
            return defaultInterval;
        }

        // 先按 hashCode 筛选，再用 equals 确认类型
        int index = -1;
        switch (type.hashCode()) {
            case -1695837674:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 161))) {
                    index = 1;
                }
                break;
            case -1364000502:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 21))) {
                    index = 2;
                }
                break;
            case -764631662:
                if (type.equals(StringDecoder.decode(new byte[]{}, 118))) {
                    index = 3;
                }
                break;
            case -712491894:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 234))) {
                    index = 0;
                }
                break;
            case 1912999166:
                if (type.equals(StringDecoder.decode(new byte[]{}, 175))) {
                    index = 4;
                }
                break;
            default:
                break;
        }

        int interval;
        switch (index) {
            case 0:
                interval = this.expressAdHolder.getRequestTimeout(
                        StringDecoder.decode(new byte[]{}, 175)
                );
                break;
            case 1:
                interval = this.expressAdHolder.getRequestTimeout(
                        StringDecoder.decode(new byte[]{}, 89)
                );
                break;
            case 2:
                interval = this.expressAdHolder.getRequestTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 225)
                );
                break;
            case 3:
                interval = this.expressAdHolder.getRequestTimeout(
                        StringDecoder.decode(new byte[]{}, 176)
                );
                break;
            case 4:
                interval = this.expressAdHolder.getRequestTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 236)
                );
                break;
            default:
                interval = 5000;
                break;
        }
        // Non-positive values fall back to 5000 here too.
        return interval > 0 ? interval : defaultInterval;
    }
    private static final String NO_DEFAULT = null;
    private boolean autoOpenEnabled;
    private String bannerText;
    private boolean preloadEnabled;
    private long settingsVersion;
    private SplashSettings splashSettings;
    private int clickDelay;
    private String tplVersion;
    private JSONObject landingConfig;
    private JSONObject rewardConfig;
    private ExpressConfig expressConfig;
    private boolean webDebugEnabled;
    private JSONObject statsRules;
    private String downloadLabel;
    private DownloadConfig downloadConfig;
    private String settingsHash;
    private ThrottleConfig throttleConfig;
    private int hourlyLimit = Integer.MAX_VALUE;
    private int splashMode = Integer.MIN_VALUE;
    private int skipTimeLimit = Integer.MIN_VALUE;
    private int splashStyle = Integer.MIN_VALUE;
    private int rewardMode = -1;
    private int rewardStyle = Integer.MIN_VALUE;
    private String userAgentSuffix = null;
    /**
     * Public field set from the common section by applySettings with default 0.
     */
    public int feedMode = 0;
    private int feedInterval = Integer.MIN_VALUE;
    private int feedDelay = Integer.MAX_VALUE;
    public int maxCacheCount = 10;
    private int fullScreenMode = Integer.MAX_VALUE;
    private com.bytedance.sdk.openadsdk.core.render.RenderConfig renderConfig = null;
    private boolean dislikeEnabled = false;
    private int httpMode = Integer.MAX_VALUE;
    private JSONObject insConfig = null;
    private String insConfigText = "";
    private int adLimit = Integer.MAX_VALUE;
    private int loadThreads = Integer.MAX_VALUE;
    private int dedupMode = Integer.MAX_VALUE;
    private long connectTimeoutMs = 2147483647L;
    private int reportRate = Integer.MAX_VALUE;
    private int privacyMode = Integer.MAX_VALUE;
    private int zoomMode = Integer.MAX_VALUE;
    private int defaultClickCount = 0;
    private long defaultClickInterval = 0L;
    private int clickCount = 0;
    private long clickInterval = 0L;
    private int maxBackup = Integer.MAX_VALUE;
    private JSONObject jsConfig = null;
    private int imageRetry = 3;
    /**
     * Taken once from the host MonitorHelper; hostLevel starts from it and applySettings uses it
     * as the JSON default.
     */
    private final int defaultHostLevel = com.bytedance.sdk.openadsdk.monitor.host.MonitorHelper.defaultLevel();
    private int hostLevel = defaultHostLevel;
    private int fetchInterval = Integer.MAX_VALUE;
    private int fetchPeriod = Integer.MAX_VALUE;
    private String logHost = null;
    private String logPath = null;
    private int samplePercent = Integer.MAX_VALUE;
    private int loadTimeout = Integer.MAX_VALUE;
    private int renderTimeout = Integer.MAX_VALUE;
    private int renderDelay = 0;
    private float videoRatio = 0.0F;
    private float videoScale = 0.0F;
    private boolean videoMuted = false;
    private float shakeThreshold = 8.5F;
    private float shakeAngle = 7.3F;
    private String installText = null;
    private String installTip = null;
    private String skipText = StringDecoder.decode(new byte[]{}, 75);
    private int skipMode = Integer.MAX_VALUE;
    private int skipDelay = Integer.MAX_VALUE;
    private int closeDelay = 3;
    private int closeMode = 2;
    private float minRatio = -1.0F;
    private JSONObject ratioConfig = null;
    private int showLimit = Integer.MAX_VALUE;
    private int orientation = 2;
    private JSONObject videoOptions = null;
    private JSONObject styleConfig = null;
    private int playRetry = 3;
    private int jumpMode = 0;
    private int webMode = 1;
    private int endCardDelay = Integer.MAX_VALUE;
    private JSONObject endCardConfig = null;
    private int interactionType = 0;
    private int gestureType = 0;
    private int gestureDistance = 0;
    private String gestureText = null;
    private int exitMode = 1;
    private boolean exitEnabled = false;
    private JSONObject gameConfig = null;
    private int templateCache = 1;
    private String templateName = StringDecoder.decode(new byte[]{}, 81);
    private int templateRetry = 0;
    /**
     * Replaced by PlayableConfig.fromString when applySettings reads the common section.
     */
    private PlayableConfig playableConfig = new PlayableConfig();
    private int openMode = 0;
    private int linkMode = 0;
    private String linkUrl = "";
    private String tokenName = StringDecoder.decode(new byte[]{}, 241);
    private int preloadCount = -1;
    private long preloadSize = -1L;
    private long preloadTimeout = 2147483647L;
    private int auctionMode = Integer.MAX_VALUE;
    private int auctionType = Integer.MAX_VALUE;
    private int errorReportMode = Integer.MAX_VALUE;
    private int downgradeLevel = Integer.MAX_VALUE;
    private int jsTimeoutMode = Integer.MAX_VALUE;
    private JSONObject armorConfig = null;
    /**
     * The store that the SettingsStorage callbacks in applySettings write to; each callback reads
     * the field when it runs.
     */
    public volatile com.bytedance.sdk.component.storage.kv.KeyValueStore keyValueStore = null;
    private JSONObject webConfig = null;
    private boolean webEnabled = false;
    private boolean webCacheEnabled = false;
    private boolean shakeEnabled = false;

    // Reads the remote settings payload and pushes each section to the components that use it.
    @Override
    public void applySettings(JSONObject settings) {
        // Top-level fields are replaced on every call; a missing key gives the optString or optInt
        // default, not the old value.
        installText = settings.optString(TextDecoder.decode(new byte[]{}, 37),
                StringDecoder.decode(new byte[]{}, 161));
        installTip = settings.optString(StringDecoder.decode(new byte[]{}, 10), "");
        logHost = settings.optString(TextDecoder.decode(new byte[]{}, 157),
                StringDecoder.decode(new byte[]{}, 143));
        logPath = settings.optString(StringDecoder.decode(new byte[]{}, 232),
                StringDecoder.decode(new byte[]{}, 205));
        appId = settings.optString(StringDecoder.decode(new byte[]{}, 52));
        extraConfig = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 31));
        settingsVersion = settings.optLong(TextDecoder.decode(new byte[]{}, 150));
        JSONObject statsJson = settings.optJSONObject(TextDecoder.decode(new byte[]{}, 35));
        // The builder collects stats options from several sections and is applied once, after all
        // of them are read.
        com.bytedance.sdk.openadsdk.core.stats.StatsConfig.Builder statsBuilder = new com.bytedance.sdk.openadsdk.core.stats.StatsConfig.Builder();
        if (statsJson != null) {
            // The interval is given in seconds and converted to milliseconds: 30 becomes 30000.
            statsBuilder.setIntervalMillis(statsJson.optLong(StringDecoder.decode(new byte[]{}, 60)) * 1000L);
            statsBuilder.setMaxCount(statsJson.optInt(TextDecoder.decode(new byte[]{}, 73)));
            statsBuilder.setSampleRate((float) statsJson.optDouble(TextDecoder.decode(new byte[]{}, 9)));
        }
        fetchInterval = settings.optInt(StringDecoder.decode(new byte[]{}, 83), 5);
        fetchPeriod = settings.optInt(TextDecoder.decode(new byte[]{}, 109), 3600);
        appKey = settings.optString(StringDecoder.decode(new byte[]{}, 52), NO_DEFAULT);
        remoteEnabled = settings.optBoolean(StringDecoder.decode(new byte[]{}, 247));
        JSONObject urlJson = settings.optJSONObject(TextDecoder.decode(new byte[]{}, 102));
        if (urlJson != null) {
            statsBuilder.setPrimaryUrl(urlJson.optString(TextDecoder.decode(new byte[]{}, 192)));
            statsBuilder.setBackupUrl(urlJson.optString(TextDecoder.decode(new byte[]{}, 28)));
        } else {
            // With no URL section the existing URLs are cleared at once, before the builder is
            // applied.
            com.bytedance.sdk.openadsdk.core.stats.StatsConfig.getInstance().clearUrls();
        }
        showLimit = settings.optInt(TextDecoder.decode(new byte[]{}, 152), 1);
        strictMode = settings.optBoolean(StringDecoder.decode(new byte[]{}, 58), false);
        parseAdConfig(settings.optJSONObject(TextDecoder.decode(new byte[]{}, 43)));
        JSONObject ratioJson = settings.optJSONObject(TextDecoder.decode(new byte[]{}, 172));
        ratioConfig = ratioJson;
        // With a ratio object, maxRatio defaults to 1.0 and minRatio is read only when a presence
        // key exists, otherwise it equals maxRatio; for example an object with only a max of 1.5
        // gives a min of 1.5.
        if (ratioJson != null) {
            maxRatio = (float) ratioJson.optDouble(TextDecoder.decode(new byte[]{}, 222), 1.0);
            if (ratioConfig.has(TextDecoder.decode(new byte[]{}, 84))) {
                minRatio = (float) ratioConfig.optDouble(TextDecoder.decode(new byte[]{}, 130));
            } else {
                minRatio = maxRatio;
            }
        } else {
            // Without the object only maxRatio resets; minRatio keeps its previous value.
            maxRatio = 1.0F;
        }
        settingsHash = settings.optString(StringDecoder.decode(new byte[]{}, 46));
        throttleConfig = ThrottleConfig.fromJson(settings.optJSONObject(StringDecoder.decode(new byte[]{}, 108)));
        adLimit = readAdLimit(settings);
        LogUtils.debug(StringDecoder.decode(new byte[]{}, 175),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 202)).append(adLimit).toString());
        dedupMode = settings.optInt(StringDecoder.decode(new byte[]{}, 167), 0);
        // A missing key sets cacheLimit to Integer.MAX_VALUE, the same value used elsewhere as the
        // not-read marker.
        cacheLimit = settings.optInt(TextDecoder.decode(new byte[]{}, 4), Integer.MAX_VALUE);
        loadThreads = settings.optInt(StringDecoder.decode(new byte[]{}, 35), 1);
        samplePercent = settings.optInt(TextDecoder.decode(new byte[]{}, 91), 100);
        com.bytedance.sdk.openadsdk.core.stats.StatsManager.getInstance().update(settings);
        JSONObject commonJson = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 16));
        // Fields in this block change only when the common section exists; otherwise they keep
        // their previous values.
        if (commonJson != null) {
            tplVersion = commonJson.optString(StringDecoder.decode(new byte[]{}, 110),
                    TextDecoder.decode(new byte[]{}, 71));
            videoCacheMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 94), 1);
            downloadLabel = commonJson.optString(TextDecoder.decode(new byte[]{}, 50),
                    StringDecoder.decode(new byte[]{}, 104));
            autoOpenEnabled = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 147), false);
            preloadEnabled = commonJson.optBoolean(TextDecoder.decode(new byte[]{}, 214), false);
            // The boolean is stored as 1 or 0.
            autoPlayMode = commonJson.optBoolean(TextDecoder.decode(new byte[]{}, 191), false) ? 1 : 0;
            loadTimeout = commonJson.optInt(StringDecoder.decode(new byte[]{}, 2), 5000);
            renderTimeout = commonJson.optInt(TextDecoder.decode(new byte[]{}, 39), 500);
            renderDelay = commonJson.optInt(TextDecoder.decode(new byte[]{}, 66), 300);
            videoRatio = (float) commonJson.optDouble(TextDecoder.decode(new byte[]{},
                    129), 4.5);
            videoScale = (float) commonJson.optDouble(StringDecoder.decode(new byte[]{}, 42), 1.0);
            videoMuted = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 111), false);
            String templateText = commonJson.optString(StringDecoder.decode(new byte[]{}, 32));
            if (!TextUtils.isEmpty(templateText)) {
                expressConfig = ExpressConfig.fromString(templateText);
            }
            skipMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 201), 1);
            statsBuilder.setEnabled(commonJson.optBoolean(TextDecoder.decode(new byte[]{}, 125), false));
            splashMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 158), 0);
            splashStyle = commonJson.optInt(StringDecoder.decode(new byte[]{}, 197), 1);
            skipTimeLimit = commonJson.optInt(StringDecoder.decode(new byte[]{}, 126), -1);
            skipDelay = commonJson.optInt(TextDecoder.decode(new byte[]{}, 16), 3);
            closeDelay = commonJson.optInt(TextDecoder.decode(new byte[]{}, 160), 3);
            closeMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 77), 2);
            skipText = commonJson.optString(StringDecoder.decode(new byte[]{}, 61),
                    StringDecoder.decode(new byte[]{}, 164));
            templateName = commonJson.optString(TextDecoder.decode(new byte[]{}, 148),
                    StringDecoder.decode(new byte[]{}, 37));
            httpMode = commonJson.optInt(StringDecoder.decode(new byte[]{},
                    98), 1);
            statsBuilder.setStatusCode(commonJson.optInt(TextDecoder.decode(new byte[]{}, 178), 40001));
            // The HTTP client is enabled for every mode except 2, the same rule load applies to
            // HTTP call logging.
            com.bytedance.sdk.component.net.http.client.HttpClientSettings.getInstance().setEnabled(httpMode != 2);
            privacyMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 181), 0);
            retryCount = commonJson.optInt(StringDecoder.decode(new byte[]{}, 124),
                    10);
            connectTimeoutMs = commonJson.optLong(TextDecoder.decode(new byte[]{}, 198), 5000L);
            reportRate = commonJson.optInt(TextDecoder.decode(new byte[]{}, 237), 100);
            zoomMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 165),
                    1);
            rewardMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 235), -1);
            rewardStyle = commonJson.optInt(TextDecoder.decode(new byte[]{}, 190), 0);
            clickInterval = commonJson.optLong(StringDecoder.decode(new byte[]{}, 12),
                    defaultClickInterval);
            clickCount = commonJson.optInt(StringDecoder.decode(new byte[]{},
                    159), defaultClickCount);
            fullScreenMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 227),
                    1);
            feedMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 215), 0);
            feedInterval = commonJson.optInt(TextDecoder.decode(new byte[]{}, 17), 1000);
            feedDelay = commonJson.optInt(StringDecoder.decode(new byte[]{},
                    73), 0);
            clickDelay = commonJson.optInt(TextDecoder.decode(new byte[]{}, 153), 0);
            nativeConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 247));
            jsConfig = commonJson.optJSONObject(TextDecoder.decode(new byte[]{}, 28));
            imageRetry = commonJson.optInt(TextDecoder.decode(new byte[]{}, 154), 5);
            rewardConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 170));
            landingConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 114));
            this.endCardDelay = commonJson.optInt(TextDecoder.decode(new byte[]{}, 59), 0);
            endCardConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 195));
            statsRules = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 227));
            statsBuilder.setBatchLimit(commonJson.optInt(TextDecoder.decode(new byte[]{}, 214), 14));
            statsBuilder.setUploadMode(commonJson.optInt(TextDecoder.decode(new byte[]{}, 158), 1));
            statsBuilder.setCompressMode(commonJson.optInt(TextDecoder.decode(new byte[]{}, 77), 0));
            statsBuilder.setEncryptMode(commonJson.optInt(TextDecoder.decode(new byte[]{}, 68), 0));
            statsBuilder.setExtra(commonJson.optString(TextDecoder.decode(new byte[]{}, 67), ""));
            statsBuilder.setRules(statsRules);
            statsBuilder.setQueueSize(commonJson.optInt(TextDecoder.decode(new byte[]{}, 113), 100));
            JSONObject webJson = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 128));
            if (webJson != null) {
                webEnabled = webJson.optBoolean(StringDecoder.decode(new byte[]{}, 53));
                webConfig = webJson.optJSONObject(StringDecoder.decode(new byte[]{}, 136));
                webCacheEnabled = webJson.optBoolean(TextDecoder.decode(new byte[]{}, 1));
            }
            JSONObject shakeJson = commonJson.optJSONObject(TextDecoder.decode(new byte[]{}, 251));
            if (shakeJson != null) {
                shakeEnabled = shakeJson.optBoolean(StringDecoder.decode(new byte[]{}, 86));
                // optDouble without a default returns NaN for a missing key, so an incomplete
                // shake section leaves NaN instead of 8.5 or 7.3.
                shakeThreshold = (float) shakeJson.optDouble(TextDecoder.decode(new byte[]{}, 91));
                shakeAngle = (float) shakeJson.optDouble(TextDecoder.decode(new byte[]{}, 133));
            }
            hostLevel = commonJson.optInt(TextDecoder.decode(new byte[]{}, 5), defaultHostLevel);
            maxBackup = commonJson.optInt(StringDecoder.decode(new byte[]{}, 183), 0);
            userAgentSuffix = commonJson.optString(TextDecoder.decode(new byte[]{}, 23), "");
            playRetry = commonJson.optInt(TextDecoder.decode(new byte[]{},
                    102), 3);
            maxCacheCount = commonJson.optInt(StringDecoder.decode(new byte[]{}, 209), 10);
            preloadCount = commonJson.optInt(TextDecoder.decode(new byte[]{}, 187), 5);
            preloadSize = commonJson.optLong(StringDecoder.decode(new byte[]{}, 134), 0L);
            downloadConfig = DownloadConfig.fromJson(commonJson.optJSONObject(TextDecoder.decode(new byte[]{},
                    17)));
            jumpMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 173), 0);
            webMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 124), 1);
            interactionType = commonJson.optInt(StringDecoder.decode(new byte[]{}, 76), 0);
            renderConfig = com.bytedance.sdk.openadsdk.core.render.RenderConfig.fromJson(commonJson.optJSONObject(TextDecoder.decode(new byte[]{}, 251)));
            dislikeConfig = com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig.fromJson(commonJson.optJSONObject(TextDecoder.decode(new byte[]{}, 47)));
            dislikeEnabled = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 153), false);
            JSONObject gestureJson = commonJson.optJSONObject(TextDecoder.decode(new byte[]{}, 137));
            if (gestureJson != null) {
                gestureType = gestureJson.optInt(StringDecoder.decode(new byte[]{}, 26), 0);
                gestureDistance = gestureJson.optInt(TextDecoder.decode(new byte[]{}, 194), 0);
                gestureText = gestureJson.optString(StringDecoder.decode(new byte[]{}, 131), "");
            }
            exitMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 229), 1);
            styleConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{},
                    64));
            // The preload refresh runs in the middle of the section, so only the fields read above
            // are already updated when it runs.
            com.bytedance.sdk.openadsdk.core.preload.PreloadManager.refresh();
            exitEnabled = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 61),
                    false);
            splashSettings = SplashSettings.fromJson(commonJson.optJSONObject(TextDecoder.decode(new byte[]{}, 186)));
            gameConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 221));
            armorConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 120));
            // SensorConfig receives the armor object even when it is null.
            com.bytedance.sdk.component.panglearmor.sensor.SensorConfig.getInstance().update(armorConfig);
            templateCache = commonJson.optInt(StringDecoder.decode(new byte[]{}, 148), 1);
            templateRetry = commonJson.optInt(StringDecoder.decode(new byte[]{}, 144), 0);
            openMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 90), 0);
            rewardBackMode = commonJson.optInt(StringDecoder.decode(new byte[]{},
                    94), 0);
            bannerText = commonJson.optString(StringDecoder.decode(new byte[]{}, 64), "");
            // linkUrl is updated only when linkMode is 1; other modes keep the previous URL.
            if ((linkMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 94), 0)) == 1) {
                linkUrl = commonJson.optString(StringDecoder.decode(new byte[]{}, 227), "");
            }
            JSONObject tokenJson = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 99));
            if (tokenJson != null) {
                String tokenNameText = tokenJson.optString(TextDecoder.decode(new byte[]{}, 17), "");
                String tokenValueText = tokenJson.optString(StringDecoder.decode(new byte[]{}, 17), "");
                // Both name and value must be non-empty to replace the pair; TokenStore still
                // receives the current pair either way.
                if (!TextUtils.isEmpty(tokenNameText) && !TextUtils.isEmpty(tokenValueText)) {
                    tokenName = tokenNameText;
                    tokenValue = tokenValueText;
                }
            }
            com.bytedance.sdk.openadsdk.core.track.web.security.TokenStore.setTokens(tokenName, tokenValue);
            jsBridgeMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 254), 0);
            preloadMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 196), 0);
            preloadTimeout = commonJson.optLong(StringDecoder.decode(new byte[]{}, 62), 3000L);
            auctionMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 4), 0);
            auctionType = commonJson.optInt(StringDecoder.decode(new byte[]{}, 60), 0);
            errorReportMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 136), 0);
            downgradeLevel = commonJson.optInt(TextDecoder.decode(new byte[]{}, 234), 2);
            jsTimeoutMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 88), 1);
            // Written to the preferences file with apply(), separate from the store.
            getPrefs().edit()
                    .putBoolean(StringDecoder.decode(new byte[]{}, 99),
                    commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 115), false))
                    .apply();
            interactionMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 252), 0);
            dataCollect = commonJson.optBoolean(TextDecoder.decode(new byte[]{}, 184), true);
            urlRules = UrlRules.parse(commonJson.optString(StringDecoder.decode(new byte[]{}, 214)));
            playableConfig = PlayableConfig.fromString(commonJson.optString(StringDecoder.decode(new byte[]{}, 9)));
            gestureEnabled = commonJson.optBoolean(TextDecoder.decode(new byte[]{}, 111), false);
            uploadType = commonJson.optInt(TextDecoder.decode(new byte[]{}, 71), 0);
            dynamicEnabled = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 136), false);
            feedbackEnabled = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 89), false);
            keepAliveMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 209), 1);
            mediaMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 110), 1);
            webDebugEnabled = commonJson.optBoolean(TextDecoder.decode(new byte[]{}, 82), false);
            jsEnabled = commonJson.optBoolean(TextDecoder.decode(new byte[]{}, 186), true);
            imageMode = commonJson.optInt(StringDecoder.decode(new byte[]{}, 54), 1);
            JSONObject cacheJson = commonJson.optJSONObject(TextDecoder.decode(new byte[]{}, 130));
            if (cacheJson != null) {
                cacheImages = cacheJson.optBoolean(TextDecoder.decode(new byte[]{}, 54), false);
                cacheVideos = cacheJson.optBoolean(StringDecoder.decode(new byte[]{}, 12), false);
                cacheScripts = cacheJson.optBoolean(StringDecoder.decode(new byte[]{}, 14), false);
            }
            MonitorManager.init();
            nativeReuse = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 218), false);
            // optInt without a default gives 0 for a missing key; the count is applied to
            // MultiWebview and written to the store.
            int optInt = commonJson.optInt(TextDecoder.decode(new byte[]{}, 80));
            MultiWebview.setMaxWebViewCount(optInt);
            getStore().putInt(StringDecoder.decode(new byte[]{}, 176), optInt);
            new com.bytedance.sdk.openadsdk.core.settings.parser.ExtraSettingsParser().parse(commonJson);
        }
        JSONObject reportJson = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 18));
        if (reportJson != null) {
            statsBuilder.setReportLevel(reportJson.optInt(TextDecoder.decode(new byte[]{}, 247), 1));
        }
        // One apply after every section has been read, so StatsConfig receives a single combined
        // update.
        statsBuilder.apply();
        BiddingSettings.parse(settings);
        AdFilterSettings.parse(settings);
        FeedSettings.parse(settings);
        com.bytedance.sdk.openadsdk.core.config.EventSettings.parse(settings);
        UrlSettings.parse(settings);
        // SettingsStorage parsing is handed to a NamedTask, so it may finish after applySettings
        // returns; each removal or save uses keyValueStore as it is at that moment.
        new com.bytedance.sdk.openadsdk.core.task.NamedTask(StringDecoder.decode(new byte[]{}, 252)).execute(new Runnable() {
            @Override
            public void run() {
                SettingsStorage.parse(settings, new SettingsStorage.Callback() {
                    @Override
                    public void onRemove(SettingsStorage.Entry entry) {
                        SettingsStorage.remove(AdConfig.this.keyValueStore, entry);
                    }

                    @Override
                    public void onSave(SettingsStorage.Entry entry) {
                        SettingsStorage.save(AdConfig.this.keyValueStore, entry);
                    }
                });
            }
        });
        JsSettings.parse(settings);
        // Recorded before the domain sets are replaced; getLastUpdate returns it.
        lastUpdateTime = System.currentTimeMillis();
        // Cleared unconditionally, so a payload without the array leaves no allowed domains.
        allowedDomains.clear();
        JSONArray allowedArray = settings.optJSONArray(StringDecoder.decode(new byte[]{}, 109));
        if (allowedArray != null) {
            int length = allowedArray.length();
            for (int i = 0; i < length; i++) {
                String domain = allowedArray.optString(i);
                if (!TextUtils.isEmpty(domain)) {
                    allowedDomains.add(domain);
                }
            }
        }
        // Replaced under the set's lock, matching load and getSortedUnsentUrls.
        synchronized (blockedDomains) {
            blockedDomains.clear();
            JSONArray blockedArray = settings.optJSONArray(StringDecoder.decode(new byte[]{}, 198));
            if (blockedArray != null) {
                int length = blockedArray.length();
                for (int i = 0; i < length; i++) {
                    String domain = blockedArray.optString(i);
                    if (!TextUtils.isEmpty(domain)) {
                        blockedDomains.add(domain);
                    }
                }
            }
        }
        synchronized (trustedDomains) {
            trustedDomains.clear();
            JSONArray trustedArray = settings.optJSONArray(StringDecoder.decode(new byte[]{}, 21));
            if (trustedArray != null) {
                int length = trustedArray.length();
                for (int i = 0; i < length; i++) {
                    String domain = trustedArray.optString(i);
                    if (!TextUtils.isEmpty(domain)) {
                        trustedDomains.add(domain);
                    }
                }
            }
        }
        // insConfigText holds the section's text, or an empty string when it is missing.
        JSONObject insJson = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 210));
        if (insJson != null) {
            insConfigText = insJson.toString();
        } else {
            insConfigText = "";
        }
        insConfig = insJson;
        try {
            // The parameters are replaced only when the section is present; any failure is
            // swallowed and the map keeps its contents.
            JSONObject abTestObject = settings.optJSONObject(TextDecoder.decode(new byte[]{}, 227));
            if (abTestObject != null) {
                abTestText = abTestObject.toString();
                abTestParams.clear();
                Iterator<String> iterator = abTestObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = abTestObject.opt(key);
                    abTestParams.put(key, value);
                }
            }
        } catch (Exception e) {}
        // The payload is saved when StatsManager forces it or when SdkGlobalInfo is not
        // restricted; otherwise only the in-memory fields change.
        if (com.bytedance.sdk.openadsdk.core.stats.StatsManager.getInstance().isForceSave()) {
            saveSettings(settings);
        } else if (!SdkGlobalInfo.getInstance().isRestricted()) {
            saveSettings(settings);
        }
        // Records the log host with DebugTool under code 15 on every call.
        com.bytedance.sdk.openadsdk.tools.DebugTool.record(15, logHost);
        // With the debug tool enabled, the settings may override the request host and paths.
        if (com.bytedance.sdk.openadsdk.tools.DebugTool.isEnabled()) {
            JSONObject debugJson = null;
            if (commonJson != null) {
                debugJson = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 232));
            }
            if (debugJson != null) {
                if (debugJson.has(StringDecoder.decode(new byte[]{},
                        254))) {
                    try {
                        // A malformed URL is ignored and the current host stays; an empty host is
                        // not applied.
                        String host = new URL(debugJson.optString(StringDecoder.decode(new byte[]{}, 207))).getHost();
                        if (!TextUtils.isEmpty(host)) {
                            SdkGlobalInfo.getInstance().setHost(host);
                        }
                    } catch (MalformedURLException e) {}
                }
                // Path overrides apply only when a host is set, which may come from this call or
                // an earlier one.
                if (!TextUtils.isEmpty(SdkGlobalInfo.getInstance().getHost())) {
                    if (debugJson.has(TextDecoder.decode(new byte[]{}, 168))) {
                        SdkGlobalInfo.getInstance().setPrimaryPath(debugJson.optString(StringDecoder.decode(new byte[]{}, 151)));
                    }
                    if (debugJson.has(StringDecoder.decode(new byte[]{}, 150))) {
                        SdkGlobalInfo.getInstance().setSecondaryPath(debugJson.optString(TextDecoder.decode(new byte[]{}, 251)));
                    }
                }
            }
        }
        // The current orientation is the default, so a missing key keeps it.
        orientation = settings.optInt(TextDecoder.decode(new byte[]{}, 120), orientation);
        JSONObject videoJson = settings.optJSONObject(TextDecoder.decode(new byte[]{}, 102));
        this.videoOptions = videoJson;
        // VideoSettings is updated only when the section exists, while videoOptions is always
        // replaced, possibly with null.
        if (videoJson != null) {
            com.bykv.vk.openvk.component.video.api.VideoSettings.update(videoJson);
        }
        // Final refresh steps run after every field above has been assigned.
        updateState();
        syncState();
        com.bytedance.sdk.openadsdk.core.render.RenderManager.apply(renderConfig);
        applyRules();
    }

    private int fcLimit = Integer.MAX_VALUE;

     public int getLevel(int adAdapterId) {
         // Accepts levels 1 to 5; any other value gives 1, so 0 gives 1, 7 gives 1 and 3 gives 3.
         int level = getEntry(String.valueOf(adAdapterId)).level;
         if (level >0 && level <=5) {
             return level;
         }
         return 1;
     }

    public boolean isEnabledFor(String s) {
        return getEntry(String.valueOf(s)).enabledFlag == 1;
    }

    public boolean isBlocked(String blockedAdAdapterIds) {
        // A null id counts as blocked; otherwise a blockFlag of 0 means blocked.
        if (blockedAdAdapterIds == null) {
            return true;
        }
        ConfigItem tnCfg =  SdkContext.getConfig().findEntry(blockedAdAdapterIds);
        return tnCfg.blockFlag == 0;
    }

    public int getLimit(String key) {
        return getEntry(key).limit;
    }

    public boolean isFlagged(int id) {
        return getEntry(String.valueOf(id)).flagged;
    }

    public boolean isRequired(String s) {
        return getEntry(s).getRequiredFlag() == 1;
    }

    public int getWeight(int id) {
        // Negative weights are clamped to 0.
        return Math.max(getEntry(String.valueOf(id)).weight, 0);
    }

    public int getOrder(int adaptId) {
        return getEntry(String.valueOf(adaptId)).order;
    }

    public int getTimeout2(String adaptId) {
       // A null id gets 1500, the same value parseConfig uses when the timeout key is missing.
       if(adaptId == null) {
           return 1500;
       }
        ConfigItem tnCfg =  SdkContext.getConfig().getEntry(adaptId);
        return tnCfg.timeout;
    }

    public int getMode(int id) {
        // Uses findEntry; only modes 0 to 4 pass, anything else gives 2.
        int mode = findEntry(String.valueOf(id)).mode;
        if (mode != 0 && mode != 1 && mode != 2 && mode != 3 && mode != 4) {
            return 2;
        }
        return mode;
    }

    public int getDuration(String adaptId) {
        return findEntry(adaptId).duration;
    }

    public int getOffset(int second) {
        // Negative offsets are clamped to 0.
        return Math.max(getEntry(String.valueOf(second)).offset, 0);
    }

    public boolean isPreloaded(int id) {
        return getEntry(String.valueOf(id)).preloadFlag == 1;
    }

    public boolean isNetworkAllowed(String id) {
        ConfigItem tn =  SdkContext.getConfig().getEntry(String.valueOf(id));
        // Mode 2 allows any connection (network type not 0), mode 1 needs Wi-Fi, and any other
        // mode refuses.
        switch (tn.networkMode) {
            case 2:
                return NetworkUtils.getNetworkType(SdkContext.getContext()) !=0;
            case 1:
                return NetworkUtils.isWifi(SdkContext.getContext());
            default:
                return false;
        }
    }


    public long getExpireTime(String id) {
        return getEntry(id).expireTime;
    }

    public void setReportedStatus(int m) {
        // The store is written only when the value changes; the field is volatile but the check
        // and write are two separate steps.
        if(m != this.batchLimit) {
            this.batchLimit = m;
            getStore().putInt(ByteArrayStringDecoder.decode(new byte[]{}, 187), this.batchLimit);
        }
    }

    /**
     * A null object is ignored; autoPlay2 changes only when its section exists, defaulting to
     * true, and the report model is read only while autoPlay2 is true.
     */
    @Override
    public void parse(JSONObject json) {
        if(json ==null) {
            return;
        }
        JSONObject winObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, 124));
        if(winObj != null) {
            autoPlay2 = winObj.optBoolean(StringDecoder.decode(new byte[]{}, 190),
                    true);
        }

        if(autoPlay2){
            JSONObject reportInfo = json.optJSONObject(StringDecoder.decode(new byte[]{}, 64));
            if(reportInfo != null) {
                adModel = ReportInfo2.fromJson(reportInfo);
                com.bytedance.sdk.openadsdk.core.live.LiveRoomManager.getInstance().sync();
            }
        }
    }

    /**
     * Because of type erasure the cast is not checked here, so a wrong type shows up as
     * ClassCastException at the caller; missing keys and null values return the fallback.
     */
    @SuppressWarnings("unchecked")
    public <T> T getExtra(String key, T or) {
        try {
            if (extras.containsKey(key)) {
                Object extra = extras.get(key);
                if (extra != null) {
                    return (T) extra;
                }
            }
        } catch (Exception e) {
        }
        return or;
    }

    public void setTimeoutMs(int timeout) {
        // Writes exposureLimit, which isExposureAllowed compares with 1.
        this.exposureLimit = timeout;
    }
    public boolean isCached(String adaptId) {
        return getEntry(adaptId).cached;
    }

    public boolean isVisibleFor(AdInfo3 model, int osSwitch) {
        ConfigItem cfg = SdkContext.getConfig().getEntry(String.valueOf(osSwitch));
        // Type 4 models use the entry's preload flag; all others use its visible flag.
        int type = RewardTypeResolver.resolveType(model);
        if (type == 4) {
            return cfg.preloadFlag == 1;
        } else {
            return cfg.visibleFlag == 1;
        }
    }
    public int getThreshold(String adaptId,int threshold) {
        // Thresholds 0 and 9 use getTimeout; every other value uses getRequestTimeout.
        if(threshold != 0 && threshold != 9) {
            return getRequestTimeout(adaptId);
        }
        return getTimeout(adaptId);
    }

    public boolean isEnabledMode(int id) {
        // getMode only returns 0 to 4, so this is false only for mode 0.
        return getMode(id) != 0;
    }

    public boolean isSticky(String s) {
        return getEntry(s).sticky;
    }

    private static boolean isValidMode(int mode) {
        // Shared by parseConfig to check both mode fields.
        return mode == 0 || mode == 1 || mode == 2;
    }

    // The SDK's callers read these settings under these names; those with no stored value keep their defaults.
    private JSONObject refreshConfig;
    /**
     * Plain fields with no assignment in this code, so their getters return the Java defaults of
     * null and 0.
     */
    private JSONObject userInfo;
    private String brand;
    private String injectScript;
    private int storageType;
    private int flags;

    public JSONObject getRefreshConfig() {
        return refreshConfig;
    }

    public JSONObject getUserInfo() {
        return userInfo;
    }

    public String getBrand() {
        return brand;
    }

    public boolean isBrandEnabled() {
        return !TextUtils.isEmpty(brand);
    }

    public String getInjectScript() {
        return injectScript;
    }

    public int getStorageType() {
        return storageType;
    }

    public int getFlags() {
        return flags;
    }

    public int getOpenMode() {
        return openMode;
    }

    /**
     * Returns dailyLimit, which load reads with default 0.
     */
    public int getDailyShowLimit() {
        return dailyLimit;
    }

    /**
     * Maps the web cache flag from the common section to 1 or 0.
     */
    public int getWebCacheFlag() {
        return webCacheEnabled ? 1 : 0;
    }

    /**
     * This and the getters below return fixed values that no setting changes.
     */
    public int getWifiOnlyFlag() {
        return 0;
    }

    public int getSyncDispatchFlag() {
        return 0;
    }

    public int getSyncInterceptFlag() {
        return 0;
    }

    public boolean isPresetTagEnabled() {
        return false;
    }

    public boolean isAudioFocusEnabled() {
        return false;
    }

    public boolean isSupportLive() {
        return false;
    }

    public boolean isRenderEnabled() {
        return false;
    }

    public boolean isOversea() {
        return false;
    }

    public boolean isModeEnabled() {
        return false;
    }

    public boolean isEncryptEnabled() {
        return false;
    }

    public boolean isArmorModeEnabled() {
        return false;
    }

    public boolean isSensorCollectEnabled() {
        return false;
    }

    public boolean isSecureEnabled() {
        return false;
    }
}
