/*
 * Applies a fixed configuration to a ResourceLoader web view wrapper. It first removes three
 * JavaScript interfaces, then enables JavaScript and media playback without a user gesture, and
 * turns off zoom, file access and password saving. It also picks a layer type by API level and
 * disallows mixed content. Calls inside their own try blocks are logged on failure and the
 * remaining settings still apply; exceptions from the unguarded setters reach the caller.
 */
package com.bytedance.sdk.openadsdk.device;

import app.StringDecoder.text.codec.StringDecoder.ByteArrayStringDecoder;

import android.os.Build;

import com.strings.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.webview.ResourceLoader;

public class WebViewSettings {
    /**
     * The three removals share one try block, so a throw from an earlier removal skips the ones
     * after it.
     */
    private static void removeJavascriptInterfaces(ResourceLoader webView) {
        try {
            webView.removeJavascriptInterface(ByteArrayStringDecoder.decode(new byte[]{}, 140));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, 40));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, 217));
        } catch (Throwable t) {
            Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 87),
                ByteArrayStringDecoder.decode(new byte[]{}, 130),
                t);
        }
    }

    public static void applyWebSettings(ResourceLoader webView) {
        // Removal runs before JavaScript is enabled below.
        removeJavascriptInterfaces(webView);

        try {
            webView.setJavaScriptEnabled(true);
            webView.setMediaPlaybackRequiresUserGesture(false);
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 200),
                StringDecoder
                .decode(new byte[]{}, 157),
                t);
        }

        try {
            webView.setSupportZoom(false);
        } catch (Throwable t) {
            Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 109),
                ByteArrayStringDecoder.decode(new byte[]{}, 236),
                t);
        }

        webView.setLoadWithOverviewMode(true);
        webView.setUseWideViewPort(true);
        webView.setDomStorageEnabled(true);
        webView.setAllowFileAccess(false);
        webView.setBlockNetworkImage(false);
        webView.setDisplayZoomControls(false);

        // 禁止 file URL 的跨域访问
        final int api = Build.VERSION.SDK_INT;
        webView.setAllowFileAccessFromFileURLs(false);
        webView.setAllowUniversalAccessFromFileURLs(false);

        webView.setSavePassword(false);

        // Android P 及以上使用硬件层，更早版本不使用图层
        boolean skipHardwareLayer = api < Build.VERSION_CODES.P;

        try {
            if (skipHardwareLayer) {
                // 0 is View.LAYER_TYPE_NONE.
                webView.setLayerType(0, null);
            } else {
                webView.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
            }
        } catch (Throwable t) {
            Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 116),
                ByteArrayStringDecoder.decode(new byte[]{}, 15),
                t);
        }

        // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading insecure http subresources.
        webView.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
