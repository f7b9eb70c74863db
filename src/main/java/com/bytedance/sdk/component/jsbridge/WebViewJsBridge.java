/*
 * Binds the bridge to a web view held as a ResourceLoader. setup stores the loader and the
 * interface name and, unless allowEmpty is set, registers this object so page script can call
 * invokeMethod. Outgoing script is built in evaluateScript or, for requests carrying a source, in
 * dispatchResult. evaluateJs then runs it on the main thread through evaluateJavascript. destroy
 * removes the interface after the base teardown.
 */
package com.bytedance.sdk.component.jsbridge;

import textlib.decode.builder.keyed.BuilderDecoder;
import textlib.decode.strings.keyed.simple.TextDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.textcodec.core.util.StringDecoder;
import com.bytedance.sdk.component.webview.ResourceLoader;
import com.bytedance.sdk.component.utils.LogUtils;

public class WebViewJsBridge extends JsBridge {

    public String interfaceName;
    public ResourceLoader webView;

    @Override
    public Context getContext(ConfigBuilder configurator) {
        Context context = configurator.context;
        if (context != null) {
            return context;
        }
        ResourceLoader source = configurator.loader;
        if (source != null) {
            View view = source.getView();
            if (view != null) {
                return view.getContext();
            }
            View sourceWebView = configurator.loader.getWebView();
            if (sourceWebView != null) {
                return sourceWebView.getContext();
            }
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 126));
    }

    @Override
    @JavascriptInterface
    public void invokeMethod(String data) {
        super.invokeMethod(data);
    }

    @SuppressLint("AddJavascriptInterface")
    public void addInterface() {
        assert webView != null;
        if (webView != null) {
            webView.addJavascriptInterface(this, interfaceName);
        }
    }

    public void removeInterface() {
        if (webView != null) {
            webView.removeJavascriptInterface(interfaceName);
        }
    }

    @Override
    public void destroy() {
        // Base teardown runs first, so dispatchers and queued tasks are gone before the interface
        // is removed.
        super.destroy();
        removeInterface();
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public void setup(ConfigBuilder configurator) {
        this.webView = configurator.loader;
        this.interfaceName = configurator.key;
        if(!configurator.allowEmpty) {
            addInterface();
        }
    }

    /**
     * Runs inline when already on the main looper. Otherwise the work is posted to the base
     * handler, where destroy's queue clearing can drop it.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @Override
    public void dispatchResult(String requestBody, RequestInfo info) {
        // A request with a source gets a custom callback script. The source is Base64-encoded once
        // directly and once inside a decoded template. Both go, with the response body, into a
        // second template. NO_WRAP keeps each encoding on one line inside the script.
        if (info != null && !TextUtils.isEmpty(info.source)) {
            // 调用H5的方法进行回调
            String dangerousJsScript = info.source;
            String encodedSource = Base64.encodeToString(dangerousJsScript.getBytes(), Base64.NO_WRAP);
            String evalJsScript = Base64.encodeToString(
                    String.format(TextDecoder.decode(new byte[]{}, 61), dangerousJsScript).getBytes(), Base64.NO_WRAP);
            String finalJs = String.format(StringDecoder.decode(new byte[]{}, 106), evalJsScript, requestBody, encodedSource);
            evaluateJs(requestBody, finalJs);
        } else {
            super.dispatchResult(requestBody, info);
        }
    }

    @Override
    public void evaluateScript(String code) {
        // Builds the callback from a decoded prefix, the interface name, decoded glue, the code
        // and a decoded ending.
        StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 131));
        sb.append(interfaceName);
        BuilderDecoder.appendDecodedThen(new byte[]{}, 230, sb, code);
        evaluateJs(code, BuilderDecoder.finishWithDecoded(new byte[]{}, 90, sb));
    }

    private void evaluateJs(final String source, final String script) {
        if (destroyed) return;
        // An empty script is never posted.
        if (TextUtils.isEmpty(script)) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                try {
                    DebugLog.logInfo(new StringBuilder(StringDecoder.decode(new byte[]{}, 59)).append(script).toString());
                    webView.evaluateJavascript(script, null);
                } catch (Throwable e) {
                    LogUtils.logException(e);
                }
            }
        });
    }
}
