/*
 * Builds ActionReport objects for SDK lifecycle, ad-display, error and diagnostic events, and
 * hands each one to DeviceUtils.report, which is the single delivery point for every method here.
 * Most public methods follow one pattern: they pick a fixed action type, start with createReport
 * for events with no ad, or with createTemplateReport when an AdTemplate supplies the ad context,
 * set a few event-specific fields, and then report. Callers reach these methods through the one
 * instance returned by getInstance. The only shared mutable state is the static sReported flag,
 * which limits device-info collection to a single submission for the life of the loaded class.
 */
package com.kwad.components.core.adreport;

import runtime.strings.codec.bytes.decoder.ByteArrayStringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.core.proxy.event.ProxyEventInfo;
import com.kwad.sdk.collector.DeviceInfoCollector;
import com.kwad.sdk.components.ComponentInfoProvider;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.core.report.DeviceUtils;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.TemplateUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端广告上报类
 */
public final class AdReporter {

    /**
     * Set on the first call to reportDeviceInfoOnce and never cleared, so every later call returns
     * before scheduling another collection.
     */
    private static boolean sReported;

    /**
     * Public factory for reports that carry no ad template; the background task in
     * reportDeviceInfoOnce calls it through the class name because it runs inside an anonymous
     * Task.
     */
    public static ActionReport createReport(long actionType) {
        return new ActionReport(actionType);
    }

    /**
     * Variant of createTemplateReport that also passes a caller-supplied extra string to the
     * ActionReport constructor; reportTemplateEvent is its only caller here.
     */
    private static ActionReport createTemplateReportWithExtra(long actionType, AdTemplate adTemplate, String extra) {
        return new ActionReport(actionType, adTemplate, extra);
    }

    /**
     * Starts a report tied to an ad template, for events that describe one specific ad rather than
     * the SDK as a whole.
     */
    private static ActionReport createTemplateReport(long actionType, AdTemplate adTemplate) {
        return new ActionReport(actionType, adTemplate);
    }

    /**
     * Delegates to SingletonHolder, whose class is initialised on first access; the JVM performs
     * that initialisation once, so the instance is created lazily and only once.
     */
    public static AdReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    public final void reportAppInfo(Context context) {
        ActionReport createReport = createReport(11L);
        // With no ComponentInfoProvider registered, the method returns without sending anything.
        ComponentInfoProvider provider = ComponentManager.get(ComponentInfoProvider.class);
        if (provider != null) {
            // Requires the provider to return at least two arrays; the first fills primaryAppInfo
            // and the second fills secondaryAppInfo.
            JSONArray[] appInfoArrays = provider.collectAppInfo(context, SdkConfig.getAppInfoConfig());
            createReport.primaryAppInfo = appInfoArrays[0];
            createReport.secondaryAppInfo = appInfoArrays[1];
            DeviceUtils.report(createReport);
        }
    }

    public final void reportAdStatusCode(int statusCode) {
        ActionReport createReport = createReport(10107L);
        createReport.statusCode = statusCode;
        DeviceUtils.report(createReport);
    }

    public final void reportAdShow(@NonNull AdTemplate adTemplate) {
        DeviceUtils.report(createTemplateReport(10007L, adTemplate));
    }

    public final void reportLandingPageShow(@NonNull AdTemplate adTemplate) {
        DeviceUtils.report(createTemplateReport(10208L, adTemplate));
    }

    public final void reportLandingPageLoad(@NonNull AdTemplate adTemplate) {
        DeviceUtils.report(createTemplateReport(10209L, adTemplate));
    }

    public final void reportCountStatus(int countStatus) {
        ActionReport createReport = createReport(10104L);
        createReport.countStatus = countStatus;
        DeviceUtils.report(createReport);
    }

    public final void reportTimestampedPosEvent(long posId, int eventType) {
        // When position-event reporting is disabled in SdkConfig, no report is built or sent.
        if (!SdkConfig.isPosEventReportEnabled()) {
            return;
        }
        // Shares this action type with reportPosEventWithTrace; this variant takes posId straight
        // from the caller instead of deriving it from an ad template.
        ActionReport createReport = createReport(20000L);
        createReport.timestamp = System.currentTimeMillis();
        createReport.eventType = eventType;
        createReport.posId = posId;
        // Uses the same fixed SDK version code as reportPosEventWithTrace, so both position-event
        // paths send matching values.
        createReport.sdkVersionCode = 3037605;
        DeviceUtils.report(createReport);
    }

    public final void reportAdStatusWithTemplate(AdTemplate adTemplate, int statusCode) {
        ActionReport createTemplateReport = createTemplateReport(10108L, adTemplate);
        createTemplateReport.statusCode = statusCode;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportAdTypeStatus(@NonNull AdTemplate adTemplate, int adType, int adTypeStatus) {
        ActionReport createTemplateReport = createTemplateReport(12006L, adTemplate);
        createTemplateReport.adType = adType;
        createTemplateReport.adTypeStatus = adTypeStatus;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportAdErrorInfo(@NonNull AdTemplate adTemplate, int code, int subCode) {
        ActionReport createTemplateReport = createTemplateReport(10002L, adTemplate);
        // No other method here calls fillCommonInfo, so only this error report has its common
        // fields filled before the URL and error JSON are added.
        createTemplateReport.fillCommonInfo();
        // Prefers the H5 URL from the template's AdInfo; a template without AdInfo falls back to
        // the template-level ad URL.
        if (AdTemplateHelper.hasAdInfo(adTemplate)) {
            createTemplateReport.adUrl = AdInfoHelper.getH5Url(AdTemplateHelper.getAdInfo(adTemplate));
        } else {
            createTemplateReport.adUrl = AdTemplateHelper.getAdUrl(adTemplate);
        }
        // code and subCode are packed into a small JSON object, and its serialized text becomes
        // errorMsg; if building the object throws, the stack trace is logged and the report is
        // still sent with errorMsg left as the constructor set it.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 0), code);
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 230), subCode);
            createTemplateReport.errorMsg = jSONObject.toString();
        } catch (JSONException e) {
            Logger.printStackTraceOnly(e);
        }
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportAdDuration(@NonNull AdTemplate adTemplate, long duration) {
        ActionReport createTemplateReport = createTemplateReport(10202L, adTemplate);
        createTemplateReport.adDuration = duration;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportAdFirstValue(AdTemplate adTemplate, long value) {
        ActionReport createTemplateReport = createTemplateReport(10206L, adTemplate);
        createTemplateReport.firstValue = value;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportAdSecondValue(AdTemplate adTemplate, long value) {
        ActionReport createTemplateReport = createTemplateReport(10207L, adTemplate);
        createTemplateReport.secondValue = value;
        DeviceUtils.report(createTemplateReport);
    }

    /**
     * Builds the scene report but does not send it, so reportSceneEvent can decide whether
     * delivery happens immediately.
     */
    public final ActionReport createSceneReport(String sceneKey, String sceneValue) {
        ActionReport createReport = createReport(12200L);
        createReport.sceneKey = sceneKey;
        createReport.sceneValue = sceneValue;
        return createReport;
    }

    public final void reportDeviceInfoOnce() {
        // The flag is checked and set on the caller's thread before the task is queued, so it is
        // already set while the collection is still pending.
        if (sReported) {
            return;
        }
        sReported = true;
        // Device info is gathered and reported inside a Task handed to TaskExecutor, so the caller
        // does not wait for the collection to finish.
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                ActionReport createReport = AdReporter.createReport(8L);
                createReport.deviceInfo = DeviceInfoCollector.getDeviceInfo();
                DeviceUtils.report(createReport);
            }
        });
    }

    public final void reportStartEvent() {
        DeviceUtils.report(createReport(10101L));
    }

    public final void reportEndEvent() {
        DeviceUtils.report(createReport(10106L));
    }

    /**
     * The URL and message are attached to the template's report exactly as the caller passes them.
     */
    public final void reportAdLoadFailed(@NonNull AdTemplate adTemplate, String adUrl, String errorMsg) {
        ActionReport createTemplateReport = createTemplateReport(10003L, adTemplate);
        createTemplateReport.adUrl = adUrl;
        createTemplateReport.errorMsg = errorMsg;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportAdLoadError(@NonNull AdTemplate adTemplate, String adUrl, String errorMsg) {
        ActionReport createTemplateReport = createTemplateReport(10005L, adTemplate);
        if (AdTemplateHelper.hasAdInfo(adTemplate)) {
            createTemplateReport.adUrl = AdInfoHelper.getH5Url(AdTemplateHelper.getAdInfo(adTemplate));
        } else {
            createTemplateReport.adUrl = AdTemplateHelper.getAdUrl(adTemplate);
        }
        createTemplateReport.adUrl = adUrl;
        createTemplateReport.errorMsg = errorMsg;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportAdStatusText(AdTemplate adTemplate, int status, String statusText) {
        ActionReport createTemplateReport = createTemplateReport(10109L, adTemplate);
        createTemplateReport.statusCode = 1;
        createTemplateReport.statusText = statusText;
        DeviceUtils.report(createTemplateReport);
    }

    /**
     * The caller's JSON array becomes the event payload without being inspected or changed here.
     */
    public final void reportArrayEvent(@NonNull JSONArray eventArray) {
        ActionReport createReport = createReport(10200L);
        createReport.eventArray = eventArray;
        DeviceUtils.report(createReport);
    }

    public final void reportJsonEvent(@NonNull JSONObject eventJson, int value) {
        ActionReport createReport = createReport(10201L);
        // The caller's JSON object goes to JsonUtils.putValue with value under a fixed key, and
        // that same object is then attached as the payload.
        JsonUtils.putValue(eventJson, ByteArrayStringDecoder.decode(new byte[]{}, 193), value);
        createReport.eventJson = eventJson;
        DeviceUtils.report(createReport);
    }

    public final void reportPosEventWithTrace(@NonNull AdTemplate adTemplate, int eventType) {
        if (!SdkConfig.isPosEventReportEnabled()) {
            return;
        }
        // posId and trace both come from the template here, whereas reportTimestampedPosEvent
        // takes posId from the caller and sends no trace.
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        ActionReport createReport = createReport(20000L);
        createReport.timestamp = System.currentTimeMillis();
        createReport.eventType = eventType;
        createReport.trace = adInfo.trace;
        createReport.sdkVersionCode = 3037605;
        createReport.posId = AdTemplateHelper.getPosId(adTemplate);
        DeviceUtils.report(createReport);
    }

    public final void reportSceneEvent(String sceneKey, String sceneValue, boolean immediately) {
        // This is the only call here to the two-argument DeviceUtils.report; the immediately flag
        // is passed through unchanged.
        DeviceUtils.report(createSceneReport(sceneKey, sceneValue), immediately);
    }

    public final void reportTemplateEvent(int actionType, @NonNull AdTemplate adTemplate, String extra) {
        // The caller chooses the action type here, unlike the other template methods, and the int
        // is widened to long for the report.
        DeviceUtils.report(createTemplateReportWithExtra((long) actionType, adTemplate, extra));
    }

    public final void reportErrorCode(@NonNull AdTemplate adTemplate, int errorCode, String errorMsg) {
        ActionReport createTemplateReport = createTemplateReport(107L, adTemplate);
        createTemplateReport.errorCode = errorCode;
        createTemplateReport.errorMsg = errorMsg;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportBlockEvent(@NonNull AdTemplate adTemplate, long blockTime, long blockDuration, int blockType) {
        ActionReport createTemplateReport = createTemplateReport(10203L, adTemplate);
        createTemplateReport.blockTime = blockTime;
        createTemplateReport.blockDuration = blockDuration;
        createTemplateReport.blockType = blockType;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportSwitchList(boolean switchEnabled, List<Integer> switchList) {
        ActionReport createReport = createReport(10204L);
        createReport.switchEnabled = switchEnabled;
        // An empty list leaves switchList unset instead of sending an empty array; otherwise each
        // Integer is copied into a new JSONArray in list order, so [3, 5] becomes [3,5].
        if (switchList.size() > 0) {
            JSONArray jSONArray = new JSONArray();
            for (Integer num : switchList) {
                jSONArray.put(num);
            }
            createReport.switchList = jSONArray;
        }
        DeviceUtils.report(createReport);
    }

    public final void reportSceneStatus(SceneImpl adScene, boolean switchEnabled, String sceneMessage) {
        ActionReport createReport = createReport(10216L);
        createReport.switchEnabled = switchEnabled;
        createReport.sceneMessage = sceneMessage;
        // The scene object is attached next to the switch flag and message, so one report carries
        // both the scene and its status.
        createReport.adScene = adScene;
        DeviceUtils.report(createReport);
    }

    public final void reportClickEvent(@NonNull AdTemplate adTemplate, long clickDuration, int clickType) {
        ActionReport createTemplateReport = createTemplateReport(104L, adTemplate);
        // clickTime is derived from the template through TemplateUtils, while clickDuration and
        // clickType come from the caller.
        createTemplateReport.clickTime = TemplateUtils.getClickTime(adTemplate);
        createTemplateReport.clickDuration = clickDuration;
        createTemplateReport.clickType = clickType;
        DeviceUtils.report(createTemplateReport);
    }

    public final void reportProxyInfo(ProxyEventInfo proxyInfo) {
        ActionReport createReport = createReport(10215L);
        // Four fields are copied from proxyInfo onto the report; the ProxyEventInfo object itself
        // is not attached.
        createReport.proxyName = proxyInfo.proxyName;
        createReport.proxyStage = proxyInfo.proxyStage;
        createReport.proxyCost = proxyInfo.proxyCost;
        createReport.proxyExtra = proxyInfo.proxyExtra;
        DeviceUtils.report(createReport);
    }

    public static final class SingletonHolder {

        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        private static final AdReporter INSTANCE = new AdReporter();

        public static AdReporter getInstance() {
            return INSTANCE;
        }
    }
}
