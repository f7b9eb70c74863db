/*
 * Picks a concrete renderer for an ad by trying its items in order. For each item whose version is
 * 1 to 6 it builds the matching renderer, copies this object's reward settings, tags, flags,
 * params and JSON into it, and renders it; the first successful result is returned.
 * currentRenderer holds the renderer tried last, and getData() and setDynamicJson() delegate to
 * it.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.strings.codec.core.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按条目类型选择合适的渲染器
 */
public class RewardRenderSelector extends RewardBaseHandler {

    /**
     * Replaced on each loop pass that meets a known version; null until then.
     */
    public RewardBaseHandler currentRenderer;

    public RewardRenderSelector(Activity activity, AdInfo3 adModel3) {
        super(activity, adModel3);
    }

    @Override
    public RenderResult render(RewardCallback callback) {
        ArrayList<AdMeta> items = AdConfig.getItems(adModel);
        // A null item list fails at once; an empty one falls through to the failed result at the
        // end.
        if (items == null) {
            return new RenderResult(false, 0, "");
        }
        for (AdMeta adItem : items) {
            switch (adItem.getVersion()) {
                case 1:
                    currentRenderer = new SimpleJsonRewardDialog(activity, adModel, adItem);
                    break;
                case 2:
                    currentRenderer = new JsonRewardDialog(activity, adModel, adItem);
                    break;
                case 3:
                    currentRenderer = new TimedRewardGate(activity, adModel, adItem);
                    break;
                case 4:
                    currentRenderer = new RewardRendererType4(activity, adModel, adItem);
                    break;
                case 5:
                    currentRenderer = new RewardRendererType5(activity, adModel, adItem);
                    break;
                case 6:
                    currentRenderer = new RewardFormRenderer(activity, adModel, adItem);
                    break;
                default:
                    break;
            }
            if (currentRenderer != null) {
                currentRenderer.setRewardConfig(rewardConfig);
                currentRenderer.setRewardListener(rewardListener);
                currentRenderer.setRewardMeta(rewardMeta);
                currentRenderer.setRewardState(rewardState);
                currentRenderer.setSlotTag(slotTag);
                currentRenderer.setTrackingTag(trackingTag);
                currentRenderer.setShowEnabled(showEnabled);
                currentRenderer.setSceneType(sceneType);
                currentRenderer.addParams(extraParams);
                // currentRenderer already points to the new renderer here, so unless dynamic JSON
                // was set on the selector, getJson() returns that renderer's own data with the
                // scene type added.
                currentRenderer.setDynamicJson(getJson());
                RenderResult renderResult = currentRenderer.render(callback);
                // A failed result moves on to the next item instead of returning.
                if (renderResult.isSuccess()) {
                    return renderResult;
                }
            }
        }
        return new RenderResult(false, 0, "");
    }

    @Override
    public String getData() {
        // Returns null until render() has chosen a renderer.
        if (currentRenderer == null) {
            return null;
        }
        String data = currentRenderer.getData();
        try {
            // Adds sceneType to the child's data; if that data does not parse, it is returned
            // unchanged.
            JSONObject jsonObject = new JSONObject(data);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 84), sceneType);
            data = jsonObject.toString();
        } catch (JSONException e) {
        }
        return data;
    }

    @Override
    public void setDynamicJson(String json) {
        // Forwarding keeps a renderer that is already chosen in step with JSON set after render().
        super.setDynamicJson(json);
        if (currentRenderer == null) {
            return;
        }
        currentRenderer.setDynamicJson(json);
    }
}
