/*
 * Reflection helpers that build an object from a class and a list of arguments by finding a public
 * constructor whose parameters fit them. unboxedType lets a wrapper argument such as Integer match
 * a primitive parameter such as int. Any failure is logged through Logger2.DEFAULT and yields null
 * instead of an exception.
 */
package app.core2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.base.text.codec.decode.ByteArrayStringDecoder;

import com.codec.text.decode.StringDecoder;

import java.lang.reflect.Constructor;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ReflectUtils {
    /**
     * Maps each of the eight wrapper classes to its primitive; any other class, primitives
     * included, comes back unchanged, e.g. Integer.class gives int.class and String.class gives
     * String.class.
     */
    public static Class<?> unboxedType(final Class<?> type) {
        if (type == Byte.class) {
            return byte.class;
        } else if (type == Short.class) {
            return short.class;
        } else if (type == Integer.class) {
            return int.class;
        } else if (type == Long.class) {
            return long.class;
        } else if (type == Float.class) {
            return float.class;
        } else if (type == Double.class) {
            return double.class;
        } else if (type == Character.class) {
            return char.class;
        } else if (type == Boolean.class) {
            return boolean.class;
        }
        return type;
    }

    public static Object newInstance(@NonNull Class<?> tClass, @Nullable Object... initargs) {
        try {
            Object[] args;
            // A null varargs array is treated as a single null argument, so it can only match
            // one-parameter constructors.
            if (initargs == null) args = new Object[]{null};
            else args = initargs;
            Logger2.DEFAULT.warn(StringDecoder.decode(new byte[0], 210), tClass.getSimpleName(), args.length);
            if (args.length == 0) return tClass.newInstance();
            // getConstructors lists public constructors only, and the first one that fits is used.
            for (Constructor<?> constructor : tClass.getConstructors()) {
                boolean matches = true;
                Class<?>[] parameterTypes = constructor.getParameterTypes();
                if (parameterTypes.length != args.length) {
                    matches = false;
                } else {
                    for (int i = 0; i < parameterTypes.length; ++i) {
                        Class<?> parameterType = parameterTypes[i];
                        Class<?> argClass = args[i] != null ? args[i].getClass() : null;
                        // A null argument fits any non-primitive parameter.
                        if (argClass == null) {
                            if (parameterType.isPrimitive()) {
                                matches = false;
                                break;
                            }
                        } else if (parameterType != argClass && !parameterType.isAssignableFrom(argClass) && ReflectUtils.unboxedType(parameterType) != ReflectUtils.unboxedType(argClass)) {
                            matches = false;
                            break;
                        }
                    }
                }
                if (matches)
                    return constructor.newInstance(args);
            }
            Logger2.DEFAULT.error(ByteArrayStringDecoder.decode(new byte[0], 117), tClass);
        } catch (Exception e) {
            Logger2.DEFAULT.error(ByteArrayStringDecoder.decode(new byte[0], 213), tClass, e);
        }
        // Reached when no constructor fits or when the lookup or construction throws.
        return null;
    }
}
