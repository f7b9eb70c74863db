/*
 * Holds one SSWebView used to render an ad template and manages that view from creation to
 * release. The constructor takes a view from WebViewPool (the secondary or primary pool, as
 * RenderContext says) or creates a new one. load() stores the LoadCallback, checks the view, url
 * and ad data, then either re-prepares a pooled view by evaluating a script or loads the url into
 * a fresh view. render() validates RenderData and runs renderWithSize on the main thread, which
 * sizes the view and reports success or an error through that callback, so load must come first
 * for results to be delivered. release() runs directly, or from onActivityDestroyed once
 * bindActivity has recorded an activity. It returns the view to its pool if the last render marked
 * it reusable, and destroys it otherwise.
 */
package com.bytedance.sdk.component.adexpress.webview;

import bytestrings.runtime.codec.core.decode.ByteArrayStringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.strings.runtime.decode.StringDecoder;
import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.AdLifecycle;
import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.adexpress.cache.TemplateCache2;
import com.bytedance.sdk.component.adexpress.theme.ThemeListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.timeout.AdRenderable;
import com.bytedance.sdk.component.adexpress.timeout.ClickListener;
import com.bytedance.sdk.component.adexpress.timeout.LoadCallback;
import com.bytedance.sdk.component.adexpress.timeout.RenderContext;
import com.bytedance.sdk.component.adexpress.timeout.RenderData;
import com.bytedance.sdk.component.adexpress.timeout.RenderTimeoutListener;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.component.utils.WebScriptUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.component.widget.web.BizWebView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class AdWebViewHolder implements AdRenderable, RenderTimeoutListener, ThemeListener,
        AdLifecycle {

    /**
     * May start null; initWebView falls back to AdContextHolder's context in that case.
     */
    private Context context;
    private RenderContext renderConfig;
    public SSWebView webView;
    private String templateId;
    private String url;
    private boolean paused;
    private ClickListener listener;
    /**
     * True when the view came from a pool; load uses it to choose script re-preparation over
     * loadUrl and passes it to the template task.
     */
    private boolean fromPool = false;
    /**
     * hashCode of the activity found by bindActivity; while it is 0, onActivityDestroyed ignores
     * every activity.
     */
    private int activityHash;
    public JSONObject adData;
    /**
     * Copied from RenderData only after render's checks pass; release uses it to choose between
     * recycling and destroying the view.
     */
    public boolean reusable;
    /**
     * Value handed to onRenderStatus on every successful render.
     */
    public int poolSize = 8;
    /**
     * Volatile because load writes it while render may read it on the main thread.
     */
    private volatile LoadCallback callback;

    /**
     * Flag checked and set by release so that later calls return early.
     */
    public AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Registers itself with the theme receiver. In full-screen mode initWebView builds the view
     * from the given context; otherwise a pooled view is tried, then a new SSWebView on
     * AdContextHolder's context. If that context is also null, webView stays null and load reports
     * error 102.
     */
    public AdWebViewHolder(Context context, RenderContext config, ThemeStatusBroadcastReceiver listener) {
        this.context = context;
        this.renderConfig = config;
        this.templateId = config.getTemplateId();
        listener.addListener(this);

        //回收复用
        if (AdContextHolder.isFullScreenEnabled()) {
            initWebView();
        } else {
            webView = obtainPooledWebView();
            if (webView == null) {
                if (AdContextHolder.getContext() != null) {
                    webView = new SSWebView(AdContextHolder.getContext());
                }
            } else {
                fromPool = true;
            }
        }
    }


    public RenderContext getRenderConfig() {
        return renderConfig;
    }

    /**
     * The onDestroyView hook runs before the view is removed from its parent and handed back to
     * the pool or destroyed.
     */
    public void release() {
        if (released.get()) {
            return;
        }
        released.set(true);
        AdWebViewHolder.this.onDestroyView();
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }

        if (reusable) {
            recycleWebView();
        } else {
            WebViewPool.getInstance().destroyWebView(webView);
        }
    }

    /**
     * Uses the same pool choice as obtainPooledWebView, so a view goes back to the pool kind this
     * config draws from.
     */
    private void recycleWebView() {
        if (renderConfig.isSecondaryPool()) {
            WebViewPool.getInstance().recycleToSecondary(webView);
        } else {
            WebViewPool.getInstance().recycle(webView);
        }
    }

    /**
     * A newly created view is wrapped in a MutableContextWrapper over the application context. If
     * both contexts are null, no view is assigned.
     */
    private void initWebView() {
        if (context == null && AdContextHolder.getContext() != null) {
            this.context = AdContextHolder.getContext();
        }

        if (context != null) {
            this.webView = obtainPooledWebView();
            if (webView == null) {
                webView = new SSWebView(new MutableContextWrapper(context.getApplicationContext()));
            } else {
                fromPool = true;
            }
        }
    }

    private SSWebView obtainPooledWebView() {
        if (renderConfig.isSecondaryPool()) {
            return WebViewPool.getInstance().obtainSecondary(context, templateId);
        } else {
            return WebViewPool.getInstance().obtainPrimary(context, templateId);
        }
    }


    /**
     * WebView.resumeTimers affects the timers of all WebViews in the process, and any exception
     * from it is ignored.
     */
    public void resumeTimers2() {
        if (getWebView2() == null) return;
        try {
            getWebView2().getWebView().resumeTimers();
        } catch (Exception e) {
        }
    }


    /**
     * Calls the onPrepare hook first, then records the hash of the activity that hosts the view,
     * if one is found.
     */
    public void bindActivity() {
        onPrepare();
        Activity activity = ActivityUtils.getActivity(webView);
        if (activity != null) {
            activityHash = activityHash(activity);
        }
    }

    private int activityHash(Activity activity) {
        return activity.hashCode();
    }

    /**
     * Base type is 0, which makes render require a positive size. Subclasses may return 9, which
     * turns on the secondary-pool data check in load and the full-screen layout in
     * updateLayoutSize.
     */
    @Override
    public int getRenderType() {
        return 0;
    }

    public SSWebView getWebView2() {
        return webView;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void onPrepare() {
    }


    public abstract void onRenderStatus(int poolSize);

    public void onVisibilityChanged(boolean visibility, int statusCode) {
    }

    public void onDetached() {
    }

    public abstract void onDestroyView();

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Chooses which ad data check load applies when the primary pool is used.
     */
    private boolean dynamic = false;

    /**
     * The callback is stored before any check, so later render results reach it. Codes used: 102
     * when the view or url is missing or a pooled view fails to re-prepare, and 103 when the ad
     * data check fails.
     */
    @Override
    public void load(LoadCallback callback) {
        this.callback = callback;

        if (getWebView2() == null || getWebView2().getWebView() == null) {
            callback.onError(102,
                    new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 74)).append(getWebView2() == null)
                            .append(ByteArrayStringDecoder.decode(new byte[]{}, 72)).toString());
            return;
        }

        if (TextUtils.isEmpty(url)) {
            callback.onError(102,
                    StringDecoder.decode(new byte[]{}, 249));
            return;
        }

        // For the primary pool the check depends on dynamic. For the secondary pool, data is
        // checked only when the render type is 9.
        if (!this.renderConfig.isSecondaryPool()) {
            if (!dynamic && !TemplateCache2.hasValidSecondaryField(adData)) {
                callback.onError(103,
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 140)).append(adData == null).toString());
                return;
            }
            if (dynamic && !TemplateCache2.hasValidResources(adData)) {
                callback.onError(103,
                        new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 121)).append(adData == null).toString());
                return;
            }
        } else {
            if (getRenderType() == 9 && !TemplateCache2.hasValidPrimaryField(adData)) {
                callback.onError(103,
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 99)).append(adData == null).toString());
                return;
            }
        }

        // The template task learns about reuse before prepare runs on either path.
        this.renderConfig.getTemplateTask().setReuse(fromPool);
        // A pooled view is not reloaded: its content is cleared, the task is prepared and a script
        // is evaluated in the existing page. Any exception destroys the view and reports 102.
        if (fromPool) {
            try {
                String script = StringDecoder.decode(new byte[]{}, 218);
                webView.clearView();
                this.renderConfig.getTemplateTask().prepare();
                WebScriptUtils.evaluate(webView.getWebView(), script);
            } catch (Exception e) {
                WebViewPool.getInstance().destroyWebView(webView);
                callback.onError(102,
                        new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 97)).append(e.getMessage()).toString());
            }
        } else {
            BizWebView webView = getWebView2();
            webView.clearView();
            this.renderConfig.getTemplateTask().prepare();
            webView.loadUrl(url);
        }
    }

    @Override
    public View getView() {
        return fetchWebView();
    }

    public SSWebView fetchWebView() {
        return getWebView2();
    }

    @Override
    public void onClick(View view, int type, ClickInfo clickInfo) {
        if (listener != null) {
            listener.onClick(view, type, clickInfo);
        }
    }

    @Override
    public void onClickDetail(View view, int realType, ClickInfo clickInfo, int type) {
        if (listener != null) {
            listener.onClickDetail(view, realType, clickInfo, type);
        }
    }

    /**
     * Null data, or a zero or negative size for render type 0, ends with error 105 (sent only if
     * load set a callback). For example, width 320 and height 0 fail here. After the checks, the
     * work runs directly on the main thread or is posted to it.
     */
    @Override
    public void render(RenderData data) {

        if (data == null) {
            if (callback != null) {
                callback.onError(105,
                        ByteArrayStringDecoder.decode(new byte[]{}, 153));
            }
            return;
        }

        boolean reusable = data.isReusable();
        float width = (float) data.getWidth();
        float height = (float) data.getHeight();

        if (getRenderType() == 0 && (width <= 0 || height <= 0)) {
            if (callback != null) {
                callback.onError(105,
                        new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 208)).append(width).append(StringDecoder.decode(new byte[]{}, 149)).append(height).toString());
            }
            return;
        }

        this.reusable = reusable;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            renderWithSize(data, width, height);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    renderWithSize(data, width, height);
                }
            });
        }
    }


    /**
     * Success requires both reusable and not paused. In that case the layout is sized,
     * onRenderStatus gets poolSize and onSuccess gets the view. Otherwise a non-reusable view is
     * destroyed, a reusable but paused one is kept, and the data's status code and message are
     * reported as the error.
     */
    public void renderWithSize(RenderData data, float width, float height) {
        onVisibilityChanged(reusable, data.getStatusCode());

        if (this.reusable && !paused) {
            updateLayoutSize(width, height);
            onRenderStatus(poolSize);
            if (callback != null) {
                callback.onSuccess(getWebView2(), data);
            }
        } else {
            if (!reusable) {
                WebViewPool.getInstance().destroyWebView(webView);
            }
            reportError(data.getStatusCode(), data.getMessage());
        }
    }

    /**
     * Resets the template task first. The full-screen type-9 case fills the parent; any other case
     * converts the width and height from render with DisplayUtils.dpToPxRound and truncates them
     * to int. Existing layout params are reused when present.
     */
    @UiThread
    public void updateLayoutSize(float width, float height) {
        this.renderConfig.getTemplateTask().reset();

        if (AdContextHolder.isFullScreenEnabled() && getRenderType() == 9) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getWebView2().getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWebView2().setLayoutParams(params);
        } else {
            int widthPixels = (int) DisplayUtils.dpToPxRound(context, width);
            int heightPixels = (int) DisplayUtils.dpToPxRound(context, height);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getWebView2().getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(widthPixels, heightPixels);
            }
            params.width = widthPixels;
            params.height = heightPixels;
            getWebView2().setLayoutParams(params);
        }
    }

    private void reportError(int code, String msg) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }


    /**
     * Acts only after bindActivity recorded a hash and the destroyed activity has the same
     * hashCode. It then releases the view and calls the onDetached hook.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityHash != 0) {
            if (activity != null && activity.hashCode() == activityHash) {
                release();
                onDetached();
            }
        }
    }
}
