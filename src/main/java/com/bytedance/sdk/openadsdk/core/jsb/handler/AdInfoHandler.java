/*
 * Answers a JavaScript bridge call with a JSON summary of an ad's state: whether skipping is
 * allowed, whether the request counts as a live request, the live room's status, whether an
 * interactive live session is active, and the page and landing URLs. Request info and extra info
 * are read first from nested objects in the call's payload and fall back to the ad data given at
 * construction. Any failure while building the reply is logged, and the result filled so far is
 * still returned, so the page always receives an object.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.runtime.codec.decode.internal.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.stringguard.shared.codec.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.live.check.LiveChecker;

import org.json.JSONObject;

/**
 * 获取广告数据
 */
public class AdInfoHandler extends BindTarget<JSONObject, JSONObject> {

    /**
     * Fallback source of request info and extra info when the payload does not carry them.
     */
    private AdInfo3 adData;

    public AdInfoHandler(AdInfo3 adData) {
        this.adData = adData;
    }

    public static void register(ConfigLoader sdkJsbEvent, AdInfo3 adData) {
        // Binds a single instance under a decoded method name, so every call to that method shares
        // this ad data.
        sdkJsbEvent.bind(StringDecoder.decode(new byte[]{}, 172), new AdInfoHandler(adData));
    }

    @Override
    public JSONObject invoke(@NonNull JSONObject sdkJsbDispatcher, @NonNull BridgeContext sdkJsbEvent) throws Exception {
        JSONObject result = new JSONObject();
        try {
            AdExtraInfo extraInfo = null;
            AdRequestInfo adInfo = null;

            if (sdkJsbDispatcher != null) {
                // When the key is absent, optJSONObject gives null and that null is what
                // AdExtraInfo.fromJson receives.
                extraInfo = AdExtraInfo.fromJson(sdkJsbDispatcher.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 129)));
                JSONObject adInfoJson = sdkJsbDispatcher.optJSONObject(StringDecoder.decode(new byte[]{}, 25));
                if (adInfoJson != null) {
                    adInfo = new AdRequestInfo(adInfoJson);
                }
            }
            // Payload values take priority; the stored ad's request info is used only when the
            // payload held no request object.
            if (adInfo == null && adData != null) {
                adInfo = adData.getRequestInfo();
            }
            // Extra info from the stored ad is used only when the payload produced none.
            if (extraInfo == null) {
                extraInfo = adData.getAdExtraInfo();
            }
            // Missing extra info is reported as skipping not allowed.
            result.put(StringDecoder.decode(new byte[]{}, 5), extraInfo != null && extraInfo.isAllowSkip());
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 126), LiveChecker.isLiveRequest(adInfo));
            // Only live status code 2 is reported as true; every other code is reported as false.
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 5), LiveRoomManager.getInstance().getLiveStatus() == 2 ? true : false);
            // Both the extra-info interactive flag and room interact status 2 are required; for
            // example, flag true with status 1 yields false, and the room is not queried when the
            // flag is false.
            boolean isInteractLive = extraInfo != null && extraInfo.isInteractive();
            if (isInteractLive) {
                isInteractLive = LiveRoomManager.getInstance().getInteractStatus() == 2;
            }
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 234), isInteractLive);

            // Stays empty when there is no extra info, but it is still added to the result.
            JSONObject infoObj = new JSONObject();
            if (extraInfo != null) {
                infoObj.put(StringDecoder.decode(new byte[]{}, 13), extraInfo.getPageUrl());
                infoObj.put(ByteArrayStringDecoder.decode(new byte[]{}, 174), extraInfo.getLandingUrl());
            }
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 232), infoObj);
        } catch (Throwable e) {
            // Catching Throwable keeps errors from reaching the bridge; the log line appends the
            // exception message to a decoded prefix.
            LogUtils.error(StringDecoder.decode(new byte[]{}, 65), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 189)).append(e.getMessage()).toString());
        }
        return result;
    }
}
