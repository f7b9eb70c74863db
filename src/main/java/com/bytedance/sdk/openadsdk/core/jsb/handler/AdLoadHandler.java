/*
 * Handles an asynchronous bridge request that turns a JSON ad payload into an ad object and hands
 * it to the controller to load. A factory creates a new handler for each request, and every
 * handler holds the same controller weakly. Each exit reports a coded event: codes 1 to 4 for the
 * early failures, and 0 both for a thrown error and for success. Each exit that gets past the
 * controller and payload checks, and the first check as well, also updates the live room manager's
 * current ad. Success ends by delivering a reply with status 200.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import stringguard.runtime.codec.decode.internal.ByteArrayStringDecoder;

import com.stringguard.shared.codec.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;
import com.bytedance.sdk.openadsdk.core.config.AdRecord;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoVideoInfo;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 广告加载事件
 */
public class AdLoadHandler extends RequestTask<JSONObject, JSONObject> {

    /**
     * Weak so a pending bridge task does not keep the controller alive; once the controller is
     * collected, the task stops at the check below.
     */
    private WeakReference<AdController> controllerRef;

    public AdLoadHandler(AdController controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    public static void register(ConfigLoader sdkJsbEvent, AdController controller) {
        // The anonymous factory captures the controller passed at registration, and every request
        // gets a fresh handler built from it.
        sdkJsbEvent.bind(StringDecoder.decode(new byte[]{}, 216),
                new TaskFactory() {
                    @Override
                    public RequestTask create() {
                        return new AdLoadHandler(controller);
                    }
                });
    }

    @Override
    public void execute(JSONObject data, BridgeContext context) throws Exception {
        // Initialization runs first, even for requests that stop at the early checks below.
        AdSdkManager.getInstance().ensureInit();
        // Filled with the ad's report id and extra only after parsing succeeds; earlier failures
        // report it empty.
        JSONObject failType = new JSONObject();
        AdMeta ad = null;
        try {
            if (controllerRef == null) {
                EventReporter.getInstance().reportCodedJson(ByteArrayStringDecoder.decode(new byte[]{}, 56), ByteArrayStringDecoder.decode(new byte[]{}, 36), 1,
                        failType);
                LiveRoomManager.getInstance().setCurrentAd(null);
                return;
            }
            AdController controller = this.controllerRef.get();
            if (controller == null) {
                // The controller has been collected: the task is ended through failSilently before
                // code 2 is reported.
                failSilently();
                EventReporter.getInstance().reportCodedJson(StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 88), 2,
                        failType);
                LiveRoomManager.getInstance().setCurrentAd(null);
                return;
            }
            if (data == null) {
                EventReporter.getInstance().reportCodedJson(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 77), 3,
                        failType);
                LiveRoomManager.getInstance().setCurrentAd(null);
                // 当广告素材为空时，直接加载出错
                return;
            }

            ad = AdParser.parse(data);
            // Defaults to -1 when the payload lacks the key; it is passed to loadAd unchanged.
            int renderType = data.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 190), -1);
            if (ad != null) {
                // Marks the ad as coming from the bridge before the controller sees it.
                ad.setFromBridge(true);
                // 广告加载
                failType.putOpt(StringDecoder.decode(new byte[]{}, 63), ad.getReportId());
                failType.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 51), ad.getReportExtra());
                // 没有素材数据缓存 则创建
                if (ad.getRecord() == null) {
                    // A missing video info or missing record data leaves the record null; nothing
                    // fails here.
                    UgenoVideoInfo ugeno = ad.getVideoInfo();
                    if (ugeno != null) {
                        JSONObject temp = ugeno.getRecordData();
                        if (temp != null) {
                            ad.setRecord(AdRecord.fromJson(temp));
                        }
                    }
                }
                // If loadAd throws, the catch below reports code 0, sets the parsed ad as current
                // and rethrows, so the bridge still sees the error.
                controller.loadAd(ad, renderType);
            } else {
                // 未解析到广告
                EventReporter.getInstance().reportCodedJson(ByteArrayStringDecoder.decode(new byte[]{}, 9),
                        ByteArrayStringDecoder.decode(new byte[]{}, 137), 4, failType);
                // The ad is null on this branch, so this clears the current ad after code 4 is
                // reported.
                LiveRoomManager.getInstance().setCurrentAd(ad);
                return;
            }
        } catch (Throwable e) {
            // Uses the same code 0 as the success report; only the event names tell the two apart.
            EventReporter.getInstance().reportCodedJson(StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 105), 0,
                    failType);
            LiveRoomManager.getInstance().setCurrentAd(ad);
            throw e;
        }
        // 广告加载成功
        EventReporter.getInstance().reportCodedJson(StringDecoder.decode(new byte[]{}, 119), ByteArrayStringDecoder.decode(new byte[]{}, 179), 0,
                failType);
        // The current ad is set only after the success event has been reported.
        LiveRoomManager.getInstance().setCurrentAd(ad);
        // A failure to build or deliver the reply is only logged as a warning, because the load
        // has already been reported as successful.
        try {
            JSONObject successJo = new JSONObject();
            successJo.put(StringDecoder.decode(new byte[]{}, 137), 200);
            deliver(successJo);
        } catch (Exception e) {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, 248), e.getMessage());
        }
    }

    @Override
    public void onCancel() {

    }
}
