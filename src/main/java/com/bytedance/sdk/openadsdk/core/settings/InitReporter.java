/*
 * Sends a description of the device and app to a settings endpoint and applies the JSON reply,
 * throttled by one shared last-report timestamp. report decides whether enough time has passed;
 * recordReportTime stores that time, broadcasts it from the main process and queues run on the
 * task executor. run checks connectivity, the user id and the current mode, builds the payload
 * with buildDeviceInfo and hands it to a JsonBridgeHandler whose callback handles the reply. A
 * good reply sets the mode, may be saved through the ConfigSource, starts plugin loading on a
 * background task and marks configuration as applied; a bad or failed reply makes the ConfigSource
 * apply its fallback. In the main process the constructor also registers a ConfigReceiver that
 * reacts to broadcasts carrying a timestamp or a fallback request.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import com.textguard.runtime.strings.StringDecoder;
import textcodec.runtime.internal.bytes.decode.ByteArrayStringDecoder;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.openadsdk.bridge.AdBridge;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkConstants;
import com.bytedance.sdk.openadsdk.core.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.AdSdkGlobals;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;
import com.bytedance.sdk.openadsdk.core.util.DeviceIdentity;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.JsonBridgeHandler;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.cache2.ResponseLoader;
import com.bytedance.sdk.openadsdk.core.devicereport.PluginLoader;
import com.bytedance.sdk.openadsdk.core.devicereport2.StateBits;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.feature.FeatureState;
import com.bytedance.sdk.openadsdk.core.network.NetworkManager;
import com.bytedance.sdk.openadsdk.core.store.KeyValueStore;
import com.bytedance.sdk.openadsdk.core.sync.SettingsSync;
import com.bytedance.sdk.openadsdk.core.task.AdRequestTask;
import com.bytedance.sdk.openadsdk.core.task.TaskSettings;
import com.bytedance.sdk.openadsdk.info.ExtraInfo;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton runnable, built only through getInstance; each execution of run makes one
 * settings request.
 */
public class InitReporter
  extends NamedRunnable {
  @SuppressLint({"StaticFieldLeak"})
  private static volatile InitReporter instance;
  /**
   * Milliseconds of the last scheduled report, shared by report, recordReportTime and
   * ConfigReceiver; 0 means none yet, so the first report passes both throttles.
   */
  private static final AtomicLong lastReportTime = new AtomicLong(0L);
  private static boolean reportEnabled = true;
  /**
   * Volatile flag set once the first reply has been applied; isConfigApplied and hasConfigApplied
   * both read it.
   */
  private static volatile boolean configApplied = false;
  

  /**
   * Delayed forced report waiting on the main handler; while it is non-null, further forced calls
   * are dropped, and the runnable clears it itself when it fires.
   */
  private volatile Runnable pendingTask;
  
  private final Context appContext;
  
  /**
   * ConfigSource used when there is no network or the request fails, and to save and time-stamp
   * good replies; a null argument is replaced with the default source.
   */
  private final ConfigSource fallback;

  
  /**
   * Builds six requests and turns on safe mode for each; a throwable from any call is swallowed,
   * which also skips the calls after it.
   */
  public static void flushAll() {
    try {
      HttpClientFactory.buildRequest(StringDecoder.decode(new byte[0], 198)).enableSafeMode();
      HttpClientFactory.buildRequest(StringDecoder.decode(new byte[0], 165)).enableSafeMode();
      HttpClientFactory.buildRequest(ByteArrayStringDecoder.decode(new byte[0], 242)).enableSafeMode();
      HttpClientFactory.buildRequest(ByteArrayStringDecoder.decode(new byte[0], 24)).enableSafeMode();
      HttpClientFactory.buildRequest(ByteArrayStringDecoder.decode(new byte[0], 21)).enableSafeMode();
      HttpClientFactory.buildRequest(StringDecoder.decode(new byte[0], 85)).enableSafeMode();
    } catch (Throwable throwable) {}
  }
  
  /**
   * Private, so the only way in is getInstance; the super call passes the name NamedRunnable gives
   * this task.
   */
  private InitReporter(ConfigSource paramConfigSource) {
    super(ByteArrayStringDecoder.decode(new byte[0], 182));
    this.fallback = (paramConfigSource == null) ? AdSdkContext.getDefaultConfigSource() : paramConfigSource;
    this.appContext = AdSdkContext.getContext();
    // The receiver is registered only in the main process, guarded by the receiver permission and
    // run on the main handler; a failed registration is ignored.
    if (AdProcessHelper.isMainProcess()) {
      try {
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[0], 228));
        this.appContext.registerReceiver(new ConfigReceiver(), intentFilter, AdUtils.getReceiverPermission(), HandlerHolder.getMainHandler());
      } catch (Throwable throwable) {}
    }
  }

  
  /**
   * Fills one flat JSON object with network, device, OS, app, user and locale fields; any
   * throwable stops the filling, so a partly filled object is returned rather than null.
   */
  private JSONObject buildDeviceInfo() {
    JSONObject jSONObject = new JSONObject();
    try {
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[] { 121, 55, 115, 61, 10 }, 113), DeviceInfoUtils.getIpv4Address());
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 194), DeviceInfoUtils.getIpv6Address());
      jSONObject.put(StringDecoder.decode(new byte[0], 21), DeviceIdentity.getDeviceId(false));
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 163), DeviceInfo.getAppChannel());
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 16), NetworkUtils.getNetworkType(this.appContext));
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 58), 1);
      jSONObject.put(StringDecoder.decode(new byte[0], 65), 0);
      jSONObject.put(StringDecoder.decode(new byte[0], 18), Build.VERSION.SDK_INT);
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 173), String.valueOf(Build.VERSION.RELEASE));
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 28), AdSdkConstants.salt);
      jSONObject.put(StringDecoder.decode(new byte[0], 87), ByteArrayStringDecoder.decode(new byte[0], 32));
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 132), AdSdkConstants.isLegacyMode());
      jSONObject.put(StringDecoder.decode(new byte[0], 105), true);
      jSONObject.put(StringDecoder.decode(new byte[0], 251), TaskSettings.getFlag());
      jSONObject.put(StringDecoder.decode(new byte[0], 194), FeatureState.getState());
      jSONObject.put(StringDecoder.decode(new byte[0], 185), AdUtils.getPackageName());
      boolean bool = AdUtils.isTablet();
      // Tablets are sent as 1 and all other devices as 2, not 0.
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 186), bool ? 1 : 2);
      jSONObject.put(StringDecoder.decode(new byte[0], 130), AdUtils.getDeviceModel());
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 123), AdUtils.getDeviceExtra());
      String str1 = StringDecoder.decode(new byte[0], 240);
      String str2 = Build.MANUFACTURER;
      jSONObject.put(str1, str2);
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 219), AdSdkManager.getManager().getUserId());
      // Seconds, not milliseconds; the same value is sent and used in the signature below.
      long l = System.currentTimeMillis() / 1000L;
      jSONObject.put(StringDecoder.decode(new byte[0], 8), l);
      // The signature input is user id, then seconds, then salt, e.g. "u1", 1000 and "s" give
      // "u11000s"; with a null user id an empty string is still digested and sent.
      str1 = "";
      if (AdSdkManager.getManager().getUserId() != null) {
          str1 = (new StringBuilder(AdSdkManager.getManager().getUserId())).append(String.valueOf(l)).append(AdSdkConstants.salt).toString();
      }
      jSONObject.put(StringDecoder.decode(new byte[0], 247), CacheUtils.digest(str1));
      LogUtils.d(ByteArrayStringDecoder.decode(new byte[0], 231), (new StringBuilder(ByteArrayStringDecoder.decode(new byte[0], 38))).append(AdUtils.getDeviceModel()).append(ByteArrayStringDecoder.decode(new byte[0], 117)).append(str2).toString());
      jSONObject.put(StringDecoder.decode(new byte[0], 101), DeviceInfoUtils.getLanguageTag());
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 238), AdSdkConstants.pluginKey);
      jSONObject.put(StringDecoder.decode(new byte[0], 246), AdSdkGlobals.getInstance().getValue());
      jSONObject.put(StringDecoder.decode(new byte[0], 81), AdSdkManager.getManager().getUserData());
      ExtraInfo.putLocation(jSONObject);
      ExtraInfo.putDeviceId(jSONObject);
      jSONObject.put(StringDecoder.decode(new byte[0], 250), AdSdkConstants.getConfigFlag());
      // Per-plugin state from buildConfig is added only in legacy mode.
      if (AdSdkConstants.isLegacyMode()) {
          jSONObject.put(StringDecoder.decode(new byte[0], 8), buildConfig());
      }
      jSONObject.put(StringDecoder.decode(new byte[0], 195), DeviceInfo.getBuildType());
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 81), 1);
      // The first supported ABI is the device's preferred one.
      jSONObject.put(StringDecoder.decode(new byte[0], 236), Build.SUPPORTED_ABIS[0]);
      str2 = AdSdkManager.getManager().getCustomData();
      // Custom data is added only when non-empty, and the update time only when positive.
      if (!TextUtils.isEmpty(str2)) {
          jSONObject.put(StringDecoder.decode(new byte[0], 179), str2);
      }
      l = AdSdkContext.getDefaultConfigSource().getUpdateTime();
      if (l > 0L) {
          jSONObject.put(StringDecoder.decode(new byte[0], 29), l);
      }
      JSONObject jSONObject1 = AdSdkContext.getDefaultConfigSource().getExtraJson();
      if (jSONObject1 != null) {
          jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 178), jSONObject1);
      }
      // The stored string is parsed as a number; if it is not numeric, the catch writes -1 instead
      // and the remaining fields are still filled.
      try {
        jSONObject.put(StringDecoder.decode(new byte[0], 15), Double.parseDouble(KeyValueStore.getInstance().getString(ByteArrayStringDecoder.decode(new byte[] { 120, 75, 72, 86, 115, 100, 113, 66, 119, 81, 116, 102, 86, 103, 61, 61, 10 }, 132), ByteArrayStringDecoder.decode(new byte[] { 49, 75, 51, 98, 115, 57, 109, 67, 47, 106, 90, 43, 84, 81, 110, 120, 49, 101, 114, 116, 10 }, 67))));
      } catch (NumberFormatException numberFormatException) {
        jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 17), -1);
      } 
      jSONObject.put(ByteArrayStringDecoder.decode(new byte[0], 140), AdSdkManager.getManager().isFeatureEnabled() ? 1 : 0);
    } catch (Throwable throwable) {}
    return jSONObject;
  }
  
  /**
   * Non-forced, so it only reaches recordReportTime when ten minutes have passed since the last
   * report.
   */
  public void refresh() {
    report(false);
  }
  
  @Override
  public void run() {
    // With no network the fallback values are applied and nothing is sent; lastReportTime was
    // already set by recordReportTime, so the throttle still counts from this attempt.
    if (!NetworkUtils.isNetworkAvailable(this.appContext)) {
      try { this.fallback.applyFallback();

      } 
      catch (Throwable throwable) {}
      return;
    } 
    // Without a user id nothing is sent and no fallback is applied.
    if (isUserIdMissing()) {
      return;
    }
    // ModeSwitch holds the mode applyConfig stored from an earlier reply; in this mode a request
    // is made only when a forced launch is flagged.
    if (ModeSwitch.isModeOne() && !AdLaunchState.forceLaunch) {
      return;
    }
    // The payload is built before the handler is set up with the URL, the app id parameter and the
    // body, in that order.
    JSONObject jSONObject1 = buildDeviceInfo();
    JsonBridgeHandler jsonBridgeHandler = new JsonBridgeHandler(NetworkManager.getInstance().getSdkConfig().getHttpClient());
    jsonBridgeHandler.handleJsonRequest(AdBridge.applyJsResult(jsonBridgeHandler, AdUtils.buildUrl(StringDecoder.decode(new byte[0], 48))));
    jsonBridgeHandler.putParam(StringDecoder.decode(new byte[0], 56), AdUtils.getAppId());
    jsonBridgeHandler.sendJsonSecondary(jSONObject1, ByteArrayStringDecoder.decode(new byte[0], 19));
    AdBridge.reportEvent(jSONObject1, 1);
    // All outcomes of the request arrive here: onResponse for a reply, onFailure for an IO error.
    jsonBridgeHandler.setResponseCallback(new ResponseCallback() {
          @Override
          public void onResponse(BaseLoader param1BaseLoader, CacheResponse param1CacheResponse) {
            // A missing or unsuccessful reply applies the fallback and marks the load failed;
            // errors there are swallowed, but the launch is still marked failed.
            if (param1CacheResponse == null || !param1CacheResponse.isSuccessful()) {
              try { InitReporter.this.fallback.applyFallback();
                AdSdkContext.getDefaultConfigSource().onLoadFailed();
 }
              catch (Throwable throwable) {}
              
              AdLaunchState.onLaunchFailed();
              
              return;
            } 
            Pair pair = null;
            try {
              // A parse failure is reported and ends handling without a fallback or any
              // launch-state change.
              pair = ResponseLoader.buildFromNetworkResponse(param1CacheResponse, ByteArrayStringDecoder.decode(new byte[0], 12), false);
            } catch (Throwable throwable) {
              AdEventReporter.getInstance().reportError(ByteArrayStringDecoder.decode(new byte[0], 113), throwable);
              return;
            } 
            JSONObject jSONObject;
            try {
              // A null pair also lands in this catch, since reading second throws.
              jSONObject = (JSONObject)pair.second;
            } catch (Throwable throwable) {
              AdEventReporter.getInstance().reportError(ByteArrayStringDecoder.decode(new byte[0], 21), throwable);
              return;
            } 
            // A reply without a JSON body is dropped silently.
            if (jSONObject == null) {
              return;
            }
            try {
              // A reply whose mode is not 1 stops here: nothing is saved, plugins are not loaded
              // and the launch is not marked successful.
              if (!InitReporter.this.applyConfig(jSONObject)) {
                LogUtils.w(ByteArrayStringDecoder.decode(new byte[0], 127), ByteArrayStringDecoder.decode(new byte[0], 98));
                return;
              } 
            } catch (Throwable throwable) {}
            
            // The reply is saved through the ConfigSource only when the queue option is on.
            if (AdSdkConstants.enableQueue) InitReporter.this.fallback.saveResult(jSONObject); 
            (new AdRequestTask(ByteArrayStringDecoder.decode(new byte[0], 104))).setPriority(5).execute(new Runnable() {
                  @Override
                  public void run() {
                    JSONArray jSONArray = jSONObject.optJSONArray(ByteArrayStringDecoder.decode(new byte[0], 29));
                    if (jSONArray != null) {
                        PluginLoader.getInstance().loadFromArray(jSONArray);
                    }
                    JSONObject jSONObject1 = jSONObject.optJSONObject(ByteArrayStringDecoder.decode(new byte[0], 222));
                    if (jSONObject1 != null) {
                      JSONArray jSONArray1 = jSONObject1.optJSONArray(StringDecoder.decode(new byte[0], 45));
                      if (jSONArray1 != null) {
                          PluginLoader.getInstance().loadFromArray(jSONArray1);
                      }
                    } 
                  }
                });
            // Any throwable in these bookkeeping steps is reported with the stack trace as JSON,
            // and the steps after it are skipped.
            try {
              InitReporter.this.fallback.recordReportTime(jSONObject);
              AdLaunchState.onLaunchSuccess();
              // The flag only goes from false to true; later replies leave it set.
              if (!InitReporter.hasConfigApplied()) {
                  InitReporter.setConfigApplied(true);
              }
              AdSdkManager.getManager().getStateBits().onSettingsLoaded();
              SettingsSync.onSettingsReady();
            } catch (Throwable throwable) {
              AdEventReporter.getInstance().reportErrorWithJson(StringDecoder.decode(new byte[0], 39), InitReporter.this.stackTraceToJson(throwable), throwable);
            } 
            // Events are flushed whether or not the bookkeeping above failed.
            AdEventReporter.getInstance().flush();
            if (AdProcessHelper.isMainProcess()) {
                // The refresh broadcast carries type 2 and is sent only from the main process.
                sendRefreshBroadcast();
            }
            AdBridge.sendEvent(jSONObject, 1);
          }


          @Override
          public void onFailure(BaseLoader param1BaseLoader, IOException param1IOException) {
            try {
              // Each known plugin key gets status 1007; a throwable, such as from null plugin
              // info, ends this loop but the fallback below still runs.
              Iterator<String> iterator = AdSdkManager.getManager().getPluginInfo().keys();
              while (iterator.hasNext()) {
                String str = iterator.next();
                PluginLoader.getInstance().reportStatus(str, 1007);
              } 
            } catch (Throwable throwable) {}

            // The same fallback path as an unsuccessful reply: apply fallback values, mark the
            // load failed, then mark the launch failed.
            try { InitReporter.this.fallback.applyFallback();
              AdSdkContext.getDefaultConfigSource().onLoadFailed();
 }
            catch (Throwable throwable) {}
            
            AdLaunchState.onLaunchFailed();
          }
        });
  }
  
  /**
   * True for both a null and an empty user id, which stops both report and run.
   */
  private boolean isUserIdMissing() {
    return TextUtils.isEmpty(AdSdkManager.getManager().getUserId());
  }
  
  public static boolean isConfigApplied() {
    return configApplied;
  }

  
  /**
   * Returns its argument so it can be used in an expression.
   */
  public static boolean setConfigApplied(boolean paramBoolean) {
    configApplied = paramBoolean; return paramBoolean;
  }

  
  /**
   * Returns true when the reply has no mode object or reading it throws; otherwise stores the
   * mode, defaulting to 1, and returns true only for 1. A mode of 2 is stored and returns false,
   * so the callback stops.
   */
  private boolean applyConfig(JSONObject paramJSONObject) {
    try {
      JSONObject jSONObject = paramJSONObject.optJSONObject(ByteArrayStringDecoder.decode(new byte[0], 223));
      if (jSONObject != null) {
        boolean bool;
        int i = jSONObject.optInt(StringDecoder.decode(new byte[0], 150), 1);
        ModeSwitch.setMode(i);
        LogUtils.d(StringDecoder.decode(new byte[0], 80), (new StringBuilder(StringDecoder.decode(new byte[0], 134))).append(i).toString());
        if (i == 1) { bool = true; } else { bool = false; }
        return bool;
      } 
    } catch (Throwable throwable) {}
    
    return true;
  }
  
  public static boolean hasConfigApplied() {
    return configApplied;
  }
  
  /**
   * Keys are 1-based positions as strings; null frames are skipped but still counted, so [a, null,
   * c] gives {"1": a, "3": c}. A null throwable gives an empty object.
   */
  private JSONObject stackTraceToJson(Throwable paramThrowable) {
    JSONObject jSONObject = new JSONObject();
    if (paramThrowable == null) {
        return jSONObject;
    }
    StackTraceElement[] arrayOfStackTraceElement = paramThrowable.getStackTrace();
    int i = 0;
    for (StackTraceElement stackTraceElement : arrayOfStackTraceElement) {
      StackTraceElement stackTraceElement1 = stackTraceElement;
      if (stackTraceElement1 != null) {
        int j = i + 1;
        try { jSONObject.putOpt(String.valueOf(j), stackTraceElement1.toString()); }
        catch (JSONException jSONException) {}

      } 
      i++;
    } 
    return jSONObject;
  }
  
  /**
   * Writes each plugin's state value into its nested object inside the object returned by
   * getPluginInfo; entries with empty keys or non-object values are left alone, and null plugin
   * info yields an empty object.
   */
  private static JSONObject buildConfig() {
    JSONObject jSONObject = AdSdkManager.getManager().getPluginInfo();
    if (jSONObject == null) {
        jSONObject = new JSONObject();
    } else {
      Iterator<String> iterator = jSONObject.keys();
      while (iterator.hasNext()) {
        String str = iterator.next();
        if (!TextUtils.isEmpty(str)) {
          JSONObject jSONObject1 = jSONObject.optJSONObject(str);
          if (jSONObject1 != null) {
            try {
              StateBits stateBits = AdSdkManager.getManager().getStateBits();
              jSONObject1.put(StringDecoder.decode(new byte[0], 28), stateBits.getValueByKey(str));
            } catch (JSONException jSONException) {
              // A failed put is only logged; the other plugins are still processed.
              LogUtils.printStackTrace(jSONException);
            } 
          }
        } 
      } 
    } 
    return jSONObject;
  }
  
  /**
   * Only the first call's ConfigSource is used; later arguments are ignored.
   */
  public static InitReporter getInstance(ConfigSource paramConfigSource) {
    if (instance == null)
      synchronized (InitReporter.class) {
        if (instance == null) {
          instance = new InitReporter(paramConfigSource);
        }
      }  
    return instance;
  }
  
  /**
   * The time is stored before the run is queued, so report calls made while it is pending are
   * throttled against it.
   */
  private void recordReportTime(long paramLong) {
    lastReportTime.set(paramLong);
    if (AdProcessHelper.isMainProcess()) {
        sendTimeBroadcast(paramLong);
    }
    // Queues run on the task executor with priority 10.
    TaskExecutor.execute(this, 10);
  }
  
  /**
   * Non-positive times are not sent; the broadcast is limited to this package, requires the
   * receiver permission and carries type 1 with the time.
   */
  public static void sendTimeBroadcast(long paramLong) {
    if (paramLong <= 0L) {
        return;
    }
    if (AdSdkContext.getContext() != null) {
      try {
        Intent intent = new Intent();
        intent.setPackage(AdUtils.getPackageName());
        intent.setAction(ByteArrayStringDecoder.decode(new byte[0], 84));
        intent.putExtra(StringDecoder.decode(new byte[0], 196), 1);
        intent.putExtra(ByteArrayStringDecoder.decode(new byte[0], 158), paramLong);
        AdSdkContext.getContext().sendBroadcast(intent, AdUtils.getReceiverPermission());
      } catch (Throwable throwable) {}
    }
  }
  
  /**
   * Non-static so it can reach this instance's fallback; type 1 stores a positive time, type 2
   * applies the fallback, and any other type, including a missing one read as -1, is ignored.
   */
  public class ConfigReceiver extends BroadcastReceiver {
    private ConfigReceiver() {}
    
    @Override
    public void onReceive(Context param1Context, Intent param1Intent) {
      if (param1Intent == null) {
          return;
      }
      LogUtils.d(StringDecoder.decode(new byte[0], 132), StringDecoder.decode(new byte[0], 80));
      int i = param1Intent.getIntExtra(StringDecoder.decode(new byte[0], 126), -1);
      if (i == 1) {
        long l = param1Intent.getLongExtra(StringDecoder.decode(new byte[0], 103), -1L);
        if (l > 0L) {
            // Non-positive times are ignored, so a missing extra read as -1 never clears the
            // stored time.
            InitReporter.getLastReportTime().set(l);
        }
        return;
      } 
      try {
        if (i == 2 && InitReporter.getFallback(InitReporter.this) != null)
          InitReporter.getFallback(InitReporter.this).applyFallback(); 
      } catch (Throwable throwable) {}
    }
  }
  
  /**
   * Static accessors through which the inner receiver, callback and runnable reach this instance's
   * private state.
   */
  public static ConfigSource getFallback(InitReporter paramInitReporter) {
    return paramInitReporter.fallback;
  }
  
  public static AtomicLong getLastReportTime() {
    return lastReportTime;
  }
  
  public static void updateLastReportTime(InitReporter paramInitReporter, long paramLong) {
    paramInitReporter.recordReportTime(paramLong);
  }
  
  public static boolean applyConfigFor(InitReporter paramInitReporter, JSONObject paramJSONObject) {
    return paramInitReporter.applyConfig(paramJSONObject);
  }
  
  public static JSONObject getStackTraceJson(InitReporter paramInitReporter, Throwable paramThrowable) {
    return paramInitReporter.stackTraceToJson(paramThrowable);
  }
  
  public static void sendRefreshBroadcast() {
    if (AdSdkContext.getContext() != null) {
      try {
        Intent intent = new Intent();
        intent.setPackage(AdUtils.getPackageName());
        intent.setAction(ByteArrayStringDecoder.decode(new byte[0], 214));
        intent.putExtra(ByteArrayStringDecoder.decode(new byte[0], 225), 2);
        // The required permission is the package name plus a suffix, not the one from
        // getReceiverPermission used by sendTimeBroadcast.
        String str = AdUtils.getPackageName() + ByteArrayStringDecoder.decode(new byte[0], 15);
        AdSdkContext.getContext().
          sendBroadcast(intent, str);
      } catch (Throwable throwable) {}
    }
  }
  
  /**
   * Returns the runnable it stored, so a call can sit inside an expression.
   */
  public static Runnable setPendingTask(InitReporter paramInitReporter, Runnable paramRunnable) {
    paramInitReporter.pendingTask = paramRunnable; return paramRunnable;
  }
  
  // A forced report runs at most once a minute (later calls are delayed); otherwise every ten minutes.
  public void report(boolean paramBoolean) {
    try {
      // No user id means nothing is scheduled and the timestamp is left as it was.
      if (isUserIdMissing()) {
          return;
      }
      long l = System.currentTimeMillis();
      if (paramBoolean) {
        // Only one delayed forced report can be waiting; later forced calls are dropped until it
        // fires.
        if (this.pendingTask != null) {
          LogUtils.w(StringDecoder.decode(new byte[0], 136), 
              ByteArrayStringDecoder.decode(new byte[0], 145));
          return;
        } 
        // Remaining wait in the one-minute window: last report at 100000 and now at 130000 give
        // 100000 + 60000 - 130000 = 30000 ms.
        long l1 = lastReportTime.get() + 60000L - l;
        if (l1 > 0L) {
          this.pendingTask = new Runnable() {
              @Override
              public void run() {
                InitReporter.setPendingTask(InitReporter.this, (Runnable)null);
                // The time is taken when the delay ends, not when report was called.
                InitReporter.updateLastReportTime(InitReporter.this, System.currentTimeMillis());
              }
            };
          HandlerHolder.getMainHandler().postDelayed(this.pendingTask, l1);
          return;
        } 
        // Outside the one-minute window the forced report goes ahead at once.
        this.pendingTask = null;
        recordReportTime(l);
        return;
      } 
      // Non-forced reports need ten minutes since the last one; with lastReportTime still 0 the
      // first one always passes.
      if (l - lastReportTime.get() < 600000L) {
          return;
      }
      recordReportTime(l);
    } catch (Throwable throwable) {}
  }
}
