/*
 * Holds the settings of one dynamically rendered ad as plain fields filled from JSON. fromJson
 * builds a new instance by reading each field from a fixed key, with a fallback for a missing key,
 * then reads a nested object into order, index, timeout and ratio, an optional string list, and an
 * array of AnimationParams whose start delays it can shift by the scale value. Later, applyData
 * and applyPageData can overlay the JSON objects kept in dataJson and configJson onto the same
 * instance through fillFromJson. That overlay changes only fields whose keys are present, so for a
 * key both objects carry, whichever apply method runs last decides the field. Most getters return
 * fields as stored; getLayoutType and getOffsetValue compute their results.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import textcodec.keys.textcodec.decoder.decoder.KeyStringDecoder;

import com.textcodec.runtime.core.StringDecoder;
import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A mutable holder with no synchronisation and no validation in its setters; every field can be
 * overwritten at any time, including by the apply methods after parsing.
 */
public class DynamicAdInfo {
    private int mediaType;
    private boolean autoPlay;
    private String title;
    private String landingUrl;
    private int rowIndex;
    private float scaleX;
    private String brandText;
    private String buttonText;
    private boolean clickable;
    private int delay;
    private String subtitle;
    private String coverUrl;
    private int paddingTop;
    private boolean visible;
    private boolean enabled;
    private String iconUrl;
    private boolean shown;
    private boolean showClose;
    /**
     * Set only from the nested object in fromJson or in the overlay; stays 0.0 when that object or
     * its key is absent.
     */
    private double ratio;
    private float width;
    private JSONObject extraJson;
    /**
     * Like ratio, filled only from the nested object, so it stays 0 unless that object is present.
     */
    private int order;
    private String label;
    /**
     * Read with no fallback, so it is NaN when the key is absent or not numeric. During parsing it
     * also serves as an offset added to each animation item's start delay, but only when it is
     * greater than zero.
     */
    private double scale;
    private boolean interactive;
    private int durationMs;
    private boolean finished;
    private String extra;
    private int groupId;
    private int templateId;
    private int screenHeight;
    /**
     * Stored as given and read by applyData at the time of that call, not at parse time; may be
     * null.
     */
    private JSONObject dataJson;
    private boolean hidden;
    private boolean autoplay;
    private int index;
    private String type;
    private String tag;
    private String description;
    private String pageId;
    private String actionUrl;
    private int cardType;
    private String text;
    private int sortOrder;
    private String name;
    private int pageCount;
    private String ctaText;
    private int playTime;
    /**
     * Stays null unless the list's gating key is present and the array read back is non-null; an
     * empty array gives an empty list rather than null.
     */
    private List<String> tags;
    private boolean loaded;
    private boolean fullscreen;
    private float speed;
    private int maxCount;
    private int sequence;
    private String mediaUrl;
    private int source;
    private double ratio2;
    private int level;
    private int adId;
    private double progress;
    private String sign;
    private int retryCount;
    /**
     * fromJson falls back to -1 here, so a missing key can be told apart from an explicit 0.
     */
    private int minHeightPx;
    private String pageName;
    private double timeout;
    private String pageUrl;
    /**
     * Holds the raw text; getLayoutType replaces any value outside its two accepted ones with a
     * default.
     */
    private String layoutType;
    private boolean loading;
    /**
     * Kept as parsed and only returned by its getter; null when the key is absent or its value is
     * not an object.
     */
    private JSONObject requestJson;
    private int maxLines;
    private String hintText;
    private int clickCount;
    private int bannerIndex;
    private float maxHeight;
    private int cornerRadius;
    private String renderMode;
    private String viewKey;
    private float rate;
    private int sortIndex;
    private int showTimes;
    private int slotType;
    private int sectionOrder;
    /**
     * Built in fromJson from the array of item objects; getOffsetValue scans it. Stays null when
     * the array is absent or parsing of the array fails.
     */
    private List<AnimationParams> items;
    private String dataType;
    private boolean playable;
    private String clickUrl;
    private int limit;
    private float minWidth;
    private float aspectRatio;
    private float minHeight;
    private boolean pausable;
    /**
     * Stored for applyPageData, which overlays its keys onto this instance when called; may be
     * null.
     */
    private JSONObject configJson;
    private boolean ready;
    private float pixelScale;
    private String url;
    private int gravity;
    private String secondaryText;
    private int videoCount;
    /**
     * fromJson falls back to 1.2 when the key is missing or not numeric; an overlay carrying the
     * key replaces that.
     */
    private double duration;
    private boolean closable;
    private int depth;
    private boolean pinned;
    private int columns;
    private boolean skippable;
    private int paddingBottom;
    /**
     * Starts at -1, so -1 means the timestamp was never read. fromJson writes it only inside its
     * gated branch, with 0 when the gate key exists but the timestamp key does not.
     */
    private long timestamp = -1L;

    public void setRenderMode(String renderMode) {
        this.renderMode = renderMode;
    }

    /**
     * Returns null for null input. Otherwise it always returns a new instance, even when the JSON
     * has none of the expected keys, in which case every field takes the fallback given at its
     * read or the Java default.
     */
    public static DynamicAdInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        DynamicAdInfo info = new DynamicAdInfo();
        // With a fallback, optString returns that fallback only when the key is absent; any
        // present value, including a number, comes back as its text form.
        info.setPageName(json.optString(StringDecoder.decode(new byte[]{}, 25),
                StringDecoder.decode(new byte[]{}, 15)));
        info.setLabel(json.optString(StringDecoder.decode(new byte[]{}, 153),
                StringDecoder.decode(new byte[]{}, 203)));
        info.setButtonText(json.optString(StringDecoder.decode(new byte[]{}, 172),
                StringDecoder.decode(new byte[]{}, 88)));
        info.setExtra(json.optString(KeyStringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 199)));
        info.setIconUrl(json.optString(KeyStringDecoder.decode(new byte[]{}, 12),
                StringDecoder.decode(new byte[]{}, 185)));
        info.setHintText(json.optString(StringDecoder.decode(new byte[]{}, 180),
                StringDecoder.decode(new byte[]{}, 138)));
        info.setCtaText(json.optString(KeyStringDecoder.decode(new byte[]{}, 109),
                KeyStringDecoder.decode(new byte[]{}, 4)));
        // The empty-string fallback keeps url non-null after parsing; renderMode below follows the
        // same pattern.
        info.setUrl(json.optString(StringDecoder.decode(new byte[]{}, 106), ""));
        info.setRenderMode(json.optString(StringDecoder.decode(new byte[]{}, 229), ""));
        info.setClickUrl(json.optString(KeyStringDecoder.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 175)));
        info.setDataType(json.optString(StringDecoder.decode(new byte[]{}, 203),
                KeyStringDecoder.decode(new byte[]{}, 183)));
        info.setSubtitle(json.optString(KeyStringDecoder.decode(new byte[]{}, 180), KeyStringDecoder.decode(new byte[]{}, 145)));
        info.setBrandText(json.optString(StringDecoder.decode(new byte[]{}, 89),
                StringDecoder.decode(new byte[]{}, 254)));
        info.setDescription(json.optString(KeyStringDecoder.decode(new byte[]{}, 107), ""));
        // optBoolean accepts a JSON boolean or its text form; an explicit false fallback behaves
        // the same as the one-argument form used further down.
        info.setClosable(json.optBoolean(KeyStringDecoder.decode(new byte[]{}, 150), false));
        info.setType(json.optString(KeyStringDecoder.decode(new byte[]{}, 218), ""));

        // optJSONObject gives null when the key is absent or its value is not an object; then
        // order, index, timeout and ratio keep their Java defaults of 0 and 0.0.
        JSONObject childObject = json.optJSONObject(KeyStringDecoder.decode(new byte[]{}, 184));
        if (childObject != null) {
            info.setOrder(childObject.optInt(StringDecoder.decode(new byte[]{}, 229), 0));
            info.setIndex(childObject.optInt(KeyStringDecoder.decode(new byte[]{}, 121), 0));
            info.setTimeout(childObject.optDouble(StringDecoder.decode(new byte[]{}, 101), 0.0));
            info.setRatio(childObject.optDouble(KeyStringDecoder.decode(new byte[]{}, 135), 0.0));
        }

        info.setMediaUrl(json.optString(StringDecoder.decode(new byte[]{}, 93), ""));

        // A present but non-numeric value also yields the -1 fallback, not 0.
        info.setMinHeightPx(json.optInt(KeyStringDecoder.decode(new byte[]{}, 28), -1));
        info.setName(json.optString(KeyStringDecoder.decode(new byte[]{}, 14),
                StringDecoder.decode(new byte[]{}, 173)));
        info.setPageId(json.optString(StringDecoder.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 87)));
        // No fallback here, so scale becomes NaN when missing; this value later decides whether
        // item start delays are shifted, and NaN never passes that greater-than-zero test.
        info.setScale(json.optDouble(KeyStringDecoder.decode(new byte[]{}, 242)));
        info.setRatio2(json.optDouble(KeyStringDecoder.decode(new byte[]{}, 140)));
        // optDouble also parses numeric strings; the cast to float narrows the double, so very
        // precise values lose digits.
        info.setMaxHeight((float) json.optDouble(KeyStringDecoder.decode(new byte[]{}, 95), 0.0));
        info.setSpeed((float) json.optDouble(KeyStringDecoder.decode(new byte[]{}, 242), 0.0));
        info.setMinHeight((float) json.optDouble(KeyStringDecoder.decode(new byte[]{}, 112), 0.0));
        info.setRate((float) json.optDouble(KeyStringDecoder.decode(new byte[]{}, 120), 0.0));
        info.setEnabled(json.optBoolean(KeyStringDecoder.decode(new byte[]{}, 219), false));
        info.setScaleX((float) json.optDouble(KeyStringDecoder.decode(new byte[]{}, 160), 0.0));
        info.setPixelScale((float) json.optDouble(KeyStringDecoder.decode(new byte[]{}, 255), 0.0));
        info.setMinWidth((float) json.optDouble(StringDecoder.decode(new byte[]{}, 212), 0.0));
        info.setWidth((float) json.optDouble(StringDecoder.decode(new byte[]{}, 35), 0.0));
        info.setAspectRatio((float) json.optDouble(KeyStringDecoder.decode(new byte[]{}, 24), 0.0));
        info.setAutoplay(json.optBoolean(StringDecoder.decode(new byte[]{}, 168), false));
        info.setSortIndex(json.optInt(KeyStringDecoder.decode(new byte[]{}, 3), 0));
        // Example: a missing duration key gives 1.2, while a value of 3 gives 3.0.
        info.setDuration(json.optDouble(KeyStringDecoder.decode(new byte[]{}, 128), 1.2));
        info.setLevel(json.optInt(StringDecoder.decode(new byte[]{}, 136), 0));
        info.setClickable(json.optBoolean(KeyStringDecoder.decode(new byte[]{}, 134), false));
        // Without a fallback, optInt returns 0 when the key is absent or unreadable, and truncates
        // fractions, so 2.9 becomes 2.
        info.setSectionOrder(json.optInt(KeyStringDecoder.decode(new byte[]{}, 62)));
        info.setLoaded(json.optBoolean(KeyStringDecoder.decode(new byte[]{}, 85)));
        info.setLimit(json.optInt(StringDecoder.decode(new byte[]{}, 34)));
        // The one-argument optString returns an empty string, not null, when the key is absent.
        info.setTitle(json.optString(StringDecoder.decode(new byte[]{}, 49)));
        info.setShowClose(json.optBoolean(KeyStringDecoder.decode(new byte[]{}, 168)));
        info.setInteractive(json.optBoolean(StringDecoder.decode(new byte[]{}, 99)));
        info.setPlayable(json.optBoolean(StringDecoder.decode(new byte[]{}, 47)));
        info.setPinned(json.optBoolean(StringDecoder.decode(new byte[]{}, 168)));
        info.setViewKey(json.optString(StringDecoder.decode(new byte[]{}, 195)));
        // requestJson is stored as the very JSONObject found inside json, so later changes to that
        // object show through getRequestJson.
        info.setRequestJson(json.optJSONObject(KeyStringDecoder.decode(new byte[]{}, 98)));
        info.setDepth(json.optInt(KeyStringDecoder.decode(new byte[]{}, 56)));
        info.setPaddingBottom(json.optInt(KeyStringDecoder.decode(new byte[]{}, 156)));
        info.setVideoCount(json.optInt(KeyStringDecoder.decode(new byte[]{}, 190)));
        info.setSequence(json.optInt(StringDecoder.decode(new byte[]{}, 197)));
        info.setColumns(json.optInt(StringDecoder.decode(new byte[]{}, 197)));
        info.setShown(json.optBoolean(StringDecoder.decode(new byte[]{}, 38)));
        info.setSortOrder(json.optInt(KeyStringDecoder.decode(new byte[]{}, 190)));
        info.setRowIndex(json.optInt(StringDecoder.decode(new byte[]{}, 82)));
        info.setSlotType(json.optInt(KeyStringDecoder.decode(new byte[]{}, 1)));
        info.setMaxCount(json.optInt(StringDecoder.decode(new byte[]{}, 108)));
        info.setAdId(json.optInt(StringDecoder.decode(new byte[]{}, 199)));
        info.setCardType(json.optInt(KeyStringDecoder.decode(new byte[]{}, 16)));
        info.setTag(json.optString(StringDecoder.decode(new byte[]{}, 72),
                StringDecoder.decode(new byte[]{}, 13)));
        info.setPageUrl(json.optString(StringDecoder.decode(new byte[]{}, 201), ""));
        info.setHidden(json.optBoolean(StringDecoder.decode(new byte[]{}, 11), false));
        info.setRetryCount(json.optInt(KeyStringDecoder.decode(new byte[]{}, 218)));
        info.setDurationMs(json.optInt(KeyStringDecoder.decode(new byte[]{}, 118)));
        info.setMediaType(json.optInt(KeyStringDecoder.decode(new byte[]{}, 216)));
        info.setFinished(json.optBoolean(StringDecoder.decode(new byte[]{}, 20)));
        info.setAutoPlay(json.optBoolean(StringDecoder.decode(new byte[]{}, 77)));
        info.setText(json.optString(StringDecoder.decode(new byte[]{}, 175)));
        info.setTemplateId(json.optInt(StringDecoder.decode(new byte[]{}, 71)));

        info.setBannerIndex(json.optInt(KeyStringDecoder.decode(new byte[]{}, 245), 0));
        // The screenHeight fallback depends on AdContextHolder.isEnabled at the moment of parsing:
        // 0 when it returns true, 120 when false. A present key overrides either value.
        info.setScreenHeight(json.optInt(StringDecoder.decode(new byte[]{}, 128), AdContextHolder.isEnabled() ? 0 : 120));
        info.setFullscreen(json.optBoolean(KeyStringDecoder.decode(new byte[]{}, 153), false));
        // configJson and dataJson are only stored here; fromJson never calls the apply methods, so
        // their contents reach the fields only when a caller invokes applyPageData or applyData.
        info.setConfigJson(json.optJSONObject(KeyStringDecoder.decode(new byte[]{}, 146)));
        info.setDataJson(json.optJSONObject(KeyStringDecoder.decode(new byte[]{}, 119)));
        info.setSource(json.optInt(KeyStringDecoder.decode(new byte[]{}, 170)));
        info.setReady(json.optBoolean(StringDecoder.decode(new byte[]{}, 29)));
        info.setGroupId(json.optInt(KeyStringDecoder.decode(new byte[]{}, 54)));
        info.setPausable(json.optBoolean(KeyStringDecoder.decode(new byte[]{}, 187), false));
        info.setVisible(json.optBoolean(StringDecoder.decode(new byte[]{}, 112), false));
        info.setProgress(json.optDouble(StringDecoder.decode(new byte[]{}, 87), 0.0));
        info.setCornerRadius(json.optInt(KeyStringDecoder.decode(new byte[]{}, 121), 0));
        info.setShowTimes(json.optInt(StringDecoder.decode(new byte[]{}, 21), 0));
        info.setClickCount(json.optInt(KeyStringDecoder.decode(new byte[]{}, 169), 0));
        info.setDelay(json.optInt(KeyStringDecoder.decode(new byte[]{}, 164), 0));
        info.setGravity(json.optInt(KeyStringDecoder.decode(new byte[]{}, 224), 0));
        info.setExtraJson(json.optJSONObject(KeyStringDecoder.decode(new byte[]{}, 157)));
        info.setActionUrl(json.optString(StringDecoder.decode(new byte[]{}, 245)));
        info.setCoverUrl(json.optString(KeyStringDecoder.decode(new byte[]{}, 25)));
        info.setPlayTime(json.optInt(KeyStringDecoder.decode(new byte[]{}, 3)));
        info.setLandingUrl(json.optString(KeyStringDecoder.decode(new byte[]{}, 144)));
        info.setLoading(json.optBoolean(StringDecoder.decode(new byte[]{}, 211)));
        info.setMaxLines(json.optInt(KeyStringDecoder.decode(new byte[]{}, 115)));
        info.setPaddingTop(json.optInt(KeyStringDecoder.decode(new byte[]{}, 133)));
        info.setPageCount(json.optInt(KeyStringDecoder.decode(new byte[]{}, 99)));
        // An absent key stores an empty string, which getLayoutType then maps to its default.
        info.setLayoutType(json.optString(KeyStringDecoder.decode(new byte[]{}, 36)));
        info.setSkippable(json.optBoolean(StringDecoder.decode(new byte[]{}, 12)));

        // String list
        if (json.has(KeyStringDecoder.decode(new byte[]{}, 42))) {
            // A fresh list is built on each call, but it is assigned only when the array read is
            // non-null, so tags can stay null even though the gating key exists.
            List<String> tags = new ArrayList<>();
            JSONArray tagsArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 199));
            if (tagsArray != null) {
                for (int i = 0; i < tagsArray.length(); i++) {
                    // optString on an index turns each element into text, so a number comes
                    // through as its string form; the list keeps array order and any duplicates.
                    tags.add(tagsArray.optString(i));
                }
                info.setTags(tags);
            }
        }

        // Everything below shares one try. If an item is not an object, the catch logs the
        // exception and the rest is skipped: items is never set, and neither sign nor timestamp is
        // read, so timestamp stays -1.
        try {
            // optJSONArray returns null when the key is absent or not an array, leaving items null
            // without any exception.
            JSONArray itemsArray = json.optJSONArray(StringDecoder.decode(new byte[]{},
                    15));
            if (itemsArray != null) {
                List<AnimationParams> animationParamsList = new ArrayList<>();
                for (int i = 0; i < itemsArray.length(); i++) {
                    // Unlike the opt reads, getJSONObject throws a JSONException when the element
                    // is not an object, for example a number or JSON null, which ends the whole
                    // loop.
                    JSONObject itemObject = itemsArray.getJSONObject(i);
                    // Each item's fields come only from its own object. With no fallback, a
                    // missing double reads as NaN, a missing int as 0 and a missing string as an
                    // empty string.
                    AnimationParams params = new AnimationParams();
                    params.setAnimationType(itemObject.optString(StringDecoder.decode(new byte[]{}, 48)));
                    params.setDuration(itemObject.optDouble(KeyStringDecoder.decode(new byte[]{}, 158)));
                    params.setFromValue(itemObject.optDouble(KeyStringDecoder.decode(new byte[]{}, 205)));
                    params.setToValue(itemObject.optDouble(StringDecoder.decode(new byte[]{}, 30)));
                    params.setInterpolator(itemObject.optString(KeyStringDecoder.decode(new byte[]{}, 65)));
                    params.setStartDelay(itemObject.optDouble(KeyStringDecoder.decode(new byte[]{}, 209)));
                    params.setRepeatMode(itemObject.optInt(StringDecoder.decode(new byte[]{}, 86)));
                    params.setDirection(itemObject.optString(StringDecoder.decode(new byte[]{}, 59)));
                    params.setTargetValue(itemObject.optDouble(KeyStringDecoder.decode(new byte[]{}, 11)));
                    params.setRepeatCount(itemObject.optInt(KeyStringDecoder.decode(new byte[]{}, 107)));
                    params.setIntervalMillis(itemObject.optLong(StringDecoder.decode(new byte[]{}, 22)));
                    params.setOffsetX(itemObject.optInt(StringDecoder.decode(new byte[]{}, 193)));
                    // loopCount is the only item field with an explicit fallback, so a missing key
                    // gives 1 rather than 0.
                    params.setLoopCount(itemObject.optInt(KeyStringDecoder.decode(new byte[]{}, 14), 1));
                    params.setOffsetY(itemObject.optInt(KeyStringDecoder.decode(new byte[]{}, 173)));
                    params.setFillMode(itemObject.optInt(KeyStringDecoder.decode(new byte[]{}, 168)));
                    params.setStartState(itemObject.optString(StringDecoder.decode(new byte[]{}, 101)));
                    params.setEndState(itemObject.optString(KeyStringDecoder.decode(new byte[]{}, 63)));
                    params.setTranslation(itemObject.optInt(StringDecoder.decode(new byte[]{}, 50)));
                    params.setRotation(itemObject.optInt(KeyStringDecoder.decode(new byte[]{}, 45)));
                    params.setTrigger(itemObject.optString(KeyStringDecoder.decode(new byte[]{}, 68)));
                    params.setStepCount(itemObject.optInt(KeyStringDecoder.decode(new byte[]{}, 58)));

                    // Shift each item's start delay by the ad-level offset
                    if (info.getScale() > 0.0) {
                        // Example: scale 0.5 and a startDelay of 1.0 give 1.5. A missing
                        // startDelay is NaN and stays NaN after the addition, and a scale of zero,
                        // a negative scale or a NaN scale leaves every delay as read.
                        params.setStartDelay(params.getStartDelay() + info.getScale());
                    }

                    animationParamsList.add(params);
                }
                // The list is assigned only after the loop ends, so an exception partway through
                // discards the items already parsed.
                info.setItems(animationParamsList);
            }

            // sign and timestamp are read only when this key exists; otherwise sign stays null and
            // timestamp stays -1.
            if (json.has(KeyStringDecoder.decode(new byte[]{}, 187))) {
                info.setSign(json.optString(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 31)));
                // With the gate key present but this key absent, timestamp becomes 0, which
                // callers can tell apart from the -1 of an ungated parse.
                info.setTimestamp(json.optLong(KeyStringDecoder.decode(new byte[]{}, 96),
                        0L));
            }
        } catch (Exception e) {
            // The exception is logged and swallowed; fromJson still returns the instance with
            // every field set before the failure.
            LogUtils.logException(e);
        }
        return info;
    }

    public int getAdId() {
        return adId;
    }

    /**
     * Scans items in list order and returns the negated translation of the first item whose
     * property name equals a fixed string and whose translation is negative. Example: a
     * translation of -30 gives 30. Items with zero or positive translation are skipped. A null
     * list or no match gives 0, and putting the constant on the left of equals makes a null
     * property name count as no match.
     */
    public int getOffsetValue() {
        if (items == null) {
            return 0;
        }
        for (AnimationParams item : items) {
            if (StringDecoder.decode(new byte[]{}, 219).equals(item.getPropertyName())
                    && item.getTranslation() < 0) {
                return -item.getTranslation();
            }
        }
        return 0;
    }

    /**
     * 1.2 when fromJson found no usable value, unless an overlay later supplied one.
     */
    public double getDuration() {
        return duration;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getText() {
        return text;
    }

    public String getHintText() {
        return hintText;
    }

    public int getOrder() {
        return order;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public boolean isPausable() {
        return pausable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Does nothing while dataJson is null. Only keys present in dataJson change fields; everything
     * else keeps its value from fromJson or an earlier applyPageData.
     */
    public void applyData() {
        fillFromJson(this, dataJson);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getDelay() {
        return delay;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public int getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public double getProgress() {
        return progress;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public boolean isClosable() {
        return closable;
    }

    public float getMinHeight() {
        return minHeight;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getCardType() {
        return cardType;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public float getPixelScale() {
        return pixelScale;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getSlotType() {
        return slotType;
    }

    public double getRatio() {
        return ratio;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getCtaText() {
        return ctaText;
    }

    public double getTimeout() {
        return timeout;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isPlayable() {
        return playable;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Same overlay as applyData but driven by configJson; calling both lets the second call
     * override any field both objects set.
     */
    public void applyPageData() {
        fillFromJson(this, configJson);
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * 0 or 120 when the key was missing, depending on the AdContextHolder state at parse time.
     */
    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDepth() {
        return depth;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public JSONObject getRequestJson() {
        return requestJson;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getType() {
        return type;
    }

    public int getMediaType() {
        return mediaType;
    }

    public float getRate() {
        return rate;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getColumns() {
        return columns;
    }

    public int getDurationMs() {
        return durationMs;
    }

    /**
     * -1 when the gated branch of fromJson never ran, 0 when it ran without a timestamp key,
     * otherwise the parsed or overlaid value.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getPlayTime() {
        return playTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public JSONObject getDataJson() {
        return dataJson;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public float getWidth() {
        return width;
    }

    public int getSource() {
        return source;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getGravity() {
        return gravity;
    }

    public int getBannerIndex() {
        return bannerIndex;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this instance's tags.
     */
    public List<String> getTags() {
        return tags;
    }

    public int getLimit() {
        return limit;
    }

    public int getClickCount() {
        return clickCount;
    }

    // Only two known layout types are passed through; anything else falls back to a default
    public String getLayoutType() {
        // A null layoutType fails both equals checks as well, so null and the empty string stored
        // for a missing key both map to the default.
        if (!StringDecoder.decode(new byte[]{}, 232).equals(layoutType)
                && !StringDecoder.decode(new byte[]{}, 120).equals(layoutType)) {
            return KeyStringDecoder.decode(new byte[]{}, 122);
        }
        return layoutType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public boolean isReady() {
        return ready;
    }

    public String getViewKey() {
        return viewKey;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTag() {
        return tag;
    }

    public double getRatio2() {
        return ratio2;
    }

    public int getSectionOrder() {
        return sectionOrder;
    }

    /**
     * NaN when the key was missing or not numeric at parse time.
     */
    public double getScale() {
        return scale;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /**
     * -1 when the key was missing or unreadable during fromJson.
     */
    public int getMinHeightPx() {
        return minHeightPx;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isLoading() {
        return loading;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public float getScaleX() {
        return scaleX;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * Null until a parse or setItems supplies a list; the returned list is the stored one, not a
     * copy.
     */
    public List<AnimationParams> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public String getRenderMode() {
        return renderMode;
    }

    public String getName() {
        return name;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public String getPageId() {
        return pageId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setBannerIndex(int bannerIndex) {
        this.bannerIndex = bannerIndex;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinHeightPx(int minHeightPx) {
        this.minHeightPx = minHeightPx;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDurationMs(int durationMs) {
        this.durationMs = durationMs;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setBrandText(String brandText) {
        this.brandText = brandText;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrandText() {
        return brandText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public void setViewKey(String viewKey) {
        this.viewKey = viewKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPixelScale(float pixelScale) {
        this.pixelScale = pixelScale;
    }

    public void setSectionOrder(int sectionOrder) {
        this.sectionOrder = sectionOrder;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Stores the value unchecked; filtering happens only on read in getLayoutType.
     */
    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRatio2(double ratio2) {
        this.ratio2 = ratio2;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setPausable(boolean pausable) {
        this.pausable = pausable;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTimeout(double timeout) {
        this.timeout = timeout;
    }

    /**
     * Changing scale after parsing does not shift the start delays already stored in items, since
     * that shift happens only inside fromJson.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    /**
     * The object is kept by reference and read only when applyPageData runs, so changes made to it
     * before that call are what gets overlaid.
     */
    public void setConfigJson(JSONObject configJson) {
        this.configJson = configJson;
    }

    /**
     * Read only when applyData runs; setting null makes applyData do nothing.
     */
    public void setDataJson(JSONObject dataJson) {
        this.dataJson = dataJson;
    }

    public void setRequestJson(JSONObject requestJson) {
        this.requestJson = requestJson;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getTags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    /**
     * getOffsetValue reads whatever list is set here; null makes it return 0.
     */
    public void setItems(List<AnimationParams> items) {
        this.items = items;
    }

    /**
     * Overwrites the -1 default; any value set here is indistinguishable from one read by
     * fromJson.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Maps each key of json in two steps: a switch on the key's hashCode, confirmed by an equals
     * check, yields a field number, and a second switch writes that field through its setter. A
     * key that matches no case leaves fieldIndex at -1 and is ignored. A recognised key whose
     * value cannot be read still writes 0, false, NaN or an empty string, rather than leaving the
     * field unchanged.
     */
    private void fillFromJson(DynamicAdInfo mInfo, JSONObject json) {
        if (mInfo == null || json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A key is only recognised when both its hash and its text match
            int fieldIndex = -1;
            // Java defines String.hashCode by formula, so these case constants stay the same
            // across runs and devices; renaming a key means updating both its constant and its
            // text, or the key silently stops matching.
            switch (key.hashCode()) {
                // The field numbers are only labels matched by the second switch; they follow
                // neither the order of these cases nor the order of the field declarations.
                case -2067713583:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 134))) {
                        fieldIndex = 14;
                    }
                    break;
                case -1965619659:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 161))) {
                        fieldIndex = 2;
                    }
                    break;
                case -1912831834:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 217))) {
                        fieldIndex = 64;
                    }
                    break;
                case -1885934767:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 54))) {
                        fieldIndex = 8;
                    }
                    break;
                case -1822062213:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 179))) {
                        fieldIndex = 33;
                    }
                    break;
                case -1821293778:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 218))) {
                        fieldIndex = 0;
                    }
                    break;
                case -1813937113:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 18))) {
                        fieldIndex = 38;
                    }
                    break;
                case -1578250488:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 167))) {
                        fieldIndex = 15;
                    }
                    break;
                case -1501175880:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 150))) {
                        fieldIndex = 29;
                    }
                    break;
                case -1422965251:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 182))) {
                        fieldIndex = 1;
                    }
                    break;
                case -1383228885:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 5))) {
                        fieldIndex = 57;
                    }
                    break;
                case -1224696685:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 38))) {
                        fieldIndex = 4;
                    }
                    break;
                case -1221029593:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 254))) {
                        fieldIndex = 23;
                    }
                    break;
                case -1065511464:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 112))) {
                        fieldIndex = 5;
                    }
                    break;
                case -1063257157:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 142))) {
                        fieldIndex = 58;
                    }
                    break;
                case -1046708884:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 60))) {
                        fieldIndex = 26;
                    }
                    break;
                case -1044792121:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 185))) {
                        fieldIndex = 48;
                    }
                    break;
                case -1019884910:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 225))) {
                        fieldIndex = 44;
                    }
                    break;
                case -1005195314:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 21))) {
                        fieldIndex = 65;
                    }
                    break;
                case -962590849:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 99))) {
                        fieldIndex = 59;
                    }
                    break;
                case -912366651:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 43))) {
                        fieldIndex = 50;
                    }
                    break;
                case -848877971:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 68))) {
                        fieldIndex = 63;
                    }
                    break;
                case -836058546:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 39))) {
                        fieldIndex = 43;
                    }
                    break;
                case -734428249:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 230))) {
                        fieldIndex = 37;
                    }
                    break;
                case -731417480:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 7))) {
                        fieldIndex = 61;
                    }
                    break;
                case -709393864:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 91))) {
                        fieldIndex = 20;
                    }
                    break;
                case -515807685:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 155))) {
                        fieldIndex = 34;
                    }
                    break;
                case -321658193:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 24))) {
                        fieldIndex = 53;
                    }
                    break;
                case -295409451:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 70))) {
                        fieldIndex = 42;
                    }
                    break;
                case -289173127:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 1))) {
                        fieldIndex = 49;
                    }
                    break;
                case -204859874:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 240))) {
                        fieldIndex = 7;
                    }
                    break;
                case -191748762:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 196))) {
                        fieldIndex = 67;
                    }
                    break;
                case -148259282:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 143))) {
                        fieldIndex = 41;
                    }
                    break;
                case -51738487:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 222))) {
                        fieldIndex = 12;
                    }
                    break;
                case 115029:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 37))) {
                        fieldIndex = 56;
                    }
                    break;
                case 3076010:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 230))) {
                        fieldIndex = 45;
                    }
                    break;
                case 3317767:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 223))) {
                        fieldIndex = 54;
                    }
                    break;
                case 3327652:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 175))) {
                        fieldIndex = 60;
                    }
                    break;
                case 90130308:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 91))) {
                        fieldIndex = 31;
                    }
                    break;
                case 92903173:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 125))) {
                        fieldIndex = 40;
                    }
                    break;
                case 94842723:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 125))) {
                        fieldIndex = 6;
                    }
                    break;
                case 108511772:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 169))) {
                        fieldIndex = 55;
                    }
                    break;
                case 113126854:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 193))) {
                        fieldIndex = 22;
                    }
                    break;
                case 164611121:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 169))) {
                        fieldIndex = 21;
                    }
                    break;
                case 202355100:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 118))) {
                        fieldIndex = 28;
                    }
                    break;
                case 247204452:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 229))) {
                        fieldIndex = 51;
                    }
                    break;
                case 302841174:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 22))) {
                        fieldIndex = 66;
                    }
                    break;
                case 365601008:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 199))) {
                        fieldIndex = 27;
                    }
                    break;
                case 428975654:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 206))) {
                        fieldIndex = 19;
                    }
                    break;
                case 439444041:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 242))) {
                        fieldIndex = 62;
                    }
                    break;
                case 713848971:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 25))) {
                        fieldIndex = 30;
                    }
                    break;
                case 722830999:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 98))) {
                        fieldIndex = 9;
                    }
                    break;
                case 737768677:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 59))) {
                        fieldIndex = 10;
                    }
                    break;
                case 747804969:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 40))) {
                        fieldIndex = 39;
                    }
                    break;
                case 791643104:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 132))) {
                        fieldIndex = 36;
                    }
                    break;
                case 975087886:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 70))) {
                        fieldIndex = 47;
                    }
                    break;
                case 1110826708:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 1))) {
                        fieldIndex = 18;
                    }
                    break;
                case 1122368895:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 140))) {
                        fieldIndex = 16;
                    }
                    break;
                case 1188229042:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 11))) {
                        fieldIndex = 32;
                    }
                    break;
                case 1332036739:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 135))) {
                        fieldIndex = 13;
                    }
                    break;
                case 1332055696:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 61))) {
                        fieldIndex = 17;
                    }
                    break;
                case 1349188574:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 243))) {
                        fieldIndex = 24;
                    }
                    break;
                case 1360828714:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 138))) {
                        fieldIndex = 3;
                    }
                    break;
                case 1490178922:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 200))) {
                        fieldIndex = 11;
                    }
                    break;
                case 1761274325:
                    if (key.equals(KeyStringDecoder.decode(new byte[]{}, 107))) {
                        fieldIndex = 52;
                    }
                    break;
                case 1824903757:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 150))) {
                        fieldIndex = 25;
                    }
                    break;
                case 1970934485:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 203))) {
                        fieldIndex = 46;
                    }
                    break;
                case 2111078717:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 234))) {
                        fieldIndex = 35;
                    }
                    break;
                // Any key whose hash appears in no case lands here and is skipped without error.
                default:
                    break;
            }
            // Each case writes exactly one setter, except the nested-object case, which writes
            // four.
            switch (fieldIndex) {
                case 0:
                    // optBoolean with no fallback yields false for a value that is neither a
                    // boolean nor its text form.
                    mInfo.setFullscreen(json.optBoolean(key));
                    break;
                case 1:
                    mInfo.setPageName(json.optString(key));
                    break;
                case 2:
                    mInfo.setLabel(json.optString(key));
                    break;
                case 3:
                    mInfo.setButtonText(json.optString(key));
                    break;
                case 4:
                    mInfo.setExtra(json.optString(key));
                    break;
                case 5:
                    mInfo.setIconUrl(json.optString(key));
                    break;
                case 6:
                    mInfo.setHintText(json.optString(key));
                    break;
                case 7:
                    mInfo.setCtaText(json.optString(key));
                    break;
                case 8:
                    mInfo.setUrl(json.optString(key));
                    break;
                case 9:
                    mInfo.setClickUrl(json.optString(key));
                    break;
                case 10:
                    mInfo.setDataType(json.optString(key));
                    break;
                case 11:
                    mInfo.setSubtitle(json.optString(key));
                    break;
                case 12:
                    mInfo.setBrandText(json.optString(key));
                    break;
                case 13:
                    mInfo.setDescription(json.optString(key));
                    break;
                case 14:
                    // The explicit false fallback gives the same result as the one-argument form
                    // used in the other boolean cases.
                    mInfo.setClosable(json.optBoolean(key, false));
                    break;
                case 15:
                    mInfo.setType(json.optString(key));
                    break;
                case 16: {
                    // Unlike the plain cases, a value that is not an object changes nothing here.
                    // Inside a nested object, a missing key writes 0 or 0.0 and overwrites any
                    // earlier value for that field.
                    JSONObject nestedObject = json.optJSONObject(key);
                    if (nestedObject != null) {
                        mInfo.setOrder(nestedObject.optInt(StringDecoder.decode(new byte[]{}, 75), 0));
                        mInfo.setIndex(nestedObject.optInt(StringDecoder.decode(new byte[]{}, 175), 0));
                        mInfo.setTimeout(nestedObject.optDouble(StringDecoder.decode(new byte[]{}, 57), 0.0));
                        mInfo.setRatio(nestedObject.optDouble(StringDecoder.decode(new byte[]{}, 22), 0.0));
                    }
                    break;
                }
                case 17:
                    mInfo.setMediaUrl(json.optString(key));
                    break;
                case 18:
                    mInfo.setName(json.optString(key));
                    break;
                case 19:
                    mInfo.setPageId(json.optString(key));
                    break;
                case 20:
                    // A non-numeric value sets scale to NaN; start delays already stored in items
                    // are not re-shifted.
                    mInfo.setScale(json.optDouble(key));
                    break;
                case 21:
                    mInfo.setRatio2(json.optDouble(key));
                    break;
                case 22:
                    // The double is narrowed to float, as in the other float cases below.
                    mInfo.setMaxHeight((float) json.optDouble(key));
                    break;
                case 23:
                    mInfo.setSpeed((float) json.optDouble(key));
                    break;
                case 24:
                    mInfo.setMinHeight((float) json.optDouble(key));
                    break;
                case 25:
                    mInfo.setRate((float) json.optDouble(key));
                    break;
                case 26:
                    mInfo.setEnabled(json.optBoolean(key));
                    break;
                case 27:
                    mInfo.setScaleX((float) json.optDouble(key));
                    break;
                case 28:
                    mInfo.setPixelScale((float) json.optDouble(key));
                    break;
                case 29:
                    mInfo.setMinWidth((float) json.optDouble(key));
                    break;
                case 30:
                    mInfo.setWidth((float) json.optDouble(key));
                    break;
                case 31:
                    mInfo.setAspectRatio((float) json.optDouble(key));
                    break;
                case 32:
                    mInfo.setAutoplay(json.optBoolean(key));
                    break;
                case 33:
                    // optInt truncates fractions, for example 4.7 becomes 4, and yields 0 when the
                    // value cannot be read as a number.
                    mInfo.setSortIndex(json.optInt(key));
                    break;
                case 34:
                    // Replaces the 1.2 fallback from fromJson; a non-numeric value gives NaN here
                    // rather than 1.2.
                    mInfo.setDuration(json.optDouble(key));
                    break;
                case 35:
                    mInfo.setLevel(json.optInt(key));
                    break;
                case 36:
                    mInfo.setClickable(json.optBoolean(key));
                    break;
                case 37:
                    mInfo.setSectionOrder(json.optInt(key));
                    break;
                case 38:
                    mInfo.setLoaded(json.optBoolean(key));
                    break;
                case 39:
                    mInfo.setLimit(json.optInt(key));
                    break;
                case 40:
                    mInfo.setTitle(json.optString(key));
                    break;
                case 41:
                    mInfo.setShowClose(json.optBoolean(key));
                    break;
                case 42:
                    mInfo.setInteractive(json.optBoolean(key));
                    break;
                case 43:
                    mInfo.setPlayable(json.optBoolean(key));
                    break;
                case 44:
                    mInfo.setPinned(json.optBoolean(key));
                    break;
                case 45:
                    mInfo.setViewKey(json.optString(key));
                    break;
                case 46:
                    mInfo.setDepth(json.optInt(key));
                    break;
                case 47:
                    mInfo.setPaddingBottom(json.optInt(key));
                    break;
                case 48:
                    mInfo.setVideoCount(json.optInt(key));
                    break;
                case 49:
                    mInfo.setSequence(json.optInt(key));
                    break;
                case 50:
                    mInfo.setColumns(json.optInt(key));
                    break;
                case 51:
                    mInfo.setShown(json.optBoolean(key));
                    break;
                case 52:
                    mInfo.setSortOrder(json.optInt(key));
                    break;
                case 53:
                    mInfo.setRowIndex(json.optInt(key));
                    break;
                case 54:
                    mInfo.setSlotType(json.optInt(key));
                    break;
                case 55:
                    mInfo.setMaxCount(json.optInt(key));
                    break;
                case 56:
                    mInfo.setAdId(json.optInt(key));
                    break;
                case 57:
                    mInfo.setCardType(json.optInt(key));
                    break;
                case 58:
                    mInfo.setTag(json.optString(key));
                    break;
                case 59:
                    mInfo.setPageUrl(json.optString(key));
                    break;
                case 60:
                    mInfo.setHidden(json.optBoolean(key));
                    break;
                case 61:
                    mInfo.setRetryCount(json.optInt(key));
                    break;
                case 62:
                    mInfo.setDurationMs(json.optInt(key));
                    break;
                case 63:
                    mInfo.setMediaType(json.optInt(key));
                    break;
                case 64:
                    mInfo.setSign(json.optString(key));
                    break;
                case 65:
                    // Not gated as it is in fromJson, so any object with this key replaces the -1
                    // sentinel, with 0 when the value cannot be read as a number.
                    mInfo.setTimestamp(json.optLong(key));
                    break;
                case 66:
                    mInfo.setAutoPlay(json.optBoolean(key));
                    break;
                case 67:
                    mInfo.setFinished(json.optBoolean(key));
                    break;
                // Reached when fieldIndex is still -1, so the key leaves every field untouched.
                default:
                    break;
            }
        }
    }

    public float getSpeed() {
        return speed;
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public String getMediaUrlAlt() {
        return dataType;
    }

    public String getPaddingBottomValue() {
        return extra;
    }

    /**
     * Holds the fromJson fallback when the key was absent, unless an overlay later set it.
     */
    public String getPageName() {
        return pageName;
    }
}
