/*
 * Keeps a process-wide singleton with two FIFO lists of idle SSWebViews, primary and secondary,
 * each capped by a size read from CacheConfig when the singleton is built (default 10). Views come
 * back through recycle or recycleToSecondary, which reset the view and detach its bridge handler
 * before adding it. The obtain methods remove the oldest view or return null when the list is
 * empty. Weak maps keep one bridge object per view, so rebinding swaps the handler or bridge
 * inside that object instead of creating another. The named-bridge map is guarded by synchronizing
 * on itself, and interface add/remove calls run on the main thread. The view lists have no
 * locking.
 */
package com.bytedance.sdk.component.adexpress.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.strings.runtime.decode.StringDecoder;
import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.template.config.CacheConfig;
import com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder;
import com.bytedance.sdk.component.jsbridge.WebViewJsBridge;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.webkit.ResourceLoader;
import com.bytedance.sdk.component.widget.SSWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pools of reusable SSWebView instances and the JavaScript bridges bound to them.
 */
public class WebViewPool {
    private static volatile WebViewPool instance;
    private static final byte[] lock = new byte[0];
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final List<SSWebView> primaryViews = new ArrayList<>();
    private final List<SSWebView> secondaryViews = new ArrayList<>();
    /**
     * Weak keys, so an entry disappears once its view is no longer referenced elsewhere.
     */
    private final WeakHashMap<SSWebView, JsInterfaceBridge> webViewBridges = new WeakHashMap<>();
    private final WeakHashMap<ResourceLoader, NamedJsBridge> webViewCallbacks = new WeakHashMap<>();

    /**
     * Static limits that the constructor overwrites when a config exists.
     */
    private static int primaryMaxSize = 10;
    private static int secondaryMaxSize = 10;

    private WebViewPool() {
        CacheConfig config = CacheDbHolder.getInstance().getConfig();
        if (config != null) {
            primaryMaxSize = config.getPrimaryMaxSize();
            secondaryMaxSize = config.getSecondaryMaxSize();
        }
    }

    /**
     * Double-checked locking; the volatile field makes the constructed pool visible to other
     * threads.
     */
    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false only for a null view; otherwise the view is destroyed and true is returned.
     */
    public boolean destroyWebView(SSWebView webView) {
        if (webView == null) return false;
        webView.destroy();
        return true;
    }

    @UiThread
    public void recycle(SSWebView webView) {
        if (webView == null) {
            return;
        }

        // The view is reset and its bridge handler cleared before pooling, so the previous user's
        // handler no longer sits on a pooled view.
        webView.prepareForReuse();
        releaseBridge(webView);

        putPrimary(webView);
    }


    public void putPrimary(SSWebView webView) {
        if (webView == null) {
            return;
        }
        // A full pool destroys the incoming view; for example, with a limit of 10 and 10 held, the
        // 11th view is destroyed. A view already in the list is not added twice.
        if (primaryViews.size() >= primaryMaxSize) {
            webView.destroy();
            return;
        }
        if (!primaryViews.contains(webView)) {
            primaryViews.add(webView);
            primarySize();
        }
    }

    @UiThread
    public void recycleToSecondary(SSWebView webView) {
        if (webView == null) {
            return;
        }

        webView.prepareForReuse();
        releaseBridge(webView);

        putSecondary(webView);
    }

    public void releaseBridge(SSWebView webView) {
        if (webView == null) {
            return;
        }
        JsInterfaceBridge bridge = webViewBridges.get(webView);
        if (bridge != null) {
            bridge.setHandler(null);
        }
    }

    public int totalSize() {
        return primarySize() + secondarySize();
    }

    public int primarySize() {
        return primaryViews.size();
    }

    /**
     * Takes index 0, so the view recycled earliest is reused first; returns null when the pool is
     * empty.
     */
    public SSWebView obtainPrimary(Context context, String templateId) {
        if (primarySize() <= 0) {
            return null;
        }

        SSWebView webView = primaryViews.remove(0);
        if (webView == null) {
            return null;
        }
        primarySize();
        return webView;
    }

    public int secondarySize() {
        return secondaryViews.size();
    }

    /**
     * Destroys every pooled view, empties both lists and drops all named bridges; the named map is
     * cleared under its lock.
     */
    public void clearAll() {
        for (SSWebView view : primaryViews) {
            if (view != null) {
                view.destroy();
            }
        }
        primaryViews.clear();

        for (SSWebView view : secondaryViews) {
            if (view != null) {
                view.destroy();
            }
        }
        secondaryViews.clear();

        synchronized (webViewCallbacks) {
            webViewCallbacks.clear();
        }
    }

    public SSWebView obtainSecondary(Context context, String templateId) {
        if (secondarySize() <= 0) {
            return null;
        }

        SSWebView webView = secondaryViews.remove(0);
        if (webView == null) {
            return null;
        }

        secondarySize();
        return webView;
    }

    public void putSecondary(SSWebView webView) {
        if (webView == null) {
            return;
        }
        if (secondaryViews.size() >= secondaryMaxSize) {
            webView.destroy();
            return;
        }
        if (!secondaryViews.contains(webView)) {
            secondaryViews.add(webView);
            secondarySize();
        }
    }

    /**
     * The same bridge object is kept per view and only its handler is replaced. The interface is
     * then added under a fixed name on every call.
     */
    @SuppressLint("JavascriptInterface")
    public void bindJsInterface(SSWebView webView, JsMessageHandler handler) {
        if (webView == null || handler == null) {
            return;
        }
        JsInterfaceBridge jsBridge = webViewBridges.get(webView);
        if (jsBridge != null) {
            jsBridge.setHandler(handler);
        } else {
            jsBridge = new JsInterfaceBridge(handler);
            webViewBridges.put(webView, jsBridge);
        }
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, 244));
    }

    private static void runOnMainThread(Runnable runnable) {
        boolean onMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (onMainThread) {
            runnable.run();
        } else {
            HandlerHolder.getMainHandler().post(runnable);
        }
    }

    /**
     * The bridge lookup and swap happen under the map's lock. Adding the interface may run after
     * this method returns when called off the main thread.
     */
    @SuppressLint("JavascriptInterface")
    public void bindNamedJsInterface(final ResourceLoader webView, final WebViewJsBridge bridge, final String name) {
        if (webView == null || bridge == null || TextUtils.isEmpty(name)) {
            return;
        }
        NamedJsBridge jsBridge;
        synchronized (webViewCallbacks) {
            jsBridge = webViewCallbacks.get(webView);
            if (jsBridge != null) {
                jsBridge.setBridge(bridge);
            } else {
                jsBridge = new NamedJsBridge(bridge);
                webViewCallbacks.put(webView, jsBridge);
            }
        }
        final NamedJsBridge boundBridge = jsBridge;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webView.addJavascriptInterface(boundBridge, name);
            }
        });
    }

    /**
     * The stored bridge is cleared immediately under the lock; removing the interface from the
     * view happens on the main thread, possibly later.
     */
    public void unbindNamedJsInterface(final ResourceLoader webView, final String name) {
        if (webView == null || TextUtils.isEmpty(name)) {
            return;
        }
        synchronized (webViewCallbacks) {
            NamedJsBridge jsBridge = webViewCallbacks.get(webView);
            if (jsBridge != null) {
                jsBridge.setBridge(null);
            }
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webView.removeJavascriptInterface(name);
            }
        });
    }
}
