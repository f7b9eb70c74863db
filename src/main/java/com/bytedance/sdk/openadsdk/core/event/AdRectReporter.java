/*
 * Holds exposure-area state for one ad. This is an ExposureListener from setListener, an
 * AreaRectInfo from setRectInfo, and the last rect JSON fetched. stopListening, fetchRectJson and
 * sendRectResult do nothing, or return empty JSON, unless AdConfig3.isSdkVersionSupported(). A
 * visible result goes straight to onVisible. An invisible one first reports an event built from
 * lastRectJson and rectInfo, so fetchRectJson and setRectInfo are meant to run before it.
 * reportInteraction and the static reportTouchPosition skip the version check.
 */
package com.bytedance.sdk.openadsdk.core.event;

import app.strings.app.decoder.decoder.StringDecoder;

import android.content.Context;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.AdInteractionUtils;
import com.bytedance.sdk.openadsdk.exposure.api.rect.callback.ExposureListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRectReporter {
    private final Context context;
    private AdInfo3 adModel;
    private ExposureListener listener;
    private AreaRectInfo rectInfo;
    private JSONObject lastRectJson;

    /**
     * The context is taken once from SdkContext at construction.
     */
    public AdRectReporter(AdInfo3 adModel) {
        context = SdkContext.getContext();
        this.adModel = adModel;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 停止监听曝光区域
     */
    public void stopListening() {
        // When the version check fails, the listener is left running.
        if (!AdConfig3.isSdkVersionSupported()) {
            return;
        }
        LogUtils.debug(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 184), StringDecoder.decode(new byte[]{ }, 53));
        if (listener != null) {
            listener.stop();
        }
    }

    /**
     * 获取曝光区域JSON
     */
    public JSONObject fetchRectJson() {
        // An empty object is returned when the check fails, when there is no listener, or when
        // getRectJson throws. lastRectJson changes only after a successful fetch.
        JSONObject rectJson = new JSONObject();
        if (!AdConfig3.isSdkVersionSupported()) {
            return rectJson;
        }
        try {
            if (listener != null) {
                rectJson = listener.getRectJson();
                lastRectJson = rectJson;
            }
        } catch (Exception e) {
            LogUtils.error(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 148), e.getMessage());
        }
        return rectJson;
    }

    public void setListener(ExposureListener listener) {
        this.listener = listener;
    }

    public void setRectInfo(AreaRectInfo rectInfo) {
        this.rectInfo = rectInfo;
    }

    public AdInfo3 getAdModel() {
        return adModel;
    }

    /**
     * No version check here. If the put fails, the exception is logged and onInteraction still
     * receives whatever extra holds.
     */
    public void reportInteraction(AdInfo3 adInfo3) {
        if (listener != null) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 200), String.valueOf(AdConfig3.getMaxCount(adInfo3)));
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            listener.onInteraction(extra);
        }
    }

    /**
     * @param visibility 矩阵曝光结果
     * @param rect       最终确定的曝光矩阵信息
     */
    public void sendRectResult(boolean visibility, JSONObject rect) {
        if (!AdConfig3.isSdkVersionSupported()) {
            return;
        }
        LogUtils.debug(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 15), (com.util.text.codec.TextDecoder.decode(new byte[]{ }, 23) + String.valueOf(visibility)));
        if (listener != null) {
            if (visibility) {
                listener.onVisible(rect);
            } else {
                // lastRectJson may still be null here if no fetch has succeeded. rectInfo is
                // dereferenced directly, so setRectInfo must have been called before an invisible
                // result arrives.
                HashMap<String, Object> extra = new HashMap<>();
                extra.put(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 4), 0);
                extra.put(StringDecoder.decode(new byte[]{ }, 14), lastRectJson);
                extra.put(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 150), rectInfo.getMaxRectJson());
                extra.put(StringDecoder.decode(new byte[]{ }, 147), rectInfo.getExceedAreaRate());
                extra.put(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 95), rectInfo.getActualRectJson());
                String slotContent = AdConfig3.getSlotContent(adModel);
                // The event is reported with type 2 before the listener is told about
                // invisibility.
                AdInteractionUtils.reportEventWithMap(adModel, false, slotContent, 2, extra);
                listener.onInvisible(rect);
            }
        }
    }

    /**
     * 添加触摸坐标
     */
    public static void reportTouchPosition(AdInfo3 adInfo3, float clickX, float clickY, int interactionType) {
        // A failed put is only logged, and the report is still sent with whatever fields were
        // added.
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put(com.util.text.codec.TextDecoder.decode(new byte[]{ }, 59), 0);
            resultJson.put(StringDecoder.decode(new byte[]{ }, 67), clickX);
            resultJson.put(StringDecoder.decode(new byte[]{ }, 205), clickY);
        } catch (Exception e) {
            LogUtils.debug(StringDecoder.decode(new byte[]{ }, 85), (StringDecoder.decode(new byte[]{ }, 18) + e.getMessage()));
        }
        String slotContent = AdConfig3.getSlotContent(adInfo3);
        AdInteractionUtils.reportEventWithJson(adInfo3, false, slotContent, interactionType, resultJson);
    }
}
