/*
 * Handles WebView callbacks for an ad landing page. It forwards page start, page finish and error
 * events to an optional tracker, and runs a configured script after each page loads. Every
 * sub-resource request passes through a path check, an optional request interceptor, a block rule
 * and a resource cache that may substitute a stored response. The block rule is fed by a shared
 * redirect counter and the time of the last user click. Top-level navigations are blocked,
 * dispatched internally, treated as deep links or launched as external intents, with events
 * reported along the way. The host view's state flag is pushed into the ad session through the
 * state listener.
 */
package com.bytedance.sdk.openadsdk.core.widget.webview;

import encoding.core.encoding.text.StringDecoder;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.WebViewJsUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.blurcache.DownloadHandlerFactory;
import com.bytedance.sdk.openadsdk.core.download.base.DownloadHandler;
import com.bytedance.sdk.openadsdk.core.download.controller.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.fc.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressWebViewClient;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AppOpenTracker;
import com.bytedance.sdk.openadsdk.core.report.WebViewTracker;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.core.util.UriDispatcher;
import com.bytedance.sdk.openadsdk.core.util.WebResourceCache;
import com.bytedance.sdk.openadsdk.webcache.WebRequestInfo;
import com.bytedance.sdk.openadsdk.webcache.WebRequestInterceptor;
import com.secure.codec.impl.SecondaryStringDecoder;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Callers may set the public flags and the tracker after construction. The three constructors
 * differ only in which of tracker and interceptor start out non-null.
 */
public class AdWebViewClient extends WebViewClient implements SSWebView.StateListener {
    /**
     * Extensions that getDownloadExtension matches against. The lookup lowercases its candidate,
     * which includes the leading dot, so only entries in that form can match.
     */
    private static final HashSet<String> downloadExtensions = new HashSet();

    public final Context context;

    public final String pageUrl;

    public final AdController adSessionInfo;

    /**
     * Optional receiver of page and error events. Every callback checks it for null first, so
     * leaving it unset only silences reporting.
     */
    public WebViewTracker webViewListener;

    /**
     * When false, onPageFinished skips script injection entirely.
     */
    public boolean injectScriptEnabled = true;
    /**
     * When false, onPageStarted does not reapply the WebView configurator to the view.
     */
    public boolean trackPageStartEnabled = true;
    /**
     * The counter object itself, not a snapshot, is handed to the URL interceptor on every
     * shouldBlock call, so its count persists across all navigations handled by this client.
     */
    public volatile AtomicInteger redirectCounter = new AtomicInteger(0);

    /**
     * Wall-clock time of the last click recorded by updateClickTime. The initial -1 makes
     * isWithinClickWindow false until a click arrives, because now minus -1 is far above 1000 ms.
     */
    private long lastUserActionTime = -1L;
    /**
     * Gates updateClickTime calls made with true; stays false until enableUserAction is called.
     */
    private boolean allowUserAction = false;

    /**
     * Optional hook consulted by both shouldInterceptRequest overloads and by
     * shouldOverrideUrlLoading.
     */
    private WebRequestInterceptor requestInterceptor;

    public AdWebViewClient(Context context, AdController adSessionInfo, String pageUrl) {
        this.context = context;
        this.adSessionInfo = adSessionInfo;
        this.pageUrl = pageUrl;
    }

    public AdWebViewClient(Context context, AdController adSessionInfo, String pageUrl, WebViewTracker webViewListener) {
        this.context = context;
        this.adSessionInfo = adSessionInfo;
        this.pageUrl = pageUrl;
        this.webViewListener = webViewListener;
    }

    public AdWebViewClient(Context context, AdController adSessionInfo, String pageUrl,
                           WebViewTracker webViewListener,
                           WebRequestInterceptor webRequestInterceptor) {
        this.context = context;
        this.adSessionInfo = adSessionInfo;
        this.pageUrl = pageUrl;
        this.webViewListener = webViewListener;
        this.requestInterceptor = webRequestInterceptor;
    }

    /**
     * Starts the intent only if it resolves to no activity or to one outside this app's package,
     * and only if none of the masked flags are set. Errors during resolution or start are
     * swallowed, so callers never see a failure.
     */
    private void startIntentSafely(Context context, Intent intent) {
        if (intent == null) return;
        try {
            ComponentName componentName = intent.resolveActivity(context.getPackageManager());
            // A null component means no activity resolves, and that case still goes on to the
            // start attempt.
            if (componentName == null || !componentName.getPackageName().equals(context.getPackageName())) {
                // The mask 0xc3 combines the read (0x1), write (0x2), persistable (0x40) and
                // prefix (0x80) URI grant flags of Intent. For example, flags 0x10000000 pass the
                // check while 0x10000001 do not.
                int flags = intent.getFlags();
                // Skip intents that grant URI permissions
                if ((flags & 0xc3) == 0) {
                    ActivityStarter.startActivity(
                            context, intent, null,
                            TextUtils.equals(SecondaryStringDecoder.decode(new byte[]{}, 173), SecondaryStringDecoder.decode(new byte[]{}, 161)));
                }
            }
        } catch (Throwable ignored) {}
    }

    @Override
    public void onStateChanged(boolean z) {
        if (adSessionInfo != null) {
            adSessionInfo.setWebViewState(z);
        }
    }

    /**
     * Returns a fixed prefix followed by the URL's last dot-suffix when that suffix, lowercased,
     * is in downloadExtensions, and null otherwise. The suffix runs from the last dot to the end,
     * so "a.b.xyz" yields ".xyz", while a query after the extension stays in the suffix and
     * prevents a match. Null input, no dot or a trailing dot all give null.
     */
    private static String getDownloadExtension(String str) {
        if (str == null) return null;
        int lastDot;
        if ((lastDot = str.lastIndexOf('.')) < 0 || lastDot == str.length() - 1) return null;

        String substring = str.substring(lastDot);
        if (substring == null) return null;
        if (downloadExtensions.contains(substring.toLowerCase(Locale.getDefault()))) {
            return new StringBuilder(StringDecoder.decode(new byte[]{}, 163))
                    .append(substring)
                    .toString();
        } else {
            return null;
        }
    }

    /**
     * Resolves only the URI's last path segment against the plugin base directory. It reports true
     * when that names an existing file whose canonical path lies outside the directory. A null URI
     * or segment, a missing file or any exception yields false, and both intercept overloads
     * return null early on true.
     */
    private boolean isPathTraversal(Uri uri) {
        File baseDir = PluginApi.getBaseDir(SdkContext.getContext());
        try {
            if (uri == null) return false;
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment == null) return false;
            File canonicalFile = new File(baseDir, lastPathSegment).getCanonicalFile();
            if (canonicalFile.exists() && !canonicalFile.getPath().startsWith(baseDir.toString())) {
                return true;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return false;
    }

    /**
     * Allows later updateClickTime(true) calls to record the click time.
     */
    public void enableUserAction() {
        allowUserAction = true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (webViewListener != null) {
            webViewListener.onPageFinished(webView);
        }
        if (webView != null && injectScriptEnabled) {
            try {
                String replaceParam = WebViewConfigurator.replaceParam(SdkContext.getSettings().getInjectScript(), pageUrl);
                if (!TextUtils.isEmpty(replaceParam)) {
                    WebViewJsUtils.loadJs(webView, replaceParam);
                }
            } catch (Throwable ignored) {}
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (webViewListener != null) {
            webViewListener.onPageStarted(webView, str, bitmap);
        }
        if (trackPageStartEnabled) {
            WebViewConfigurator.create(context)
                    .setEnabled(true).applyTo(webView);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        if (webViewListener != null) {
            webViewListener.onReceivedError(errorCode, description, failingUrl, getDownloadExtension(failingUrl));
        }
    }

    @Override
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (webViewListener == null || errorResponse == null) return;

        // Defaults to an empty string when the request carries no URI.
        String requestUrl = "";
        Uri requestUri = request.getUrl();
        if (requestUri != null) {
            requestUrl = requestUri.toString();
        }

        String headerValue = "";
        Map<String, String> requestHeaders = request.getRequestHeaders();
        if (requestHeaders.containsKey(SecondaryStringDecoder.decode(new byte[]{}, 115))) {
            headerValue = requestHeaders.get(SecondaryStringDecoder.decode(new byte[]{}, 54));
        } else if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, 202))) {
            headerValue = requestHeaders.get(SecondaryStringDecoder.decode(new byte[]{}, 241));
        }

        webViewListener.onReceivedError(errorResponse.getStatusCode(),
                String.valueOf(errorResponse.getReasonPhrase()),
                requestUrl,
                headerValue);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (sslErrorHandler != null) {
            try {
                sslErrorHandler.cancel();
            } catch (Throwable ignored) {}
        }
        if (webViewListener != null) {
            int errorCode = 0;
            String errorMessage = StringDecoder.decode(new byte[]{}, 110);
            String failingUrl = null;
            try {
                if (sslError != null) {
                    errorCode = sslError.getPrimaryError();
                    // The message is a fixed prefix followed by the SslError's toString output.
                    errorMessage = new StringBuilder(StringDecoder.decode(new byte[]{}, 254))
                            .append(sslError).toString();
                    failingUrl = sslError.getUrl();
                }
            } catch (Throwable ignored) {}
            webViewListener.onReceivedError(errorCode, errorMessage, failingUrl, getDownloadExtension(failingUrl));
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest != null && isPathTraversal(webResourceRequest.getUrl())) {
            return null;
        }
        WebResourceResponse ret;
        ret = super.shouldInterceptRequest(webView, webResourceRequest);
        if (requestInterceptor != null) {
            WebRequestInfo info = new WebRequestInfo(webResourceRequest, null);
            ret = requestInterceptor.intercept(webView, info, ret);
        }

        if (shouldBlock(webView, webResourceRequest)) {
            // A response with empty MIME type and encoding and no body makes the WebView load
            // nothing for this request. Returning null instead would let the WebView fetch it
            // normally.
            return new WebResourceResponse("", "", null);
        }

        // 匹配并获取SDK缓存的资源
        List<AdConfigManager.AdPlan> adPlans = WebResourceCache.getInstance().getMatchingResources(webResourceRequest.getUrl().toString());
        // When cached plans match the URL, the cache builds the response. It receives the prior
        // response as a fallback and the tracker's report parameters when a tracker exists.
        if (adPlans != null && !adPlans.isEmpty()) {
            return WebResourceCache.getInstance().getCachedResponse(ret, webResourceRequest.getUrl().toString(), adPlans,
                    webViewListener != null ? webViewListener.getReportParams() : null);
        } else {
            return ret;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        reportSuspiciousUrl(url);
        try {
            if (shouldBlock(webView, url)) {
                return true;
            }

            if (requestInterceptor != null) {
                requestInterceptor.onOverrideUrlLoading(webView, url);
            }

            Uri parse = Uri.parse(url);
            // getScheme returns null for a URL without a scheme. The resulting
            // NullPointerException lands in the catch below and is handled like any other failure.
            String scheme = parse.getScheme().toLowerCase();
            // URLs with this fixed scheme are handled entirely by UriDispatcher and are never
            // loaded as pages.
            if (StringDecoder.decode(new byte[]{}, 241).equals(scheme)) {
                UriDispatcher.dispatchUri(parse, adSessionInfo);
                return true;
            }

            // The bridge handler, when present, is asked with action 15 and the parsed URI whether
            // this URL counts as a deep link.
            boolean isDp = AdSdkManager.getInstance().getBridgeHandler() != null
                    && (Boolean) AdSdkManager.getInstance().getBridgeHandler().apply(CallParams.create().setAction(15).setResultType(Boolean.class).
                        setParam(0, new JsonBuilder().put(StringDecoder.decode(new byte[]{}, 224), parse)).build());

            // dp ends up true only when the session has ad info and either the download handler
            // runs or handleUri reports success. Only then is the URL consumed here.
            if (isDp) {
                boolean dp = false;
                if (adSessionInfo != null && adSessionInfo.getAdInfo() != null) {
                    dp = true;
                    // Open mode 1 keeps download URLs off the handler path and sends them to
                    // handleUri instead.
                    boolean showLandingPage = SdkContext.getSettings().getOpenMode() != 1;
                    if (EventReporter.isDownloadUrl(url) && showLandingPage) {
                        AdInfo3 adInfo = adSessionInfo.getAdInfo();
                        DownloadHandler handler = DownloadHandlerFactory.create(context, adInfo, adSessionInfo.getSlotId(), true);
                        if (handler instanceof BaseAdHandler) {
                            ((BaseAdHandler) handler).setFromWebView(true);
                        }
                        handler.handle(adInfo, false);
                    } else {
                        dp = EventReporter.handleUri(parse, adSessionInfo.getAdInfo(), context, adSessionInfo.getSlotId(), hashCode());
                    }
                }
                // This flag is stored on every positive bridge check, whether or not the link was
                // handled.
                AdCoreManager.getKeyValueStore().put(StringDecoder.decode(new byte[]{117, 99, 113, 88, 57, 112, 47, 80, 117, 88, 115, 49, 80, 108, 79, 54, 107, 55, 54, 53, 99, 90, 53, 50, 115, 98, 111, 116, 86, 115, 86, 48, 80, 57, 55, 52, 10}, 74), true);
                if (dp) {
                    return true;
                }
            }
            // Non-web URLs with a known ad become an intent carrying the URI. Flag 268435456 is
            // FLAG_ACTIVITY_NEW_TASK (0x10000000), which allows starting from a non-activity
            // context.
            if (!NetworkUtils.isHttpUrl(url) && adSessionInfo != null
                    && adSessionInfo.getAdInfo() != null) {
                String slotId = adSessionInfo.getSlotId();
                AdInfo3 adInfo = adSessionInfo.getAdInfo();

                Intent intent = new Intent(SecondaryStringDecoder.decode(new byte[]{}, 251));
                intent.setData(parse);
                intent.addFlags(268435456);

                // The scheme is reported as an event before any launch attempt.
                com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendStrEvent(
                        adInfo, slotId, StringDecoder.decode(new byte[]{}, 253), scheme);
                // With intent checking on, the intent starts only if it resolves, and the outcome
                // is reported from the callback. Otherwise two error events are sent and nothing
                // starts.
                if (AdUtils.isIntentCheckEnabled(context)) {
                    final AdInfo3 finalAdInfo = adInfo;
                    final String finalSlot = slotId;
                    if (AdUtils.canResolveIntent(context, intent)) {
                        ActivityStarter.startActivity(context, intent,
                                new ActivityStarter.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(
                                                finalAdInfo, finalSlot, StringDecoder.decode(new byte[]{}, 169), (Throwable) null);
                                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(
                                                finalAdInfo, finalSlot, SecondaryStringDecoder.decode(new byte[]{}, 215), (Throwable) null);
                                    }

                                    @Override
                                    public void onFailure(Throwable th) {
                                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(
                                                finalAdInfo, finalSlot, StringDecoder.decode(new byte[]{}, 4), th);
                                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(
                                                finalAdInfo, finalSlot, SecondaryStringDecoder.decode(new byte[]{}, 171), th);
                                    }
                                },
                                TextUtils.equals(SecondaryStringDecoder.decode(new byte[]{}, 129),
                                SecondaryStringDecoder.decode(new byte[]{}, 98)));
                        // Open tracking is recorded right after the start request, before the
                        // callback outcome is known.
                        AppOpenTracker.getInstance().track(finalAdInfo, finalSlot, true);
                    } else {
                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(finalAdInfo, finalSlot, StringDecoder.decode(new byte[]{98, 66, 120, 66, 73, 49, 115, 65, 102, 75, 76, 119, 56, 74, 49, 105, 83, 50, 104, 109, 108, 72, 65, 61, 10}, 8), (Throwable) null);
                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(finalAdInfo, finalSlot, SecondaryStringDecoder.decode(new byte[]{-20, -100, -63, -88, -59, -98, -4, 59, 114, 112, 41, -17, -63, -22, -31, 26, -59, 47, -24, -20, 72, 42, -79, 31, 90}, 228), (Throwable) null);
                    }
                } else {
                    try {
                        // startIntentSafely catches its own errors and may silently skip the
                        // launch, so the events below are sent either way.
                        startIntentSafely(context, intent);
                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(
                                adInfo, slotId, StringDecoder.decode(new byte[]{86, 105, 90, 55, 71, 87, 69, 54, 82, 112, 106, 75, 121, 103, 61, 61, 10}, 101), (Throwable) null);
                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(
                                adInfo, slotId, StringDecoder.decode(new byte[]{55, 74, 122, 66, 113, 77, 87, 101, 47, 68, 116, 121, 99, 67, 110, 118, 49, 79, 118, 113, 72, 118, 115, 81, 119, 102, 116, 66, 77, 113, 69, 79, 87, 114, 101, 73, 110, 65, 61, 61, 10}, 68), (Throwable) null);
                        com.bytedance.sdk.openadsdk.core.report.AppOpenTracker.getInstance()
                                .track(adInfo, slotId, true);
                    } catch (Throwable th2) {
                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(adInfo, slotId,
                                SecondaryStringDecoder.decode(new byte[]{}, 132), th2);
                        com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendErrorEvent(
                                adInfo, slotId, SecondaryStringDecoder.decode(new byte[]{30, 110, 51, 90, 55, 108, 14, -55, -128, -126, -37, 29, 51, 24, 19, -24, 55, -35, 26, 30, -70, -40, 67, -19, -88}, 41), th2);
                    }
                }
                // Non-web URLs are consumed in every branch above, so the WebView never tries to
                // load them.
                return true;
            }
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 18),
                    SecondaryStringDecoder.decode(new byte[]{}, 72), e);
            // The session decides whether a failure blocks the navigation or lets the WebView load
            // the URL normally.
            if (adSessionInfo != null && adSessionInfo.shouldBlockOnError()) {
                return true;
            }
        }
         return super.shouldOverrideUrlLoading(webView, url);
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (webViewListener == null || error == null) return;

        String requestUrl = "";
        Uri requestUri = request.getUrl();
        if (requestUri != null) {
            requestUrl = requestUri.toString();
        }

        String headerValue = "";
        Map<String, String> requestHeaders = request.getRequestHeaders();
        if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, 47))) {
            headerValue = requestHeaders.get(SecondaryStringDecoder.decode(new byte[]{}, 121));
        } else if (requestHeaders.containsKey(SecondaryStringDecoder.decode(new byte[]{}, 2))) {
            headerValue = requestHeaders.get(StringDecoder.decode(new byte[]{}, 135));
        }

        webViewListener.onReceivedError(error.getErrorCode(),
                String.valueOf(error.getDescription()),
                requestUrl,
                headerValue);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return super.onRenderProcessGone(view, detail);
        }
        if (!detail.didCrash()) {
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, 23),
                    StringDecoder.decode(new byte[]{}, 37));
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                view.destroy();
                WebViewPool.getInstance().clearAll();
            }
            return true;
        }
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, 121),
                SecondaryStringDecoder.decode(new byte[]{}, 91));
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            view.destroy();
            WebViewPool.getInstance().clearAll();
        }
        return true;
    }

    /**
     * Blocks a sub-resource when the URL interceptor says so, passing the shared redirect counter
     * and whether a click happened within the last second. Instances of NativeExpressWebViewClient
     * never block here.
     */
    public boolean shouldBlock(WebView webView, WebResourceRequest webResourceRequest) {
        return WebUrlInterceptor.shouldInterceptRequest(webView, redirectCounter,
                adSessionInfo, webResourceRequest,
                false, isWithinClickWindow()) && !(this instanceof NativeExpressWebViewClient);
    }

    /**
     * True when the last recorded click is less than 1000 ms old. For example, a click at t=5000
     * gives true at t=5999 and false at t=6000.
     */
    public boolean isWithinClickWindow() {
        return System.currentTimeMillis() - lastUserActionTime < 1000L;
    }

    /**
     * String counterpart of the request-based check, used by navigation and by the legacy
     * intercept overload.
     */
    public boolean shouldBlock(WebView webView, String str) {
        return WebUrlInterceptor.shouldInterceptUrl(webView, redirectCounter,
                adSessionInfo, str,
                false, isWithinClickWindow()) && !(this instanceof NativeExpressWebViewClient);
    }

    /**
     * Sends one simple event when the URL contains any of three fixed substrings, and skips empty
     * URLs. A match dereferences adSessionInfo, so a session must be present for matching URLs.
     */
    private void reportSuspiciousUrl(String str) {
        if (TextUtils.isEmpty(str)) return;

        boolean matchesPrimary = str.contains(SecondaryStringDecoder.decode(new byte[]{}, 253))
                || str.contains(StringDecoder.decode(new byte[]{}, 35));
        boolean matchesSecondary = str.contains(StringDecoder.decode(new byte[]{}, 111));
        if (matchesPrimary || matchesSecondary) {
            AdEventReporter.sendSimpleEvent(adSessionInfo.getAdInfo(),
                    StringDecoder.decode(new byte[]{}, 253), SecondaryStringDecoder.decode(new byte[]{}, 64));
        }
    }

    /**
     * Records the current time as the last click. Calls passing true are ignored until
     * enableUserAction has run, while calls passing false always record.
     */
    public void updateClickTime(boolean z) {
        if (z && !allowUserAction) return;
        lastUserActionTime = System.currentTimeMillis();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (url != null && isPathTraversal(Uri.parse(url))) {
            return null;
        }
        WebResourceResponse ret;
        ret = super.shouldInterceptRequest(webView, url);
        if (requestInterceptor != null) {
            WebRequestInfo info = new WebRequestInfo(null, url);
            ret = requestInterceptor.intercept(webView, info, ret);
        }

        if (shouldBlock(webView, url)) {
            return new WebResourceResponse("", "", null);
        }

        List<AdConfigManager.AdPlan> adPlans = WebResourceCache.getInstance().getMatchingResources(url);
        if (adPlans != null && !adPlans.isEmpty()) {
            return WebResourceCache.getInstance().getCachedResponse(ret, url, adPlans,
                    webViewListener != null ? webViewListener.getReportParams() : null);
        } else {
            return ret;
        }
    }

    static {
        // Fills the extension set once at class load. Entries are compared against lowercased
        // dot-suffixes of failing URLs.
        downloadExtensions.add(StringDecoder.decode(new byte[]{}, 167));
        downloadExtensions.add(SecondaryStringDecoder.decode(new byte[]{}, 58));
        downloadExtensions.add(StringDecoder.decode(new byte[]{}, 62));
        downloadExtensions.add(StringDecoder.decode(new byte[]{}, 86));
        downloadExtensions.add(SecondaryStringDecoder.decode(new byte[]{}, 48));
        downloadExtensions.add(StringDecoder.decode(new byte[]{}, 156));
    }
}
