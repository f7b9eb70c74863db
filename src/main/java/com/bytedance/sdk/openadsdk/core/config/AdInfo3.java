/*
 * Holds the parsed state of one ad as a large mutable bean extending AdInfo: setters fill it,
 * rendering and reporting code read it through getters, and toJson flattens nearly every field
 * into one JSONObject. Several setters clamp or normalize their input. Many getters return fixed
 * defaults when a nested config such as styleConfig, interactionConfig or durationConfig is null,
 * and a few write a corrected value back into their field. Identity rests on adId plus extJson,
 * which drive equals, hashCode and the derived cache keys. The static pair markActionTime and
 * isRepeatedAction share lastActionTime, actionIntervalMs and repeatActionCount to count and
 * report actions that repeat within a configured interval.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.dislike.DislikeHelper;
import com.bytedance.sdk.openadsdk.core.dislike.model.DislikeInfo;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UGenoVideoConfig;
import com.bytedance.sdk.openadsdk.core.util.AdSlotJson;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.display.model.size.AdDisplaySize;
import com.bytedance.sdk.openadsdk.tasks.report.ReportCallable;
import com.obfuscation.strings.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.decoding.support.bytes.table.ByteStringDecoder;

/**
 * Most fields are plain slots with no validation; the exceptions are noted at their setters and
 * getters. The initializers below matter because toJson writes those defaults even when no setter
 * has run.
 */
public class AdInfo3 extends AdInfo {
    private int priorityLevel;
    private AdExtraConfig extraConfig;
    private String experimentTag;
    private JSONObject trackingParams;
    private DisplayConfig displayConfig;
    private SwitchConfig switchConfig;
    private AdVideoInfo videoInfo;
    private AdConfig2 extraSettings;
    private ReportItem reportItem;
    private int styleId;
    private FeedConfig feedConfig;
    private int reportFlag;
    private int rotationAngle;
    private String creativeTag;
    private int cacheSeconds;
    private AdMaterial primaryMaterial;
    private String source;
    private String customUrl;
    private JSONObject renderParams;
    private String renderTag;
    private long expireTime;
    private JSONObject extraParams;
    private int preloadFlag;
    private int layoutType;
    private String extraInfo;
    private FeedbackInfo feedbackInfo;
    private int renderEngine;
    private MaterialGroup materialGroup;
    private String extJson;
    private int orientation;
    private AdStyleConfig styleConfig;
    private GestureConfig gestureConfig;
    private int fullScreenFlag;
    private long serverTime;
    private int sourceType;
    private String targetUrl;
    private InteractiveConfig interactiveConfig;
    private String description;
    private String sourceLabel;
    private DeepLinkInfo deepLinkInfo;
    private boolean cacheable;
    private ExpressAdSettings expressSettings;
    private WebUrlInterceptor webUrlInterceptor;
    private JSONObject extJsonObject;
    private int displayMode;
    private int slotCount;
    private BrandInfo brandInfo;
    private LandingPageConfig landingPageConfig;
    private UGenoVideoConfig ugenoVideoConfig;
    private String trackTag;
    private ExtraActionInfo extraActionInfo;
    private int retryCount;
    private boolean autoOpen;
    private boolean extraDataEnabled;
    private PlayableConfig playableConfig;
    private JSONObject styleParams;
    private String sessionId;
    private JSONObject clientParams;
    private String openUrl;
    private int skipDelay;
    private int priority;
    /**
     * The only volatile field here, so a value stored by setExtraData on one thread is visible to
     * another thread that later reads it through getExtraData or toJson.
     */
    private volatile JSONObject extraData;
    private int textSize;
    private String clickUrl;
    private LiveConfig liveConfig;
    private int initialType;
    private DurationConfig durationConfig;
    private int landingType;
    private AdConfig adConfig;
    private String bidToken;
    private int openMode;
    private long loadTime;
    /**
     * Read only through getDislikeInfo, which runs DislikeHelper.ensureInit before returning it.
     */
    private DislikeInfo dislikeInfo;
    private JSONObject mediaExtra;
    private String adTag;
    private int downloadMode;
    private String versionName;
    private String sourceUrl;
    private String iconUrl;
    private boolean preloaded;
    private String channel;
    private int loopCount;
    private String placementId;
    private String backupUrl;
    private String coverUrl;
    private String uniqueKey;
    private int adStyle;
    private InteractionConfig interactionConfig;
    private int autoCloseFlag;
    private long showTime;
    private String templateName;
    private boolean preloadSwitch;
    private long fetchTime;
    private int materialType;
    private String keyword;
    private JSONObject reportParams;
    private int rewardType;
    private String originTag;
    /**
     * Public as well as having a getter and setter, so it can be changed without going through
     * setRequestId.
     */
    public String requestId;
    private int showCount;
    /**
     * toJson copies this map entry by entry into a nested object and puts each value as it is, so
     * every value must be a type JSONObject accepts.
     */
    private Map<String, Object> extraMap;
    private JSONObject auctionParams;
    private UGenoTemplate ugenoTemplate;
    private AppDetail appDetail;
    private int refreshInterval;
    private ImpressionConfig impressionConfig;
    private CommonSettings commonSettings;
    private TwistConfig twistConfig;
    private JSONObject slotParams;
    /**
     * Public, yet also reached through getRenderInfo and setRenderInfo; toJson reads the field
     * directly rather than through the getter.
     */
    public RenderInfo renderInfo;
    private TemplateConfig2 templateConfig;
    private String region;
    private boolean closable;
    private int adIndex;
    private int webViewMode;
    private boolean autoPlay;
    private ComplianceInfo complianceInfo;
    private String appName;
    private boolean loaded;
    private String downloadUrl;
    private BrandConfig brandConfig;
    private RewardConfig rewardConfig;
    private SplashAdWrapper splashAdWrapper;
    private int renderType;
    private boolean localAd;
    private String materialId;
    private AdDisplaySize displaySize;
    private boolean prefetched;
    private int clickInterval;
    private LiveRoomInfo liveRoomInfo;
    private CacheConfig cacheConfig;
    /**
     * Starts at -1 and stays there until setSceneId is called; toJson writes it unchanged.
     */
    private int sceneId = -1;
    /**
     * These three lists are created here and no method in this class replaces them, so
     * getMaterialList, getTrackUrls and getExtraTrackUrls never return null and toJson always
     * writes their arrays, empty when nothing was added.
     */
    private List<AdMaterial> materialList = new ArrayList();
    private List<String> trackUrls = new ArrayList();
    private List<String> extraTrackUrls = new ArrayList();
    /**
     * Starts with a value from StringDecoder rather than null; equals and hashCode call methods on
     * adId directly, so both need it to be non-null.
     */
    private String adId = StringDecoder.decode(new byte[0], 127);
    private String secondaryTag = ByteStringDecoder.decode(new byte[0], 34);
    private int slotIndex = -1;
    private long startTimestamp = -1;
    private long endTimestamp = -1;
    /**
     * Stamped at construction, so it records when this object was built unless setCreateTime
     * overwrites it.
     */
    private long createTime = System.currentTimeMillis();
    /**
     * A fresh random UUID for each instance; setUuid can replace it.
     */
    private String uuid = UUID.randomUUID().toString();
    private String filterTag = "";
    /**
     * Holds -200 until setResultCode is called, and toJson writes whichever value is current.
     */
    private int resultCode = -200;
    private int rewardCount = 0;
    /**
     * Non-null from the start, so toJson writes the area block unless setAreaParams(null) is
     * called.
     */
    private AreaParams areaParams = new AreaParams();
    private int templateVersion = 1;
    private int videoCacheMode = 0;
    private int adPosition = 0;
    private int closeType = 0;
    private int playMode = 1;
    private int muteFlag = 0;
    private int liveFlag = 0;
    private int splitFlag = 0;
    private int showLimit = 1;
    private boolean guideEnabled = false;
    private int layoutMode = 1;
    /**
     * Starts at 100, the one value at which getEffectiveRewardCount passes the stored reward count
     * through.
     */
    private float sampleRate = 100.0f;
    private int closeDelay = 0;
    /**
     * The starting 2 differs from the 3 that setMaxShowCount puts in place of out-of-range input.
     */
    private int maxShowCount = 2;
    private int adSourceType = 0;
    private int volumePercent = 100;
    /**
     * Both scales start at 2, the same value setIconScale and setCoverScale use as their fallback.
     */
    private int iconScale = 2;
    private int coverScale = 2;
    /**
     * Starts at the lower bound getMarginRatio enforces, so a first read needs no reset.
     */
    private float marginRatio = 0.07f;
    private float blurRadius = 0.0f;
    /**
     * With -1, isSplashSlot stays false until setSlotType(3) is called.
     */
    private int slotType = -1;
    /**
     * Zero until setReceiveTimeSeconds runs; that setter turns an input of 0 into the current time
     * in seconds.
     */
    private long receiveTimeSeconds = 0;
    private boolean reportable = true;
    private int priceLevel = -1;
    private int bidType = 0;
    /**
     * With the two fields below, backs the repeat-action check: actionIntervalMs is the window,
     * lastActionTime the moment recorded by markActionTime, and repeatActionCount how many checks
     * fell inside the window. An interval of 0 or below turns the check off.
     */
    private int actionIntervalMs = 0;
    private long lastActionTime = 0;
    private int repeatActionCount = 0;

    /**
     * Static accessor used by the report that isRepeatedAction builds; the anonymous callable
     * reads the interval through it from the captured ad.
     */
    public static int getActionInterval(AdInfo3 ad) {
        return ad.actionIntervalMs;
    }

    /**
     * Read when the report is created, not when the repeat was found, so it reflects every repeat
     * counted up to that moment.
     */
    public static int getRepeatActionCount(AdInfo3 ad) {
        return ad.repeatActionCount;
    }

    /**
     * Private; only toJson reads it, writing 5.0 into the style block when no AdStyleConfig is
     * set.
     */
    private float getStyleRatio() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return 5.0f;
        }
        return adStyleConfig.getRatio();
    }

    /**
     * Falls back to 1 without a style config; otherwise returns the config's button style.
     */
    public int getStyleType() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return 1;
        }
        return adStyleConfig.getButtonStyle();
    }

    /**
     * Defaults to 16 when interactionConfig is null; toJson writes the result into the interaction
     * block.
     */
    public int getInteractionSize() {
        InteractionConfig config = this.interactionConfig;
        if (config == null) {
            return 16;
        }
        return config.getSize();
    }

    public DeepLinkInfo getDeepLinkInfo() {
        return this.deepLinkInfo;
    }

    public int getRefreshInterval() {
        return this.refreshInterval;
    }

    /**
     * Returns the stored reward count only when getSampleRate is exactly 100 and the express
     * render type is not 2. Example: after setSampleRate(50) this returns 0 whatever
     * setRewardCount stored; a rate of 0 or below is first reset to 100 by getSampleRate, so it
     * does not zero the count.
     */
    public int getEffectiveRewardCount() {
        if (getSampleRate() != 100.0f || ExpressAdSettings.getRenderType(this) == 2) {
            return 0;
        }
        return this.rewardCount;
    }

    public boolean isPreloaded() {
        return this.preloaded;
    }

    public int getWebViewMode() {
        return this.webViewMode;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getOpenUrl() {
        return this.openUrl;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public AdConfig getAdConfig() {
        return this.adConfig;
    }

    public JSONObject getClientParams() {
        return this.clientParams;
    }

    public int getAdIndex() {
        return this.adIndex;
    }

    public String getRenderTag() {
        return this.renderTag;
    }

    public int getMaterialType() {
        return this.materialType;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getMaterialId() {
        return this.materialId;
    }

    public CommonSettings getCommonSettings() {
        return this.commonSettings;
    }

    /**
     * Without a style config returns a fixed value produced by StringDecoder instead of null.
     */
    public String getThemeColor() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return StringDecoder.decode(new byte[0], 6);
        }
        return adStyleConfig.getBackgroundColor();
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * True only for slot type 3; the initial -1 keeps it false until setSlotType is called.
     */
    public boolean isSplashSlot() {
        return this.slotType == 3;
    }

    /**
     * Compares the value stored by setLandingType with 1; any other landing type, including the
     * default 0, gives false.
     */
    public boolean isInAppLanding() {
        return getLandingType() == 1;
    }

    public int getAdPosition() {
        return this.adPosition;
    }

    public String getSourceLabel() {
        return this.sourceLabel;
    }

    public ExpressAdSettings getExpressSettings() {
        return this.expressSettings;
    }

    public JSONObject getStyleParams() {
        return this.styleParams;
    }

    public TemplateConfig2 getTemplateConfig() {
        return this.templateConfig;
    }

    /** Only 2 is kept; every other value falls back to 1. */
    public int getLayoutMode() {
        // The fallback is stored, not just returned: after setLayoutMode(7) the first call returns
        // 1 and the field holds 1 from then on. toJson calls this getter, so serializing also
        // normalizes the field.
        if (this.layoutMode != 2) {
            this.layoutMode = 1;
        }
        return this.layoutMode;
    }

    public int getAdSourceType() {
        return this.adSourceType;
    }

    public JSONObject getAuctionParams() {
        return this.auctionParams;
    }

    /**
     * Returns the live list, not a copy, so anything a caller adds shows up in the next toJson.
     */
    public List<String> getTrackUrls() {
        return this.trackUrls;
    }

    public String getFilterTag() {
        return this.filterTag;
    }

    /**
     * Defaults to a spacing of 30 when no interaction config is set.
     */
    public int getInteractionSpacing() {
        InteractionConfig config = this.interactionConfig;
        if (config == null) {
            return 30;
        }
        return config.getSpacing();
    }

    /**
     * Equality uses the runtime class, adId and the extJson string; TextUtils.equals treats two
     * null extJson values as equal. Because getClass must match, a subclass instance never equals
     * a plain AdInfo3 with the same fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdInfo3 other = (AdInfo3) obj;
        return this.adId.equals(other.adId) && TextUtils.equals(this.extJson, other.extJson);
    }

    public JSONObject getMediaExtra() {
        return this.mediaExtra;
    }

    public ExtraActionInfo getExtraActionInfo() {
        return this.extraActionInfo;
    }

    /**
     * Trims the keyword and stores the trimmed text, so the field itself changes on the first
     * read; null and empty values pass through untouched.
     */
    public String getKeyword() {
        if (!TextUtils.isEmpty(this.keyword)) {
            this.keyword = this.keyword.trim();
        }
        return this.keyword;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    /**
     * True only for webViewMode 1; the default 0 and every other value give false.
     */
    public boolean isWebViewModeEnabled() {
        return this.webViewMode == 1;
    }

    public String getTrackTag() {
        return this.trackTag;
    }

    /**
     * Returns an empty string, not null, when no style config is set.
     */
    public String getStyleName() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return "";
        }
        return adStyleConfig.getStyleName();
    }

    public long getEndTimestamp() {
        return this.endTimestamp;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    public LiveConfig getLiveConfig() {
        return this.liveConfig;
    }

    public JSONObject getRenderParams() {
        return this.renderParams;
    }

    public int getLandingType() {
        return this.landingType;
    }

    public ReportItem getReportItem() {
        return this.reportItem;
    }

    public FeedConfig getFeedConfig() {
        return this.feedConfig;
    }

    /**
     * Defaults to 56 without a style config.
     */
    public int getBarHeight() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return 56;
        }
        return adStyleConfig.getBarHeight();
    }

    /** Lazily parses the ext JSON string; stays null when it is empty or malformed. */
    public JSONObject getExtJsonObject() {
        // Only a successful parse is cached: an empty or malformed string leaves the field null,
        // so each later call tries again. Once an object is cached it keeps being returned even if
        // setExtJson later stores a different string.
        if (this.extJsonObject == null) {
            try {
                if (!TextUtils.isEmpty(this.extJson)) {
                    this.extJsonObject = new JSONObject(this.extJson);
                }
            } catch (JSONException e) {
            }
        }
        return this.extJsonObject;
    }

    public ImpressionConfig getImpressionConfig() {
        return this.impressionConfig;
    }

    public boolean isPrefetched() {
        return this.prefetched;
    }

    /**
     * Defaults to 50 without a style config.
     */
    public int getButtonWidth() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return 50;
        }
        return adStyleConfig.getButtonWidth();
    }

    /**
     * Returns the config's gravity, or 0 when no style config is set.
     */
    public int getStylePosition() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return 0;
        }
        return adStyleConfig.getGravity();
    }

    /**
     * Consistent with equals: 31 times the adId hash plus the extJson hash, or plus 0 when extJson
     * is null. Example: an adId hash of 10 with null extJson gives 310.
     */
    public int hashCode() {
        return (this.adId.hashCode() * 31) + (this.extJson == null ? 0 : this.extJson.hashCode());
    }

    /**
     * Null without a style config; toJson then writes null for it, which removes that key from the
     * style block.
     */
    public AdStyleConfig.Timing getEndTiming() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig != null) {
            return adStyleConfig.getCloseTiming();
        }
        return null;
    }

    public AdExtraConfig getExtraConfig() {
        return this.extraConfig;
    }

    public int getSlotCount() {
        return this.slotCount;
    }

    public LandingPageConfig getLandingPageConfig() {
        return this.landingPageConfig;
    }

    public boolean isClosable() {
        return this.closable;
    }

    public SwitchConfig getSwitchConfig() {
        return this.switchConfig;
    }

    public String getSecondaryTag() {
        return this.secondaryTag;
    }

    public String getAdTag() {
        return this.adTag;
    }

    public long getServerTime() {
        return this.serverTime;
    }

    /**
     * toJson includes this object only while isExtraDataEnabled is true.
     */
    public JSONObject getExtraData() {
        return this.extraData;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public String getAdId() {
        return this.adId;
    }

    public boolean isExtraDataEnabled() {
        return this.extraDataEnabled;
    }

    /**
     * Builds a new JSONObject in stages. The first large try block swallows any Exception, so a
     * failure there ends that block but keeps every key already put; the later sections have their
     * own try blocks, or none, so one failing section does not discard the others. With Android's
     * org.json, putting a null value removes the key, so null fields simply do not appear. Several
     * getters called here write normalized values back into their fields.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Every key in this method comes from a StringDecoder or ByteStringDecoder call;
            // whenever two puts yield the same key, the later put replaces the earlier value.
            json.put(ByteStringDecoder.decode(new byte[0], 174), getPlacementId());
            json.put(ByteStringDecoder.decode(new byte[0], 8), getReceiveTimeSeconds());
            json.put(StringDecoder.decode(new byte[0], 59), getMaterialType());
            json.put(ByteStringDecoder.decode(new byte[0], 0), getAppName());
            json.put(StringDecoder.decode(new byte[0], 58), getSplitFlag());
            json.put(StringDecoder.decode(new byte[0], 91), getSceneId());
            json.put(StringDecoder.decode(new byte[0], 132), getExtraInfo());
            json.put(ByteStringDecoder.decode(new byte[0], 208), getSlotParams());
            json.put(StringDecoder.decode(new byte[0], 109), getTrackingParams());
            json.put(StringDecoder.decode(new byte[0], 177), getAdId());
            json.put(StringDecoder.decode(new byte[0], 68), getMaterialId());
            json.put(ByteStringDecoder.decode(new byte[0], 22), getRequestId());
            json.put(ByteStringDecoder.decode(new byte[0], 203), isAutoOpen());
            // Writes the effective reward count, which is 0 unless the sample rate is 100 and the
            // render type is not 2, rather than the raw field.
            json.put(ByteStringDecoder.decode(new byte[0], 12), getEffectiveRewardCount());
            json.put(ByteStringDecoder.decode(new byte[0], 7), getResultCode());
            json.put(ByteStringDecoder.decode(new byte[0], 102), getVideoCacheMode());
            json.put(StringDecoder.decode(new byte[0], 32), getPlayMode());
            json.put(ByteStringDecoder.decode(new byte[0], 89), getSlotCount());
            json.put(StringDecoder.decode(new byte[0], 201), getShowLimit());
            json.put(StringDecoder.decode(new byte[0], 106), isCacheable());
            json.put(StringDecoder.decode(new byte[0], 140), getSlotIndex());
            json.put(ByteStringDecoder.decode(new byte[0], 146), getStartTimestamp());
            json.put(StringDecoder.decode(new byte[0], 133), getEndTimestamp());
            json.put(ByteStringDecoder.decode(new byte[0], 250), getInitialType());
            // Icon and cover scales go into their own nested object; through their setters each
            // can only be 1 or 2.
            JSONObject scaleJson = new JSONObject();
            scaleJson.put(ByteStringDecoder.decode(new byte[0], 67), getIconScale());
            scaleJson.put(ByteStringDecoder.decode(new byte[0], 12), getCoverScale());
            json.put(ByteStringDecoder.decode(new byte[0], 44), scaleJson);
            // The primary material is written only when it exists and has a non-empty URL;
            // otherwise its key is left out.
            AdMaterial material = getPrimaryMaterial();
            if (material != null && !TextUtils.isEmpty(material.getUrl())) {
                JSONObject materialJson = new JSONObject();
                materialJson.put(StringDecoder.decode(new byte[0], 228), material.getUrl());
                materialJson.put(StringDecoder.decode(new byte[0], 86), material.getHeight());
                materialJson.put(ByteStringDecoder.decode(new byte[0], 229), material.getWidth());
                json.put(ByteStringDecoder.decode(new byte[0], 67), materialJson);
            }
            JSONObject mediaExtraJson = getMediaExtra();
            if (mediaExtraJson != null) {
                json.put(ByteStringDecoder.decode(new byte[0], 132), mediaExtraJson);
            }
            JSONObject styleParamsJson = getStyleParams();
            if (styleParamsJson != null) {
                json.put(ByteStringDecoder.decode(new byte[0], 32), styleParamsJson);
            }
            // areaParams is non-null from construction, so this block normally appears; it copies
            // the six AreaParams fields directly.
            AreaParams area = getAreaParams();
            if (area != null) {
                JSONObject areaJson = new JSONObject();
                areaJson.put(ByteStringDecoder.decode(new byte[0], 108), area.type);
                areaJson.put(ByteStringDecoder.decode(new byte[0], 254), area.left);
                areaJson.put(StringDecoder.decode(new byte[0], 173), area.top);
                areaJson.put(ByteStringDecoder.decode(new byte[0], 120), area.right);
                areaJson.put(StringDecoder.decode(new byte[0], 151), area.bottom);
                areaJson.put(ByteStringDecoder.decode(new byte[0], 99), area.extra);
                json.put(ByteStringDecoder.decode(new byte[0], 206), areaJson);
            }
            // The size may be a FallbackDisplaySize created by setDisplaySize(null); AdSlotJson
            // does the conversion either way.
            AdDisplaySize size = getSlotDisplaySize();
            if (size != null) {
                json.put(ByteStringDecoder.decode(new byte[0], 231), AdSlotJson.toJson(size));
            }
            // materialList is never null here, so an array is always written, one object per
            // material with its URL, height, width, size and image type.
            List<AdMaterial> materials = getMaterialList();
            if (materials != null) {
                JSONArray materialArray = new JSONArray();
                for (AdMaterial adMaterial : materials) {
                    JSONObject itemJson = new JSONObject();
                    itemJson.put(StringDecoder.decode(new byte[0], 109), adMaterial.getUrl());
                    itemJson.put(StringDecoder.decode(new byte[0], 131), adMaterial.getHeight());
                    itemJson.put(ByteStringDecoder.decode(new byte[0], 71), adMaterial.getWidth());
                    itemJson.put(StringDecoder.decode(new byte[0], 35), adMaterial.getSize());
                    itemJson.put(StringDecoder.decode(new byte[0], 63), adMaterial.getImageType());
                    materialArray.put(itemJson);
                }
                json.put(StringDecoder.decode(new byte[0], 127), materialArray);
            }
            // Tracking URLs are copied in list order; the extra tracking URLs below follow the
            // same pattern.
            List<String> urls = getTrackUrls();
            if (urls != null) {
                JSONArray urlArray = new JSONArray();
                for (String url : urls) {
                    urlArray.put(url);
                }
                json.put(ByteStringDecoder.decode(new byte[0], 128), urlArray);
            }
            List<String> extraUrls = getExtraTrackUrls();
            if (extraUrls != null) {
                JSONArray extraUrlArray = new JSONArray();
                for (String url : extraUrls) {
                    extraUrlArray.put(url);
                }
                json.put(ByteStringDecoder.decode(new byte[0], 218), extraUrlArray);
            }
            // From here to the end of the try, scalar fields are put directly; a null string
            // removes its key instead of writing null.
            json.put(StringDecoder.decode(new byte[0], 156), getIconUrl());
            json.put(StringDecoder.decode(new byte[0], 245), getSource());
            json.put(ByteStringDecoder.decode(new byte[0], 243), getShowTime());
            json.put(ByteStringDecoder.decode(new byte[0], 150), getClickUrl());
            json.put(ByteStringDecoder.decode(new byte[0], 71), getExtJson());
            json.put(ByteStringDecoder.decode(new byte[0], 48), getUniqueKey());
            json.put(ByteStringDecoder.decode(new byte[0], 106), getDisplayMode());
            json.put(ByteStringDecoder.decode(new byte[0], 20), getRewardType());
            json.put(ByteStringDecoder.decode(new byte[0], 106), getAdStyle());
            json.put(ByteStringDecoder.decode(new byte[0], 120), getDownloadUrl());
            json.put(StringDecoder.decode(new byte[0], 238), getTemplateVersion());
            json.put(ByteStringDecoder.decode(new byte[0], 97), getAdPosition());
            json.put(StringDecoder.decode(new byte[0], 109), getCloseType());
            json.put(ByteStringDecoder.decode(new byte[0], 136), getPriceLevel());
            // getLayoutMode, getMarginRatio, getBlurRadius and getSampleRate may each store a
            // corrected value in their field during this call.
            json.put(ByteStringDecoder.decode(new byte[0], 25), getLayoutMode());
            json.put(StringDecoder.decode(new byte[0], 59), getSampleRate());
            json.put(ByteStringDecoder.decode(new byte[0], 123), getMarginRatio());
            json.put(StringDecoder.decode(new byte[0], 112), getBlurRadius());
            ReportItem item = getReportItem();
            if (item != null) {
                json.put(ByteStringDecoder.decode(new byte[0], 132), item.toJson());
            }
            SwitchConfig switches = getSwitchConfig();
            if (switches != null) {
                json.put(ByteStringDecoder.decode(new byte[0], 217), switches.toJson());
            }
            // From here nested configs write their own keys straight into json, each skipped when
            // null; which keys they add is decided by their own writeTo, writeToJson, toJson or
            // putJsonInto methods.
            if (getAdConfig() != null) {
                getAdConfig().writeToJson(json);
            }
            if (getCommonSettings() != null) {
                getCommonSettings().writeTo(json);
            }
            if (getLandingPageConfig() != null) {
                getLandingPageConfig().writeTo(json);
            }
            // getDislikeInfo runs DislikeHelper.ensureInit on each call, so serializing triggers
            // that initialization twice here.
            if (getDislikeInfo() != null) {
                getDislikeInfo().writeToJson(json);
            }
            if (getExpressSettings() != null) {
                getExpressSettings().toJson(json);
            }
            if (getDeepLinkInfo() != null) {
                getDeepLinkInfo().writeTo(json);
            }
            if (getSplashAdWrapper() != null) {
                getSplashAdWrapper().writeTo(json);
            }
            if (getPlayableConfig() != null) {
                getPlayableConfig().writeTo(json);
            }
            if (getRewardConfig() != null) {
                getRewardConfig().writeTo(json);
            }
            if (getCacheConfig() != null) {
                getCacheConfig().writeTo(json);
            }
            if (getLiveConfig() != null) {
                getLiveConfig().writeTo(json);
            }
            if (getBrandConfig() != null) {
                getBrandConfig().writeTo(json);
            }
            json.put(StringDecoder.decode(new byte[0], 12), getDownloadMode());
            json.put(StringDecoder.decode(new byte[0], 201), getExpireTime());
            json.put(StringDecoder.decode(new byte[0], 191), getAdTag());
            json.put(StringDecoder.decode(new byte[0], 57), getFilterTag());
            json.put(ByteStringDecoder.decode(new byte[0], 253), getAdSourceType());
            json.put(StringDecoder.decode(new byte[0], 170), getPriority());
            json.put(ByteStringDecoder.decode(new byte[0], 90), getOrientation());
            if (getVideoInfo() != null) {
                getVideoInfo().toJson(json);
            }
            if (getExtraSettings() != null) {
                getExtraSettings().putJsonInto(json);
            }
            json.put(StringDecoder.decode(new byte[0], 233), getMuteFlag());
            json.put(ByteStringDecoder.decode(new byte[0], 99), getLiveFlag());
            // The style block always appears. With no AdStyleConfig it holds the getter defaults:
            // type 1, empty name, button width 50, width 236, content height 82, bar height 56,
            // animation 0, position 0 and ratio 5.0.
            JSONObject styleJson = new JSONObject();
            styleJson.put(ByteStringDecoder.decode(new byte[0], 247), getStyleType());
            styleJson.put(StringDecoder.decode(new byte[0], 18), getStyleName());
            styleJson.put(StringDecoder.decode(new byte[0], 141), getButtonWidth());
            styleJson.put(StringDecoder.decode(new byte[0], 155), getStyleWidth());
            styleJson.put(StringDecoder.decode(new byte[0], 207), getContentHeight());
            styleJson.put(StringDecoder.decode(new byte[0], 175), getBarHeight());
            styleJson.put(ByteStringDecoder.decode(new byte[0], 232), getAnimationType());
            styleJson.put(StringDecoder.decode(new byte[0], 34), getTextColor());
            styleJson.put(ByteStringDecoder.decode(new byte[0], 175), getThemeColor());
            styleJson.put(StringDecoder.decode(new byte[0], 142), getStylePosition());
            // Timings are written as seconds, or as null, which removes that key from the style
            // block.
            styleJson.put(ByteStringDecoder.decode(new byte[0], 51), getStartTiming() != null ? getStartTiming().getSeconds() : null);
            styleJson.put(ByteStringDecoder.decode(new byte[0], 151), getEndTiming() != null ? getEndTiming().getSeconds() : null);
            styleJson.put(ByteStringDecoder.decode(new byte[0], 253), getStyleRatio());
            styleJson.put(StringDecoder.decode(new byte[0], 172), getStyleLimits() != null ? getStyleLimits().toJson() : null);
            json.put(StringDecoder.decode(new byte[0], 130), styleJson);
            // Interaction block; with no interactionConfig it holds mode 2, size 16, spacing 30,
            // count 1 and offset 0.
            JSONObject interactionJson = new JSONObject();
            interactionJson.put(ByteStringDecoder.decode(new byte[0], 172), getInteractionMode());
            interactionJson.put(ByteStringDecoder.decode(new byte[0], 181), getInteractionSize());
            interactionJson.put(StringDecoder.decode(new byte[0], 142), getInteractionSpacing());
            interactionJson.put(ByteStringDecoder.decode(new byte[0], 79), this.interactionConfig == null ? 1 : this.interactionConfig.getCount());
            interactionJson.put(StringDecoder.decode(new byte[0], 209), this.interactionConfig == null ? 0 : this.interactionConfig.getOffset());
            json.put(StringDecoder.decode(new byte[0], 133), interactionJson);
            // Duration block; with no durationConfig it holds delay 0, show 90 and timeout 90.
            JSONObject durationJson = new JSONObject();
            durationJson.put(StringDecoder.decode(new byte[0], 53), getDelaySeconds());
            durationJson.put(StringDecoder.decode(new byte[0], 190), getShowSeconds());
            durationJson.put(ByteStringDecoder.decode(new byte[0], 248), getTimeoutSeconds());
            json.put(StringDecoder.decode(new byte[0], 25), durationJson);
            // An empty extraMap still produces an empty nested object; only a null map leaves the
            // key out.
            if (getExtraMap() != null) {
                JSONObject mapJson = new JSONObject();
                Set<Map.Entry<String, Object>> entrySet = getExtraMap().entrySet();
                if (entrySet != null && !entrySet.isEmpty()) {
                    for (Map.Entry<String, Object> entry : entrySet) {
                        mapJson.put(entry.getKey(), entry.getValue());
                    }
                }
                json.put(ByteStringDecoder.decode(new byte[0], 114), mapJson);
            }
            json.put(ByteStringDecoder.decode(new byte[0], 89), isLocalAd());
            json.put(StringDecoder.decode(new byte[0], 30), getSkipDelay());
            json.put(StringDecoder.decode(new byte[0], 15), getCacheSeconds());
            json.put(ByteStringDecoder.decode(new byte[0], 93), this.reportFlag);
            json.put(ByteStringDecoder.decode(new byte[0], 159), this.actionIntervalMs);
            // Template fields are nested under their own key, and only when a TemplateConfig2 is
            // set.
            TemplateConfig2 template = getTemplateConfig();
            if (template != null) {
                JSONObject templateJson = new JSONObject();
                templateJson.put(ByteStringDecoder.decode(new byte[0], 106), template.getTemplateId());
                templateJson.put(StringDecoder.decode(new byte[0], 243), template.getTemplateUrl());
                templateJson.put(ByteStringDecoder.decode(new byte[0], 148), template.getTemplateMd5());
                templateJson.put(StringDecoder.decode(new byte[0], 125), template.getVersion());
                json.put(StringDecoder.decode(new byte[0], 72), templateJson);
            }
            UGenoVideoConfig videoConfig = getUGenoVideoConfig();
            if (videoConfig != null) {
                JSONObject videoConfigJson = new JSONObject();
                videoConfigJson.put(StringDecoder.decode(new byte[0], 196), videoConfig.getTemplateId());
                videoConfigJson.put(StringDecoder.decode(new byte[0], 180), videoConfig.getTemplateUrl());
                videoConfigJson.put(ByteStringDecoder.decode(new byte[0], 110), videoConfig.getTemplateMd5());
                videoConfigJson.put(StringDecoder.decode(new byte[0], 107), videoConfig.getVersion());
                // putOpt skips the extra when it is null, leaving the other four template entries
                // in place.
                videoConfigJson.putOpt(StringDecoder.decode(new byte[0], 156), videoConfig.getExtra());
                json.put(StringDecoder.decode(new byte[0], 152), videoConfigJson);
            }
            json.put(ByteStringDecoder.decode(new byte[0], 66), getCoverUrl());
            json.put(ByteStringDecoder.decode(new byte[0], 92), getRenderEngine());
            json.put(StringDecoder.decode(new byte[0], 170), getRenderTag());
            json.put(ByteStringDecoder.decode(new byte[0], 188), getOpenUrl());
            json.put(ByteStringDecoder.decode(new byte[0], 250), getSourceUrl());
            // The enabled flag is always written; the extra data itself only while the flag is
            // true.
            json.put(StringDecoder.decode(new byte[0], 92), isExtraDataEnabled());
            if (isExtraDataEnabled()) {
                json.put(StringDecoder.decode(new byte[0], 9), getExtraData());
            }
            json.put(ByteStringDecoder.decode(new byte[0], 21), getCustomUrl());
            json.put(ByteStringDecoder.decode(new byte[0], 86), isGuideEnabled());
            AppDetail detail = getAppDetail();
            if (detail != null) {
                JSONObject detailJson = new JSONObject();
                detailJson.put(ByteStringDecoder.decode(new byte[0], 217), detail.getAppName());
                detailJson.put(StringDecoder.decode(new byte[0], 97), detail.getPackageName());
                detailJson.put(ByteStringDecoder.decode(new byte[0], 252), detail.getVersionName());
                detailJson.put(StringDecoder.decode(new byte[0], 88), detail.getDeveloperName());
                detailJson.put(ByteStringDecoder.decode(new byte[0], 59), detail.getPrivacyUrl());
                detailJson.put(StringDecoder.decode(new byte[0], 153), detail.getPermissionUrl());
                detailJson.put(StringDecoder.decode(new byte[0], 227), detail.getIconUrl());
                detailJson.put(ByteStringDecoder.decode(new byte[0], 136), detail.getAppSize());
                detailJson.put(StringDecoder.decode(new byte[0], 168), detail.getScore());
                detailJson.put(ByteStringDecoder.decode(new byte[0], 201), detail.getCommentCount());
                detailJson.put(ByteStringDecoder.decode(new byte[0], 48), detail.getDescription());
                detailJson.put(StringDecoder.decode(new byte[0], 81), detail.getRecordNumber());
                json.put(StringDecoder.decode(new byte[0], 245), detailJson);
            }
            UGenoTemplate ugeno = getUGenoTemplate();
            if (ugeno != null) {
                JSONObject ugenoJson = new JSONObject();
                ugenoJson.put(ByteStringDecoder.decode(new byte[0], 42), ugeno.getTemplateId());
                ugenoJson.put(ByteStringDecoder.decode(new byte[0], 120), ugeno.getTemplateData());
                ugenoJson.put(StringDecoder.decode(new byte[0], 12), ugeno.getVersion());
                json.put(StringDecoder.decode(new byte[0], 69), ugenoJson);
            }
            if (getAuctionParams() != null) {
                json.put(ByteStringDecoder.decode(new byte[0], 168), getAuctionParams());
            }
            json.put(StringDecoder.decode(new byte[0], 199), getSlotType());
            json.put(ByteStringDecoder.decode(new byte[0], 13), getRefreshInterval());
            // Written as 1 only when the flag is 1, otherwise 0; setAutoCloseFlag already limits
            // it to those two values.
            json.put(StringDecoder.decode(new byte[0], 243), getAutoCloseFlag() == 1 ? 1 : 0);
            json.put(ByteStringDecoder.decode(new byte[0], 111), getBackupUrl());
            json.put(StringDecoder.decode(new byte[0], 167), getDescription());
            json.put(StringDecoder.decode(new byte[0], 72), getSourceLabel());
            json.put(StringDecoder.decode(new byte[0], 47), getKeyword());
            json.put(ByteStringDecoder.decode(new byte[0], 239), getRenderType());
            json.put(StringDecoder.decode(new byte[0], 207), getCloseDelay());
            json.put(StringDecoder.decode(new byte[0], 32), getVolumePercent());
            json.put(ByteStringDecoder.decode(new byte[0], 76), getMaxShowCount());
            json.put(StringDecoder.decode(new byte[0], 30), getTextSize());
            // getEffectiveStyleId yields the stored style id only for material type 4 with no
            // custom URL, and 0 otherwise.
            json.put(StringDecoder.decode(new byte[0], 109), getEffectiveStyleId());
            json.put(ByteStringDecoder.decode(new byte[0], 115), getRotationAngle());
            json.put(ByteStringDecoder.decode(new byte[0], 218), getLoopCount());
            json.put(ByteStringDecoder.decode(new byte[0], 27), getShowCount());
            json.put(StringDecoder.decode(new byte[0], 71), getClickInterval());
            json.put(StringDecoder.decode(new byte[0], 166), getPriorityLevel());
            json.put(ByteStringDecoder.decode(new byte[0], 74), getVersionName());
            json.put(StringDecoder.decode(new byte[0], 201), getFetchTime());
            json.put(StringDecoder.decode(new byte[0], 252), getTargetUrl());
            json.put(StringDecoder.decode(new byte[0], 53), isAutoPlay());
            json.put(StringDecoder.decode(new byte[0], 36), getRegion());
            json.put(ByteStringDecoder.decode(new byte[0], 87), getChannel());
            json.put(StringDecoder.decode(new byte[0], 217), isClosable());
            json.put(StringDecoder.decode(new byte[0], 140), getLoadTime());
            json.put(StringDecoder.decode(new byte[0], 242), getServerTime());
            // Reads the public field directly; the render info converts itself.
            if (this.renderInfo != null) {
                json.put(ByteStringDecoder.decode(new byte[0], 206), this.renderInfo.toJson());
            }
            FeedbackInfo feedback = getFeedbackInfo();
            if (feedback != null) {
                JSONObject feedbackJson = new JSONObject();
                feedbackJson.put(ByteStringDecoder.decode(new byte[0], 58), feedback.getText());
                feedbackJson.put(StringDecoder.decode(new byte[0], 7), feedback.getUrl());
                feedbackJson.put(StringDecoder.decode(new byte[0], 101), feedback.getType());
                json.put(StringDecoder.decode(new byte[0], 19), feedbackJson);
            }
            json.put(StringDecoder.decode(new byte[0], 63), getSourceType());
        } catch (Exception e) {
        }
        // Runs outside any try, so an unchecked exception from the extra config's writeTo
        // propagates out of toJson.
        if (getExtraConfig() != null) {
            getExtraConfig().writeTo(json);
        }
        // Session id, ad index, layout type and track tag share one try; a failure is logged and
        // the sections below still run.
        try {
            json.put(StringDecoder.decode(new byte[0], 112), getSessionId());
            json.put(ByteStringDecoder.decode(new byte[0], 185), getAdIndex());
            json.put(StringDecoder.decode(new byte[0], 72), getLayoutType());
            json.put(ByteStringDecoder.decode(new byte[0], 154), getTrackTag());
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        try {
            json.put(StringDecoder.decode(new byte[0], 244), getOriginTag());
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        // Like extraConfig, the URL interceptor and interactive config write into json outside any
        // try.
        WebUrlInterceptor interceptor = getWebUrlInterceptor();
        if (interceptor != null) {
            interceptor.toJson(json);
        }
        InteractiveConfig interactive = getInteractiveConfig();
        if (interactive != null) {
            interactive.writeTo(json);
        }
        // Gesture settings are nested in their own object; any failure while building it drops the
        // whole gesture block silently.
        GestureConfig gesture = getGestureConfig();
        if (gesture != null) {
            try {
                JSONObject gestureJson = new JSONObject();
                gestureJson.put(StringDecoder.decode(new byte[0], 86), gesture.getType());
                gestureJson.put(ByteStringDecoder.decode(new byte[0], 8), gesture.getDirection());
                gestureJson.put(StringDecoder.decode(new byte[0], 25), gesture.getAngle());
                gestureJson.put(StringDecoder.decode(new byte[0], 108), gesture.getSpeed());
                gestureJson.put(StringDecoder.decode(new byte[0], 238), gesture.getDistance());
                gestureJson.put(StringDecoder.decode(new byte[0], 124), gesture.getDuration());
                json.put(ByteStringDecoder.decode(new byte[0], 2), gestureJson);
            } catch (Exception e) {
            }
        }
        // Twist settings follow the same pattern: nested object, put only when the config exists,
        // failures swallowed.
        TwistConfig twist = getTwistConfig();
        if (twist != null) {
            try {
                JSONObject twistJson = new JSONObject();
                twistJson.put(ByteStringDecoder.decode(new byte[0], 0), twist.getMode());
                twistJson.put(StringDecoder.decode(new byte[0], 206), twist.getTitle());
                twistJson.put(ByteStringDecoder.decode(new byte[0], 29), twist.getDescription());
                twistJson.put(ByteStringDecoder.decode(new byte[0], 233), twist.getThreshold());
                twistJson.put(StringDecoder.decode(new byte[0], 30), twist.getDuration());
                twistJson.put(StringDecoder.decode(new byte[0], 153), twist.getStyle());
                twistJson.put(StringDecoder.decode(new byte[0], 160), twist.getIconUrl());
                json.put(ByteStringDecoder.decode(new byte[0], 1), twistJson);
            } catch (Exception e) {
            }
        }
        // Compliance data is converted by its own toJson; a JSONException is logged and the key
        // left out.
        ComplianceInfo compliance = getComplianceInfo();
        if (compliance != null) {
            try {
                json.put(StringDecoder.decode(new byte[0], 171), compliance.toJson());
            } catch (JSONException e) {
                LogUtils.logThrowable(e);
            }
        }
        LiveRoomInfo liveRoom = getLiveRoomInfo();
        if (liveRoom != null) {
            try {
                json.put(ByteStringDecoder.decode(new byte[0], 145), liveRoom.toJson());
            } catch (JSONException e) {
            }
        }
        ExtraActionInfo extraAction = getExtraActionInfo();
        if (extraAction != null) {
            try {
                json.put(StringDecoder.decode(new byte[0], 103), extraAction.toJson());
            } catch (JSONException e) {
            }
        }
        // Client params are stored as the same JSONObject instance, not a copy.
        JSONObject clientJson = getClientParams();
        if (clientJson != null) {
            try {
                json.put(ByteStringDecoder.decode(new byte[0], 252), clientJson);
            } catch (Exception e) {
            }
        }
        // Only the brand name and logo URL are written for BrandInfo.
        BrandInfo brand = getBrandInfo();
        if (brand != null) {
            try {
                JSONObject brandJson = new JSONObject();
                brandJson.put(StringDecoder.decode(new byte[0], 247), brand.getName());
                brandJson.put(StringDecoder.decode(new byte[0], 195), brand.getLogoUrl());
                json.put(StringDecoder.decode(new byte[0], 63), brandJson);
            } catch (Exception e) {
            }
        }
        try {
            json.put(ByteStringDecoder.decode(new byte[0], 238), isPrefetched());
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        // The bid token and bid type are written only when the token is non-empty, so an empty
        // token leaves both keys out.
        try {
            json.put(ByteStringDecoder.decode(new byte[0], 241), getExperimentTag());
            String token = getBidToken();
            if (!TextUtils.isEmpty(token)) {
                json.put(ByteStringDecoder.decode(new byte[0], 244), token);
                json.put(StringDecoder.decode(new byte[0], 9), getBidType());
            }
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        try {
            json.put(StringDecoder.decode(new byte[0], 194), getRenderParams());
            json.put(ByteStringDecoder.decode(new byte[0], 46), getExtraParams());
            json.put(ByteStringDecoder.decode(new byte[0], 214), getReportParams());
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        // Catches Throwable, errors included, so a failing display config cannot end
        // serialization.
        try {
            if (this.displayConfig != null) {
                this.displayConfig.fillJson(json);
            }
        } catch (Throwable t) {
        }
        // Guarded by the same Throwable catch as the display config above.
        try {
            if (this.brandConfig != null) {
                this.brandConfig.writeTo(json);
            }
        } catch (Throwable t) {
        }
        // Writes the material group as a nested object holding group data and a media object with
        // an image array and a video array. Null list entries are skipped and a null list becomes
        // an empty array; a JSONException drops the whole group.
        MaterialGroup group = getMaterialGroup();
        if (group != null) {
            try {
                JSONObject groupJson = new JSONObject();
                groupJson.put(ByteStringDecoder.decode(new byte[0], 43), group.getGroupId());
                JSONArray imageArray = new JSONArray();
                List<AdMaterial> images = group.getImages();
                if (images != null) {
                    for (AdMaterial image : images) {
                        if (image != null) {
                            JSONObject imageJson = new JSONObject();
                            imageJson.put(ByteStringDecoder.decode(new byte[0], 16), image.getWidth());
                            imageJson.put(ByteStringDecoder.decode(new byte[0], 195), image.getHeight());
                            imageJson.put(ByteStringDecoder.decode(new byte[0], 164), image.getUrl());
                            imageArray.put(imageJson);
                        }
                    }
                }
                JSONArray videoArray = new JSONArray();
                List<com.bykv.vk.openvk.component.video.api.model.VideoInfo> videos = group.getVideos();
                if (videos != null) {
                    for (com.bykv.vk.openvk.component.video.api.model.VideoInfo video : videos) {
                        if (video != null) {
                            JSONObject videoJson = new JSONObject();
                            videoJson.put(StringDecoder.decode(new byte[0], 220), video.getCoverUrl());
                            videoJson.put(ByteStringDecoder.decode(new byte[0], 44), video.getVideoUrl());
                            videoJson.put(StringDecoder.decode(new byte[0], 68), video.getDuration());
                            videoJson.put(StringDecoder.decode(new byte[0], 98), video.getResolution());
                            videoArray.put(videoJson);
                        }
                    }
                }
                JSONObject mediaJson = new JSONObject();
                mediaJson.put(StringDecoder.decode(new byte[0], 197), imageArray);
                mediaJson.put(ByteStringDecoder.decode(new byte[0], 49), videoArray);
                JSONObject wrapperJson = new JSONObject();
                wrapperJson.put(StringDecoder.decode(new byte[0], 183), groupJson);
                wrapperJson.put(ByteStringDecoder.decode(new byte[0], 219), mediaJson);
                json.put(ByteStringDecoder.decode(new byte[0], 250), wrapperJson);
            } catch (JSONException e) {
            }
        }
        // shouldPreload is true only when both the preload switch and a preload flag of 1 are set.
        try {
            json.put(ByteStringDecoder.decode(new byte[0], 139), getOpenMode());
            json.put(StringDecoder.decode(new byte[0], 18), getPreloadFlag());
            json.put(StringDecoder.decode(new byte[0], 73), getLandingType());
            json.put(ByteStringDecoder.decode(new byte[0], 126), shouldPreload());
            json.put(StringDecoder.decode(new byte[0], 246), getWebViewMode());
        } catch (Throwable t) {
        }
        return json;
    }

    public String getBackupUrl() {
        return this.backupUrl;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getBidToken() {
        return this.bidToken;
    }

    /**
     * Concatenates hash code, unique key and server time as text. Example: hash 310, unique key
     * "k" and server time 99 give "310k99"; a null unique key contributes the text null.
     */
    public String buildCacheKey() {
        return hashCode() + getUniqueKey() + getServerTime();
    }

    /**
     * True for every render type except 1, including the default 0.
     */
    public boolean isNonDefaultRender() {
        return getRenderType() != 1;
    }

    public String getChannel() {
        return this.channel;
    }

    public int getMuteFlag() {
        return this.muteFlag;
    }

    public AdStyleConfig getStyleConfig() {
        return this.styleConfig;
    }

    public int getAdStyle() {
        return this.adStyle;
    }

    /**
     * Returns the live list, not a copy; changes made through it affect hasValidMaterials and
     * toJson.
     */
    public List<AdMaterial> getMaterialList() {
        return this.materialList;
    }

    public int getTemplateVersion() {
        return this.templateVersion;
    }

    public int getSlotIndex() {
        return this.slotIndex;
    }

    public String getCustomUrl() {
        return this.customUrl;
    }

    /** Values outside [0, 50] are reset to 0. */
    public float getBlurRadius() {
        float radius = this.blurRadius;
        // The reset is stored, so the out-of-range value is gone after the first read;
        // setBlurRadius does no checking itself. Example: after setBlurRadius(60f) this returns
        // 0.0 and the field holds 0.0.
        if (radius < 0.0f || radius > 50.0f) {
            this.blurRadius = 0.0f;
        }
        return this.blurRadius;
    }

    public String getRegion() {
        return this.region;
    }

    /**
     * Muted means mute flag 1; every other value counts as not muted.
     */
    public boolean isMuted() {
        return getMuteFlag() == 1;
    }

    public int getPriority() {
        return this.priority;
    }

    public ComplianceInfo getComplianceInfo() {
        return this.complianceInfo;
    }

    public boolean isLocalAd() {
        return this.localAd;
    }

    public AppDetail getAppDetail() {
        return this.appDetail;
    }

    public GestureConfig getGestureConfig() {
        return this.gestureConfig;
    }

    public JSONObject getSlotParams() {
        return this.slotParams;
    }

    public UGenoTemplate getUGenoTemplate() {
        return this.ugenoTemplate;
    }

    public int getVideoCacheMode() {
        return this.videoCacheMode;
    }

    public FeedbackInfo getFeedbackInfo() {
        return this.feedbackInfo;
    }

    public CacheConfig getCacheConfig() {
        return this.cacheConfig;
    }

    public boolean isCacheable() {
        return this.cacheable;
    }

    public int getCloseDelay() {
        return this.closeDelay;
    }

    public int getLoopCount() {
        return this.loopCount;
    }

    /**
     * Full screen only for fullScreenFlag 1.
     */
    public boolean isFullScreen() {
        return this.fullScreenFlag == 1;
    }

    /**
     * May return a FallbackDisplaySize wrapping an earlier size, as produced by
     * setDisplaySize(null).
     */
    public AdDisplaySize getSlotDisplaySize() {
        return this.displaySize;
    }

    public int getCacheSeconds() {
        return this.cacheSeconds;
    }

    public String getOriginTag() {
        return this.originTag;
    }

    /** Values outside [0.07, 0.175] are reset to 0.07. */
    public float getMarginRatio() {
        float ratio = this.marginRatio;
        // The reset is stored as with the blur radius: setMarginRatio(0.3f) reads back as 0.07 and
        // the field becomes 0.07.
        if (ratio < 0.07f || ratio > 0.175f) {
            this.marginRatio = 0.07f;
        }
        return this.marginRatio;
    }

    public UGenoVideoConfig getUGenoVideoConfig() {
        return this.ugenoVideoConfig;
    }

    /**
     * Defaults to 82 without a style config.
     */
    public int getContentHeight() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return 82;
        }
        return adStyleConfig.getContentHeight();
    }

    public boolean isLive() {
        return getLiveFlag() == 1;
    }

    public int getLayoutType() {
        return this.layoutType;
    }

    public int getPreloadFlag() {
        return this.preloadFlag;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public int getSplitFlag() {
        return this.splitFlag;
    }

    public int getRewardType() {
        return this.rewardType;
    }

    public boolean isGuideEnabled() {
        return this.guideEnabled;
    }

    public DisplayConfig getDisplayConfig() {
        return this.displayConfig;
    }

    public int getShowCount() {
        return this.showCount;
    }

    public AdMaterial getPrimaryMaterial() {
        return this.primaryMaterial;
    }

    public boolean isAutoOpen() {
        return this.autoOpen;
    }

    public int getShowLimit() {
        return this.showLimit;
    }

    public WebUrlInterceptor getWebUrlInterceptor() {
        return this.webUrlInterceptor;
    }

    /**
     * Null without a style config; toJson then writes null for the limits entry, which drops it.
     */
    public AdStyleConfig.Limits getStyleLimits() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig != null) {
            return adStyleConfig.getLimits();
        }
        return null;
    }

    public PlayableConfig getPlayableConfig() {
        return this.playableConfig;
    }

    /**
     * Returns the map itself; toJson copies whatever entries it holds at serialization time.
     */
    public Map<String, Object> getExtraMap() {
        return this.extraMap;
    }

    public boolean isPreloadEnabled() {
        return getPreloadFlag() == 1;
    }

    public int getSkipDelay() {
        // Splash ads, as judged by SplashAdWrapper.isSplash, always report 0 whatever setSkipDelay
        // stored.
        if (SplashAdWrapper.isSplash(this)) {
            return 0;
        }
        return this.skipDelay;
    }

    public int getPlayMode() {
        return this.playMode;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public int getAutoCloseFlag() {
        return this.autoCloseFlag;
    }

    public int getCloseType() {
        return this.closeType;
    }

    public BrandInfo getBrandInfo() {
        return this.brandInfo;
    }

    public AdVideoInfo getVideoInfo() {
        return this.videoInfo;
    }

    public int getDownloadMode() {
        return this.downloadMode;
    }

    public MaterialGroup getMaterialGroup() {
        return this.materialGroup;
    }

    public int getDisplayMode() {
        return this.displayMode;
    }

    /**
     * Defaults to 90 without a duration config.
     */
    public int getShowSeconds() {
        DurationConfig config = this.durationConfig;
        if (config == null) {
            return 90;
        }
        return config.getShowSeconds();
    }

    public int getSlotParamFlag() {
        JSONObject params = this.slotParams;
        if (params != null) {
            // optInt falls back to 0 when the key is missing or its value cannot be read as a
            // number; null slotParams also give 0.
            return params.optInt(StringDecoder.decode(new byte[0], 26), 0);
        }
        return 0;
    }

    /**
     * Defaults to 236 without a style config.
     */
    public int getStyleWidth() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return 236;
        }
        return adStyleConfig.getWidth();
    }

    public int getRotationAngle() {
        return this.rotationAngle;
    }

    public TwistConfig getTwistConfig() {
        return this.twistConfig;
    }

    public boolean shouldPreload() {
        // Needs both the switch set by setPreloadSwitch and a preload flag of 1.
        return this.preloadSwitch && isPreloadEnabled();
    }

    /**
     * Defaults to 0 without a duration config.
     */
    public int getDelaySeconds() {
        DurationConfig config = this.durationConfig;
        if (config == null) {
            return 0;
        }
        return config.getDelaySeconds();
    }

    /** Non-positive rates fall back to 100. */
    public float getSampleRate() {
        // A rate at or below zero is replaced by 100 and stored. The multiply and divide by 1000
        // hand back the stored rate, so 37.5 reads as 37.5.
        if (this.sampleRate <= 0.0f) {
            this.sampleRate = 100.0f;
        }
        return (this.sampleRate * 1000.0f) / 1000.0f;
    }

    public int getSceneId() {
        return this.sceneId;
    }

    public RewardConfig getRewardConfig() {
        return this.rewardConfig;
    }

    public String getSource() {
        return this.source;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public String getAppName() {
        return this.appName;
    }

    public JSONObject getReportParams() {
        return this.reportParams;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Defaults to 90 without a duration config.
     */
    public int getTimeoutSeconds() {
        DurationConfig config = this.durationConfig;
        if (config == null) {
            return 90;
        }
        return config.getTimeoutSeconds();
    }

    /**
     * Non-null unless setAreaParams(null) was called, because the field starts with a new
     * AreaParams.
     */
    public AreaParams getAreaParams() {
        return this.areaParams;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public BrandConfig getBrandConfig() {
        return this.brandConfig;
    }

    public DislikeInfo getDislikeInfo() {
        // Runs on every read, before the field is returned, even when the result is null.
        DislikeHelper.ensureInit();
        return this.dislikeInfo;
    }

    public int getLiveFlag() {
        return this.liveFlag;
    }

    public boolean isStyleEnabled() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        // True when no style config exists; otherwise the config decides.
        return adStyleConfig == null || adStyleConfig.isEnabled();
    }

    public String getExtValue() {
        try {
            // When extJson is empty or malformed getExtJsonObject returns null and this
            // dereference throws; the catch turns that, like any other failure, into a null
            // result.
            return getExtJsonObject().optString(ByteStringDecoder.decode(new byte[0], 243), null);
        } catch (Throwable t) {
            return null;
        }
    }

    public LiveRoomInfo getLiveRoomInfo() {
        return this.liveRoomInfo;
    }

    public InteractiveConfig getInteractiveConfig() {
        return this.interactiveConfig;
    }

    public boolean isReportable() {
        return this.reportable;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public int getRenderEngine() {
        return this.renderEngine;
    }

    public boolean isVideoKind() {
        // Asks AdUtils for the play type and treats only 3 and 6 as video.
        int playType = AdUtils.getPlayType(this);
        return playType == 3 || playType == 6;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public boolean isVideoCacheEnabled() {
        // True only for video cache mode 1; the default 0 gives false.
        return this.videoCacheMode == 1;
    }

    public List<String> getExtraTrackUrls() {
        return this.extraTrackUrls;
    }

    /** Display mode 4 needs at least three materials, and every material has to be valid. */
    public boolean hasValidMaterials() {
        // Live ads, as judged by VideoDurationUtil.isLive, pass without any material check.
        if (VideoDurationUtil.isLive(this)) {
            return true;
        }
        // Example: display mode 4 with two materials fails here; with three, each must still pass
        // isValid. An empty list fails for every display mode.
        if (this.materialList.isEmpty() || (this.displayMode == 4 && this.materialList.size() < 3)) {
            return false;
        }
        for (AdMaterial adMaterial : this.materialList) {
            if (!adMaterial.isValid()) {
                return false;
            }
        }
        return true;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public boolean isDirectOpen() {
        // Direct open means open mode 1.
        return getOpenMode() == 1;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public JSONObject getExtraParams() {
        return this.extraParams;
    }

    public RenderInfo getRenderInfo() {
        return this.renderInfo;
    }

    public String getTextColor() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            // Without a style config returns a fixed value from ByteStringDecoder instead of null.
            return ByteStringDecoder.decode(new byte[0], 84);
        }
        return adStyleConfig.getTextColor();
    }

    /**
     * Returns the config's play timing, or null without a style config.
     */
    public AdStyleConfig.Timing getStartTiming() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig != null) {
            return adStyleConfig.getPlayTiming();
        }
        return null;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getEffectiveStyleId() {
        // Example: material type 4 with an empty or null custom URL returns the stored style id;
        // the same type with a custom URL, or any other type, returns 0.
        if (this.materialType == 4 && TextUtils.isEmpty(this.customUrl)) {
            return this.styleId;
        }
        return 0;
    }

    public int getVolumePercent() {
        return this.volumePercent;
    }

    public int getAnimationType() {
        AdStyleConfig adStyleConfig = this.styleConfig;
        if (adStyleConfig == null) {
            return 0;
        }
        return adStyleConfig.getAnimationType();
    }

    public long getShowTime() {
        return this.showTime;
    }

    public int getSlotType() {
        return this.slotType;
    }

    public int getSplashType() {
        // Delegates to SplashAdWrapper, which derives the splash type from this ad.
        return SplashAdWrapper.getSplashType(this);
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public long getReceiveTimeSeconds() {
        return this.receiveTimeSeconds;
    }

    public int getPriorityLevel() {
        return this.priorityLevel;
    }

    public String getExperimentTag() {
        return this.experimentTag;
    }

    public DurationConfig getDurationConfig() {
        return this.durationConfig;
    }

    public String getExtJson() {
        return this.extJson;
    }

    public boolean isTagMismatch() {
        // A mismatch needs both the AdUtils filter text and filterTag to be non-empty and the text
        // not to contain the tag. Example: text "sale now" with tag "free" gives true; the default
        // empty tag always gives false.
        return (TextUtils.isEmpty(AdUtils.getFilterText(this)) || TextUtils.isEmpty(this.filterTag) || AdUtils.getFilterText(this).toString().contains(this.filterTag)) ? false : true;
    }

    public AdConfig2 getExtraSettings() {
        return this.extraSettings;
    }

    /**
     * Defaults to mode 2 without an interaction config.
     */
    public int getInteractionMode() {
        InteractionConfig config = this.interactionConfig;
        if (config == null) {
            return 2;
        }
        return config.getMode();
    }

    public boolean isDislikeEnabled() {
        // Goes through getDislikeInfo twice, so ensureInit runs twice per call; false when no
        // dislike info is set.
        if (getDislikeInfo() != null) {
            return getDislikeInfo().isActive();
        }
        return false;
    }

    public int getClickInterval() {
        return this.clickInterval;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public String getCacheKey() {
        String key;
        // Prefers a non-empty string from mediaExtra; when mediaExtra is null or the entry is
        // missing or empty (optString then yields an empty string), falls back to buildCacheKey.
        JSONObject extra = this.mediaExtra;
        if (extra != null) {
            key = extra.optString(StringDecoder.decode(new byte[0], 19));
        } else {
            key = "";
        }
        return TextUtils.isEmpty(key) ? buildCacheKey() : key;
    }

    public long getFetchTime() {
        return this.fetchTime;
    }

    public int getCoverScale() {
        return this.coverScale;
    }

    public SplashAdWrapper getSplashAdWrapper() {
        return this.splashAdWrapper;
    }

    public int getBidType() {
        return this.bidType;
    }

    public long getStartTimestamp() {
        return this.startTimestamp;
    }

    public int getPriceLevel() {
        return this.priceLevel;
    }

    public JSONObject getTrackingParams() {
        return this.trackingParams;
    }

    public int getMaxShowCount() {
        return this.maxShowCount;
    }

    public int getIconScale() {
        return this.iconScale;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public InteractionConfig getInteractionConfig() {
        return this.interactionConfig;
    }

    public String getUniqueKey() {
        return this.uniqueKey;
    }

    /** Integer.MIN_VALUE picks a default by slot type; the result is clamped to [500, 3000]. */
    public void setClickInterval(int clickInterval) {
        // Example: MIN_VALUE on slot type 3 becomes 500, on any other slot type 1000; 200 is then
        // raised to 500 and 5000 lowered to 3000. The slot type comes from AdUtils, not directly
        // from the slotType field.
        if (clickInterval == Integer.MIN_VALUE) {
            clickInterval = AdUtils.getSlotType(this) == 3 ? 500 : 1000;
        }
        this.clickInterval = clickInterval < 500 ? 500 : clickInterval > 3000 ? 3000 : clickInterval;
    }

    public void setSkipDelay(int skipDelay) {
        this.skipDelay = skipDelay;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setRotationAngle(int rotationAngle) {
        // Angles from 0 to 180 inclusive are kept; anything else, such as -10 or 270, is stored as
        // 50.
        if (rotationAngle >= 0 && rotationAngle <= 180) {
            this.rotationAngle = rotationAngle;
        } else {
            this.rotationAngle = 50;
        }
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    /** Only the first non-zero value is kept. */
    public void setInitialType(int initialType) {
        // Passing 0 leaves it unset, so a later non-zero value can still be stored; after that
        // every call is ignored.
        if (this.initialType == 0) {
            this.initialType = initialType;
        }
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getOpenMode() {
        return this.openMode;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCacheSeconds(int cacheSeconds) {
        this.cacheSeconds = cacheSeconds;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setVideoCacheMode(int videoCacheMode) {
        this.videoCacheMode = videoCacheMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    public void setVolumePercent(int volumePercent) {
        // Out-of-range input is ignored rather than clamped, so setVolumePercent(150) keeps the
        // previous value, 100 by default.
        if (volumePercent >= 0 && volumePercent <= 100) {
            this.volumePercent = volumePercent;
        }
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    public void setLocalAd(boolean localAd) {
        this.localAd = localAd;
    }

    public void setMuteFlag(int muteFlag) {
        this.muteFlag = muteFlag;
    }

    public void setAutoCloseFlag(int autoCloseFlag) {
        // Any value other than 1 is stored as 0; for example 2 becomes 0.
        this.autoCloseFlag = autoCloseFlag == 1 ? autoCloseFlag : 0;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    /** Clamped to [12, 20]. */
    public void setTextSize(int textSize) {
        // Example: 8 becomes 12, 16 stays 16 and 25 becomes 20.
        if (textSize < 12) {
            textSize = 12;
        }
        this.textSize = textSize > 20 ? 20 : textSize;
    }

    public void setSplitFlag(int splitFlag) {
        this.splitFlag = splitFlag;
    }

    /**
     * A value of 0 or below makes isRepeatedAction return false for this ad.
     */
    public void setActionInterval(int actionIntervalMs) {
        this.actionIntervalMs = actionIntervalMs;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public void setFullScreenFlag(int fullScreenFlag) {
        this.fullScreenFlag = fullScreenFlag;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setCloseDelay(int closeDelay) {
        this.closeDelay = closeDelay;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setMaxShowCount(int maxShowCount) {
        // Accepts 1 through 9; anything else, 0 and 10 included, becomes 3 rather than the initial
        // 2.
        if (maxShowCount > 0 && maxShowCount <= 9) {
            this.maxShowCount = maxShowCount;
        } else {
            this.maxShowCount = 3;
        }
    }

    public void setTemplateVersion(int templateVersion) {
        this.templateVersion = templateVersion;
    }

    public void setAdSourceType(int adSourceType) {
        this.adSourceType = adSourceType;
    }

    public int getInitialType() {
        return this.initialType;
    }

    public void setRenderEngine(int renderEngine) {
        this.renderEngine = renderEngine;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setWebViewMode(int webViewMode) {
        this.webViewMode = webViewMode;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    /**
     * No check here; getLayoutMode turns any value other than 2 into 1 on the next read.
     */
    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setSlotCount(int slotCount) {
        this.slotCount = slotCount;
    }

    public void setLiveFlag(int liveFlag) {
        this.liveFlag = liveFlag;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void setReportFlag(int reportFlag) {
        this.reportFlag = reportFlag;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setCreativeTag(String creativeTag) {
        this.creativeTag = creativeTag;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void setExperimentTag(String experimentTag) {
        this.experimentTag = experimentTag;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSourceLabel(String sourceLabel) {
        this.sourceLabel = sourceLabel;
    }

    public void setLandingType(int landingType) {
        this.landingType = landingType;
    }

    public void setCustomUrl(String customUrl) {
        this.customUrl = customUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTrackTag(String trackTag) {
        this.trackTag = trackTag;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setSecondaryTag(String secondaryTag) {
        this.secondaryTag = secondaryTag;
    }

    public void setOriginTag(String originTag) {
        this.originTag = originTag;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    /**
     * Only has an effect together with a preload flag of 1, as shouldPreload requires both.
     */
    public void setPreloadSwitch(boolean preloadSwitch) {
        this.preloadSwitch = preloadSwitch;
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPreloadFlag(int preloadFlag) {
        this.preloadFlag = preloadFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setFilterTag(String filterTag) {
        this.filterTag = filterTag;
    }

    public void setPrefetched(boolean prefetched) {
        this.prefetched = prefetched;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGuideEnabled(boolean guideEnabled) {
        this.guideEnabled = guideEnabled;
    }

    public void setRenderTag(String renderTag) {
        this.renderTag = renderTag;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    /**
     * Controls whether toJson writes the extra data; the flag itself is always written.
     */
    public void setExtraDataEnabled(boolean extraDataEnabled) {
        this.extraDataEnabled = extraDataEnabled;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public static boolean isMediaExtraFlagSet(AdInfo3 ad) {
        try {
            // A null ad throws inside the try and is caught, so it yields false, as do a missing
            // media extra and any value other than 1.
            if (ad.getMediaExtra() != null && ad.getMediaExtra().optInt(ByteStringDecoder.decode(new byte[0], 89)) == 1) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void setExtraParams(JSONObject extraParams) {
        this.extraParams = extraParams;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public void setReportParams(JSONObject reportParams) {
        this.reportParams = reportParams;
    }

    public void setSlotParams(JSONObject slotParams) {
        this.slotParams = slotParams;
    }

    public void setExtraData(JSONObject extraData) {
        this.extraData = extraData;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    /** Zero means "now", stored in seconds. */
    public void setReceiveTimeSeconds(long receiveTimeSeconds) {
        // Example: 0 stores the current epoch time divided by 1000 as whole seconds; any other
        // value, a negative one included, is stored unchanged.
        if (receiveTimeSeconds != 0) {
            this.receiveTimeSeconds = receiveTimeSeconds;
        } else {
            this.receiveTimeSeconds = System.currentTimeMillis() / 1000;
        }
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public static boolean isVideoDisplayMode(AdInfo3 ad) {
        if (ad == null) {
            return false;
        }
        // Display modes 5, 15 and 166 count as video; a null ad is false.
        if (ad.getDisplayMode() == 5 || ad.getDisplayMode() == 15 || ad.getDisplayMode() == 166) {
            return true;
        }
        return false;
    }

    public void setTrackingParams(JSONObject trackingParams) {
        this.trackingParams = trackingParams;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setMediaExtra(JSONObject mediaExtra) {
        this.mediaExtra = mediaExtra;
    }

    public static boolean isReportFlagSet(AdInfo3 ad) {
        if (ad == null) {
            return false;
        }
        // True only for report flag 1; a null ad is false.
        return ad.reportFlag == 1;
    }

    public static void markActionTime(final AdInfo3 ad) {
        if (ad == null) {
            return;
        }
        // Records the current wall-clock time; isRepeatedAction measures against it and returns
        // false until this has been called at least once.
        ad.lastActionTime = System.currentTimeMillis();
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setAuctionParams(JSONObject auctionParams) {
        this.auctionParams = auctionParams;
    }

    public void setClientParams(JSONObject clientParams) {
        this.clientParams = clientParams;
    }

    public void setStyleParams(JSONObject styleParams) {
        this.styleParams = styleParams;
    }

    public void setRenderParams(JSONObject renderParams) {
        this.renderParams = renderParams;
    }

    /**
     * Returns true when this call comes within the configured interval after the last
     * marked action; each such repeat is counted and reported.
     */
    public static boolean isRepeatedAction(final AdInfo3 ad) {
        boolean repeated = false;
        if (ad == null) {
            return false;
        }
        if (ad.lastActionTime <= 0) {
            return false;
        }
        // A non-positive interval disables detection entirely, whatever lastActionTime holds.
        if (ad.actionIntervalMs <= 0) {
            return false;
        }
        // Example: with an interval of 1000 ms and the last action 400 ms ago the call counts as a
        // repeat; at 1000 ms or more it does not. lastActionTime is not moved forward here, so
        // every check inside the same window counts until markActionTime runs again.
        if (System.currentTimeMillis() - ad.lastActionTime < ad.actionIntervalMs) {
            repeated = true;
        }
        if (repeated) {
            // The counter only grows; no method in this class resets it.
            ad.repeatActionCount++;
            // The report is built lazily in createReport, so the count and interval it carries are
            // read when the dispatcher runs it, not now. It carries both numbers as a JSON string,
            // with the ad's extJson as its extra.
            com.bytedance.sdk.openadsdk.core.stats.StatsDispatcher.getInstance().submit(new ReportCallable() {
                @Override
                public ReportTask createReport() {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode(new byte[0], 224), AdInfo3.getRepeatActionCount(ad));
                        json.put(ByteStringDecoder.decode(new byte[0], 173), AdInfo3.getActionInterval(ad));
                    } catch (JSONException e) {
                    }
                    return AdReport.create().setType(StringDecoder.decode(new byte[0], 0)).setExtra(ad.getExtJson()).setData(json.toString());
                }
            }, ByteStringDecoder.decode(new byte[0], 80));
        }
        return repeated;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /** Only 1 and 2 are accepted; anything else becomes 2. */
    public void setIconScale(double iconScale) {
        // Example: 1.0 gives 1 and 2.0 gives 2, while 1.5 or 3.0 give 2; only exact matches reach
        // the cast, so it never truncates.
        if (iconScale != 2.0d && iconScale != 1.0d) {
            this.iconScale = 2;
        } else {
            this.iconScale = (int) iconScale;
        }
    }

    public void addMaterial(AdMaterial adMaterial) {
        // Appends without any check; hasValidMaterials later calls isValid on every element.
        this.materialList.add(adMaterial);
    }

    public void setMarginRatio(float marginRatio) {
        this.marginRatio = marginRatio;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public static boolean hasSplitFlag(AdInfo3 ad) {
        if (ad != null && ad.getSplitFlag() == 1) {
            return true;
        }
        return false;
    }

    public void setFetchTime(long fetchTime) {
        this.fetchTime = fetchTime;
    }

    public void setTemplateConfig(TemplateConfig2 templateConfig) {
        this.templateConfig = templateConfig;
    }

    public void setUGenoVideoConfig(UGenoVideoConfig ugenoVideoConfig) {
        this.ugenoVideoConfig = ugenoVideoConfig;
    }

    /** Only 1 and 2 are accepted; anything else becomes 2. */
    public void setCoverScale(final double coverScale) {
        // Same rule as setIconScale: 1.0 gives 1, 2.0 gives 2, and 0.5 or 4.0 give 2.
        if (coverScale != 2.0d && coverScale != 1.0d) {
            this.coverScale = 2;
        } else {
            this.coverScale = (int) coverScale;
        }
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setBrandConfig(BrandConfig brandConfig) {
        this.brandConfig = brandConfig;
    }

    public void setDeepLinkInfo(DeepLinkInfo deepLinkInfo) {
        this.deepLinkInfo = deepLinkInfo;
    }

    public void setExpressSettings(ExpressAdSettings expressSettings) {
        this.expressSettings = expressSettings;
    }

    public void setSplashAdWrapper(SplashAdWrapper splashAdWrapper) {
        this.splashAdWrapper = splashAdWrapper;
    }

    public void setRewardConfig(RewardConfig rewardConfig) {
        this.rewardConfig = rewardConfig;
    }

    public void setAreaParams(AreaParams areaParams) {
        this.areaParams = areaParams;
    }

    /** A null size wraps the current one in a fallback instead of clearing it. */
    public void setDisplaySize(AdDisplaySize adDisplaySize) {
        // With no current size a null leaves the field null; otherwise the existing size is
        // wrapped, so repeated null calls nest one FallbackDisplaySize inside another.
        if (adDisplaySize == null) {
            if (this.displaySize != null) {
                this.displaySize = new FallbackDisplaySize(this.displaySize);
            }
        } else {
            this.displaySize = adDisplaySize;
        }
    }

    public void setExtraSettings(AdConfig2 extraSettings) {
        this.extraSettings = extraSettings;
    }

    public void setStyleConfig(AdStyleConfig adStyleConfig) {
        this.styleConfig = adStyleConfig;
    }

    public void setAppDetail(AppDetail appDetail) {
        this.appDetail = appDetail;
    }

    public void setVideoInfo(AdVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setPrimaryMaterial(AdMaterial adMaterial) {
        this.primaryMaterial = adMaterial;
    }

    public void setReportItem(ReportItem reportItem) {
        this.reportItem = reportItem;
    }

    public void setSwitchConfig(SwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
    }

    public void setLandingPageConfig(LandingPageConfig landingPageConfig) {
        this.landingPageConfig = landingPageConfig;
    }

    public void setExtraMap(Map<String, Object> map) {
        this.extraMap = map;
    }

    public void setDislikeInfo(DislikeInfo dislikeInfo) {
        this.dislikeInfo = dislikeInfo;
    }

    public void setPlayableConfig(PlayableConfig playableConfig) {
        this.playableConfig = playableConfig;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    public void setSampleRate(final float sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setUGenoTemplate(UGenoTemplate ugenoTemplate) {
        this.ugenoTemplate = ugenoTemplate;
        // Besides storing the template, caches its data through UGenoUtils under the template id
        // when that id is non-empty; a null template clears the field but leaves that cache
        // untouched.
        if (ugenoTemplate != null) {
            String templateId = ugenoTemplate.getTemplateId();
            String templateData = this.ugenoTemplate.getTemplateData();
            if (!TextUtils.isEmpty(templateId)) {
                UGenoUtils.cacheTemplate(templateId, templateData);
            }
        }
    }

    public void setFeedConfig(FeedConfig feedConfig) {
        this.feedConfig = feedConfig;
    }

    public void setLiveConfig(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    public void setGestureConfig(GestureConfig gestureConfig) {
        this.gestureConfig = gestureConfig;
    }

    public void setRenderInfo(RenderInfo renderInfo) {
        this.renderInfo = renderInfo;
    }

    public void setInteractionConfig(InteractionConfig interactionConfig) {
        this.interactionConfig = interactionConfig;
    }

    public void setDurationConfig(DurationConfig durationConfig) {
        this.durationConfig = durationConfig;
    }

    public void setCommonSettings(CommonSettings commonSettings) {
        this.commonSettings = commonSettings;
    }

    public void setComplianceInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    public void setLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo;
    }

    public void setExtraActionInfo(ExtraActionInfo extraActionInfo) {
        this.extraActionInfo = extraActionInfo;
    }

    public void setTwistConfig(TwistConfig twistConfig) {
        this.twistConfig = twistConfig;
    }

    public void setBrandInfo(BrandInfo brandInfo) {
        this.brandInfo = brandInfo;
    }

    public void setFeedbackInfo(FeedbackInfo feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    public void setExtraConfig(AdExtraConfig extraConfig) {
        this.extraConfig = extraConfig;
    }

    public void addVideo(com.bykv.vk.openvk.component.video.api.model.VideoInfo video) {
        // Creates the AdVideoInfo on the first added video, so callers need not set one
        // beforehand.
        if (this.videoInfo == null) {
            this.videoInfo = new AdVideoInfo();
        }
        this.videoInfo.addVideo(video);
    }

    public void setWebUrlInterceptor(WebUrlInterceptor webUrlInterceptor) {
        this.webUrlInterceptor = webUrlInterceptor;
    }

    public void setInteractiveConfig(InteractiveConfig interactiveConfig) {
        this.interactiveConfig = interactiveConfig;
    }

    public void setDisplayConfig(DisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
    }

    public void setImpressionConfig(ImpressionConfig impressionConfig) {
        this.impressionConfig = impressionConfig;
    }

    public void parseMaterialGroup(JSONObject json) {
        // Does nothing for null input; any non-null object replaces materialGroup with a fresh one
        // even when it lacks every expected key, leaving a group with no id and no lists. Image
        // and video lists are created only when their arrays exist, and non-object entries are
        // skipped. Missing numbers read as 0 from optInt and NaN from optDouble, missing strings
        // as empty strings.
        if (json != null) {
            this.materialGroup = new MaterialGroup();
            JSONObject groupJson = json.optJSONObject(StringDecoder.decode(new byte[0], 61));
            if (groupJson != null) {
                this.materialGroup.setGroupId(groupJson.optString(ByteStringDecoder.decode(new byte[0], 94)));
            }
            JSONObject mediaJson = json.optJSONObject(ByteStringDecoder.decode(new byte[0], 161));
            if (mediaJson != null) {
                JSONArray imageArray = mediaJson.optJSONArray(ByteStringDecoder.decode(new byte[0], 196));
                if (imageArray != null) {
                    ArrayList images = new ArrayList();
                    // The list is attached before the loop fills it, so the group ends up holding
                    // every image added below.
                    this.materialGroup.setImages(images);
                    for (int index = 0; index < imageArray.length(); index++) {
                        JSONObject imageJson = imageArray.optJSONObject(index);
                        if (imageJson != null) {
                            AdMaterial adMaterial = new AdMaterial();
                            adMaterial.setHeight(imageJson.optInt(StringDecoder.decode(new byte[0], 157)));
                            adMaterial.setWidth(imageJson.optInt(ByteStringDecoder.decode(new byte[0], 143)));
                            adMaterial.setUrl(imageJson.optString(ByteStringDecoder.decode(new byte[0], 216)));
                            images.add(adMaterial);
                        }
                    }
                }
                JSONArray videoArray = mediaJson.optJSONArray(ByteStringDecoder.decode(new byte[0], 184));
                if (videoArray != null) {
                    ArrayList videos = new ArrayList();
                    // Attached before filling, as with the images; a video array whose entries are
                    // all non-objects still leaves an empty list.
                    this.materialGroup.setVideos(videos);
                    for (int index = 0; index < videoArray.length(); index++) {
                        JSONObject videoJson = videoArray.optJSONObject(index);
                        if (videoJson != null) {
                            com.bykv.vk.openvk.component.video.api.model.VideoInfo video = new com.bykv.vk.openvk.component.video.api.model.VideoInfo();
                            video.setCoverUrl(videoJson.optString(ByteStringDecoder.decode(new byte[0], 47)));
                            video.setVideoUrl(videoJson.optString(StringDecoder.decode(new byte[0], 231)));
                            video.setDuration(videoJson.optDouble(StringDecoder.decode(new byte[0], 184)));
                            video.setResolution(videoJson.optString(ByteStringDecoder.decode(new byte[0], 137)));
                            videos.add(video);
                        }
                    }
                }
            }
        }
    }

    /**
     * The fields from here on are plain values behind getters and setters with no checks; toJson
     * writes none of them and equals ignores them.
     */
    private AdMediaConfig mediaConfig;
    private AdRequestConfig requestConfig;
    private SlotMap slotMap;
    private VideoConfig videoConfig;
    private FrequencyConfig frequencyConfig;
    private AdLimitConfig adLimitConfig;
    private RewardAmountInfo rewardInfo;
    private String reportMapJson;
    private String title;
    private int adType;
    private boolean testAd;
    private String labelText;
    private int cacheIndex;
    private int loadType;
    private JSONObject verifyOptions;
    private int interactionType;
    private boolean cached;
    private int maxIndex;
    private String templateId;
    private long lastShowTime;
    private long timeBaseline;
    private String secondaryId;
    private long verifyCode;
    private String verifyValue;
    private AdRequestInfo requestInfo;
    private ResourceInfo resourceInfo;
    private String creativeId;
    private String creativeType;
    private String extraLabel;
    private boolean limited;
    private String traceId;
    private int adFormType;
    private boolean renderResultIntercepted;
    private AdRecord adRecord;

    public AdMediaConfig getMediaConfig() {
        return this.mediaConfig;
    }

    public void setMediaConfig(AdMediaConfig mediaConfig) {
        this.mediaConfig = mediaConfig;
    }

    public AdRequestConfig getRequestConfig() {
        return this.requestConfig;
    }

    public void setRequestConfig(AdRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    public SlotMap getSlotMap() {
        return this.slotMap;
    }

    public void setSlotMap(SlotMap slotMap) {
        this.slotMap = slotMap;
    }

    public VideoConfig getVideoConfig() {
        return this.videoConfig;
    }

    public void setVideoConfig(VideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }

    public FrequencyConfig getFrequencyConfig() {
        return this.frequencyConfig;
    }

    public void setFrequencyConfig(FrequencyConfig frequencyConfig) {
        this.frequencyConfig = frequencyConfig;
    }

    public AdLimitConfig getAdLimitConfig() {
        return this.adLimitConfig;
    }

    public void setAdLimitConfig(AdLimitConfig adLimitConfig) {
        this.adLimitConfig = adLimitConfig;
    }

    public RewardAmountInfo getRewardInfo() {
        return this.rewardInfo;
    }

    public void setRewardInfo(RewardAmountInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public String getReportMapJson() {
        return this.reportMapJson;
    }

    public void setReportMapJson(String reportMapJson) {
        this.reportMapJson = reportMapJson;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Stores the value that getTitle returns.
     */
    public void setAdTitle(String title) {
        this.title = title;
    }

    public int getAdType() {
        return this.adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public boolean isTestAd() {
        return this.testAd;
    }

    public void setTestAd(boolean testAd) {
        this.testAd = testAd;
    }

    public String getLabelText() {
        return this.labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public int getCacheIndex() {
        return this.cacheIndex;
    }

    public void setCacheIndex(int cacheIndex) {
        this.cacheIndex = cacheIndex;
    }

    public int getLoadType() {
        return this.loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public JSONObject getVerifyOptions() {
        return this.verifyOptions;
    }

    public void setVerifyOptions(JSONObject verifyOptions) {
        this.verifyOptions = verifyOptions;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public boolean isCached() {
        return this.cached;
    }

    /**
     * Stores the value that isCached returns.
     */
    public void setFromCache(boolean cached) {
        this.cached = cached;
    }

    public int getMaxIndex() {
        return this.maxIndex;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public long getLastShowTime() {
        return this.lastShowTime;
    }

    /**
     * Stores the value that getLastShowTime returns.
     */
    public void setLastShowTimeValue(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public long getTimeBaseline() {
        return this.timeBaseline;
    }

    public void setTimeBaseline(long timeBaseline) {
        this.timeBaseline = timeBaseline;
    }

    public String getSecondaryId() {
        return this.secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public long getVerifyCode() {
        return this.verifyCode;
    }

    public void setVerifyCode(long verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getVerifyValue() {
        return this.verifyValue;
    }

    public void setVerifyValue(String verifyValue) {
        this.verifyValue = verifyValue;
    }

    public AdRequestInfo getRequestInfo() {
        return this.requestInfo;
    }

    public void setRequestInfo(AdRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    /**
     * Returns the value stored by setResourceInfo.
     */
    public ResourceInfo getDynamicInfo() {
        return this.resourceInfo;
    }

    public void setResourceInfo(ResourceInfo resourceInfo) {
        this.resourceInfo = resourceInfo;
    }

    public String getCreativeId() {
        return this.creativeId;
    }

    public void setCreativeId(int creativeId) {
        // Stores the decimal text of the number, so 42 becomes "42" and getCreativeId returns a
        // String.
        this.creativeId = String.valueOf(creativeId);
    }

    public String getCreativeType() {
        return this.creativeType;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public String getExtraLabel() {
        return this.extraLabel;
    }

    public void setExtraLabel(String extraLabel) {
        this.extraLabel = extraLabel;
    }

    public boolean isLimited() {
        return this.limited;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public int getAdFormType() {
        return this.adFormType;
    }

    public void setAdFormType(int adFormType) {
        this.adFormType = adFormType;
    }

    public boolean isRIEI() {
        // Returns the flag stored by setRenderResultIntercepted.
        return this.renderResultIntercepted;
    }

    public void setRenderResultIntercepted(boolean renderResultIntercepted) {
        this.renderResultIntercepted = renderResultIntercepted;
    }

    public AdRecord getAdRecord() {
        return this.adRecord;
    }

    public void setAdRecord(AdRecord adRecord) {
        this.adRecord = adRecord;
    }

    public boolean isPlayable() {
        // True whenever any PlayableConfig has been set, whatever it contains.
        return this.playableConfig != null;
    }

    /**
     * A plain string slot; toJson does not write it.
     */
    private String reportValue;

    public String getReportValue() {
        return this.reportValue;
    }

    public void setReportValue(String reportValue) {
        this.reportValue = reportValue;
    }

    /**
     * Both are plain ints that read 0 until set; apart from their getters nothing in this class
     * reads them.
     */
    private int checkSwitch;
    private int checkMode;

    public int getCheckSwitch() {
        return this.checkSwitch;
    }

    public void setCheckSwitch(int checkSwitch) {
        this.checkSwitch = checkSwitch;
    }

    public int getCheckMode() {
        return this.checkMode;
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    // Read by the event reporter and the slot config; the ad's parsed fields hold no value for them.
    private ReportInfo reportInfo;
    private String category;
    private String price;

    public ReportInfo getReportInfo() {
        return reportInfo;
    }

    public String getCategory() {
        return category;
    }

    public String getPrice() {
        return price;
    }

    private AdConfig3 adConfig3;

    /**
     * Returns the field as it stands; toJson does not include it.
     */
    public AdConfig3 getAdConfig3() {
        return adConfig3;
    }

    private AdConfig5 adConfig5;
    private SwitchConfig2 switchConfig2;

    public AdConfig5 getAdConfig5() {
        return adConfig5;
    }

    public SwitchConfig2 getSwitchConfig2() {
        return switchConfig2;
    }

    private AdExtraInfo adExtraInfo;

    public AdExtraInfo getAdExtraInfo() {
        return adExtraInfo;
    }

    private com.bytedance.sdk.openadsdk.material.video.meta.VideoMaterial videoMaterial;

    /**
     * Returns the field as it stands; toJson does not include it, unlike the AdVideoInfo that
     * getVideoInfo returns.
     */
    public com.bytedance.sdk.openadsdk.material.video.meta.VideoMaterial getVideoMaterial() {
        return videoMaterial;
    }
}
