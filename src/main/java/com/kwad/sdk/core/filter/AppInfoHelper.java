/*
 * Decides whether the app passes remotely configured filter rules, keeping the verdict in memory
 * and in a config file. loadConfig fetches the switch and the JSON rules from AdBrowseService
 * once, on a background task. evaluateFilters turns the non-empty rules into a bit mask, and
 * checkFilterMask walks that mask bit by bit. isAllowed answers from memory once loading has
 * started, and from the stored value before that.
 */
package com.kwad.sdk.core.filter;

import textcodec.runtime.plain.decode.PlainDecoder;

import android.text.TextUtils;

import com.codec.text.decode.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.SystemInfoUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class AppInfoHelper {
    /**
     * Set by the first loadConfig run and never cleared, so later runs do nothing.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    private static FilterConfig config;
    private static boolean allowed = true;
    private static boolean remoteEnabled;

    @KsJson
    public static class FilterConfig extends JsonModel {

        public List<String> blockedValues;
        public List<String> allowedValues;
        public List<String> deniedValues;
        public int minVersion;
    }

    public static void refreshFilters() {
        evaluateFilters();
    }

    /**
     * With the switch on and non-empty JSON, the rules are parsed and evaluated. Otherwise the
     * verdict becomes the switch value: switch off gives false, and switch on with empty JSON
     * gives true. Exceptions are swallowed.
     */
    public static void loadConfig() {
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                if (!AppInfoHelper.getLoadingFlag().getAndSet(true)) {
                    try {
                        AppInfoHelper.setConfig(new FilterConfig());
                        AppInfoHelper.setRemoteEnabled(ServiceProvider.get(AdBrowseService.class).isFilterEnabled());
                        String json = ServiceProvider.get(AdBrowseService.class).getFilterConfig();
                        if (AppInfoHelper.isRemoteEnabled() && !TextUtils.isEmpty(json)) {
                            AppInfoHelper.getConfig().parseJson(new JSONObject(json));
                            AppInfoHelper.refreshFilters();
                            return;
                        }
                        AppInfoHelper.setAllowed(AppInfoHelper.isRemoteEnabled());
                    } catch (Throwable th) {
                    }
                }
            }
        });
    }

    /**
     * A null config leaves the verdict true and the stored value untouched.
     */
    private static void evaluateFilters() {
        allowed = true;
        if (config != null) {
            checkFilterMask(computeFilterMask());
            ConfigFileUtils.putBoolean(StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 166), allowed);
        }
    }

    // One bit per configured filter: 1 allowedValues, 2 minVersion, 4 blockedValues, 8 deniedValues
    private static int computeFilterMask() {
        // The bits never overlap, so XOR acts as OR: allowedValues plus blockedValues gives 1 ^ 4
        // = 5.
        return (!config.allowedValues.isEmpty() ? 1 : 0) ^ (config.minVersion != 0 ? 2 : 0) ^ (!config.blockedValues.isEmpty() ? 4 : 0) ^ (!config.deniedValues.isEmpty() ? 8 : 0);
    }

    public static boolean isAllowed() {
        if (loading.get()) {
            return allowed;
        }
        return ConfigFileUtils.getBoolean(StringDecoder.decode(new byte[]{}, 114), PlainDecoder.decode(new byte[]{}, 84), true);
    }

    public static AtomicBoolean getLoadingFlag() {
        return loading;
    }

    public static boolean isRemoteEnabled() {
        return remoteEnabled;
    }

    public static FilterConfig getConfig() {
        return config;
    }

    public static FilterConfig setConfig(FilterConfig newConfig) {
        config = newConfig;
        return newConfig;
    }

    public static boolean setRemoteEnabled(boolean enabled) {
        remoteEnabled = enabled;
        return enabled;
    }

    public static boolean setAllowed(boolean value) {
        allowed = value;
        return value;
    }

    /**
     * Ends true as soon as one configured rule passes, and false only if all of them fail.
     * Example, mask 5: bit 0 fails and bit 2 passes, so allowed is true. Mask 0 checks nothing and
     * leaves it true.
     */
    private static void checkFilterMask(int mask) {
        for (int bit = 0; bit < Integer.toBinaryString(mask).length(); bit++) {
            if (((1 << bit) & mask) != 0) {
                allowed = false;
                checkFilterBit(bit);
                if (allowed) {
                    return;
                }
            }
        }
    }

    /**
     * Bit 0 passes when the allow-list value is absent, and bit 1 when the version code exceeds
     * minVersion. Bits 2 and 3 pass when the constant or the deny-list value is absent from its
     * list.
     */
    private static void checkFilterBit(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3 && !config.deniedValues.contains(SystemInfoUtils.getDenyListValue())) {
                        allowed = true;
                    }
                } else if (!config.blockedValues.contains(PlainDecoder.decode(new byte[]{}, 196))) {
                    allowed = true;
                }
            } else if (((long) config.minVersion) < SystemInfoUtils.getVersionCode()) {
                allowed = true;
            }
        } else if (!config.allowedValues.contains(SystemInfoUtils.getAllowListValue())) {
            allowed = true;
        }
    }
}
