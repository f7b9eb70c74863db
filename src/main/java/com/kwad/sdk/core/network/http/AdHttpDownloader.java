/*
 * Downloads a URL into a caller's stream through a proxy object that is picked on the first call
 * and then kept in a static field. The choice depends on whether the registered browse service
 * enables the SDK proxy. Each call then hands the request to that proxy. A failure becomes a false
 * return, with the exception message stored in the caller's result holder.
 */
package com.kwad.sdk.core.network.http;

import app.logging.tagged.LogManager;
import app.util.message.MessageHelper;
import app.util.strings.codec.decode.StringDecoder;

import com.kwad.framework.debug.DebugFlags;
import com.kwad.sdk.SdkProxyProvider;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.core.network.proxy.HttpProxyImpl;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.secure.text.codec.TextDecoder;

import java.io.OutputStream;

public final class AdHttpDownloader {

    /**
     * Set once by the first downloadToStream call and never reset, so later changes to the SDK
     * proxy setting do not change the proxy in use.
     */
    private static AdHttpProxy proxy;

    /**
     * 是否使用SDK 代理
     */
    private static boolean shouldUseSdkProxy() {
        // No registered service counts as "proxy disabled".
        AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
        return adBrowseService != null && adBrowseService.isSdkProxyEnabled();
    }

    public static boolean downloadToStream(String str, OutputStream outputStream,
                                           DownloadResult downloadResult, long j2,
                                           boolean z, AdHttpResponseListener adHttpResponseListener) {
        boolean shouldUseSdkProxy = shouldUseSdkProxy();
        AdHttpProxy adHttpProxy = proxy;
        // The proxy is chosen only on this path; later calls reuse the cached one.
        if (adHttpProxy == null) {
            MessageHelper.logBooleanMessage(
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 175)),
                    shouldUseSdkProxy,
                    StringDecoder.decode(new byte[]{}, 55));
            adHttpProxy = shouldUseSdkProxy ? SdkProxyProvider.getHttpProxy() : new DefaultHttpProxy();
            proxy = adHttpProxy;
        }
        if (DebugFlags.isDebug) {
            if (adHttpProxy instanceof HttpProxyImpl) {
                Logger2.d(
                        TextDecoder.decode(new byte[]{}, 214),
                        StringDecoder.decode(new byte[]{}, 235)
                );
            } else {
                Logger2.d(
                        TextDecoder.decode(new byte[]{}, 195),
                        StringDecoder.decode(new byte[]{}, 160)
                );
            }
        }
        try {
            Logger2.d(TextDecoder.decode(new byte[]{}, 25), TextDecoder.decode(new byte[]{-12, -101, -18, -115, -23, -72, -53, 4, 113, 111, 49, -4, -37, -62, -44, 49, -44, 45, -30, -89, 28, 127, -18, 78, 11, -4, -35, -116, 119, -68, 4, 78, 116}, 114) + j2 + StringDecoder.decode(new byte[]{}, 4) + str);
            // The proxy's own return value is ignored, so any call that does not throw reports
            // success.
            adHttpProxy.downloadUrlToStream(str, outputStream, j2, z, adHttpResponseListener);
            return true;
        } catch (Exception e) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 51), LogManager.getStackTraceString(e));
            // downloadResult is written only here, so it must be non-null whenever the download
            // can throw.
            downloadResult.msg = e.getMessage();
            return false;
        }
    }

    public static final class DownloadResult {
        public String msg;
    }
}
