/*
 * Obtains an identifier by reflection. A static initializer loads a named class, creates an
 * instance with its no-argument constructor, and looks up a method that takes a Context. support
 * reports whether all three lookups succeeded, and getOaid invokes that method on the shared
 * instance and casts the return value to String. The three static fields are set once at class
 * load and are the only state the methods share.
 */
package com.bytedance.dr.impl;

import app.StringDecoder.app.PlaceholderStub.StringDecoder.ByteArrayStringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.text.codec.runtime.StringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.StringUtil;
import com.bytedance.dr.OaidApi;

import java.lang.reflect.Method;

/**
 * 通过Reflection的方式获取oaid。
 */
public final class ReflectOaidApi implements OaidApi {

    public static Class<?> serviceClass;
    public static Object serviceInstance;
    public static Method getIdMethod;

    static {

        // Each step depends on the one before it; for example, if newInstance throws, getIdMethod
        // stays null, and isAvailable then reports false.
        try {
            serviceClass = Class.forName(ByteArrayStringDecoder.decode(new byte[]{}, 235));
            serviceInstance = serviceClass.newInstance();
            getIdMethod = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, 100), Context.class);
        } catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 93), e);
        }

    }

    @Override
    public boolean support(Context context) {
        return isAvailable();
    }
    public static boolean isAvailable() {
        // Available only when the class, the instance and the method were all found at load time.
        boolean available = serviceClass != null && serviceInstance != null && getIdMethod != null;
        LoggerImpl.global().debug(StringUtil.builder(StringDecoder.decode(new byte[]{}, 35)).append(available).toString());
        return available;
    }

    @Override
    public String getName() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 73);
    }

    @Override
    public Result getOaid(@NonNull Context context) {
        String oaid = null;
        try {
            // Copying the public static fields into locals means the null check and the invoke use
            // the same references, even if the fields are reassigned in between.
            Method tempGetIdMethod = getIdMethod;
            Object tempServiceInstant = serviceInstance;
            if (tempServiceInstant != null && tempGetIdMethod != null) {
                try {
                    // Any failure here is swallowed, including a non-String return value that
                    // fails the cast, and oaid stays null.
                    Object value = tempGetIdMethod.invoke(tempServiceInstant, context);
                    if (value != null)
                        oaid = (String) value;
                } catch (Throwable t) {
                    // ignore
                }
            }
        } catch (Throwable t) {
            LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 102), t);
            // This path returns null instead of a Result, so a caller has to handle both a null
            // Result and a Result with a null oaid.
            return null;
        }

        Result result = new Result();
        result.oaid = oaid;
        return result;
    }

}
