/*
 * Finds a field by name on a class or any of its superclasses through reflection, makes it
 * accessible and caches found Field objects by a key built from class and name.
 * getFieldValueByName is the entry point: it resolves the field on the object's runtime class with
 * findField and reads it with getFieldValue, returning null when no class in the chain declares
 * the field.
 */
package com.bytedance.sdk.openadsdk.core.abi;

import app.util.message.MessageHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FieldReflector {

    /**
     * Shared across threads, so every get and put holds its monitor; lookups that find nothing are
     * not cached and are searched again on each call.
     */
    private static Map<String, Field> fieldCache = new HashMap<>();

    /**
     * The key joins the class's toString with the field name through MessageHelper, so fields with
     * the same name in different classes get separate entries.
     */
    private static String buildCacheKey(Class<?> clazz, String fieldName) {
        StringBuilder builder = new StringBuilder().append(clazz.toString());
        return MessageHelper.appendDecodedStringReturn(new byte[]{}, 227, builder, fieldName);
    }

    public static Field findField(Class<?> clazz, String fieldName) {
        String cacheKey = buildCacheKey(clazz, fieldName);
        Field cachedField = null;
        
        synchronized (fieldCache) {
            cachedField = fieldCache.get(cacheKey);
        }

        if (cachedField != null) {
            if (!cachedField.isAccessible()) {
                cachedField.setAccessible(true);
            }
            return cachedField;
        }

        // Walk up the class hierarchy until the field is found
        Class<?> targetClass = clazz;
        // The first class that declares the name wins, so a subclass field hides a superclass
        // field of the same name; getSuperclass returns null past Object, which ends the loop.
        while (targetClass != null) {
            try {
                Field field = targetClass.getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                // The lookup and the insert take the lock separately, so two threads may both
                // search and store, each storing the field that the same walk found.
                synchronized (fieldCache) {
                    fieldCache.put(cacheKey, field);
                }
                return field;
            } catch (NoSuchFieldException e) {
                targetClass = targetClass.getSuperclass();
            }
        }

        return null;
    }

    /**
     * Makes the field accessible on each call if needed; a null targetObject works only for static
     * fields.
     */
    public static Object getFieldValue(Field field, Object targetObject) throws IllegalAccessException {
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        return field.get(targetObject);
    }

    public static Object getFieldValueByName(Object targetObject, String fieldName) throws IllegalAccessException {
        // targetObject must not be null, because its runtime class starts the search.
        Field field = findField(targetObject.getClass(), fieldName);
        return field != null ? getFieldValue(field, targetObject) : null;
    }
}
