/*
 * Parses an ad's JSON into an on/off flag, a slot section, a platform section and a count. Static
 * helpers take an AdInfo3 and answer queries about these values, returning null, 0 or false when
 * the info or its AdConfig3 is absent. The constructor reads each section from an inner object one
 * level below its key, so SlotConfig and PlatformConfig each receive that inner object or null.
 * Slot helpers decide whether a slot has a URL and whether a view's pixel size passes dp
 * thresholds. Platform helpers pick a link from a primary and a fallback item.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.obfuscation.text.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;

import org.json.JSONObject;

public class AdConfig3 {
    private boolean enabled = false;
    private SlotConfig slot;
    private PlatformConfig platform;
    private int maxCount;

    /**
     * A null object leaves enabled false, both sections null and maxCount 0. A section key with no
     * object leaves that section null. A key holding an object whose inner object is missing still
     * creates the section from null, so the section has only default fields.
     */
    public AdConfig3(JSONObject obj) {
        if (obj == null) {
            return;
        }
        enabled = obj.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 253), false);
        JSONObject slotObj = obj.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 63));
        if (slotObj != null) {
            slot = new SlotConfig(slotObj.optJSONObject(StringDecoder.decode(new byte[]{}, 170)));
        }
        JSONObject platformObj = obj.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 94));
        if (platformObj != null) {
            platform = new PlatformConfig(platformObj.optJSONObject(StringDecoder.decode(new byte[]{}, 156)));
        }
        maxCount = obj.optInt(StringDecoder.decode(new byte[]{}, 152));
    }


    public static String getSlotContent(AdInfo3 info) {
        if (info == null) {
            return null;
        }
        AdConfig3 adConfig = info.getAdConfig3();
        if (adConfig == null) {
            return null;
        }
        SlotConfig slot = adConfig.slot;
        return slot == null ? null : slot.getContent();
    }

    public static int getMaxCount(AdInfo3 info) {
        if (info == null) {
            return 0;
        }
        AdConfig3 adConfig = info.getAdConfig3();
        if (adConfig == null) {
            return 0;
        }
        return adConfig.maxCount;
    }

    /**
     * Requires the enabled flag and a platform with a URL in either item, while isSlotEnabled
     * ignores the flag and only asks whether the slot has a URL.
     */
    public static boolean isPlatformEnabled(AdInfo3 info) {
        if (info == null) {
            return false;
        }
        AdConfig3 adConfig = info.getAdConfig3();
        if (adConfig == null) {
            return false;
        }
        if (!adConfig.enabled) {
            return false;
        }
        PlatformConfig platform = adConfig.platform;
        return platform != null && platform.hasAnyUrl();
    }

    public static boolean isSlotEnabled(AdInfo3 info) {
        if (info == null) {
            return false;
        }
        AdConfig3 adConfig = info.getAdConfig3();
        if (adConfig == null) {
            return false;
        }
        SlotConfig slot = adConfig.slot;
        return slot != null && slot.hasUrl();
    }

    public static SlotConfig getSlot(AdInfo3 info) {
        if (info == null) {
            return null;
        }
        AdConfig3 adConfig = info.getAdConfig3();
        if (adConfig == null) {
            return null;
        }
        return adConfig.slot;
    }


    public static PlatformConfig getPlatform(AdInfo3 info) {
        if (info == null) {
            return null;
        }
        AdConfig3 adConfig = info.getAdConfig3();
        if (adConfig == null) {
            return null;
        }
        return adConfig.platform;
    }

    /**
     * Returns true for versionCode 6322 through 6399 and for 6406 or higher. For example, 6400 to
     * 6405 and anything below 6322 return false.
     */
    public static boolean isSdkVersionSupported() {
        int version = com.bytedance.sdk.openadsdk.core.AdSdkConstants.versionCode;
        if (version >= 6322 && version < 6400) return true;
        return version >= 6406;
    }


    public static class SlotConfig {
        private int kind;
        private String url;
        private String label;
        private String content;
        private int mode;
        private int clickable;
        private int minWidth;
        private int minHeight;
        private int maxRatio;

        /**
         * A null object returns early and leaves mode 0, while a present object without the mode
         * key gets 2, so the two cases differ. Missing string keys give empty strings through
         * optString.
         */
        public SlotConfig(JSONObject obj) {
            if (obj == null) {
                return;
            }
            kind = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 48));
            label = obj.optString(StringDecoder.decode(new byte[]{}, 116));
            url = obj.optString(StringDecoder.decode(new byte[]{}, 123));
            clickable = obj.optInt(StringDecoder.decode(new byte[]{}, 122), 0);
            minHeight = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 152), 0);
            minWidth = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 175), 0);
            maxRatio = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 116), 0);
            content = obj.optString(StringDecoder.decode(new byte[]{}, 75));
            mode = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 39), 2);
        }


        public String getUrl() {
            return url;
        }


        public int getKind() {
            return kind;
        }

        public String getLabel() {
            return label;
        }

        public boolean hasUrl() {
            return !TextUtils.isEmpty(url);
        }

        public String getContent() {
            return content;
        }

        public int getMode() {
            return mode;
        }

        public boolean isClickable() {
            // Only the exact value 1 counts, so 2 or -1 read as not clickable.
            return clickable == 1;
        }

        // Sizes are compared in dp; a threshold of 0 disables that check.
        public boolean isSizeAllowed(int width, int height) {
            // Pixel inputs are converted to dp first, so the thresholds are in dp. For example,
            // with minWidth 100, a width that converts to 75 dp fails before height is checked.
            int dpWidth = ScreenUtils.pxToDpCached(SdkContext.getContext(), width);
            int dpHeight = ScreenUtils.pxToDpCached(SdkContext.getContext(), height);
            if (minWidth != 0 && dpWidth < minWidth) return false;
            if (minHeight != 0 && dpHeight < minHeight) return false;
            // A zero dp side skips the ratio test. Otherwise height divided by width is compared
            // as floats against maxRatio: 300 dp high by 200 dp wide gives 1.5, which passes a
            // maxRatio of 1 but fails 2.
            return dpWidth == 0 || dpHeight == 0 || ((float) dpHeight / (float) dpWidth >= maxRatio);
        }

    }


    public static class PlatformConfig {
        public ItemConfig primary;
        public ItemConfig fallback;

        /**
         * A null object leaves both items null. Otherwise both items are created even when their
         * keys are missing, and each missing one then has a null url and priority 0.
         */
        public PlatformConfig(JSONObject obj) {
            if (obj == null) {
                return;
            }
            primary = new ItemConfig(obj.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 64)));
            fallback = new ItemConfig(obj.optJSONObject(StringDecoder.decode(new byte[]{}, 221)));
        }

        public static class ItemConfig {
            public String url;
            public int priority;

            public ItemConfig(JSONObject obj) {
                if (obj == null) {
                    return;
                }
                url = obj.optString(ByteArrayStringDecoder.decode(new byte[]{}, 68));
                priority = obj.optInt(StringDecoder.decode(new byte[]{}, 119));
            }

            public boolean hasUrl() {
                return !TextUtils.isEmpty(url);
            }
        }

        /**
         * Uses primary's priority whenever primary exists, even if it has no URL. Fallback is used
         * only when primary is null, and the result is 0 when both are null.
         */
        public int getPriority() {
            if (primary != null) {
                return primary.priority;
            }
            if (fallback != null) {
                return fallback.priority;
            }
            return 0;
        }

        public boolean hasAnyUrl() {
            if (fallback != null && fallback.hasUrl()) return true;
            return primary != null && primary.hasUrl();
        }

        /**
         * With highPriority a primary URL wins; otherwise the fallback URL is preferred and
         * primary is the last resort. For example, with both URLs set, getLink(false) returns
         * fallback's. Returns an empty string, not null, when neither item has a URL.
         */
        public String getLink(boolean highPriority) {
            if (highPriority && primary != null && primary.hasUrl()) return primary.url;
            if (fallback != null && fallback.hasUrl()) return fallback.url;
            if (primary != null && primary.hasUrl()) return primary.url;
            return "";
        }
    }
}
