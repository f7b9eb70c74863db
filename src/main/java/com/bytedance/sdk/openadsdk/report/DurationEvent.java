/*
 * Payload pairing a label with a duration in milliseconds. When a VideoInfo is set, it also writes
 * an extras value and the shared video fields from BaseEvent.
 */
package com.bytedance.sdk.openadsdk.report;

import obfuscator.runtime.text.codec.bytes.ByteArrayStringDecoder;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscator.text.codec.StringDecoder;

import org.json.JSONObject;

public class DurationEvent extends BaseEvent {
    private String label;
    private long durationMs;

    public DurationEvent(String label, long durationMs) {
        this.label = label;
        this.durationMs = durationMs;
    }

    @Override
    public void fillJson(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // A null label is passed to org.json put, which leaves that key absent.
            json.put(StringDecoder.decode(new byte[]{}, 92), label);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 33), durationMs);
            // The extras value goes under the key from the same decode call that putVideoInfo uses
            // next. Because putVideoInfo puts later, its value replaces this one for that key.
            VideoInfo videoInfo = getVideoInfo();
            if (videoInfo != null) {
                json.put(StringDecoder.decode(new byte[]{}, 30), videoInfo.getExtras().optLong(ByteArrayStringDecoder.decode(new byte[]{}, 22)));
            }
            putVideoInfo(json);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
        }
    }
}
