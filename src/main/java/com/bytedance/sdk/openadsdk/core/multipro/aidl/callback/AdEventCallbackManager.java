/*
 * Routes named events from the remote stub to AdEventCallback instances registered under string
 * keys, one RemoteCallbackList per key in a static map. registerCallback stores a fresh list
 * holding only the given callback and replaces whatever list the key had before. dispatchEvent
 * passes the key, event name and Bundle to broadcastEvent, which calls the matching callback
 * method on every live item between beginBroadcast and finishBroadcast. For one event name,
 * broadcastEvent removes the key's list from the map instead of just reading it. It also removes
 * the list stored under AdConfig5.processName of the key, so later dispatches for either key find
 * nothing. Two event names carry a Bundle payload, which helper methods unpack before the callback
 * call.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

import app.util.message.MessageHelper;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.util.text.StringDecoder;
import app.StringDecoder.ByteArrayStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdConfig5;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.AdEventCallback;

import java.util.Map;

public class AdEventCallbackManager extends com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.RemoteEventStub {
  /**
   * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
   * fully constructed object.
   */
  private static volatile AdEventCallbackManager instance;
  
  /**
   * Static, so it is shared by every instance; put on an existing key discards the earlier list
   * without killing it.
   */
  private static Map<String, RemoteCallbackList<AdEventCallback>> callbackMap = MessageHelper.newSynchronizedMap();
  
  public static AdEventCallbackManager getInstance() {
    if (instance == null)
      synchronized (AdEventCallbackManager.class) {
        if (instance == null)
          instance = new AdEventCallbackManager(); 
      }  
    return instance;
  }
  
  @Override
  public synchronized void registerCallback(String paramString, AdEventCallback paramAdEventCallback) throws RemoteException {
    // A new list per call means only the most recent callback registered for a key receives
    // events.
    RemoteCallbackList<AdEventCallback> remoteCallbackList = new RemoteCallbackList();
    remoteCallbackList.register(paramAdEventCallback);
    callbackMap.put(paramString, remoteCallbackList);
  }
  
  @Override
  public void dispatchEvent(String paramString1, String paramString2, Bundle paramBundle) throws RemoteException {
    // Delegates to a synchronized method, so broadcasts and registerCallback serialize on the same
    // singleton monitor.
    broadcastEvent(paramString1, paramString2, paramBundle);
  }
  
  private synchronized void broadcastEvent(String paramString1, String paramString2, Bundle paramBundle) {
    try {
      RemoteCallbackList<AdEventCallback> remoteCallbackList;
      RemoteCallbackList<AdEventCallback> remoteCallbackList2 = null;
      AdEventCallback adEventCallback;
      int i;
      int b;
      if (callbackMap == null)
        return; 
      // This event name turns the lookup into removal, so this broadcast is the last one the key's
      // callbacks receive.
      if (StringDecoder.decode(new byte[0], 62).equals(paramString2)) {
        remoteCallbackList = callbackMap.remove(paramString1);
        remoteCallbackList2 = callbackMap.remove(AdConfig5.processName(paramString1));
      } else {
        remoteCallbackList = callbackMap.get(paramString1);
      } 
      if (remoteCallbackList != null) {
        // beginBroadcast returns the number of live callbacks and must be matched by the
        // finishBroadcast below before the list can be broadcast again.
        i = remoteCallbackList.beginBroadcast();
        for (int b1 = 0; b1 < i; b1++) {
          // The per-item try lets one failing callback be logged with the event name while the
          // remaining items are still notified.
          try {
            adEventCallback = remoteCallbackList.getBroadcastItem(b1);
            if (adEventCallback != null) {
              // Exactly one branch matches a given event name; a name matching none of them leaves
              // the item uncalled.
              if (ByteArrayStringDecoder.decode(new byte[0], 237).equals(paramString2)) {
                adEventCallback.onShow();
              } else if (ByteArrayStringDecoder.decode(new byte[] { 110, 47, 71, 121, 50, 53, 68, 67, 118, 50, 99, 105, 10 }, 158).equals(paramString2)) {
                adEventCallback.onClick();
              } else if (ByteArrayStringDecoder.decode(new byte[] { 
                      122, 97, 80, 51, 107, 47, 43, 107, 50, 84, 
                      70, 43, 102, 122, 51, 73, 
                      53, 100, 118, 99, 10 }, 241).equals(paramString2)) {
                adEventCallback.onSkip();
              } else if (ByteArrayStringDecoder.decode(new byte[0], 206).equals(paramString2)) {
                adEventCallback.onClose();
              } else if (ByteArrayStringDecoder.decode(new byte[0], 238).equals(paramString2)) {
                adEventCallback.onReward();
              } else if (StringDecoder.decode(new byte[0], 132).equals(paramString2)) {
                handleAdEvent(adEventCallback, paramBundle);
              } else if (StringDecoder.decode(new byte[0], 122).equals(paramString2)) {
                handleBoolResult(adEventCallback, paramBundle);
              } else if (ByteArrayStringDecoder.decode(new byte[0], 39).equals(paramString2)) {
                adEventCallback.onError();
              } else if (StringDecoder.decode(new byte[0], 53).equals(paramString2)) {
                adEventCallback.onComplete();
              } 
            } 
          } catch (Throwable throwable) {
            LogUtils.e(StringDecoder.decode(new byte[0], 92), new StringBuilder(ByteArrayStringDecoder.decode(new byte[0], 216)).append(paramString2).append(ByteArrayStringDecoder.decode(new byte[0], 69)).toString(), throwable);
          } 
        } 
        remoteCallbackList.finishBroadcast();
        // For this event name the list is killed after the broadcast, unregistering all its
        // callbacks.
        if (ByteArrayStringDecoder.decode(new byte[] { 
                84, 67, 108, 73, 80, 70, 99, 70, 99, 111, 
                118, 79, 48, 81, 61, 61, 
                10 }, 95).equals(paramString2))
          remoteCallbackList.kill(); 
      } 
      // Only set when both registrations were removed above
      if (remoteCallbackList2 != null) {
        // The list removed under the processName key only receives onComplete, and then only for
        // one event name; its failures are swallowed without logging.
        b = remoteCallbackList2.beginBroadcast();
        for (i = 0; i < b; i++) {
          try {
            adEventCallback = remoteCallbackList2.getBroadcastItem(i);
            if (adEventCallback != null && 
              StringDecoder.decode(new byte[0], 107).equals(paramString2))
              adEventCallback.onComplete(); 
          } catch (Throwable throwable) {}
        } 
        remoteCallbackList2.finishBroadcast();
        if (ByteArrayStringDecoder.decode(new byte[] { 
                52, 111, 102, 109, 107, 118, 109, 114, 51, 67, 
                86, 103, 102, 119, 61, 61, 
                10 }, 210).equals(paramString2))
          remoteCallbackList2.kill(); 
      } 
    } catch (Throwable throwable) {
      // Catches failures outside the per-item handlers, such as an exception thrown while looking
      // up or removing the list; only logging happens, and nothing is rethrown to the caller.
      LogUtils.e(ByteArrayStringDecoder.decode(new byte[0], 3), new StringBuilder(StringDecoder.decode(new byte[0], 197)).append(paramString2).append(ByteArrayStringDecoder.decode(new byte[0], 67)).toString(), throwable);
    } 
  }
  
  /**
   * Bundle.getBoolean and getInt fall back to false and 0 for absent keys, and null strings are
   * replaced with "", so onResult never receives null text. A null Bundle throws here and is
   * logged by the per-item catch.
   */
  private void handleAdEvent(AdEventCallback paramAdEventCallback, Bundle paramBundle) throws RemoteException {
    boolean bool = paramBundle.getBoolean(StringDecoder.decode(new byte[0], 197));
    int i = paramBundle.getInt(StringDecoder.decode(new byte[0], 204));
    String str2 = paramBundle.getString(StringDecoder.decode(new byte[0], 136));
    int j = paramBundle.getInt(StringDecoder.decode(new byte[0], 220));
    String str1 = paramBundle.getString(ByteArrayStringDecoder.decode(new byte[0], 85));
    if (str2 == null)
      str2 = ""; 
    if (str1 == null)
      str1 = ""; 
    paramAdEventCallback.onResult(bool, i, str2, j, str1);
  }
  
  private void handleBoolResult(AdEventCallback paramAdEventCallback, Bundle paramBundle) throws RemoteException {
    boolean bool = paramBundle.getBoolean(StringDecoder.decode(new byte[0], 91));
    int i = paramBundle.getInt(ByteArrayStringDecoder.decode(new byte[0], 235));
    // The int read from the Bundle is passed to the callback and also to AdUtils.getBundleValue,
    // together with the Bundle, to produce the third argument.
    paramAdEventCallback.onBoolResult(bool, i, AdUtils.getBundleValue(i, paramBundle));
  }
}
