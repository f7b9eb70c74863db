/*
 * Implements Bridge by mapping an integer method type to a reflected Method stored with
 * registerMethod and invoking it on the object given to setTarget. Both a method for the type and
 * a target must be set before call. Otherwise call logs an error under getBridgeName and returns
 * null. Invocation failures are also logged and return null, so a null result can mean either a
 * failure or a method that returned null.
 */
package com.bytedance.sdk.openadsdk.bridge;

import guard.support.text.codec.internal.StringDecoder;

import android.util.SparseArray;

import com.bytedance.sdk.component.utils.LogUtils;

import java.lang.reflect.Method;

public abstract class MethodDispatcher implements Bridge {

    /**
     * Maps each method type to its Method; registering the same type again replaces the earlier
     * entry.
     */
    private SparseArray<Method> methods = new SparseArray<>();
    private Object target;

    public abstract String getBridgeName();

    @Override
    public <T> T call(int type, Object... object) {
        Method method = methods.get(type);
        if (method == null || target == null) {
            LogUtils.e(getBridgeName(), new StringBuilder(com.textcodec.runtime.core.TextDecoder.decode(new byte[]{}, 97))
                    .append(type).append(StringDecoder.decode(new byte[]{}, 114)).toString());
            return null;
        }

        try {
            // A Class target means the registered methods are static.
            if (target instanceof Class) {
                return (T) method.invoke(null, object);
            } else {
                // The varargs array becomes invoke's argument array, so its length must match the
                // method's parameter count; for example, call(1, "x") invokes a one-parameter
                // method with "x".
                return (T) method.invoke(target, object);
            }
        } catch (Throwable throwable) {
            // Any Throwable, including an InvocationTargetException wrapping the method's own
            // exception, is logged with the type and message and turned into a null result.
            LogUtils.e(getBridgeName(),
                    new StringBuilder(com.textcodec.runtime.core.TextDecoder.decode(new byte[]{}, 183)).append(type).append(com.textcodec.runtime.core.TextDecoder.decode(new byte[]{}, 93))
                            .append(throwable.getMessage()).toString());
        }
        return null;
    }

    @Override
    public void registerMethod(int type, Method method) {
        methods.put(type, method);
    }

    @Override
    public void setTarget(Object target) {
        this.target = target;
    }
}
