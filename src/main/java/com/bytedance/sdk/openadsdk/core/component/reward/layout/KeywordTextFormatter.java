/*
 * Appends the current ad's title to a text when the text contains one of the ad's listed items,
 * using one of two decoded separators. It does nothing unless logging is enabled. Empty or null
 * input is returned unchanged.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import app.util.text.decode.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.ExtraInfo;

public class KeywordTextFormatter {
    public static String appendKeywords(String input) {
        if (!LogUtils.isEnabled()) {
            return input;
        }
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        ExtraInfo extra = new ExtraInfo(AdSdkManager.getInstance().getCurrentAdInfo());
        StringBuilder output = new StringBuilder(input);
        // Appends the title once for every item found in the text.
        for (String item : extra.getItems()) {
            // Both this check and the separator check below read the growing output. An item that
            // matches only inside an already appended title still counts, and an earlier title can
            // change which separator later appends use.
            if (output.toString().contains(item)) {
                if (output.toString().contains(ByteArrayStringDecoder.decode(new byte[]{}, 139))) {
                    output.append(ByteArrayStringDecoder.decode(new byte[]{}, 162)).append(extra.getTitle());
                } else {
                    output.append(ByteArrayStringDecoder.decode(new byte[]{}, 26)).append(extra.getTitle());
                }
            }
        }
        return output.toString();
    }
}
