/*
 * Counts how often configured activities are created, per resolved class name, and stores each
 * count. registerActivityHooks adds a lifecycle callback only when the config has items. Each
 * later activity creation then runs countActivityEntries over that same item list. Failures are
 * logged rather than thrown.
 */
package com.kwad.sdk.monitor;

import app.util.strings.decode.codec.StringDecoder;

import app.binding.mapper.second.ThrowableFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.lifecycle.ActivityCallback;
import com.kwad.sdk.core.lifecycle.LifecycleManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.ReflectUtils;
import com.text.decode.util.TextDecoder;

import java.util.List;

public final class ActivityHookRegistrar {
    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 135) + ReflectValueCollector.class.getSimpleName();

    public static void registerActivityHooks(@NonNull final HookConfig hookConfig) {
        final List<HookConfig.HookItem> itemList = hookConfig.items;
        // A null or empty item list returns before the lifecycle manager is touched, so no
        // callback is registered.
        if (itemList == null || itemList.isEmpty()) return;

        LifecycleManager.ensureInitialized();
        LifecycleManager.register(new ActivityCallback() {
            @Override
            public final void onCreated(Object target, Bundle savedInstanceState) {
                // The generic callback is routed into onActivityCreated, so target must be an
                // Activity. Any other type throws ClassCastException here, outside the try block
                // below.
                onActivityCreated((Activity) target, savedInstanceState);
            }

            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                // Catching Throwable keeps a counting failure out of the activity's creation path.
                try {
                    countActivityEntries(activity, itemList);
                } catch (Throwable t) {
                    Logger2.error(TAG, ThrowableFormatter.LogManager.formatThrowable(t));
                }
            }
        });
    }

    /**
     * Returns the runtime class name of the object held in target's named field. It returns an
     * empty string when the field name is empty or the field reads as null, and the caller treats
     * that empty string as "skip counting".
     */
    private static String getFieldClassName(Object target, String fieldNames) {
        if (!TextUtils.isEmpty(fieldNames)) {
            Object obj = ReflectUtils.getField(target, fieldNames);
            if (obj != null) {
                return obj.getClass().getName();
            }
        }
        return "";
    }

    // Counts creations of a matching activity, or of the type held in its configured field.
    public static void countActivityEntries(Activity activity, @NonNull List<HookConfig.HookItem> itemList) {
        try {
            for (HookConfig.HookItem hookItem : itemList) {
                if (null == hookItem) continue;

                String typeName;
                // An exact name match counts the configured name. An activity whose name merely
                // begins with the target name, such as com.a.MainX for target com.a.Main, counts
                // the class of its configured field's object, and only when fieldName is set. All
                // other cases give an empty name.
                if (TextUtils.equals(activity.getClass().getName(), hookItem.targetClassName)) {
                    typeName = hookItem.targetClassName;
                } else if (TextUtils.isEmpty(hookItem.fieldName) || !activity.getClass().getName().startsWith(hookItem.targetClassName)) {
                    typeName = "";
                } else {
                    typeName = getFieldClassName(activity, hookItem.fieldName);
                }

                if (!TextUtils.isEmpty(typeName)) {
                    // The read defaults to 0, so a type's first recorded creation stores 1.
                    int totalCount = ConfigFileUtils.readInt(StringDecoder.decodeString(new byte[]{}, 57), typeName, 0) + 1;
                    ConfigFileUtils.writeInt(StringDecoder.decodeString(new byte[]{}, 171), typeName, totalCount);
                    Logger2.debug(TAG, StringDecoder.decodeString(new byte[]{}, 56) + typeName + TextDecoder.decodeText(new byte[]{}, 30) + totalCount);
                }
            }
        } catch (Throwable t) {
            Logger2.error(TAG, StringDecoder.decodeString(new byte[]{}, 45) + ThrowableFormatter.LogManager.formatThrowable(t));
        }
    }
}
