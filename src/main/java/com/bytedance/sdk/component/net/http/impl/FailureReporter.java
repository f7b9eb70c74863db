/*
 * Reports failed network calls to a ReportService obtained from AutoService. connectFailed and
 * callFailed both build a JSON object holding the request URL through buildErrorJson, then pass it
 * with the IOException and an event key to report. Each handler catches every Exception, so a null
 * request, a missing service or a JSON error is dropped silently instead of reaching the network
 * code that called the listener.
 */
package com.bytedance.sdk.component.net.http.impl;

import textcodec.bytes.runtime.decode.impl.ByteStringDecoder;

import com.encoded.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.httpclient.core.HttpRequest;
import com.bytedance.sdk.component.httpclient.core.NetCallback;
import com.bytedance.sdk.component.service.ReportService;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import org.json.JSONException;
import org.json.JSONObject;

public class FailureReporter implements FailureListener {


    /**
     * Walks request(), then url(), then toString(); a null at any step throws
     * NullPointerException, which the catch blocks in both handlers absorb.
     */
    private String urlString(HttpRequest httpRequest) throws NullPointerException {
        return httpRequest.request().url().toString();
    }

    @Override
    public void connectFailed(HttpRequest httpRequest, InetSocketAddress inetSocketAddress, Proxy proxy, NetCallback netCallback, IOException e) {
        try {
            ReportService reportService = AutoService.get(ReportService.class);
            JSONObject jsonObject = buildErrorJson(httpRequest);
            // The address, proxy and callback arguments are not added to the report; only the URL
            // and the exception are sent, under a key separate from the one callFailed uses.
            reportService.report(StringDecoder.decode(new byte[]{}, 60), jsonObject, e);
        } catch (Exception ignore) {
        }

    }

    @Override
    public void callFailed(HttpRequest httpRequest, IOException e) {
        try {
            ReportService reportService = AutoService.get(ReportService.class);
            JSONObject jsonObject = buildErrorJson(httpRequest);
            reportService.report(ByteStringDecoder.decode(new byte[]{}, 132),  jsonObject, e);
        } catch (Exception ignore) {
        }
    }



    /**
     * Produces an object with a single entry; a JSONException from put is declared here and
     * handled by the callers' catch blocks.
     */
    private JSONObject buildErrorJson(HttpRequest request) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringDecoder.decode(new byte[]{}, 61), urlString(request));
        return jsonObject;
    }
}
