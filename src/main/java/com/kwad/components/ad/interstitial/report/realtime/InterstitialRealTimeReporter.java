/*
 * Sends real-time interstitial-ad events to AdCommercialReporter. Each static method fills a new
 * InterstitialRealTimeInfo with the fields its event needs. It then builds a request with an event
 * name, weight 1.0, one fixed parameter, business type AD_INTERSTITIAL and the default scene.
 * Every method catches Throwable and passes the failure to
 * ServiceProvider.reportSdkCaughtException, so a reporting error never reaches the caller. A
 * lazily held singleton also exists, though every report method is static and needs no instance.
 */
package com.kwad.components.ad.interstitial.report.realtime;

import stringdecoder.runtime.internal.primary.impl.ByteArrayStringDecoder;

import com.strings.runtime.secondary.SecondaryStringDecoder;
import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SceneType;

public final class InterstitialRealTimeReporter {
    /**
     * Reports only the ad template, with no error detail.
     */
    public static void reportAdTemplate(AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo info = new InterstitialRealTimeInfo();
            info.setAdTemplate(adTemplate);
            AdCommercialReporter.report(ReportRequestBuilder.newBuilder()
                    .setEventName(ByteArrayStringDecoder.decode(new byte[]{}, 238)).setWeight(1.0d)
                    .putParam(SecondaryStringDecoder.decode(new byte[]{}, 108),
                            ByteArrayStringDecoder.decode(new byte[]{}, 53))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(info)
                    .setSceneType(SceneType.DEFAULT_SCENE));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Carries the given error message along with the template, under its own event name.
     */
    public static void reportErrorMsg(String str, AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo info = new InterstitialRealTimeInfo();
            info.setAdTemplate(adTemplate);
            info.setErrorMsg(str);
            AdCommercialReporter.report(ReportRequestBuilder.newBuilder()
                    .setEventName(SecondaryStringDecoder.decode(new byte[]{}, 181)).setWeight(1.0d)
                    .putParam(ByteArrayStringDecoder.decode(new byte[]{}, 70),
                            SecondaryStringDecoder.decode(new byte[]{}, 32))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(info)
                    .setSceneType(SceneType.DEFAULT_SCENE));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportErrorWithMaterialUrl(String str, AdTemplate adTemplate) {
        try {
            // Resolves the AdInfo first so that the material URL of the ad goes into the report
            // along with the message.
            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            InterstitialRealTimeInfo info = new InterstitialRealTimeInfo();
            info.setAdTemplate(adTemplate);
            info.setErrorMsg(str);
            info.setMaterialUrl(AdInfoHelper.getMaterialUrl(adInfo));
            AdCommercialReporter.report(ReportRequestBuilder.newBuilder()
                    .setEventName(ByteArrayStringDecoder.decode(new byte[]{}, 167)).setWeight(1.0d)
                    .putParam(ByteArrayStringDecoder.decode(new byte[]{}, 182),
                            ByteArrayStringDecoder.decode(new byte[]{}, 13))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(info)
                    .setSceneType(SceneType.DEFAULT_SCENE));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Carries only the numeric code from errorCode and no template; a null errorCode throws inside
     * the try and goes to reportSdkCaughtException, and nothing is reported.
     */
    public static void reportNetworkError(ErrorCode errorCode) {
        try {
            InterstitialRealTimeInfo info = new InterstitialRealTimeInfo();
            info.setErrorCode(errorCode.errorCode);
            AdCommercialReporter.report(ReportRequestBuilder.newBuilder()
                    .setEventName(ByteArrayStringDecoder.decode(new byte[]{}, 216)).setWeight(1.0d)
                    .putParam(SecondaryStringDecoder.decode(new byte[]{}, 42),
                            SecondaryStringDecoder.decode(new byte[]{}, 137))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(info)
                    .setSceneType(SceneType.DEFAULT_SCENE));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportRenderType(AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo info = new InterstitialRealTimeInfo();
            // Walks from the AdInfo through adMatrixInfo, adDataV2 and interstitialCardInfo. A
            // null at any step throws NullPointerException, which the catch hands to
            // reportSdkCaughtException, and no report is sent.
            info.setRenderType(AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.interstitialCardInfo.renderType);
            info.setAdTemplate(adTemplate);
            AdCommercialReporter.report(ReportRequestBuilder.newBuilder()
                    .setEventName(ByteArrayStringDecoder.decode(new byte[]{}, 68)).setWeight(1.0d)
                    .putParam(SecondaryStringDecoder.decode(new byte[]{}, 10),
                            ByteArrayStringDecoder.decode(new byte[]{}, 69))
                    .setBusinessType(BusinessType.AD_INTERSTITIAL).setInfo(info)
                    .setSceneType(SceneType.DEFAULT_SCENE));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static InterstitialRealTimeReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Holder idiom: class initialisation creates INSTANCE on the first call to getInstance, once
     * and thread-safely.
     */
    public static final class SingletonHolder {
        private static final InterstitialRealTimeReporter INSTANCE;

        static {
            byte b = 0;
            INSTANCE = new InterstitialRealTimeReporter(b);
        }

        public static InterstitialRealTimeReporter getInstance() {
            return INSTANCE;
        }
    }

    private InterstitialRealTimeReporter() {
    }

    /**
     * Lets the holder create the instance through a public constructor; the byte value is ignored
     * and the call delegates to the private constructor.
     */
    public InterstitialRealTimeReporter(byte b) {
        this();
    }
}
