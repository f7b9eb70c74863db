/*
 * Keeps one playback session per video controller in a shared, weakly keyed map and turns player
 * lifecycle callbacks into analytics events. reportPlayRequest has to run first, because it
 * creates the VideoSession, with a random id, a start time and a cache-based play state, and
 * stores it under the controller. The later report methods look the session up and drop their
 * event when it is missing. Each of those methods runs on TaskExecutor, builds shared fields with
 * buildEventJson, merges player extras with mergeJson, wraps a typed payload in ReportParams and
 * sends it through sendEventWithData. Pause and end reports remove the session at once, while
 * failure and error reports remove it after 1000 ms.
 */
package com.bytedance.sdk.openadsdk.playback.report;

import guard.runtime.strings.stub.PlaceholderStub;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.cache.VideoCache;
import com.bykv.vk.openvk.component.video.api.controller.VideoController;
import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.report.EventSender;
import com.bytedance.sdk.openadsdk.core.stats.StatsDispatcher;
import com.bytedance.sdk.openadsdk.core.stats.model.StatsEvent;
import com.bytedance.sdk.openadsdk.core.stats.model.StatsEventBuilder;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.pitaya.AdStatsReporter;
import com.bytedance.sdk.openadsdk.material.video.meta.VideoMaterial;
import com.bytedance.sdk.openadsdk.media.AdFlags;
import com.bytedance.sdk.openadsdk.media.CacheDirs;
import com.bytedance.sdk.openadsdk.monitor.task.StatsTask;
import com.bytedance.sdk.openadsdk.playback.callback.JsonFiller;
import com.bytedance.sdk.openadsdk.report.CountEvent;
import com.bytedance.sdk.openadsdk.report.DetailedPayload;
import com.bytedance.sdk.openadsdk.report.ExtraPayload;
import com.bytedance.sdk.openadsdk.playback.model.FinishPayload;
import com.bytedance.sdk.openadsdk.report.FlagEvent;
import com.bytedance.sdk.openadsdk.report.MetricsPayload;
import com.bytedance.sdk.openadsdk.report.PlayStats;
import com.bytedance.sdk.openadsdk.playback.model.ReplayPayload;
import com.bytedance.sdk.openadsdk.playback.model.ReportParams;
import com.bytedance.sdk.openadsdk.report.ReportPayload;
import com.bytedance.sdk.openadsdk.report.SmallPayload;
import com.bytedance.sdk.openadsdk.playback.model.StartPayload;
import com.bytedance.sdk.openadsdk.report.TimedPayload;
import com.bytedance.sdk.openadsdk.report.TimestampEvent;
import com.bytedance.sdk.openadsdk.playback.model.VideoSession;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless apart from the static session map: every member is static and every callback entry
 * point takes the controller as its lookup key.
 */
public class AdEventReporter {
    /**
     * WeakHashMap holds controller keys weakly, so a controller that nothing else references lets
     * its session entry be dropped. synchronizedMap makes each single get, put or remove atomic,
     * but not a get followed by a later remove.
     */
    private static final Map<VideoController, VideoSession> sessions = Collections
            .synchronizedMap(new WeakHashMap<VideoController, VideoSession>());

    // Swaps certain event names for their alternates on ads that ask for it.
    private static String translateEventName(AdInfo3 adInfo, String eventKey) {
        // A null ad means there is nothing to base the mapping on, so the key is returned
        // unchanged.
        if (adInfo == null) {
            return eventKey;
        } else if (!AdUtils.shouldMapEvents(adInfo)) {
            return eventKey;
        }
        // Only ads that AdUtils.isMappedType accepts have names swapped. Exactly three incoming
        // names get replacements, and any other name falls through unchanged.
        if (AdUtils.isMappedType(adInfo)) {
            if (eventKey.equals(PlaceholderStub.decode(new byte[]{},  215))) {
                return PlaceholderStub.decode(new byte[]{},  5);
            } else if (eventKey.equals(PlaceholderStub.decode(new byte[]{},  222))) {
                return StringDecoder.decode(new byte[]{},  146);
            } else if (eventKey.equals(StringDecoder.decode(new byte[]{},  69))) {
                return StringDecoder.decode(new byte[]{},  30);
            }
            return eventKey;
        }
        return eventKey;
    }

    /**
     * Public entry to the name translation. The pause, end and extra reports pass their event name
     * through it before sending.
     */
    public static String mapEventName(AdInfo3 adInfo, String eventKey) {
        return translateEventName(adInfo, eventKey);
    }

    /**
     * Called from reportPlayExtra only for non-replay plays. It queues a stats task rather than
     * sending a tracking event.
     */
    public static void reportVideoEvent(AdInfo3 adInfo, VideoModel mediaPlayer, VideoSession.VideoStats stats) {
        translateAndSend(adInfo, mediaPlayer, stats);
    }

    /**
     * Sends with an empty extra object, since sendEvent passes null and sendEventWithData replaces
     * null.
     */
    public static void reportEvent(ReportParams adReportParams, String name) {
        sendEvent(adReportParams, name);
    }

    /**
     * A null data object is replaced by an empty one before sending, so callers may pass null.
     */
    public static void reportEventWithData(ReportParams adReportParams, String name, JSONObject data) {
        sendEventWithData(adReportParams, name, data);
    }

    /**
     * Builds the fields shared by every playback event. Each field is written only when its source
     * is present, so an absent session id, a non-positive state or a null player simply leaves
     * those keys out. A JSONException stops the filling, and the partly filled object is still
     * returned.
     */
    public static JSONObject buildEventJson(VideoModel mediaPlayer, String sessionId, int playState,
                                            int screenType, AdInfo3 adInfo, long duration) {
        JSONObject json = new JSONObject();
        try {
            // An empty or null session id is left out, not written as an empty value.
            if (!TextUtils.isEmpty(sessionId)) {
                json.put(StringDecoder.decode(new byte[]{},  152), sessionId);
            }
            // reportPlayRequest only produces states 1 or 2, so this check matters only when a
            // caller passes 0 or less.
            if (playState > 0) {
                json.put(StringDecoder.decode(new byte[]{},  240), String.valueOf(playState));
            }
            // The flag is written as the integer 1 and never as 0, so unflagged ads lack the key
            // entirely.
            if (AdFlags.isFlagged(adInfo)) {
                json.put(StringDecoder.decode(new byte[]{},  166), 1);
            }
            if (mediaPlayer != null) {
                VideoInfo model;
                // Secondary info takes priority over primary, and an extra marker field records
                // that it was used. computeDuration makes the same choice, so both read the same
                // video variant.
                if (mediaPlayer.hasSecondaryInfo()) {
                    model = mediaPlayer.getSecondaryInfo();
                    json.put(StringDecoder.decode(new byte[]{},  211), StringDecoder.decode(new byte[]{},  2));
                } else {
                    model = mediaPlayer.getPrimaryInfo();
                }
                // A player with neither info object still gets session, state, flag and ad fields,
                // but no media fields.
                if (model != null) {
                    json.put(StringDecoder.decode(new byte[]{},  65), model.getDefinition());
                    json.put(PlaceholderStub.decode(new byte[]{},  213), model.getSize());
                    String playUrl = model.getUrl();
                    json.put(StringDecoder.decode(new byte[]{},  247), playUrl);
                    // Records whether the play URL is local according to AdUtils.isLocalUrl, next
                    // to the URL itself.
                    boolean isFileScheme = AdUtils.isLocalUrl(playUrl);
                    json.put(StringDecoder.decode(new byte[]{},  128), isFileScheme);
                    // The expire time is multiplied by 1000 and treated as seconds against the
                    // millisecond clock. For example, an expire value of 100 and a clock of
                    // 250,000 ms give 250,000 − 100,000 = 150,000. A positive result means the
                    // expiry moment has passed.
                    double expiredTime = AdUtils.getExpireTime(adInfo);
                    double deltaTime = System.currentTimeMillis() - expiredTime * 1000.0;
                    // Math.floor drops the fractional part but keeps a double, so the value is
                    // stored as 150000.0 rather than as a long.
                    json.put(StringDecoder.decode(new byte[]{},  26), Math.floor(deltaTime));
                    // This duration is 0 for the request event and the milliseconds since the
                    // session started for every later event.
                    json.put(StringDecoder.decode(new byte[]{},  177), duration);
                    json.put(PlaceholderStub.decode(new byte[]{},  128), screenType);
                    json.put(PlaceholderStub.decode(new byte[]{},  94), model.getFormat());
                    // A zero or negative rate is omitted rather than reported.
                    if (model.getRate() > 0) {
                        json.put(PlaceholderStub.decode(new byte[]{},  54), model.getRate());
                    }
                }
            }
            // The ad's report value is added even when the player is null, as long as the ad
            // exists.
            if (adInfo != null) {
                json.put(PlaceholderStub.decode(new byte[]{},  112), adInfo.getReportValue());
            }
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * Shared by the typed payload senders and reportEvent. No extra fields are attached beyond the
     * empty object created downstream.
     */
    private static void sendEvent(ReportParams adReportParams, String name) {
        sendEventWithData(adReportParams, name, null);
    }

    private static void sendEventWithData(ReportParams adReportParams, String name, JSONObject extra) {
        // Without parameters there is no ad, tag or payload to send, so the event is silently
        // dropped.
        if (adReportParams == null) {
            return;
        }
        // EventSender always receives a non-null extra object.
        if (extra == null) {
            extra = new JSONObject();
        }
        // The name is prefixed only when all of these hold: the params ask for a check, the tag is
        // non-empty, the tracker list fails isValidReport, and the tag equals one of three
        // specific values. Any other tag keeps the name unchanged even when validation fails.
        if (adReportParams.needsCheck()) {
            if (!TextUtils.isEmpty(adReportParams.getTag())) {
                if (!isValidReport(adReportParams)) {
                    String tag = adReportParams.getTag();
                    if (tag.equals(PlaceholderStub.decode(new byte[]{},  188))
                            || tag.equals(PlaceholderStub.decode(new byte[]{},  141))
                            || tag.equals(PlaceholderStub.decode(new byte[]{},  110))) {
                        // The prefix is applied before both EventTracker and EventSender see the
                        // name, so both record the prefixed form.
                        name = PlaceholderStub.decode(new byte[]{},  253) + name;
                    }
                }
            }
        }

        // The tracker is notified before the send is queued, with the same, possibly prefixed,
        // name.
        EventTracker.onEvent(name, adReportParams.getAdInfo());
        EventSender.send(
                adReportParams.getAdInfo(), adReportParams.getTag(), name, extra, new JsonFiller() {
                    @Override
                    public void fill(JSONObject json) throws JSONException {
                        // The filler runs when EventSender invokes it. It lets the payload write
                        // its fields into the object returned by getData, then stores that object
                        // as a JSON string under one key, so the payload arrives serialized and
                        // not nested.
                        JSONObject dataJson = adReportParams.getData();
                        if (adReportParams.getPayload() != null) {
                            adReportParams.getPayload().writeTo(dataJson);
                        }
                        json.put(StringDecoder.decode(new byte[]{},  172), dataJson.toString());
                    }
                });
    }

    // True only when the ad's tracker list holds all three expected entries.
    private static boolean isValidReport(ReportParams record) {
        // Each missing link in the chain, from record to ad to video material to tracking string,
        // yields false rather than an exception.
        if (record == null) {
            return false;
        }
        // Records that don't ask for a check are never treated as valid. sendEventWithData only
        // calls this after confirming needsCheck, so this branch matters for other callers.
        if (!record.needsCheck()) {
            return false;
        }
        final AdInfo3 adInfo = record.getAdInfo();
        if (adInfo == null) {
            return false;
        }
        VideoMaterial videoFragment = adInfo.getVideoMaterial();
        if (videoFragment == null) {
            return false;
        }
        String externalUrl = videoFragment.getTrackingJson();
        if (TextUtils.isEmpty(externalUrl)) {
            return false;
        }
        boolean hasFirst = false;
        boolean hasSecond = false;
        boolean hasThird = false;
        try {
            // The tracking string must be a JSON array of objects. A non-array string or any
            // non-object element throws JSONException and returns false. Names match
            // case-insensitively, and repeats of the same name do no harm.
            JSONArray jsonArray = new JSONArray(externalUrl);
            final int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.optString(StringDecoder.decode(new byte[]{},  235));
                if (PlaceholderStub.decode(new byte[]{},  200).equalsIgnoreCase(name)) {
                    hasFirst = true;
                } else if (StringDecoder.decode(new byte[]{},  199).equalsIgnoreCase(name)) {
                    hasSecond = true;
                } else if (StringDecoder.decode(new byte[]{},  117).equalsIgnoreCase(name)) {
                    hasThird = true;
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            return false;
        }
        // All three names must appear somewhere in the array. For example, an array with two
        // objects covering only the first and third names returns false.
        return hasFirst && hasSecond && hasThird;
    }

    private static void translateAndSend(final AdInfo3 adInfo, final VideoModel mediaPlayer,
                                         final VideoSession.VideoStats stats) {
        // The task's create() builds the event only when StatsDispatcher runs it, so the player's
        // cache state is read at that moment, not at call time. The player is not null-checked
        // here; reportPlayExtra has already checked it. Any exception from create() goes to the
        // dispatcher.
        StatsDispatcher.getInstance().dispatch(new StatsTask() {
            @Override
            public StatsEvent create() throws Exception {
                JSONObject data = new JSONObject();
                // Duration in milliseconds from computeDuration, alongside the stats' own total
                // duration, the cache base directory, the model tag, the cached file path and the
                // screen type.
                data.put(StringDecoder.decode(new byte[]{},  115), getVideoDuration(mediaPlayer));
                data.put(StringDecoder.decode(new byte[]{},  60), stats.getTotalDuration());
                data.put(PlaceholderStub.decode(new byte[]{},  3), CacheDirs.getBaseDir());
                data.put(StringDecoder.decode(new byte[]{},  201), mediaPlayer.getModelTag());
                data.put(PlaceholderStub.decode(new byte[]{},  32), getCachedPath(mediaPlayer));
                data.put(PlaceholderStub.decode(new byte[]{},  218), mediaPlayer.getScreenType());
                // Type and tag are set explicitly, and the collected fields go in as one JSON
                // string.
                return StatsEventBuilder.create()
                        .setType(StringDecoder.decode(new byte[]{},  44))
                        .setTag(AdUtils.getRequestTag(adInfo))
                        .setData(data.toString());
            }
        }, StringDecoder.decode(new byte[]{},  225));
    }

    /**
     * Converts the chosen video info's duration from seconds to whole milliseconds, truncating the
     * fraction. For example, 12.3456 s becomes 12345.6 and then 12345. A null player or a player
     * with no info gives 0.
     */
    private static long computeDuration(VideoModel mediaPlayer) {
        long duration = 0;
        if (mediaPlayer == null) {
            return duration;
        }
        VideoInfo model = null;
        // Same secondary-over-primary choice as buildEventJson.
        if(mediaPlayer.hasSecondaryInfo()) {
            model = mediaPlayer.getSecondaryInfo();
        } else {
            model = mediaPlayer.getPrimaryInfo();
        }
        if(model != null) {
            Double doubleDuration = Double.valueOf(model.getDuration() * 1000.0);
            duration = doubleDuration.longValue();
        }
        return duration;
    }

    /**
     * Joins the player's cache directory and file name and returns the absolute path. The player
     * must be non-null here.
     */
    private static String buildFilePath(VideoModel mediaPlayer) {
        File proxyCacheFile = new File(mediaPlayer.getCacheDir(), mediaPlayer.getFileName());
        return proxyCacheFile.getAbsolutePath();
    }

    /**
     * Starts a playback session. It must run before any other report for the same controller,
     * because those only look sessions up. Any null argument cancels the work inside the task
     * without reporting.
     */
    public static void reportPlayRequest(final AdInfo3 adInfo, final VideoController key,
                                         final VideoModel mediaPlayer, final boolean replay) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (adInfo == null) {
                    return;
                }
                if (key == null) {
                    return;
                }
                if (mediaPlayer == null) {
                    return;
                }
                // A new id on every request means a replay request replaces the earlier session,
                // and its id, under the same controller.
                String sessionId = UUID.randomUUID().toString();
                final int playState;
                long cachedDuration;
                VideoCache videoCacher = CacheDirs.getProxy(adInfo.getVideoCacheMode());
                // State 1 when the cache already satisfies canPlayFromCache, otherwise 2. Later
                // events reuse this state from the stored session.
                boolean cacheHit = canPlayFromCache(adInfo, key, mediaPlayer);
                if (cacheHit) {
                    playState = 1;
                } else {
                    playState = 2;
                }
                VideoSession videoSession = new VideoSession(SystemClock.elapsedRealtime(),
                                                 sessionId, playState, mediaPlayer, adInfo);
                // The session is stored before the cached size is read and the event is sent, and
                // put overwrites any previous session for this controller.
                sessions().put(key, videoSession);
                // Despite its name, this value is the cacher's cached size for the player. It is
                // attached to the FlagEvent only when positive.
                cachedDuration = videoCacher.getCachedSize(mediaPlayer);
                FlagEvent flagEvent = new FlagEvent();
                if (cachedDuration > 0) {
                    flagEvent.setCachedSize(cachedDuration);
                }
                flagEvent.setReplay(replay);
                // Passes the play state and cached size to AdStatsReporter alongside the tracking
                // event.
                AdStatsReporter.updateCachedState(playState, cachedDuration, adInfo, mediaPlayer);
                // Duration 0 because no time has elapsed since the session was just created.
                JSONObject eventData = buildEventJson(mediaPlayer, sessionId, playState,
                                         mediaPlayer.getScreenType(), adInfo, 0);
                // Player extras stored under one key are merged over the shared fields. Keys that
                // match a shared field overwrite it.
                mergeJson(eventData, mediaPlayer.getExtra(PlaceholderStub.decode(new byte[]{},  199)));
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, flagEvent);
                // The params' replay flag comes from screen type −1, independent of the replay
                // argument, which only goes into the FlagEvent.
                reportParams.setReplay(mediaPlayer.getScreenType() == -1);
                reportEvent(reportParams, PlaceholderStub.decode(new byte[]{},  238));
            }
        });
    }

    /**
     * Reports a playback failure for an existing session. Null arguments, a missing session, or a
     * session without player or ad drop the report.
     */
    public static void reportPlayFailed(final VideoController key, final VideoSession.VideoStats stats) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (key == null) {
                    return;
                }
                if (stats == null) {
                    return;
                }
                VideoSession videoSession = (VideoSession) sessions().get(key);
                if (videoSession == null) {
                    return;
                }
                VideoModel mediaPlayer = videoSession.getPlayer();
                AdInfo3 adInfo = videoSession.getAdInfo();
                if (mediaPlayer == null) {
                    return;
                }
                if (adInfo == null) {
                    return;
                }
                long playDuration = stats.getPlayDuration();
                long totalDuration = stats.getTotalDuration();
                PlayStats playStats = new PlayStats();
                playStats.setPosition(stats.getPosition());
                playStats.setTotalDuration(totalDuration);
                playStats.setLoadTime(stats.getLoadTime());
                playStats.setErrorCode(stats.getErrorCode());
                // The cached size is read from the cacher at report time, so it reflects how much
                // was downloaded before the failure.
                playStats.setCachedSize(CacheDirs.getProxy(adInfo.getVideoCacheMode()).getCachedSize(mediaPlayer));
                playStats.setPlayDuration(playDuration);
                playStats.setStatusCode(stats.getStatusCode());
                int playState = videoSession.getPlayState();
                long startTime = videoSession.getStartTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Elapsed time uses the monotonic elapsedRealtime clock that stamped the session,
                // so wall-clock changes don't skew it. For example, a start of 10,000 and a
                // current value of 13,500 give 3,500 ms.
                long diffTime = elapsedRealtime - startTime;
                JSONObject eventData = buildEventJson(mediaPlayer, videoSession
                                               .getSessionId(), playState, 
                                               mediaPlayer.getScreenType(), adInfo, diffTime);
                mergeJson(eventData, mediaPlayer.getExtra(StringDecoder.decode(new byte[]{},  174)));
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, playStats);
                reportParams.setReplay(stats.isReplay());
                // Play duration and status code travel in the extra object. If building it throws,
                // the error is logged and no failure event is sent.
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(StringDecoder.decode(new byte[]{},  163), playDuration);
                    extra.put(PlaceholderStub.decode(new byte[]{},  113), stats.getStatusCode());
                    reportEventWithData(reportParams,
                              PlaceholderStub.decode(new byte[]{},  233), extra);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                // The session stays in the map for 1000 ms more, so lookups made within that
                // second still find it. After that it is removed.
                TaskExecutor.getInstance().submitDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sessions().remove(key);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Sends a replay-progress event using the reportEvent path with no extra object. It is also
     * called from reportPlayPause.
     */
    public static void reportPlayReplay(final VideoController key, final VideoSession.VideoStats stats) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (key == null) {
                    return;
                }
                if (stats == null) {
                    return;
                }
                // A progress value of zero or below is logged and ignored before any session
                // lookup.
                if (stats.getProgressValue() <= 0) {
                    LogUtils.log(StringDecoder.decode(new byte[]{},  87),
                            PlaceholderStub.decode(new byte[]{},  77));
                    return;
                }
                VideoSession videoSession = (VideoSession) sessions().get(key);
                if (videoSession == null) {
                    return;
                }
                VideoModel mediaPlayer = videoSession.getPlayer();
                AdInfo3 adInfo = videoSession.getAdInfo();
                if (mediaPlayer == null) {
                    return;
                }
                if (adInfo == null) {
                    return;
                }
                long totalDuration = stats.getTotalDuration();
                // A non-positive total duration ends the report here, with nothing sent.
                if (totalDuration <= 0) {
                    return;
                }
                SmallPayload replayEvent = new SmallPayload();
                replayEvent.setPosition(stats.getPosition());
                replayEvent.setTotalDuration(totalDuration);
                replayEvent.setProgressValue(stats.getProgressValue());
                // Play state and start time come from the stored session, so this event shares the
                // request's state and id.
                int playState = videoSession.getPlayState();
                long startTime = videoSession.getStartTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long diffTime = elapsedRealtime - startTime;
                JSONObject eventData = buildEventJson(mediaPlayer, videoSession
                                               .getSessionId(), playState, 
                                               mediaPlayer.getScreenType(), adInfo, diffTime);
                mergeJson(eventData,
                          mediaPlayer.getExtra(PlaceholderStub.decode(new byte[]{},  54)));
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, replayEvent);
                reportParams.setReplay(stats.isReplay());
                reportEvent(reportParams, StringDecoder.decode(new byte[]{},  119));
            }
        });
    }

    /**
     * Reports a pause and ends the session.
     */
    public static void reportPlayPause(final VideoController key, final VideoSession.VideoStats stats) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (key == null) {
                    return;
                }
                if (stats == null) {
                    return;
                }
                // This only submits another task and doesn't wait for it, so the replay report
                // runs as a separate unit of work on the executor.
                AdEventReporter.reportPlayReplay(key, stats);
                VideoSession videoSession = (VideoSession) sessions().get(key);
                if (videoSession == null) {
                    return;
                }
                VideoModel mediaPlayer = videoSession.getPlayer();
                AdInfo3 adInfo = videoSession.getAdInfo();
                if (mediaPlayer == null) {
                    return;
                }
                if (adInfo == null) {
                    return;
                }
                long playDuration = stats.getPlayDuration();
                long totalDuration = stats.getTotalDuration();
                // Zero or negative total duration stops the pause event, but the session is then
                // left in the map.
                if (totalDuration <= 0) {
                    return;
                }
                CountEvent pauseEvent = new CountEvent();
                pauseEvent.setPosition(stats.getPosition());
                pauseEvent.setTotalDuration(totalDuration);
                pauseEvent.setEndTime(stats.getEndTime());
                int playState = videoSession.getPlayState();
                long startTime = videoSession.getStartTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long diffTime = elapsedRealtime - startTime;
                JSONObject eventData = buildEventJson(mediaPlayer, videoSession
                                               .getSessionId(), playState, 
                                               mediaPlayer.getScreenType(), adInfo, diffTime);
                mergeJson(eventData,
                          mediaPlayer.getExtra(PlaceholderStub.decode(new byte[]{},  203)));
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, pauseEvent);
                reportParams.setReplay(stats.isReplay());
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(PlaceholderStub.decode(new byte[]{},  173), playDuration);
                    int statusCode = stats.getStatusCode();
                    extra.put(PlaceholderStub.decode(new byte[]{},  110), statusCode);
                    // Feeds the play duration to AdStatsReporter before the event is sent. Both
                    // sit in the same try block, so a JSON failure skips both.
                    AdStatsReporter.updateCachedTimestamp(playDuration, adInfo, mediaPlayer);
                    // The pause name passes through mapEventName, so mapped ads report it under
                    // their alternate name.
                    reportEventWithData(reportParams, AdEventReporter.mapEventName(
                                         adInfo, StringDecoder.decode(new byte[]{},  104)),
                              extra);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                // Removed immediately, unlike the failure and error paths, so later reports for
                // this controller find nothing until a new request.
                sessions().remove(key);
            }
        });
    }

    /**
     * Sends a progress event only when both the total duration and the played duration are
     * positive. The session stays in place.
     */
    public static void reportPlayProgress(final VideoController key, final VideoSession.VideoStats stats) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (key == null) {
                    return;
                }
                if (stats == null) {
                    return;
                }
                VideoSession videoSession = (VideoSession) sessions().get(key);
                if (videoSession == null) {
                    return;
                }
                VideoModel mediaPlayer = videoSession.getPlayer();
                AdInfo3 adInfo = videoSession.getAdInfo();
                if (mediaPlayer == null) {
                    return;
                }
                if (adInfo == null) {
                    return;
                }
                long playDuration = stats.getPlayDuration();
                long totalDuration = stats.getTotalDuration();
                if (totalDuration <= 0) {
                    return;
                }
                if (playDuration <= 0) {
                    return;
                }
                // The payload carries only the current position and total duration. Play duration
                // and status go in the extra object.
                TimestampEvent progressEvent = new TimestampEvent();
                progressEvent.setPosition(stats.getPosition());
                progressEvent.setTotalDuration(totalDuration);
                int playState = videoSession.getPlayState();
                long startTime = videoSession.getStartTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long diffTime = elapsedRealtime - startTime;
                JSONObject eventData = buildEventJson(mediaPlayer, videoSession
                                                         .getSessionId(), playState, 
                                               mediaPlayer.getScreenType(), adInfo, diffTime);
                mergeJson(eventData,
                          mediaPlayer.getExtra(PlaceholderStub.decode(new byte[]{},  240)));
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, progressEvent);
                reportParams.setReplay(stats.isReplay());
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(StringDecoder.decode(new byte[]{},  195), playDuration);
                    extra.put(PlaceholderStub.decode(new byte[]{},  37), stats.getStatusCode());
                    reportEventWithData(reportParams,
                              PlaceholderStub.decode(new byte[]{},  91), extra);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        });
    }

    /**
     * Like reportPlayProgress, but the position argument is recorded as a checkpoint, separate
     * from the player's current position in stats, and the buffer count is added.
     */
    public static void reportPlayProgressAt(final VideoController key, final VideoSession.VideoStats stats,
                                            final int position) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (key == null) {
                    return;
                }
                if (stats == null) {
                    return;
                }
                VideoSession videoSession = (VideoSession) sessions().get(key);
                if (videoSession == null) {
                    return;
                }
                VideoModel mediaPlayer = videoSession.getPlayer();
                AdInfo3 adInfo = videoSession.getAdInfo();
                if (mediaPlayer == null) {
                    return;
                }
                if (adInfo == null) {
                    return;
                }
                long playDuration = stats.getPlayDuration();
                long totalDuration = stats.getTotalDuration();
                if (totalDuration <= 0) {
                    return;
                }
                // A zero play duration means nothing has played yet, so no checkpoint event is
                // sent.
                if (playDuration <= 0) {
                    return;
                }
                ExtraPayload playProgress = new ExtraPayload();
                playProgress.setPosition(stats.getPosition());
                playProgress.setTotalDuration(totalDuration);
                playProgress.setCheckpoint(position);
                playProgress.setBufferCount(stats.getBufferCount());
                long startTime = videoSession.getStartTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long diffTime = elapsedRealtime - startTime;
                int playState = videoSession.getPlayState();
                JSONObject eventData = buildEventJson(mediaPlayer, videoSession
                                               .getSessionId(), playState, 
                                               mediaPlayer.getScreenType(), adInfo, diffTime);
                mergeJson(eventData,
                          mediaPlayer.getExtra(StringDecoder.decode(new byte[]{},  112)));
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, playProgress);
                reportParams.setReplay(stats.isReplay());
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(PlaceholderStub.decode(new byte[]{},  104), playDuration);
                    int statusCode = stats.getStatusCode();
                    extra.put(StringDecoder.decode(new byte[]{},  112), statusCode);
                    reportEventWithData(reportParams,
                              PlaceholderStub.decode(new byte[]{},  87), extra);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        });
    }

    /**
     * Sends prebuilt params under a fixed name, with no session lookup and no extra object.
     */
    public static void sendReportPayload(ReportParams<ReportPayload> reportParams) {
        sendEvent(reportParams, PlaceholderStub.decode(new byte[]{},  7));
    }

    /**
     * Same path as sendReportPayload. Only the event name and payload type differ.
     */
    public static void sendTimedPayload(ReportParams<TimedPayload> reportParams) {
        sendEvent(reportParams, PlaceholderStub.decode(new byte[]{},  133));
    }

    /**
     * Same path as sendReportPayload, using the finish payload type.
     */
    public static void reportPlayFinish(ReportParams<FinishPayload> reportParams) {
        sendEvent(reportParams, PlaceholderStub.decode(new byte[]{},  84));
    }

    /**
     * Same path as sendReportPayload, using the replay payload type.
     */
    public static void sendReplayPayload(ReportParams<ReplayPayload> reportParams) {
        sendEvent(reportParams, StringDecoder.decode(new byte[]{},  16));
    }

    /**
     * Reports a playback error with the failing URL and code for an existing session.
     */
    public static void reportPlayError(final VideoController key, final VideoSession.VideoStats stats,
                                       final String errorUrl, final int errorCode,
                                       final boolean isUrlError) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (key == null) {
                    return;
                }
                if (stats == null) {
                    return;
                }
                VideoSession videoSession = (VideoSession) sessions().get(key);
                if (videoSession == null) {
                    return;
                }
                VideoModel mediaPlayer = videoSession.getPlayer();
                AdInfo3 adInfo = videoSession.getAdInfo();
                if (mediaPlayer == null) {
                    return;
                }
                if (adInfo == null) {
                    return;
                }
                long playDuration = stats.getPlayDuration();
                long totalDuration = stats.getTotalDuration();
                // Unlike the other reports, a total duration of exactly zero is accepted here, so
                // errors before the duration is known are still reported.
                if (totalDuration < 0) {
                    return;
                }
                DetailedPayload detailedError = new DetailedPayload();
                detailedError.setPosition(stats.getPosition());
                detailedError.setTotalDuration(totalDuration);
                detailedError.setSlotId(stats.getSlotId());
                detailedError.setExtraCode(stats.getExtraCode());
                detailedError.setErrorCode(errorCode);
                detailedError.setCachedSize(CacheDirs.getProxy(adInfo.getVideoCacheMode()).getCachedSize(mediaPlayer));
                detailedError.setErrorUrl(errorUrl);
                JSONArray events = stats.getEvents();
                // The stats' event array is attached only when present, so the payload's own
                // default stays otherwise.
                if (events != null) {
                    detailedError.setEvents(events);
                }
                detailedError.setPlayDuration(playDuration);
                detailedError.setStatusCode(stats.getStatusCode());
                // The urlError flag, error URL and error code come from the arguments, while
                // position, slot, extra code and status come from stats.
                detailedError.setUrlError(isUrlError);
                long startTime = videoSession.getStartTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long diffTime = elapsedRealtime - startTime;
                int playState = videoSession.getPlayState();
                JSONObject eventData = buildEventJson(mediaPlayer, videoSession
                                               .getSessionId(), playState, 
                                               mediaPlayer.getScreenType(), adInfo, diffTime);
                mergeJson(eventData,
                          mediaPlayer.getExtra(StringDecoder.decode(new byte[]{},  14)));
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, detailedError);
                reportParams.setReplay(stats.isReplay());
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(StringDecoder.decode(new byte[]{},  90), playDuration);
                    int statusCode = stats.getStatusCode();
                    extra.put(StringDecoder.decode(new byte[]{},  143), statusCode);
                    reportEventWithData(reportParams,
                              StringDecoder.decode(new byte[]{},  195), extra);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                // Same 1000 ms delayed removal as the failure path.
                TaskExecutor.getInstance().submitDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sessions().remove(key);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reports the end of playback and then removes the session. extraData is merged directly,
     * instead of a player extra looked up by key.
     */
    public static void reportPlayEnd(final VideoController key, final VideoSession.VideoStats stats,
                                     final Map<String, Object> extraData, final int errorCode) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (key == null) {
                    return;
                }
                if (stats == null) {
                    return;
                }
                VideoSession videoSession = (VideoSession) sessions().get(key);
                if (videoSession == null) {
                    return;
                }
                VideoModel mediaPlayer = videoSession.getPlayer();
                AdInfo3 adInfo = videoSession.getAdInfo();
                if (mediaPlayer == null) {
                    return;
                }
                if (adInfo == null) {
                    return;
                }
                long playDuration = stats.getPlayDuration();
                long totalDuration = stats.getTotalDuration();
                // A non-positive total duration returns before the removal at the end, so the
                // session remains.
                if (totalDuration <= 0) {
                    return;
                }
                MetricsPayload playEnd = new MetricsPayload();
                playEnd.setPosition(stats.getPosition());
                playEnd.setTotalDuration(totalDuration);
                playEnd.setRetryCount(stats.getRetryCount());
                playEnd.setEndTime(stats.getEndTime());
                playEnd.setErrorCode(errorCode);
                int playState = videoSession.getPlayState();
                long startTime = videoSession.getStartTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long diffTime = elapsedRealtime - startTime;
                JSONObject eventData = buildEventJson(mediaPlayer, videoSession
                                               .getSessionId(), playState, 
                                               mediaPlayer.getScreenType(), adInfo, diffTime);
                mergeJson(eventData, extraData);
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, playEnd);
                reportParams.setReplay(stats.isReplay());
                try {
                    JSONObject extra = new JSONObject();
                    extra.put(StringDecoder.decode(new byte[]{},  243), playDuration);
                    int statusCode = stats.getStatusCode();
                    extra.put(PlaceholderStub.decode(new byte[]{},  37), statusCode);
                    // As in the pause path, the played duration goes to AdStatsReporter before
                    // sending, and both are skipped if the extra object can't be built.
                    AdStatsReporter.updateCachedTimestamp(playDuration, adInfo, mediaPlayer);
                    reportEventWithData(reportParams, AdEventReporter.mapEventName(
                                         adInfo, StringDecoder.decode(new byte[]{},  232)),
                              extra);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                sessions().remove(key);
            }
        });
    }

    /**
     * Sends a start-style event with skip, fullscreen and cache state. The session is left in
     * place for later reports.
     */
    public static void reportPlayExtra(final VideoController key, final VideoSession.VideoStats stats) {
        TaskExecutor.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                if (key == null) {
                    return;
                }
                if (stats == null) {
                    return;
                }
                VideoSession videoSession = (VideoSession) sessions().get(key);
                if (videoSession == null) {
                    return;
                }
                VideoModel mediaPlayer = videoSession.getPlayer();
                AdInfo3 adInfo = videoSession.getAdInfo();
                if (mediaPlayer == null) {
                    return;
                }
                if (adInfo == null) {
                    return;
                }
                boolean isFlagged = 
                       AdFlags.isFlagged(adInfo);
                boolean isEnabled = AdConfig4.isEnabled(adInfo);
                // Flagged ads are skipped unless AdConfig4 enables them. Unflagged ads always
                // continue.
                if (isFlagged && !isEnabled) {
                    return;
                }
                // Only non-replay plays also queue the stats task from reportVideoEvent.
                if (!stats.isReplay()) {
                    AdEventReporter.reportVideoEvent(adInfo, mediaPlayer, stats);
                }
                StartPayload playStats = new StartPayload();
                // Booleans are stored as 1 or 0.
                playStats.setSkipped(stats.isSkipped() ? 1 : 0);
                playStats.setFullScreen(stats.isFullScreen() ? 1 : 0);
                playStats.setCachedSize(CacheDirs.getProxy(adInfo.getVideoCacheMode()).getCachedSize(mediaPlayer));
                long startTime = videoSession.getStartTime();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long diffTime = elapsedRealtime - startTime;
                // The same elapsed milliseconds go into the payload and into buildEventJson's
                // duration field.
                playStats.setElapsedTime(diffTime);
                int playState = videoSession.getPlayState();
                JSONObject eventData = buildEventJson(mediaPlayer, videoSession
                                               .getSessionId(), playState, 
                                               mediaPlayer.getScreenType(), adInfo, diffTime);
                mergeJson(eventData,
                          mediaPlayer.getExtra(StringDecoder.decode(new byte[]{},  107)));
                String cacheKey = AdUtils.getEventTag(adInfo);
                ReportParams reportParams = new ReportParams(adInfo, cacheKey,
                                         eventData, playStats);
                reportParams.setReplay(stats.isReplay());
                reportEvent(reportParams,
                          AdEventReporter.mapEventName(adInfo, 
                                          StringDecoder.decode(new byte[]{},  123)));
            }
        });
    }

    /**
     * Decides whether the video counts as playable from cache. Mode 0 compares the cached byte
     * count with the preload size, mode 1 asks the cacher directly, and any other mode returns
     * false. The ad and player must be non-null.
     */
    public static boolean canPlayFromCache(AdInfo3 adInfo, VideoController key, VideoModel mediaPlayer) {
        boolean canLocalPlay = false;
        int fileCacheType = adInfo.getVideoCacheMode();
        VideoCache videoCacher = CacheDirs.getProxy(fileCacheType);
        if (fileCacheType == 0) {
            long cacheSize = videoCacher.getCachedSize(mediaPlayer);
            // The exact size is cast to int, truncating any fraction and wrapping values beyond
            // the int range.
            int videoSize = mediaPlayer.useExactSize() ? (int) mediaPlayer.getExactSize()
                                : mediaPlayer.getVideoSize();
            int preloadSize = mediaPlayer.getPreloadSize();
            // A preload size of zero or below falls back to the whole video size. For example,
            // cached 300,000, preload 0 and video 500,000 gives a threshold of 500,000, so the
            // result is false.
            if (preloadSize <= 0) {
                preloadSize = videoSize;
            }
            canLocalPlay = cacheSize >= preloadSize;
        } else if (fileCacheType == 1) {
            canLocalPlay = videoCacher.isCached(mediaPlayer);
        }
        return canLocalPlay;
    }

    /**
     * Returned as a raw Map, so callers cast the values to VideoSession themselves.
     */
    public static Map sessions() {
        return sessions;
    }

    public static String getCachedPath(VideoModel mediaPlayer) {
        return buildFilePath(mediaPlayer);
    }

    public static long getVideoDuration(VideoModel mediaPlayer) {
        return computeDuration(mediaPlayer);
    }

    /**
     * Returns the player stored for the controller. A null key or no session gives null. The
     * method lock is the class, separate from the map's own lock.
     */
    public static synchronized VideoModel getPlayer(VideoController key) {
        if (key == null) {
            return null;
        }

        VideoSession session = sessions.get(key);
        if (session == null) {
            return null;
        }

        return session.getPlayer();
    }

    /**
     * Falls back to one fixed default string when the key is null, no session exists, or the
     * stored id is empty.
     */
    public static String getSessionId(VideoController key) {
        String sessionId = StringDecoder.decode(new byte[]{},  251);
        if (key == null) {
            return sessionId;
        }

        VideoSession session = sessions.get(key);
        if (session == null) {
            return sessionId;
        }

        String videoSessionId = session.getSessionId();
        if (TextUtils.isEmpty(videoSessionId)) {
            return sessionId;
        }

        return videoSessionId;
    }

    /**
     * Copies the entries of a Map into the JSON object, overwriting keys that already exist. A
     * null JSON object or a second argument that isn't a Map changes nothing.
     */
    public static void mergeJson(JSONObject json, Object json2) {
        if (json == null) {
            return;
        }
        Map<String, Object> extra = null;
        try {
            if (json2 instanceof Map){
                extra = (Map) json2;
            }
        } catch (Exception e) {

        }
        if (extra != null){
            Set<Map.Entry<String, Object>> entries = extra.entrySet();
            // A JSONException, for example from a non-finite double value, is logged and stops the
            // copy. Entries already copied stay in place.
            try {
                for (Map.Entry<String, Object> entry : entries) {
                    json.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
        }
    }
}
