/*
 * Collects timestamped ad lifecycle, click and playback events into one JSON object and sends it
 * as a single event, plus a separate stats upload. Most report methods post a Runnable to the
 * handler from HandlerHolder. Each Runnable stamps a small object with the current time, then
 * stores it under a key of eventJson or appends it to clickList or playList. reportJsonEvents
 * merges a caller's JSON, marks the data as reported and calls flushReport, which sends only when
 * canReport holds and finished is still false. setProgress and setLoadResult fill statsJson
 * directly on the calling thread, and reportFinal uploads statsJson through StatsReporter on its
 * first call only.
 */
package com.bytedance.sdk.openadsdk.core.report;

import text.cipher.runtime.decode.TextDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.webview.WebViewPool;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.callback.ReportCallback;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdSettings;
import com.bytedance.sdk.openadsdk.core.config.MaterialInfo;
import com.bytedance.sdk.openadsdk.core.pitaya.EncryptHelper;
import com.bytedance.sdk.openadsdk.core.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.strings.cipher.decode.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance carries one event to one send: once finished is set, flushReport returns early for
 * good, while the other methods keep writing into eventJson. Write order within eventJson follows
 * the order in which the posted runnables run, not the order of the calls.
 */
public class EventReporter implements ReportCallback {
  /**
   * Passed to AdEventReporter.sendEventWithMap as the event name and used with the render type for
   * the SdkContext lookup in reportFinal. Several runnables also compare it against two fixed
   * values to decide whether to skip the EncryptHelper record.
   */
  private String eventTag;

  /**
   * Filled by reportComplete and reportInteraction, which share its ten-entry cap. It is attached
   * to eventJson only inside flushReport, and only when non-empty.
   */
  private JSONArray clickList;
  /**
   * Filled by reportProgress and reportPlayProgress, which share one ten-entry cap. Like
   * clickList, it is copied into eventJson only at flush time.
   */
  private JSONArray playList;
  /**
   * The object that is finally sent, supplied by the caller of the three-argument constructor.
   * When it is null, as after the no-argument constructor, putJsonOnce drops every write and
   * reportJsonEvents does nothing.
   */
  private JSONObject eventJson;

  /**
   * A null value makes reportFinal return at once and makes reportRenderFail leave out its
   * settings-based field.
   */
  private AdInfo3 adInfo;

  /**
   * These three Boolean flags decide canReport. markPlayable sets playable, setForceReport sets
   * forceReport, and reportJsonEvents sets reported.
   */
  private Boolean playable = false;
  private Boolean reported = false;
  private Boolean forceReport = false;

  /**
   * Recorded by reportDeviceInfo. It is read when that runnable runs, so a setLevel call made
   * after the post but before the run is the value that gets stored.
   */
  private int level;
  /**
   * Set only inside the flushReport runnable, after the send, so a second flush that passes
   * canReport still returns here.
   */
  private boolean finished = false;

  /**
   * Set by reportDeviceInfo and used as the base for the durations in setLoadResult and
   * reportFinal. If reportDeviceInfo has not run, it stays 0, so each difference equals the raw
   * current time in milliseconds.
   */
  private AtomicLong startTime = new AtomicLong();
  /**
   * Created lazily by whichever of setLoadResult, setProgress or reportFinal runs first. Unlike
   * eventJson, it is written on the caller's thread rather than through the handler.
   */
  private JSONObject statsJson;
  /**
   * Holds the last value from setProgress. reportFinal uploads nothing while this is 0.
   */
  private volatile int progress = 0;

  /**
   * Makes reportFinal upload at most once. It is set before the render-type and progress checks,
   * so a call that returns early still blocks every later call.
   */
  private volatile boolean sentOnce = false;

  /**
   * Stores the tag, ad info and target JSON as given. Both lists start empty so appendToArray can
   * add to them; on this path they are never null.
   */
  public EventReporter(String eventTag, AdInfo3 adInfo, JSONObject eventJson) {
    this.eventTag = StringDecoder.decode(new byte[] {}, 211);
    this.eventTag = eventTag;
    this.adInfo = adInfo;
    this.eventJson = eventJson;
    clickList = new JSONArray();
    playList = new JSONArray();
  }

  /**
   * Sets only the tag. eventJson, adInfo and both lists stay null, so writes are dropped by the
   * null checks in putJsonOnce and appendToArray, and reportFinal returns at once.
   */
  public EventReporter() {
    eventTag = StringDecoder.decode(new byte[] {}, 187);
  }

  // Reports only when forced, or once the events have been collected and the ad is playable.
  private boolean canReport() {
    // && binds tighter than ||, so this reads forceReport || (reported && playable). The Boolean
    // fields are unboxed here.
    return forceReport || reported && playable;
  }

  @Override
  public void markPlayable() {
    // This does not trigger a send on its own. If reportJsonEvents already ran while playable was
    // false, a later flushReport call is needed to send.
    playable = true;
  }

  @Override
  public void setForceReport(boolean force) {
    // A forced flag lets flushReport send before reportJsonEvents has set reported. Clearing it
    // afterwards does not undo a send already made.
    forceReport = force;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  @Override
  public void reportPayload(JSONObject obj) {
    // A null payload returns before anything is posted. Otherwise the caller's object itself gets
    // the timestamp added and is stored in eventJson as that same object.
    if (null == obj) {
      return;
    }
    // The try only guards the act of posting. Exceptions thrown later inside run are not caught
    // here, although putJsonOnce catches its own JSON errors.
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  // The time is taken when the runnable runs on the handler, not when the method
                  // was called, so queue delay shifts every recorded time in this class.
                  long time = System.currentTimeMillis();

                  putJsonField(obj, StringDecoder.decode(new byte[] {}, 200), time);
                  putJsonField(eventJson, StringDecoder.decode(new byte[] {}, 221), obj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 142), e.getMessage());
    }
  }

  /**
   * Stores a fresh timestamped object under a fixed key of eventJson. putJsonField overwrites, so
   * a second call replaces the first time.
   */
  public void reportStartPlay() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 32), time);
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 93), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 81), e.getMessage());
    }
  }

  @Override
  public void reportPlayOver() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 140), time);
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 22), valueObj);
                  // This early return skips only the EncryptHelper step; the timestamp above is
                  // already in eventJson.
                  if (eventTag.equals(StringDecoder.decode(new byte[] {}, 88))
                          || eventTag.equals(StringDecoder.decode(new byte[] {}, 146))) {
                    return;
                  }
                  // optInt yields -1 when the key is missing or not numeric, so only an explicit 2
                  // takes the debug-log branch.
                  int isSdkEvent = eventJson.optInt(StringDecoder.decode(new byte[] {}, 193), -1);
                  if (isSdkEvent == 2) {
                    LogUtils.debug(eventTag, TextDecoder.decode(new byte[] {}, 165));
                  } else {
                    // The third argument is the time in milliseconds as text, followed by a fixed
                    // suffix.
                    EncryptHelper.getInstance()
                            .record(
                                    StringDecoder.decode(new byte[] {}, 186),
                                    TextDecoder.decode(new byte[] {}, 132),
                                    String.valueOf(time)
                                            + StringDecoder.decode(new byte[] {}, 2));
                  }
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 66), e.getMessage());
    }
  }

  @Override
  public void reportPlayCompleteOnce() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 50), time);
                  putJsonOnce(eventJson,
                          StringDecoder.decode(new byte[] {}, 244), valueObj, false);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 167), e.getMessage());
    }
  }

  /**
   * Appends to clickList instead of writing eventJson, so every call adds an entry until the cap
   * is reached. Each entry holds the time and a fixed marker value.
   */
  public void reportComplete() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 3), time);
                  putJsonField(valueObj,
                          TextDecoder.decode(new byte[] {}, 159),
                          TextDecoder.decode(new byte[] {}, 29));
                  appendToArray(clickList, valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 89), e.getMessage());
    }
  }

  /**
   * Shares clickList and its ten-slot cap with reportComplete. The entry differs only by the keys
   * and marker value used.
   */
  public void reportInteraction() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 100), time);
                  putJsonField(valueObj,
                          TextDecoder.decode(new byte[] {}, 224),
                          StringDecoder.decode(new byte[] {}, 94));
                  appendToArray(clickList, valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 167), e.getMessage());
    }
  }

  @Override
  public void reportWebLoad() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 7), time);
                  putJsonField(eventJson, StringDecoder.decode(new byte[] {}, 127), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 108), e.getMessage());
    }
  }

  @Override
  public void reportDefault() {
    // Passing null makes reportWithExtras store a fresh object holding only the time.
    reportWithExtras(null);
  }

  @Override
  public void reportTag(final String tag) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 0), time);
                  // A null or empty tag makes putJsonOnce drop this write, but the EncryptHelper
                  // record below still runs.
                  putJsonField(eventJson, tag, valueObj);
                  if (eventTag.equals(TextDecoder.decode(new byte[] {}, 198))
                          || eventTag.equals(StringDecoder.decode(new byte[] {}, 3))) {
                    return;
                  }
                  EncryptHelper.getInstance().record(
                          TextDecoder.decode(new byte[] {}, 191),
                          StringDecoder.decode(new byte[] {}, 242),
                          String.valueOf(time)
                                  + StringDecoder.decode(new byte[] {}, 254));
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 123), e.getMessage());
    }
  }

  @Override
  public void reportResume() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 131), time);
                  putJsonField(eventJson, StringDecoder.decode(new byte[] {}, 245), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 101), e.getMessage());
    }
  }

  @Override
  public void reportPause() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 101), time);
                  putJsonField(eventJson, StringDecoder.decode(new byte[] {}, 253), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 88), e.getMessage());
    }
  }

  @Override
  public void reportMessage(final String tag) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 42), time);
                  putJsonField(eventJson, tag, valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 63), e.getMessage());
    }
  }

  @Override
  public void reportUrl(final String tag) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 182), time);
                  putJsonField(eventJson, tag, valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 108), e.getMessage());
    }
  }

  @Override
  public void reportIntEvent(final int key, final String value) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 191), time);
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 41), key);
                  if (value != null) {
                    putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 179), value);
                  }
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 162), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 32), e.getMessage());
    }
  }

  @Override
  public void reportClickTrack(final String clickTrackUrl) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  if (TextUtils.isEmpty(clickTrackUrl)) {
                    return;
                  }
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 205), time);
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 96), clickTrackUrl);
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 91), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 181), e.getMessage());
    }
  }

  @Override
  public void reportTrackUrl(final String trackName) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  if (TextUtils.isEmpty(trackName)) {
                    return;
                  }
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 172), time);
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 142), trackName);
                  putJsonField(eventJson, StringDecoder.decode(new byte[] {}, 176), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 206), e.getMessage());
    }
  }

  @Override
  public void reportSimpleTag(final String tag) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 34), time);
                  putJsonField(eventJson, tag, valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 226), e.getMessage());
    }
  }

  @Override
  public void reportError(final String key) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 6), time);
                  putJsonField(eventJson, key, valueObj);
                  if (eventTag.equals(TextDecoder.decode(new byte[] {}, 244))
                          || eventTag.equals(StringDecoder.decode(new byte[] {}, 134))) {
                    return;
                  }
                  EncryptHelper.getInstance().record(
                          StringDecoder.decode(new byte[] {}, 62),
                          StringDecoder.decode(new byte[] {}, 155),
                          String.valueOf(time)
                                  + TextDecoder.decode(new byte[] {}, 29));
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 191), e.getMessage());
    }
  }

  @Override
  public void reportErrorCode(final int errorCode, final String key) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 25), time);
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 244), errorCode);
                  putJsonField(eventJson, key, valueObj);
                  if (eventTag.equals(TextDecoder.decode(new byte[] {}, 54))
                          || eventTag.equals(StringDecoder.decode(new byte[] {}, 180))) {
                    return;
                  }
                  EncryptHelper.getInstance().record(
                          TextDecoder.decode(new byte[] {}, 140),
                          TextDecoder.decode(new byte[] {}, 76),
                          String.valueOf(time)
                                  + TextDecoder.decode(new byte[] {}, 145));
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 129), e.getMessage());
    }
  }

  @Override
  public void reportStatus(final int status, final String key) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 244), time);
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 202), status);
                  putJsonField(eventJson, key, valueObj);
                  if (eventTag.equals(StringDecoder.decode(new byte[] {}, 215))
                          || eventTag.equals(StringDecoder.decode(new byte[] {}, 134))) {
                    return;
                  }
                  EncryptHelper.getInstance().record(
                          StringDecoder.decode(new byte[] {}, 134),
                          TextDecoder.decode(new byte[] {}, 93),
                          String.valueOf(time)
                                  + StringDecoder.decode(new byte[] {}, 180));
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 229), e.getMessage());
    }
  }

  @Override
  public void reportProgress(
          final String fileHash, final long startLen, final long endLen, final int percent) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  if (TextUtils.isEmpty(fileHash) || endLen < startLen) {
                    return;
                  }
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 226), startLen);
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 110), endLen);
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 232), percent);
                  putJsonField(valueObj,
                          StringDecoder.decode(new byte[] {}, 125),
                          StringDecoder.decode(new byte[] {}, 39));
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 233), fileHash);
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 247), (endLen - startLen));
                  // The entry goes into playList, where entries after the tenth are dropped.
                  appendToArray(playList, valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 45), e.getMessage());
    }
  }

  @Override
  public void reportPlayProgress(
          final String fileHash, final long startLen, final long endLen, final int percent) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  if (TextUtils.isEmpty(fileHash) || endLen < startLen) {
                    return;
                  }
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 27), startLen);
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 240), endLen);
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 146), percent);
                  putJsonField(valueObj,
                          TextDecoder.decode(new byte[] {}, 173),
                          TextDecoder.decode(new byte[] {}, 88));
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 172), fileHash);
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 49), (endLen - startLen));
                  appendToArray(playList, valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 2), e.getMessage());
    }
  }

  @Override
  public void reportExtra(final JSONObject extrajson) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = extrajson != null ? extrajson : new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 236), time);
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 144), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 209), e.getMessage());
    }
  }

  /**
   * Same in-place stamping as reportExtra, but under a different key. reportDefault reaches this
   * with null.
   */
  public void reportWithExtras(final JSONObject extrajson) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  JSONObject valueObj = extrajson != null ? extrajson : new JSONObject();
                  long time = System.currentTimeMillis();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 122), time);
                  putJsonField(eventJson, StringDecoder.decode(new byte[] {}, 193), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 207), e.getMessage());
    }
  }

  @Override
  public void reportJsonEvents(final JSONObject json) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  if (eventJson != null && json != null) {
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                      String key = it.next();
                      putJsonField(eventJson, key, json.opt(key));
                    }
                    // This is the only place reported becomes true, so without forceReport no send
                    // can happen before this method has run with both objects present.
                    reported = true;
                    // flushReport posts another runnable rather than sending inline, so events
                    // posted after this one but before the flush runnable are still included.
                    flushReport();
                  }
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 79), e.getMessage());
    }
  }

  @Override
  public void reportDeviceInfo() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  // startTime is reset on every call, so durations in setLoadResult and
                  // reportFinal count from the most recent device-info run.
                  startTime.set(System.currentTimeMillis());
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 248), startTime.get());
                  putJsonField(valueObj,
                          TextDecoder.decode(new byte[] {}, 226), ExpressAdSettings.getRenderType(adInfo));
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 90), level);

                  putJsonField(valueObj,
                          StringDecoder.decode(new byte[] {}, 45),
                          WebViewPool.getInstance().totalSize());
                  putJsonField(valueObj,
                          TextDecoder.decode(new byte[] {}, 177), WebViewPool.getInstance().primarySize());
                  MaterialInfo compose = ExpressAdSettings.getMaterial(adInfo);
                  // When ExpressAdSettings returns no material, a fixed fallback key and value are
                  // stored instead of the material key.
                  if (null != compose) {
                    putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 92), compose.getKey());
                  } else {
                    putJsonField(valueObj,
                            StringDecoder.decode(new byte[] {}, 41),
                            StringDecoder.decode(new byte[] {}, 9));
                  }
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 104), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 73), e.getMessage());
    }
  }

  /**
   * Stores one timestamp under a fixed key; a repeat call overwrites it.
   */
  public void reportInit() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 155), time);
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 53), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 207), e.getMessage());
    }
  }

  /**
   * Like reportInit, it keeps only the latest show time.
   */
  public void reportAdShow() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 71), time);
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 184), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 58), e.getMessage());
    }
  }

  @Override
  public void reportRender() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 8), time);
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 26), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 90), e.getMessage());
    }
  }

  @Override
  public void reportRenderFail(final int code) {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 0), time);
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 148), code);
                  if (adInfo != null) {
                    if (adInfo.getExpressSettings() != null) {
                      putJsonField(valueObj,
                              TextDecoder.decode(new byte[] {}, 217),
                              StringDecoder.decode(new byte[] {}, 245));
                    } else {
                      putJsonField(valueObj,
                              TextDecoder.decode(new byte[] {}, 53),
                              TextDecoder.decode(new byte[] {}, 76));
                    }
                  }
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 181), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 181), e.getMessage());
    }
  }

  @Override
  public void reportFinal(boolean isSuccess) {
    try {
      if (sentOnce || null == adInfo) {
        return;
      }
      sentOnce = true;
      if (ExpressAdSettings.getRenderType(adInfo) != 0 || progress == 0) {
        return;
      }

      // statsJson may already hold fields from setLoadResult and setProgress, and those are
      // uploaded together with the ones added here.
      if (statsJson == null) {
        statsJson = new JSONObject();
      }
      statsJson.put(TextDecoder.decode(new byte[] {}, 139), ExpressAdSettings.getRenderType(adInfo));
      statsJson.put(StringDecoder.decode(new byte[] {}, 246), adInfo.getAdTag());
      statsJson.put(TextDecoder.decode(new byte[] {}, 202), SdkContext.getInstance().lookup(eventTag,
              ExpressAdSettings.getRenderType(adInfo)));
      statsJson.put(StringDecoder.decode(new byte[] {}, 249), adInfo.getRequestId());
      statsJson.put(StringDecoder.decode(new byte[] {}, 8), adInfo.getUniqueId());
      statsJson.put(TextDecoder.decode(new byte[] {}, 94), AdUtils.getExtra(adInfo));
      if (isSuccess) {
        // Elapsed time since reportDeviceInfo; for example, startTime 10000 and now 12500 give
        // 2500. Both this and the fixed value below are added only on success.
        statsJson.put(StringDecoder.decode(new byte[] {}, 162),
                System.currentTimeMillis() - startTime.get());
        statsJson.put(StringDecoder.decode(new byte[] {}, 89), 2);
      }
      // 成功或失败， 都是这调用
      StatsReporter.getInstance().upload(statsJson);
    } catch (Exception e) {
      // The catch covers statsJson.put failures and anything thrown by the upload. sentOnce stays
      // true either way, so no retry happens.
      LogUtils.printStackTrace(e);
    }
  }

  @Override
  public void setLoadResult(boolean success, int code) {
    try {
      if (statsJson == null) {
        statsJson = new JSONObject();
      }
      statsJson.put(StringDecoder.decode(
              new byte[] {-77, -63, -79, -45, -87, -56, -71, 125, 57, 48}, 243), code);
      statsJson.put(TextDecoder.decode(new byte[] {}, 87), System.currentTimeMillis() - startTime.get());
      statsJson.put(StringDecoder.decode(new byte[] {}, 191), !success ? 1 : 0);
    } catch (Exception e) {
      LogUtils.printStackTrace(e);
    }
  }

  @Override
  public void setProgress(int progress, int extra, String message) {
    try {
      this.progress = progress;
      if (statsJson == null) {
        statsJson = new JSONObject();
      }
      statsJson.put(StringDecoder.decode(new byte[] {}, 244), progress);
      statsJson.put(StringDecoder.decode(new byte[] {}, 137), extra);
    } catch (Exception e) {
      LogUtils.printStackTrace(e);
    }
  }

  @Override
  public void reportDoubleTime() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  long time = System.currentTimeMillis();
                  JSONObject valueObj = new JSONObject();
                  putJsonField(valueObj, StringDecoder.decode(new byte[] {}, 125), time);
                  putJsonField(eventJson, TextDecoder.decode(new byte[] {}, 125), valueObj);

                  time = System.currentTimeMillis();
                  valueObj = new JSONObject();
                  putJsonField(valueObj, TextDecoder.decode(new byte[] {}, 41), time);
                  putJsonField(eventJson, StringDecoder.decode(new byte[] {}, 242), valueObj);
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 110), e.getMessage());
    }
  }

  // Keeps at most 10 entries per list.
  private void appendToArray(JSONArray jsonArray, Object obj) {
    try {
      if (null == jsonArray) {
        return;
      }
      // Once the list holds ten entries, new ones are dropped silently instead of replacing old
      // ones, so the earliest ten are kept; an eleventh call changes nothing.
      if (jsonArray.length() < 10) {
        jsonArray.put(obj);
      }
    } catch (Exception e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 151), e.getMessage());
    }
  }

  @Override
  public void flushReport() {
    try {
      HandlerHolder.getHandler().post(
              new Runnable() {
                @Override
                public void run() {
                  // A failed check leaves all state unchanged, so a later flushReport call, for
                  // example after markPlayable, can still send.
                  if (!canReport()) {
                    return;
                  }
                  if (finished) {
                    return;
                  }
                  // Empty lists are left out of eventJson instead of being sent as empty arrays.
                  // Errors from put are ignored so the send still goes ahead.
                  if (clickList != null && clickList.length() != 0) {
                    try {
                      eventJson.put(StringDecoder.decode(new byte[] {}, 245), clickList);
                    } catch (Exception e) {
                    }
                  }
                  if (playList != null && playList.length() != 0) {
                    try {
                      eventJson.put(TextDecoder.decode(new byte[] {}, 72), playList);
                    } catch (Exception e) {
                    }
                  }
                  HashMap<String, Object> jsonMap = new HashMap<String, Object>();
                  jsonMap.put(StringDecoder.decode(new byte[] {}, 214), eventJson);
                  AdSdkManager.getInstance().prepare();
                  AdEventReporter.sendEventWithMap(
                          adInfo,
                          eventTag,
                          StringDecoder.decode(new byte[] {}, 109), jsonMap);
                  // Set only after sendEventWithMap returns. Every later flush, including the one
                  // queued by reportJsonEvents, then stops at the finished check.
                  finished = true;
                }
              });
    } catch (Throwable e) {
      LogUtils.error(StringDecoder.decode(new byte[] {}, 184), e.getMessage());
    }
  }

  /**
   * Always overwrites an existing value; the no-overwrite form is used only by
   * reportPlayCompleteOnce.
   */
  public void putJsonField(JSONObject jsonObject, String key, Object value) {
    putJsonOnce(jsonObject, key, value, true);
  }

  private void putJsonOnce(
          JSONObject jsonObject, String key, Object value, boolean needUpdate) {
    // A null object or empty key makes the write a no-op. This is what silently absorbs writes
    // when eventJson is null or a caller-supplied tag is empty.
    if (jsonObject == null || TextUtils.isEmpty(key)) {
      return;
    }
    try {
      // With needUpdate false, an existing key wins, so the first value stored is kept. JSON
      // errors are logged and not rethrown.
      if (!needUpdate && jsonObject.has(key)) {
        return;
      }
      jsonObject.put(key, value);
    } catch (Exception e) {
      LogUtils.error(TextDecoder.decode(new byte[] {}, 120), e.getMessage());
    }
  }
}
