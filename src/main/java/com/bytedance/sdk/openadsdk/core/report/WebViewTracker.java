/*
 * Tracks one ad landing-page WebView through its load lifecycle and reports timing and state
 * events for that ad. The host forwards the WebView callbacks (onPageStarted, onProgressChanged,
 * onReceivedError, onPageFinished). These update shared timestamps and loadState (0 idle, 1
 * loading, 2 finished, 3 error). Finishing the page triggers reportPageState, while reportPageStay
 * later measures how long the page stayed visible. A JsBridge registered in the constructor lets
 * page script write a read percentage into a shared counter. Every event passes through
 * sendEventWithDuration, which drops it unless setEnabled(true) was called; release detaches the
 * bridge and flushes pending duration and resource statistics.
 */
package com.bytedance.sdk.openadsdk.core.report;

import stringguard.internal.runtime.codec.primary.PrimaryStringDecoder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.WebViewJsUtils;
import com.bytedance.sdk.component.web.ResourceLoader;
import com.bytedance.sdk.openadsdk.common.AdParamUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.stats.StatsDispatcher;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.core.util.WebResourceCache;
import com.bytedance.sdk.openadsdk.core.script.cache.ScriptCache;
import com.bytedance.sdk.openadsdk.core.webview.check.WebViewBlankChecker;
import com.bytedance.sdk.openadsdk.monitor.ReportCallback;
import com.bytedance.sdk.openadsdk.monitor.listener.AdReportListener;
import com.bytedance.sdk.openadsdk.tasks.report.ReportCallable;
import com.stringguard.runtime.codec.SecondaryStringDecoder;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView 网页视图追踪器。
 * 该类负责监测 WebView 的加载进度、错误信息以及页面停留，
 * 并提供统计信息给上层事件上报模块。
 */
public class WebViewTracker {

    /**
     * 加载进度状态：0-未开始，1-加载中，2-加载完成，3-加载出错。
     */
    private int loadState = 0;

    /**
     * Set only by the first onPageStarted; release reads it to decide whether a load that started
     * but never finished still owes a duration event.
     */
    private volatile boolean htmlLoaded = false;

    /**
     * JS 回传阅读进度的回调接口
     */
    public interface ResultCallback {
        /**
         * JS 回传的进度
         *
         * @param result JS 传入的进度值
         */
        void onResult(String result);
    }

    /**
     * 阅读进度的回调
     */
    private WeakReference<ResultCallback> callbackRef;
    /**
     * Created only when a ResourceLoader is passed in; when it is null, setResultCallback just
     * keeps the reference locally.
     */
    private JsBridge jsBridge;

    /**
     * WebView 加载错误码
     */
    private int errorCode = -1;

    /**
     * 加载出错时记录的附加信息
     */
    private String pageUrl;

    /**
     * 加载出错时记录的附加信息
     */
    private String sessionId;

    /**
     * 上报时使用的标签，随事件一起上报
     */
    private String url = SecondaryStringDecoder.decode(new byte[]{}, 140);

    /**
     * 页面最近一次可见或加载完成的时刻
     */
    private long lastActiveTime = 0;

    /**
     * Written by reportPageStay as the end point of the measured stay interval.
     */
    private long lastCheckTime = 0;

    /**
     * 外部设置的计时起点时刻
     */
    private long stayTime = 0;

    /**
     * 首次收到加载进度的时刻
     */
    private long firstProgressTime = 0;

    /**
     * 页面第一次加载结束时刻
     */
    private long finishTime = 0;

    /**
     * 加载进度是否已到达 100
     */
    private boolean fullyLoaded = false;

    /**
     * WebView 首次开始加载的时刻
     */
    private long firstLoadTime = 0;

    /**
     * 外部传入的起始时刻
     */
    private long startTime = 0;

    /**
     * 外部传入的时刻
     */
    private long domReadyTime = 0;

    /**
     * 外部传入的点击相关数值，-1 表示未设置
     */
    private long clickTime = -1;

    /**
     * WebView 所属的广告信息
     */
    private final AdInfo3 ad;

    /**
     * JS 通过 readPercent 回传的阅读进度，取值范围为 [0, 100]
     */
    private AtomicInteger readProgress = new AtomicInteger(0);

    /**
     * Guards onPageFinished so that its script is loaded at most once per tracker.
     */
    private boolean scriptInjected = false;

    /**
     * 是否开启页面加载统计上报
     */
    private boolean enabled = false;

    /**
     * 页面加载完成是否已处理
     */
    private AtomicBoolean pageFinished = new AtomicBoolean(false);

    /**
     * 外部设置的就绪标记
     */
    private boolean ready = false;

    /**
     * 第一次调用数据统计
     */
    private boolean firstCall = true;

    /**
     * Set to null by release; injectStats and injectScript check for null, so calls after release
     * no longer touch the view.
     */
    private ResourceLoader webView;

    /**
     * 待执行的统计脚本注入任务
     */
    private Runnable pendingTask;

    /**
     * 数据统计回调
     */
    private ReportCallback webListener;
    
    /**
     * 外部设置的附加数据
     */
    private JSONObject extras;

    /**
     * 资源统计条目
     */
    private final Map<String, WebResourceCache.ResourceEntry> results = new ConcurrentHashMap<>();
    /**
     * Construction time, sent together with the current time in the one-time event of the first
     * reportPageStay call.
     */
    private long createTime;

    /**
     * The bridge shares the readProgress instance, so values pushed from JavaScript are the ones
     * reportPageStay reads; callbackRef is still null at this point and is handed over later by
     * setResultCallback.
     */
    public WebViewTracker(AdInfo3 ad, ResourceLoader webView) {
        this.ad = ad;
        this.webView = webView;
        if (webView != null) {
            jsBridge = new JsBridge(readProgress, callbackRef);
            webView.addJavascriptInterface(jsBridge,
                    SecondaryStringDecoder.decode(new byte[]{}, 118));
        }
        createTime = System.currentTimeMillis();
    }

    /**
     * Returns the live concurrent map itself; any entries added to it are what release reports.
     */
    public Map<String, WebResourceCache.ResourceEntry> getResults() {
        return results;
    }

    // 设置点击的时间
    public WebViewTracker setClickTime(long kk) {
        this.clickTime = kk;
        return this;
    }

    public void setWebListener(ReportCallback listener) {
        this.webListener = listener;
    }

    public ReportCallback getWebListener(){
        return this.webListener;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
    public boolean isReady(){
        return this.ready;
    }

    /**
     * Only a weak reference is kept, so the caller must hold the callback strongly, or readPercent
     * stops forwarding once it is collected. The bridge is updated as well because it copied the
     * earlier, possibly null, reference when it was built.
     */
    public void setResultCallback(ResultCallback callback) {
        callbackRef = new WeakReference<>(callback);
        if (jsBridge != null) {
            jsBridge.callbackRef = callbackRef;
        }
    }

    public WebViewTracker setStartTime(long d) {
        this.startTime = d;
        return this;
    }

    public WebViewTracker setDomReadyTime(long q) {
        this.domReadyTime = q;
        return this;
    }

    public WebViewTracker setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * 记录页面可见的时刻，首次调用时同时记录首次加载时刻。
     */
    public void markVisible() {
        lastActiveTime = System.currentTimeMillis();
        // onPageStarted normally sets firstLoadTime first, so this only fills it when the page has
        // not started yet.
        if (firstLoadTime == 0) {
            firstLoadTime = System.currentTimeMillis();
        }
    }

    public void setUrl(String uv) {
        // Null or empty values are ignored and the previous tag stays.
        if (!TextUtils.isEmpty(uv)) {
            this.url = uv;
        }
    }

    public String getUrl2() {
        return this.url;
    }

    public void release() {

        if (this.webView != null) {
            this.webView.removeJavascriptInterface(PrimaryStringDecoder.decode(new byte[]{}, 227));
        }
        webView = null;

        // A page that started but never reached onPageFinished still reports its time from the
        // first start until now; for example, a start at 1000 ms and a release at 4500 ms reports
        // 3500.
        if (!pageFinished.get() && htmlLoaded) {
            AdEventReporter.sendDeviceDurationEvent(ad, url, System.currentTimeMillis() - firstLoadTime);
        }
        // Drops the tracker's own reference to the injection task that was handed to ScriptCache.
        pendingTask = null;
        if (!results.isEmpty()) {
            // The report is built in createTask when the dispatcher asks for it, so it reads the
            // results map at that moment. Each entry becomes an object with its path, hit count
            // and miss count. All of them go into one array, serialized into the report's icon-url
            // field.
            StatsDispatcher.getInstance().dispatchRequest(new ReportCallable() {

                @Override
                public ReportTask createTask() {
                    AdReport s1 = AdReport.create()
                            .setType(PrimaryStringDecoder.decode(new byte[]{}, 104));
                    if (ad != null) {
                        s1.setSubtitle(ad.getTrackTag());
                    }
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    for (WebResourceCache.ResourceEntry entry : results.values()) {
                        JSONObject object1 = new JSONObject();
                        // A JSONException skips only this entry; the remaining entries are still
                        // reported.
                        try {
                            object1.put(SecondaryStringDecoder.decode(new byte[]{}, 47), entry.getPath2());
                            object1.put(PrimaryStringDecoder.decode(new byte[]{}, 160), entry.getHitCount());
                            object1.put(SecondaryStringDecoder.decode(new byte[]{}, 9), entry.getMissCount());
                            array.put(object1);
                        } catch (JSONException e) {
                        }
                    }

                    try {
                        object.put(PrimaryStringDecoder.decode(new byte[]{}, 253), array);
                    } catch (JSONException e) {
                        
                    }
                    s1.setIconUrl(object.toString());

                    return s1;
                }
            }, SecondaryStringDecoder.decode(new byte[]{}, 252));
        }
    }

    public void reportPageStay() {
        // Whatever the load state, the first call sends a one-time event with the creation time,
        // the current time and the ad parameters; firstCall prevents repeats.
        if (firstCall) {
            firstCall = false;
            final JSONObject info = new JSONObject();
            try {
                info.put(PrimaryStringDecoder.decode(new byte[]{}, 248), createTime);
                info.put(SecondaryStringDecoder.decode(new byte[]{}, 30), System.currentTimeMillis());

                AdParamUtils.putAdInfo(info, ad);
            } catch (JSONException e) {
                LogUtils.logThrowable(e);
            }

            // 仅首次调用时上报
            AdEventReporter.sendEventWithCallback(ad, PrimaryStringDecoder.decode(new byte[]{}, 23), SecondaryStringDecoder.decode(new byte[]{}, 30), new AdReportListener() {
                @Override
                public void appendParams(JSONObject object) throws JSONException {
                    object.put(PrimaryStringDecoder.decode(new byte[]{}, 108), info);
                }
            });
        }

        // A stay duration is only measured after a successful finish (state 2), and it is skipped
        // when ready is set but no stay start time was given.
        if (loadState != 2 || (stayTime <= 0 && isReady())) {
            return;
        }

        // 计算停留时长并上报
        lastCheckTime = System.currentTimeMillis();
        // The interval starts at the later of the last visible or finish time and the stay start
        // set from outside; for example, lastActiveTime 10000, stayTime 12000 and now 20000 give
        // 8000 ms.
        long ll = lastCheckTime - Math.max(lastActiveTime, stayTime);
        JSONObject object = new JSONObject();
        try {
            object.put(SecondaryStringDecoder.decode(new byte[]{}, 42), loadState);
            object.put(SecondaryStringDecoder.decode(new byte[]{}, 45), readProgress.get());
            object.putOpt(PrimaryStringDecoder.decode(new byte[]{}, 194), SecondaryStringDecoder.decode(new byte[]{}, 60));
            object.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 212), 0);
        } catch (JSONException ignored) {

        }
        // Capped at ten minutes (600000 ms), so 900000 becomes 600000; values of zero or less are
        // left out by sendEventWithDuration.
        sendEventWithDuration(PrimaryStringDecoder.decode(new byte[]{}, 201), object, Math.min(ll, 10 * 60 * 1000L));
    }

    public void setStayTime(long b1) {
        this.stayTime = b1;
    }

    public void reportPageState(String s1) {
        // Without enabled nothing happens here, and that includes scheduling the script injection.
        if (!enabled) {
            return;
        }

        // Only one specific state name combined with one specific url tag schedules the stats
        // script; ScriptCache.loadScript receives the task wrapped and is expected to run it once
        // the script is available.
        if (SecondaryStringDecoder.decode(new byte[]{}, 162).equals(s1) && PrimaryStringDecoder.decode(new byte[]{}, 76).equals(url)) {
            this.pendingTask = new Runnable() {
                @Override
                public void run() {
                    injectStats();
                }
            };
            ScriptCache.loadScript(new ScriptCache.WeakRunnable(pendingTask));
        }
        // Measured from the first progress callback to the finish. If no progress was ever seen,
        // firstProgressTime is 0 and this equals the raw finish timestamp, which the ten-minute
        // cap below reduces to 600000.
        long l = finishTime - firstProgressTime;
        JSONObject object = new JSONObject();
        try {
            object.put(PrimaryStringDecoder.decode(new byte[]{}, 229), errorCode);
            object.put(PrimaryStringDecoder.decode(new byte[]{}, 62), pageUrl);
            object.put(PrimaryStringDecoder.decode(new byte[]{}, 92), sessionId);
            object.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 39), SecondaryStringDecoder.decode(new byte[]{}, 8));
            object.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 40), 0);
            // Offsets from the start and dom-ready times given from outside are added only when
            // those were set to positive values.
            if (startTime > 0) {
                object.put(PrimaryStringDecoder.decode(new byte[]{}, 164), finishTime - startTime);
            }
            if (domReadyTime > 0) {
                object.put(SecondaryStringDecoder.decode(new byte[]{}, 142), finishTime - domReadyTime);
            }
            // 仅在已设置时上报
            if (clickTime >= 0) {
                object.put(PrimaryStringDecoder.decode(new byte[]{}, 133), clickTime);
            }
        } catch (Exception ignored) {
            // ignore
        }
        sendEventWithDuration(s1, object, Math.min(l, 10 * 60 * 1000L));
    }

    /**
     * 向页面注入统计脚本
     */
    private void injectStats() {
        try {
            // Returns quietly while the cached script text is still empty or when there is no ad.
            if (TextUtils.isEmpty(ScriptCache.content) || ad == null) {
                return;
            }
            // Works on a copy of the cached script, replacing its first placeholder with a JSON
            // option object that holds the ad id, extra info, report parameters, and page timing
            // plus landing-page config.
            StringBuilder js = new StringBuilder(ScriptCache.content);
            JSONObject option = new JSONObject();
            option.putOpt(PrimaryStringDecoder.decode(new byte[]{}, 206), ad.getUniqueId());
            option.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 140), ad.getExtraInfo());
            option.put(PrimaryStringDecoder.decode(new byte[]{}, 108), ad.getReportParams());

            JSONObject pageCommon = new JSONObject();
            pageCommon.put(PrimaryStringDecoder.decode(new byte[]{}, 236), domReadyTime);
            pageCommon.put(SecondaryStringDecoder.decode(new byte[]{}, 152), startTime);
            pageCommon.put(PrimaryStringDecoder.decode(new byte[]{}, 47), ad.getLandingPageConfig());
            option.put(SecondaryStringDecoder.decode(new byte[]{}, 242), pageCommon);
            // 替换宏内容
            ScriptCache.replaceFirst(js, SecondaryStringDecoder.decode(new byte[]{}, 195), option.toString());

            // 拼接代码并执行
            String finalJs = js.toString();
            if (!TextUtils.isEmpty(finalJs)) {
                // A fixed prefix is put in front of the script before it is evaluated in the view.
                final String s2 = SecondaryStringDecoder.decode(new byte[]{}, 232).concat(String.valueOf(finalJs));
                if (webView != null) {
                    WebViewJsUtils.loadJs(webView, s2);
                }
            }
        } catch (Throwable e) {
            // Any failure, JSON errors included, is only logged, so injection never throws into
            // its caller.
            LogUtils.logMessage(e.getMessage());
        }
    }

    public void onProgressChanged(WebView view, int i) {
        // The first positive value only starts timing and sets state 1, then returns. Even a first
        // value of 100 therefore does not mark the page fully loaded; a later 100 is needed.
        if (firstProgressTime == 0 && i > 0) {
            loadState = 1;
            firstProgressTime = System.currentTimeMillis();
            return;
        }
        // fullyLoaded makes this branch run once; the finishTime set here wins, because
        // onPageFinished only fills finishTime while it is still 0.
        if (i == 100 && !fullyLoaded) {
            fullyLoaded = true;
            finishTime = System.currentTimeMillis();

            // The early state report happens only for one particular url tag, and only when no
            // error has been recorded.
            if (SecondaryStringDecoder.decode(new byte[]{}, 198).equals(url) && loadState != 3) {
                reportPageState(PrimaryStringDecoder.decode(new byte[]{}, 55));
            }
        }
    }

    public void onPageStarted(WebView view, String s1, Bitmap bitmap) {
        if (webListener != null) {
            webListener.onPageStarted();
        }
        // Only the first page start records firstLoadTime and sends the start event; later starts
        // from redirects or reloads change neither.
        if (!htmlLoaded) {
            firstLoadTime = System.currentTimeMillis();
            htmlLoaded = true;
            JSONObject object = new JSONObject();
            try {
                object.putOpt(PrimaryStringDecoder.decode(new byte[]{}, 35), SecondaryStringDecoder.decode(new byte[]{}, 144));
                object.putOpt(PrimaryStringDecoder.decode(new byte[]{}, 33), 0);
            } catch (Exception ignored) {

            }
            sendEvent(PrimaryStringDecoder.decode(new byte[]{}, 59), object);
        }
    }

    /**
     * 页面加载结束时的统计处理
     */
    public void onPageFinished(final WebView view) {
        if (webListener != null) {
            webListener.onPageFinished();
        }
        if (finishTime <= 0) {
            finishTime = System.currentTimeMillis();
        }
        // Runs once, only when tracking is enabled and a view is supplied.
        if (view != null && !scriptInjected && enabled) {
            scriptInjected = true;
            WebViewJsUtils.loadJs(view, PrimaryStringDecoder.decode(new byte[]{}, 144));
        }
        // The listener and script steps above run on every call, but the state handling below runs
        // only once, guarded by the atomic flag.
        if (pageFinished.get()) {
            return;
        }
        // An error recorded earlier by onReceivedError keeps state 3; otherwise the page counts as
        // finished.
        if (loadState != 3) {
            loadState = 2;
        }
        pageFinished.set(true);
        lastActiveTime = System.currentTimeMillis();

        // The success path reports through reportPageState and returns; the error path below sends
        // a separate event with the stored error code, page url and session id.
        if (loadState == 2) {
            reportPageState(SecondaryStringDecoder.decode(new byte[]{}, 165));
            return;
        }

        JSONObject object = new JSONObject();

        try {
            object.put(SecondaryStringDecoder.decode(new byte[]{}, 226), errorCode);
            object.put(SecondaryStringDecoder.decode(new byte[]{}, 74), pageUrl);
            object.put(SecondaryStringDecoder.decode(new byte[]{}, 84), sessionId);
            object.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 240), SecondaryStringDecoder.decode(new byte[]{}, 77));
            object.putOpt(PrimaryStringDecoder.decode(new byte[]{}, 252), 0);
        } catch (Exception ignored) {
            // ignore
        }
        sendEvent(PrimaryStringDecoder.decode(new byte[]{}, 33), object);
    }

    /**
     * 记录加载出错信息；前缀不匹配且页面尚未加载完成时标记为出错状态
     */
    public void onReceivedError(int errorCode, String pageUrl, String sessionId, String failingUrl) {
        if (webListener != null) {
            webListener.onPageError();
        }
        // An error whose failing URL starts with a fixed prefix leaves the state unchanged, and so
        // does any error after a successful finish; a null failingUrl counts as not matching and
        // marks the error. The error details are stored in every case.
        if (!(failingUrl != null && failingUrl.startsWith(PrimaryStringDecoder.decode(new byte[]{}, 196))) && loadState != 2) {
            loadState = 3;
        }
        this.errorCode = errorCode;
        this.pageUrl = pageUrl;
        this.sessionId = sessionId;
    }

    private void sendEvent(String action, JSONObject extraParams) {
        sendEventWithDuration(action, extraParams, -1);
    }

    private void sendEventWithDuration(String action, JSONObject extraParams, long duration) {
        if (!enabled) {
            return;
        }

        // Both an ad and a non-empty action are required. The extras are nested as a JSON string,
        // not as an object, and a null extras sends a null parameter object.
        if (ad != null && !TextUtils.isEmpty(action)) {
            JSONObject param = null;
            if (extraParams != null) {
                param = new JSONObject();
                try {
                    param.put(PrimaryStringDecoder.decode(new byte[]{}, 242), extraParams.toString());
                    // Only positive durations are attached, so the -1 from sendEvent and any zero
                    // or negative measured values are left out.
                    if (duration > 0) {
                        param.put(SecondaryStringDecoder.decode(new byte[]{}, 135), duration);
                    }
                } catch (JSONException ignored) {

                }
            }
            
            AdEventReporter.sendEventWithJson(ad, url, action, param);
        }
    }

    /**
     * The class is static, so it holds no reference to the tracker, only the shared counter and
     * the callback reference. Android calls JavascriptInterface methods on a background thread,
     * and the atomic counter and volatile reference make those writes visible to the tracker.
     */
    public static class JsBridge {

        private final AtomicInteger percent;
        private volatile WeakReference<ResultCallback> callbackRef;

        public JsBridge(final AtomicInteger percent, final WeakReference<ResultCallback> callbackRef) {
            this.percent = percent;
            this.callbackRef = callbackRef;
        }

        @JavascriptInterface
        public String getUrl() {
            return "";
        }

        @JavascriptInterface
        public void readHtml(String uv, String source) {
        }

        @JavascriptInterface
        public void readPercent(String args) {
            int percent = 0;
            try {
                // The text is parsed as a float and truncated: "42.9" becomes 42, "150" is clamped
                // to 100, and negative or unparsable input leaves 0.
                int per = Float.valueOf(args).intValue();
                if (per > 100) {
                    percent = 100;
                } else if (per >= 0) {
                    percent = per;
                }
            } catch (Throwable ignored) {

            }

            if (this.percent != null) {
                this.percent.set(percent);
            }

            // The callback receives the raw string from the page, not the clamped value.
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onResult(args);
            }
        }
    }

    public void setExtras(JSONObject vb) {
        this.extras = vb;
    }

    public void injectScript() {
        // 仅在页面加载完成后进行检测
        if (loadState != 2 || !fullyLoaded) {
            return;
        }
        // Checks the underlying WebView of the loader together with the ad; nothing happens when
        // there is no checker or after release.
        WebViewBlankChecker checker = SdkContext.getInstance().getBlankChecker();
        if (checker != null && webView != null) {
            checker.captureAndCheck(webView.getWebView(), ad);
        }
    }
}
