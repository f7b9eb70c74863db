/*
 * Parses a nested object of display settings from JSON, writes it back in the same nested shape,
 * and answers display questions for an AdInfo3 through static helpers. Every static helper fetches
 * the instance through getConfig, which returns null for a null AdInfo3 or one without this
 * config. Each then falls back to a neutral result: an empty list, null, false or fixed text.
 * isDynamicDisplay builds on isAvailable, so both share the display-type and content checks, and
 * isAvailable also consults AdBlocker first.
 */
package com.bytedance.sdk.openadsdk.core.config;

import stringprotect.runtime.strings.decoder.impl.TableStringDecoder;

import android.text.TextUtils;

import com.stringguard.text.decoder.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import app.util.message.MessageHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig5 {
    /**
     * 0 is the default and counts as no display; only 1, 2 and 3 pass isAvailable.
     */
    private int displayType = 0;
    /**
     * Prefix and suffix start from fixed decoded text, which is kept when the source JSON lacks
     * the nested object.
     */
    private String prefix = TableStringDecoder.decode(new byte[0], 205);
    private String suffix = StringDecoder.decode(new byte[0], 90);
    private String content;
    private String extra;
    /**
     * Starts empty so getItems and putJson work even when parsing returned early; it is replaced
     * wholesale only when the source carries an item array.
     */
    private ArrayList<AdMeta> items = new ArrayList<>();

    public AdConfig5(JSONObject jsonObject) {
        // A null input or a missing nested object leaves every field at its initial value, so
        // content and extra stay null.
        if (jsonObject == null) return;
        JSONObject extras = jsonObject.optJSONObject(StringDecoder.decode(new byte[0], 133));
        if (extras == null) return;
        this.displayType = extras.optInt(StringDecoder.decode(new byte[0], 53), 0);

        // Missing keys take the fixed decoded defaults here; content and extra below have no
        // default and, by org.json rules, become an empty string when absent.
        this.prefix = extras.optString(StringDecoder.decode(new byte[0], 15), TableStringDecoder.decode(new byte[0], 88));
        this.suffix = extras.optString(TableStringDecoder.decode(new byte[0], 86), StringDecoder.decode(new byte[0], 202));
        this.content = extras.optString(TableStringDecoder.decode(new byte[0], 248));
        this.extra = extras.optString(StringDecoder.decode(new byte[0], 10));

        JSONArray list = extras.optJSONArray(TableStringDecoder.decode(new byte[0], 46));
        if (list != null) {
            this.items = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                // Entries that are not JSON objects are skipped, so items can be shorter than the
                // array.
                JSONObject jsonObject2 = list.optJSONObject(i);
                if (jsonObject2 != null) {
                    this.items.add(new AdMeta(jsonObject2));
                }
            }
        }
    }

    public static ArrayList<AdMeta> getItems(AdInfo3 adInfo) {
        AdConfig5 config = getConfig(adInfo);
        // Returns the config's own list, so a caller's changes reach the config; without a config
        // a fresh empty list is returned.
        return config != null ? config.items : new ArrayList<AdMeta>();
    }

    public static String getContent(AdInfo3 adInfo) {
        AdConfig5 config = getConfig(adInfo);
        return config == null ? null : config.content;
    }

    public static String getExtra(AdInfo3 adInfo) {
        AdConfig5 config = getConfig(adInfo);
        return config == null ? null : config.extra;
    }

    public static boolean isDynamicDisplay(AdInfo3 adInfo) {
        AdConfig5 config = getConfig(adInfo);
        // Requires display type 1 or 3 on top of isAvailable; for example, type 2 with non-empty
        // content is available but not dynamic.
        return config == null ? false : (config.displayType == 1 || config.displayType == 3) && isAvailable(adInfo);
    }

    private static AdConfig5 getConfig(AdInfo3 adInfo) {
        return adInfo == null ? null : adInfo.getAdConfig5();
    }

    // Writes this config as a nested object into the given JSON.
    public void putJson(JSONObject jsonObject) {
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode(new byte[0], 156), this.displayType);
        } catch (JSONException es) {
            LogUtils.printException(es);
        }
        try {
            extra.put(StringDecoder.decode(new byte[0], 192), this.prefix);
        } catch (JSONException es) {
            LogUtils.printException(es);
        }
        try {
            extra.put(StringDecoder.decode(new byte[0], 57), this.suffix);
        } catch (JSONException es) {
            LogUtils.printException(es);
        }
        try {
            extra.put(TableStringDecoder.decode(new byte[0], 153), this.content);
        } catch (JSONException es) {
            LogUtils.printException(es);
        }
        try {
            extra.put(TableStringDecoder.decode(new byte[0], 57), this.extra);
        } catch (JSONException es) {
            LogUtils.printException(es);
        }
        // Unlike the other keys, a failure while adding the items array is rethrown as
        // RuntimeException instead of logged; an empty or null list is still written as an empty
        // array.
        try {
            JSONArray items = new JSONArray();
            if (this.items != null && this.items.size() != 0) {
                for (AdMeta item : this.items) {
                    items.put(item.getJsonObject());
                }
            }
            extra.put(StringDecoder.decode(new byte[0], 21), items);
        } catch (JSONException es) {
            throw new RuntimeException(es);
        }

        try {
            // The nested object is attached last, so it carries every key that succeeded above.
            jsonObject.put(TableStringDecoder.decode(new byte[0], 103), extra);
        } catch (JSONException es) {
            LogUtils.printException(es);
        }

    }

    public static String processText(String text) {
        // The result comes from MessageHelper, which receives a builder holding the input text
        // together with a fixed decoded value.
        StringBuilder sb = MessageHelper.newBuilderWithString(text);
        return MessageHelper.appendDecodedAndReturn(new byte[0], 197, sb);
    }

    public static boolean isAvailable(AdInfo3 adInfo) {
        AdConfig5 config = getConfig(adInfo);
        if (config == null) return false;
        // The blocker check runs before the type check, so a blocked ad is unavailable whatever
        // its settings.
        if (AdBlocker.isBlocked(adInfo)) return false;
        // Content must be non-empty, so a config parsed from JSON without a content key fails
        // here.
        return (config.displayType == 1 || config.displayType == 2 || config.displayType == 3)
                && !TextUtils.isEmpty(config.content);
    }

    public static String processName(String name) {
        StringBuilder sb = MessageHelper.newBuilderWithString(name);
        return MessageHelper.appendDecodedAndReturn(new byte[0], 120, sb);
    }

    // Without a config, falls back to fixed text; otherwise uses the configured prefix and suffix.
    public static String getDisplayText(AdInfo3 adInfo, String realName, String default_name) {
        AdConfig5 config = getConfig(adInfo);
        if (config == null) {
            // With neither name, fixed text is returned; otherwise MessageHelper joins
            // default_name and realName onto a different fixed text.
            return TextUtils.isEmpty(realName) && TextUtils.isEmpty(default_name) ? TableStringDecoder.decode(new byte[0], 237) : MessageHelper.appendBothAndReturn(new StringBuilder(TableStringDecoder.decode(new byte[0], 219)), default_name, realName);
        }

        StringBuilder sb = new StringBuilder();
        // An empty configured prefix falls back to fixed text; the same holds for the suffix
        // below.
        sb.append(TextUtils.isEmpty(config.prefix) ? StringDecoder.decode(new byte[0], 170) : config.prefix);
        if (TextUtils.isEmpty(realName) && TextUtils.isEmpty(default_name)) {
            sb.append(TextUtils.isEmpty(config.suffix) ? StringDecoder.decode(new byte[0], 123) : config.suffix);
        } else {
            // Names replace the suffix: with default_name X and realName Y, the result is the
            // prefix followed by XY.
            sb.append(default_name).append(realName);
        }

        return sb.toString();
    }
}
