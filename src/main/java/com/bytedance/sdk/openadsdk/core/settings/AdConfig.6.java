package com.bytedance.sdk.openadsdk.core.settings;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bykv.vk.openvk.component.video.config.NativeExpressEnvConfig;
import com.bytedance.sdk.component.s.vf.http.HttpCallFactory;
import com.bytedance.sdk.component.panglearmor.sensor.SensorConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.widget.web.MultiWebview;
import com.bytedance.sdk.openadsdk.core.config.loader.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.config.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.config.AdLocalConfig;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.AdSettings2;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.config.SdkConfigLoader;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig;
import com.bytedance.sdk.openadsdk.core.log.LogSettings;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdHolder;
import com.bytedance.sdk.openadsdk.core.config2.AdConfigLoader;
import com.bytedance.sdk.openadsdk.shared.env.SdkEnv;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the SDK settings and restores them from the persisted store.
 */
public class AdConfig implements SdkSettings {

    private static final String NULL_VALUE = null;

    private ReportInfo2 adModel;
    private boolean enabledFlag;
    private String extraInfo;
    private String fallbackUrl;
    private boolean optionEnabled;
    private long hostStartTime;
    private SettingItem cacheStrategy;
    private JSONObject configJson;
    private int cacheLevel;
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
    private String appName2;
    private ExtraData adCompliance;
    private int limit = Integer.MAX_VALUE;
    private Set<String> blockedAdTypes = Collections.synchronizedSet(new HashSet<>());
    private int adCountLimit = Integer.MAX_VALUE;
    private int maxRetryCount = Integer.MAX_VALUE;
    private int batchSize = Integer.MAX_VALUE;
    private int frequencyLimit = Integer.MAX_VALUE;
    private String adnName = null;
    private int maxPriority = Integer.MAX_VALUE;
    private int groupLimit = Integer.MAX_VALUE;
    private int minVersion = Integer.MIN_VALUE;
    private int bannerHeight = Integer.MIN_VALUE;
    private int batchSize3 = Integer.MIN_VALUE;
    private int ageRestriction = -1;
    private int initialDelay = Integer.MIN_VALUE;
    private String cachedKeyPrefix = null;
    public int cacheVersion = 0;
    private int batchSize2 = Integer.MIN_VALUE;
    private int maxCount = Integer.MAX_VALUE;
    public int maxConcurrent = 10;
    private int allowVideoPlay = Integer.MAX_VALUE;
    private LogSettings logSettings = null;
    private DislikeConfig dislikeInfo2 = null;
    private boolean debugEnabled = false;
    private int httpLogMode = Integer.MAX_VALUE;
    private JSONObject extraInfo2 = null;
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
    private int maxPercent = Integer.MAX_VALUE;
    private int debugFlag = Integer.MAX_VALUE;
    private int cachePolicy = Integer.MAX_VALUE;
    private int defaultStoredCount = 0;
    private long defaultTime = 0L;
    private int storedCount = 0;
    private long cacheExpire = 0L;
    private int animationDuration = Integer.MAX_VALUE;
    private JSONObject cookieConfig = null;
    private JSONObject secondaryConfig = null;
    private int retryLimit = 3;
    private final int defaultBufferSize = SdkEnv.getDefaultBufferSize();
    private int bufferSize = defaultBufferSize;
    private int fetchLimit = Integer.MAX_VALUE;
    private int countA = Integer.MAX_VALUE;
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
    private String blackList = ooO.iLiLLi1I(new byte[]{}, 75);
    private int adRefreshTime = Integer.MAX_VALUE;
    private int maxPlayCount = Integer.MAX_VALUE;
    private int bannerRate = 3;
    private int jitterMs = 2;
    private volatile boolean loaded = false;
    private float aspectRatio = -1.0F;
    private float scale = 2.1474836E09F;
    private JSONObject diagnosticsConfig = null;
    private int cacheIndex = Integer.MAX_VALUE;
    private int retryCount = 2;
    private JSONObject nativeConfig = null;
    private JSONObject fallbackSettings = null;
    private boolean alternateMode = false;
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
    private boolean switchOn = true;
    private boolean strictMode = false;
    private JSONObject appInfoJson = null;
    private int displayMode = 1;
    private String appVersion = ooO.iLiLLi1I(new byte[]{}, 81);
    private int installedCount = 0;
    private SwitchConfig configHelper = new SwitchConfig();
    private int offset = 0;
    private int fetchCount = 0;
    private String deviceId2 = "";
    private String cacheKey = ooO.iLiLLi1I(new byte[]{}, 241);
    private int cacheLimit = -1;
    private long jsTime = -1L;
    private int minSdkLevel = 0;
    private long bitrateLimit = 2147483647L;
    private JSONObject panglePolicy = null;

    @Override
    public synchronized void load() {
        getStore();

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
        this.fallbackUrl = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 221), this.defaultString);
        this.appName2 = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 250), this.defaultString);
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

        MultiWebview.setMaxWebViewCount(apiClient.get(ooO.iLiLLi1I(new byte[]{}, 248), 0));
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
        HttpCallFactory.getInstance().setLogEnabled(this.httpLogMode != 2);
        this.limit = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 203), 0);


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

        Set<String> allowedDomainSet = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 234), Collections.synchronizedSet(new HashSet<String>()));
        if (allowedDomainSet != null && !allowedDomainSet.isEmpty()) {
            for (String d : allowedDomainSet) {
                this.allowedDomains.add(d);
            }
        }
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


        this.deviceToken = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 109), "");
        if (!TextUtils.isEmpty(this.deviceToken)) {
            try {
                this.extraInfo2 = new JSONObject(this.deviceToken);
            } catch (JSONException e) {
                LogUtils.e(iLiLLi1I.iLiLLi1I(new byte[]{}, 238), e);
            }
        }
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
                SensorConfig.getInstance().update(this.panglePolicy);
            } catch (JSONException e) {
                LogUtils.printStackTrace(e);
            }
        }

        tempJson = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 239), "");
        if (!TextUtils.isEmpty(tempJson)) {
            try {
                this.cacheStrategy = SettingItem.parse(new JSONObject(tempJson));
            } catch (JSONException e) {
            }
        }

        this.errorCount = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 148), 0);

        this.hostVersion = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 206), 0);


        this.headerValue = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 113), "");
        this.bidderType = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 77), 1);

        this.installedCount = getPrefs().getInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 62), 0);
        this.offset = getPrefs().getInt(ooO.iLiLLi1I(new byte[]{}, 233), 0);

        this.countLimit = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 140), 0);

        this.extraInfo = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 67), "");
        this.fetchCount = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 116), 0);
        if (this.fetchCount == 1) {
            this.deviceId2 = getSettingsProvider2().get(iLiLLi1I.iLiLLi1I(new byte[]{}, 43), "");
        }
        this.cacheKey = getPrefs().getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 214), "");


        this.cacheValue = getPrefs().getString(iLiLLi1I.iLiLLi1I(new byte[]{}, 87), "");

        ConfigLoader.loadConfig(this.cacheKey, this.cacheValue);
        this.displayMode = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 69), 1);

        String adModelStr = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 250), this.defaultString);
        if (!TextUtils.isEmpty(adModelStr)) {
            this.adModel = ReportInfo2.parseJson(adModelStr);
        }

        this.cacheSize = apiClient.get(ooO.iLiLLi1I(new byte[]{}, 224), 0);

        this.flagShow = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 133), 0);
        this.layoutMode = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 142), 1);

        this.cleanupPeriod = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 39), 0);

        this.defaultEnabled = apiClient.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 202), true);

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
        sync();
    }
}
