/*
 * Reads integer settings and forwards a string command through the call handler that AdSdkManager
 * holds under id 4. The key or value goes in slot 0 of a CallParams bundle with an action code:
 * 101, 102 and 103 for the three getters, and 100 for runSetting. Each getter answers one fixed
 * key locally without calling the handler. runSetting switches to a reflective static call when
 * VERSION_CODE is below 5500. Queries fall back to 0 on failure, and commands only log or do
 * nothing.
 */
package com.bytedance.sdk.openadsdk.media;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;
import android.util.SparseArray;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.core.AdSdkConstants;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class SettingsProxy {
    private static Map<String, Field> fieldCache = new HashMap();

    /**
     * The class and method names come from the string helper. invoke gets a null target because
     * the method is static and takes one String. Every Throwable, a missing class included, is
     * silently dropped.
     */
    private static void invokeStatic(String value) {
        try {
            Class.forName(iLiLLi1I.iLiLLi1I(new byte[]{}, 199)).getDeclaredMethod(iLiLLi1I.iLiLLi1I(new byte[]{}, 147), String.class).invoke(null, value);
        } catch (Throwable e) {
        }
    }

    public static int getTimeoutSetting(String key) {
        // For this one key the result is always 7010 and the handler is not consulted. Any other
        // key goes to queryInt with action 103.
        if (TextUtils.equals(ooO.iLiLLi1I(new byte[]{}, 131), key)) {
            return 7010;
        }
        return queryInt(key, 103);
    }

    public static int getCountSetting(String key) {
        if (TextUtils.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 242), key)) {
            return AdSdkConstants.VERSION_CODE;
        }
        return queryInt(key, 102);
    }

    public static int getFlagSetting(String key) {
        if (TextUtils.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 16), key)) {
            return AdSdkConstants.VERSION_CODE;
        }
        return queryInt(key, 101);
    }

    // Older SDK versions are reached by reflection, newer ones through the call handler
    public static void runSetting(String value) {
        try {
            if (AdSdkConstants.VERSION_CODE < 5500) {
                invokeStatic(value);
                return;
            }
            Function<SparseArray<Object>, Object> handler = AdSdkManager.get().getCallHandler(4);
            if (handler != null) {
                // The bundle sets result type Void, and the handler's return value is discarded.
                handler.apply(CallParams.create().setAction(100).setResultType(Void.class).put(0, value).build());
            }
        } catch (Throwable e) {
            LogUtils.printStack(e);
        }
    }

    /**
     * The result is 0 when no handler is registered, when it returns null, or when it throws,
     * including a ClassCastException from a non-Integer result. So a stored 0 cannot be told apart
     * from a failed lookup.
     */
    private static int queryInt(String key, int action) {
        try {
            Function<SparseArray<Object>, Object> handler = AdSdkManager.get().getCallHandler(4);
            if (handler != null) {
                Object result = handler.apply(CallParams.create().setAction(action).setResultType(Integer.class).put(0, key).build());
                if (result != null) {
                    return ((Integer) result).intValue();
                }
                return 0;
            }
            return 0;
        } catch (Throwable e) {
            LogUtils.logError(ooO.iLiLLi1I(new byte[]{}, 227), e);
            return 0;
        }
    }
}
