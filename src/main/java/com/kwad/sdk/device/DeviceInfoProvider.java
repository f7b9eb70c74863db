/*
 * Singleton device-ID source. Each getter forwards to a static delegate when setDelegate has
 * supplied one, and otherwise returns the JSON string from toJsonString(false, "", 2). The
 * delegate is static, so it can be set before or after getInstance.
 */
package com.kwad.sdk.device;

import guard.runtime.strings.text.codec.StringDecoder;

import com.protector.strings.codec.TextDecoder;

import java.util.HashMap;

import org.json.JSONObject;

public class DeviceInfoProvider implements DeviceIdProvider {
    private static volatile DeviceInfoProvider instance;
    /**
     * Null until setDelegate is called; setting it back to null makes every getter return the
     * default JSON again.
     */
    private static DeviceInfoDelegate delegate = null;

    private DeviceInfoProvider() {
    }

    private static String defaultValue() {
        return toJsonString(false, "", 2);
    }

    /**
     * The whole body runs under the class lock, so only one instance is ever created, at the cost
     * of locking on every call.
     */
    public static DeviceInfoProvider getInstance() {
        synchronized (DeviceInfoProvider.class) {
            if (instance == null) {
                synchronized (DeviceInfoProvider.class) {
                    if (instance == null) {
                        instance = new DeviceInfoProvider();
                    }
                }
            }
        }
        return instance;
    }

    public static void setDelegate(DeviceInfoDelegate deviceInfoDelegate) {
        delegate = deviceInfoDelegate;
    }

    /**
     * Builds a three-entry JSON object: the boolean and int become strings and obj is stored as
     * given. For example (false, "", 2) yields the values "false", "" and "2". The order of keys
     * in the output follows HashMap iteration and is not fixed.
     */
    public static String toJsonString(boolean z, Object obj, int i) {
        HashMap hashMap = new HashMap();
        hashMap.put(TextDecoder.decode(new byte[]{}, 68), String.valueOf(z));
        hashMap.put(TextDecoder.decode(new byte[]{}, 106), obj);
        hashMap.put(StringDecoder.decode(new byte[]{}, 1), String.valueOf(i));
        return new JSONObject(hashMap).toString();
    }

    @Override
    public final String getAndroidId() {
        return delegate != null ? delegate.getAndroidId() : defaultValue();
    }

    @Override
    public final String getIccId() {
        return delegate != null ? delegate.getIccId() : defaultValue();
    }

    @Override
    public final String getImei() {
        return delegate != null ? delegate.getImei() : defaultValue();
    }

    @Override
    public final String getMeid() {
        return delegate != null ? delegate.getMeid() : defaultValue();
    }

    @Override
    public final String getOaid() {
        return delegate != null ? delegate.getOaid() : defaultValue();
    }

}
