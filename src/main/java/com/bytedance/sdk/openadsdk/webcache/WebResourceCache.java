/*
 * Intercepts WebView resource requests through a list of strategies chosen from ad settings and
 * network state. create checks the ad's cache config and builds an instance holding a caching
 * strategy, a URL-recording strategy, or both. For each request, shouldIntercept lets every
 * strategy attach to the WebView; interceptResponse then fetches the resource over HTTP and
 * decompresses the body into two copies. One copy goes to the strategies, and the other is either
 * returned to the WebView or, in background mode, dropped. post runs background tasks one at a
 * time on the AdLogConfig executor, and release hands teardown to each strategy.
 */
package com.bytedance.sdk.openadsdk.webcache;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.request2.ContentType;
import com.bytedance.sdk.component.request2.Headers2;
import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.request2.Request2.RequestBuilder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.tracking.SampleUtils;
import com.bytedance.sdk.openadsdk.p.intercept.AdJsBridge;
import com.bytedance.sdk.openadsdk.webcache.intercept.ResourceCacheStrategy;
import com.bytedance.sdk.openadsdk.p.intercept.UrlRecorder;
import com.bytedance.sdk.openadsdk.p.zip.CacheCleaner;
import com.bytedance.sdk.openadsdk.p.zip.ZipUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class WebResourceCache implements CacheHost {

  /**
   * Process-wide count, raised once per constructor run that gets past the null-config check.
   */
  public static final AtomicInteger instanceCount = new AtomicInteger(0);
  private String requestId;

  /**
   * Raised in onPageStarted, once for each URL that NetworkUtils.isValidUrl accepts.
   */
  public AtomicInteger loadCount = new AtomicInteger(0);
  /**
   * Filled by the constructor, caching strategy first, then the recorder; emptied by release.
   */
  private List<AdJsBridge> strategies = new ArrayList<>();

  /**
   * post also locks on this object, so tasks submitted through post never overlap.
   */
  public final ExecutorService executor = AdLogConfig.getExecutor();
  private HashMap<String, HashMap<String, byte[]>> responseCache = new HashMap<>();


  /**
   * Each strategy is released before the list is cleared, so a second call finds nothing left to
   * release.
   */
  public void release() {
    if (!strategies.isEmpty()) {
      for (AdJsBridge strategy : strategies) {
        strategy.release();
      }
    }
    strategies.clear();
  }

  @Override public AtomicInteger getLoadCount() {
    return loadCount;
  }

  /**
   * Acts only when the method equals a fixed string; every other case returns the caller's
   * response unchanged. Example: sync flag 1 and a successful fetch return the fetched copy with
   * one extra header; any other flag queues fetchAndCache and returns the original response at
   * once.
   */
  public WebResourceResponse interceptResponse(WebView webView, WebRequestInfo request,
      WebResourceResponse response) {
    if (request == null) return response;
    String requestMethod = request.getMethod();
    if (requestMethod == null) return response;
    if (TextUtils.equals(requestMethod, iLiLLi1I.iLiLLi1I(new byte[]{}, 109))) {
      // Either serve the fetched response right away or only warm the cache in the background.
      if (SdkContext.getSettings().getSyncInterceptFlag() == 1) {
        // Runs the blocking fetch on the calling thread; a null result falls through to the
        // original response.
        WebResourceResponse webResourceResponse = fetchAndCache(SdkContext.getContext(), requestId, request);
        if (webResourceResponse != null) {
          webResourceResponse.getResponseHeaders()
              .put(iLiLLi1I.iLiLLi1I(new byte[]{}, 32), iLiLLi1I.iLiLLi1I(new byte[]{}, 45));
          return webResourceResponse;
        }

      } else {
        post(new Runnable() {
          @Override public void run() {
            // Reads the request id when the task runs, not when it is queued.
            fetchAndCache(SdkContext.getContext(), getRequestId(WebResourceCache.this), request);
          }
        });
      }
    }


    return response;
  }

  public static String getRequestId(WebResourceCache cache) {
    return cache.requestId;
  }

  public static boolean isEnabled() {
    return true;
  }

  @Override public HashMap<String, HashMap<String, byte[]>> getResponseCache() {
    return responseCache;
  }


  /**
   * Reached only through create; a null config leaves requestId unset and the instance count
   * unchanged.
   */
  private WebResourceCache(CacheConfig config, String requestUrl, String templateId, JSONObject jsonObject,
      String bundle, String requestId) {
    if (config == null) return;
    if (config.isCacheEnabled()) {
      AdJsBridge cacheStrategy = new ResourceCacheStrategy(this, requestUrl, templateId, jsonObject, bundle, requestId);
      // Each strategy is initialised before it joins the list, so attach and send never see an
      // uninitialised one.
      cacheStrategy.init();
      strategies.add(cacheStrategy);
    }
    if (config.isSampleEnabled()) {
      AdJsBridge cacheStrategy = new UrlRecorder(this, requestUrl, templateId, jsonObject, bundle, requestId);
      cacheStrategy.init();
      strategies.add(cacheStrategy);
    }

    this.requestId = requestId;
    instanceCount.incrementAndGet();
    // Passes the request id as the URL, so it is counted and sent to strategies only if isValidUrl
    // accepts it.
    onPageStarted(null, this.requestId);
  }

  /**
   * Sampling ignores the Wi-Fi rule but caching does not. Example: cache type 1, file-cache flag
   * 1, Wi-Fi-only flag 1 and a cellular network give enableIntercept false, so caching is off
   * while sampling can still be on. A sample rate of 25 is passed to shouldSample as 0.25.
   */
  public static CacheConfig buildConfig(AdInfo3 request, Context context) {
    boolean enableCache = request.getWebCacheType() == 1;
    boolean enableSampler = SampleUtils.shouldSample(request.getSampleRate() / 100.f, false);
    boolean enableFileCache = SdkContext.getSettings().getWebCacheFlag() == 1;
    boolean enableCacheInWifiOnly = SdkContext.getSettings().getWifiOnlyFlag() == 1;
    // False only when the device is off Wi-Fi and the Wi-Fi-only setting is on.
    boolean enableIntercept = (!NetworkUtils.isWifi(context) && enableCacheInWifiOnly) ? false : true;
    boolean enableAll = isEnabled();
    boolean enableCacheFinal = enableCache && enableFileCache && enableIntercept && enableAll;
    boolean enableSampleFinal = enableSampler && enableFileCache && enableAll;


    CacheConfig config = new CacheConfig();
    config.setCacheEnabled(enableCacheFinal);
    config.setSampleEnabled(enableSampleFinal);
    return config;
  }

  public static String getCacheDir(Context context) {
    StringBuilder builder = new StringBuilder()
        .append(PluginApi.getPluginDir(context).getAbsolutePath()).append(File.separator);
    // Appends a fixed path segment to the plugin directory path, which already ends in a
    // separator.
    return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{}, 79, builder);
  }

  /**
   * Returns null when both features are off, when the ad has no cache config, or when the URL or
   * template id under its key is empty. org.json optString returns an empty string for a missing
   * key, so the isEmpty checks cover absent keys too.
   */
  public static WebResourceCache create(Context context, AdInfo3 request,
      String requestId) {
    CacheConfig config = buildConfig(request, context);
    if (!config.isCacheEnabled() && !config.isSampleEnabled()) return null;
    JSONObject obj = request.getWebCacheConfig();
    String requestUrl, templateId, bundle;
    if (obj == null) return null;
    requestUrl = obj.optString(ooO.iLiLLi1I(new byte[]{}, 148));
    if (TextUtils.isEmpty(requestUrl)) return null;

    templateId = obj.optString(ooO.iLiLLi1I(new byte[]{}, 2));
    if (TextUtils.isEmpty(templateId)) return null;

    bundle = request.getBundle();
    return new WebResourceCache(config, requestUrl, templateId, obj, bundle, requestId);
  }

  public WebResourceResponse shouldIntercept(WebView webView, WebRequestInfo request,
      WebResourceResponse response) {
    boolean flag = false;
    // attach is called on every strategy, even after one has returned true, so each can bind to
    // the WebView.
    for (AdJsBridge strategy : strategies) {
      boolean isAttached = strategy.attach(webView);
      if (isAttached) flag = true;
    }
    // An empty strategy list or no successful attach leaves the response untouched.
    if (!flag) return response;
    return interceptResponse(webView, request, response);
  }

  @Override public void post(Runnable task) {
    // A throwing task is logged inside the lock, so the failure does not reach the executor and
    // the next task still runs.
    executor.submit(new Runnable() {
      @Override public void run() {
        // Tasks run one at a time.
        synchronized (executor) {
          try {
            task.run();
          } catch (Throwable e) {
            LogUtils.logError(e);
          }
        }
      }
    });
  }

  /**
   * Fetches, checks that at least one strategy can handle the content type, then splits the body.
   * Each strategy gets the second copy, and the first is returned. Returns null when the fetch
   * fails, no strategy handles the type, or the split yields nothing.
   */
  public WebResourceResponse fetchAndCache(Context context, String requestId, WebRequestInfo request) {
    Pair<WebResourceResponse, ContentType> originZipResponse = fetchResponse(request);
    WebResourceResponse zipResponse = null;
    if (originZipResponse != null && originZipResponse.first != null) {
      boolean flag = false;
      for (AdJsBridge strategy : strategies) {
        ContentType type = originZipResponse.second;
        boolean can = strategy.canHandle(type);
        if (can) flag = true;
      }
      if (!flag) return null;
      Pair<WebResourceResponse, WebResourceResponse> dualZipResponse = splitResponse(originZipResponse.first);
      if (dualZipResponse == null) return null;

      for (AdJsBridge strategy : strategies) {
        // A failed callback sends the same data to dispatch below; a successful one needs no
        // further step.
        strategy.dispatch(request, dualZipResponse.second, originZipResponse.second, new Callback() {
          @Override public void callback(boolean success, Map<String, Object> data) {
            if (success) return;
            dispatch(context, requestId, request, dualZipResponse.second, originZipResponse.second, data, strategy);
          }
        });
      }
      zipResponse = dualZipResponse.first;
    }
    return zipResponse;
  }

  /**
   * A strategy that cannot handle the type is skipped. Otherwise the sync-dispatch setting picks
   * the path: 1 calls handleResponse, any other value calls interceptRequest.
   */
  public void dispatch(Context context, String requestId, WebRequestInfo request, WebResourceResponse zipResponse, ContentType type, Map<String, Object> data, AdJsBridge adJsBridge) {
    if (!adJsBridge.canHandle(type)) return;
    SdkContext.getSettings().getSyncDispatchFlag();
    boolean canSyncStrategy = SdkContext.getSettings().getSyncDispatchFlag() == 1;
    if (canSyncStrategy) {
      adJsBridge.handleResponse(context, requestId, request, zipResponse, type, data);
    } else {
      adJsBridge.interceptRequest(context, requestId, request, zipResponse, type, data);
    }
  }

  // Decompresses the body and returns two responses that each read their own copy of it.
  private Pair<WebResourceResponse, WebResourceResponse> splitResponse(WebResourceResponse zipResponse) {
    // If decompress returns -1 or throws, both streams stay null and empty bodies are used, so the
    // pair still carries the original status, headers and MIME type.
    InputStream dataStream = null, cacheStream = null;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try {
      if (ZipUtils.decompress(zipResponse.getData(), baos) != -1) {
        dataStream = new ByteArrayInputStream(baos.toByteArray());
        cacheStream = new ByteArrayInputStream(baos.toByteArray());
      }
    } catch (Exception e) {
      LogUtils.logError(e);
      try {
        baos.close();
      } catch (Throwable throwable) {
        LogUtils.logError(throwable);
      }
    }
    if (isEnabled()) {
      // The returned copy reads its own byte array, so reading it does not drain the cache copy.
      WebResourceResponse response = new WebResourceResponse(zipResponse.getMimeType(),
          zipResponse.getEncoding(),
          zipResponse.getStatusCode(),
          zipResponse.getReasonPhrase(),
          zipResponse.getResponseHeaders(),
          dataStream == null ? new ByteArrayInputStream(new byte[]{}) : dataStream);
      WebResourceResponse cacheResponse = new WebResourceResponse(zipResponse.getMimeType(),
          zipResponse.getEncoding(),
          zipResponse.getStatusCode(),
          zipResponse.getReasonPhrase(),
          zipResponse.getResponseHeaders(),
          cacheStream == null ? new ByteArrayInputStream(new byte[]{}) : cacheStream);
      return new Pair<>(response, cacheResponse);
    } else {
      return null;
    }
  }

  /**
   * Returns a response only for HTTP 200; a null request, any other status or any thrown error
   * yields null.
   */
  private Pair<WebResourceResponse, ContentType> fetchResponse(WebRequestInfo request) {
    if (!isEnabled()) return null;
    if (request != null) {
      try {
        RequestConfig config = AdManagerHolder.getInstance().getNetwork().getClient();
        RequestBuilder builder = new RequestBuilder();
        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
          Set<String> keys = headers.keySet();
          for (String key : keys) {
            // Every request header is forwarded, so the server sees the same headers the WebView
            // sent.
            builder.addHeader(key, headers.get(key));
          }
        }
        builder.url(request.getUri().toString());
        // Blocking call; on the sync path it holds up the thread that asked for the resource.
        HttpResponse response = config.newCall(builder.build()).execute();
        int responseCode = response.code();
        if (responseCode == HttpURLConnection.HTTP_OK) {
          Map<String, String> responseHeaders = new HashMap<>();
          Headers2 headersI = response.headers();
          if (headersI != null) {
            // Flattened into a plain map, so when a header name repeats, the later value
            // overwrites the earlier one.
            for (int i = 0; i < headersI.size(); i++) {
              responseHeaders.put(headersI.name(i), headersI.value(i));
            }
          }
          // The body is handed on unread; splitResponse later consumes it through
          // ZipUtils.decompress.
          InputStream data = response.body().byteStream();
          ContentType contentType = parseMimeInfo(responseHeaders);
          String reason = getStatusText(responseCode);
          // The MIME string is type, a separator, then subtype; a missing charset gives a null
          // encoding.
          WebResourceResponse zipResponse = new WebResourceResponse(contentType.getType() + iLiLLi1I.iLiLLi1I(new byte[]{}, 17) + contentType.getSubtype(),
              contentType.charset() == null ? null : contentType.charset().toString(),
              responseCode,
              reason,
              responseHeaders,
              data);
          return new Pair<>(zipResponse, contentType);
        }
      } catch (Throwable e) {
        LogUtils.logError(e);
      }
    }
    return null;
  }

  private ContentType parseMimeInfo(Map<String, String> headers) {
    String mimeType = null;
    if (headers != null) {
      // Three header keys are tried in order, and the first one present decides the type.
      if (headers.containsKey(iLiLLi1I.iLiLLi1I(new byte[]{}, 80))) {
        mimeType = headers.get(ooO.iLiLLi1I(new byte[]{}, 65));
      } else if (headers.containsKey(iLiLLi1I.iLiLLi1I(new byte[]{}, 215))) {
        mimeType = headers.get(ooO.iLiLLi1I(new byte[]{}, 117));
      } else if (headers.containsKey(iLiLLi1I.iLiLLi1I(new byte[]{}, 233))) {
        mimeType = headers.get(ooO.iLiLLi1I(new byte[]{}, 224));
      }
    }
    // A missing header and an empty value both fall back to the default type.
    if (TextUtils.isEmpty(mimeType)) {
      mimeType = ooO.iLiLLi1I(new byte[]{}, 16);
    }
    return ContentType.parse(mimeType);
  }

  /**
   * Deletes the cache directory only when it exists and was last modified more than 3000 ms ago.
   * Example: a change 1000 ms ago gives 1000, which is not above 3000, so the directory is kept.
   * java.io.File returns 0 for a missing path, so a missing directory passes the time test but
   * fails exists. Errors are logged, not thrown.
   */
  public static void clearCache(Context context) {
    if (!isEnabled()) return;
    try {
      File cacheDir = new File(getCacheDir(context));
      long lastModify = cacheDir.lastModified();
      if (System.currentTimeMillis() - lastModify > 3000 && cacheDir.exists()) {
        CacheCleaner.delete(getCacheDir(context));
      }
    } catch (Throwable throwable) {
      LogUtils.logError(throwable);
    }
  }

  public void onPageStarted(WebView webView, String url) {
    if (NetworkUtils.isValidUrl(url)) {
      loadCount.incrementAndGet();
      int loadCount = getLoadCount().get();
      // Every strategy receives the URL, in list order.
      for (AdJsBridge strategy : strategies) {
        strategy.send(url);
      }
    }
  }

  /**
   * Maps standard HTTP status codes to text used as the response's reason phrase; an unlisted code
   * gives an empty string. fetchResponse calls it only with 200.
   */
  private String getStatusText(int statusCode) {
    String reason = "";
    switch (statusCode) {
      case 100:
        reason = ooO.iLiLLi1I(new byte[]{}, 115);
        break;
      case 101:
        reason = ooO.iLiLLi1I(new byte[]{}, 7);
        break;
      case HttpURLConnection.HTTP_OK:
        reason = ooO.iLiLLi1I(new byte[]{}, 244);
        break;
      case HttpURLConnection.HTTP_CREATED:
        reason = ooO.iLiLLi1I(new byte[]{}, 86);
        break;
      case HttpURLConnection.HTTP_ACCEPTED:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 125);
        break;
      case HttpURLConnection.HTTP_NOT_AUTHORITATIVE:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 220);
        break;
      case HttpURLConnection.HTTP_NO_CONTENT:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 80);
        break;
      case HttpURLConnection.HTTP_RESET:
        reason = ooO.iLiLLi1I(new byte[]{}, 210);
        break;
      case HttpURLConnection.HTTP_PARTIAL:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 218);
        break;
      case HttpURLConnection.HTTP_BAD_REQUEST:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 58);
        break;
      case HttpURLConnection.HTTP_UNAUTHORIZED:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 102);
        break;
      case HttpURLConnection.HTTP_PAYMENT_REQUIRED:
        reason = ooO.iLiLLi1I(new byte[]{}, 230);
        break;
      case HttpURLConnection.HTTP_FORBIDDEN:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 128);
        break;
      case HttpURLConnection.HTTP_NOT_FOUND:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 163);
        break;
      case HttpURLConnection.HTTP_BAD_METHOD:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 170);
        break;
      case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 136);
        break;
      case HttpURLConnection.HTTP_PROXY_AUTH:
        reason = ooO.iLiLLi1I(new byte[]{}, 159);
        break;
      case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
        reason = ooO.iLiLLi1I(new byte[]{}, 249);
        break;
      case HttpURLConnection.HTTP_CONFLICT:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 32);
        break;
      case HttpURLConnection.HTTP_GONE:
        reason = ooO.iLiLLi1I(new byte[]{}, 242);
        break;
      case HttpURLConnection.HTTP_LENGTH_REQUIRED:
        reason = ooO.iLiLLi1I(new byte[]{}, 187);
        break;
      case HttpURLConnection.HTTP_PRECON_FAILED:
        reason = ooO.iLiLLi1I(new byte[]{}, 201);
        break;
      case HttpURLConnection.HTTP_ENTITY_TOO_LARGE:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 71);
        break;
      case HttpURLConnection.HTTP_REQ_TOO_LONG:
        reason = ooO.iLiLLi1I(new byte[]{}, 195);
        break;
      case HttpURLConnection.HTTP_UNSUPPORTED_TYPE:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 192);
        break;
      // Written as literals because HttpURLConnection has no constants for 416 and 417.
      case 416:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 106);
        break;
      case 417:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 83);
        break;
      case HttpURLConnection.HTTP_INTERNAL_ERROR:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 66);
        break;
      case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 112);
        break;
      case HttpURLConnection.HTTP_BAD_GATEWAY:
        reason = ooO.iLiLLi1I(new byte[]{}, 133);
        break;
      case HttpURLConnection.HTTP_UNAVAILABLE:
        reason = ooO.iLiLLi1I(new byte[]{}, 31);
        break;
      case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
        reason = iLiLLi1I.iLiLLi1I(new byte[]{}, 30);
        break;
      case HttpURLConnection.HTTP_VERSION:
        reason = ooO.iLiLLi1I(new byte[]{}, 248);
        break;
    }
    return reason;
  }

}
