/*
 * Reads a preload flag from JS and either finishes the reward flow or opens the ad's web page. The
 * constructor takes the context, the page and the page's ad template. handleJsCall parses the
 * payload into WebViewLaunchData, and launchPage picks the branch. onDestroy drops all three
 * references.
 */
package com.kwad.components.ad.reward.webview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.stringcrypt.runtime.text.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.result.JsCallback;
import com.kwad.sdk.core.webview.result.JsHandler;

import org.json.JSONObject;

public final class WebViewLaunchHandler implements JsHandler {

    @KsJson
    public static class WebViewLaunchData extends JsonModel {
        public boolean needsPreload;
    }

    private Context mContext;
    private AdTemplate mAdTemplate;
    private RewardAdInfo page;

    public WebViewLaunchHandler(Context context, RewardAdInfo page) {
        mContext = context;
        // The template is read once here, so a later reassignment of the page's mAdTemplate is not
        // seen.
        mAdTemplate = page.mAdTemplate;
        this.page = page;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 108);
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            WebViewLaunchData webViewLaunchData = new WebViewLaunchData();
            webViewLaunchData.parseJson(jsonObject);
            launchPage(webViewLaunchData);
        } catch (Exception e) {
            // Parse errors are logged, and nothing is launched.
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {
        page = null;
        mAdTemplate = null;
        mContext = null;
    }

    private void launchPage(WebViewLaunchData webViewLaunchData) {
        // A true flag finishes and releases the page through RewardFlowHelper instead of opening
        // anything. A false flag launches the web view activity with the stored context and
        // template.
        if (webViewLaunchData.needsPreload) {
            RewardFlowHelper.finishAndRelease(page);
        } else {
            AdWebViewActivityProxy.launch(mContext, mAdTemplate);
        }
    }
}
