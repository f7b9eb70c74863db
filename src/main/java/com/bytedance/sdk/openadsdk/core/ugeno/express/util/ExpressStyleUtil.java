/*
 * Applies a style event's parameters to an express ad view. Only one key is acted on: when it
 * matches, a parameter from the style's map is parsed, passed through
 * VideoControlHandler2.clampIndex with the ad info, and set as the view's mute value, falling back
 * to 0 when parsing fails.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.express.util;

import decoder.runtime.strings.text.codec.TextDecoder;

import com.bytedance.adsdk.ugeno.event.EventParser;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.jsb.handler.VideoControlHandler2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdView;
import com.decoder.strings.text.StringDecoder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * 将样式中的参数应用到模版视图上
 */
public class ExpressStyleUtil {

    public static final HashSet<String> allowedKeys = new HashSet<>(Arrays.asList(new String[]{}));

    public static void applyParam(ExpressAdView expressView, AdInfo3 adInfo, String key, EventParser.Event style) {
        // With no style or no view there is nothing to read or to update, so every key is ignored.
        if (style == null || expressView == null) {
            return;
        }

        Map<String, String> config = style.getParams();
        // The hash comparison is a cheap filter and equals confirms the match, because different
        // strings can share a hash code; any other key leaves the view untouched.
        if (key.hashCode() == 1254561301 && key.equals(TextDecoder.decode(new byte[]{}, 168))) {
            int mute = 0;
            if (config != null) {
                try {
                    // A missing parameter makes config.get return null, and Integer.parseInt(null)
                    // throws NumberFormatException, so this case also keeps mute at 0.
                    mute = VideoControlHandler2.clampIndex(adInfo, Integer.parseInt(config.get(StringDecoder.decode(new byte[]{}, 221))));
                } catch (NumberFormatException nfe) {
                    // 解析失败时保持默认值0
                }
            }
            // setMute runs whenever the key matches, even when config is null, so a matching style
            // without parameters still applies mute 0.
            expressView.setMute(mute);
        }
    }

}
