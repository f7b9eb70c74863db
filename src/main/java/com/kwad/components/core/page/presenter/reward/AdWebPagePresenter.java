/*
 * Hosts an ad landing page in an in-page web view and ties its visibility to load state and
 * activity lifecycle. onBind copies the page params and ad template from the shared caller
 * context, builds a WebCore whose listener registers JS handlers and tracks load success, loads
 * the page URL and registers for lifecycle callbacks; onUnbind releases the WebCore and
 * unregisters. The page can be shown only after a load finishes with no later error, and pause and
 * resume hide or show it. A custom web view client intercepts links that qualify for deeplink
 * replacement and races a URL replacer against a main-thread timeout, each path taking a shared
 * lock before passing the current URL to download handling. Interception starts disabled and is
 * enabled after a configured delay, at once, or on the first touch-down.
 */
package com.kwad.components.core.page.presenter.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.protect.codec.bytes.StringDecoder;
import com.kwad.components.core.crash.CrashReporter;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.components.core.urlReplace.UrlReplaceCallback;
import com.kwad.components.core.urlReplace.UrlReplacer;
import com.kwad.components.core.webview.WebCore;
import com.kwad.components.core.webview.WebViewJsBridge;
import com.kwad.components.core.webview.WebViewListener;
import com.kwad.components.core.webview.jshandler.AdJsHandler;
import com.kwad.components.core.webview.jshandler.BackPressCallback;
import com.kwad.components.core.webview.jshandler.JsResultHandler;
import com.kwad.components.core.webview.jshandler.JsVisibilityHandler;
import com.kwad.components.core.webview.jshandler.PageStatusHandler;
import com.kwad.components.core.webview.jshandler.app.JsCallListener;
import com.kwad.components.core.webview.tachikoma.callbacks.LandingPageHandler;
import com.kwad.components.core.webview.tachikoma.callbacks.TemplateInfoHandler;
import com.kwad.components.core.webview.tachikoma.model.TkCountInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.commercial.report.CommercialReporter;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.lifecycle.ActivityCallback;
import com.kwad.sdk.core.lifecycle.LifecycleListener;
import com.kwad.sdk.core.lifecycle.LifecycleManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.WebViewAdConfig;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.kwad.sdk.core.webview.client.AdWebViewClient;
import com.kwad.sdk.core.webview.handler.callback.WebCardCloseListener;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.LinkUtils;

import stringguard.runtime.core.codec.text.TextDecoder;

/**
 * Also receives JS call callbacks, because it passes itself to WebCore as the JS call listener.
 */
public final class AdWebPagePresenter extends PagePresenter implements JsCallListener {

    /**
     * Found in onCreate and used by initWebView, so it must be set before onBind; cleared when the
     * owning activity is destroyed.
     */
    private KsAdWebView mAdWebView;
    public AdTemplate mAdTemplate;

    private WebCore mWebCore;
    public AdWebViewActivityProxy.LaunchParams mPageParams;

    /**
     * Set true by onPageFinished and false by onReceivedError; show() does nothing while it is
     * false.
     */
    private boolean mCanShow = false;
    private JsVisibilityHandler mVisibilityListener;
    private AdJsHandler mAdJsHandler;

    /**
     * The Object-typed callbacks cast to Activity and forward to the Activity-typed overrides
     * below.
     */
    private final LifecycleListener mActivityLifecycleListener = new ActivityCallback() {
        @Override
        public void onDestroyed(Object o) {
            onActivityDestroyed((Activity) o);
        }

        @Override
        public void onPaused(Object o) {
            onActivityPaused((Activity) o);
        }

        @Override
        public void onResumed(Object o) {
            onActivityResumed((Activity) o);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            // Only the destruction of this presenter's own activity releases the web view; other
            // activities are ignored.
            if (mAdWebView != null && getActivity() != null && getActivity().equals(activity)) {
                mAdWebView.onActivityDestroy();
                mAdWebView = null;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
            // Unlike destruction, pause and resume are not filtered by activity, so they hide or
            // show for any activity's events.
            hide();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            show();
        }
    };
    /**
     * Keeps the load-finished report to one per presenter even when onPageFinished fires again,
     * for example after redirects.
     */
    private boolean mPageFinished = false;

    private BackPressCallback mBackPressHandler = new BackPressCallback() {
        @Override
        public void onBackPressed() {
            // Stays a no-op until the web page has registered the JS handlers, since mAdJsHandler
            // is created only then.
            if (mAdJsHandler != null) {
                mAdJsHandler.notifyBackPressed();
            }
        }
    };

    private WebViewListener mWebViewListener = new WebViewListener() {
        @Override
        public void onRegisterJsHandlers(WebViewJsBridge jsBridge, WebViewAdConfig adConfig) {
            jsBridge.registerHandler(new PageStatusHandler(new PageStatusHandler.Listener() {
                @Override
                public void onPageStatus(PageStatusHandler.PageStatus info) {
                    TitleBarPresenter.TitleBarStatusListener titleBarStatusListener = mCallerContext.mTitleBarStatusListener;
                    // Skips the update when the title bar has no listener or the page sent no
                    // status.
                    if (titleBarStatusListener != null && info != null) {
                        titleBarStatusListener.onPageStatusChanged(info.visibility);
                    }
                }
            }));
            // The back-press callback is installed in the caller context only when the page calls
            // onRegisterBackPress, so the page opts in to receiving back presses.
            mAdJsHandler = new AdJsHandler(new AdJsHandler.Callback() {
                @Override
                public void onRegisterBackPress() {
                    mCallerContext.setBackPressCallback(mBackPressHandler);
                }
            });

            jsBridge.registerHandler(mAdJsHandler);
            jsBridge.registerHandler(new LandingPageHandler(adConfig, mCallerContext.mAdTemplate));

            final TkCountInfo countInfo = new TkCountInfo();
            // Counts one template when the caller auto-shows the page, otherwise zero.
            countInfo.total = mCallerContext.mAutoShow ? 1 : 0;
            jsBridge.registerHandler(new TemplateInfoHandler(countInfo));
        }

        @Override
        public void onReceivedError(int i, String s) {
            // An error after a finished load resets this flag, so a later resume will not show a
            // failed page.
            mCanShow = false;
            CommercialReporter.reportErrorType6(mAdTemplate, mPageParams.getReportType(), mPageParams.getReportSource(), i, s);
        }

        @Override
        public void onPageFinished() {
            mCanShow = true;
            if (!mPageFinished) {
                mPageFinished = true;
                // Load-finished report; reportType4 in initWebView marks the start and
                // reportErrorType6 marks a failure.
                CommercialReporter.reportType5(mAdTemplate, mPageParams.getReportType(), mPageParams.getReportSource());
            }
            // Without this check a finished load stays hidden until something else calls show(),
            // such as an activity resume.
            if (mCallerContext.shouldShowOnLoad()) {
                show();
            }
        }

        @Override
        public void onVisibilityHandlerReady(JsVisibilityHandler visibilityHandler) {
            mVisibilityListener = visibilityHandler;
        }

        @Override
        public void onJsResult(JsResultHandler.JsHandlerResult result) {
            // Records in the shared context whether the last JS handler call succeeded.
            mCallerContext.mJsHandleSuccess = result.isSuccess();
        }

        @Override
        public void onWebCardClose(WebCloseStatus webCloseStatus) {
            WebCardCloseListener mWebCardCloseListener = mCallerContext.mWebCardCloseListener;
            if (mWebCardCloseListener != null) {
                mWebCardCloseListener.onClose(webCloseStatus);
            }
        }

        // Both close options are always reported as enabled.
        @Override
        public boolean isSwipeCloseEnabled() {
            return true;
        }

        @Override
        public boolean isCloseEnabled() {
            return true;
        }
    };

    @Override
    public void onBind() {
        super.onBind();
        // Copied before initWebView because its reporting calls read mPageParams and mAdTemplate.
        mPageParams = mCallerContext.mPageParams;
        mAdTemplate = mCallerContext.mAdTemplate;
        initWebView();
        LifecycleManager.getInstance().register(mActivityLifecycleListener);
    }

    /**
     * Surrounds the visibility change with start and end notifications to the page's visibility
     * handler. It acts on the web view held in the caller context, not on this presenter's field.
     */
    public void hide() {
        if (mVisibilityListener != null) {
            mVisibilityListener.onHideStart();
        }
        WebView mAdWebView = mCallerContext.mAdWebView;
        if (mAdWebView != null) {
            mAdWebView.setVisibility(View.GONE);
        }

        if (mVisibilityListener != null) {
            mVisibilityListener.onHideEnd();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAdWebView = (KsAdWebView) findViewById(R.id.ksad_video_webview);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Releases the WebCore created in initWebView, so it relies on onBind having run first.
        mWebCore.release();
        LifecycleManager.getInstance().unregister(mActivityLifecycleListener);
    }

    @Override
    public void onPageClose() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Returns early until a load has finished. A failure in setVisibility is reported rather than
     * thrown, so onShowEnd still pairs with onShowStart.
     */
    public void show() {
        if (!mCanShow) {
            return;
        }

        if (mVisibilityListener != null) {
            mVisibilityListener.onShowStart();
        }

        try {
            WebView mAdWebView = mCallerContext.mAdWebView;
            if (mAdWebView != null) {
                mAdWebView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            CrashReporter.reportSdkCaughtException(e);
        }
        if (mVisibilityListener != null) {
            mVisibilityListener.onShowEnd();
        }
    }

    /**
     * The URL last seen by the interceptor; a successful replacement overwrites it, and the
     * timeout task uses whatever value it holds when it runs.
     */
    private String mCurrentUrl;
    private Runnable mUrlTimeoutTask;

    /**
     * Static and bound to the main looper, so every instance's replacement timeouts run on the
     * main thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Order matters: WebCore init, then client config, then the start report, then the client, and
     * only then loadUrl, so the first navigation already goes through the custom client.
     */
    private void initWebView() {
        mWebCore = new WebCore();
        WebCore.Params config = new WebCore.Params().setAdTemplate(mCallerContext.mAdTemplate)
                .setUrl(mCallerContext.mPageUrl)
                .setWebView(mAdWebView)
                .setWebContainer(mCallerContext.mWebContainer)
                .setWebViewListener(mWebViewListener)
                .setWebCardListener(mCallerContext.mWebCardListener)
                .setJsCallListener(this);

        mWebCore.init(config);

        // Runs before the client is built because the client later receives this same client
        // config.
        initClientConfig();

        CommercialReporter.reportType4(mAdTemplate, mPageParams.getReportType(), mPageParams.getReportSource());

        AdWebViewClient webViewClient = new AdWebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        Logger.w(StringDecoder.decode(new byte[]{}, 34),
                                StringDecoder.decode(new byte[]{}, 124) + url);
                        LoadReporter.recordEvent(mUniqueId, StringDecoder.decode(new byte[]{}, 164));
                        final ClientConfig clientConfig;
                        final UrlReplacer urlReplacer;
                        final Object lock;
                        AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
                        mCurrentUrl = url;
                        // Interception needs all three conditions: the ad asks for deeplink
                        // replacement, the link utility is available for the context, and the URL
                        // matches. Otherwise the base client handles the URL.
                        if (AdInfoHelper.isDeeplinkReplaceNeeded(adInfo) &&
                                LinkUtils.isAvailable(mCallerContext.mContext) && LinkUtils.isMatchUrl(url)) {
                            clientConfig = mAdWebView.getClientConfig();
                            urlReplacer = new UrlReplacer();
                            lock = new Object();

                            // Timeout path: cancels the replacer and handles the original URL,
                            // with false in the reports marking that no replacement was used.
                            mUrlTimeoutTask = new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (lock) {
                                        // 超时未替换成功时按原url处理
                                        if (null != urlReplacer) {
                                            urlReplacer.cancel();
                                        }

                                        // Download handling runs only while the config is within
                                        // its timeout and interception is enabled. A result of 1
                                        // is reported as handled; any other result as not handled.
                                        if (null != clientConfig && clientConfig.isWithinTimeout()
                                                && clientConfig.isInterceptEnabled()) {
                                            int handleResult = AdWebViewClient.handleDownloadAction(
                                                    clientConfig, mCurrentUrl);
                                            if (handleResult == 1) {
                                                AdLogReporter.reportHandled(mAdTemplate, false);
                                            } else {
                                                AdLogReporter.reportNotHandled(mAdTemplate, false);
                                            }
                                        } else {
                                            Logger.i(TextDecoder.decode(new byte[]{}, 79),
                                                    StringDecoder.decode(new byte[]{}, 32));
                                        }
                                    }
                                }
                            };
                            // The delay comes from the ad info, for example 500 ms gives the
                            // replacer half a second before the original URL is used.
                            sMainHandler.postDelayed(mUrlTimeoutTask,
                                    AdInfoHelper.getUrlReplaceTimeout(adInfo));
                            // Success path: handles the replaced location, with true in the
                            // reports marking that a replacement was used.
                            urlReplacer.replace(url,
                                    new UrlReplaceCallback() {
                                        @Override
                                        public void onSuccess(String location) {
                                            synchronized (lock) {
                                                // 按替换后的url处理，并取消超时任务
                                                mCurrentUrl = location;
                                                // Removes the pending timeout so the original URL is
                                                // not handled a second time after the replacement.
                                                if (mUrlTimeoutTask != null) {
                                                    sMainHandler.removeCallbacks(mUrlTimeoutTask);
                                                }
                                                // Same gate and result mapping as the timeout path,
                                                // so both report through the same handled and
                                                // not-handled calls.
                                                if (null != clientConfig && clientConfig.isWithinTimeout()
                                                        && clientConfig.isInterceptEnabled()) {
                                                    int handleResult = AdWebViewClient
                                                            .handleDownloadAction(
                                                                    clientConfig, mCurrentUrl);
                                                    if (handleResult == 1) {
                                                        AdLogReporter.reportHandled(mAdTemplate, true);
                                                    } else {
                                                        AdLogReporter.reportNotHandled(mAdTemplate, true);
                                                    }
                                                } else {
                                                    Logger.i(TextDecoder.decode(new byte[]{}, 206),
                                                            StringDecoder.decode(new byte[]{}, 22));
                                                }
                                            }
                                        }
                                    });
                            // Returning true stops the web view from loading the URL itself;
                            // handling continues asynchronously in the two paths above.
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                };
        // The client gets the config prepared by initClientConfig, including the interception flag
        // that later steps change.
        webViewClient.setClientConfig(mAdWebView.getClientConfig());
        mAdWebView.setWebViewClient(webViewClient);
        mAdWebView.loadUrl(mCallerContext.mPageUrl);
        // Tells the web view its activity has started; onActivityDestroy, called on destruction,
        // is its counterpart.
        mAdWebView.onActivityCreate();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initClientConfig() {
        // Starts with interception disabled so early automatic redirects are not intercepted; the
        // force flag is turned on.
        final AdWebViewClient.ClientConfig clientConfig =
                mAdWebView.getClientConfig().enableForceFlag(true).setAdTemplate(mCallerContext.mAdTemplate)
                        .setInterceptEnabled(false);
        mAdWebView.setClientConfig(clientConfig);

        // A positive timeout enables interception after that many milliseconds, for example 3000
        // enables it after three seconds. Zero enables it at once. A negative value leaves it to
        // the touch listener.
        if (AdInfoHelper.getInterceptH5JumpTimeout(AdTemplateHelper.getAdInfo(mCallerContext.mAdTemplate)) > 0) {
            HandlerUtils.runOnUiThreadDelay(new Runnable() {
                @Override
                public void run() {
                    // The web view may have been cleared by activity destruction before the delay
                    // ends.
                    if (mAdWebView != null) {
                        mAdWebView.getClientConfig().setInterceptEnabled(true);
                    }
                }
            }, AdInfoHelper.getInterceptH5JumpTimeout(AdTemplateHelper.getAdInfo(mCallerContext.mAdTemplate)));
        } else if (AdInfoHelper.getInterceptH5JumpTimeout(AdTemplateHelper.getAdInfo(mCallerContext.mAdTemplate)) == 0) {
            if (mAdWebView != null) {
                mAdWebView.getClientConfig().setInterceptEnabled(true);
            }
        }
        // A touch-down enables interception at once. Returning false lets the web view still
        // receive and process the touch.
        mAdWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mAdWebView.getClientConfig().setInterceptEnabled(true);
                }
                return false;
            }
        });
    }
}
