/*
 * Video progress payload: an id plus load, buffer and play times, followed by BaseEvent's shared
 * video fields.
 */
package com.bytedance.sdk.openadsdk.report;

import obfuscator.runtime.text.codec.bytes.ByteArrayStringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;
import com.obfuscator.text.codec.StringDecoder;

import org.json.JSONObject;

public class ProgressEvent extends BaseEvent {

    private String videoId;

    private long loadTime;

    private long bufferTime;

    private long playTime;

    @Override
    public void fillJson(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // If no id was set, videoId is null and org.json put removes that key, so the id is
            // absent from the output.
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 216), videoId);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 123), loadTime);
            json.put(StringDecoder.decode(new byte[]{}, 96), bufferTime);
            json.put(ByteArrayStringDecoder.decode(new byte[]{}, 164), playTime);
            // Runs last, so the shared video fields are added after the progress fields. It does
            // nothing when no VideoInfo was set.
            putVideoInfo(json);
        } catch (Throwable t) {
            LogUtils.logThrowable(t);
        }
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setBufferTime(long bufferTime) {
        this.bufferTime = bufferTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }
}
