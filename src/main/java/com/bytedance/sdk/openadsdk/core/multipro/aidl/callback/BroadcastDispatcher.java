/*
 * Fans out playback events to listener callbacks across process boundaries, keeping one
 * RemoteCallbackList of BroadcastListener per type key in a static synchronized map. dispatchEvent
 * is the remote entry point and forwards to dispatch, which picks the list for the type and calls
 * the listener method that matches the event string. register and dispatch are synchronized on the
 * singleton, so a registration never interleaves with a broadcast. A failure in one callback is
 * logged and the loop moves on to the next.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

import app.util.message.MessageHelper;
import runtime.support.strings.codec.impl.StringDecoder;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.BroadcastListener;
import com.stringcodec.secondary.impl.SecondaryStringDecoder;

import java.util.Map;

public class BroadcastDispatcher extends RemoteEventStub {
    private static Map<String, RemoteCallbackList<BroadcastListener>> callbacks = MessageHelper.newSynchronizedMap();
    private static volatile BroadcastDispatcher instance;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static BroadcastDispatcher getInstance() {
        if (instance == null) {
            synchronized (BroadcastDispatcher.class) {
                if (instance == null) {
                    instance = new BroadcastDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void register(String key, BroadcastListener callback) throws RemoteException {
        // Each call builds a new list, so registering again under the same key replaces the
        // earlier list and its callback instead of adding to it.
        RemoteCallbackList pool = new RemoteCallbackList();
        pool.register(callback);
        callbacks.put(key, pool);
    }

    // One event type also removes the entry from the map; another kills the list after broadcasting.
    private synchronized void dispatch(String type, String event) {
        try {
            if (callbacks == null) {
                return;
            }
            // For that one event the list is removed before broadcasting, so later dispatches for
            // the same type find no list and return early.
            RemoteCallbackList<BroadcastListener> pool = SecondaryStringDecoder.decode(new byte[]{}, 143).equals(event) ? callbacks.remove(type) : callbacks.get(type);
            if (pool == null) {
                return;
            }
            // beginBroadcast returns a snapshot count and must be paired with finishBroadcast
            // below; the inner catch keeps any callback failure from skipping that pairing.
            int N = pool.beginBroadcast();
            // An event string matching none of the branches calls nothing on any callback.
            for (int i = 0; i < N; i++) {
                try {
                    BroadcastListener callback = pool.getBroadcastItem(i);
                    if (callback != null) {
                        if (StringDecoder.decode(new byte[]{}, 182).equals(event)) {
                            callback.onShow();
                        } else if (SecondaryStringDecoder.decode(new byte[]{}, 44).equals(event)) {
                            callback.onClick();
                        } else if (SecondaryStringDecoder.decode(new byte[]{}, 75).equals(event)) {
                            callback.onClose();
                        } else if (StringDecoder.decode(new byte[]{}, 66).equals(event)) {
                            callback.onComplete();
                        } else if (SecondaryStringDecoder.decode(new byte[]{-1, -111, -46, -69, -27, -78, -60, 10, 69, 107, 56, -45, -40, -2, -11, 1, -22}, 82).equals(event)) {
                            callback.onSkip();
                        } else if (SecondaryStringDecoder.decode(new byte[]{}, 22).equals(event)) {
                            callback.onRelease();
                        }
                    }
                } catch (Throwable th) {
                    // Catching per callback means one dead or throwing listener does not stop
                    // delivery to the rest.
                    LogUtils.error(StringDecoder.decode(new byte[]{87, 121, 53, 65, 79, 86, 103, 50, 86, 112, 76, 82, 50, 74, 108, 122, 10}, 211), new StringBuilder(SecondaryStringDecoder.decode(new byte[]{}, 176)).append(event).append(StringDecoder.decode(new byte[]{}, 124)).toString(), th);
                }
            }
            pool.finishBroadcast();
            // kill unregisters every callback and is done only after finishBroadcast, since
            // killing mid-broadcast would break the pairing.
            if (SecondaryStringDecoder.decode(new byte[]{}, 27).equals(event)) {
                pool.kill();
            }
        } catch (Throwable th2) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 15), new StringBuilder(SecondaryStringDecoder.decode(new byte[]{}, 97)).append(event).append(StringDecoder.decode(new byte[]{}, 174)).toString(), th2);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.RemoteEventStub
    public void dispatchEvent(String type, String event) throws RemoteException {
        dispatch(type, event);
    }
}
