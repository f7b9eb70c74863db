/*
 * Routes events reported over a binder interface to listeners in other processes, grouped by a
 * string key. Clients call registerCallback to add a listener under a key. reportEvent hands off
 * to dispatchEvent, which either tears down the key's listeners or broadcasts the event to each
 * one through the method chosen by the event type. unregisterCallback and the teardown event both
 * remove the key's whole list and release each listener before killing the list. The static map is
 * shared by every call and is built through a synchronized-map helper.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

import app.util.text.codec.bytes.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.RemoteListener;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.ClientCallback;

import java.util.Map;

public class EventManager extends RemoteEventStub {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile EventManager instance;
    // remote callbacks registered per key
    private static Map<String, RemoteCallbackList<RemoteListener>> callbackMap = MessageHelper.newSynchronizedMap();

    public static EventManager getInstance() {
        if (instance == null) {
            synchronized (EventManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void registerCallback(String key, RemoteListener callbackRemote) throws RemoteException {
        // A missing key gets a fresh list. Putting an existing list back just maps the key to the
        // same object again.
        RemoteCallbackList remoteCallbackList = callbackMap.get(key);
        if (remoteCallbackList == null) {
            remoteCallbackList = new RemoteCallbackList<>();
        }
        remoteCallbackList.register(callbackRemote);
        callbackMap.put(key, remoteCallbackList);
        LogUtils.debug(StringDecoder.decode(new byte[]{}, 161), ByteArrayStringDecoder.decode(new byte[]{}, 241) + key);
        LogUtils.debug(ByteArrayStringDecoder.decode(new byte[]{}, 61), new StringBuilder(StringDecoder.decode(new byte[]{}, 23)).append(callbackMap.size()).toString());
    }

    @Override
    public void unregisterCallback(String key, RemoteListener callbackRemote) throws RemoteException {
        if (callbackMap == null) {
            LogUtils.debug(StringDecoder.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 94) + key);
            return;
        }
        // Removes the key's whole list, so every listener under it is dropped, not only
        // callbackRemote. A missing key is logged and ignored.
        RemoteCallbackList<RemoteListener> remoteCallbackList = callbackMap.remove(key);
        if (remoteCallbackList == null) {
            LogUtils.debug(ByteArrayStringDecoder.decode(new byte[]{}, 235), ByteArrayStringDecoder.decode(new byte[]{}, 14) + key);
            return;
        }
        killCallbacks(remoteCallbackList);
        LogUtils.debug(StringDecoder.decode(new byte[]{}, 140), ByteArrayStringDecoder.decode(new byte[]{}, 58) + key);
        LogUtils.debug(StringDecoder.decode(new byte[]{}, 198), new StringBuilder(StringDecoder.decode(new byte[]{}, 109)).append(callbackMap.size()).toString());
    }

    @Override
    public void reportEvent(String key, String eventType, long code, long protocolVersion, String arg1, String arg2) throws RemoteException {
        // Only forwards. The synchronized dispatchEvent does the work.
        dispatchEvent(key, eventType, code, protocolVersion, arg1, arg2);
    }

    /**
     * Releases each listener and then kills the list, which unregisters them all. A null list does
     * nothing. beginBroadcast returns a snapshot count and must be matched by finishBroadcast
     * before kill.
     */
    private void killCallbacks(RemoteCallbackList<RemoteListener> list) {
        if (list != null) {
            try {
                int cnt = list.beginBroadcast();
                for (int i = 0; i < cnt; i++) {
                    // The per-item catch keeps one failing client from stopping the release of the
                    // rest. That covers a dead process, or a listener that is not a ClientCallback
                    // so the cast throws.
                    try {
                        RemoteListener tmpCallback = list.getBroadcastItem(i);
                        if (tmpCallback != null) {
                            ((ClientCallback) tmpCallback).release();
                        }
                    } catch (Throwable e) {
                        LogUtils.error(StringDecoder.decode(new byte[]{}, 197), ByteArrayStringDecoder.decode(new byte[]{}, 52), e);
                    }
                }
                list.finishBroadcast();
                list.kill();
            } catch (Throwable e) {
                LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 44), ByteArrayStringDecoder.decode(new byte[]{}, 11), e);
            }
        }
    }

    /**
     * Synchronized so only one dispatch runs at a time on this instance. RemoteCallbackList allows
     * only one broadcast in progress per list.
     */
    private synchronized void dispatchEvent(String key, String eventType, long code, long protocolVersion, String arg1, String arg2) {
        try {
            if (callbackMap == null) {
                return;
            }
            // this event type drops and releases every callback of the key
            if (StringDecoder.decode(new byte[]{}, 114).equals(eventType)) {
                // Teardown returns before the broadcast, so these listeners get release() and no
                // on* call.
                RemoteCallbackList<RemoteListener> preemptCallback = callbackMap.remove(key);
                killCallbacks(preemptCallback);
                LogUtils.debug(StringDecoder.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 61) + key);
                LogUtils.debug(StringDecoder.decode(new byte[]{}, 149), new StringBuilder(StringDecoder.decode(new byte[]{}, 212)).append(callbackMap.size()).toString());
                return;
            }
            RemoteCallbackList<RemoteListener> tmpCallBackList = callbackMap.get(key);
            if (tmpCallBackList != null) {
                // The count is a snapshot, so listeners registered during the loop are not reached
                // until the next event.
                int cnt = tmpCallBackList.beginBroadcast();
                for (int i = 0; i < cnt; i++) {
                    try {
                        RemoteListener tmpCallback = tmpCallBackList.getBroadcastItem(i);
                        if (tmpCallback != null) {
                            // At most one branch runs per event type, and a type that matches none
                            // calls nothing. The arguments differ per branch: onIdle takes none,
                            // onFinished omits protocolVersion, and onInstalled takes only arg1
                            // and arg2.
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 94).equals(eventType)) {
                                tmpCallback.onIdle();
                            } else if (StringDecoder.decode(new byte[]{}, 104).equals(eventType)) {
                                tmpCallback.onActive(code, protocolVersion, arg1, arg2);
                            } else if (StringDecoder.decode(new byte[]{-83, -61, -123, -25, -104, -56, -74, 114, 51, 59, 89, -95, -100, -91, -94, 81}, 33).equals(eventType)) {
                                tmpCallback.onPaused(code, protocolVersion, arg1, arg2);
                            } else if (ByteArrayStringDecoder.decode(new byte[]{55, 52, 72, 72, 112, 100, 113, 75, 57, 68, 66, 120, 101, 81, 51, 49, 49, 80, 76, 49, 66, 103, 61, 61, 10}, 60).equals(eventType)) {
                                tmpCallback.onFailed(code, protocolVersion, arg1, arg2);
                            } else if (ByteArrayStringDecoder.decode(new byte[]{47, 53, 72, 88, 116, 99, 113, 97, 53, 67, 66, 104, 97, 82, 51, 116, 121, 43, 106, 53, 66, 117, 77, 102, 10}, 178).equals(eventType)) {
                                tmpCallback.onFinished(code, arg1, arg2);
                            } else if (ByteArrayStringDecoder.decode(new byte[]{}, 206).equals(eventType)) {
                                tmpCallback.onInstalled(arg1, arg2);
                            }
                        }
                    } catch (Throwable e) {
                        LogUtils.error(StringDecoder.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 92) + eventType + ByteArrayStringDecoder.decode(new byte[]{}, 3), e);
                    }
                }
                // Reached even when listeners threw, thanks to the per-item catch. Skipping it
                // would make the next beginBroadcast on this list throw.
                tmpCallBackList.finishBroadcast();
            }
        } catch (Throwable e) {
            LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 249) + eventType + StringDecoder.decode(new byte[]{}, 137), e);
        }
    }
}
