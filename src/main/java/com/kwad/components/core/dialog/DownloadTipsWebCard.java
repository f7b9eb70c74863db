/*
 * Shows a web page inside an ad dialog's download-tips card and connects it to native code through
 * a JavaScript bridge, so the page can report its load status, layout, clicks and download state.
 * onCreate finds the web view. onBind copies the dialog, page info, ad template and download
 * helper from callerContext, builds the JS context and loads the page. onUnbind cancels the
 * pending load timeout, and onDestroy releases the view and the bridge. A 1.5 s hide task and the
 * page-status handler decide whether the card stays: a loaded status cancels the task, while any
 * other status, or the timeout firing first, hides the card and shows a load-failed toast.
 */
package com.kwad.components.core.dialog;

import guard.runtime.strings.codec.impl.StringDecoder;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.components.core.webview.WebViewJsBridge;
import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.components.core.webview.jshandler.CommonDataHandler;
import com.kwad.components.core.webview.jshandler.ContainerLimitHandler;
import com.kwad.components.core.webview.jshandler.ConvertActionHandler;
import com.kwad.components.core.webview.jshandler.DeviceInfoHandler;
import com.kwad.components.core.webview.jshandler.DownloadStateHandler;
import com.kwad.components.core.webview.jshandler.ExtraInfoHandler;
import com.kwad.components.core.webview.jshandler.HideCardHandler;
import com.kwad.components.core.webview.jshandler.JsVisibilityHandler;
import com.kwad.components.core.webview.jshandler.LayoutHandler;
import com.kwad.components.core.webview.jshandler.PageStatusHandler;
import com.kwad.components.core.webview.jshandler.WebCardLogHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.download.listener.SimpleDownloadListener;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.handler.callback.WebCardActionListener;
import com.kwad.sdk.core.webview.handler.model.CardTemplateData;
import com.kwad.sdk.utils.AppUtils;
import com.kwad.sdk.utils.TipTextUtil;
import com.kwad.sdk.utils.ToastUtil;
import com.stringguard.text.cipher.StringCipher;

/**
 * Relies on the base class lifecycle: onCreate must run before onBind, because onBind and every
 * handler use webView.
 */
public final class DownloadTipsWebCard extends BaseWebCard implements View.OnClickListener {
    @Nullable
    public AdDialog dialog;
    /**
     * Holds the page URL, which is both loaded and handed to PageStatusHandler.
     */
    public AdDialog.Params webCardInfo;
    private Runnable hideTask;
    /**
     * Set to true once a click or convert handler reports close; afterwards hiding the card
     * reports a close and forces the dialog to dismiss.
     */
    private boolean installed = false;
    private ApkDownloadHelper mApkDownloadHelper;
    private AdTemplate mAdTemplate;
    private JsVisibilityHandler tipsJsHandler;
    private WebViewJsBridge jsBridge;
    private WebViewAdConfig jsContext;
    private KsAdWebView webView;

    private WebCardActionListener closeListener = new WebCardActionListener() {
        @Override
        public final void onAction(CardTemplateData cardTemplateData) {
            Logger.d(StringDecoder.decode(new byte[]{},114), StringDecoder.decode(new byte[]{},234) + installed);
            markInstalled(DownloadTipsWebCard.this, true);
        }
    };

    /**
     * Pushes the web view down by the page-reported height plus bottom margin: for example, a
     * height of 200 and a margin of 20 give translationY 220.
     */
    private LayoutHandler.LayoutListener layoutListener = new LayoutHandler.LayoutListener() {
        @Override
        public final void onLayoutChanged(LayoutHandler.LayoutData layoutData) {
            Logger.d(StringCipher.decode(new byte[]{},240), StringCipher.decode(new byte[]{},212) + layoutData);
            webView.setTranslationY(layoutData.height + layoutData.bottomMargin);
        }
    };

    private HideCardHandler.HideListener dismissListener = new HideCardHandler.HideListener() {
        @Override
        public final void onHide(HideCardHandler.PageStateInfo pageStateInfo) {
            Logger.d(StringDecoder.decode(new byte[]{},255), StringDecoder.decode(new byte[]{},137));
            hideWebCard();
        }
    };

    private PageStatusHandler.StatusListener statusListener = new PageStatusHandler.StatusListener() {
        @Override
        public final void onPageStatus(PageStatusHandler.JsHandlerResult jsHandlerResult) {
            Logger.i(StringCipher.decode(new byte[]{},26), StringDecoder.decode(new byte[]{},105) + jsHandlerResult);
            // Status 1 means the page loaded, so the pending timeout is no longer needed
            if (jsHandlerResult.status == 1) {
                cancelHideTask();
            } else {
                hideWebCard();
                if (getContext() != null) {
                    ToastUtil.showToast(getContext(), TipTextUtil.getLoadFailedText(getContext()));
                }
            }
        }
    };

    /**
     * Acts only while the view is VISIBLE (0), so a second call from the timeout or a status
     * callback does nothing. It wraps the change to INVISIBLE (4) in the visibility handler's
     * beforeHide and afterHide, so the page is told on both sides of the change.
     */
    private void hideWebCard() {
        app.util.message.MessageHelper.logBooleanMessage(new StringBuilder(StringCipher.decode(new byte[]{},38)), installed,StringCipher.decode(new byte[]{},117));
        if (this.webView.getVisibility() == 0) {
            AdDialog adDialog;
            JsVisibilityHandler jsVisibilityHandler = this.tipsJsHandler;
            if (jsVisibilityHandler != null) {
                jsVisibilityHandler.beforeHide();
            }
            this.webView.setVisibility(4);
            jsVisibilityHandler = this.tipsJsHandler;
            if (jsVisibilityHandler != null) {
                jsVisibilityHandler.afterHide();
            }
            if (this.installed) {
                AdLogReporter.reportClose(this.mAdTemplate);
            }
            // The force-dismiss flag is only set while the dialog is showing; when installed is
            // false it passes false.
            adDialog = this.dialog;
            if (adDialog != null && adDialog.isShowing()) {
                this.dialog.setForceDismiss(this.installed);
            }
        }
    }

    /**
     * Must run before loadWebCard, because the JS handlers are built with this context;
     * rootContainer and adBaseFrameLayout both point at the same caller container.
     */
    private void initJsContext() {
        this.jsContext = new WebViewAdConfig();
        this.jsContext.setAdTemplate(callerContext.mAdTemplate);
        this.jsContext.rootContainer = this.callerContext.mRootContainer;
        this.jsContext.adBaseFrameLayout = this.callerContext.mRootContainer;
        this.jsContext.webView = this.webView;
    }

    /**
     * Any earlier bridge is destroyed first, so reloading never leaves two bridges attached to the
     * same view.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView() {
        Logger.d(StringDecoder.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{},166));
        releaseJsBridge();
        this.jsBridge = new WebViewJsBridge(this.webView);
        this.registerJsHandlers(this.jsBridge);
        this.webView.addJavascriptInterface(this.jsBridge, StringDecoder.decode(new byte[]{},155));
    }

    private void releaseJsBridge() {
        if (this.jsBridge != null) {
            this.jsBridge.destroy();
            this.jsBridge = null;
        }
    }

    /**
     * The bridge is registered before loadUrl, so handlers exist when the page's scripts start
     * calling them. The background is made fully transparent so only the page content shows.
     */
    private void loadWebCard() {
        this.initWebView();
        this.webView.loadUrl(this.webCardInfo.url);
        // Hide the card if the page has not reported a loaded status in time
        this.webView.postDelayed(this.getHideTask(), 1500L);
        this.webView.setBackgroundColor(0);
        this.webView.getBackground().setAlpha(0);
        this.webView.setVisibility(0);
    }

    /**
     * Created once and reused, so cancelHideTask removes exactly the instance that loadWebCard
     * posted.
     */
    private Runnable getHideTask() {
        if (hideTask == null) {
            this.hideTask = new Runnable() {
                @Override
                public final void run() {
                    hideWebCard();
                    if (getContext() != null) {
                        ToastUtil.showToast(getContext(), TipTextUtil.getLoadFailedText(getContext()));
                    }
                }
            };
        }
        return this.hideTask;
    }

    /**
     * Does nothing if no task was ever created, for example when unbinding before any load.
     */
    private void cancelHideTask() {
        if (this.hideTask != null) {
            this.webView.removeCallbacks(this.hideTask);
        }
    }

    /**
     * Sets the view to GONE (8) before releasing it, then tears down the bridge.
     */
    private void release() {
        this.webView.setVisibility(8);
        this.webView.release();
        this.releaseJsBridge();
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.dialog = this.callerContext.dialog;
        this.webCardInfo = this.callerContext.webCardInfo;
        this.mAdTemplate = this.callerContext.mAdTemplate;
        // Any tap on the root container outside the page reports a close and dismisses the dialog.
        this.callerContext.mRootContainer.setOnClickListener(this);
        this.mApkDownloadHelper = this.callerContext.mApkDownloadHelper;
        this.initJsContext();
        this.loadWebCard();
    }

    @Override
    public final void onClick(View view) {
        // Reports a close on every tap, even when dialog is null.
        AdLogReporter.reportClose(this.mAdTemplate);
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.webView = (KsAdWebView)this.findViewById(R.id.ksad_download_tips_web_card_webView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.release();
    }

    /**
     * Cancels the timeout so it cannot hide the card or show a toast after unbinding.
     */
    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.cancelHideTask();
    }

    /**
     * Ignores its boolean argument and always sets installed to true; closeListener calls it after
     * a click or convert action.
     */
    static boolean markInstalled(DownloadTipsWebCard downloadTipsWebCard, boolean installed) {
        downloadTipsWebCard.installed = true;
        return true;
    }

    private void registerJsHandlers(WebViewJsBridge jsBridge) {
        // Both action handlers share closeListener, so either can set installed; the convert
        // handler also receives the value 1.
        jsBridge.registerHandler(new ClickActionHandler(jsContext, mApkDownloadHelper, closeListener));
        jsBridge.registerHandler(new ConvertActionHandler(jsContext, mApkDownloadHelper, closeListener, 1));
        jsBridge.registerHandler(new AdDataHandler(jsContext));
        jsBridge.registerHandler(new DeviceInfoHandler(jsContext));
        jsBridge.registerHandler(new ContainerLimitHandler(jsContext));
        jsBridge.registerHandler(new LayoutHandler(jsContext, layoutListener));
        jsBridge.registerHandler(new PageStatusHandler(statusListener, webCardInfo.url));
        // Kept in a field so hideWebCard can call beforeHide and afterHide on the same instance
        // the page talks to.
        this.tipsJsHandler = new JsVisibilityHandler();
        jsBridge.registerHandler(this.tipsJsHandler);
        jsBridge.registerHandler(new DownloadStateHandler(jsContext, mApkDownloadHelper, new SimpleDownloadListener() {
            @Override
            public final void onInstalled() {
                super.onInstalled();
                AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
                String appPackageName = AdInfoHelper.getAppPackageName(adInfo);
                // Dismisses only when all of these hold: the ad has a reward-video task template,
                // it is an app ad whose package is now installed, the task manager reports tasks
                // as enabled, and the task type is 1.
                if (AdInfoHelper.hasRewardVideoTaskTemplate(adInfo) && AdInfoHelper.isAppAd(adInfo) && AppUtils.isAppInstalled(getContext(), appPackageName)) {
                    if (com.kwad.components.core.reward.RewardTaskManager.getInstance().isTaskEnabled()) {
                        if (AdInfoHelper.getRewardVideoTaskType(adInfo) == 1) {
                            dialog.dismiss();
                        }
                    }
                }
            }
        }));
        jsBridge.registerHandler(new HideCardHandler(dismissListener));
        jsBridge.registerHandler(new WebCardLogHandler(jsContext));
        // ExtraInfoHandler and CommonDataHandler go through registerPendingHandler, unlike the
        // handlers above, which are registered directly.
        jsBridge.registerPendingHandler(new ExtraInfoHandler(jsContext));
        jsBridge.registerPendingHandler(new CommonDataHandler(jsContext));
    }
}
