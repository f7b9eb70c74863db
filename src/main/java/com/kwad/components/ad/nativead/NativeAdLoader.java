/*
 * Turns either an ad request for a scene or a ready JSON ad payload into KsNativeAd objects and
 * hands them to a NativeAdListener. The scene overload builds a request through KsAdLoadManager
 * and handles the reply in an anonymous RequestListener, while the string overload parses the
 * payload locally with AdResultData. Both wrap each non-null AdTemplate in NativeAdImpl. Both
 * deliver results and most errors by posting a Task through HandlerUtils, so listener code runs on
 * the UI thread rather than on the caller's thread.
 */
package com.kwad.components.ad.nativead;

import guard.runtime.core.text.codec.ByteArrayStringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.guard.text.codec.StringDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.core.module.api.component.ComponentInfo;
import com.kwad.components.core.request.RequestListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.builder.AdRequestBuilder;
import com.kwad.components.core.utils.LogUtils;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.detail.SceneReporter;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.HandlerUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdLoader {



    /**
     * 加载原生模板广告
     * {@link KsAdLoadManager#getInstance()}
     * @param ksScene       广告位信息
     * @param listener 结果回调
     */
    public static void loadNativeAd(KsScene ksScene, @NonNull KsLoadManager.NativeAdListener listener) {
        // The converted SceneImpl is captured by the listener below and stamped onto every
        // returned template, so it has to exist before the request is built.
        final SceneImpl sceneImpl = SceneImpl.covert(ksScene);
        SceneReporter.onLoadStart(sceneImpl);

        // Flag looked up for this scene; it becomes the request's setEncryptEnabled value.
        final boolean mAES2Enabled = LogUtils.getInstance().isEnabled(sceneImpl, ByteArrayStringDecoder.decode(new byte[]{}, 100));
        sceneImpl.setAdStyle(10000);
        KsAdLoadManager.getInstance().loadAd(new AdRequestBuilder()
                .setImpInfo(new ImpInfo(sceneImpl))
                .setEncryptEnabled(mAES2Enabled).setListener(new RequestListener() {
            @Override
            public final void onSuccess(@NonNull AdResultData adResultData) {
                final List<KsNativeAd> nativeAds = new ArrayList<>();
                final List<AdTemplate> adTemplates = adResultData.getAdTemplateList();
                // The reported count is the raw list size, nulls included: with three templates of
                // which one is null, 3 is reported while the listener receives 2 ads.
                SceneReporter.onLoadResult(sceneImpl, adTemplates.size());
                for (AdTemplate template : adTemplates) {
                    if (template != null) {
                        // Attaching the load scene to each template happens only on this path; the
                        // JSON overload below leaves mAdScene untouched.
                        template.mAdScene = sceneImpl;
                        nativeAds.add(new NativeAdImpl(template));
                    }
                }
                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public void doTask() {
                        // Ads are handed to KsAdLoadManager before the listener sees them, inside
                        // the same UI-thread task, so the manager already holds them when
                        // onNativeAdLoad runs.
                        KsAdLoadManager.getInstance().addAds(nativeAds);
                        listener.onNativeAdLoad(nativeAds);
                    }
                });

                try {
                    final List<AdTemplate> tempList = adResultData.getAdTemplateList();
                    Iterator<AdTemplate> iterator = tempList.iterator();
                    while (iterator.hasNext()) {
                        AdTemplate next = iterator.next();
                        if (next != null) {
                            AdTemplateHelper.getAdInfo(next);
                            try {
                                if (ComponentManager.get(ComponentInfo.class) != null) {
                                    ComponentInfo componentInfo = (ComponentInfo) ComponentManager.get(ComponentInfo.class);
                                }
                            } catch (Exception e2) {
                                // do nothing
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public final void onError(final int code, final String msg) {
                // Errors are logged and forwarded with the same code and message on the UI thread,
                // matching where success is delivered.
                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public void doTask() {
                        Logger2.d(ByteArrayStringDecoder.decode(new byte[]{}, 12), ByteArrayStringDecoder.decode(new byte[]{}, 46) + String.format(ByteArrayStringDecoder.decode(new byte[]{}, 9), code, msg));
                        listener.onError(code, msg);
                    }
                });
            }
        }).build());
    }

    /**
     * @param jsonStr       广告数据
     * @param listener      结果回调
     */
    public static void loadNativeAd(String jsonStr, @NonNull KsLoadManager.NativeAdListener listener) {
        // When this flag is on and LogUtils reports mode 1, the method returns without calling the
        // listener at all, so the caller gets neither success nor error.
        final boolean NATIVE_TEST_ENABLED = LogUtils.getInstance().isEnabled(null, ByteArrayStringDecoder.decode(new byte[]{}, 197));
        if (NATIVE_TEST_ENABLED && LogUtils.getInstance().getMode() == 1) {
            return;
        }

        // Null or empty input yields ErrorCode.NO_DATA without any parse attempt.
        if (TextUtils.isEmpty(jsonStr)) {
            HandlerUtils.runOnUiThread(new Task() {
                @Override
                public void doTask() {
                    Logger2.e(ByteArrayStringDecoder.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 218));
                    listener.onError(ErrorCode.NO_DATA.errorCode, ErrorCode.NO_DATA.msg);
                }
            });
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            final AdResultData resultData = new AdResultData();
            resultData.parseJson(jsonObject);
            // Any result code other than 1 counts as failure, and that code and errorMsg are
            // passed through as the error.
            if (resultData.result != 1) {
                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public void doTask() {
                        Logger2.e(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 117) + String.format(StringDecoder.decode(new byte[]{}, 44), resultData.result, resultData.errorMsg));
                        listener.onError(resultData.result, resultData.errorMsg);
                    }
                });
                return;
            }

            // A successful result with no ads still reports NO_DATA; testErrorMsg replaces the
            // default message when it is non-empty.
            if (resultData.isAdResultDataEmpty()) {
                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public void doTask() {
                        listener.onError(ErrorCode.NO_DATA.errorCode, TextUtils.isEmpty(resultData.testErrorMsg) ? ErrorCode.NO_DATA.msg : resultData.testErrorMsg);
                    }
                });
                return;
            }

            final List<KsNativeAd> ksNativeAds = new ArrayList<>();
            // Unlike the scene overload, templates here get no mAdScene and are not registered
            // with KsAdLoadManager.
            for (AdTemplate tp : resultData.getAdTemplateList()) {
                if (tp != null) {
                    ksNativeAds.add(new NativeAdImpl(tp));
                }
            }

            HandlerUtils.runOnUiThread(new Task() {
                @Override
                public void doTask() {
                    listener.onNativeAdLoad(ksNativeAds);
                }
            });
        } catch (JSONException e) {
            // Parse failures are reported directly on the calling thread, not posted to the UI
            // thread like the other outcomes.
            Logger2.printStackTrace(e);
            listener.onError(ErrorCode.PARSE_ERROR.errorCode, ErrorCode.PARSE_ERROR.msg);
        }
    }

}
