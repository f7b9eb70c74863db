/*
 * Takes a fraud check result from JS and writes it onto the reward ad's page info. The page is
 * held through a weak reference, so this handler does not keep it alive. The JSON payload is
 * parsed into FraudVerifyData, and its fraudData sets the page's status and code fields.
 */
package com.kwad.components.ad.reward.webview;

import stringcrypt.bytes.runtime.codec.impl.ByteArrayStringDecoder;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class FraudVerifyHandler implements JsHandler {

    /**
     * Payload shape filled by parseJson; only its fraudData member is read here.
     */
    @KsJson
    public static class FraudVerifyData extends JsonModel {
        public RewardFraudVerifyRespInfo.FraudDataInfo fraudData;
    }

    private WeakReference<RewardAdInfo> pageRef;

    public FraudVerifyHandler(WeakReference<RewardAdInfo> weakRef) {
        pageRef = weakRef;
    }

    @Override
    @NonNull
    public final String getKey() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 252);
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        RewardAdInfo rewardAdInfo = null;
        // A null reference and a page that has already been collected both leave rewardAdInfo
        // null.
        if (pageRef != null) {
            rewardAdInfo = pageRef.get();
        }

        try {
            JSONObject jsonObject = new JSONObject(str);
            FraudVerifyData fraudVerifyData = new FraudVerifyData();
            fraudVerifyData.parseJson(jsonObject);
            // Status 3 marks a fraud result and 2 a non-fraud one; for example, isFraud()
            // returning true stores 3.
            rewardAdInfo.fraudVerifyStatus = fraudVerifyData.fraudData.isFraud() ? 3 : 2;
            rewardAdInfo.fraudVerifyCode = fraudVerifyData.fraudData.getCode();
        } catch (Exception e) {
            // Errors are only logged, and the page fields keep whatever was written before the
            // failure.
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {

    }
}
