/*
 * Collects device, runtime and environment details and submits them as reports through
 * AdEventReporter, and wraps the armor component (ContextProvider, SignatureVerifier, SoftDecTool)
 * for setup, touch and event recording, and signatures. reportAllInfo runs two local loads, then
 * submits four reports only when the SDK config enables reporting. Most reports are built inside a
 * ReportCallable, so their JSON is assembled when the reporter runs the task, not when the method
 * is called. Sensor collection is gated by sampling, interval and running checks, and shares a
 * static callback and a scene value that feed results to both the plugin service and reportJson.
 * checkTimeSkew verifies a signed pair of numbers before comparing their difference with
 * maxTimeDiff.
 */
package com.bytedance.sdk.openadsdk.core.util;

import shield.strings.runtime.text.codec.StringDecoder;

import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.panglearmor.ArmorListener;
import com.bytedance.sdk.component.panglearmor.ContextProvider;
import com.bytedance.sdk.component.panglearmor.SignatureVerifier;
import com.bytedance.sdk.component.panglearmor.SoftDecTool;
import com.bytedance.sdk.component.panglearmor.sensor.SensorCollector;
import com.bytedance.sdk.component.panglearmor.sensor.SensorConfig;
import com.bytedance.sdk.component.panglearmor.setup.ConfigBuilder;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.async.task.ReportCallable;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.TrackingEvent;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.permission.PermissionHelper;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginCallback;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginService;
import com.bytedance.sdk.openadsdk.core.pitaya.StatsEvent;
import com.bytedance.sdk.openadsdk.core.tracking.TrackingEventLoader;
import com.bytedance.sdk.openadsdk.core.crypto.NetworkIdResolver;
import com.bytedance.sdk.openadsdk.core.tracking.crypto.NetworkMonitor;
import com.bytedance.sdk.openadsdk.plugin.PluginEventParser;
import com.cipher.text.util.TextDecoder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoReporter {

    /**
     * checkTimeSkew compares the absolute difference of its two parsed numbers against this value:
     * a difference of 301 gives alertStatus and a difference of 300 does not.
     */
    private static int maxTimeDiff = 300;
    /**
     * Created once, on the first sensor trigger that passes every gate, and registered with the
     * SensorCollector at that point only; later triggers reuse it without registering again.
     */
    private static volatile SensorCollector.Callback2 cachedListener = null;
    /**
     * Holds the scene of the latest accepted trigger. The callback reads it when a result arrives,
     * so a result is tagged with the most recent scene, not necessarily the one that started the
     * collection.
     */
    private static volatile int sensorScene;
    /**
     * checkTimeSkew returns these codes: default for missing, malformed or unverified input, alert
     * for excess skew, ok otherwise. They are public and not final, so other code can reassign
     * them.
     */
    public static int defaultStatus = 2;
    public static int alertStatus = 1;
    public static int okStatus = 0;

    public static void reportAllInfo() {
        // Both results are discarded; these calls are made for their side effects. getDeviceInfo
        // stores the loaded event in DeviceInfoCollector, and getSafeInfo may clear the
        // SoftDecTool flag. Both run even when reporting is off.
        getDeviceInfo();
        getSafeInfo();
        if (!SdkContext.getConfig().isReportEnabled()) {
            return;
        }
        // reportLoadedClasses and reportSystemInfo only enqueue work. reportClassLoaderInfo and
        // reportDeviceInfo build their JSON on the calling thread before posting it.
        reportLoadedClasses();
        reportClassLoaderInfo();
        reportSystemInfo();
        reportDeviceInfo();
    }

    public static boolean checkSecureFlag() {
        boolean secure;
        String secureKey = SdkContext.getConfig().getSecureKey();
        try {
            // Any Throwable from the verifier is logged and treated as not secure.
            secure = SignatureVerifier.check(secureKey);
        } catch (Throwable th) {
            LogUtils.logError(th);
            secure = false;
        }
        return secure;
    }

    public static void initSecurity(Context context) {
        // The listener set below routes the armor component's status and report callbacks into
        // AdEventReporter. triggerSensorCollect returns early while ContextProvider.getConfig() is
        // null.
        ConfigBuilder builder = new ConfigBuilder(context, SdkInfo.get(context), StringDecoder.decode(new byte[]{}, 252)).setEnabled(true);
        builder.setCallback(new ReportCallback());
        ContextProvider.init(builder.build());
    }

    public static void sendPluginReport(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The event is dropped unless service 10003 is registered and the plugin service is
        // present and available. init is called before every send, not just the first.
        if (SdkContext.getService(10003) == null) {
            return;
        }
        PluginService pluginService = AutoService.get(PluginService.class);
        if (pluginService != null && pluginService.isAvailable()) {
            pluginService.init();
            pluginService.sendEvent(StringDecoder.decode(new byte[]{}, 54), jSONObject, new PluginCallback() {

                @Override
                public PluginValueSet onEventData(int i, StatsEvent statsEvent) {
                    PluginEventParser parser = statsEvent.getParser();
                    if (parser != null) {
                        PluginValueSet valueSet = parser.getValueSet();
                        if (parser.isValid() && valueSet != null) {
                            JSONObject jSONObject = valueSet.objectValue(2, JSONObject.class);
                            if (jSONObject != null) {
                                TextDecoder.decode(new byte[]{}, 81);
                                try {
                                    JSONArray jSONArray = jSONObject.getJSONArray(TextDecoder.decode(new byte[]{}, 189));
                                    // Only a single-element array is used. For example, [0.5]
                                    // calls ua(0.5, now), while an empty array or a two-element
                                    // array is ignored.
                                    if (jSONArray.length() == 1) {
                                        SoftDecTool.ua(jSONArray.optDouble(0), System.currentTimeMillis());
                                        StringDecoder.decode(new byte[]{}, 29);
                                        double d = SoftDecTool.acs;
                                    }
                                } catch (JSONException e) {
                                }
                            }
                            return valueSet;
                        }
                    }
                    return null;
                }
            });
        }
    }

    public static String encodeError(Throwable th) {
        try {
            // If this throws, the error is logged and a fixed decoded fallback string is returned
            // instead.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(TextDecoder.decode(new byte[]{}, 12), 3);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 36), th.toString());
            jSONObject.put(TextDecoder.decode(new byte[]{}, 146), Arrays.toString(th.getStackTrace()));
            // String.valueOf gives the text "null" when there is no cause, so the key is always
            // present.
            jSONObject.put(TextDecoder.decode(new byte[]{}, 175), String.valueOf(th.getCause()));
            // Base64 flag 0 is DEFAULT, which wraps lines at 76 characters and adds a trailing
            // newline.
            return Base64.encodeToString(jSONObject.toString().getBytes(TextDecoder.decode(new byte[]{}, 147)), 0);
        } catch (Throwable th2) {
            LogUtils.logError(th2);
            return StringDecoder.decode(new byte[]{}, 103);
        }
    }

    public static void reportSystemInfo() {
        AdEventReporter.getInstance().submitRequest(new ReportCallable() {

            @Override
            public ReportTask call() throws Exception {
                JSONObject jSONObject = new JSONObject();
                // Each field joins a Build constant and a value read through
                // ContextProvider.readProperty with a decoded separator, so the report carries
                // both readings of the same attribute.
                jSONObject.put(TextDecoder.decode(new byte[]{}, 139), Build.BOARD + TextDecoder.decode(new byte[]{}, 81) + ContextProvider.readProperty(StringDecoder.decode(new byte[]{}, 47), TextDecoder.decode(new byte[]{}, 180)));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 172), Build.MODEL + TextDecoder.decode(new byte[]{}, 187) + ContextProvider.readProperty(TextDecoder.decode(new byte[]{}, 101), StringDecoder.decode(new byte[]{}, 51)));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 27), Build.VERSION.RELEASE + StringDecoder.decode(new byte[]{}, 41) + ContextProvider.readProperty(StringDecoder.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 8)));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 164), Build.MANUFACTURER + StringDecoder.decode(new byte[]{}, 89) + ContextProvider.readProperty(StringDecoder.decode(new byte[]{}, 54), TextDecoder.decode(new byte[]{}, 171)));
                jSONObject.put(TextDecoder.decode(new byte[]{}, 73), Build.DISPLAY + TextDecoder.decode(new byte[]{}, 85) + ContextProvider.readProperty(TextDecoder.decode(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 101)));
                // The property is parsed as a long and multiplied by 1000, so "1600000000" becomes
                // 1600000000000. A non-numeric property makes parseLong throw out of call(), which
                // loses the whole report, not just this field.
                jSONObject.put(TextDecoder.decode(new byte[]{}, 53), Build.TIME + StringDecoder.decode(new byte[]{}, 56) + (Long.parseLong(ContextProvider.readProperty(StringDecoder.decode(new byte[]{}, 166), TextDecoder.decode(new byte[]{}, 30))) * 1000L));
                // The JSON text is carried in the iconUrl slot of the report. The second argument
                // to submitRequest is a decoded tag.
                return AdReport.create().setType(TextDecoder.decode(new byte[]{}, 241)).setIconUrl(jSONObject.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 206));
    }

    private static void collectDexElements(ClassLoader classLoader, Class<?> cls, JSONObject jSONObject) throws Exception {
        // getDeclaredField searches only the exact class given, which is why the caller passes the
        // superclass that declares the field. A NoSuchFieldException here propagates to the
        // caller.
        Field declaredField = cls.getDeclaredField(TextDecoder.decode(new byte[]{}, 52));
        declaredField.setAccessible(true);
        Object obj = declaredField.get(classLoader);
        if (obj != null) {
            Field declaredField2 = obj.getClass().getDeclaredField(TextDecoder.decode(new byte[]{}, 87));
            declaredField2.setAccessible(true);
            // The object read from the loader is expected to hold an array, and each element of
            // that array is read in turn.
            Object[] objArr = (Object[]) declaredField2.get(obj);
            if (objArr != null) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 0), objArr.length);
                StringBuilder sb = new StringBuilder();
                for (Object obj2 : objArr) {
                    Field declaredField3 = obj2.getClass().getDeclaredField(TextDecoder.decode(new byte[]{}, 50));
                    declaredField3.setAccessible(true);
                    Object obj3 = declaredField3.get(obj2);
                    // Null entries are skipped, as are entries whose text starts with a decoded
                    // prefix. Every kept entry is followed by the separator, including the last
                    // one.
                    if (!(obj3 == null || obj3.toString().startsWith(TextDecoder.decode(new byte[]{}, 112)))) {
                        sb.append(obj3);
                        sb.append(TextDecoder.decode(new byte[]{}, 159));
                    }
                }
                jSONObject.put(StringDecoder.decode(new byte[]{}, 198), sb);
            }
        }
    }

    public static void reportClassLoaderInfo() {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONArray usbAccessories = getUsbAccessories();
            // The accessory list is added only when it is non-empty. If getUsbAccessories throws,
            // the catch below skips every later step.
            if (usbAccessories.length() > 0) {
                jSONObject.put(TextDecoder.decode(new byte[]{}, 121), usbAccessories);
            }
            JSONObject jSONObject2 = new JSONObject();
            // The class is looked up by a decoded name and its loader is inspected. A null loader
            // leaves the inner object empty, but it is still added.
            ClassLoader classLoader = Class.forName(StringDecoder.decode(new byte[]{}, 228)).getClassLoader();
            if (classLoader != null) {
                jSONObject2.put(TextDecoder.decode(new byte[]{}, 208), classLoader.getClass().getName());
                Class<?> superclass = classLoader.getClass().getSuperclass();
                while (true) {
                    // Walks up the loader's superclasses until null, a decoded stop name, or the
                    // target name is reached. collectDexElements runs at most once, with the class
                    // that matched.
                    if (superclass == null || superclass.getName().equals(StringDecoder.decode(new byte[]{}, 52))) {
                        break;
                    } else if (superclass.getName().equals(StringDecoder.decode(new byte[]{}, 192))) {
                        collectDexElements(classLoader, superclass, jSONObject2);
                        break;
                    } else {
                        superclass = superclass.getSuperclass();
                    }
                }
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, 80), jSONObject2);
        } catch (Throwable th) {
        }
        // A Throwable part-way keeps whatever was already put into the outer object, so a partial
        // report can still be posted. Nothing is posted when the object is empty.
        if (jSONObject.length() > 0) {
            postReport(jSONObject.toString(), StringDecoder.decode(new byte[]{}, 244));
        }
    }

    private static void reportLoadedClassNames(final List<String> list) {
        // Null or empty lists post nothing. list.toString() produces the bracketed,
        // comma-separated form, for example "[a, b]".
        if (list != null && list.size() > 0) {
            AdEventReporter.getInstance().submitRequest(new ReportCallable() {

                @Override
                public ReportTask call() throws Exception {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 90), list.toString());
                    return AdReport.create().setType(StringDecoder.decode(new byte[]{}, 236)).setIconUrl(jSONObject.toString());
                }
            }, StringDecoder.decode(new byte[]{}, 148));
        }
    }

    public static void reportJson(final JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        AdEventReporter.getInstance().submitRequest(new ReportCallable() {

            @Override
            public ReportTask call() throws Exception {
                // The object is serialized when the task runs, so changes made to it before then
                // are included.
                return AdReport.create().setType(TextDecoder.decode(new byte[]{}, 62)).setIconUrl(jSONObject.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 105));
    }

    // Starts a sensor collection only on every n-th call, after the minimum interval, when enabled and not already running.
    public static void triggerSensorCollect(int index, final int scene) {
        // Collection requires both the armor config and the global sensor switch.
        if (ContextProvider.getConfig() == null) {
            return;
        }
        if (!AdSdkManager.getGlobalConfig().isSensorCollectEnabled()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = SensorConfig.getInstance().isEnabled();
        // Passes when (index - 1) is a multiple of the sample limit. With a limit of 5, indexes 1,
        // 6 and 11 pass and 2 does not; index 0 gives -1 and fails. A limit of zero throws
        // ArithmeticException.
        int sampled = (index - 1) % SensorConfig.getInstance().getSampleLimit() == 0L ? 1 : 0;
        // Passes only when the elapsed time is strictly greater than the interval. With an
        // interval of 60000, last report at 1000 and now 61000, the gap equals the interval and
        // the check fails.
        int intervalPassed = currentTimeMillis - SensorCollector.getInstance().getLastReportTime()
                <= SensorConfig.getInstance().getCollectIntervalMs() ? 0 : 1;
        boolean collecting = SensorCollector.getInstance().isRunning();
        SensorConfig.getInstance();
        SensorConfig.getInstance();
        SensorConfig.getInstance();
        SensorConfig.getInstance();
        double acs = SoftDecTool.acs;
        long act = SoftDecTool.act;
        // All four conditions are required. The scene is stored before the listener is created so
        // the first result already sees it.
        if (sampled != 0 && intervalPassed != 0 && enabled && !collecting) {
            sensorScene = scene;
            if (cachedListener == null) {
                cachedListener = new SensorCollector.Callback2() {
                    @Override
                    public void onResult(JSONObject jSONObject) {
                        if (jSONObject != null) {
                            try {
                                // The same object gets the scene added, then goes to the plugin
                                // service and to reportJson.
                                jSONObject.put(TextDecoder.decode(new byte[]{}, 83), DeviceInfoReporter.sensorScene);
                            } catch (JSONException e) {
                            }
                            DeviceInfoReporter.sendPluginReport(jSONObject);
                            DeviceInfoReporter.reportJson(jSONObject);
                        }
                    }
                };
                SensorCollector.getInstance().setCallback(cachedListener);
            }
            // start runs on the executor, so this method returns without waiting for collection to
            // begin.
            TaskExecutor.execute(new NamedRunnable(TextDecoder.decode(new byte[]{}, 62)) {
                @Override
                public void run() {
                    SensorCollector.getInstance().start();
                }
            });
        }
    }

    public static JSONArray getUsbAccessories() {
        // The system service name is decoded and the result cast to UsbManager.
        UsbAccessory[] accessoryList = ((UsbManager) SdkContext.getContext().getSystemService(TextDecoder.decode(new byte[]{}, 159))).getAccessoryList();
        JSONArray jSONArray = new JSONArray();
        // A null list yields an empty array, and null entries are skipped.
        if (accessoryList != null) {
            for (UsbAccessory usbAccessory : accessoryList) {
                if (usbAccessory != null) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // Android JSONObject.put removes the key when the value is null, so an
                        // accessory with no description produces an object without that key.
                        jSONObject.put(TextDecoder.decode(new byte[]{}, 29), usbAccessory.getManufacturer());
                        jSONObject.put(StringDecoder.decode(new byte[]{}, 76), usbAccessory.getModel());
                        jSONObject.put(TextDecoder.decode(new byte[]{}, 192), usbAccessory.getDescription());
                        jSONObject.put(StringDecoder.decode(new byte[]{}, 49), usbAccessory.getUri());
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        LogUtils.logError(e);
                    }
                }
            }
        }
        return jSONArray;
    }

    public static String getSafeInfo() {
        try {
            boolean isSecureEnabled = AdSdkManager.getGlobalConfig().isSecureEnabled();
            if (!isSecureEnabled) {
                // The flag is only ever cleared here, never set back to true.
                SoftDecTool.setBlt(false);
            }
            return ContextProvider.collectSafeInfo();
        } catch (Throwable th) {
            LogUtils.logError(th);
            // On failure the caller still receives a string: the encoded error or its fallback.
            return encodeError(th);
        }
    }

    public static String getDeviceInfo() {
        String str;
        TrackingEvent loadDeviceInfo = loadDeviceInfo();
        // The result is stored before the null check, so a failed load replaces any earlier value
        // with null.
        DeviceInfoCollector.getInstance().setAdInfo(loadDeviceInfo);
        if (loadDeviceInfo == null) {
            return null;
        }
        // An empty string form is returned as null, so callers see either text or null.
        if (!TextUtils.isEmpty(loadDeviceInfo.toString())) {
            str = loadDeviceInfo.toString();
        } else {
            str = null;
        }
        return str;
    }

    public static String getDeviceKey() {
        return ContextProvider.getKey();
    }

    public static void reportLoadedClasses() {
        // Only names that Class.forName resolves are kept. Resolving also initializes each class.
        String[] classNames = SdkContext.getConfig().getClassNames();
        if (classNames != null && classNames.length > 0) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (String str : classNames) {
                try {
                    Class.forName(str);
                    arrayList.add(str);
                } catch (ClassNotFoundException e) {
                }
            }
            if (arrayList.size() > 0) {
                reportLoadedClassNames(arrayList);
            }
        }
    }

    public static TrackingEvent loadDeviceInfo() {
        try {
            // Returns null when tracking is disabled, when load returns null, or when anything
            // throws.
            if (SdkContext.getConfig().isTrackingEnabled()) {
                TrackingEvent load = TrackingEventLoader.getInstance(SdkContext.getContext()).load();
                if (load != null) {
                    return load;
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }

    public static void reportDeviceInfo() {
        Context context = SdkContext.getContext();
        if (context != null) {
            // Two process-permission checks, a resolved key and the network type go into one
            // report. Any Throwable drops the whole report silently, and a null context skips it.
            JSONObject jSONObject = new JSONObject();
            NetworkMonitor instance = NetworkMonitor.getInstance(context);
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 56), PermissionHelper.checkProcessPermission(context, StringDecoder.decode(new byte[]{}, 214)));
                jSONObject.put(TextDecoder.decode(new byte[]{}, 222), PermissionHelper.checkProcessPermission(context, StringDecoder.decode(new byte[]{}, 36)));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 100), NetworkIdResolver.resolveKey());
                int networkType = instance.getNetworkType();
                jSONObject.put(TextDecoder.decode(new byte[]{}, 39), networkType);
                postReport(jSONObject.toString(), StringDecoder.decode(new byte[]{}, 152));
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Forwards the armor component's callbacks: status changes become boolean event 10001 carrying
     * the long argument, and non-empty named reports go to postReport.
     */
    public static class ReportCallback implements ArmorListener {
        @Override
        public void onStatus(long j, boolean z) {
            AdEventReporter.getInstance().reportBooleanEvent(10001, j, Boolean.valueOf(z), null);
        }

        @Override
        public void onReport(String str, JSONObject jSONObject) {
            // Reports with an empty name or an empty or null object are ignored.
            if (!TextUtils.isEmpty(str) && jSONObject != null && jSONObject.length() > 0) {
                DeviceInfoReporter.postReport(jSONObject.toString(), str);
            }
        }
    }

    /**
     * str is the payload and str2 serves as both the report type and the submit tag.
     */
    public static void postReport(final String str, final String str2) {
        AdEventReporter.getInstance().submitRequest(new ReportCallable() {

            @Override
            public ReportTask call() {
                return AdReport.create().setType(str2).setIconUrl(str);
            }
        }, str2);
    }

    public static void reportTouchEvent(MotionEvent motionEvent) {
        try {
            // Failures in these pass-through calls are swallowed. computeSignature returns null on
            // failure, so its callers must handle null.
            ContextProvider.onTouchEvent(motionEvent);
        } catch (Throwable th) {
        }
    }

    public static String computeSignature(String str, long j, int i, boolean z) {
        try {
            return ContextProvider.computeSignature(str, j, i, z);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void recordEvent(long j, int i) {
        try {
            ContextProvider.recordEvent(j, i);
        } catch (Throwable th) {
        }
    }

    // Splits the input into two timestamps and a signature, verifies the signature, then checks the time difference.
    public static int checkTimeSkew(String str) {
        // The expected input is first number, decoded separator, second number, second separator,
        // then signature.
        int status = okStatus;
        if (str == null || str.isEmpty()) {
            return defaultStatus;
        }
        int indexOf = str.indexOf(TextDecoder.decode(new byte[]{}, 176));
        // A result of zero or less rejects both a missing separator and an empty first part; the
        // check at the second separator works the same way.
        if (indexOf <= 0) {
            return defaultStatus;
        }
        String substring = str.substring(0, indexOf);
        String substring2 = str.substring(indexOf + 1);
        int indexOf2 = substring2.indexOf(StringDecoder.decode(new byte[]{}, 157));
        if (indexOf2 <= 0) {
            return defaultStatus;
        }
        String substring3 = substring2.substring(0, indexOf2);
        String substring4 = substring2.substring(indexOf2 + 1);
        // Long.valueOf sits outside the try, so a non-numeric part throws NumberFormatException to
        // the caller instead of returning defaultStatus.
        long longValue = Long.valueOf(substring).longValue() - Long.valueOf(substring3).longValue();
        try {
            StringBuilder sb = new StringBuilder();
            // The signed text is the second number, a decoded separator and the device id. The
            // first number is not covered by the signature.
            sb.append(substring3);
            sb.append(TextDecoder.decode(new byte[]{}, 224));
            sb.append(AdTrackingConfig.getDeviceId());
            // An unverified signature falls through to return defaultStatus. With a valid
            // signature, "1000" and "1200" give a difference of -200, abs 200, so okStatus; "1000"
            // and "1400" give 400, so alertStatus.
            if (!SignatureVerifier.verify(sb.toString(), substring4)) {
                status = defaultStatus;
            } else if (Math.abs(longValue) > ((long) maxTimeDiff)) {
                return alertStatus;
            } else {
                return okStatus;
            }
        } catch (Throwable th) {
            return defaultStatus;
        }
        return status;
    }
}
