/*
 * Fetches ads for a scene over the network and hands the result back through a RequestCallback on
 * the UI thread. requestSingle and requestAggregation each fix an ad style and an ad count, then
 * doRequest configures a cloned scene, records a start time and calls requestAd, which builds the
 * network request and turns an empty result into an error. A success is delivered first as a
 * template count, then as a list of TemplateWrapper objects tagged with the scene type, after
 * which the elapsed time is reported against the first template.
 */
package com.kwad.components.core.adload;

import app.util.strings.codec.bytes.ByteArrayStringDecoder;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.strdecode.core.impl.StringDecoder;
import com.kwad.components.core.adreport.AdReporter;
import com.kwad.components.core.networking.AdNetworking;
import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.RequestListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.BaseRequest2;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.network.ResultListener;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.BaseResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;

import java.util.ArrayList;
import java.util.List;

public final class AdRequester {
    private static int defaultAdNum = 12;
    private static int aggregationAdNum = 4;
    private static int singleAdNum = 1;

    /**
     * Receives the outcome of one request: onError gets the error code and message,
     * onRequestResult the number of templates returned, and onTemplatesLoaded the wrapped
     * templates.
     */
    public interface RequestCallback {
        void onError(int i, String str);

        void onRequestResult(int i);

        void onTemplatesLoaded(@Nullable List<TemplateWrapper> list);
    }

    /**
     * Asks for singleAdNum (1) ad with style 17 and tags the results as SceneType.SINGLE.
     */
    public static void requestSingle(@NonNull SceneImpl sceneImpl, RequestCallback requestCallback) {
        doRequest(17, singleAdNum, sceneImpl, SceneType.SINGLE, requestCallback);
    }

    /**
     * Asks for aggregationAdNum (4) ads with style 15 and tags the results as
     * SceneType.AGGREGATION.
     */
    public static void requestAggregation(@NonNull SceneImpl sceneImpl, RequestCallback requestCallback) {
        doRequest(15, aggregationAdNum, sceneImpl, SceneType.AGGREGATION, requestCallback);
    }

    /**
     * i is the ad style, i2 the ad count and i3 the scene type that is later stored in each
     * wrapper.
     */
    private static void doRequest(int i, int i2, @NonNull SceneImpl sceneImpl, final int i3, final RequestCallback requestCallback) {
        // The style and count are set on the result of clone() rather than directly on the
        // caller's scene argument.
        SceneImpl clone = sceneImpl.clone();
        // Start time for the duration report; elapsedRealtime is monotonic, so a wall-clock change
        // during the request does not skew it.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        clone.setAdStyle(i);
        clone.setAdNum(i2);
        // requestAd is called with z3 false, so a response with no ad data arrives here as onError
        // rather than onSuccess.
        requestAd(new ImpInfo(clone), null, false, true, new RequestListener() {
            @Override // com.kwad.components.core.request.RequestListener
            public final void onError(int i, String str) {
                // Errors are logged and forwarded on the UI thread with the code and message
                // unchanged.
                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        Logger2.w(ByteArrayStringDecoder.decode(new byte[]{}, 199), new StringBuilder(StringDecoder.decode(new byte[]{}, 225)).append(String.format(StringDecoder.decode(new byte[]{}, 109), Integer.valueOf(i), str)).toString());
                        requestCallback.onError(i, str);
                    }
                });
            }

            @Override // com.kwad.components.core.request.RequestListener
            public final void onSuccess(@NonNull AdResultData adResultData) {
                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        // The count callback is guarded, so a throw from it or from reading the
                        // template list is only logged.
                        try {
                            requestCallback.onRequestResult(adResultData.getAdTemplateList().size());
                        } catch (Throwable th) {
                            Logger2.printStackTraceOnly(th);
                        }
                    }
                });
                // Posted as a separate task from the count callback; the loaded templates and the
                // time report come from this one.
                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        requestCallback.onTemplatesLoaded(AdRequester.wrapTemplates(adResultData.getAdTemplateList(), i3));
                        AdRequester.reportRequestTime(adResultData, elapsedRealtime);
                    }
                });
            }
        }, false);
    }

    /**
     * Only delegates to createTemplateWrappers.
     */
    private static List<TemplateWrapper> wrapTemplates(List<AdTemplate> list, int i) {
        return createTemplateWrappers(list, i);
    }

    /**
     * Builds one wrapper per template, keeping the list order and giving every wrapper the same
     * scene type i.
     */
    private static List<TemplateWrapper> createTemplateWrappers(List<AdTemplate> list, int i) {
        ArrayList arrayList = new ArrayList();
        for (AdTemplate adTemplate : list) {
            arrayList.add(new TemplateWrapper(adTemplate, i));
        }
        return arrayList;
    }

    /**
     * Duration is now minus the start time j, so a start of 1000 and a current time of 1350 gives
     * 350 ms. It is reported once, against the first template, and skipped when the list is empty
     * or that entry is null.
     */
    private static void reportRequestTime(AdResultData adResultData, long j) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (adResultData.getAdTemplateList().size() > 0) {
            AdTemplate adTemplate = adResultData.getAdTemplateList().get(0);
            if (adTemplate != null) {
                AdReporter.getInstance().reportAdDuration(adTemplate, elapsedRealtime - j);
            }
        }
    }

    /**
     * z3 decides whether an empty result still counts as success; doRequest passes false.
     */
    private static void requestAd(ImpInfo impInfo, List<String> list, boolean z, boolean z2, @NonNull RequestListener requestListener, final boolean z3) {
        new AdNetworking(impInfo) {
            @Override
            @NonNull
            public final AdRequest createAdRequest() {
                // Each request is built from impInfo with request flag 1.
                AdRequest adRequest = new AdRequest(impInfo, (List) null, false, null);
                adRequest.setRequestFlag(1);
                return adRequest;
            }

            @Override // com.kwad.components.core.networking.AdNetworking
            @NonNull
            public final BaseRequest2 createRequest() {
                return createAdRequest();
            }
        }.request(new ResultListener() {
            private void handleResult(@NonNull AdResultData adResultData) {
                // With z3 false an empty result becomes AD_DATA_EMPTY; the message is the
                // response's testErrorMsg when set, otherwise the error code's default message.
                if (adResultData.isAdResultDataEmpty() && !z3) {
                    requestListener.onError(ErrorCode.AD_DATA_EMPTY.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCode.AD_DATA_EMPTY.msg : adResultData.testErrorMsg);
                } else {
                    requestListener.onSuccess(adResultData);
                }
            }

            private void handleError(int i, String str) {
                requestListener.onError(i, str);
            }

            @Override // com.kwad.sdk.core.network.ResultListener
            public final void onSuccess(@NonNull BaseRequest2 baseRequest2, @NonNull BaseResultData baseResultData) {
                // The cast assumes the response for this request is an AdResultData.
                handleResult((AdResultData) baseResultData);
            }

            @Override // com.kwad.sdk.core.network.ResultListener
            public final void onError(@NonNull BaseRequest2 baseRequest2, int i, String str) {
                handleError(i, str);
            }
        });
    }
}
