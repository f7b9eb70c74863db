/*
 * A WebView client for ad pages: it records load events under a unique id, forwards page callbacks
 * to listeners held in a ClientConfig, and decides which navigations the WebView may load itself.
 * A URL is checked in order against the config's timeout window, then an optional UrlInterceptor,
 * then shouldInterceptUrl. That last step leaves two prefixes to the WebView, opens two others
 * through an Intent, and hands the rest to handleDownloadAction when interception is on.
 * setClientConfig must run before the callbacks can reach the listeners, and destroy releases and
 * drops the config.
 */
package com.kwad.sdk.core.webview.client;

import app.util.text.codec.internal.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.util.message.MessageHelper;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.info.AdLogInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.download.launch.DeepLinkLauncher;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.cache2.LoadReporter;
import com.text.codec.runtime.TextDecoder;

public class AdWebViewClient
        extends BaseWebViewClient {
    /**
     * Null until setClientConfig is called and again after destroy; every callback checks it
     * before use.
     */
    private ClientConfig clientConfig;

    /**
     * The launcher's code is routed: 1 calls onSuccess plus one reporter call, any other code
     * calls onFailed, and only -1 also makes a second reporter call. For example, 0 gives onFailed
     * with no report. The code is returned unchanged.
     */
    public static int handleDownloadAction(@NonNull ClientConfig config, String downloadUrl) {
        int error;
        error = DeepLinkLauncher.launchQuietly(config.getContext(), downloadUrl);
        if (error == 1) {
            if (config.getDownloadListener() != null) {
                config.getDownloadListener().onSuccess();
            }
            AdLogReporter.a(config.getAdTemplate(), "", 2, null);
        } else {
            if (config.getDownloadListener() != null) {
                config.getDownloadListener().onFailed();
            }
            if (error == -1) {
                AdLogReporter.b(config.getAdTemplate(), "", 2, null);
            }
        }
        return error;
    }

    /**
     * Returns true when the URL has been handled here and the WebView must not load it; any
     * exception, such as from a null url or from startActivity, is logged and treated as not
     * intercepted.
     */
    private boolean shouldInterceptUrl(String url) {
        try {
            // These two prefixes always go back to the WebView, before any config is consulted.
            if (url.startsWith(TextDecoder.decode(new byte[]{}, 125))
                    || url.startsWith(TextDecoder.decode(new byte[]{}, 155))) {
                return false;
            }
            if (url.startsWith(StringDecoder.decode(new byte[]{}, 107))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, 199))) {
                // The Intent action is a decoded string; the URL counts as handled even when there
                // is no config and nothing is started.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 87), Uri.parse(url));
                if (clientConfig != null) {
                    this.clientConfig.getContext().startActivity(intent);
                }
                return true;
            }
            // With interception enabled, every remaining URL goes to the launcher and is handled
            // whatever the result; with it disabled, only the isCustomScheme prefixes are
            // swallowed, with no action taken.
            if (clientConfig != null) {
                if (clientConfig.isInterceptEnabled()) {
                    handleDownloadAction(clientConfig, url);
                    return true;
                } else if (isCustomScheme(url)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
        return false;
    }

    /**
     * A prefix test against four decoded strings; null or empty input returns false before any
     * startsWith.
     */
    private static boolean isCustomScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, 150))
                || url.startsWith(StringDecoder.decode(new byte[]{}, 79))
                || url.startsWith(StringDecoder.decode(new byte[]{}, 236))
        ) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, 207))) {
            return true;
        }
        return false;
    }

    public final void setUniqueId(String uniqueId) {
        // mUniqueId is inherited and keys the LoadReporter events recorded in the page callbacks,
        // so it must be set before loading.
        this.mUniqueId = uniqueId;
    }

    public final void destroy() {
        // Release clears the config's listeners, context and template, and dropping the reference
        // makes later callbacks skip listener forwarding.
        if (this.clientConfig != null) {
            this.clientConfig.release();
            this.clientConfig = null;
        }
    }

    public final ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The event is recorded before the config check, so it is logged even without a config.
        LoadReporter.recordEvent(this.mUniqueId, TextDecoder.decode(new byte[]{}, 115));
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onPageFinished();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LoadReporter.recordEvent(this.mUniqueId,
                StringDecoder.decode(new byte[]{}, 169));
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onPageStart();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        MessageHelper.logIntMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 243)),
                errorCode, StringDecoder
                        .decode(new byte[]{}, 245));
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onReceivedHttpError(errorCode, description, failingUrl);
        }
        // The failure is reported whether or not a page listener exists.
        LoadReporter.reportFailure(failingUrl, description);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // a crashed renderer is reported as handled
        boolean crashed = (Build.VERSION.SDK_INT >= 26)
                && ((detail != null) && detail.didCrash());
        if (crashed) {
            return true;
        } else {
            return super.onRenderProcessGone(view, detail);
        }
    }

    public final void setClientConfig(ClientConfig config) {
        this.clientConfig = config;
        // The hybrid-load flag is read once, at this call; a null config throws here.
        this.setNeedHybridLoad(config.isNeedHybridLoad());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger2.w(TextDecoder.decode(new byte[]{}, 64),
                new StringBuilder(TextDecoder.decode(new byte[]{}, 188)).append(url).toString());
        LoadReporter.recordEvent(this.mUniqueId, TextDecoder.decode(new byte[]{}, 172));
        // With no config, or outside the timeout window, the method returns true, which keeps the
        // WebView from loading the URL at all.
        if (this.clientConfig != null && this.clientConfig.isWithinTimeout()) {
            // An interceptor that claims the URL takes precedence over the built-in rules below.
            if (this.clientConfig.getUrlInterceptor() != null &&
                    this.clientConfig.getUrlInterceptor().shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            if (!this.shouldInterceptUrl(url)) {
                // Only URLs that shouldInterceptUrl leaves alone reach the base client's decision.
                return super.shouldOverrideUrlLoading(view, url);
            }
            return true;
        }
        return true;
    }

    /**
     * A mutable settings holder whose setters mostly return this for chaining. By default,
     * preload, interception and hybrid load are on and timeout checking is off.
     */
    public final static class ClientConfig

    {
        private KsAdWebView.DeepLinkListener downloadListener;

        private KsAdWebView.LoadListener loadListener;

        private KsAdWebView.UrlInterceptor urlInterceptor;

        private KsAdWebView.PageListener pageListener;

        private AdTemplate mAdTemplate;

        private Context mContext;
        private int scene;

        private boolean reportFlag;

        private boolean forceFlag;
        private boolean preloadEnabled = true;
        private boolean interceptEnabled = true;

        private boolean needHybridLoad = true;

        private boolean checkTimeout = false;
        /**
         * The window in milliseconds used by isWithinTimeout; no setter in this class changes it.
         */
        private long timeoutMillis = 600;
        /**
         * Zero means no load time has been recorded, which fails isWithinTimeout whenever checking
         * is on.
         */
        private long lastLoadTime = 0;

        public ClientConfig(Context context) {
            this.mContext = context;
        }

        private boolean isCheckTimeout() {
            return this.checkTimeout;
        }

        public final KsAdWebView.UrlInterceptor getUrlInterceptor() {
            return this.urlInterceptor;
        }

        public final boolean isInterceptEnabled() {
            return this.interceptEnabled;
        }

        public final boolean isNeedHybridLoad() {
            return this.needHybridLoad;
        }

        public final boolean isPreloadEnabled() {
            return this.preloadEnabled;
        }

        public final boolean isForceFlag() {
            return this.forceFlag;
        }

        // with timeout checking on, only a load started within timeoutMillis counts
        public final boolean isWithinTimeout() {
            if (isCheckTimeout()) {
                long currentTimeMillis = System.currentTimeMillis();
                // With lastLoadTime 1000 and the 600 ms window, a check at 1600 passes and one at
                // 1601 fails; a lastLoadTime in the future gives a negative difference, which also
                // passes.
                return this.lastLoadTime > 0 && (currentTimeMillis - this.lastLoadTime <= this.timeoutMillis);
            }
            return true;
        }

        public final boolean isKsUaPatternEnabled() {
            // Both template checks return false without a template; otherwise they read a flag
            // from the template's ad info.
            if (this.mAdTemplate == null) {
                return false;
            }
            return AdInfoHelper.isKsUaPatternEnabled(AdTemplateHelper.getAdInfo(this.mAdTemplate));
        }

        public final boolean isUnionMark() {
            if (this.mAdTemplate == null) {
                return false;
            }
            return AdInfoHelper.isUnionMark(AdTemplateHelper.getAdInfo(this.mAdTemplate));
        }

        public final ClientConfig setUrlInterceptor(KsAdWebView.UrlInterceptor interceptor) {
            this.urlInterceptor = interceptor;
            return this;
        }

        public final void setLastLoadTime(long l) {
            this.lastLoadTime = l;
        }

        public final ClientConfig setDownloadListener(KsAdWebView.DeepLinkListener downloadListener) {
            this.downloadListener = downloadListener;
            return this;
        }

        public final ClientConfig setInterceptEnabled(boolean interceptEnabled) {
            this.interceptEnabled = interceptEnabled;
            return this;
        }

        public final ClientConfig setPreloadEnabled(boolean preloadEnabled) {
            this.preloadEnabled = preloadEnabled;
            return this;
        }

        public final ClientConfig enableForceFlag(boolean z) {
            this.forceFlag = true;
            return this;
        }

        public final ClientConfig enableCheckTimeout(boolean z) {
            this.checkTimeout = true;
            return this;
        }

        public final ClientConfig enableReportFlag(boolean z) {
            this.reportFlag = true;
            return this;
        }

        public final ClientConfig setLoadListener(KsAdWebView.LoadListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        public final ClientConfig setScene(int i) {
            this.scene = i;
            return this;
        }

        public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
            this.mAdTemplate = adTemplate;
            return this;
        }

        public final AdTemplate getAdTemplate() {
            return mAdTemplate;
        }

        public final Context getContext() {
            return this.mContext;
        }

        public final KsAdWebView.PageListener getPageListener() {
            return this.pageListener;
        }

        public final KsAdWebView.DeepLinkListener getDownloadListener() {
            return this.downloadListener;
        }

        /**
         * Builds log parameters from the scene and the report flag, written as 1 or 0.
         */
        public final AdLogInfo buildAdLogParams() {
            return AdLogInfo.create()
                    .setScene(this.scene)
                    .setReportFlag(this.reportFlag ? 1 : 0);
        }

        public final KsAdWebView.LoadListener getLoadListener() {
            return this.loadListener;
        }

        /**
         * Drops every listener, the interceptor, the context and the template, while keeping the
         * flags and the scene.
         */
        public final void release() {
            this.downloadListener = null;
            this.urlInterceptor = null;
            this.loadListener = null;
            this.pageListener = null;

            this.mContext = null;
            this.mAdTemplate = null;
        }

        public final ClientConfig setPageListener(KsAdWebView.PageListener pageListener) {
            this.pageListener = pageListener;
            return this;
        }
    }
}
