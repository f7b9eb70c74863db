/*
 * Keeps a per-slot integer counter in a lazily created key-value store, keyed by a decoded prefix
 * joined to the slot id. isBelowLimit reads the counter, incrementCount and clearCount write it,
 * and resetCount sends a bridge notification before clearing. Every method except notifyAdSdk
 * calls ensureStore first. The static store field is state shared by all callers.
 */
package com.bytedance.sdk.openadsdk.core.live.check;

import stringguard.runtime.core.decode.impl.StringDecoder;

import android.util.SparseArray;

import com.stringguard.text.codec.TextDecoder;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.core.SdkBridge;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;

import java.util.function.Function;

public class LiveCounter {

    /**
     * Stays null until the factory returns a store, which is why each access checks it for null.
     */
    private static KeyValueStore store;

    // Allowed while the stored count stays under 5
    public static boolean isBelowLimit(String slotId) {
        ensureStore();
        int count = 0;
        if (store != null) {
            // String.valueOf turns a null slotId into the text "null", so all null ids share one
            // key.
            count = store.getInt(TextDecoder.decode(new byte[]{}, 254).concat(String.valueOf(slotId)), 0);
        }
        // A missing store or a missing key counts as 0. A stored 4 gives true and a stored 5 gives
        // false.
        return count < 5;
    }

    public static void resetCount(String slotId) {
        // notifyAdSdk catches its own errors, so the clear still runs when the bridge call fails.
        notifyAdSdk();
        clearCount(slotId);
    }

    private static void ensureStore() {
        // Built on first use and reused afterward; if the factory returns null, the next call
        // tries again.
        if (store == null) {
            store = HttpClientFactory.buildRequest(StringDecoder.decode(new byte[]{}, 24));
        }
    }

    public static void incrementCount(String slotId) {
        ensureStore();
        try {
            if (store != null) {
                int count = store.getInt(TextDecoder.decode(new byte[]{}, 82).concat(String.valueOf(slotId)), 0);
                // The count is read, increased by one and written back. Store exceptions are
                // logged and not passed to the caller.
                store.putInt(StringDecoder.decode(new byte[]{}, 117).concat(String.valueOf(slotId)), count + 1);
            }
        } catch (Throwable e) {
            LogUtils.printException(e);
        }
    }

    public static void clearCount(String slotId) {
        ensureStore();
        try {
            if (store != null) {
                store.putInt(StringDecoder.decode(new byte[]{}, 139).concat(String.valueOf(slotId)), 0);
            }
        } catch (Throwable e) {
            LogUtils.printException(e);
        }
    }

    public static void notifyAdSdk() {
        try {
            // Function 4 is looked up on each call; if it is not registered, nothing is sent.
            Function<SparseArray<Object>, Object> function = SdkBridge.getConfig()
                    .getFunction(4);
            if (function != null) {
                // The call passes code 100, a Void return type and one decoded string at index 0.
                SparseArray<Object> params = CallParams.create()
                        .setCode(100)
                        .setReturnType(Void.class)
                        .put(0, TextDecoder.decode(new byte[]{}, 193))
                        .build();
                function.apply(params);
            }
        } catch (Throwable e) {
            LogUtils.printException(e);
        }
    }
}
