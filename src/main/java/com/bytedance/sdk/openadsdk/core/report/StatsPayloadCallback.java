/*
 * Builds the parameters for a stats report from a StatsReportTask. fillParams gathers device info,
 * ad attributes, the task's extras, launch timing, show count, SDK state and restriction state
 * into an inner JSON object. The material-meta and ad-info appenders then add to it. The result is
 * stored as a string in the caller's object, next to the duration the task computed.
 */
package com.bytedance.sdk.openadsdk.core.report;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.restriction.DeviceRestrictionChecker;
import com.bytedance.sdk.openadsdk.core.nativeexpress.AdUrlHelper;
import com.bytedance.sdk.openadsdk.event.listener.AdReportListener;
import com.bytedance.sdk.openadsdk.stats.AdInfoAppender;

import android.os.SystemClock;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsPayloadCallback implements AdReportListener {

    public final StatsReportTask task;
    public final float duration;

    public StatsPayloadCallback(StatsReportTask task, float duration) {
        this.task = task;
        this.duration = duration;
    }

    @Override
    public void fillParams(JSONObject jSONObject) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},118), DeviceInfoCollector.getDeviceInfo(SdkContext.getContext(), AdUrlHelper.parseTag(task.tag)).toString());
        json.put(ooO.iLiLLi1I(new byte[]{}, 63), task.adInfo.isReportable() ? 1 : 0);
        json.put(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},134), task.adInfo.getSourceType());
        json.put(ooO.iLiLLi1I(new byte[]{}, 80), task.adInfo.getRenderInfo());
        json.put(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},252), task.adInfo.getExtraInfo());
        // Extras are written after the fixed ad fields, so an extra with the same key replaces one
        // of them, while the fields put below replace any extra with their key. Each key is cast
        // to String, so a non-String key throws ClassCastException.
        if (task.extras != null) {
            for (Object o : task.extras.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                json.put((String) entry.getKey(), entry.getValue());
            }
        }
        // The difference is taken against SystemClock.elapsedRealtime(), so it is only meaningful
        // if launchTime was read from the same clock.
        json.put(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},182), SystemClock.elapsedRealtime() - AdLaunchState.launchTime);
        // The flag is inverted: true gives 0, false gives 1.
        json.put(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},161), (AdLaunchState.launchedFlag.get() ? 0 : 1));
        json.put(ooO.iLiLLi1I(new byte[]{},78), AdEventReporter.adShowCount);
        json.put(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},29), AdSdkManager.getInstance().getSdkState());
        json.put(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{},73), AdSdkManager.getInstance().getSdkMode());
        json.put(ooO.iLiLLi1I(new byte[]{},232), DeviceRestrictionChecker.getInstance().getState());

        // These run after all the fields above, so they can overwrite any of those keys.
        AdEventReporter.appendMaterialMeta(task.adInfo, task.tag, json);
        AdInfoAppender.append(json, task.adInfo);
        jSONObject.put(ooO.iLiLLi1I(new byte[]{},222), json.toString());
        // A zero, negative or NaN duration is stored as 0; for example, -3.5 gives 0.
        jSONObject.putOpt(ooO.iLiLLi1I(new byte[]{},217), duration > 0 ? duration : 0);
    }
}
