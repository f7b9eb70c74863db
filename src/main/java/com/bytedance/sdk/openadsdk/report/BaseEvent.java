/*
 * Base for payloads that may carry a VideoInfo. Subclasses write their own fields in fillJson and
 * then call putVideoInfo to add the shared video fields.
 */
package com.bytedance.sdk.openadsdk.report;

import obfuscator.runtime.text.codec.bytes.ByteArrayStringDecoder;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.obfuscator.text.codec.StringDecoder;

import org.json.JSONObject;

public abstract class BaseEvent implements Payload {
    private VideoInfo videoInfo;

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * 填充视频数据
     */
    public void putVideoInfo(JSONObject json) {
        // Writes nothing when videoInfo or json is null. optInt writes 0 for a missing integer
        // extra. optJSONObject returns null for a missing object extra, and org.json put with a
        // null value removes that key. Exceptions are swallowed, so keys put before a failure
        // stay.
        try {
            if (videoInfo != null && json != null) {
                JSONObject extras = videoInfo.getExtras();
                json.put(StringDecoder.decode(new byte[]{}, 149), videoInfo.getPrimaryValue());
                json.put(ByteArrayStringDecoder.decode(new byte[]{}, 198), videoInfo.getSecondaryValue());
                json.put(StringDecoder.decode(new byte[]{}, 30), videoInfo.getTertiaryValue());
                json.put(StringDecoder.decode(new byte[]{}, 105), extras.optInt(StringDecoder.decode(new byte[]{}, 75)));
                json.put(ByteArrayStringDecoder.decode(new byte[]{}, 126), extras.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 189)));
            }
        } catch (Exception e) {
            // no-op
        }
    }
}
