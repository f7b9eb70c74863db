/*
 * Reads a probe configuration from the app config and, when it is switched on, uses reflection to
 * check whether a configured class can be loaded and to read a version string and a channel string
 * from the object a configured static method returns, then sends the findings as a commercial
 * report. startAsync hands the work to a TaskExecutor task, while probeAndReport runs it on the
 * caller's thread. runProbe handles the config lookup, parsing, gating and reporting, and
 * buildProbeResult does the reflective part. A missing config, a parse failure, a disabled flag or
 * an unloadable class each ends the run without a report.
 */
package com.kwad.sdk.probe;

import stringcodec.runtime.bytes.text.decoder.ByteArrayStringDecoder;

import androidx.annotation.Nullable;

import com.stringcodec.core.text.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.geo.CommercialInfo;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.function.JsonFunction;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

public class CommercialProbe {

    /**
     * Filled from the config JSON by parseJson. buildProbeResult uses the class and method names
     * exactly as given, and enabled must equal 1 for a probe to run.
     */
    @KsJson
    public static class ProbeConfig extends CommercialInfo {
        public String checkClassName;
        public String channelMethodName;
        public String sdkClassName;
        public String staticAccessorName;
        public String versionMethodName;
        public int enabled;
    }

    /**
     * classExists holds 1 or 0, and the two strings are whatever the probed methods returned,
     * possibly null.
     */
    @KsJson
    public static class ProbeResult extends CommercialInfo {
        public int classExists;
        public String sdkChannel;
        public String sdkVersion;
    }

    private static void runProbe() {
        // The function passed in picks one nested object out of the app config, and a null result
        // means there is nothing to probe.
        JSONObject configData = ServiceProvider.get(com.kwad.sdk.service.api.AdBrowseService.class).getAppConfigData(null, new JsonFunction() {
            private JSONObject getConfigObject(JSONObject json) {
                return json.optJSONObject(StringDecoder.decode(new byte[]{}, 59));
            }
            @Override
            public final Object apply(Object obj) {
                return getConfigObject((JSONObject) obj);
            }
        });
        if (configData == null) {
            return;
        }

        ProbeConfig config = new ProbeConfig();
        try {
            config.parseJson(configData);
        } catch (Throwable e) {
            return;
        }

        // Any value other than exactly 1 disables the probe, including the int default of 0 when
        // parseJson leaves the field unset.
        if (config.enabled != 1) {
            return;
        }

        ProbeResult result = buildProbeResult(ServiceProvider.getContext().getClassLoader(), config);
        if (result != null) {
            AdCommercialReporter.report(ReportRequestBuilder.create()
                    .category(ByteArrayStringDecoder.decode(new byte[]{}, 210))
                    .ratio(0.01)
                    .names(StringDecoder.decode(new byte[]{}, 88),
                            StringDecoder.decode(new byte[]{}, 106))
                    .info(result)
                    .tag(com.kwai.adclient.kscommerciallogger.model.LogTag.DEFAULT));
        }
    }

    public static void probeAndReport() {
        runProbe();
    }

    @Nullable
    private static ProbeResult buildProbeResult(ClassLoader classLoader, ProbeConfig config) {
        Class<?> sdkClass = ReflectUtils.forName(config.sdkClassName, classLoader);
        if (sdkClass == null) {
            return null;
        }
        ProbeResult result = new ProbeResult();
        // This check is separate from sdkClass and does not use the given class loader, so the two
        // configured class names can differ.
        result.classExists = ReflectUtils.classExists(config.checkClassName) ? 1 : 0;

        Object sdkInstance = ReflectUtils.callStaticMethod(sdkClass, config.staticAccessorName);
        // Both casts require the configured methods to return a String or null. Any other return
        // type throws ClassCastException out of runProbe.
        result.sdkVersion = (String) ReflectUtils.callMethod(sdkInstance, config.versionMethodName);
        result.sdkChannel = (String) ReflectUtils.callMethod(sdkInstance, config.channelMethodName);
        return result;
    }

    public static void startAsync() {
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                probeAndReport();
            }
        });
    }
}
