/*
 * Decides whether a URL loaded in an ad WebView should be intercepted, using regex pattern sets
 * held in static fields and a per-path verdict cache, and reports matches through the ad event
 * reporter. updateConfig fills the pattern sets from a remote JSON config and sets the enabled
 * flag, while saveConfig and loadConfig move them to and from a key-value store.
 * shouldInterceptRequest and shouldInterceptUrl are the entry points: they first ask the path
 * lookup (memory cache, stored cache, then a blocking network query) whether a dialog verdict
 * applies, then check block and allow patterns, and finally resolve the ad controller's intercept
 * mode against scheme and click patterns. createNetworkInterceptor supplies an HTTP interceptor
 * that reads response headers and reports what they carry. Each instance only holds a type number
 * parsed from an ad's JSON.
 */
package com.bytedance.sdk.openadsdk.core.config;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Interceptor2;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.request3.HttpRequest;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.DialogHelper;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;
import com.bytedance.sdk.openadsdk.executor.task.ReportCallable;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebUrlInterceptor {
    /**
     * Regexes checked first in shouldInterceptUrl; a URL matching one is let through without
     * interception or any report.
     */
    private static final Set<String> blockPatterns = new HashSet<>();

    /**
     * Regexes whose match lets a URL through in shouldInterceptUrl; the network interceptor also
     * skips reporting when the header prefix matches one. Replaced as a whole by updateConfig when
     * its array is present and non-empty.
     */
    private static final Set<String> allowPatterns = new CopyOnWriteArraySet<>();

    /**
     * Regexes tried before the click patterns in intercept modes 2 and 3; the first matching
     * pattern becomes the intercept result.
     */
    private static final Set<String> schemePatterns = new CopyOnWriteArraySet<>();

    /**
     * Regexes used as the intercept result source in mode 1, and as the fallback after scheme
     * patterns in modes 2 and 3.
     */
    private static final Set<String> clickPatterns = new CopyOnWriteArraySet<>();

    /**
     * A match here only triggers reportWebEvent; it does not by itself make shouldInterceptUrl
     * return true.
     */
    private static final Set<String> interceptPatterns = new CopyOnWriteArraySet<>();

    /**
     * Host list filled from the nested config object and handed out live by getTrustedHosts.
     */
    private static final Set<String> trustedHosts = new CopyOnWriteArraySet<>();

    /**
     * Regexes consulted by checkAndReport to decide the allowed value it returns and reports.
     */
    private static final Set<String> reportPatterns = new CopyOnWriteArraySet<>();

    /**
     * Set to true by every updateConfig call and restored by loadConfig; when false, intercept
     * modes 1 and 2 fall back to fixed results and mode 3 always intercepts.
     */
    private static boolean enabled = false;

    static {
        trustedHosts.addAll(Arrays.asList(new String[]{}));
        schemePatterns.addAll(Arrays.asList(new String[]{}));
    }

    /**
     * Per-ad intercept type read through getInterceptType; optInt yields 0 when the key is missing
     * or not numeric.
     */
    private int type;

    public WebUrlInterceptor(JSONObject jsonObject) {
        type = jsonObject.optInt(ooO.iLiLLi1I(new byte[]{}, 130));
    }
    
    /**
     * Maps a URL path to the verdict string the server returned for it. Filled from the network
     * callback and from the stored set; trimmed by 200 entries once it holds more than 1000.
     */
    private static final Map<String, String> pathCache = new HashMap<>();

    public static final Set<String> extraWhitelist = new CopyOnWriteArraySet<>();
    
    /**
     * 已安排延迟写回路径缓存时为 true，写回后置 false。
     */
    private static volatile boolean remoteLoaded = false;

    /**
     * Writes the type under a fixed key; a JSONException is only logged, leaving result without
     * that key.
     */
    public void toJson(JSONObject result) {
        try {
            result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 210), type);
        } catch (JSONException e) {
            LogUtils.printError(e);
        }
    }

    /**
     * 更新校验的url
     *
     * @param data
     */
    public static void updateConfig(JSONObject data) {
        try {
            JSONArray arr = data.optJSONArray(iLiLLi1I.iLiLLi1I(new byte[]{}, 197));
            if (arr != null && arr.length() > 0) {
                allowPatterns.clear();
                for (int i = 0; i < arr.length(); i++) {
                    String item = arr.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        allowPatterns.add(item);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        try {
            JSONArray arr = data.optJSONArray(iLiLLi1I.iLiLLi1I(new byte[]{}, 229));
            if (arr != null && arr.length() > 0) {
                schemePatterns.clear();
                for (int i = 0; i < arr.length(); i++) {
                    String item = arr.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        schemePatterns.add(item);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        try {
            JSONArray arr = data.optJSONArray(iLiLLi1I.iLiLLi1I(new byte[]{}, 175));
            if (arr != null && arr.length() > 0) {
                clickPatterns.clear();
                for (int i = 0; i < arr.length(); i++) {
                    String item = arr.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        clickPatterns.add(item);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Within the nested object one try covers all three arrays, so an exception while reading
        // the first skips the later two.
        JSONObject extra = data.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 122));
        if (extra != null) {
            try {
                JSONArray arr = extra.optJSONArray(iLiLLi1I.iLiLLi1I(new byte[]{}, 44));
                if (arr != null && arr.length() > 0) {
                    interceptPatterns.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        String item = arr.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            interceptPatterns.add(item);
                        }
                    }
                }

                arr = extra.optJSONArray(iLiLLi1I.iLiLLi1I(new byte[]{}, 240));
                if (arr != null && arr.length() > 0) {
                    trustedHosts.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        String item = arr.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            trustedHosts.add(item);
                        }
                    }
                }

                arr = extra.optJSONArray(ooO.iLiLLi1I(new byte[]{}, 49));
                if (arr != null && arr.length() > 0) {
                    reportPatterns.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        String item = arr.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            reportPatterns.add(item);
                        }
                    }
                }

            } catch (Exception ignore) {
            }
        }

        // Reached even if no array was read, so any call to updateConfig turns matching on.
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the live set, so callers see later updates and can change it.
     */
    public static Set getAllowPatterns() {
        return allowPatterns;
    }

    public static Map getPathCache() {
        return pathCache;
    }

    public static boolean isRemoteLoaded() {
        return remoteLoaded;
    }

    /**
     * 设置远程加载标志，返回设置的新值。
     */
    public static boolean setRemoteLoaded(boolean value) {
        remoteLoaded = value;
        return value;
    }

    /**
     * Persists the pattern sets and the enabled flag; blockPatterns and the path cache are not
     * written here.
     */
    public static void saveConfig(KeyValueStore store) {
        store.putStringSet(iLiLLi1I.iLiLLi1I(new byte[]{}, 177), allowPatterns);
        store.putStringSet(ooO.iLiLLi1I(new byte[]{}, 158), schemePatterns);
        store.putStringSet(iLiLLi1I.iLiLLi1I(new byte[]{}, 62), clickPatterns);
        store.putStringSet(iLiLLi1I.iLiLLi1I(new byte[]{}, 210), interceptPatterns);
        store.putStringSet(ooO.iLiLLi1I(new byte[]{}, 44), trustedHosts);
        store.putBoolean(ooO.iLiLLi1I(new byte[]{}, 131), enabled);
        store.putStringSet(iLiLLi1I.iLiLLi1I(new byte[]{}, 220), reportPatterns);
    }

    /**
     * addAll merges stored values into the current sets, with the current set as the default, so
     * loading never removes a pattern already in memory; enabled is replaced outright and defaults
     * to false.
     */
    public static void loadConfig(KeyValueStore store) {
        allowPatterns.addAll(store.getStringSet(ooO.iLiLLi1I(new byte[]{}, 159), allowPatterns));
        schemePatterns.addAll(store.getStringSet(ooO.iLiLLi1I(new byte[]{}, 217), schemePatterns));
        clickPatterns.addAll(store.getStringSet(ooO.iLiLLi1I(new byte[]{}, 34), clickPatterns));
        interceptPatterns.addAll(store.getStringSet(ooO.iLiLLi1I(new byte[]{}, 147), interceptPatterns));
        trustedHosts.addAll(store.getStringSet(ooO.iLiLLi1I(new byte[]{}, 65), trustedHosts));
        enabled = store.getBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 190), false);
        reportPatterns.addAll(store.getStringSet(ooO.iLiLLi1I(new byte[]{}, 95), reportPatterns));
    }

    /**
     * Returns the first pattern string that finds a match anywhere in url, or null if none does or
     * url is null.
     */
    public static String matchPattern(String url, Set allowPatterns) {
        return findMatchingPattern(url, allowPatterns);
    }

    private static String findMatchingPattern(String url, Set<String> patterns) {
        if (url == null) {
            return null;
        }

        // Each pattern is compiled on every call; an invalid regex throws inside the loop, which
        // yields null for the whole set even if a later pattern would have matched.
        try {
            for (String item : patterns) {
                if (!TextUtils.isEmpty(item)) {
                    Pattern pattern = Pattern.compile(item);
                    Matcher matcher = pattern.matcher(url);
                    if (matcher.find()) {
                        return item;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logWarning(iLiLLi1I.iLiLLi1I(new byte[]{}, 110), "" + e.getMessage());
            return null;
        }
        return null;
    }

    /**
     * Returns 0 when the ad or its interceptor is missing, otherwise the type parsed in the
     * constructor.
     */
    public static int getInterceptType(AdInfo3 adInfo) {
        if (adInfo == null) {
            return 0;
        }
        WebUrlInterceptor interceptor = adInfo.getWebUrlInterceptor();
        if (interceptor == null) {
            return 0;
        }
        return interceptor.type;
    }

    /**
     * Returns true when the URL should be intercepted. URLs with any of three fixed prefixes pass
     * immediately; the path lookup runs only when AdUtils.checkAdIntercept returns false, and its
     * dialog verdict wins over everything after it. Without an ad controller nothing else is
     * checked.
     */
    public static boolean shouldInterceptUrl(WebView webView, AtomicInteger flag, AdController adController, String url, boolean onlyClickStrong, boolean keepDialogEnabled) {
        if (url.startsWith(ooO.iLiLLi1I(new byte[]{}, 164)) || url.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 250)) || url.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 225))) {
            return false;
        }
        if (!AdUtils.checkAdIntercept(url, flag)) {
            boolean intercept = interceptByPath(webView, flag, url, true);
            if (intercept) {
                return true;
            }
        }
        if (adController == null) {
            return false;
        }

        // Block and allow checks come before the intercept-pattern report and mode resolution, so
        // URLs matching them are neither reported nor intercepted.
        if (!TextUtils.isEmpty(matchPattern(url, blockPatterns))) {
            return false;
        }

        if (!TextUtils.isEmpty(matchPattern(url, allowPatterns))) {
            return false;
        }

        // Reported with the URL first and the matched pattern as tag; interception is still
        // decided below.
        String matchUrl = matchPattern(url, interceptPatterns);
        if (!TextUtils.isEmpty(matchUrl)) {
            reportWebEvent(adController.getAdInfo(), url, matchUrl);
        }

        // The controller maps keepDialogEnabled to mode 1, 2 or 3; other values make
        // resolveInterceptResult return null.
        int interceptType = adController.getInterceptMode(keepDialogEnabled);
        String result = resolveInterceptResult(url, interceptType, onlyClickStrong, keepDialogEnabled);

        // The report needs enabled, but the return below does not: in mode 2 with matching off and
        // onlyClickStrong set, the URL is intercepted without this report.
        if (!TextUtils.isEmpty(result) && enabled) {
            reportAdEvent(adController.getAdInfo(), url, result);
        }

        if (!TextUtils.isEmpty(result)) {
            return true;
        }

        return false;
    }

    /**
     * 通过上报的请求路径，判断url是否需要拦截
     *
     * @param webView
     * @param flag
     * @param originUrl
     * @param notice
     * @return
     */
    private static boolean interceptByPath(final WebView webView, final AtomicInteger flag, String originUrl, boolean notice) {
        if (TextUtils.isEmpty(originUrl)) {
            return false;
        }
        if (webView == null) {
            return false;
        }
        // A one-element array lets the anonymous callback write the verdict back to this method.
        final String[] result = {""};
        try {
            final Uri uri = Uri.parse(originUrl);
            String path = uri.getPath();
            Map<String, String> tempMap = WebUrlInterceptor.getPathCache();
            if (tempMap.containsKey(path)) {
                result[0] = tempMap.get(path);
                return showInterceptDialog(flag, result[0], originUrl, webView, notice);
            }
            // Stored entries are "path, separator, verdict" strings as written by the delayed
            // write-back; the first two split parts become cache key and value.
            if (!isRemoteLoaded()) {
                KeyValueStore store = HttpClientFactory.buildRequest(ooO.iLiLLi1I(new byte[]{}, 98));
                Set<String> set = store.getStringSet(iLiLLi1I.iLiLLi1I(new byte[]{}, 192), new HashSet<>());
                for (String item : set) {
                    if (!TextUtils.isEmpty(item)) {
                        String[] pathStr = item.split(iLiLLi1I.iLiLLi1I(new byte[]{}, 166));
                        tempMap.put(pathStr[0], pathStr[1]);
                    }
                }
                if (tempMap.containsKey(path)) {
                    result[0] = tempMap.get(path);
                    return showInterceptDialog(flag, result[0], originUrl, webView, notice);
                }
            }

            // Builds the query URL with fixed parameters plus a tracking value, and a JSON body
            // with the current time, a fixed field, the original URL and an empty field.
            HttpRequest request = AdManagerHolder.getInstance().getNetworkClient().newRequest();
            Uri uriBuilder = Uri.parse(ooO.iLiLLi1I(new byte[]{}, 78)).buildUpon()
                    .appendQueryParameter(ooO.iLiLLi1I(new byte[]{}, 55), ooO.iLiLLi1I(new byte[]{}, 227))
                    .appendQueryParameter(ooO.iLiLLi1I(new byte[]{}, 211), iLiLLi1I.iLiLLi1I(new byte[]{}, 184))
                    .appendQueryParameter(ooO.iLiLLi1I(new byte[]{}, 88), AdTrackingConfig.getQueryValue())
                    .appendQueryParameter(iLiLLi1I.iLiLLi1I(new byte[]{}, 196), ooO.iLiLLi1I(new byte[]{}, 18))
                    .appendQueryParameter(ooO.iLiLLi1I(new byte[]{}, 84), iLiLLi1I.iLiLLi1I(new byte[]{}, 124))
                    .build();
            request.setUrl(uriBuilder.toString());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 236), System.currentTimeMillis());
            jsonObject.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 239), ooO.iLiLLi1I(new byte[]{}, 117));
            jsonObject.put(ooO.iLiLLi1I(new byte[]{}, 206), originUrl);
            jsonObject.put(ooO.iLiLLi1I(new byte[]{}, 57), "");
            request.setJsonBody(jsonObject);
            // Counted down in both the success path's finally and in onFailure, so await returns
            // after either callback.
            final CountDownLatch latch = new CountDownLatch(1);
            request.enqueue(new ResponseCallback() {
                @Override
                public void onResponse(BaseLoader request, CacheResponse response) {
                    try {
                        String body = response.body();
                        JSONObject jsonObject1 = new JSONObject(body);
                        JSONObject data = jsonObject1.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 86));
                        // An empty verdict is not cached, and showInterceptDialog then returns
                        // false for it.
                        result[0] = data.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 37));
                        if (TextUtils.isEmpty(result[0])) {
                            return;
                        }
                        // Eviction removes up to 200 entries in iteration order: with 1001
                        // entries, 200 go, leaving 801, and the put below makes 802.
                        if (WebUrlInterceptor.getPathCache().size() > 1000) {
                            Map map = WebUrlInterceptor.getPathCache();
                            int i = 0;
                            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                            while (i < 200) {
                                if (iterator.hasNext()) {
                                    iterator.next();
                                    iterator.remove();
                                }
                                i++;
                            }
                        }
                        // Cached under the path from the enclosing method, so later URLs with the
                        // same path skip the network.
                        WebUrlInterceptor.getPathCache().put(path, result[0]);

                        // Only the first verdict while none is pending schedules a write-back;
                        // after 30 minutes (1,800,000 ms) it clears the store, writes every cache
                        // entry joined by a separator and clears the flag so the stored set can be
                        // read again.
                        if (!WebUrlInterceptor.isRemoteLoaded()) {
                            WebUrlInterceptor.setRemoteLoaded(true);
                            HandlerHolder.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    KeyValueStore store = HttpClientFactory.buildRequest(ooO.iLiLLi1I(new byte[]{}, 28));
                                    store.clear();
                                    Set<String> set = new HashSet<>();
                                    Set<Map.Entry<String, String>> entrySet = WebUrlInterceptor.getPathCache().entrySet();
                                    for (Map.Entry<String, String> stringStringEntry : entrySet) {
                                        set.add(stringStringEntry.getKey() + iLiLLi1I.iLiLLi1I(new byte[]{}, 12) + stringStringEntry.getValue());
                                    }
                                    store.putStringSet(iLiLLi1I.iLiLLi1I(new byte[]{}, 227), set);
                                    WebUrlInterceptor.setRemoteLoaded(false);
                                }
                            }, 1800000L);
                        }
                    } catch (Throwable ignore) {
                    } finally {
                        latch.countDown();
                    }
                }

                @Override
                public void onFailure(BaseLoader request, IOException e) {
                    latch.countDown();
                }
            });
            latch.await();
        } catch (Throwable ignore) {
            return false;
        }

        return showInterceptDialog(flag, result[0], originUrl, webView, notice);
    }

    /**
     * @param flag   为 1 时直接返回 true，弹窗后置为 1
     * @param result 为空时不弹窗
     * @param url    拦截的地址
     */
    private static boolean showInterceptDialog(AtomicInteger flag, String result, String url, WebView webView, boolean keepDialogEnabled) {
        if (webView == null) {
            return false;
        }
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        if (flag == null) {
            return false;
        }

        if (flag.get() == 1) {
            return true;
        }

        if (result.equals(ooO.iLiLLi1I(new byte[]{}, 44))) {
            flag.set(1);
            DialogHelper.showDialog(webView.getContext(), null, true, null);
            return true;
        }
        return false;
    }

    /**
     * 埋点上报
     *
     * @param adInfo
     * @param strongMatch
     * @param tag
     */
    public static void reportWebEvent(AdInfo3 adInfo, String strongMatch, String tag) {
        AdEventReporter.getInstance().dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 34), strongMatch);

                JSONObject tempObj = new JSONObject();
                tempObj.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 5), adInfo.getAdId());
                tempObj.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 194), adInfo.getUniqueId());
                tempObj.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 16), adInfo.getSource());
                tempObj.put(ooO.iLiLLi1I(new byte[]{}, 141), AdUtils.getAdInfoFields(adInfo));
                jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 252), tempObj.toString());
                jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 211), tag);

                // The JSON payload travels in the report's icon URL field, alongside a fixed type
                // and the ad's package name.
                return AdReport.create().setType(ooO.iLiLLi1I(new byte[]{}, 154)).setPackageName(adInfo.getPackageName()).setIconUrl(jsonObject.toString());
            }
        }, ooO.iLiLLi1I(new byte[]{}, 134));
    }

    /**
     * 网络请求的拦截器
     *
     * @return
     */
    public static Interceptor2 createNetworkInterceptor() {
        return new Interceptor2() {
            @Override
            public HttpResponse intercept(Chain chain) throws IOException {
                HttpResponse response = chain.proceed(chain.request());
                final String rawUrl = response.getHeader(ooO.iLiLLi1I(new byte[]{}, 204), "");
                final String countText = response.getHeader(iLiLLi1I.iLiLLi1I(new byte[]{}, 66), "");
                final String extra = response.getHeader(ooO.iLiLLi1I(new byte[]{}, 91), "");
                if (response.statusCode() == 8848) {
                    final String body = response.body().string();
                    AdEventReporter.getInstance().dispatchRequest(new ReportCallable() {
                        @Override
                        public ReportTask call() throws Exception {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 17), body);
                            jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 118), countText);
                            jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 138), extra);
                            return AdReport.create().setType(iLiLLi1I.iLiLLi1I(new byte[]{}, 134)).setIconUrl(jsonObject.toString());
                        }
                    }, ooO.iLiLLi1I(new byte[]{}, 96));
                }
                // Defaults stay when parsing fails: a non-numeric count header leaves count 0,
                // which ends processing below. With split parts ["a","b","c"], prefix is "a" and
                // suffix "c"; fewer than two parts leave both empty.
                int count = 0;
                String suffix = "";
                String prefix = "";
                try {
                    String[] strArr = splitPathPair(rawUrl);
                    if (strArr != null && strArr.length > 1) {
                        prefix = strArr[0];
                        suffix = strArr[strArr.length - 1];
                    }
                    count = Integer.parseInt(countText);
                } catch (Exception ignore) {

                }
                // Nothing is reported when the URL header is empty or the count is zero or
                // unparsable.
                if (TextUtils.isEmpty(rawUrl) || count == 0) {
                    return response;
                }
                // An empty prefix only skips here if some allow pattern matches the empty string.
                if (!TextUtils.isEmpty(matchPattern(prefix, getAllowPatterns()))) {
                    return response;
                }
                final String finalFirst = prefix;
                final String finalLast = suffix;
                AdEventReporter.getInstance().dispatchRequest(new ReportCallable() {
                    @Override
                    public ReportTask call() throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 136), rawUrl);
                        jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 97), countText);
                        jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 116), finalFirst);
                        jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 71), finalLast);
                        jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 119), extra);
                        return AdReport.create().setType(ooO.iLiLLi1I(new byte[]{}, 89)).setIconUrl(jsonObject.toString());
                    }

                }, ooO.iLiLLi1I(new byte[]{}, 212));
                return response;
            }
        };
    }

    /**
     * Unwraps the request's URL and delegates; a missing request or URL returns false.
     */
    public static boolean shouldInterceptRequest(WebView webView, AtomicInteger flag, AdController adController, WebResourceRequest request, boolean onlyClickStrong, boolean keepDialogEnabled) {
        if (request == null) {
            return false;
        }
        final Uri uri = request.getUrl();
        if (uri == null) {
            return false;
        }
        String url = uri.toString();
        return shouldInterceptUrl(webView, flag, adController, url, onlyClickStrong, keepDialogEnabled);
    }

    /**
     * Returns false only when matching is enabled and the URL matches no report pattern; while
     * disabled it always returns true. For example, enabled with no matching pattern gives false,
     * disabled gives true. The report is dispatched either way.
     */
    public static boolean checkAndReport(final AdController adController, final int pageCount, final String url) {
        final String matchUrl = matchPattern(url, reportPatterns);
        final boolean allowed;
        if (enabled && TextUtils.isEmpty(matchUrl)) {
            allowed = false;
        } else {
            allowed = true;
        }
        AdEventReporter.getInstance().dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 21), url);
                    jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 161), pageCount);
                    jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 47), allowed);
                    jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 4), isEnabled());
                    jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 28), matchUrl);

                    jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 116), AdUtils.getAdInfoFields(adController.getAdInfo()));
                    return AdReport.create().setType(iLiLLi1I.iLiLLi1I(new byte[]{}, 132)).setPackageName(adController.getAdInfo().getPackageName()).setIconUrl(jsonObject.toString());
                } catch (Throwable ignore) {
                    // Any failure while building the payload, including a missing ad controller,
                    // still yields an empty report.
                    return AdReport.create();
                }
            }
        }, ooO.iLiLLi1I(new byte[]{}, 217));

        return allowed;
    }
    
    /**
     * A non-empty result means intercept. isPage is true when keepDialogEnabled is set and the URL
     * starts with neither of two fixed prefixes. Mode 1 uses click patterns when enabled. Modes 2
     * and 3 return a fixed string for pages, else the first scheme match, else the first click
     * match. Any other mode returns null.
     */
    private static String resolveInterceptResult(String url, int interceptType, boolean onlyClickStrong, boolean keepDialogEnabled) {
        
        boolean isPage = keepDialogEnabled && !url.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 248)) && !url.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 195));
        
        String result = null;
        
        switch (interceptType) {
            case 1:
                if (!enabled) {
                    return null;
                }
                result = findMatchingPattern(url, clickPatterns);
                break;
            case 2:
                if (!enabled) {
                    // While matching is off, mode 2 intercepts only when onlyClickStrong is set,
                    // using a fixed result.
                    return onlyClickStrong ? ooO.iLiLLi1I(new byte[]{}, 41) : null;
                }
                if (isPage) {
                    return iLiLLi1I.iLiLLi1I(new byte[]{}, 203);
                }
                String schemeResult = findMatchingPattern(url, schemePatterns);
                if (!TextUtils.isEmpty(schemeResult)) {
                    return schemeResult;
                }
                return findMatchingPattern(url, clickPatterns);
            case 3:
                if (onlyClickStrong || !enabled) {
                    // A fixed text followed by the enabled value is never empty, so mode 3 always
                    // intercepts when onlyClickStrong is set or matching is off.
                    return new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 208)).append(enabled).toString();
                }
                if (isPage) {
                    return ooO.iLiLLi1I(new byte[]{}, 198);
                }
                String weakSchemeResult = findMatchingPattern(url, schemePatterns);
                if (!TextUtils.isEmpty(weakSchemeResult)) {
                    return weakSchemeResult;
                }
                return findMatchingPattern(url, clickPatterns);
                
        }
        
        return result;
    }

    /**
     * Same payload shape as reportWebEvent under different keys and report type;
     * shouldInterceptUrl passes the URL and the resolved intercept result.
     */
    public static void reportAdEvent(AdInfo3 adInfo, String matchIntercept, String tag) {
        AdEventReporter.getInstance().dispatchRequest(new ReportCallable() {
            @Override
            public ReportTask call() throws Exception {

                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 38), matchIntercept);

                JSONObject tempObj = new JSONObject();
                tempObj.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 6), adInfo.getAdId());
                tempObj.put(ooO.iLiLLi1I(new byte[]{}, 203), adInfo.getUniqueId());
                tempObj.put(ooO.iLiLLi1I(new byte[]{}, 61), adInfo.getSource());
                tempObj.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 248), AdUtils.getAdInfoFields(adInfo));
                jsonObject.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 233), tempObj.toString());
                jsonObject.putOpt(ooO.iLiLLi1I(new byte[]{}, 146), tag);

                return AdReport.create().setType(iLiLLi1I.iLiLLi1I(new byte[]{}, 214)).setPackageName(adInfo.getPackageName()).setIconUrl(jsonObject.toString());
            }
        }, iLiLLi1I.iLiLLi1I(new byte[]{}, 238));
    }
    
    /**
     * Returns the live set, not a copy.
     */
    public static Set<String> getTrustedHosts() {
        return trustedHosts;
    }
    
    /**
     * 去掉首尾各一个字符后分割
     * @param rawPath
     * @return
     */
    public static String[] splitPathPair(String rawPath){
        String[] result = null;
        if (TextUtils.isEmpty(rawPath)) {
            return null;
        }

        String trimmed = rawPath.substring(1, rawPath.length() - 1);
        result = trimmed.split(iLiLLi1I.iLiLLi1I(new byte[]{}, 17));
        return result;
    }
}
