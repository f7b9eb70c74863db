/*
 * Reads typed values through getters of a class found by reflection and exposes them through the
 * KeyValueAccessor interface. The constructor loads the class and its String getter and sets
 * available to match. The long, boolean and int getters are looked up on first use and cached in
 * their fields. Every read goes through invokeMethod, which turns a missing method or a failed
 * call into null; the typed getters then map that null to zero or false.
 */
package com.bytedance.sdk.openadsdk.ats.impl;

import runtime.strings.primary.codec.impl.StringDecoder;

import com.bytedance.sdk.component.kv.KeyValueAccessor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import java.lang.reflect.Method;

public class ReflectiveAtsMethod implements KeyValueAccessor {
    private Method stringMethod;
    private Method intMethod;
    private Method longMethod;
    private Method booleanMethod;

    private boolean available;
    private Class targetClass;

    /**
     * Any failure, such as a missing class or method, leaves available false and targetClass null.
     * After that, findMethod's lookup throws inside its own catch and returns null, so each typed
     * getter returns its zero or false value.
     */
    public ReflectiveAtsMethod() {
        try {
            // Resolve the target class and its String getter reflectively
            targetClass = getClass().getClassLoader()
                    .loadClass(com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 202));
            stringMethod = targetClass.getDeclaredMethod(com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 73), String.class);
            stringMethod.setAccessible(true);
            available = true;
        } catch (Exception e) {
            targetClass = null;
            available = false;
        }
    }

    private Method findMethod(String name, Class<?>... parameterTypes) {
        try {
            Method method = targetClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            return null;
        }
    }

    @ATSMethod(3)
    @Override
    public long getLong(String key) {
        // Only a non-null lookup is cached, so a failing lookup is retried on every call. 0L is
        // passed as the reflected method's second, long argument.
        if (longMethod == null) {
            longMethod = findMethod(StringDecoder.decode(new byte[]{}, 58), String.class, long.class);
        }

        Long result = invokeMethod(longMethod, key, 0L);
        return result != null ? result : 0;
    }

    @ATSMethod(4)
    @Override
    public boolean getBoolean(String key) {
        if (booleanMethod == null) {
            booleanMethod = findMethod(StringDecoder.decode(new byte[]{}, 163), String.class, boolean.class);
        }

        Boolean result = invokeMethod(booleanMethod, key, false);
        return result != null ? result : false;
    }

    @ATSMethod(2)
    @Override
    public int getInt(String key) {
        if (intMethod == null) {
            intMethod = findMethod(StringDecoder.decode(new byte[]{}, 250), String.class, int.class);
        }

        Integer result = invokeMethod(intMethod, key, 0);
        return result != null ? result : 0;
    }

    private <T> T invokeMethod(Method method, Object... args) {
        if (method != null) {
            try {
                // targetClass is passed as the receiver, and Method.invoke ignores the receiver
                // when the method is static.
                return (T) method.invoke(targetClass, args);
            } catch (Exception e) {
                LogUtils.e(StringDecoder.decode(new byte[]{}, 100), StringDecoder.decode(new byte[]{}, 6), e);
            }
        }

        return null;
    }

    /**
     * True only when the constructor resolved both the class and its String getter. The other
     * getters may still fail to resolve.
     */
    public boolean isAvailable() {
        return available;
    }

    @ATSMethod(1)
    @Override
    public String getString(String key) {
        // Called with the key alone, unlike the other getters. Returns null when the class or
        // getter was not resolved.
        return invokeMethod(stringMethod, key);
    }

    @ATSMethod(5)
    @Override
    public void setString(String key, String value) {

    }
}
