/*
 * Reads field values by reflection through three declared methods of Class, which the static block
 * looks up once by name. findField calls the first one, which takes a String, to get a class
 * object. It then calls the third, which also takes a String, on that object to get a Field and
 * makes the Field accessible.
 */
package com.bytedance.sdk.openadsdk.core.util;

import app.strings.app.codec.text.TextDecoder;
import com.guard.strings.codec.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtils {
    private static Method classForName;
    private static Method getField;
    private static Method getMethod;

    /**
     * Returns defaultVal when no field is found or access is denied. Other exceptions from
     * Field.get, such as one for an obj of the wrong type, propagate to the caller.
     */
    public static Object getFieldValue(Object obj, String className, String fieldName, Object defaultVal) {
        try {
            Field field = findField(className, fieldName);
            if (field == null) {
                return defaultVal;
            }
            field.setAccessible(true);
            return field.get(obj);
        } catch (IllegalAccessException e) {
            return defaultVal;
        }
    }

    // Look up the reflection entry points of Class itself
    static {
        // A failed lookup leaves its method field null, which makes isReflectionReady false, so
        // findField returns null.
        try {
            classForName = Class.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 239), new Class[]{String.class});
            getMethod = Class.class.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 144), new Class[]{String.class, Class[].class});
            getField = Class.class.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 199), new Class[]{String.class});
        } catch (NoSuchMethodException e) {
        } catch (NullPointerException e) {
        }
    }

    public static Field findField(String className, String fieldName) {
        Field f = null;
        if (isReflectionReady()) {
            try {
                Object klass = classForName.invoke(null, new Object[]{className});
                f = (Field) getField.invoke(klass, new Object[]{fieldName});
                if (f != null) {
                    try {
                        f.setAccessible(true);
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable e) {
            }
        }
        return f;
    }

    private static boolean isReflectionReady() {
        return classForName != null && getMethod != null && getField != null;
    }
}
