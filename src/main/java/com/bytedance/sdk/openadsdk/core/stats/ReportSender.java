/*
 * Sends analytics events through one shared ReportSender. onReport runs on TaskExecutor, drops
 * resort events whose feature switch is off, and calls buildReport. buildReport parses the event's
 * log-extra string into JSON and adds a sequence number, session id, test-mode flag and optional
 * extras. It writes that JSON back as a string, wraps the event in a JsonResponse with a random
 * UUID and fixed settings, and hands it to RequestDispatcher.sendEvent. Any failure drops the
 * event silently.
 */
package com.bytedance.sdk.openadsdk.core.stats;

import text.guard.text.codec.codec.TextDecoder;

import android.text.TextUtils;

import com.shield.string.codec.StringDecoder;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.pitaya.EncryptHelper;
import com.bytedance.sdk.openadsdk.core.stats.listener.ReportListener;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.log.event.ReportCallable;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 统一的数据发送做上报
 */

public class ReportSender implements ReportListener, com.bytedance.sdk.openadsdk.core.tt.listener.ReportListener {

    /**
     * The private constructor keeps instance as the only object.
     */
    private ReportSender(){}

    public static final ReportSender instance = new ReportSender();

    /**
     * Static bridge that the anonymous runnable in onReport uses to reach buildReport.
     */
    public static void dispatchReport(ReportSender reportSender, ReportCallable reportCallable, boolean isResort) {
        reportSender.buildReport(reportCallable, isResort);
    }

    @Override
    public void onReport(ReportCallable reportCallable, String eventName, boolean isResort) {
        TaskExecutor.submit(new NamedRunnable(StringDecoder.decode(new byte[]{}, 94)) {
            @Override
            public void run() {
                // An event is dropped only when it is a resort event and its switch is off;
                // non-resort events are always sent.
                if(!FeatureSwitch.isSwitchOn(eventName, 1.0) && isResort){
                    return;
                }
                dispatchReport(ReportSender.this,reportCallable, isResort);
            }
        }
        );
    }


    private void buildReport(ReportCallable reportCallable, boolean isResort){
        try {

            // A null JSON from the event means nothing is sent.
            JSONObject param = reportCallable.getEvent().toJson();
            if(param != null) {
                // A malformed log-extra string throws in the JSONObject constructor; the outer
                // catch then drops the whole event.
                String logExtra = param.optString(TextDecoder.decode(new byte[]{}, 44));
                JSONObject jsonObjectLogExtra;
                if (TextUtils.isEmpty(logExtra)) {
                    jsonObjectLogExtra = new JSONObject();
                } else {
                    jsonObjectLogExtra = new JSONObject(logExtra);
                }
                // Increments the shared RequestDispatcher.requestCounter; the same number goes
                // into the payload and to sendEvent.
                int sequence = RequestDispatcher.requestCounter.incrementAndGet();
                jsonObjectLogExtra.put(StringDecoder.decode(new byte[]{}, 165), sequence);
                jsonObjectLogExtra.put(StringDecoder.decode(new byte[]{}, 148), RequestDispatcher.sessionId);
                jsonObjectLogExtra.put(TextDecoder.decode(new byte[]{}, 32), AdSdkManager.getInstance().isTestMode() ? 1 : 0);
                // The special URL and parameter are added only when they are non-empty.
                if (!TextUtils.isEmpty(AdUtils.lastSpecialUrl)) {
                    jsonObjectLogExtra.put(StringDecoder.decode(new byte[]{}, 35), AdUtils.lastSpecialUrl);
                }
                if (!TextUtils.isEmpty(AdUtils.lastSpecialParam)) {
                    jsonObjectLogExtra.put(TextDecoder.decode(new byte[]{}, 235), AdUtils.lastSpecialParam);
                }


                try {
                    // A missing or non-numeric config string throws during parsing, and the field
                    // is then left out.
                    double configValue = Double.parseDouble(EncryptHelper.getInstance().getString(TextDecoder.decode(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 46)));
                    jsonObjectLogExtra.put(StringDecoder.decode(new byte[]{}, 253), configValue);
                } catch (Exception e) {
                    //ignore
                }

                try {
                    jsonObjectLogExtra.put(StringDecoder.decode(new byte[]{}, 89), AdSdkManager.getInstance().getUserData());
                } catch (Exception e) {
                    //ignore
                }

                if (AdSdkManager.getInstance().isDebug()) {
                    jsonObjectLogExtra.putOpt(StringDecoder.decode(new byte[]{}, 25), 1);
                }


                // Replaces the original log-extra value with the enriched JSON, serialized back to
                // a string.
                param.put(TextDecoder.decode(new byte[]{}, 164), jsonObjectLogExtra.toString());

                // Each send gets a fresh random UUID as its id.
                JsonResponse jsonResponse = new JsonResponse(UUID.randomUUID().toString(),param);
                jsonResponse.setEncryptType((byte) 0);
                jsonResponse.setLevel((byte) 3);
                jsonResponse.setChannel((byte) 1);
                //上报
                RequestDispatcher.sendEvent(jsonResponse, param.optString(TextDecoder.decode(new byte[]{}, 95)),sequence);
            }
        }catch (Throwable ignored){

        }

    }
}
