/*
 * Reports interaction activity for one ad. reportAction, reportResult and reportCount each submit
 * a ReportCallable to the shared ReportDispatcher; the callable builds its small JSON payload only
 * when it runs and returns an AdReport. That report carries the ad's request id, a type string and
 * the payload as text. reportEvent instead works out a request type from the map and calls
 * AdInteractionUtils.reportEventWithMap directly on the caller's thread.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import obfuscator.runtime.strings.decode.bytes.ByteArrayStringDecoder;

import com.obfuscator.runtime.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.stats.ReportDispatcher;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.task.callable.ReportCallable;

import java.util.Map;

import org.json.JSONObject;

/**
 * 事件上报辅助类
 */
public class EventReporter {

    /**
     * This field is read inside the callables when they run, so reassigning it before a queued
     * report executes changes the request id that is sent.
     */
    public AdInfo3 adInfo;

    public EventReporter(AdInfo3 adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * 上报互动事件
     */
    public void reportAction(final int action) {
        // The payload is built inside call(), on the dispatcher's schedule, not when reportAction
        // is invoked.
        ReportDispatcher.getInstance().submitRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 247), action);
                // The request id goes in the package-name slot of the AdReport, and the JSON
                // payload goes in the icon-URL slot as a string.
                return AdReport.create()
                        .setPackageName(adInfo.getRequestId())
                        .setType(ByteArrayStringDecoder.decode(new byte[]{}, 34))
                        .setIconUrl(jsonObject.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 101));
    }

    /**
     * 上报互动结果
     */
    public void reportResult(final int result, final boolean hasClosed) {
        ReportDispatcher.getInstance().submitRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 136), result);
                // hasClosed is stored as a JSON boolean, while result is stored as a number.
                jsonObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 143), hasClosed);
                return AdReport.create()
                        .setPackageName(adInfo.getRequestId())
                        .setType(StringDecoder.decode(new byte[]{}, 34))
                        .setIconUrl(jsonObject.toString());
            }
        }, ByteArrayStringDecoder.decode(new byte[]{}, 219));
    }

    /**
     * 上报互动次数
     */
    public void reportCount(final int count) {
        ReportDispatcher.getInstance().submitRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 225), count);
                return AdReport.create()
                        .setPackageName(adInfo.getRequestId())
                        .setType(StringDecoder.decode(new byte[]{}, 103))
                        .setIconUrl(jsonObject.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 153));
    }

    /**
     * 上报事件（map方式）
     */
    public void reportEvent(boolean isClick, Map<String, Object> values) {
        String content = AdConfig3.getSlotContent(adInfo);
        // The starting value of 1 is always overwritten below. An Integer 1 maps to 1 and an
        // Integer 0 maps to 2. Any other Integer, a non-Integer value such as a Long or the String
        // "1", a missing key, or a null map all map to -1.
        int reqType = 1;
        if (values != null) {
            Object resType = values.get(StringDecoder.decode(new byte[]{}, 88));
            if (resType instanceof Integer) {
                int result = (Integer) resType;
                if (result == 1) {
                    reqType = 1;
                } else if (result == 0) {
                    reqType = 2;
                } else {
                    reqType = -1;
                }
            } else {
                reqType = -1;
            }
        } else {
            reqType = -1;
        }
        // The map is passed on unchanged, and it may be null here.
        AdInteractionUtils.reportEventWithMap(adInfo, isClick, content, reqType, values);
    }
}
