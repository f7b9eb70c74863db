/*
 * Builds one JSON object of device, app and environment attributes for a Context, with keys and
 * several fixed values produced by the two string decoders. create() fills the shared params
 * object by running the private put methods in a fixed order: app, display, locale, ROM, network
 * type, operator, then nested extra config parameters. Each put method catches its own failures,
 * so a failing source keeps what it already wrote and does not stop the later steps. Afterwards
 * putString, putStringIfNotEmpty and mergeParams write into the same object and return it, and
 * getParams hands out that live object rather than a copy.
 */
package com.bytedance.device.info;

import strings.support.decode.codec.bytes.ByteArrayStringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import app.util.message.MessageHelper;

import com.codec.text.strings.StringDecoder;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.report.params.ReportItem;
import com.bytedance.core.monitor.AppState;
import com.bytedance.device.info.util.LogUtils;
import com.bytedance.deviceinfo.NetworkUtils;
import com.bytedance.deviceinfo.RomDetector;
import com.bytedance.deviceinfo.RomInfo;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {
    /**
     * Keys whose values mergeParams tries to store as int instead of as the raw object from the
     * incoming map.
     */
    private static final String[] INTEGER_KEYS = {};
    private Context context;

    /**
     * The single accumulating object that every put method and public mutator writes into and
     * returns by reference.
     */
    private JSONObject params = new JSONObject();

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    /**
     * Appends at most one prefix, chosen by the first detector check that passes, then always
     * appends Build.VERSION.INCREMENTAL; the ROM version goes under its own key.
     */
    private void putRomInfo(JSONObject result) {
        final StringBuilder rom = new StringBuilder();
        try {
            if (RomDetector.checkClassAvailable()) {
                rom.append(StringDecoder.decode(new byte[]{}, 85));
            } else if (RomDetector.isCustomRom()) {
                rom.append(StringDecoder.decode(new byte[]{}, 213));
            } else {
                String property = RomDetector.getSystemProperty();
                // In this branch the property can contribute twice: a decoded marker when it
                // matches, then the property itself with a decoded separator when it is non-empty.
                if (RomDetector.matchesSystemProperty(property)) {
                    rom.append(ByteArrayStringDecoder.decode(new byte[]{}, 31));
                }
                if (!TextUtils.isEmpty(property)) {
                    rom.append(property).append(ByteArrayStringDecoder.decode(new byte[]{}, 174));
                }
            }
            rom.append(Build.VERSION.INCREMENTAL);
            // The entry is skipped only when no prefix was added and INCREMENTAL is empty.
            if (rom.length() > 0) {
                result.put(StringDecoder.decode(new byte[]{}, 90), rom.toString());
            }
            // Written even when the ROM string was skipped, but not reached if the earlier put
            // throws, since both share one try.
            result.put(StringDecoder.decode(new byte[]{}, 17), RomInfo.getRomVersion());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns RELEASE unchanged when it already contains a decoded marker; otherwise MessageHelper
     * appends a decoded suffix to it. A null RELEASE would throw here and be absorbed by the catch
     * in putAppInfo.
     */
    private String getOsVersion() {
        String version = Build.VERSION.RELEASE;
        if (version.contains(ByteArrayStringDecoder.decode(new byte[]{}, 221))) {
            return version;
        }
        StringBuilder builder = MessageHelper.newBuilderWithString(version);
        return MessageHelper.appendDecodedReturn(new byte[]{}, 115, builder);
    }

    private void putLocaleInfo(JSONObject result) {
        try {
            // Language comes from the context's resource configuration, while region below comes
            // from the JVM default locale, so the two can disagree.
            String language = context.getResources().getConfiguration().locale.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                result.put(StringDecoder.decode(new byte[]{}, 189), language);
            }
            // 语言地区
            String region = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(region)) {
                result.put(ByteArrayStringDecoder.decode(new byte[]{}, 18), region);
            }

            // 时区
            int offset = TimeZone.getDefault().getRawOffset() / 3600000;
            // Clamps to the range -12..12, so a +14 zone is reported as 12.
            if (offset < -12) {
                offset = -12;
            }
            if (offset > 12) {
                offset = 12;
            }
            result.put(StringDecoder.decode(new byte[]{}, 50), offset);

        } catch (Exception ignored) {
        }
    }


    /**
     * Joins SUPPORTED_ABIS with a decoded separator and no trailing separator, e.g. two ABIs give
     * first + separator + second.
     */
    private String getCpuAbi() {
        try {
            StringBuilder cpuAbi = new StringBuilder();
            if (Build.SUPPORTED_ABIS.length > 0) {
                for (int i = 0; i < Build.SUPPORTED_ABIS.length; i++) {
                    cpuAbi.append(Build.SUPPORTED_ABIS[i]);
                    if (i != Build.SUPPORTED_ABIS.length - 1) {
                        cpuAbi.append(ByteArrayStringDecoder.decode(new byte[]{}, 220));
                    }
                }
            } else {
                // Falls back to the single legacy CPU_ABI only when the supported list is empty.
                cpuAbi = new StringBuilder(Build.CPU_ABI);
            }
            // An empty join result and an exception return two different decoded defaults, so
            // callers never get an empty string.
            if (TextUtils.isEmpty(cpuAbi.toString())) {
                return ByteArrayStringDecoder.decode(new byte[]{}, 118);
            } else {
                return cpuAbi.toString();
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return ByteArrayStringDecoder.decode(new byte[]{}, 82);
    }

    /**
     * Adds the operator display name and the numeric operator code, each only when non-empty; a
     * null manager skips both.
     */
    private void putOperatorInfo(JSONObject result) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 24));
            if (manager != null) {
                String operatorName = manager.getNetworkOperatorName();
                if (!TextUtils.isEmpty(operatorName)) {
                    result.put(StringDecoder.decode(new byte[]{}, 231), operatorName);
                }
                String networkOperator = manager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator)) {
                    result.put(StringDecoder.decode(new byte[]{}, 58), networkOperator);
                }
            }
        } catch (Exception e) {
            n.vf(e);
        }
    }



    /**
     * Each collector runs once in this order, so if two steps write the same key the later one
     * wins; the extra config parameters are added last.
     */
    public static DeviceInfoCollector create(Context context) {
        DeviceInfoCollector collector = new DeviceInfoCollector(context);
        JSONObject params = collector.getParams();
        collector.putAppInfo(params);
        collector.putDisplayInfo(params);
        collector.putLocaleInfo(params);
        collector.putRomInfo(params);
        collector.putNetworkType(params);
        collector.putOperatorInfo(params);
        collector.putExtraParams(params);
        return collector;
    }

    /**
     * Only JSONException is caught, so an exception from NetworkUtils would propagate out of
     * create.
     */
    private void putNetworkType(JSONObject result) {
        try {
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 54), NetworkUtils.getNetworkTypeName(context));
        } catch (JSONException e) {
            n.vf(e);
        }
    }

    private void putDisplayInfo(JSONObject result) {
        try {
            DisplayMetrics metric = context.getResources().getDisplayMetrics();
            int density = metric.densityDpi;
            String displayType;
            // Only densities 120, 240 and 320 get their own labels; every other value, including
            // 160 or 480, takes the default label.
            switch (density) {
                case 120:
                    displayType = StringDecoder.decode(new byte[]{}, 3);
                    break;
                case 240:
                    displayType = StringDecoder.decode(new byte[]{}, 41);
                    break;
                case 320:
                    displayType = ByteArrayStringDecoder.decode(new byte[]{}, 93);
                    break;
                default:
                    displayType = StringDecoder.decode(new byte[]{}, 62);
            }
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 101), density);
            result.put(StringDecoder.decode(new byte[]{}, 76), displayType);
            // Resolution is height, a decoded separator, then width, e.g. 2400 and 1080 give
            // "2400" + separator + "1080".
            result.put(StringDecoder.decode(new byte[]{}, 182), metric.heightPixels + StringDecoder.decode(new byte[]{}, 170) + metric.widthPixels);
        } catch (Exception ignored) {
        }
    }

    /**
     * All entries share one try, so a lookup failure such as an unknown package stops every entry
     * after it.
     */
    @SuppressLint("MissingPermission")
    private void putAppInfo(JSONObject result) {
        try {
            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
            if (applicationInfo != null) {
                int labelRes = applicationInfo.labelRes;
                // A label written as a literal in the manifest has labelRes 0 and is not reported.
                if (labelRes > 0) {
                    result.put(ByteArrayStringDecoder.decode(new byte[]{}, 215), context.getString(labelRes));
                }
            }
            // These entries store fixed constants, not values read from the device.
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 0), 137);
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 143), ByteArrayStringDecoder.decode(new byte[]{}, 27));
            result.put(StringDecoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 84));
            result.put(StringDecoder.decode(new byte[]{}, 9), getOsVersion());
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 82), Build.VERSION.SDK_INT);
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 253), Build.MODEL);
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 98), Build.BRAND);
            result.put(StringDecoder.decode(new byte[]{}, 219), Build.MANUFACTURER);
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 137), getCpuAbi());
        } catch (Exception ignored) {
        }
    }

    /**
     * 将配置中的非空参数写入一个嵌套对象
     */
    private void putExtraParams(JSONObject result) {
        ReportItem itemParams = AppState.getNetworkConfig();
        // Without a config object or target there is nothing to add, and the nested key is left
        // absent.
        if (itemParams == null || result == null) {
            return;
        }
        Map<String, Object> extraParams = itemParams.getParams();
        if (extraParams == null) {
            return;
        }
        try {
            JSONObject extraInfoObj = new JSONObject();
            Set<String> keys = extraParams.keySet();
            // Empty keys and null values are dropped; the nested object is still written when
            // nothing survives.
            for (String key : keys) {
                if (!TextUtils.isEmpty(key)) {
                    Object value = extraParams.get(key);
                    if (value != null) {
                        extraInfoObj.put(key, value);
                    }
                }
            }
            result.put(StringDecoder.decode(new byte[]{}, 251), extraInfoObj);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }


    /**
     * Null or empty input leaves params unchanged; otherwise the value replaces any earlier one
     * under that key.
     */
    public JSONObject putStringIfNotEmpty(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                params.put(ByteArrayStringDecoder.decode(new byte[]{}, 252), value);
            }
        } catch (JSONException e) {
            n.vf(e);
        }
        return params;
    }


    /**
     * Existing keys win: with params {"a":1} and input {"a":2,"b":3}, "a" stays 1 and only "b" is
     * added.
     */
    public JSONObject mergeParams(@Nullable Map<String, Object> addParam) {
        try {
            if (addParam == null) {
                return params;
            }

            for (Iterator<Map.Entry<String, Object>> iterator = addParam.entrySet().iterator();
                 iterator.hasNext(); ) {
                Map.Entry<String, Object> entry = iterator.next();
                if (!params.has(entry.getKey())) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }

            // Listed keys override unconditionally; a non-String or non-numeric value makes the
            // parse throw and the raw value is stored instead.
            for (String key : INTEGER_KEYS) {
                if (addParam.containsKey(key)) {
                    try {
                        int value = Integer.parseInt((String) addParam.get(key));
                        params.put(key, value);
                    } catch (Exception e) {
                        params.put(key, addParam.get(key));
                    }
                }
            }
            if (addParam.containsKey(StringDecoder.decode(new byte[]{}, 255)) && !addParam.containsKey(ByteArrayStringDecoder.decode(new byte[]{}, 128))) {
                // A missing or non-numeric value throws here, and the outer catch ends the merge,
                // skipping the step below.
                int parsedValue = Integer.parseInt((String) addParam.get(StringDecoder.decode(new byte[]{}, 52)));
                params.put(ByteArrayStringDecoder.decode(new byte[]{}, 201), parsedValue);
            }
            if (addParam.containsKey(ByteArrayStringDecoder.decode(new byte[]{}, 207))) {
                // Copies one incoming value under a decoded key, then removes another key from
                // params.
                params.put(StringDecoder.decode(new byte[]{}, 29), addParam.get(ByteArrayStringDecoder.decode(new byte[]{}, 127)));
                params.remove(ByteArrayStringDecoder.decode(new byte[]{}, 28));
            }

        } catch (Throwable ignored) {
        }
        // Returned even after a failure, holding whatever was merged before it.
        return params;
    }

    /**
     * With a null value, org.json removes the key rather than storing null.
     */
    public JSONObject putString(String value) {
        try {
            params.put(StringDecoder.decode(new byte[]{}, 194), value);
        } catch (JSONException e) {
            n.vf(e);
        }
        return params;
    }

    /**
     * Callers get the live object, so their changes affect later mutator results.
     */
    public JSONObject getParams() {
        return params;
    }
}
