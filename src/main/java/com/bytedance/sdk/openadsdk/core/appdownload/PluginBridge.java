/*
 * Bridges numbered commands from a plugin into a download layer. applyFunction and call unwrap a
 * PluginValueSet into a string-keyed map, and dispatchCall switches on the command code. Three
 * pairs of concurrent maps, all keyed by an int index, hold builder objects and the objects
 * obtained from them for ad info, config and setting data. The build commands fill these maps, the
 * many getters and setters read or change the stored objects with fixed defaults when nothing is
 * stored, and the removal commands clear all six. Calls back into the plugin go through a cached
 * Function, obtained once the download plugin is loaded, using CallParams action codes for host
 * registration, map and Uri requests and notification building.
 */
package com.bytedance.sdk.openadsdk.core.appdownload;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;
import IxviRo.proto.plugin.value.set.builder.PluginValueSetBuilder;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOOo.o.O.ooO;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.download.DownloadEventReporter;
import com.bytedance.sdk.openadsdk.core.plugin.PluginFunction;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.plugin.loader.PluginLoader;
import com.bytedance.sdk.openadsdk.plugin.loader.callback.FunctionCallback;
import com.ss.android.downloadlib.qv_2;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.downloader.qv.bz;
import com.ss.android.vf.vf.m.vf_2;
import com.ss.android.vf.vf.s.kk;
import com.ss.android.vf.vf.s.yq;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends PluginFunction so the plugin side reaches it through applyFunction. All state lives in
 * the one instance, so an index written by one command is visible to later commands from any
 * caller on any thread.
 */
public final class PluginBridge extends PluginFunction {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed bridge to
     * other threads without them entering the lock.
     */
    private static volatile PluginBridge instance;
    /**
     * Context from the first getInstance call. It is used for download-manager initialisation,
     * permission and URI handling, installed checks and the notification manager in handleIntent.
     */
    private final Context context;

    /**
     * Ad-info builders by index. They are kept after building so that setAdStrings can apply more
     * values and store a new vf() result. ConcurrentHashMap rejects null keys and values, so a
     * null put would throw NullPointerException.
     */
    private Map<Integer, com.ss.android.s.vf.vf.m.vf> adBuilders = new ConcurrentHashMap<>();
    /**
     * Objects obtained from the builders in adBuilders. Every ad getter and setter reads only this
     * map, so an index with a builder but no entry here behaves as absent.
     */
    private Map<Integer, com.ss.android.s.vf.vf.m> adInfos = new ConcurrentHashMap<>();
    /**
     * Config builders, with the objects obtained from them in configs. getConfig reads configs
     * only; configBuilders is only written by the build commands and cleared by removeAd.
     */
    private Map<Integer, com.ss.android.s.vf.vf.vf.vf_2> configBuilders = new ConcurrentHashMap<>();
    private Map<Integer, com.ss.android.s.vf.vf.vf> configs = new ConcurrentHashMap<>();
    /**
     * Setting builders and the setting objects obtained from them. As with configBuilders,
     * settingBuilders is only written and cleared, and every setting getter reads settings.
     */
    private Map<Integer, com.ss.android.s.vf.vf.s.vf> settingBuilders = new ConcurrentHashMap<>();
    private Map<Integer, com.ss.android.s.vf.vf.s> settings = new ConcurrentHashMap<>();
    /**
     * Plugin entry point cached by getApiFunction. It stays null until the download plugin is
     * loaded, and every outgoing call treats null as "plugin not available" and returns early.
     */
    private Function<SparseArray<Object>, Object> apiFunction;

    private PluginBridge(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the unlocked first check skips the lock once the instance exists,
     * and the second check inside the lock stops two racing first callers from both constructing.
     * The ctx passed on any later call is ignored.
     */
    public static PluginBridge getInstance(Context ctx) {
        if (instance == null) {
            synchronized (PluginBridge.class) {
                if (instance == null) {
                    instance = new PluginBridge(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 when no config is stored for the tag, otherwise the config's s() value. Reached
     * through command 27.
     */
    private int getConfigVersion(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return 0;
        return config.s();
    }

    /**
     * Writes the download manager's current path into slot 0 and its enabled flag into slot 1
     * directly through builder.values, so a null path or flag is stored as given.
     */
    public PluginValueSet createPluginValueSet() {
        PluginValueSetBuilder builder = PluginValueSetBuilder.create();
        String downloadPath = AdDownloadManager.downloadPath;
        builder.values.put(0, downloadPath);
        Boolean enabled = AdDownloadManager.enabled;
        builder.values.put(1, enabled);
        // Key 10000 gets the int 3. applyFunction returns the built set as a sparse array for
        // command -99999986.
        builder.intValue(10000, 3);
        return builder.build();
    }

    /**
     * Has an effect only when the tag already has a builder from buildAdInfo, buildSetting or
     * command 23; otherwise it returns without changing anything. The three strings go onto the
     * stored builder, and the builder's vf() result then replaces the tag's adInfos entry.
     */
    private void setAdStrings(int tag, String url, String adTag, String extraTag) {
        final com.ss.android.s.vf.vf.m.vf adBuilder = getAdBuilder(tag);
        if (adBuilder == null) return;
        final com.ss.android.s.vf.vf.m adInfo = adBuilder.qv(url).uv(adTag).m(extraTag).vf();
        adInfos.put(tag, adInfo);
    }

    /**
     * Drops every entry for the tag in all six maps, so later getters fall back to their defaults.
     * Removing an absent key does nothing, so calling it twice is harmless. Used after the
     * download context handles commands 4 and 18.
     */
    private void removeAd(int tag) {
        adBuilders.remove(tag);
        adInfos.remove(tag);
        configBuilders.remove(tag);
        configs.remove(tag);
        settingBuilders.remove(tag);
        settings.remove(tag);
    }

    @Override
    public <T> T applyFunction(int cmd, PluginValueSet pluginValueSet, Class<T> returnType) {
        // Command -99999986 is answered locally with the value set from createPluginValueSet,
        // converted to its sparse array. Every other code goes through call and then dispatchCall.
        if (cmd == -99999986) {
            return (T) this.createPluginValueSet().sparseArray();
        }
        return call(cmd, pluginValueSet, returnType);
    }

    /**
     * The Bundle is not read. The command makes sure the download manager is set up with the
     * stored context and then tries to fetch and register the plugin function, which quietly does
     * nothing while the plugin is not loaded yet.
     */
    public void onBundle(Bundle bundle) {

        AdDownloadManager.ensureInit(context);

        getApiFunction();

    }

    /**
     * Lazily obtains the plugin function and registers the host function with it once; all
     * outgoing calls in this class go through here.
     */
    private Function<SparseArray<Object>, Object> getApiFunction() {

        // After the first success the cached function is returned directly, so the action 159
        // registration below runs once per process.
        if (this.apiFunction != null) return this.apiFunction;

        // While the download plugin is not loaded it returns null and caches nothing, so a later
        // call retries the lookup.
        if (!PluginLoader.isPluginLoaded(SdkInfo.downloadPluginName)) return null;

        this.apiFunction = AdSdkManager.getInstance().getPluginFunction(3);

        // The host's own Function goes to the plugin in a one-entry map under the key built from
        // argument 215, sent as action 159, so the plugin can call back into the host. The reply
        // is ignored.
        final Function<SparseArray<Object>, Object> hostFunction = AdSdkManager.getInstance().getHostFunction();
        Map<String, Object> map = new HashMap<>();
        map.put(
                iLiLLi1I.iLiLLi1I(new byte[]{}, 215),
                hostFunction);
        this.apiFunction.apply(
                CallParams.create()
                        .action(159)
                        .returnType(Map.class)
                        .param(0, map)
                        .build()
        );

        return this.apiFunction;

    }

    /**
     * Wraps value in a one-entry map under the key built from argument 85 and sends it as action
     * 156. It returns the plugin's Map reply, or null when the plugin is not loaded; a reply that
     * is not a Map throws ClassCastException at the cast.
     */
    public Map<String, Object> requestMap(Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 85), value);
        final Function<SparseArray<Object>, Object> function = getApiFunction();
        if (function == null) return null;
        return (Map<String, Object>) function.apply(
                CallParams.create()
                        .action(156)
                        .returnType(Map.class)
                        .param(0, map)
                        .build()
        );
    }

    /**
     * Sends subid and url as a two-entry map with action 155 and casts the reply to Uri. It
     * returns null when the plugin is not loaded. The bz callbacks set in buildAdInfo and
     * buildAdInfoFull route through here, so their Uri lookups depend on the plugin being loaded.
     */
    public Uri requestUri(String subid, String url) {
        Map<String, Object> map = new HashMap<>();
        map.put(
                ooO.iLiLLi1I(new byte[]{}, 157),
                subid);
        map.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 106),
                url);
        final Function<SparseArray<Object>, Object> function = getApiFunction();
        if (function == null) return null;
        return (Uri) function.apply(
                CallParams.create()
                        .action(155)
                        .returnType(Uri.class)
                        .param(0, map)
                        .build()
        );
    }

    /**
     * This and the similar helpers below are casts that tolerate a wrong type: an object of
     * another type, or null, yields null instead of ClassCastException. dispatchCall can therefore
     * pass map values straight in, and the download layer sees null for anything unusable.
     */
    private kk asAdInfo(Object obj) {
        if (obj instanceof kk) {
            return (kk) obj;
        }
        return null;
    }

    private Activity getActivity(Object obj) {
        if (obj instanceof Activity) {
            return (Activity) obj;
        }
        return null;
    }

    private com.ss.android.s.vf.vf.m.vf getAdBuilder(int tag) {
        return adBuilders.get(tag);
    }

    private com.ss.android.vf.vf.m.m asAdInfoObject(Object obj) {
        if (obj instanceof com.ss.android.vf.vf.m.m) {
            return (com.ss.android.vf.vf.m.m) obj;
        }
        return null;
    }

    private com.ss.android.vf.vf.m.s asSettingInfo(Object obj) {
        if (obj instanceof com.ss.android.vf.vf.m.s) {
            return (com.ss.android.vf.vf.m.s) obj;
        }
        return null;
    }

    private com.ss.android.vf.vf.m.qv asSettingObject(Object obj) {
        if (obj instanceof com.ss.android.vf.vf.m.qv) {
            return (com.ss.android.vf.vf.m.qv) obj;
        }
        return null;
    }

    private vf_2 asConfig(Object obj) {
        if (obj instanceof vf_2) {
            return (vf_2) obj;
        }
        return null;
    }

    private yq asMediaResult(Object obj) {
        if (obj instanceof yq) {
            return (yq) obj;
        }
        return null;
    }

    private com.ss.android.vf.vf.s.ei asDownloadTask(Object obj) {
        if (obj instanceof com.ss.android.vf.vf.s.ei) {
            return (com.ss.android.vf.vf.s.ei) obj;
        }
        return null;
    }

    /**
     * Unlike the other helpers this one wraps rather than casts. Any java.util.function.Function
     * becomes a new FunctionCallback on every call, and anything else gives null.
     */
    private FunctionCallback asPluginObject(Object o) {
        if (o instanceof Function) {
            return new FunctionCallback(o);
        }
        return null;
    }

    /**
     * A null value makes cases 12 and 13 use their calls without the extra argument. Otherwise the
     * answer depends on whether the keys built from arguments 93 and 216 are equal: if they are,
     * isLegacyVersion decides; if not, any non-null value returns true.
     */
    private static boolean isTrusted(kk ai) {
        if (ai == null) return false;
        if (TextUtils.equals(
                iLiLLi1I.iLiLLi1I(new byte[]{}, 93),
                iLiLLi1I.iLiLLi1I(new byte[]{}, 216))) {
            return isLegacyVersion();
        }
        return true;
    }

    // Looks up the download library's version fields by reflection; the second field is only read when the first is missing.
    private static boolean isLegacyVersion() {
        // The first static field is looked up by the key built from argument 226. If it exists and
        // holds an Integer, the method returns true at once. If it exists but holds another type,
        // no exception is thrown, so the second field is never tried and the result is false.
        try {
            Field field = qv_2.class.getDeclaredField(ooO.iLiLLi1I(new byte[]{},
                    226));
            // setAccessible lets get(null) read the field even when it is private. get(null) only
            // works for static fields; an instance field would throw NullPointerException, which
            // also lands in the catch.
            field.setAccessible(true);
            if (field.get(null) instanceof Integer) {
                return true;
            }
        } catch (Exception e) {
            try {
                Field field = qv_2.class.getDeclaredField(iLiLLi1I.iLiLLi1I(new byte[]{},
                        38));
                field.setAccessible(true);
                Object value = field.get(null);
                if (value instanceof Integer) {
                    int version = (Integer) value;
                    // Accepts versions above 107000925, or those in the range above 3000000 up to
                    // 4061200. For example 107000926 and 4061200 give true, while 3000000, 5000000
                    // and 107000925 give false.
                    return version > 107000925 || (version <= 4061200 && version > 3000000);
                }
            } catch (Exception e2) {
                /* ignore */
            }
        }
        // Reached when the first field exists but is not an Integer, when the second field is
        // missing or not an Integer, or when reflection fails in the second lookup.
        return false;
    }

    /**
     * Like the other ad setters that return the ad type, it hands back whatever qv(boolean)
     * returns on the stored object, or null when the tag has none. dispatchCall case 145 discards
     * the result.
     */
    public com.ss.android.s.vf.vf.m setAdDownloadOption(int tag, boolean value) {
        final com.ss.android.s.vf.vf.m adInfo = getAdInfo(tag);
        if (adInfo == null) return null;
        return adInfo.qv(value);
    }

    /**
     * Creates a new ad builder for buildSetting from already unpacked values. ei(true) and
     * vf(true) are fixed whatever the input. The JSON extra and the four strings are applied only
     * when non-null or non-empty, so an absent value leaves the builder's own value instead of
     * overwriting it with null or an empty string.
     */
    private com.ss.android.s.vf.vf.m.vf buildAdInfoFull(long id, String url, boolean isV3, boolean isAd,
                                                        String label, JSONObject raw, JSONObject extra, String adType, String title,
                                                        String tag, String extraTag, boolean isV3Ad, String appName, String appIcon, String deepLink) {
        com.ss.android.s.vf.vf.m.vf builder = new com.ss.android.s.vf.vf.m.vf()
                .s(id)
                .qv(url)
                .m(isV3)
                .x(isAd)
                .s(label)
                .vf(raw)
                .ei(true)
                .vf(true)
                .vf(new bz() {
                    // Each call with a uri and tt is forwarded to requestUri on this bridge, so
                    // the builder's owner gets its Uri from the plugin. While the plugin is not
                    // loaded it gets null.
                    @Override
                    public Uri vf(String uri, String tt) {
                        return PluginBridge.this.requestUri(uri, tt);
                    }
                });
        if (extra != null) {
            builder.s(extra);
        }
        if (!TextUtils.isEmpty(adType)) {
            builder.v(adType);
        }
        if (!TextUtils.isEmpty(title)) {
            builder.cy(title);
        }
        if (!TextUtils.isEmpty(tag)) {
            builder.uv(tag);
        }
        if (!TextUtils.isEmpty(extraTag)) {
            builder.m(extraTag);
        }
        // isV3Ad is applied unconditionally after the optional fields, and the descriptor from
        // buildInfo is attached last, built with the same id passed to s(long) above.
        builder.cy(isV3Ad);
        builder.vf(buildInfo(id, appName, appIcon, deepLink));
        return builder;
    }

    /**
     * Command 80. A null or empty map returns with nothing stored, which leaves any earlier entry
     * for the tag in place. Otherwise every key is read. The Long, Integer and Boolean ones are
     * unboxed, so a missing key throws NullPointerException and a value of another type throws
     * ClassCastException, both before anything is stored.
     */
    private void buildAdInfo(int tag, Map<String, Object> extras) {

        if (extras == null || extras.size() <= 0) return;

        final long id = (Long) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 118));
        final String url = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 25));
        final long timestamp = (Long) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 6));
        final boolean isV3 = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                103));
        final int priority = (Integer) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 229));
        final List<String> tags = (List<String>) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 27));
        final List<String> urlList = (List<String>) extras.get(ooO.iLiLLi1I(new byte[]{}, 53));
        final String mimeType = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 215));
        final String sourceName = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 215));
        final Map<String, String> headers = (Map<String, String>) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                202));
        final boolean verified = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                142));
        final boolean playable = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 49));
        final String description = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                176));
        final int progress = (Integer) extras.get(ooO.iLiLLi1I(new byte[]{}, 34));
        final String fileName = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 4));
        final String request_id = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 74));
        final String ab_sdk_version = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 247));
        // A request descriptor built from request_id and ab_sdk_version through its own nested
        // builder. Either string may be null since no check is made. It is attached to the ad
        // builder in the chain below.
        final com.ss.android.vf.vf.cy.x builder_request = new com.ss.android.vf.vf.cy.x.vf()
                .vf(request_id)
                .s(ab_sdk_version)
                .vf();
        final int rit_scene = (Integer) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 148));
        final String device_id = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 58));
        final String user_id = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 84));
        final boolean isTV = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 122));
        final boolean isAd = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 142));
        final boolean isVertical = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{}, 134));
        final long adId = (Long) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 47));
        final String label = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 104));
        final boolean isV3Ad = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{},
                156));
        final boolean isDeepLink = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{}, 52));
        final String identity = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 252));
        final JSONObject raw = (JSONObject) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                101));
        final JSONObject meta = (JSONObject) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 38));
        final String adType = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 122));
        final String title = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 104));
        final String adTag = (String) extras.get(ooO.iLiLLi1I(new byte[]{},
                233));
        final String extraTag = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 20));
        final boolean isV3Ad_final = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                153));
        final String appName = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 231));
        final String appIcon = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 141));
        final String deepLink = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 131));

        // All read values go in through one chain on a new builder. The optional JSON and string
        // fields follow below only when present, in the same way as buildAdInfoFull. Because Java
        // picks overloads by argument type, vf(long) receives id, vf(String) receives url and
        // vf(int) receives priority, even though they share a name.
        final com.ss.android.s.vf.vf.m.vf adBuilder = new com.ss.android.s.vf.vf.m.vf()
                .vf(id)
                .vf(url)
                .m(adId)
                .qv(timestamp)
                .vf(isV3)
                .vf(priority)
                .s(identity)
                .qv(label)
                .s(urlList)
                .x(mimeType)
                .vf(tags)
                .ei(sourceName)
                .vf(headers)
                .s(verified)
                .m(isV3Ad)
                .qv(playable)
                .b(description)
                .s(progress)
                .fc(fileName)
                .vf(builder_request)
                .x(isDeepLink)
                .m(rit_scene)
                .n(device_id)
                .p(user_id)
                .uv(isTV)
                .ei(isAd)
                .v(isVertical)
                .vf(raw)
                .vf(new bz() {
                    @Override
                    public Uri vf(String uri, String tt) {
                        return PluginBridge.this.requestUri(uri, tt);
                    }
                });
        // Optional fields: meta only when non-null, the four strings only when non-empty. Empty
        // strings are treated like null, so neither can clear a value the builder already holds.
        if (meta != null) {
            adBuilder.s(meta);
        }
        if (!TextUtils.isEmpty(adType)) {
            adBuilder.v(adType);
        }
        if (!TextUtils.isEmpty(title)) {
            adBuilder.cy(title);
        }
        if (!TextUtils.isEmpty(adTag)) {
            adBuilder.uv(adTag);
        }
        if (!TextUtils.isEmpty(extraTag)) {
            adBuilder.m(extraTag);
        }
        adBuilder.cy(isV3Ad_final);
        // The attached descriptor is built with adId, whereas the builder's vf(long) above took
        // id. In buildAdInfoFull one id serves both.
        adBuilder.vf(buildInfo(adId, appName, appIcon, deepLink));
        // The builder is stored before vf() is called on it, and both maps are replaced for the
        // tag, so an earlier ad entry from commands 23, 80 or buildSetting is overwritten.
        this.adBuilders.put(tag, adBuilder);
        final com.ss.android.s.vf.vf.m adInfo = adBuilder.vf();
        this.adInfos.put(tag, adInfo);
    }

    /**
     * A new descriptor for each call, filled by four setters. Nulls are passed through unchanged,
     * since there is no check here.
     */
    private com.ss.android.vf.vf.cy.s buildInfo(long id, String appName, String appIcon,
                                                String deepLink) {
        com.ss.android.vf.vf.cy.s info = new com.ss.android.vf.vf.cy.s();
        info.vf(id);
        info.s(appName);
        info.m(appIcon);
        info.vf(deepLink);
        return info;
    }

    /**
     * Command 32. It follows the same rules as buildAdInfo: a null or empty map stores nothing,
     * and a missing Integer or Boolean key throws on unboxing before any entry is written.
     */
    private void buildConfig(int tag, Map<String, Object> extras) {
        if (extras == null || extras.size() <= 0) return;
        final int status = (Integer) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                17));
        final int code = (Integer) extras.get(ooO.iLiLLi1I(new byte[]{}, 224));
        final boolean open = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{}, 255));
        final boolean running = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{}, 0));
        extras.get(ooO.iLiLLi1I(new byte[]{}, 13));
        final boolean paused = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                92));
        final int wifiType = (Integer) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 103));
        final JSONObject raw = (JSONObject) extras.get(ooO.iLiLLi1I(new byte[]{},
                209));
        final Object adData = extras.get(ooO.iLiLLi1I(new byte[]{}, 140));
        final boolean flag = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 39));
        final boolean cycle = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                228));
        final boolean breakNetType = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                71));
        final boolean extraOption = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 102));
        final boolean extraSwitch = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{}, 116));
        final boolean wifiFlag = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{}, 167));

        // adData is passed as a plain Object, so any type the caller put in the map is accepted.
        // raw and adData may be null because no unboxing happens for them.
        final com.ss.android.s.vf.vf.vf.vf_2 configBuilder = new com.ss.android.s.vf.vf.vf.vf_2()
                .vf(status)
                .s(code)
                .vf(open)
                .s(running)
                .qv(paused)
                .m(wifiType)
                .vf(raw)
                .vf(adData)
                .cy(flag)
                .x(cycle)
                .uv(breakNetType)
                .ei(extraOption)
                .v(extraSwitch)
                .b(wifiFlag);
        // The builder is stored first, then its vf() result becomes the config for the tag,
        // replacing any config that an earlier command 25 or 32 left.
        this.configBuilders.put(tag, configBuilder);
        final com.ss.android.s.vf.vf.vf config = configBuilder.vf();
        this.configs.put(tag, config);
    }

    /**
     * Despite its name it fills adBuilders and adInfos, not the setting maps. The values feed
     * buildAdInfoFull, and the result replaces the tag's ad entry. It is reached from command 23
     * when its flag is false. The Long id and the three Boolean keys are unboxed, so each must be
     * present.
     */
    private void buildSetting(int tag, Map<String, Object> extras) {
        if (extras == null || extras.size() <= 0) return;

        final long id = (Long) extras.get(ooO.iLiLLi1I(new byte[]{}, 181));
        final String url = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 146));
        final boolean isV3 = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                184));
        final boolean isAd = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 55));
        final String mobTag = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 12));
        final JSONObject raw = (JSONObject) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 6));
        final JSONObject meta = (JSONObject) extras.get(ooO.iLiLLi1I(new byte[]{},
                166));
        final String adType = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 229));
        final String title = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 112));
        final String adTag = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 71));
        final String extraTag = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 238));
        final boolean isV3Ad = (Boolean) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                253));
        final String appName = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 130));
        final String appIcon = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 160));
        final String deepLink = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                213));

        // Arguments are passed in buildAdInfoFull's order; mobTag lands in its label parameter and
        // meta in its extra parameter.
        final com.ss.android.s.vf.vf.m.vf adBuilder = buildAdInfoFull(
                id,
                url,
                isV3,
                isAd,
                mobTag,
                raw,
                meta,
                adType,
                title,
                adTag,
                extraTag,
                isV3Ad,
                appName,
                appIcon,
                deepLink);

        // As in buildAdInfo, the builder is kept so that setAdStrings can later work on it.
        this.adBuilders.put(tag, adBuilder);
        final com.ss.android.s.vf.vf.m adInfo = adBuilder.vf();
        this.adInfos.put(tag, adInfo);
    }

    /**
     * Command 56. A null or empty map stores nothing. flags, enabled and allow are unboxed, so
     * they must be present, while the strings and JSON values may be null.
     */
    private void setSettingsFromMap(int tag, Map<String, Object> extras) {

        if (extras == null || extras.size() <= 0) return;

        final String label = (String) extras.get(ooO.iLiLLi1I(new byte[]{},
                185));
        final String key = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                14));
        final String summary = (String) extras.get(ooO.iLiLLi1I(new byte[]{},
                28));
        final int flags = (Integer) extras.get(ooO.iLiLLi1I(new byte[]{}, 37));
        final String title = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                222));
        final JSONObject meta = (JSONObject) extras.get(ooO.iLiLLi1I(new byte[]{},
                173));
        final JSONObject raw = (JSONObject) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                25));
        final String text = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                185));
        final String setPoint = (String) extras.get(ooO.iLiLLi1I(new byte[]{},
                245));
        final String sharePoint = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                253));
        final String description = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                248));
        final String extra = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 185));
        final boolean enabled = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{},
                217));
        final boolean allow = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{},
                129));
        final JSONObject settingRaw = (JSONObject) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                168));

        // Builds a new setting from fourteen values. Overloads are picked by argument type:
        // vf(String) takes label, vf(boolean) takes enabled, vf(int) takes flags and
        // vf(JSONObject) takes meta.
        final com.ss.android.s.vf.vf.s.vf settingBuilder = new com.ss.android.s.vf.vf.s.vf()
                .vf(label)
                .s(key)
                .m(summary)
                .qv(text)
                .x(setPoint)
                .cy(sharePoint)
                .v(description)
                .uv(extra)
                .vf(enabled)
                .vf(flags)
                .m(allow)
                .b(title)
                .vf(meta)
                .s(raw);
        this.settingBuilders.put(tag, settingBuilder);
        // settingRaw is applied after the builder is stored but before vf() is called on it. The
        // (Object) cast selects the vf(Object) overload rather than vf(JSONObject), which the
        // chain already used for meta.
        if (settingRaw != null) {
            settingBuilder.vf((Object) settingRaw);
        }
        final com.ss.android.s.vf.vf.s setting = settingBuilder.vf();
        this.settings.put(tag, setting);
    }

    /**
     * Command 29. It also writes the setting maps, replacing whatever command 56 stored for the
     * tag, with a different set of fields. adClickOff and adV3AdClickOff are unboxed, so they must
     * be present.
     */
    private void setAdInfoFromMap(int tag, Map<String, Object> extras) {
        if (extras == null || extras.size() <= 0) return;

        final String url = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 116));
        final String statusString = (String) extras.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 252));
        final String adId = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 41));
        final String adAnotherId = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 193));
        final String adAdKey = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 22));
        final String adRequestId = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 236));
        final String adEventTag = (String) extras.get(ooO.iLiLLi1I(new byte[]{}, 216));
        final boolean adClickOff = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{}, 217));
        final boolean adV3AdClickOff = (Boolean) extras.get(ooO.iLiLLi1I(new byte[]{}, 52));
        final JSONObject adDownloadUrlListObject = (JSONObject) extras.get(ooO.iLiLLi1I(new byte[]{}, 23));

        // The same setter names as in setSettingsFromMap receive different values here. For
        // example vf(String) gets url instead of label, and m(boolean) gets adV3AdClickOff instead
        // of allow.
        final com.ss.android.s.vf.vf.s.vf settingBuilder = new com.ss.android.s.vf.vf.s.vf()
                .vf(url)
                .s(statusString)
                .qv(adId)
                .x(adAnotherId)
                .cy(adAdKey)
                .v(adRequestId)
                .uv(adEventTag)
                .vf(adClickOff)
                .m(adV3AdClickOff);

        this.settingBuilders.put(tag, settingBuilder);

        // The same (Object) cast as in setSettingsFromMap, so the vf(Object) overload receives the
        // JSON rather than vf(JSONObject).
        if (adDownloadUrlListObject != null) {
            settingBuilder.vf((Object) adDownloadUrlListObject);
        }
        final com.ss.android.s.vf.vf.s setting = settingBuilder.vf();
        this.settings.put(tag, setting);
    }

    /**
     * Command 26. It does nothing when the tag has no config, so it must follow command 25 or 32
     * to have an effect.
     */
    private void setConfigValue(int tag, int code) {
        final vf_2 config = getConfig(tag);
        if (config == null) return;
        config.vf(code);
    }

    /**
     * Command 154. taskInfo is null when the map value was missing or of another type, and it is
     * passed on as null.
     */
    private void setConfigListener(int tag, com.ss.android.vf.vf.s.ei taskInfo) {
        final com.ss.android.s.vf.vf.vf config = getConfig(tag);
        if (config == null) return;
        config.vf(taskInfo);
    }

    /**
     * Command 28. Any Throwable from either call is swallowed; if vf throws, qv is never called,
     * and the caller gets no signal in either case.
     */
    private void setConfigListenerFlag(int tag, boolean flag, com.ss.android.vf.vf.s.ei taskInfo) {
        final com.ss.android.s.vf.vf.vf config = getConfig(tag);
        if (config == null) return;
        try {
            config.vf(taskInfo);
            config.qv(flag);
        } catch (Throwable throwable) {
            /* ignore */
        }
    }

    /**
     * Command 25. It builds a config from scratch with vf(true) and s(false) fixed, replacing any
     * earlier config for the tag. The two extra flags are applied only when hasExtraFlags is true;
     * when it is false, their values are ignored.
     */
    private void setConfigFlags(int tag, int status, int code, boolean hasExtraFlags, boolean firstFlag, boolean secondFlag) {

        final com.ss.android.s.vf.vf.vf.vf_2 builder = new com.ss.android.s.vf.vf.vf.vf_2()
                .vf(status)
                .s(code)
                .vf(true)
                .s(false);
        // Stored before the optional flags are set. The map holds the same builder reference, so
        // the later ei and v calls still reach the builder that configBuilders holds.
        this.configBuilders.put(tag, builder);

        if (hasExtraFlags) {
            builder.ei(firstFlag);
            builder.v(secondFlag);
        }

        final com.ss.android.s.vf.vf.vf config = builder.vf();
        this.configs.put(tag, config);
    }

    /**
     * The config readers below share one shape: look up the tag, return a fixed default when
     * nothing is stored (0, false or null, but 1 for getConfigCode), otherwise delegate to one
     * accessor. The defaults let dispatchCall answer for an index that was never built or has been
     * removed.
     */
    public int getConfigInt(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return 0;
        return config.v();
    }

    /**
     * The default is 1, not 0, when no config is stored, so command 38 reports 1 for an unknown
     * index.
     */
    public int getConfigCode(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return 1;
        return config.x();
    }

    public void setConfigCode(int tag, int code) {
        final vf_2 config = getConfig(tag);
        if (config == null) return;
        config.s(code);
    }

    public int getConfigStatus(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return 0;
        return config.vf();
    }

    public boolean isConfigSet(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.cy();
    }

    public void setConfigActive(int tag, boolean active) {
        final vf_2 config = getConfig(tag);
        if (config == null) return;
        config.vf(active);
    }

    public boolean isConfigActive(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.d();
    }

    public boolean isConfigEnabled(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.q();
    }

    /**
     * The config setters do nothing when the tag has no config, so calling one before command 25
     * or 32 has no lasting effect.
     */
    public void setConfigFlag(int tag, boolean flag) {
        final com.ss.android.s.vf.vf.vf config = getConfig(tag);
        if (config == null) return;
        config.m(flag);
    }

    /**
     * Java picks the overload from the declared type, so a JSONObject passed through
     * setConfigObject still reaches vf(Object), while setConfigJson reaches vf(JSONObject).
     */
    public void setConfigObject(int tag, Object obj) {
        final com.ss.android.s.vf.vf.vf config = getConfig(tag);
        if (config == null) return;
        config.vf(obj);
    }

    public void setConfigJson(int tag, JSONObject obj) {
        final com.ss.android.s.vf.vf.vf config = getConfig(tag);
        if (config == null) return;
        config.vf(obj);
    }

    public void setConfigEnabled(int tag, boolean enable) {
        final vf_2 config = getConfig(tag);
        if (config == null) return;
        config.s(enable);
    }

    public boolean isConfigOpen(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.m();
    }

    public boolean isConfigRunning(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.qv();
    }

    public boolean isConfigPending(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.p();
    }

    public boolean isConfigPaused(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.g();
    }

    public boolean isConfigReady(int tag) {
        final com.ss.android.s.vf.vf.vf config = getConfig(tag);
        if (config == null) return false;
        return config.kk();
    }

    public boolean isConfigAllowed(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.n();
    }

    public boolean isConfigLoaded(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return false;
        return config.ei();
    }

    public Object getAdData(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return null;
        return config.uv();
    }

    public JSONObject getConfigJson(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return null;
        return config.b();
    }

    public Object getExtra(int tag) {
        final vf_2 config = getConfig(tag);
        if (config == null) return null;
        return config.fc();
    }

    /**
     * The setting readers mirror the config ones. getSettingInt returns 0, the String readers an
     * empty string, isSettingEnabled false and the object readers null when nothing is stored;
     * isSettingAllowed is the one that defaults to true.
     */
    public int getSettingInt(int tag) {
        final com.ss.android.vf.vf.m.s settings = getSetting(tag);
        if (settings == null) return 0;
        return settings.fc();
    }

    public void setSettingInt(int tag, int val) {
        final com.ss.android.vf.vf.m.s settings = getSetting(tag);
        if (settings == null) return;
        settings.vf(val);
    }

    public String getSettingString(int tag) {
        final com.ss.android.vf.vf.m.s settings = getSetting(tag);
        if (settings == null) return "";
        return settings.x();
    }

    /**
     * The setting setters act only on an existing setting stored by command 29 or 56; otherwise
     * they return without effect.
     */
    public void setSettingObject(int tag, Object obj) {
        final com.ss.android.s.vf.vf.s settings = getSetting(tag);
        if (settings == null) return;
        settings.vf(obj);
    }

    public void setSettingName(int tag, String value) {
        final com.ss.android.s.vf.vf.s settings = getSetting(tag);
        if (settings == null) return;
        settings.s(value);
    }

    public void setSettingText(int tag, String value) {
        final com.ss.android.s.vf.vf.s settings = getSetting(tag);
        if (settings == null) return;
        settings.m(value);
    }

    public void setSettingUrl(int tag, String value) {
        final com.ss.android.vf.vf.m.s settings = getSetting(tag);
        if (settings == null) return;
        settings.vf(value);
    }

    public void setSettingJson(int tag, JSONObject obj) {
        final com.ss.android.s.vf.vf.s settings = getSetting(tag);
        if (settings == null) return;
        settings.vf(obj);
    }

    /**
     * Writes the s(JSONObject) slot of the setting, whereas setSettingJson writes the
     * vf(JSONObject) slot. These are the same two slots that setSettingsFromMap fills from raw and
     * meta.
     */
    public void setAdInfoJson(int tag, JSONObject obj) {
        final com.ss.android.s.vf.vf.s settings = getSetting(tag);
        if (settings == null) return;
        settings.s(obj);
    }

    public String getSettingSummary(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return "";
        return adInfo.s();
    }

    public String getSettingTag(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return "";
        return adInfo.m();
    }

    public String getSettingTitle(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return "";
        return adInfo.qv();
    }

    public String getSettingKey(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return "";
        return adInfo.cy();
    }

    public String getSettingName(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return "";
        return adInfo.x();
    }

    public String getSettingLabel(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return "";
        return adInfo.v();
    }

    public String getSettingText(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return "";
        return adInfo.ei();
    }

    public String getSettingUrl(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return "";
        return adInfo.vf();
    }

    public boolean isSettingEnabled(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return false;
        return adInfo.p();
    }

    /**
     * Returns true when no setting is stored, unlike isSettingEnabled, which returns false.
     */
    public boolean isSettingAllowed(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return true;
        return adInfo.n();
    }

    public JSONObject getSettingExtra(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return null;
        return adInfo.g();
    }

    public JSONObject getSettingJson(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return null;
        return adInfo.d();
    }

    public Object getSettingValue(int tag) {
        final com.ss.android.vf.vf.m.s adInfo = getSetting(tag);
        if (adInfo == null) return null;
        return adInfo.b();
    }

    /**
     * The ad setters below act only on the stored object in adInfos. With no ad info for the tag
     * they return without effect, and the builder in adBuilders is never touched.
     */
    public void setAdTag(int tag, String script) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.qv(script);
    }

    public void setAdTime(int tag, long tt) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.vf(tt);
    }

    public void setAdSize(int tag, long size) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.s(size);
    }

    public void setAdUrl(int tag, String url) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.s(url);
    }

    public void setAdFlag(int tag, boolean flag) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.vf(flag);
    }

    public void setAdVisible(int tag, boolean visible) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.s(visible);
    }

    public void setAdJson(int tag, JSONObject raw) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.vf(raw);
    }

    public void setAdTitle(int tag, String productName) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.m(productName);
    }

    public void setAdName(int tag, String name) {
        final com.ss.android.s.vf.vf.m data = getAdInfo(tag);
        if (data == null) return;
        data.cy(name);
    }

    /**
     * These return the stored object's own return value, or null when the tag has no ad info.
     * dispatchCall ignores the returned value.
     */
    public com.ss.android.s.vf.vf.m setAdList(int id, List<String> urls) {
        final com.ss.android.s.vf.vf.m adInfo = getAdInfo(id);
        if (adInfo == null) return null;
        return adInfo.vf(urls);
    }

    public com.ss.android.s.vf.vf.m setAdMap(int id, Map<String, String> headers) {
        final com.ss.android.s.vf.vf.m adInfo = getAdInfo(id);
        if (adInfo == null) return null;
        return adInfo.vf(headers);
    }

    public com.ss.android.s.vf.vf.m setAdRequest(int id, com.ss.android.vf.vf.cy.x request) {
        final com.ss.android.s.vf.vf.m adInfo = getAdInfo(id);
        if (adInfo == null) return null;
        return adInfo.vf(request);
    }

    public void noOpAdName(int id, String label) {
        final com.ss.android.s.vf.vf.s data = getSetting(id);
        if (data == null) return;
    }

    /**
     * The ad readers use fixed defaults when nothing is stored: an empty string for Strings, 0 for
     * sizes, times and progress, null for lists, maps and objects, and true for isCancelable,
     * isAllowed, isOpenable, isVisible and isVerified, with false for the other booleans.
     */
    public String getAdUrl(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.ei();
    }

    public long getSize(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return 0;
        return adInfo.qv();
    }

    public String getAdType(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.cy();
    }

    public long getTimestamp(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return 0;
        return adInfo.x();
    }

    public long getTotalBytes(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return 0;
        return adInfo.uv();
    }

    public boolean isCancelable(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return true;
        return adInfo.fc();
    }

    public boolean isAllowed(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return true;
        return adInfo.n();
    }

    public boolean isShown(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return false;
        return adInfo.p();
    }

    public boolean isFinished(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return false;
        return adInfo.g();
    }

    public boolean isEnabled(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return false;
        return adInfo.g();
    }

    public String getAppName(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.d();
    }

    public String getPackageName(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.q();
    }

    /**
     * startDownload, resumeDownload and pauseDownload call straight through to the stored object
     * and do nothing for an index that has no ad info.
     */
    public void startDownload(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return;
        adInfo.kk();
    }

    public JSONObject getRequest(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return null;
        return adInfo.xg();
    }

    public void resumeDownload(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return;
        adInfo.u();
    }

    public void pauseDownload(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return;
        adInfo.tt();
    }

    public boolean isPlayable(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return false;
        return adInfo.bz();
    }

    public int getProgress(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return 0;
        return adInfo.be();
    }

    public String getDeepLink(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.if__3();
    }

    public boolean isOpenable(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return true;
        return adInfo.ia();
    }

    public String getAppIcon(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.yq();
    }

    public String getSource(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.f();
    }

    public String getMimeType(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.i();
    }

    public com.ss.android.vf.vf.cy.s getAdSource(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return null;
        return adInfo.pa();
    }

    public List<String> getTags(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return null;
        return adInfo.dj();
    }

    public int getPriority(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return 0;
        return adInfo.fb();
    }

    public com.ss.android.vf.vf.cy.x getPayload(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return null;
        return adInfo.bj();
    }

    public boolean isReady(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return false;
        return adInfo.k();
    }

    /**
     * With no ad info, it falls back to a static check fed by getRequest and getFileName for the
     * same tag. Both of those also find no ad info, so the check receives whatever p.vf.vf makes
     * of a null request, together with an empty string.
     */
    public boolean isInstalled(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return com.ss.android.vf.vf.x.s.vf(
                com.ss.android.socialbase.downloader.p.vf.vf(this.getRequest(tag)),
                this.getFileName(tag)
        );
        return adInfo.hs();
    }

    /**
     * Returns 2 when no ad info is stored, a non-zero default unlike the other int readers.
     */
    public int getDownloadStatus(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return 2;
        return adInfo.sf();
    }

    /**
     * Returns 1 when no ad info is stored.
     */
    public int getCount(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return 1;
        return adInfo.ym();
    }

    public String getVersionName(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.mh();
    }

    public String getDescription(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.mh();
    }

    public boolean isVisible(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return true;
        return adInfo.zg();
    }

    public boolean isPaused(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return false;
        return adInfo.yn();
    }

    public boolean isVerified(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return true;
        return adInfo.nf();
    }

    public Map<String, String> getHeaderMap(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return null;
        return adInfo.b();
    }

    public JSONObject getExtraJson(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return null;
        return adInfo.mp();
    }

    public String getFileName(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.v();
    }

    public String getAppId(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.vf();
    }

    public String getTitle(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return "";
        return adInfo.m();
    }

    public List<String> getUrls(int tag) {
        final com.ss.android.vf.vf.m.m adInfo = getAdInfo(tag);
        if (adInfo == null) return null;
        return adInfo.s();
    }

    /**
     * Each of these setters forwards one value to a differently named method on the stored ad
     * info, and returns null without change when the tag has none. Overloads follow the argument
     * type: setAdCode reaches m(int), setAdSizeByCode reaches m(long) and setAdFlagByIndex reaches
     * m(boolean).
     */
    public com.ss.android.s.vf.vf.m setAdNameByLabel(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.b(value);
    }

    public com.ss.android.s.vf.vf.m setAdNameByName(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.p(value);
    }

    public com.ss.android.s.vf.vf.m setAdCode(int tag, int value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.m(value);
    }

    public com.ss.android.s.vf.vf.m setAdPriority(int tag, int value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.vf(value);
    }

    public com.ss.android.s.vf.vf.m setAdSizeByCode(int tag, long value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.m(value);
    }

    public com.ss.android.s.vf.vf.m setAdFlagByIndex(int tag, boolean value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.m(value);
    }

    public com.ss.android.s.vf.vf.m setAdPathByName(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.n(value);
    }

    public com.ss.android.s.vf.vf.m setAdTypeByName(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.fc(value);
    }

    public com.ss.android.s.vf.vf.m setAdTagByName(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.v(value);
    }

    public com.ss.android.s.vf.vf.m setAdExtraByName(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.ei(value);
    }

    public com.ss.android.s.vf.vf.m setAdKeyByName(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.d(value);
    }

    public com.ss.android.s.vf.vf.m setAdUriByName(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.uv(value);
    }

    public com.ss.android.s.vf.vf.m setAdTitleByName(int tag, String value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.g(value);
    }

    public com.ss.android.s.vf.vf.m setAdListByIndex(int tag, List<String> value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.s(value);
    }

    public com.ss.android.s.vf.vf.m setAdInstallOption(int tag, boolean value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.cy(value);
    }

    public com.ss.android.s.vf.vf.m setAdIndex(int tag, int value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.s(value);
    }

    public com.ss.android.s.vf.vf.m setAdOpenOption(int tag, boolean value) {
        final com.ss.android.s.vf.vf.m settings = getAdInfo(tag);
        if (settings == null) return null;
        return settings.x(value);
    }

    /**
     * The three lookups return null for an unknown tag, and every accessor above checks for that
     * null before using the object.
     */
    private com.ss.android.s.vf.vf.m getAdInfo(int tag) {
        return adInfos.get(tag);
    }

    private com.ss.android.s.vf.vf.vf getConfig(int tag) {
        return configs.get(tag);
    }

    private com.ss.android.s.vf.vf.s getSetting(int tag) {
        return settings.get(tag);
    }

    // Notification ids are offset by one from the download id.
    private int nextId(int id) {
        // For example, download id 7 gives notification id 8, the -1 default in handleIntent gives
        // 0, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        return id + 1;
    }

    /**
     * Command 160. It asks the plugin to build a notification from the given map and posts it
     * through the system NotificationManager.
     */
    private void notifyWithMap(Map<String, Object> map) {
        final Function<SparseArray<Object>, Object> function = getApiFunction();
        // Without the plugin function it only writes a log line, and nothing is posted.
        if (function == null) {
            LogUtils.log(iLiLLi1I.iLiLLi1I(new byte[]{}, 251), ooO.iLiLLi1I(new byte[]{}, 216));
            return;
        }
        // Action 161 is sent with a Map return type, and the request map is passed unchanged as
        // parameter 0.
        final CallParams params = CallParams.create().action(161).returnType(Map.class);
        int defaultId = 0;
        final Map result = (Map) function.apply(params.param(0, map).build());
        // A null reply means nothing is posted. The notification is read from the reply under the
        // key built from argument 255.
        if (result != null) {
            final Notification notification = (Notification) result.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 255));
            // The service is taken from SdkContext's Context, not from the context field.
            final NotificationManager notificationManager = (NotificationManager) SdkContext.getContext()
                    .getSystemService(ooO.iLiLLi1I(new byte[]{}, 248));
            // The id comes from the request map, not the reply. When it is absent, defaultId 0 is
            // used, so the notification is posted as id 1. A value that is not an Integer throws
            // ClassCastException.
            final Object id = map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 209));
            notificationManager.notify(nextId(id != null ? ((Integer) id).intValue() : defaultId), notification);
        }
    }

    /**
     * Called from command 158 for intents whose action equals the key checked there. It reports an
     * event, then either hands off to the download library or restarts the app downloader, and
     * clears the notification in both cases.
     */
    private void handleIntent(Intent intent) {
        intent.getAction();
        // id defaults to -1 when the extra is absent; the notification cancelled is then
        // nextId(-1), which is 0.
        int id = intent.getIntExtra(iLiLLi1I.iLiLLi1I(new byte[]{}, 239),
                -1);
        intent.getIntExtra(ooO.iLiLLi1I(new byte[]{}, 190), -1);
        intent.getStringExtra(iLiLLi1I.iLiLLi1I(new byte[]{}, 70));
        String category = intent.getStringExtra(iLiLLi1I.iLiLLi1I(new byte[]{}, 255));
        String label = intent.getStringExtra(iLiLLi1I.iLiLLi1I(new byte[]{}, 29));
        String logExtra = intent.getStringExtra(ooO.iLiLLi1I(new byte[]{}, 30));
        // The installed check uses the logExtra string with the stored context. Its result picks
        // both the reported value and the branch taken below.
        boolean installed = AdUtils.isAppInstalled(context, logExtra);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(ooO.iLiLLi1I(new byte[]{}, 121));
        // The report is sent before either branch runs. The fourth argument is the key built from
        // argument 28 when installed, else the one from argument 172; the last two arguments are
        // always null.
        DownloadEventReporter.sendReport(
                ooO.iLiLLi1I(new byte[]{}, 163),
                category,
                label,
                installed ?
                        iLiLLi1I.iLiLLi1I(new byte[]{}, 28) :
                        ooO.iLiLLi1I(new byte[]{}, 172),
                logExtra,
                iLiLLi1I.iLiLLi1I(new byte[]{},
                        54),
                null,
                null);
        // Installed branch: logExtra is passed to the download library, the notification is
        // cancelled, and the id is not used for anything else.
        if (installed) {
            com.ss.android.downloadlib.uv.v.vf(logExtra);
            notificationManager.cancel(nextId(id));
            return;
        }
        // Not installed: the app downloader receives the context and the raw id, then the same
        // notification id is cancelled, so both branches clear nextId(id).
        com.ss.android.socialbase.appdownloader.qv_2.vf(context, id);
        notificationManager.cancel(nextId(id));
    }

    /**
     * Command 20 is handled before the map is extracted: the Bundle in slot 0 goes to onBundle and
     * null is returned.
     */
    public <T> T call(int method, PluginValueSet values, Class<T> tClass) {

        // values is not checked for null on this path, unlike the map extraction below.
        if (method == 20) {
            Bundle bundle = values.objectValue(0, Bundle.class);
            this.onBundle(bundle);
            return null;
        }

        Map<String, Object> pluginValues = new HashMap<>();

        // With null values, or no Map in slot 0, the empty HashMap is passed on, so dispatchCall
        // works on index 0 and every map lookup there yields null.
        if (values != null) {
            if (values.objectValue(0, Map.class) != null) {
                pluginValues = values.objectValue(0, Map.class);
            }
        }

        return dispatchCall(tClass, method, pluginValues);

    }

    /**
     * Routes the command by key. Each case works on the index read from the map and on the ad info
     * stored at it. Cases that need an id, url or size use the stored ad info first and fall back
     * to map values only when none is stored.
     */
    public <T> T dispatchCall(Class<T> cls, int key, Map<String, Object> map) {

        Object index = map.get(ooO.iLiLLi1I(new byte[]{}, 189));

        // A missing or non-Integer index leaves intIndex at 0, so all such calls act on tag 0.
        int intIndex = 0;
        if (index instanceof Integer) {
            intIndex = (int) index;
        }

        // Looked up once before the switch. The cases that build or remove entries do not refresh
        // this local, but none of them reads it afterwards.
        com.ss.android.vf.vf.m.m adInfo = getAdInfo(intIndex);

        switch (key) {
            // Permission request: a non-Activity value becomes null, a value that is not a
            // Function becomes a null callback, and the manager's boolean result is returned
            // boxed.
            case 0:
                final Activity activity = getActivity(map.get(ooO.iLiLLi1I(new byte[]{},
                        171)));
                final FunctionCallback pluginObject = asPluginObject(map.get(ooO.iLiLLi1I(new byte[]{}, 251)));
                final boolean requestPermission = AdDownloadManager.requestPermission(activity, pluginObject);
                return (T) (Boolean) requestPermission;
            case 1:
                // Returns the download context's x() value unchanged, cast to the caller's type.
                return (T) AdDownloadManager.getDownloadContext().x();
            // Parses the string under the key built from argument 178 as JSON and passes type, op
            // and the JSON to dispatchCallbacks, together with a new empty HashMap. Malformed JSON
            // returns false instead of throwing.
            case 2: {
                try {
                    final String type = (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 117));
                    final String op = (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                            45));
                    final String str = (String) map.get(ooO.iLiLLi1I(new byte[]{}, 178));
                    final JSONObject json = new JSONObject(str);
                    final HashMap params = new HashMap();
                    final boolean dispatch = AdDownloadManager.dispatchCallbacks(type, op, json, params);
                    return (T) (Boolean) dispatch;
                } catch (JSONException e) {
                    /* ignore */
                }
                return (T) (Boolean) false;
            }
            // The callback id is unboxed, so a missing value throws NullPointerException before
            // anything is removed.
            case 3:
                AdDownloadManager.removeCallback(((Integer) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        152))).intValue());
                return null;
            // The id is the stored ad info's vf() value when one exists, else the map value. After
            // the download context call, every stored entry for the index is dropped.
            case 4: {
                String id = adInfo == null ? (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 88)) : adInfo.vf();
                AdDownloadManager.getDownloadContext().vf(id, intIndex);
                removeAd(intIndex);
                return null;
            }
            // Ad info is the stored object or the map value. The setting object always comes from
            // the map, because the settings store holds a different type and is not consulted
            // here.
            case 5: {
                com.ss.android.vf.vf.m.m data = adInfo == null
                        ? asAdInfoObject(map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 122))) : adInfo;

                com.ss.android.vf.vf.m.qv settings = asSettingObject(map.get(ooO.iLiLLi1I(new byte[]{},
                        186)));

                AdDownloadManager.getDownloadContext().vf(this.context, intIndex, settings, data);
                return null;
            }
            // Uses the stored ad info's vf() value as the id when one exists, and returns
            // AdDownloadManager's boolean answer boxed.
            case 6: {
                String id = adInfo == null ? (String) map.get(ooO.iLiLLi1I(new byte[]{}, 167)) : adInfo.vf();
                return (T) (Boolean) AdDownloadManager.hasDownloadTask(this.context, id);
            }
            case 7:
                AdDownloadManager.refresh();
                return null;
            // flag is unboxed, so it must be present. The url comes from the stored ad info when
            // one exists.
            case 8: {
                String url = adInfo == null ? (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 110)) : adInfo.vf();
                final boolean flag = (Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        148));
                AdDownloadManager.getDownloadContext().vf(url, flag);
                return null;
            }
            // Registers a callback under an int id. A missing id throws on unboxing, and a value
            // that is not a DownloadCallbacks.Callback throws ClassCastException.
            case 9:

                AdDownloadManager.addCallback(
                        ((Integer) map.get(ooO.iLiLLi1I(new byte[]{},
                                215))).intValue(),
                        (DownloadCallbacks.Callback) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 220)));

                return null;
            // The path is passed on as read, whether null or not.
            case 10:
                final String path = (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        202));
                AdDownloadManager.setDownloadPath(path);
                return null;
            // URI handling. Ad info, setting and config each use the stored object for the index
            // and fall back to a map value of the right type, else null. When isTrusted accepts
            // the kk value, the six-argument handleUri receives it; otherwise the five-argument
            // form is used and the value is dropped.
            case 12: {
                final Uri uri = (Uri) map.get(ooO.iLiLLi1I(new byte[]{}, 140));
                com.ss.android.vf.vf.m.m data = adInfo == null ? asAdInfoObject(map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        253))) : adInfo;
                com.ss.android.vf.vf.m.s settings = getSetting(intIndex);
                if (settings == null) {
                    settings = asSettingInfo(map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                            138)));
                }
                vf_2 config = getConfig(intIndex);
                if (config == null) {
                    config = asConfig(map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 241)));
                }

                kk downloadExtra = asAdInfo(map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        132)));

                if (isTrusted(downloadExtra)) {
                    return (T) (Boolean) AdDownloadManager.handleUri(
                            context, uri, data, settings, config, downloadExtra);
                }

                return (T) (Boolean) AdDownloadManager.handleUri(
                        context, uri, data, settings, config);
            }
            // Uses the same resolution as case 12, plus a flag and a label. The isTrusted result
            // picks between the nine- and eight-argument calls on the download context's cy()
            // object. flag is unboxed, so it must be present.
            case 13: {
                final boolean flag = (Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 76));
                final String label = (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 145));
                com.ss.android.vf.vf.m.m data = adInfo == null ? asAdInfoObject(map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        244))) : adInfo;
                com.ss.android.vf.vf.m.s settings = getSetting(intIndex);
                if (settings == null) {
                    settings = asSettingInfo(map.get(ooO.iLiLLi1I(new byte[]{}, 199)));
                }
                vf_2 config = getConfig(intIndex);
                if (config == null) {
                    config = asConfig(map.get(ooO.iLiLLi1I(new byte[]{},
                            223)));
                }

                com.ss.android.vf.vf.m.qv downloadSettings = asSettingObject(map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        249)));

                kk downloadExtra = asAdInfo(map.get(ooO.iLiLLi1I(new byte[]{}, 60)));


                if (isTrusted(downloadExtra)) {
                    AdDownloadManager.getDownloadContext().cy()
                            .vf(this.context, label, flag, data, settings, config, downloadSettings, intIndex, downloadExtra);
                } else {
                    AdDownloadManager.getDownloadContext().cy()
                            .vf(this.context, label, flag, data, settings, config, downloadSettings, intIndex);

                }
                return null;
            }
            // Size and icon come from the stored ad info's qv() and yq(), the same accessors as
            // getSize and getAppIcon, else from the map. A missing size with no stored ad info
            // throws on unboxing.
            case 14: {
                long size = adInfo == null ? (Long) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        188)) : adInfo.qv();
                String icon = adInfo == null ? (String) map.get(ooO.iLiLLi1I(new byte[]{},
                        237)) : adInfo.yq();
                return (T) (Boolean) AdDownloadManager.getDownloadContext().cy().vf(
                        this.context, size, icon, null, intIndex);
            }
            // A value that is not a Uri throws ClassCastException at the cast, while null is
            // passed through.
            case 15: {
                final Uri uri = (Uri) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 200));
                return (T) (Boolean) AdDownloadManager.isDownloadUri(uri);
            }
            // status is unboxed, so it must be present. url and size follow the stored-then-map
            // rule, and setting and config use the stored object first and then the map.
            case 16: {
                String url = adInfo == null ? (String) map.get(ooO.iLiLLi1I(new byte[]{},
                        196)) : adInfo.vf();

                long size = adInfo == null ? (Long) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        108)) : adInfo.qv();

                final int status = (Integer) map.get(ooO.iLiLLi1I(new byte[]{}, 223));

                com.ss.android.vf.vf.m.s settings = getSetting(intIndex);
                if (settings == null) {
                    settings = asSettingInfo(map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 233)));
                }
                vf_2 config = getConfig(intIndex);
                if (config == null) {
                    config = asConfig(map.get(ooO.iLiLLi1I(new byte[]{}, 13)));
                }

                AdDownloadManager.getDownloadContext().vf(url, size, status, settings, config);
                return null;
            }
            // extraId and position are unboxed, so they must be present. The media result and the
            // kk extra are passed as null when absent or of another type. No isTrusted check is
            // made here, unlike cases 12 and 13.
            case 17: {
                final String url = adInfo == null ? (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        185)) : adInfo.vf();

                final long extraId = (Long) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 230));
                final int position = (Integer) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 90));

                com.ss.android.vf.vf.m.s settings = getSetting(intIndex);
                if (settings == null) {
                    settings = asSettingInfo(map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                            126)));
                }
                vf_2 config = getConfig(intIndex);
                if (config == null) {
                    config = asConfig(map.get(ooO.iLiLLi1I(new byte[]{}, 98)));
                }

                yq mediaResult = asMediaResult(map.get(ooO.iLiLLi1I(new byte[]{},
                        197)));

                kk downloadExtra = asAdInfo(map.get(ooO.iLiLLi1I(new byte[]{}, 27)));

                AdDownloadManager.getDownloadContext().vf(url, extraId, position, settings, config, mediaResult, downloadExtra);
                return null;
            }
            // The download context call runs before removeAd, so it still receives the size from
            // the stored ad info. All six maps are cleared for the index afterwards, and the
            // Boolean result is returned as obtained.
            case 18: {
                final long size = adInfo == null ? (Long) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        251)) : adInfo.qv();
                final Boolean flag = AdDownloadManager.getDownloadContext()
                        .cy().vf(size, intIndex);
                removeAd(intIndex);
                return (T) flag;
            }
            // Uses the same size rule as case 18, but nothing is removed.
            case 19: {
                final long size = adInfo == null ? (Long) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        175)) : adInfo.qv();
                return (T) (Boolean) AdDownloadManager.getDownloadContext()
                        .cy().vf(size);
            }
            // When true, a new empty builder and its vf() result replace any ad entry for the
            // index. When false, buildSetting reads its values from this same map. The flag is
            // unboxed, so it must be present.
            case 23:
                final boolean flag2 = (Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        247));
                if (flag2) {
                    this.adBuilders.put(intIndex, new com.ss.android.s.vf.vf.m.vf());
                    this.adInfos.put(intIndex, getAdBuilder(intIndex).vf());
                } else {
                    buildSetting(intIndex, map);
                }
                return null;
            // Applies url and the two tags to the stored builder and stores its vf() result. It
            // has no effect when the index has no builder.
            case 24: {
                final String url = (String) map.get(ooO.iLiLLi1I(new byte[]{},
                        167));
                final String adTag = (String) map.get(ooO.iLiLLi1I(new byte[]{},
                        239));
                final String extraTag = (String) map.get(ooO.iLiLLi1I(new byte[]{},
                        141));

                setAdStrings(intIndex, url, adTag, extraTag);
                return null;
            }
            // The five values are unboxed in argument order, so any missing key throws before
            // setConfigFlags runs and the old config stays in place.
            case 25:
                setConfigFlags(intIndex,
                        (Integer) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                                246)),
                        (Integer) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                                108)),
                        (Boolean) map.get(ooO.iLiLLi1I(new byte[]{},
                                104)),
                        (Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                                245)),
                        (Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                                165)));
                return null;
            case 26:
                int value = (Integer) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        34));
                setConfigValue(intIndex, value);
                return null;
            // Commands 27 and 33 to 55 read config values with the getters' defaults. An index
            // with no config gives 0 for 27, 33 and 40, 1 for 38, false for the booleans, and null
            // for 36, 41 and 42.
            case 27:

                return (T) (Integer) getConfigVersion(intIndex);
            case 28: {
                boolean flag = (Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        87));
                com.ss.android.vf.vf.s.ei download = asDownloadTask(map.get(ooO.iLiLLi1I(new byte[]{},
                        232)));
                setConfigListenerFlag(intIndex, flag, download);
                return null;
            }
            case 29:
                setAdInfoFromMap(intIndex, map);
                return null;
            case 30:
                setSettingInt(intIndex, ((Integer) map.get(ooO.iLiLLi1I(new byte[]{},
                        237))).intValue());
                return null;
            // visible is unboxed, so it must be present. The return sits after the block's closing
            // brace but is still inside case 31.
            case 31: {
                boolean visible = (Boolean) map.get(ooO.iLiLLi1I(new byte[]{},
                        9));
                setAdVisible(intIndex, visible);
            }
            return null;
            case 32:
                buildConfig(intIndex, map);
                return null;
            case 33:

                return (T) (Integer) getConfigStatus(intIndex);
            case 34:
                return (T) (Boolean) isConfigOpen(intIndex);
            case 35:

                return (T) (Boolean) isConfigRunning(intIndex);
            case 36:

                return (T) getAdData(intIndex);
            case 37:

                return (T) (Boolean) isConfigSet(intIndex);
            case 38:

                return (T) (Integer) getConfigCode(intIndex);
            case 39:

                return (T) (Boolean) isConfigLoaded(intIndex);
            case 40:

                return (T) (Integer) getConfigInt(intIndex);
            case 41:

                return (T) getConfigJson(intIndex);
            case 42:

                return (T) getExtra(intIndex);
            case 44:

                setConfigCode(intIndex,
                        (Integer) map.get(ooO.iLiLLi1I(new byte[]{},
                                251)));
                return null;
            case 45:

                return (T) (Boolean) isConfigAllowed(intIndex);
            case 46:
                final boolean active = (Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        161));
                setConfigActive(intIndex, active);
                return null;
            case 47:

                return (T) (Boolean) isConfigPending(intIndex);
            case 48:

                return (T) (Boolean) isConfigPaused(intIndex);
            case 49:
                final boolean enabled = (Boolean) map.get(ooO.iLiLLi1I(new byte[]{},
                        177));
                setConfigFlag(intIndex, enabled);
                return null;
            case 50: {
                final Boolean value2 = (Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        23));
                // value2 is unboxed when setConfigEnabled(boolean) is called, so a null value
                // throws NullPointerException even when no config is stored.
                setConfigEnabled(intIndex, value2);
                return null;
            }

            case 51:

                return (T) (Boolean) isConfigActive(intIndex);
            case 52:
                return (T) (Boolean) isConfigEnabled(intIndex);
            case 53:
                setConfigObject(intIndex, map.get(ooO.iLiLLi1I(new byte[]{},
                        237)));
                return null;
            case 54:
                setConfigJson(intIndex, (JSONObject) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 76)));
                return null;
            case 55:

                return (T) (Boolean) isConfigReady(intIndex);
            case 56:

                setSettingsFromMap(intIndex, map);
                return null;
            // Commands 57 to 65 wrap the reader in String.valueOf. An absent setting already gives
            // an empty string, but a null returned by a stored setting arrives as the four-letter
            // text "null".
            case 57:

                return (T) String.valueOf(getSettingUrl(intIndex));
            case 58:

                return (T) String.valueOf(getSettingSummary(intIndex));
            case 59:

                return (T) String.valueOf(getSettingTag(intIndex));
            case 60:

                return (T) String.valueOf(getSettingTitle(intIndex));
            case 61:

                return (T) String.valueOf(getSettingKey(intIndex));
            case 62:

                return (T) String.valueOf(getSettingString(intIndex));
            case 63:

                return (T) String.valueOf(getSettingName(intIndex));
            case 64:

                return (T) String.valueOf(getSettingText(intIndex));
            case 65:

                return (T) String.valueOf(getSettingLabel(intIndex));
            case 66:

                return (T) getSettingValue(intIndex);
            case 67:

                return (T) (Integer) getSettingInt(intIndex);
            case 68:

                return (T) (Boolean) isSettingAllowed(intIndex);
            case 69:

                return (T) (Boolean) isSettingEnabled(intIndex);
            case 70:

                return (T) getSettingExtra(intIndex);
            case 71:

                return (T) getSettingJson(intIndex);
            case 72:
                setSettingObject(intIndex, map.get(ooO.iLiLLi1I(new byte[]{},
                        37)));
                return null;
            case 73: {
                final String setName = (String) map.get(ooO.iLiLLi1I(new byte[]{}, 79));
                setSettingName(intIndex, setName);
                return null;
            }
            case 74:
                setSettingJson(intIndex, (JSONObject) map.get(ooO.iLiLLi1I(new byte[]{}, 1)));
                return null;
            case 75:
                setAdInfoJson(intIndex, (JSONObject) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 19)));
                return null;
            case 76:
                setSettingText(intIndex, (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 198)));
                return null;
            case 78:
                setSettingUrl(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 146)));
                return null;
            case 79:
                String setAdKey = (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 32));
                noOpAdName(intIndex, setAdKey);
                return null;
            case 80:

                buildAdInfo(intIndex, map);
                return null;
            // Commands 81 to 122 read the stored ad info through the readers above, with their
            // defaults. The String ones use String.valueOf, so a null from a stored object arrives
            // as "null", while an absent entry arrives as an empty string.
            case 81:

                return (T) (Long) getSize(intIndex);
            case 82:

                return (T) String.valueOf(getAdType(intIndex));
            case 83:

                return (T) (Long) getTimestamp(intIndex);
            case 84:

                return (T) (Long) getTotalBytes(intIndex);
            case 85:

                return (T) String.valueOf(getAppId(intIndex));
            case 86:

                return (T) getUrls(intIndex);
            case 87:

                return (T) String.valueOf(getTitle(intIndex));
            case 88:

                return (T) String.valueOf(getAdUrl(intIndex));
            case 89:

                return (T) String.valueOf(getFileName(intIndex));
            case 90:

                return (T) getHeaderMap(intIndex);
            case 91:

                return (T) (Boolean) isCancelable(intIndex);
            case 92:

                return (T) (Boolean) isAllowed(intIndex);
            case 93:

                return (T) (Boolean) isShown(intIndex);
            case 94:

                return (T) (Boolean) isFinished(intIndex);
            case 95:

                return (T) (Boolean) isEnabled(intIndex);
            case 96:

                return (T) String.valueOf(getAppName(intIndex));
            case 97:

                return (T) String.valueOf(getPackageName(intIndex));
            // Commands 98, 100 and 101 act on the stored object and return null; an index with no
            // ad info changes nothing.
            case 98:
                startDownload(intIndex);
                return null;
            case 99:

                return (T) getRequest(intIndex);
            case 100:
                resumeDownload(intIndex);
                return null;
            case 101:
                pauseDownload(intIndex);
                return null;
            case 102:

                return (T) (Boolean) isPlayable(intIndex);
            case 103:

                return (T) (Integer) getProgress(intIndex);
            case 104:

                return (T) String.valueOf(getDeepLink(intIndex));
            case 105:

                return (T) (Boolean) isOpenable(intIndex);
            case 106:

                return (T) String.valueOf(getAppIcon(intIndex));
            case 107:

                return (T) String.valueOf(getSource(intIndex));
            case 108:

                return (T) String.valueOf(getMimeType(intIndex));
            case 109:

                return (T) getAdSource(intIndex);
            case 110:

                return (T) getTags(intIndex);
            case 111:

                return (T) getExtraJson(intIndex);
            case 112:

                return (T) (Integer) getPriority(intIndex);
            case 113:

                return (T) getPayload(intIndex);
            case 114:

                return (T) (Boolean) isReady(intIndex);
            case 115:

                return (T) (Boolean) isInstalled(intIndex);
            case 116:

                return (T) (Integer) getDownloadStatus(intIndex);
            case 117:

                return (T) (Integer) getCount(intIndex);
            case 118:

                return (T) String.valueOf(getVersionName(intIndex));
            case 119:

                return (T) String.valueOf(getDescription(intIndex));
            case 120:

                return (T) (Boolean) isVisible(intIndex);
            case 121:

                return (T) (Boolean) isPaused(intIndex);
            case 122:

                return (T) (Boolean) isVerified(intIndex);
            // Commands 123 to 153 mostly cast or unbox one map value and pass it to an ad setter.
            // For the Long, Integer and Boolean values, a missing key throws NullPointerException
            // even when the index has no ad info, because unboxing happens before the setter
            // checks for null.
            case 123:
                setAdUrl(intIndex, (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 60)));
                return null;
            case 124:
                setAdTime(intIndex, ((Long) map.get(ooO.iLiLLi1I(new byte[]{}, 110))).longValue());
                return null;
            case 125:
                setAdFlag(intIndex, ((Boolean) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 186))).booleanValue());
                return null;
            case 127:
                setAdSize(intIndex, ((Long) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        67))).longValue());

                return null;
            case 128:
                setAdTitle(intIndex, (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 30)));
                return null;
            case 129:


                setAdJson(intIndex, (JSONObject) map.get(ooO.iLiLLi1I(new byte[]{}, 107)));
                return null;
            case 130:
                setAdTag(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 91)));
                return null;
            case 131:
                setAdName(intIndex, (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 234)));
                return null;
            case 132:
                setAdSizeByCode(intIndex, ((Long) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        78))).longValue());
                return null;
            case 133:
                setAdFlagByIndex(intIndex, ((Boolean) map.get(ooO.iLiLLi1I(new byte[]{}, 110))).booleanValue());
                return null;
            case 134:
                setAdPriority(intIndex,
                        ((Integer) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                                143))).intValue());
                return null;
            case 135:
                setAdUriByName(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 219)));
                return null;
            case 136:
                setAdExtraByName(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 5)));
                return null;
            case 137:

                setAdTagByName(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 83)));
                return null;
            case 139:

                setAdList(intIndex,
                        (List<String>) map.get(ooO.iLiLLi1I(new byte[]{},
                                88)));
                return null;
            case 140:
                setAdNameByLabel(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 145)));
                return null;
            case 141:
                setAdListByIndex(intIndex,
                        (List<String>) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 240)));
                return null;
            case 142:
                setAdTypeByName(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 36)));
                return null;
            case 143:
                setAdPathByName(intIndex, (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 71)));
                return null;
            case 144:
                setAdMap(intIndex, (Map<String, String>) map.get(ooO.iLiLLi1I(new byte[]{}, 121)));
                return null;
            case 145:
                final boolean downloadOption = (Boolean) map.get(ooO.iLiLLi1I(new byte[]{}, 211));
                setAdDownloadOption(intIndex, downloadOption);
                return null;
            case 146:
                setAdNameByName(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 15)));
                return null;
            case 147:

                setAdTitleByName(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 214)));
                return null;
            case 148:
                final boolean installOption = (Boolean) map.get(ooO.iLiLLi1I(new byte[]{}, 39));
                setAdInstallOption(intIndex, installOption);
                return null;
            case 149:
                final int adIndex = (Integer) map.get(ooO.iLiLLi1I(new byte[]{},
                        228));
                setAdIndex(intIndex, adIndex);
                return null;
            case 150:
                setAdKeyByName(intIndex, (String) map.get(ooO.iLiLLi1I(new byte[]{}, 102)));
                return null;
            // Builds a new request descriptor the same way buildAdInfo does and attaches it to the
            // stored ad info only, not to the builder.
            case 151: {
                final String request_id = (String) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        222));
                final String ab_sdk_version = (String) map.get(ooO.iLiLLi1I(new byte[]{}, 59));
                final com.ss.android.vf.vf.cy.x request = new com.ss.android.vf.vf.cy.x.vf()
                        .vf(request_id)
                        .s(ab_sdk_version)
                        .vf();
                setAdRequest(intIndex, request);
                return null;
            }
            case 152:
                final boolean openOption = (Boolean) map.get(ooO.iLiLLi1I(new byte[]{}, 89));
                setAdOpenOption(intIndex, openOption);
                return null;
            case 153:
                final int adCode = (Integer) map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        131));
                setAdCode(intIndex, adCode);
                return null;
            case 154:
                final com.ss.android.vf.vf.s.ei task = asDownloadTask(
                        map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                                132)));
                setConfigListener(intIndex, task);
                return null;
            // Only a Service instance is passed on, as its Context; anything else is ignored.
            case 157: {
                final Object service = map.get(iLiLLi1I.iLiLLi1I(new byte[]{},
                        147));
                if (service instanceof Service) {
                    com.ss.android.socialbase.downloader.downloader.m.vf((Context) service);
                }
                return null;
            }
            // Values that are not Intents are ignored, and null is returned in every branch.
            case 158: {
                final Object obj4 = map.get(ooO.iLiLLi1I(new byte[]{},
                        126));
                map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 11));
                if (obj4 instanceof Intent) {
                    final Intent intent = (Intent) obj4;
                    // Intents whose action equals the key built from argument 5 go to
                    // handleIntent. Every other intent is redirected to DownloadHandlerService in
                    // the downloader's Context and started there; setComponent replaces any
                    // component the intent already named.
                    if (TextUtils.equals(intent.getAction(),
                            iLiLLi1I.iLiLLi1I(new byte[]{}, 5))) {
                        this.handleIntent(intent);
                    } else {
                        final Context downloaderContext = com.ss.android.socialbase.downloader.downloader.m.zg();
                        intent.setComponent(new ComponentName(downloaderContext, DownloadHandlerService.class));
                        com.ss.android.socialbase.downloader.downloader.m.zg().startService(intent);
                    }
                }
                return null;
            }
            case 160:

                notifyWithMap(map);
                return null;
            // Only TTAdInteractionListener instances are registered; other values leave the
            // current listener as it is.
            case 162:

                final Object obj2 = map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 187));
                if (obj2 instanceof TTAdInteractionListener) {
                    AdDownloadManager.setInteractionListener((TTAdInteractionListener) obj2);
                }
                return null;
            // Codes with no case, such as 11, 43, 77 or anything above 162, return null without
            // touching any state.
            default:
                return null;
        }
    }

}
