/*
 * Turns ad JSON requests into download handlers and routes later pause, resume, cancel and
 * progress events to them. Each request is first turned into an AdInfo3 by parseAdInfo, either as
 * a copy of the base info or built from the JSON. downloadAd then creates at most one
 * DownloadTask2 per report-item name and stores it in handlers, together with its event-sending
 * listener in eventListeners. handleAdEvent, handleResume, handleCancel and setHandlerPaused look
 * handlers up by that same name, so they only reach a handler after downloadAd has created it.
 * ProgressStats is a static map, shared by all instances, that the wrapping listeners in
 * dispatchAction fill with per-ad download state.
 */
package com.bytedance.sdk.openadsdk.core.download;

import stringguard.runtime.core.decoder.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.blurcache.DownloadHandlerFactory;
import com.bytedance.sdk.openadsdk.core.blurcache.api.DownloadHandler;
import com.bytedance.sdk.openadsdk.core.blurcache.api.DownloadListener;
import com.bytedance.sdk.openadsdk.core.blurcache.api.DownloadTask2;
import com.bytedance.sdk.openadsdk.core.download.controller.AdMaterialChecker;
import com.bytedance.sdk.openadsdk.core.blurcache.controller.AppHandler;
import com.bytedance.sdk.openadsdk.core.download.controller.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.blurcache.controller.LinkHandler;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMaterial;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;
import com.bytedance.sdk.openadsdk.core.config.ResourceInfo;
import com.bytedance.sdk.openadsdk.core.host.ActionHost;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.stringguard.alt.codec.AltStringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the download functionality related to advertisements.
 */
public class AdDownloadManager implements DownloadManager2 {

    /**
     * One download handler per report-item name. Entries are added only by startOrCreateHandler
     * and removed by removeHandler and releaseAll. This is a plain HashMap, so calls are expected
     * to come from one thread.
     */
    private final Map<String, DownloadTask2> handlers = new HashMap<>();
    // The event-sending listener of each handler, by package, kept on when another listener is set.
    private final Map<String, DownloadListener> eventListeners = new HashMap<>();
    /**
     * Pushed into a handler's helper each time dispatchAction reaches that handler, so a change
     * takes effect on the next dispatch, not at once.
     */
    private boolean autoDownload = true;
    /**
     * Applied to a handler by dispatchAction just before it binds, in the same way as
     * autoDownload.
     */
    private boolean resumable = false;

    /**
     * Given to every BaseAdHandler when it is created, both the stored handlers and the one-off
     * handlers in dispatchAction.
     */
    private boolean cacheEnabled;

    /**
     * Optional outer listener. Each callback of the event listener in createHandler forwards to it
     * only when it is non-null, after the event has been sent.
     */
    private DownloadListener listener;

    /**
     * When this is null, no handler can be created, resumed or removed, because those paths return
     * early.
     */
    private final EventSender eventSender;
    /**
     * Template ad info that parseAdInfo copies or falls back on for every request.
     */
    private final AdInfo3 baseInfo;


    /**
     * Private; instances are obtained through newInstance.
     */
    private AdDownloadManager(EventSender sender, AdInfo3 adInfo, boolean isBlurOptEnabled) {
        eventSender = sender;
        baseInfo = adInfo;
        cacheEnabled = isBlurOptEnabled;
    }

    /**
     * Creates a manager that reports events through the given sender and uses the given ad info as its base.
     */
    public static AdDownloadManager newInstance(EventSender sender, AdInfo3 adInfo, boolean cacheEnabled) {
        return new AdDownloadManager(sender, adInfo, cacheEnabled);
    }

    @Override
    public void setAutoDownload(boolean enabled) {
        autoDownload = enabled;
    }

    @Override
    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    /**
     * Pauses or resumes the download handler registered under the given name.
     *
     * @param pkg    name the handler is registered under
     * @param paused whether the handler is paused
     */
    @Override
    public void setHandlerPaused(String pkg, boolean paused) {
        // An empty name, or a name with no registered handler, is silently ignored.
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        DownloadTask2 handler = handlers.get(pkg);
        if (handler != null) {
            handler.setPaused(paused);
        }
    }

    @Override
    public void pauseAll() {
        // No per-handler work is done here.
        for (Object handler : handlers.values()) {
        }
    }

    @Override
    public void resumeAll() {
        // Resumes every registered handler and skips null values.
        for (DownloadTask2 handler : handlers.values()) {
            if (handler != null) {
                handler.onResume();
            }
        }
    }

    @Override
    public void releaseAll() {
        // Every handler is released and then the map is cleared. eventListeners is left as is;
        // createHandler overwrites its entry if a handler with the same name is created again.
        pauseAll();
        for (DownloadTask2 handler : handlers.values()) {
            if (handler != null) {
                handler.release();
            }
        }
        handlers.clear();
    }

    @Override
    public void downloadAd(Context context, JSONObject data, String materialId, int sourceType, boolean checkInteraction, boolean autoInstall) {
        // A null context or null data is ignored without any error or event.
        if (context == null || data == null) {
            return;
        }
        // Only the nested object under this key is used. If it is absent, nothing happens.
        JSONObject obj = data.optJSONObject(AltStringDecoder.decode(new byte[]{}, 223));
        if (obj != null) {
            AdInfo3 adInfo = parseAdInfo(baseInfo, obj, materialId);
            // When checkInteraction is false, the interaction type passed on is 0.
            startOrCreateHandler(context, adInfo, obj, sourceType, checkInteraction ? AdMaterialChecker.getInteractionType(adInfo) : 0, autoInstall);
        }
    }

    @Override
    public void handleAdEvent(Context context, JSONObject obj, String act, String eventId) {
        if (context == null || obj == null) {
            return;
        }
        JSONObject adObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, 65));
        if (adObj != null) {
            // The eventId is passed in the materialId position, so a non-empty eventId becomes the
            // ad's material id.
            AdInfo3 adInfo = parseAdInfo(baseInfo, adObj, eventId);
            dispatchAction(context, adInfo, act);
        }
    }

    @Override
    public void handleResume(JSONObject obj) {
        // This returns when eventSender is null, matching the guard that stops a handler from
        // being created without one.
        if (obj == null || eventSender == null) {
            return;
        }
        final JSONObject d = obj.optJSONObject(StringDecoder.decode(new byte[]{}, 207));
        if (d != null) {
            AdInfo3 adInfo = parseAdInfo(baseInfo, d, null);
            // The handler is found by the parsed report-item name. If no handler was created for
            // that name, the call does nothing.
            DownloadTask2 task = handlers.get(adInfo.getReportItem().getName());
            if (task != null) {
                task.resumeDownload();
            }
        }
    }

    @Override
    public void handleCancel(JSONObject obj) {
        if (obj == null) {
            return;
        }
        final JSONObject poiObj = obj.optJSONObject(AltStringDecoder.decode(new byte[]{}, 204));
        if (poiObj != null) {
            AdInfo3 adInfo = parseAdInfo(baseInfo, poiObj, null);
            // The cancel JSON is passed on so that it can be echoed in the event that
            // removeHandler sends.
            removeHandler(adInfo, poiObj);
        }
    }

    /**
     * Builds the ad info for a request, either from the request JSON or from a copy of the base info.
     */
    public static AdInfo3 parseAdInfo(AdInfo3 baseInfo, JSONObject initiator, String materialId) {
        // flag decides the branch below: when false, the result is a copy of baseInfo; when true,
        // it is built from the initiator JSON.
        boolean flag = false;
        boolean hasName = false;
        String name = "";
        if (initiator != null) {
            name = initiator.optString(AltStringDecoder.decode(new byte[]{}, 216));
            hasName = true;
        }
        // hasName is true only when initiator is non-null and has a non-empty name.
        if (TextUtils.isEmpty(name)) {
            hasName = false;
        }
        // A different name forces the JSON branch. For example, base name "a" with JSON name "b"
        // builds from JSON, while JSON name "a", or an empty name, copies the base.
        if (baseInfo.getReportItem() == null || baseInfo.getReportItem().getName() == null || !baseInfo.getReportItem().getName().equals(name)) {
            flag = hasName;
        }
        if (initiator != null) {
            final JSONObject materialMeta = initiator.optJSONObject(StringDecoder.decode(new byte[]{}, 115));
            // The boolean defaults to true, so only an explicit false forces the JSON branch, even
            // when the names match. flag can only become true when initiator is non-null, so the
            // else branch may read initiator freely.
            if (materialMeta != null && !materialMeta.optBoolean(AltStringDecoder.decode(new byte[]{}, 156), true)) {
                flag = true;
            }
        }
        AdInfo3 result;
        if (!flag) {
            // The copy goes through toJson and AdParser.parse, so the result is a separate object
            // from baseInfo.
            result = AdParser.parse(baseInfo.toJson());
        } else {
            result = new AdInfo3();
            result.setCacheTime(baseInfo.getExpireTime());
            result.setAdType(baseInfo.getAdType());
            // The base render type is kept unless the render object further down supplies one.
            result.setRenderType(baseInfo.getRenderType());
            result.setAdType(initiator.optInt(StringDecoder.decode(new byte[]{}, 189)));
            result.setSourceType(4);
            result.setAdTitle(initiator.optString(StringDecoder.decode(new byte[]{}, 93)));
            result.setDescription(initiator.optString(StringDecoder.decode(new byte[]{}, 152)));
            ReportItem reg = new ReportItem();
            reg.setTitle(initiator.optString(AltStringDecoder.decode(new byte[]{}, 197)));
            reg.setUrl(initiator.optString(AltStringDecoder.decode(new byte[]{}, 207)));
            reg.setName(name);
            // The report item takes the name that was checked above, so lookups in handlers use
            // the same key.
            result.setReportItem(reg);

            final JSONObject configJson = initiator.optJSONObject(AltStringDecoder.decode(new byte[]{}, 68));
            if (configJson != null) {
                AdConfig2 adConfig = new AdConfig2(configJson);
                result.setAdConfig(adConfig);
                // The default is true, so the ad is marked limited only when the key is present
                // and false.
                if (!configJson.optBoolean(StringDecoder.decode(new byte[]{}, 166), true)) {
                    result.setLimited(true);
                }
            }
            final JSONObject extraJson = initiator.optJSONObject(StringDecoder.decode(new byte[]{}, 217));
            if (extraJson != null) {
                AdExtraInfo adExtraInfo = result.getExtraInfo();
                // result is a fresh AdInfo3, so a new AdExtraInfo is created when none exists yet.
                if (adExtraInfo == null) {
                    adExtraInfo = new AdExtraInfo();
                }
                adExtraInfo.setMode(extraJson.optInt(AltStringDecoder.decode(new byte[]{}, 126)));
                adExtraInfo.setItems(extraJson.optJSONArray(StringDecoder.decode(new byte[]{}, 197)));
                result.setExtraInfo(adExtraInfo);
                result.setExtJson(extraJson.toString());

                AdMaterial mat = result.getPrimaryMaterial();
                // A primary material is created when none exists, so the content read from the
                // extra JSON always has somewhere to go.
                if (mat == null) {
                    mat = new AdMaterial();
                }
                mat.setContent(extraJson.optString(StringDecoder.decode(new byte[]{}, 190)));
                result.setPrimaryMaterial(mat);
                result.setExtraLabel(extraJson.optString(AltStringDecoder.decode(new byte[]{}, 76)));
            }

            JSONObject renderJson = initiator.optJSONObject(StringDecoder.decode(new byte[]{}, 36));
            if (renderJson != null) {
                result.setRenderType(renderJson.optInt(StringDecoder.decode(new byte[]{}, 205)));
            }


            int creativeId = initiator.optInt(AltStringDecoder.decode(new byte[]{}, 216));
            String creativeType = initiator.optString(AltStringDecoder.decode(new byte[]{}, 56));
            // Both values must be valid for either to be set. For example, id 0 with type "x"
            // leaves both unset.
            if (creativeId > 0 && !TextUtils.isEmpty(creativeType)) {
                result.setCreativeId(creativeId);
                result.setCreativeType(creativeType);
            }
            result.setDisplayMode(initiator.optInt(AltStringDecoder.decode(new byte[]{}, 30)));
            // The nested object may be absent. A null result from fromJson leaves the resource
            // info unset.
            ResourceInfo resourceInfo = ResourceInfo.fromJson(initiator.optJSONObject(StringDecoder.decode(new byte[]{}, 161)));
            if (resourceInfo != null) {
                result.setResourceInfo(resourceInfo);
            }
            String apkPath = initiator.optString(StringDecoder.decode(new byte[]{}, 35));
            if (!TextUtils.isEmpty(apkPath)) {
                // The path is attached to the report item set above, so it ends up under the same
                // name key.
                ReportItem reportItem = (result.getReportItem() != null) ? result.getReportItem() : new ReportItem();
                reportItem.setPath(apkPath);
                result.setReportItem(reportItem);
            }
        }
        // Applies to both branches. An empty or null materialId leaves the parsed value in place.
        if (!TextUtils.isEmpty(materialId)) {
            result.setMaterialId(materialId);
        }
        // Request info is replaced only when the JSON carries this object. Otherwise the result
        // keeps whatever the copy or the new AdInfo3 holds.
        JSONObject stats = initiator != null ? initiator.optJSONObject(StringDecoder.decode(new byte[]{}, 247)) : null;
        if (stats != null) {
            final AdRequestInfo request = new AdRequestInfo();
            if (baseInfo.getRequestInfo() != null) {
                // The base request info is copied first and the JSON's request info last, so the
                // JSON's values are applied after the base's.
                request.copyFrom(baseInfo.getRequestInfo());
            }
            final AdRequestInfo rInfo = new AdRequestInfo(stats);
            request.copyFrom(rInfo);
            result.setRequestInfo(request);
        }
        return result;
    }

    private void startOrCreateHandler(Context context, AdInfo3 adInfo, JSONObject obj,
                                      int sourceType, int interactionType, boolean autoInstall) {
        // Each missing input makes the call a no-op, so downloadAd can fail silently.
        if (context == null || adInfo == null || adInfo.getReportItem() == null || obj == null || eventSender == null) {
            return;
        }
        String pkg = adInfo.getReportItem().getName();

        DownloadTask2 old = handlers.get(pkg);
        // An existing handler only gets the new interaction type. Its tag, autoInstall and
        // listener stay as they were when it was created.
        if (old != null) {
            old.setInteractionType(interactionType);
            return;
        }

        // The source type is mapped to an event tag. An unmapped type gives an empty tag, and then
        // no handler is created.
        String tag = AdUtils.getEventTag(sourceType);
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        DownloadTask2 downTask = createHandler(context, adInfo, obj, tag);
        downTask.setInteractionType(interactionType);
        if (downTask instanceof LinkHandler) {
            ((LinkHandler) downTask).setAutoInstall(autoInstall);
        }
        // This stores under the same name that was looked up above, so repeated calls reuse this
        // handler.
        handlers.put(adInfo.getReportItem().getName(), downTask);
    }

    private void dispatchAction(Context context, AdInfo3 adInfo, String action) {
        if (context == null || adInfo == null) {
            return;
        }
        // With no report item, there is no key to store under. A one-off handler is built with the
        // action as its tag, bound once and not kept.
        if (adInfo.getReportItem() == null) {
            DownloadTask2 handler = DownloadHandlerFactory.create(context, adInfo, action, false);
            if (handler instanceof BaseAdHandler) {
                ((BaseAdHandler) handler).setCacheEnabled(cacheEnabled);
            }
            handler.bind(adInfo, false);
        } else {
            final String adUniqueId = adInfo.getUniqueId();
            String pkg = adInfo.getReportItem().getName();
            DownloadTask2 handler = handlers.get(pkg);

            // With a report item, only a handler already created by downloadAd is updated.
            // Otherwise this branch does nothing.
            if (handler != null) {
                handler.setResumable(resumable);
                if (handler instanceof BaseAdHandler) {
                    ((BaseAdHandler) (handler)).getOrCreateHelper().setAutoDownload(autoDownload);
                } else if (handler instanceof AppHandler) {
                    ((AppHandler) handler).getHelper().setAutoDownload(autoDownload);
                }
                // The handler is bound only after the resumable and autoDownload settings are
                // copied in, so the bind sees the current settings.
                handler.bind(adInfo, false);

                // The listener from createHandler is reused so that, after the wrapper below
                // replaces it on the handler, events still reach eventSender and the outer
                // listener.
                final DownloadListener eventListener = eventListeners.get(pkg);
                handler.setDownloadListener(new DownloadListener() {
                    @Override
                    public void onStart() {
                        // ProgressStats records state codes 1 on start, 4 on progress, 3 on
                        // complete, 2 on pause, 6 on cancel and 5 on install, each before the
                        // stored listener is called.
                        ProgressStats.recordProgress(adUniqueId, 1, 0);
                        eventListener.onStart();
                    }

                    @Override
                    public void onProgress(long total, long current, String name, String path) {
                        // Guards against division by zero. For example, total 200 and current 50
                        // record 25. When the total is unknown, no record is made, but the event
                        // is still forwarded.
                        if (total > 0) {
                            int progress = (int) (current * 100 / total);
                            ProgressStats.recordProgress(adUniqueId, 4, progress);
                        }
                        eventListener.onProgress(total, current, name, path);
                    }

                    @Override
                    public void onComplete(long total, long current, String name, String path) {
                        if (total > 0) {
                            int progress = (int) (current * 100 / total);
                            ProgressStats.recordProgress(adUniqueId, 3, progress);
                        }
                        eventListener.onComplete(total, current, name, path);
                    }

                    @Override
                    public void onCancel(String name, String path) {
                        // Cancel and install have no byte counts, so both record progress 100.
                        ProgressStats.recordProgress(adUniqueId, 6, 100);
                        eventListener.onCancel(name, path);
                    }

                    @Override
                    public void onInstalled(long total, String name, String path) {
                        ProgressStats.recordProgress(adUniqueId, 5, 100);
                        eventListener.onInstalled(total, name, path);
                    }

                    @Override
                    public void onPause(long total, long current, String name, String path) {
                        if (total > 0) {
                            int progress = (int) (current * 100 / total);
                            ProgressStats.recordProgress(adUniqueId, 2, progress);
                        }
                        eventListener.onPause(total, current, name, path);
                    }
                });
            }
        }
        // The host is notified after either branch, even when no handler was found for the name.
        if (context instanceof ActionHost) {
            ((ActionHost) context).onAction(1);
        }
    }

    private void removeHandler(AdInfo3 adInfo, JSONObject obj) {
        if (eventSender == null || adInfo == null || adInfo.getReportItem() == null) {
            return;
        }
        final String pkg = adInfo.getReportItem().getName();
        // An unknown name releases nothing and sends no event.
        if (!handlers.containsKey(pkg)) {
            return;
        }
        // Release if there is a handler.
        final DownloadHandler handler = handlers.remove(pkg);
        // The handler is already out of the map here, so a JSONException while building the event
        // is only logged and the handler stays removed.
        try {
            if (handler != null) {
                handler.release();
            }
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 12));
            json.put(StringDecoder.decode(new byte[]{}, 11), AltStringDecoder.decode(new byte[]{}, 194));
            // The original cancel JSON is included in the removal event that is sent through
            // eventSender.
            json.put(AltStringDecoder.decode(new byte[]{}, 87), obj);
            eventSender.send(AltStringDecoder.decode(new byte[]{}, 251), json);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Every stored handler gets its listener here. The tag from startOrCreateHandler is passed
     * where dispatchAction passes its action.
     */
    private DownloadTask2 createHandler(Context context, AdInfo3 adInfo, final JSONObject adObj, String tag) {
        DownloadTask2 handler = DownloadHandlerFactory.create(context, adInfo, tag, false);
        if (handler instanceof BaseAdHandler) {
            ((BaseAdHandler) handler).setCacheEnabled(cacheEnabled);
        }

        // Each callback sends an event through eventSender first and only then forwards to the
        // optional outer listener, so events are sent even when no listener is set.
        DownloadListener eventListener = new DownloadListener() {
            @Override
            public void onStart() {
                sendEvent();
                if (listener == null) {
                    return;
                }
                listener.onStart();
            }

            @Override
            public void onProgress(long total, long current, String name, String path) {
                sendEvent(AltStringDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 229),
                        StringDecoder.decode(new byte[]{}, 140), String.valueOf(total),
                        StringDecoder.decode(new byte[]{}, 168), String.valueOf(current));
                if (listener == null) {
                    return;
                }
                listener.onProgress(total, current, name, path);
            }

            @Override
            public void onComplete(long total, long current, String name, String path) {
                sendEvent(StringDecoder.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 168),
                        StringDecoder.decode(new byte[]{}, 214), String.valueOf(total),
                        StringDecoder.decode(new byte[]{}, 144), String.valueOf(current));
                if (listener == null) {
                    return;
                }
                listener.onComplete(total, current, name, path);
            }

            @Override
            public void onCancel(String name, String path) {
                sendEvent();
                if (listener == null) {
                    return;
                }
                listener.onCancel(name, path);
            }

            @Override
            public void onInstalled(long total, String name, String path) {
                // The total is sent under both value keys because install carries no current
                // count.
                sendEvent(StringDecoder.decode(new byte[]{}, 249), AltStringDecoder.decode(new byte[]{}, 107),
                        StringDecoder.decode(new byte[]{}, 31), String.valueOf(total),
                        AltStringDecoder.decode(new byte[]{}, 1), String.valueOf(total));
                if (listener == null) {
                    return;
                }
                listener.onInstalled(total, name, path);
            }

            @Override
            public void onPause(long total, long current, String name, String path) {
                sendEvent(StringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 84),
                        AltStringDecoder.decode(new byte[]{}, 219), String.valueOf(total),
                        StringDecoder.decode(new byte[]{}, 226), String.valueOf(current));
                if (listener == null) {
                    return;
                }
                listener.onPause(total, current, name, path);
            }

            // Arguments are key/value pairs added to the event.
            private void sendEvent(String... strings) {
                if (strings == null || strings.length % 2 != 0) {
                    return;
                }

                try {
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode(new byte[]{}, 222), AltStringDecoder.decode(new byte[]{}, 28));
                    json.put(StringDecoder.decode(new byte[]{}, 60), adObj);

                    for (int i = 0; i < strings.length; i += 2) {
                        json.put(strings[i], strings[i + 1]);
                    }

                    eventSender.send(AltStringDecoder.decode(new byte[]{}, 156), json);
                } catch (JSONException ignored) {
                }
            }
        };
        handler.setDownloadListener(eventListener);
        // Kept under the report-item name so that dispatchAction can wrap and delegate to it
        // later.
        eventListeners.put(adInfo.getReportItem().getName(), eventListener);

        handler.setStatusCallback(new DownloadTask2.StatusCallback() {
        });
        // The caller sets the interaction type and registers the returned handler.
        return handler;
    }

    /**
     * Static progress store keyed by ad unique id, shared by every manager instance. Its methods
     * are synchronized on the class.
     */
    public static class ProgressStats {
        private static ConcurrentHashMap<String, JSONObject> statsMap = new ConcurrentHashMap<>();

        /**
         * Returns the stored object itself, so changes a caller makes to it change the stored
         * stats. An empty id or an unknown id gives a new empty object.
         */
        public synchronized static JSONObject getStats(String adUniqueId) {
            if (TextUtils.isEmpty(adUniqueId)) {
                return new JSONObject();
            }
            if (statsMap == null) {
                return new JSONObject();
            }
            JSONObject stats = statsMap.get(adUniqueId);
            return (stats == null) ? new JSONObject() : stats;
        }

        /**
         * An empty id is ignored. Otherwise the map is created if needed, and the entry for the id
         * is created on first use and then updated in place.
         */
        public synchronized static void recordProgress(String adUniqueId, int downloadState, int progress) {
            if (TextUtils.isEmpty(adUniqueId)) {
                return;
            }
            if (statsMap == null) {
                statsMap = new ConcurrentHashMap<>();
            }
            JSONObject stats = statsMap.get(adUniqueId);
            if (stats == null) {
                stats = new JSONObject();
                statsMap.put(adUniqueId, stats);
            }
            try {
                // Each call overwrites the state and progress and resets the two fixed entries, so
                // only the latest update per ad is kept.
                stats.put(AltStringDecoder.decode(new byte[]{}, 4), downloadState);
                stats.put(AltStringDecoder.decode(new byte[]{}, 170), progress);
                stats.put(StringDecoder.decode(new byte[]{}, 227), 0);
                stats.put(StringDecoder.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 0));
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
    }
}
