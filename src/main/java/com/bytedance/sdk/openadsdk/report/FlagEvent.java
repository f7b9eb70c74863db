/*
 * Payload holding a boolean flag and a count, which fillJson writes as two JSON entries; if never
 * set they are false and 0.
 */
package com.bytedance.sdk.openadsdk.report;

import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscator.text.codec.StringDecoder;

import org.json.JSONObject;

public class FlagEvent implements Payload {
    private boolean enabled;
    private long count;

    @Override
    public void fillJson(JSONObject json) {
        // Null json is ignored, and put failures are logged rather than thrown.
        if (json == null) {
            return;
        }
        try {
            json.put(StringDecoder.decode(new byte[]{}, 23), count);
            json.put(StringDecoder.decode(new byte[]{}, 138), enabled);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
        }
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
