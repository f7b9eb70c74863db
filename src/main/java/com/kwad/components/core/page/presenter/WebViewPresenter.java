/*
 * Shows an ad's H5 page in a web view and lets the page call back into native code through a JS
 * bridge. On bind it reads the ad template from the caller context, gives that template to the web
 * view's client config, and builds a WebViewAdConfig that every JS handler shares. It then
 * installs the bridge and loads the ad's H5 URL. initWebConfig must run before setupJsBridge,
 * because the handlers capture clientConfig when they are created. The bridge is attached before
 * loadUrl so that the loaded page can reach it. onDestroy releases the bridge and the web view.
 */
package com.kwad.components.core.page.presenter;

import android.annotation.SuppressLint;

import com.strings.runtime.decode.StringDecoder;
import com.kwad.components.core.page.recycle.RecycleCallerContext;
import com.kwad.components.core.webview.WebViewJsBridge;
import com.kwad.components.core.webview.jshandler.ActionJsHandler;
import com.kwad.components.core.webview.jshandler.AdDataJsHandler;
import com.kwad.components.core.webview.jshandler.CloseJsHandler;
import com.kwad.components.core.webview.jshandler.LandingPageUrlHandler;
import com.kwad.components.core.webview.jshandler.PageStateJsHandler;
import com.kwad.components.core.webview.jshandler.WebEnvJsHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.client.AdWebViewClient;
import com.kwad.sdk.mvp.Presenter;

public final class WebViewPresenter extends Presenter {

    private KsAdWebView mAdWebView;

    private WebViewAdConfig clientConfig;

    private AdTemplate mAdTemplate;

    private WebViewJsBridge jsBridge;

    private LandingPageUrlHandler.ResultListener jsListener = new LandingPageUrlHandler.ResultListener() {
        @Override
        public void onResult(LandingPageUrlHandler.JsHandlerResult jsHandlerResult) {
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        // The caller context must be a RecycleCallerContext; any other type throws
        // ClassCastException here.
        this.mAdTemplate = ((RecycleCallerContext) getCallerContext()).adTemplate;
        // The root layout must contain this id; a null result fails at the next line.
        KsAdWebView ksAdWebView = getRootView().findViewById(R.id.ksad_video_webView);
        this.mAdWebView = ksAdWebView;
        // Changes the web view's current client config by turning on the force flag and attaching
        // the template, then sets that config back on the view.
        AdWebViewClient.ClientConfig clientConfig = ksAdWebView.getClientConfig().enableForceFlag(true).setAdTemplate(this.mAdTemplate);
        this.mAdWebView.setClientConfig(clientConfig);
        initWebConfig();
        setupJsBridge();
        // The URL comes from the template's ad info; the same URL is passed to
        // LandingPageUrlHandler.
        this.mAdWebView.loadUrl(AdInfoHelper.getH5Url(AdTemplateHelper.getAdInfo(this.mAdTemplate)));
        this.mAdWebView.onActivityCreate();
    }

    private void initWebConfig() {
        this.clientConfig = new WebViewAdConfig();
        this.clientConfig.setAdTemplate(this.mAdTemplate);
        // This config is shared by every handler, so the fixed orientation value of 0 is what each
        // of them sees.
        this.clientConfig.mScreenOrientation = 0;
        this.clientConfig.mWebView = this.mAdWebView;
    }

    private void registerJsHandlers(WebViewJsBridge bridge) {
        bridge.registerHandler(new AdDataJsHandler(this.clientConfig));
        bridge.registerHandler(new WebEnvJsHandler(this.clientConfig));
        bridge.registerHandler(new LandingPageUrlHandler(this.jsListener, AdInfoHelper.getH5Url(AdTemplateHelper.getAdInfo(this.mAdTemplate))));
        bridge.registerHandler(new ActionJsHandler(this.clientConfig));
        // These two handlers go through the bridge's separate secondary registration instead of
        // registerHandler.
        bridge.registerSecondaryHandler(new PageStateJsHandler(this.clientConfig));
        bridge.registerSecondaryHandler(new CloseJsHandler(this.clientConfig));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    private void setupJsBridge() {
        // Destroys any earlier bridge first, so a second bind does not leave an old bridge alive.
        releaseJsBridge();
        this.jsBridge = new WebViewJsBridge(this.mAdWebView);
        registerJsHandlers(this.jsBridge);
        // Exposes the bridge to page scripts under a decoded interface name.
        this.mAdWebView.addJavascriptInterface(this.jsBridge, StringDecoder.decode(new byte[]{}, 128));
    }

    private void releaseJsBridge() {
        if (this.jsBridge != null) {
            this.jsBridge.destroy();
            this.jsBridge = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The bridge is released before the web view reference is dropped; the null check covers a
        // destroy that comes without a bind.
        releaseJsBridge();
        if (this.mAdWebView != null) {
            this.mAdWebView.onActivityDestroy();
            this.mAdWebView = null;
        }
    }
}
