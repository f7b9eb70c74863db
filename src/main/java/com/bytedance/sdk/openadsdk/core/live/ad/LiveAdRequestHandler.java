/*
 * Runs live-room ad requests from validation to a plugin call. checkAdPreconditions checks the
 * context, video config and latency, then calls requestAd. requestAd either calls doRequest at
 * once or defers it through canPreload, a delay timer and an activity listener. One AtomicBoolean
 * shared by these triggers lets only the first of them run doRequest. doRequest packs the ad into
 * a Bundle through buildBundle, passes it to resultMapper with id 0 and reports the outcome
 * through reportEvent. The other calls to resultMapper use id 7 for events and callbacks and id 8
 * for code-id checks.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOOo.o.O.ooO;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.core.AdObjectFactory;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo2;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoConfig;
import com.bytedance.sdk.openadsdk.core.live.UriParamReader;
import com.bytedance.sdk.openadsdk.core.live.check.LiveParamUtils;
import com.bytedance.sdk.openadsdk.core.live.deeplink.LiveAdLoader;
import com.bytedance.sdk.openadsdk.core.live.filter.LiveFilterConfig;
import com.bytedance.sdk.openadsdk.core.live.plugin.LiveCallback;
import com.bytedance.sdk.openadsdk.core.report.ActivityLifecycleRegistrar;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.bytedance.sdk.openadsdk.core.v.ad.entry.check.EntryTypeUtils;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * resultMapper, lastUrl, isReady, isValid, prepareRequest, openDeepLink, reportEvent, mergeExtras,
 * isLiveAd and getLoadStrategy are used here without being declared, so they come from
 * LiveDeepLinkHandler or its supertypes.
 */
public abstract class LiveAdRequestHandler extends LiveDeepLinkHandler {
    /**
     * canPreload writes this before it dispatches, and doRequest writes it after a plugin result
     * of 0. It is volatile so a write made on one thread is visible on the others. Because it is a
     * SoftReference, the garbage collector may clear it, so any reader must expect get() to return
     * null.
     */
    public volatile SoftReference<AdInfo3> cachedAdInfo;

    /**
     * doRequest fills this from adInfo3.getCacheKey(), not from getRequestId(), and only after the
     * plugin call has returned.
     */
    public String requestId;
    /**
     * onLoadUrl sets this. canPreload returns false while it is still null.
     */
    public String liveUrl;

    @Override public void onLoadUrl(String url) {
        liveUrl = url;
    }

    @Override public String getLiveUrl() {
        return liveUrl;
    }

    /**
     * Only delegates to the parent; kept as an override point.
     */
    @Override public void setSparseHandler(Function<SparseArray<Object>, Object> handler) {
        super.setSparseHandler(handler);
    }

    /**
     * 从 extra JSON 读取复用次数，同一缓存 key 已标记过时返回 0
     */
    private int parseLiveCount(AdInfo3 adInfo3) {
        // Reads the reuse count from the ad's extra JSON; buildBundle and parseLiveCount share a
        // marker in AdObjectFactory so the count is used once per cache key.
        String extraJson = adInfo3.getExtJson();
        // buildBundle stores 1 under the cache key whenever it sends a positive count. A later
        // call for the same key then sees a value above 0 and returns 0, so the count goes out at
        // most once.
        Integer surplus = AdObjectFactory.get(adInfo3.getCacheKey(), Integer.class);
        if (surplus != null) {
            if (surplus > 0) {
                return 0;
            }
        }
        // An empty or null extra string means no count.
        if (TextUtils.isEmpty(extraJson)) {
            return 0;
        }
        try {
            JSONObject json = new JSONObject(extraJson);
            // optInt gives 0 when the key is missing or its value is not numeric.
            return json.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 1));
        } catch (Throwable throwable) {
            // Malformed JSON is logged and the method falls through to return 0.
            LogUtils.e(iLiLLi1I.iLiLLi1I(new byte[]{}, 230), throwable);
        }
        return 0;
    }

    /**
     * Builds an outer Bundle and a nested bundle_inside for the live component. The request type,
     * entry type, reuse count, URL-derived log data and extra data are resolved in order and
     * written into them. Values that fail to parse are skipped with a log line, so the Bundle is
     * always returned, even if partly filled.
     */
    private Bundle buildBundle(Context context, AdInfo3 adInfo3, Map<String, Object> local) {
        Bundle bundle = new Bundle();
        // 直播广告要传的数据
        if (adInfo3 != null) {
            try {
                // A null or non-numeric start time throws here; the exception is logged and the
                // key is left out.
                bundle.putLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 77), Long.parseLong(adInfo3.getStartTimeText()));
            } catch (Exception e) {
                LogUtils.e(e);
            }

            Bundle bundle_inside = new Bundle();// 直播组件内部需要的参数
            AdRequestInfo requestInfo = adInfo3.getRequestInfo();
            // The entry type starts from the caller's local map and may be overridden just below.
            int type_cache = LiveParamUtils.resolveAdType(local);// 缓存解析的内容
            /**
             *  reportInfo 参数解析
             * */
            ReportInfo reportInfo = adInfo3.getReportInfo();
            // Server report info overrides the local type only when its count is 0. Code 1 gives
            // 101, code 3 gives 104, and any other code keeps the local value.
            if (reportInfo != null && reportInfo.getCount() == 0) {
                if (reportInfo.getCode() == 1) {
                    type_cache = 101;
                } else if (reportInfo.getCode() == 3) {
                    type_cache = 104;
                }
            }
            int request_type = adInfo3.getLoadType();// 请求方式
            int key_count = parseLiveCount(adInfo3); // 次数复用
            AdInfo2 adInfo2 = adInfo3.getAdInfo2();

            // Stays -1 unless type_cache is 101, 102 or 104 and adInfo2 exists. Later it decides
            // whether the extra data is rewritten.
            int enter_type = -1; // 进入方式
            // Example: report code 3 with count 0 gives type_cache 104. If EntryTypeUtils accepts
            // 104 and adInfo2 is present, enter_type becomes 3 and request_type becomes 104.
            if (EntryTypeUtils.isRetryableCode(type_cache)) {
                try {
                    JSONObject object = null;
                    if (type_cache == 101
                            || type_cache == 102
                            || type_cache == 104) {
                        object = new JSONObject();
                        if (adInfo2 != null) {
                            // The mapping is 101 to 1, 104 to 3 and 102 to 2.
                            if (type_cache == 101) {
                                enter_type = 1;
                            } else if (type_cache == 104) {
                                enter_type = 3;
                            } else {
                                enter_type = 2;
                            }
                            object.put(ooO.iLiLLi1I(new byte[]{}, 24), enter_type);
                            object.put(iLiLLi1I.iLiLLi1I(new byte[]{74, 107, 56, 55, 85, 119, 82, 98, 80, 79, 79, 115, 110, 56, 119, 103, 72, 68, 52, 68, 53, 120, 76, 112, 75, 67, 105, 84, 57, 108, 118, 119, 115, 85, 90, 76, 84, 113, 57, 117, 120, 52, 51, 53, 10}, 61),
                                    LiveParamUtils.encodeValue(adInfo3.getExtraData()));
                            object.put(iLiLLi1I.iLiLLi1I(new byte[]{51, 76, 88, 66, 113, 102, 54, 104, 120, 104, 108, 87, 90, 84, 98, 97, 53, 115, 84, 53, 72, 117, 119, 98, 49, 78, 53, 105, 72, 89, 65, 116, 85, 114, 43, 74, 10}, 70),
                                    adInfo2.getAdId());
                            // 指定入口时以入口类型作为请求方式
                            request_type = type_cache;
                        }
                    } else if (type_cache == 103) {
                        // Type 103 also replaces the request type and sets a flag, but builds no
                        // JSON object.
                        request_type = type_cache;
                        bundle_inside.putInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 248), 1);
                    }

                    // Sending a positive count stores marker 1 under the cache key, so the next
                    // parseLiveCount for this key returns 0.
                    if (key_count > 0) {
                        if (object == null) {
                            object = new JSONObject();
                        }
                        AdObjectFactory.put(adInfo3.getCacheKey(), 1, Integer.class);
                        object.put(ooO.iLiLLi1I(new byte[]{-5, -114, -8, -99, -54, -122, -15, 45, 108, 114, 36, -30, -51, -24, -26, 21}, 117), key_count);
                    }

                    // object is non-null only if one of the branches above created it, so the
                    // nested string is written only then.
                    if (object != null) {
                        String live_plugin = object.toString();
                        if (!TextUtils.isEmpty(live_plugin)) {
                            bundle_inside.putString(ooO.iLiLLi1I(new byte[]{92, 53, 65, 41, 126, 33, 70, -103, -47, -30, -75, 84, 104, 80, 83, -101, 114, -124, 64, 74}, 182), live_plugin);
                        }
                    }

                } catch (Exception e) {
                    // A JSON failure is logged; any entries already put into bundle_inside stay
                    // there.
                    LogUtils.w(ooO.iLiLLi1I(new byte[]{}, 203), e);
                }
            } else {
                // 缓存次数存在 并服务端控制
                if (key_count > 0 && getLoadStrategy() != 2) {
                    JSONObject json = new JSONObject();
                    try {
                        AdObjectFactory.put(adInfo3.getCacheKey(), 1, Integer.class);
                        json.put(iLiLLi1I.iLiLLi1I(new byte[]{52, 90, 84, 105, 104, 57, 67, 99, 54, 122, 100, 50, 97, 68, 55, 52, 49, 47, 76, 56, 68, 119, 61, 61, 10}, 132), key_count);
                        bundle_inside.putString(ooO.iLiLLi1I(new byte[]{-86, -61, -73, -33, -120, -41, -80, 111, 39, 20, 67, -94, -98, -90, -91, 109, -124, 114, -74, -68}, 155), json.toString());
                    } catch (JSONException e) {
                        LogUtils.w(ooO.iLiLLi1I(new byte[]{}, 66), e);
                    }
                } else {
                    // Only when openDeepLink returns 0 do load types 7 and 8 add their flags. Type
                    // 8 also passes the request URL, or an empty string when requestInfo is null.
                    if (openDeepLink(adInfo3) == 0) {
                        int loadType = adInfo3.getLoadType();
                        if (loadType == 7) {
                            bundle_inside.putInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 54), 1);
                        } else if (loadType == 8) {
                            bundle_inside.putInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 251), 1);
                            bundle_inside.putString(iLiLLi1I.iLiLLi1I(new byte[]{}, 33), requestInfo != null ? requestInfo.getUrl() : "");
                        }
                    }
                }
            }

            if (adInfo2 != null) {
                // The source is copied only when it is non-empty.
                if (!TextUtils.isEmpty(adInfo2.getSource())) {
                    bundle_inside.putString(iLiLLi1I.iLiLLi1I(new byte[]{}, 75), adInfo2.getSource());
                }
                JSONArray trackingUrls = adInfo2.getTrackingUrls();
                if (trackingUrls != null) {
                    // Entries are marked before serializing, so the flags appear in the stored
                    // string; the array is changed in place.
                    markDownloadedItems(trackingUrls, adInfo3);
                    bundle.putString(ooO.iLiLLi1I(new byte[]{}, 193), trackingUrls.toString());
                    // The cache key travels with the tracking data.
                    bundle.putString(iLiLLi1I.iLiLLi1I(new byte[]{}, 63), adInfo3.getCacheKey());
                }
            }

            String fromMerge = null;
            // Log, channel and merge values come from query parameters of the request URL. If any
            // step throws, the catch below skips the rest of this block and fromMerge stays null.
            if (requestInfo != null && !TextUtils.isEmpty(requestInfo.getUrl())) {
                try {
                    Uri uri = Uri.parse(requestInfo.getUrl());
                    // A missing or malformed parameter makes this constructor throw, which ends
                    // the URL block early.
                    JSONObject url_extra_param = new JSONObject(uri.getQueryParameter(iLiLLi1I.iLiLLi1I(new byte[]{}, 69)));

                    String logExtraText = url_extra_param.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 187));
                    HashMap<String, String> log_extra_map = new HashMap<>();
                    JSONObject jsonObject = new JSONObject();
                    String log_extra;

                    // The log-extra JSON is enriched with URL parameters and the app id only when
                    // the parameter holds text.
                    if (!TextUtils.isEmpty(logExtraText)) {
                        JSONObject log_json = new JSONObject(logExtraText);
                        log_json.put(ooO.iLiLLi1I(new byte[]{}, 28), url_extra_param.optString(ooO.iLiLLi1I(new byte[]{}, 9)));
                        log_json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 7), UriParamReader.getParam(uri, ooO.iLiLLi1I(new byte[]{}, 181)));
                        log_json.put(ooO.iLiLLi1I(new byte[]{}, 209), UriParamReader.getParam(uri, ooO.iLiLLi1I(new byte[]{}, 213)));
                        log_json.put(ooO.iLiLLi1I(new byte[]{}, 72), UriParamReader.getParam(uri, ooO.iLiLLi1I(new byte[]{}, 37)));
                        log_json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 152), AdSdkManager.getInstance().getAppId());

                        log_json.put(ooO.iLiLLi1I(new byte[]{}, 190), iLiLLi1I.iLiLLi1I(new byte[]{}, 149));

                        // The same string goes both into the serializable map and into jsonObject.
                        log_extra = log_json.toString();
                        log_extra_map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 151), log_extra);

                        jsonObject.put(ooO.iLiLLi1I(new byte[]{}, 72), log_extra);
                    }

                    // optString returns an empty string when the key is absent, so jsonObject
                    // always gets this entry.
                    String enterMerge = url_extra_param.optString(ooO.iLiLLi1I(new byte[]{}, 175));
                    jsonObject.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 246), enterMerge);

                    bundle.putString(ooO.iLiLLi1I(new byte[]{}, 169), jsonObject.toString());

                    log_extra_map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 185), ooO.iLiLLi1I(new byte[]{}, 174));
                    log_extra_map.put(ooO.iLiLLi1I(new byte[]{}, 30), enterMerge);
                    // HashMap is Serializable, which is what putSerializable needs.
                    bundle.putSerializable(ooO.iLiLLi1I(new byte[]{}, 35), log_extra_map);

                    String dpa_data = UriParamReader.getParam(uri, ooO.iLiLLi1I(new byte[]{}, 29));
                    if (!TextUtils.isEmpty(dpa_data)) {
                        bundle.putString(ooO.iLiLLi1I(new byte[]{}, 18), dpa_data);
                    }

                    // When the first query parameter is empty, the channel falls back to a second
                    // parameter.
                    String channelValue = UriParamReader.getParam(uri, ooO.iLiLLi1I(new byte[]{}, 242));
                    if (TextUtils.isEmpty(channelValue)) {
                        channelValue = UriParamReader.getParam(uri, iLiLLi1I.iLiLLi1I(new byte[]{}, 191));
                    }
                    bundle_inside.putString(ooO.iLiLLi1I(new byte[]{}, 141), channelValue);
                    bundle_inside.putString(ooO.iLiLLi1I(new byte[]{}, 95), UriParamReader.getParam(uri, ooO.iLiLLi1I(new byte[]{}, 138)));

                    fromMerge = UriParamReader.getParam(uri, iLiLLi1I.iLiLLi1I(new byte[]{}, 45));

                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            // Applies when the URL had no value or its parsing failed. Example: an enter type of 7
            // gives EnterFromMerge.AD_UNION_EXCITATION in lower case.
            if (TextUtils.isEmpty(fromMerge)) {
                // 参数缺失时使用默认值
                fromMerge = getFromMergeName(AdUtils.getEnterType(adInfo3));
            }

            bundle_inside.putString(iLiLLi1I.iLiLLi1I(new byte[]{}, 144), fromMerge);
            bundle_inside.putString(ooO.iLiLLi1I(new byte[]{}, 251), getEnterMethodName(AdUtils.getEnterType(adInfo3)));

            // This is either the ad's load type or the entry type set in the branches above.
            bundle_inside.putInt(ooO.iLiLLi1I(new byte[]{}, 122), request_type);
            bundle.putBundle(iLiLLi1I.iLiLLi1I(new byte[]{}, 213), bundle_inside);

            String dynamic = adInfo3.getExtraData();
            // When an entry type was set, the extra data is rewritten: a nested object gets a
            // child holding enter_type, one key is removed and the nested object is stored under
            // another key.
            if (enter_type != -1) {
                try {
                    if (!TextUtils.isEmpty(dynamic)) {
                        JSONObject dynamic_json = new JSONObject(dynamic);
                        JSONObject data_ext = dynamic_json.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 184));

                        JSONObject object = new JSONObject();
                        object.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 165), enter_type);
                        data_ext.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 79), object);
                        dynamic_json.remove(ooO.iLiLLi1I(new byte[]{}, 118));
                        dynamic_json.put(ooO.iLiLLi1I(new byte[]{}, 83), data_ext);
                        // dynamic is reassigned only after every step succeeds. If any step
                        // throws, the empty catch leaves the original string in place.
                        dynamic = dynamic_json.toString();
                    }
                } catch (Exception e) {
                }
            }
            // mergeExtras combines the ad, the possibly rewritten extra data and the local map.
            bundle.putString(iLiLLi1I.iLiLLi1I(new byte[]{}, 71), mergeExtras(adInfo3, dynamic, local));
        }

        // The cache-time section below needs both an ad config and a local map.
        if (adInfo3.getAdConfig() == null || local == null) return bundle;

        Object cacheTime = local.get(ooO.iLiLLi1I(new byte[]{}, 162));
        // Only a positive Long counts; other boxed types such as Integer fail instanceof and are
        // ignored.
        if (cacheTime instanceof Long) {
            long time = (long) cacheTime;
            if (time > 0) {
                bundle.putLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 41), time);
                bundle.putInt(ooO.iLiLLi1I(new byte[]{}, 202), 1);
                // An extra flag is added when the local map also marks this request with int value
                // 1.
                if (local.containsKey(ooO.iLiLLi1I(new byte[]{}, 99)) &&
                        ((int) local.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 96)) == 1)) {
                    bundle.putInt(ooO.iLiLLi1I(new byte[]{}, 87), 1);
                    LogUtils.d(ooO.iLiLLi1I(new byte[]{}, 124), ooO.iLiLLi1I(new byte[]{}, 51));
                }
            }
        }
        return bundle;
    }

    /**
     * Forwards to the private doRequest; every deferred trigger in requestAd calls through here.
     */
    public static int dispatchAdRequest(LiveAdRequestHandler adHandler, Context context, AdInfo3 adInfo3, int type, String lastUrl, Map local) {
        return adHandler.doRequest(context, adInfo3, type, lastUrl, local);
    }

    /**
     * Return codes are 6 for an invalid ad, 1 when not ready, 4 without resultMapper, and 0 when
     * dispatch is deferred. Otherwise the caller gets whatever doRequest returns.
     */
    @Override public int requestAd(Context context, AdInfo3 adInfo3, Map<String, Object> local) {
        // Preparation runs before validation, so isValid sees the prepared ad.
        prepareRequest(adInfo3);
        if (!isValid(adInfo3)) return 6;

        LogUtils.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 194), ooO.iLiLLi1I(new byte[]{}, 64) + adInfo3.getCacheKey());

        // lastUrl falls back to an empty string when no local map is given.
        String lastUrl = local != null ? (String) local.get(ooO.iLiLLi1I(new byte[]{}, 230)) : "";
        int type = adInfo3.getLoadType();

        if (!isReady()) {
            // The not-ready case is still reported, with state 1, and the last argument is 1 for
            // load type 7 and 2 otherwise.
            reportEvent(adInfo3, lastUrl, type, 1, type == 7 ? 1 : 2);
            return 1;
        }

        adInfo3.getRequestId();

        if (resultMapper != null) {
            // Stored on the instance because the plugin callback reads handler.lastUrl when it
            // fires. The timer and lifecycle triggers use the captured local value instead.
            this.lastUrl = lastUrl;
            // Shared by the plugin callback, the delay timer and the lifecycle listener. Whichever
            // calls compareAndSet first runs doRequest, so it runs at most once per requestAd.
            AtomicBoolean binding = new AtomicBoolean(false);

            final long startTime = System.currentTimeMillis();
            ResultCallback callback = new ResultCallback() {
                @Override public void onResult(boolean used) {

                    boolean bindFlag = false;
                    // A callback that loses the race does not dispatch; it sets bindFlag so the
                    // timing report marks the request as already bound.
                    if (binding.compareAndSet(false, true)) {
                        LiveAdRequestHandler handler = LiveAdRequestHandler.this;
                        dispatchAdRequest(handler, context, adInfo3, type, handler.lastUrl, local);
                    } else {
                        bindFlag = true;
                    }
                    // Elapsed time is measured from when the callback was created, not from when
                    // dispatch happened.
                    long time = System.currentTimeMillis() - startTime;

                    AdEventReporter.getInstance().reportAdTiming(adInfo3, time, used, bindFlag);
                }
            };

            // Strategy 2 always takes the direct path. With cache set to true, canPreload proceeds
            // only for report code 3.
            if (getLoadStrategy() != 2 && canPreload(adInfo3, callback, true)) {
                ReportInfo reportInfo = adInfo3.getReportInfo();

                if (reportInfo != null) {
                    // 延时
                    long delayTime = reportInfo.getDurationMs();
                    if (delayTime > 0) {
                        Runnable runnable = new Runnable() {
                            @Override public void run() {
                                if (binding.compareAndSet(false, true)) {
                                    dispatchAdRequest(LiveAdRequestHandler.this, context, adInfo3, type, lastUrl, local);
                                }
                            }
                        };
                        HandlerHolder.getHandler().postDelayed(runnable, delayTime);
                    }
                    // A second trigger is added for timestamp flag 1, and only when a top activity
                    // exists.
                    if (reportInfo.getTimestamp() == 1 && AdSdkManager.getInstance().getTopActivity() != null) {
                        ActivityLifecycleRegistrar registrar = new ActivityLifecycleRegistrar();
                        registrar.register(new ActivityLifecycleRegistrar.ActivityListener() {
                            @Override public void onResumed() {
                                if (binding.compareAndSet(false, true)) {
                                    dispatchAdRequest(LiveAdRequestHandler.this, context, adInfo3, type, lastUrl, local);
                                }
                            }

                            @Override public void onStopped(boolean closeCamera) {
                            }

                            @Override public void onEvent(String status) {
                                if (binding.compareAndSet(false, true)) {
                                    dispatchAdRequest(LiveAdRequestHandler.this, context, adInfo3, type, lastUrl, local);
                                }
                            }
                        });
                    }
                }

                // Returns 0 as soon as dispatch is deferred; the result code of the deferred
                // doRequest never reaches this caller.
                return 0;
            }

            // Runs when preloading is off or canPreload returned false.
            return doRequest(context, adInfo3, type, lastUrl, local);
        }
        return 4;
    }

    /**
     * Codes are 5 for a null context or ad or disabled video, 7 for a non-Activity context, 8 for
     * negative latency and 9 for play type 1. Only when every check passes is requestAd called.
     */
    @Override public int checkAdPreconditions(Context context, AdInfo3 adInfo3, Map<String, Object> local) {

        long latency = 0;

        // Latency is read before the null checks. Values that are not a Long leave it at 0, which
        // passes the check below.
        if (local != null) {
            try {
                Object value = local.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 174));
                if (value instanceof Long) {
                    latency = (Long) value;
                }
            } catch (Exception e) {
                LogUtils.w(ooO.iLiLLi1I(new byte[]{}, 241), e.toString());
            }
        }

        if (context == null || adInfo3 == null) {
            return 5;
        }

        if (!(context instanceof Activity)) {
            return 7;
        }

        if (!VideoConfig.isEnabled(adInfo3)) {
            return 5;
        }
        if (latency < 0) {
            return 8;
        }

        if (VideoConfig.getPlayType(adInfo3) == 1) {
            return 9;
        }

        return requestAd(context, adInfo3, local);
    }

    /**
     * Returns true only when the plugin accepted an event dispatch. In that case, callback later
     * gets the plugin's answer and drives requestAd's deferred dispatch.
     */
    public boolean canPreload(AdInfo3 adInfo3, ResultCallback callback, boolean cache) {
        if (liveUrl == null) return false;

        ReportInfo reportInfo = adInfo3.getReportInfo();
        if (reportInfo == null) {
            return false;
        }

        int count = reportInfo.getCount();
        // A count of 0 means no preload; buildBundle uses that same case to turn the report code
        // into an entry type.
        if (count == 0) {
            return false;
        }

        try {
            // The live URL is stripped by a pattern and read as an integer; values below 211413
            // refuse preloading. If parsing fails, the empty catch skips this check and carries
            // on.
            String liveUrl_number = liveUrl.replaceAll(iLiLLi1I.iLiLLi1I(new byte[]{}, 255), "");
            int curUrl = Integer.parseInt(liveUrl_number);
            if (curUrl < 211413) {
                return false;
            }
        } catch (Exception e) {

        }

        int type = reportInfo.getCode();
        // With cache true only code 3 qualifies; with cache false any positive code does.
        boolean flag = cache ? (type == 3) : (type > 0);

        if (flag) {
            // The ad is cached before the plugin is asked, so it is already stored when the plugin
            // replies.
            cachedAdInfo = new SoftReference<>(adInfo3);
            // dispatchEvent returns 1 only with resultMapper present and ready. The boolean
            // argument is true for code 3.
            int check = dispatchEvent(new LiveCallback() {
                @Override public void onResult(Object o) {
                    boolean used = false;
                    // Only a map holding the string "1" under the result key counts as used. Other
                    // shapes, other values and non-numeric text all give false.
                    if (o instanceof Map) {
                        Map map = (Map) o;
                        if (map.containsKey(iLiLLi1I.iLiLLi1I(new byte[]{}, 135))) {
                            Object code = map.get(ooO.iLiLLi1I(new byte[]{}, 21));
                            if (code instanceof String) {
                                try {
                                    int i = Integer.parseInt((String) code);
                                    used = (i == 1);
                                    LogUtils.d(ooO.iLiLLi1I(new byte[]{}, 226), ooO.iLiLLi1I(new byte[]{}, 93).concat(String.valueOf(i)));
                                } catch (NumberFormatException e) {

                                }
                            }
                        }
                    }

                    // The callback runs for every plugin reply, so requestAd's binding logic
                    // always gets a chance to dispatch.
                    callback.onResult(used);
                }
            }, type == 3);

            if (check == 1) return true;
        }

        return false;
    }

    /**
     * Calls the plugin with id 0 and returns its code. On success, adType is stored in bits 8 and
     * up. Example: a result of 0 with adType 103 returns 0 | (103 << 8) = 26368.
     */
    private int doRequest(Context context, AdInfo3 adInfo3, int type, String lastUrl, Map<String, Object> local) {

        LogUtils.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 255), ooO.iLiLLi1I(new byte[]{}, 39) + adInfo3.getRequestId());

        int state;
        int code;
        int type_cache;
        if (resultMapper != null) {
            JsonBuilder params = new JsonBuilder()
                    .put(iLiLLi1I.iLiLLi1I(new byte[]{}, 155), context)
                    .put(ooO.iLiLLi1I(new byte[]{}, 59), buildBundle(context, adInfo3, local));

            state = 0;
            // A null plugin result becomes 0, which is treated as success below.
            Object result = resultMapper.apply(CallParams.obtain().setId(0).setReturnType(Integer.class).setParam(0, params).build());
            code = result != null ? (Integer) result : 0;

            this.lastUrl = lastUrl;
            requestId = adInfo3.getCacheKey();

            // 7 is the default cached type, used when a live ad opens its deep link with state 0.
            type_cache = 7;
            if (code == 0) {
                cachedAdInfo = new SoftReference<>(adInfo3); // 缓存

                int adType = LiveParamUtils.resolveAdType(local);// 缓存解析的内容

                // Types 101 and 102 skip the live check and the deep link; their type is packed
                // into the code right away.
                if (adType != 101 && adType != 102) {
                    if (isLiveAd(adInfo3, adType)) {
                        // A non-zero deep-link state leaves the code unchanged and reports cached
                        // type 2.
                        state = openDeepLink(adInfo3);
                        if (state == 0) {
                            try {
                                // The loader uses the lastUrl given to this call. The type is
                                // packed into the code only if load does not throw.
                                new LiveAdLoader().withUrl(lastUrl).load(context, adInfo3);
                                // 高位记录广告类型
                                code = code | (adType << 8);
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                        } else {
                            type_cache = 2;
                        }
                        // Live ads are always reported with type 7, whatever the caller passed.
                        type = 7;
                    } else {
                        type_cache = type;
                    }
                } else {
                    code = code | (adType << 8);
                    type_cache = type;
                }
            } else {
                // Any non-zero plugin result is reported with state 3 and returned unchanged.
                state = 3;
                type_cache = type;
            }
        } else {
            // Without resultMapper the code is 4 and the state is 1.
            code = 4;
            state = 1;
            type_cache = type;
        }

        // Reached on every branch, so each doRequest reports exactly once.
        reportEvent(adInfo3, lastUrl, type, type_cache, state);
        return code;
    }

    /**
     * 标记命中过滤集合的条目
     */
    private void markDownloadedItems(JSONArray array, AdInfo3 adInfo) {
        // Entries are marked in place with a flag when their key is in the filter set stored under
        // the ad's cache key.
        if (adInfo == null || array == null) {
            return;
        }

        LiveFilterConfig filterConfig = AdObjectFactory.get(adInfo.getCacheKey(), LiveFilterConfig.class);
        if (filterConfig != null && !filterConfig.keys.isEmpty()) {//如果过滤集合不为空
            String uniqueId = adInfo.getUniqueId();
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject feed = array.getJSONObject(i);
                    String packageName = feed.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 38));
                    // The lookup key is the ad's unique id, then a separator string, then the
                    // entry's package name.
                    String condition = uniqueId + ooO.iLiLLi1I(new byte[]{}, 114) + packageName;
                    if (filterConfig.keys.contains(condition)) {
                        // Per-entry failures are swallowed so one bad entry does not stop the
                        // loop.
                        feed.put(ooO.iLiLLi1I(new byte[]{}, 210), 1);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Maps an enter type to a merge name: 7, 8, 5 and 9 use EnterFromMerge values, 3 and 4 share
     * one name, and any unknown type gives NO_VALUE.
     */
    public static String getFromMergeName(int enterType) {
        if (enterType == 7) {
            return EnterFromMerge.AD_UNION_EXCITATION.lowerName();// 激励广告
        } else if (enterType == 8) {
            return EnterFromMerge.AD_UNION_INSERT.lowerName();// 插屏视频
        } else if (enterType == 5) {
            return EnterFromMerge.AD_UNION_FEED.lowerName();// 信息流视频
        } else if (enterType == 9) {
            return EnterFromMerge.AD_UNION_DRAW.lowerName();// 沉浸式信息流
        } else if (enterType == 1) {
            return iLiLLi1I.iLiLLi1I(new byte[]{}, 109);
        } else if (enterType == 3 || enterType == 4) {
            return ooO.iLiLLi1I(new byte[]{}, 135);
        } else if (enterType == 2) {
            return ooO.iLiLLi1I(new byte[]{}, 199);
        } else if (enterType == 6) {
            return ooO.iLiLLi1I(new byte[]{}, 137);
        }
        return EnterFromMerge.NO_VALUE.lowerName();
    }

    /**
     * Type 5 maps to card, types 1 to 4 and 6 to 9 map to cell, and anything else, including 0,
     * gives NO_VALUE.
     */
    public static String getEnterMethodName(int enterType) {
        switch (enterType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                return EnterMethod.LIVE_CELL.lowerName();
            case 5:
                return EnterMethod.LIVE_CARD.lowerName();
            default:
                return EnterMethod.NO_VALUE.lowerName();
        }
    }

    @Override public boolean isAdValid(AdInfo3 adInfo3) {
        return isValid(adInfo3);
    }

    /**
     * Codes are 10 for an empty or unavailable id, 12 without resultMapper, 11 when not ready, 13
     * without an SDK context, 14 when the plugin throws, and 1 when available.
     */
    @Override public int validateCodeId(String codeId) {
        if (TextUtils.isEmpty(codeId)) return 10;

        if (resultMapper != null) {
            if (isReady()) {
                Object sdkContext = AdSdkManager.getInstance().getSdkContext();
                if (sdkContext == null) {
                    return 13;
                }
                JsonBuilder operator = new JsonBuilder()
                        .put(ooO.iLiLLi1I(new byte[]{}, 170), sdkContext)
                        .put(iLiLLi1I.iLiLLi1I(new byte[]{}, 45), codeId);

                boolean isAvailable = false;
                try {

                    Object result = resultMapper.apply(CallParams.obtain().setId(8).setReturnType(Boolean.class).setParam(0, operator).build());
                    // A null plugin result counts as unavailable and returns 10.
                    isAvailable = result != null ? (boolean) result : false;

                    if (isAvailable) {
                        return 1;
                    }

                } catch (Exception e) {
                    return 14;
                }

                return 10;

            } else {
                return 11;
            }
        } else {
            return 12;
        }
    }

    /**
     * Sends a plugin call with id 7. Its params array holds the SDK context, the callback and the
     * flag. The plugin's result is only logged, so any ready mapper gives 1. The other codes are
     * 11 when not ready and 12 without a mapper.
     */
    @Override public int dispatchEvent(LiveCallback callback, boolean flag) {
        if (resultMapper != null) {
            if (isReady()) {
                Map<String, Object> map = new HashMap<>();
                map.put(ooO.iLiLLi1I(new byte[]{}, 34), ooO.iLiLLi1I(new byte[]{}, 103));

                Object[] params = {AdSdkManager.getInstance().getSdkContext(), callback, flag};
                map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 196), params);

                Object result = resultMapper.apply(CallParams.obtain().setId(7).setReturnType(Void.class).setParam(0, map).build());
                LogUtils.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 210), ooO.iLiLLi1I(new byte[]{}, 250) + result + iLiLLi1I.iLiLLi1I(new byte[]{}, 232) + flag);
                return 1;
            } else {
                return 11;
            }
        } else {
            return 12;
        }
    }

    @Override public void reportVideoEvent(String performEvent, AdInfo3 adInfo3, long duration) {
        LiveMetricsReporter.reportLiveClick(performEvent, adInfo3, duration);
    }

    /**
     * Always false for this handler.
     */
    @Override public boolean shouldReport() {
        return false;
    }

    /**
     * Silently drops the callback when there is no resultMapper or it is not ready. Otherwise it
     * uses the same id 7 call as dispatchEvent, with a one-element argument array.
     */
    @Override public void sendCallback(String key, boolean click) {
        if (resultMapper == null) return;

        if (!isReady()) return;

        Map<String, Object> map = new HashMap<>();
        map.put(ooO.iLiLLi1I(new byte[]{}, 130), key);
        map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 121), new Object[]{click});

        resultMapper.apply(CallParams.obtain().setId(7).setReturnType(Void.class).setParam(0, map).build());
    }

    @Deprecated
    @Override
    public int getDefaultCode(AdInfo3 adInfo3) { // 不实现任何处理
        // Always returns 2 and does no other work.
        return 2;
    }

    @Override public int getUnsupportedCode(AdInfo3 adInfo3, InstallStatus status, String value) {
        // Always -1, whatever the status and value.
        return -1;
    }

    /**
     * requestAd implements this. isUsedByOthers is true only when the plugin replied with code 1.
     */
    public interface ResultCallback {
        void onResult(boolean isUsedByOthers);
    }
}
