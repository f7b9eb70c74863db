/*
 * Keeps one ResultCallback per string key in a static map and lets a caller in another process
 * fetch a Bundle from it. registerCallback replaces the key's list with a new one holding only the
 * given callback. dispatchEventForResult runs broadcastForResult under the singleton's monitor.
 * broadcastForResult reads the key's list, or removes it for one event name, and returns the
 * Bundle produced by the callback.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

import app.util.message.MessageHelper;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.util.text.StringDecoder;
import app.StringDecoder.ByteArrayStringDecoder;
import com.bytedance.sdk.openadsdk.core.ResultCallback;

import java.util.Map;

public class ResultCallbackManager extends com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.RemoteEventStub {
  private static final Map<String, RemoteCallbackList<ResultCallback>> callbackMap = MessageHelper.newSynchronizedMap();
  
  private static volatile ResultCallbackManager instance;
  
  public static ResultCallbackManager getInstance() {
    if (instance == null)
      synchronized (ResultCallbackManager.class) {
        if (instance == null)
          instance = new ResultCallbackManager(); 
      }  
    return instance;
  }
  
  @Override
  public void registerCallback(String paramString, ResultCallback paramResultCallback) throws RemoteException {
    RemoteCallbackList<ResultCallback> remoteCallbackList = new RemoteCallbackList();
    remoteCallbackList.register(paramResultCallback);
    callbackMap.put(paramString, remoteCallbackList);
  }
  
  @Override
  public Bundle dispatchEventForResult(String paramString1, String paramString2, Bundle paramBundle) throws RemoteException {
    return broadcastForResult(paramString1, paramString2, paramBundle);
  }
  
  private synchronized Bundle broadcastForResult(String paramString1, String paramString2, Bundle paramBundle) {
    RemoteCallbackList<ResultCallback> remoteCallbackList;
    // Starting from an empty Bundle means the caller receives an empty Bundle when the key is
    // absent, the event name does not match, or anything throws.
    Bundle bundle = new Bundle();
    try {
      Map<String, RemoteCallbackList<ResultCallback>> map = callbackMap;
      if (map == null)
        return bundle; 
      if (StringDecoder.decode(new byte[0], 167).equals(paramString2)) {
        remoteCallbackList = map.remove(paramString1);
      } else {
        remoteCallbackList = map.get(paramString1);
      } 
      if (remoteCallbackList != null) {
        int i = remoteCallbackList.beginBroadcast();
        int b = 0;
        // Each live item whose event name matches overwrites bundle, so the last successful
        // onResult wins; a failing item leaves the previous value.
        while (true) {
          if (b < i) {
            try {
              ResultCallback resultCallback = remoteCallbackList.getBroadcastItem(b);
              if (resultCallback != null && StringDecoder.decode(new byte[0], 55).equals(paramString2)) {
                bundle = resultCallback.onResult(paramBundle.getInt(ByteArrayStringDecoder.decode(new byte[0], 11)));
              } 
            } catch (Throwable throwable) {
            } 
            b++;
            continue;
          } 
          break;
        } 

        remoteCallbackList.finishBroadcast();
        // For this event name the list is killed after finishBroadcast, unregistering its
        // callback.
        if (ByteArrayStringDecoder.decode(new byte[0], 92).equals(paramString2))
          remoteCallbackList.kill(); 
      } 
    } catch (Throwable throwable) {}
    return bundle;
  }
}
