package com.bytedance.sdk.openadsdk.core.settings;

import shield.text.runtime.codec.cipher.TextDecoder;
import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.widget.web.MultiWebview;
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
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {
    private static final String NO_DEFAULT = null;
    private boolean autoOpenEnabled;
    private String bannerText;
    private boolean preloadEnabled;
    private long settingsVersion;
    private SplashSettings splashSettings;
    private JSONObject extraConfig;
    private int clickDelay;
    private String appKey;
    private String tplVersion;
    private JSONObject landingConfig;
    private String appId;
    private JSONObject rewardConfig;
    private ExpressConfig expressConfig;
    private boolean webDebugEnabled;
    private JSONObject statsRules;
    private String downloadLabel;
    private DownloadConfig downloadConfig;
    private String settingsHash;
    private ThrottleConfig throttleConfig;
    private int dailyLimit = Integer.MAX_VALUE;
    private int hourlyLimit = Integer.MAX_VALUE;
    private int splashMode = Integer.MIN_VALUE;
    private int skipTimeLimit = Integer.MIN_VALUE;
    private int splashStyle = Integer.MIN_VALUE;
    private int rewardMode = -1;
    private int rewardStyle = Integer.MIN_VALUE;
    private String userAgentSuffix = null;
    public int feedMode = 0;
    private int feedInterval = Integer.MIN_VALUE;
    private int feedDelay = Integer.MAX_VALUE;
    public int maxCacheCount = 10;
    private int fullScreenMode = Integer.MAX_VALUE;
    private com.bytedance.sdk.openadsdk.core.render.RenderConfig renderConfig = null;
    private com.bytedance.sdk.openadsdk.core.dislike.DislikeConfig dislikeConfig = null;
    private boolean dislikeEnabled = false;
    private int httpMode = Integer.MAX_VALUE;
    private JSONObject insConfig = null;
    private String insConfigText = "";
    private int adLimit = Integer.MAX_VALUE;
    private int loadThreads = Integer.MAX_VALUE;
    private long lastUpdateTime = 0L;
    private Set<String> allowedDomains = new ConcurrentSkipListSet<>();
    private Set<String> blockedDomains = new ConcurrentSkipListSet<>();
    private Set<String> trustedDomains = new ConcurrentSkipListSet<>();
    private int dedupMode = Integer.MAX_VALUE;
    private int cacheLimit = Integer.MAX_VALUE;
    private long connectTimeoutMs = 2147483647L;
    private int retryCount = Integer.MAX_VALUE;
    private int reportRate = Integer.MAX_VALUE;
    private int privacyMode = Integer.MAX_VALUE;
    private int zoomMode = Integer.MAX_VALUE;
    private int defaultClickCount = 0;
    private long defaultClickInterval = 0L;
    private int clickCount = 0;
    private long clickInterval = 0L;
    private int maxBackup = Integer.MAX_VALUE;
    private JSONObject nativeConfig = null;
    private JSONObject jsConfig = null;
    private int imageRetry = 3;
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
    private float maxRatio = 2.1474836E09F;
    private JSONObject ratioConfig = null;
    private int showLimit = Integer.MAX_VALUE;
    private int orientation = 2;
    private JSONObject videoOptions = null;
    private JSONObject styleConfig = null;
    private boolean strictMode = false;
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
    private PlayableConfig playableConfig = new PlayableConfig();
    private int openMode = 0;
    private int linkMode = 0;
    private String linkUrl = "";
    private String tokenName = StringDecoder.decode(new byte[]{}, 241);
    private int preloadCount = -1;
    private long preloadSize = -1L;
    private int preloadMode = 0;
    private long preloadTimeout = 2147483647L;
    private int auctionMode = Integer.MAX_VALUE;
    private int auctionType = Integer.MAX_VALUE;
    private int errorReportMode = Integer.MAX_VALUE;
    private int downgradeLevel = Integer.MAX_VALUE;
    private int jsTimeoutMode = Integer.MAX_VALUE;
    private JSONObject armorConfig = null;
    public volatile com.bytedance.sdk.component.storage.kv.KeyValueStore keyValueStore = null;
    private JSONObject webConfig = null;
    private boolean webEnabled = false;
    private boolean webCacheEnabled = false;
    private boolean shakeEnabled = false;

    // Reads the remote settings payload and pushes each section to the components that use it.
    @Override
    public void applySettings(JSONObject settings) {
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
        com.bytedance.sdk.openadsdk.core.stats.StatsConfig.Builder statsBuilder = new com.bytedance.sdk.openadsdk.core.stats.StatsConfig.Builder();
        if (statsJson != null) {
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
            com.bytedance.sdk.openadsdk.core.stats.StatsConfig.getInstance().clearUrls();
        }
        showLimit = settings.optInt(TextDecoder.decode(new byte[]{}, 152), 1);
        strictMode = settings.optBoolean(StringDecoder.decode(new byte[]{}, 58), false);
        parseAdConfig(settings.optJSONObject(TextDecoder.decode(new byte[]{}, 43)));
        JSONObject ratioJson = settings.optJSONObject(TextDecoder.decode(new byte[]{}, 172));
        ratioConfig = ratioJson;
        if (ratioJson != null) {
            maxRatio = (float) ratioJson.optDouble(TextDecoder.decode(new byte[]{}, 222), 1.0);
            if (ratioConfig.has(TextDecoder.decode(new byte[]{}, 84))) {
                minRatio = (float) ratioConfig.optDouble(TextDecoder.decode(new byte[]{}, 130));
            } else {
                minRatio = maxRatio;
            }
        } else {
            maxRatio = 1.0F;
        }
        settingsHash = settings.optString(StringDecoder.decode(new byte[]{}, 46));
        throttleConfig = ThrottleConfig.fromJson(settings.optJSONObject(StringDecoder.decode(new byte[]{}, 108)));
        adLimit = readAdLimit(settings);
        LogUtils.debug(StringDecoder.decode(new byte[]{}, 175),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 202)).append(adLimit).toString());
        dedupMode = settings.optInt(StringDecoder.decode(new byte[]{}, 167), 0);
        cacheLimit = settings.optInt(TextDecoder.decode(new byte[]{}, 4), Integer.MAX_VALUE);
        loadThreads = settings.optInt(StringDecoder.decode(new byte[]{}, 35), 1);
        samplePercent = settings.optInt(TextDecoder.decode(new byte[]{}, 91), 100);
        com.bytedance.sdk.openadsdk.core.stats.StatsManager.getInstance().update(settings);
        JSONObject commonJson = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 16));
        if (commonJson != null) {
            tplVersion = commonJson.optString(StringDecoder.decode(new byte[]{}, 110),
                    TextDecoder.decode(new byte[]{}, 71));
            videoCacheMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 94), 1);
            downloadLabel = commonJson.optString(TextDecoder.decode(new byte[]{}, 50),
                    StringDecoder.decode(new byte[]{}, 104));
            autoOpenEnabled = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 147), false);
            preloadEnabled = commonJson.optBoolean(TextDecoder.decode(new byte[]{}, 214), false);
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
            com.bytedance.sdk.openadsdk.core.preload.PreloadManager.refresh();
            exitEnabled = commonJson.optBoolean(StringDecoder.decode(new byte[]{}, 61),
                    false);
            splashSettings = SplashSettings.fromJson(commonJson.optJSONObject(TextDecoder.decode(new byte[]{}, 186)));
            gameConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 221));
            armorConfig = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 120));
            com.bytedance.sdk.component.panglearmor.sensor.SensorConfig.getInstance().update(armorConfig);
            templateCache = commonJson.optInt(StringDecoder.decode(new byte[]{}, 148), 1);
            templateRetry = commonJson.optInt(StringDecoder.decode(new byte[]{}, 144), 0);
            openMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 90), 0);
            rewardBackMode = commonJson.optInt(StringDecoder.decode(new byte[]{},
                    94), 0);
            bannerText = commonJson.optString(StringDecoder.decode(new byte[]{}, 64), "");
            if ((linkMode = commonJson.optInt(TextDecoder.decode(new byte[]{}, 94), 0)) == 1) {
                linkUrl = commonJson.optString(StringDecoder.decode(new byte[]{}, 227), "");
            }
            JSONObject tokenJson = commonJson.optJSONObject(StringDecoder.decode(new byte[]{}, 99));
            if (tokenJson != null) {
                String tokenNameText = tokenJson.optString(TextDecoder.decode(new byte[]{}, 17), "");
                String tokenValueText = tokenJson.optString(StringDecoder.decode(new byte[]{}, 17), "");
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
            int optInt = commonJson.optInt(TextDecoder.decode(new byte[]{}, 80));
            MultiWebview.setMaxWebViewCount(optInt);
            getStore().putInt(StringDecoder.decode(new byte[]{}, 176), optInt);
            new com.bytedance.sdk.openadsdk.core.settings.parser.ExtraSettingsParser().parse(commonJson);
        }
        JSONObject reportJson = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 18));
        if (reportJson != null) {
            statsBuilder.setReportLevel(reportJson.optInt(TextDecoder.decode(new byte[]{}, 247), 1));
        }
        statsBuilder.apply();
        BiddingSettings.parse(settings);
        AdFilterSettings.parse(settings);
        FeedSettings.parse(settings);
        com.bytedance.sdk.openadsdk.core.config.EventSettings.parse(settings);
        UrlSettings.parse(settings);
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
        lastUpdateTime = System.currentTimeMillis();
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
        JSONObject insJson = settings.optJSONObject(StringDecoder.decode(new byte[]{}, 210));
        if (insJson != null) {
            insConfigText = insJson.toString();
        } else {
            insConfigText = "";
        }
        insConfig = insJson;
        try {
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
        if (com.bytedance.sdk.openadsdk.core.stats.StatsManager.getInstance().isForceSave()) {
            saveSettings(settings);
        } else if (!SdkGlobalInfo.getInstance().isRestricted()) {
            saveSettings(settings);
        }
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
                        String host = new URL(debugJson.optString(StringDecoder.decode(new byte[]{}, 207))).getHost();
                        if (!TextUtils.isEmpty(host)) {
                            SdkGlobalInfo.getInstance().setHost(host);
                        }
                    } catch (MalformedURLException e) {}
                }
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
        orientation = settings.optInt(TextDecoder.decode(new byte[]{}, 120), orientation);
        JSONObject videoJson = settings.optJSONObject(TextDecoder.decode(new byte[]{}, 102));
        this.videoOptions = videoJson;
        if (videoJson != null) {
            com.bykv.vk.openvk.component.video.api.VideoSettings.update(videoJson);
        }
        updateState();
        syncState();
        com.bytedance.sdk.openadsdk.core.render.RenderManager.apply(renderConfig);
        applyRules();
    }
}
