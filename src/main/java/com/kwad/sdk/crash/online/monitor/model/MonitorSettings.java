/*
 * JSON-mapped monitor settings read by the crash monitor. flags is a bit mask tested by the isX
 * methods. After parsing, afterParseJson moves appConfigList into appConfigMap keyed by appId, and
 * getAppConfig reads that map.
 */
package com.kwad.sdk.crash.online.monitor.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.protector.strings.codec.TextDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.JsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@KsJson
public class MonitorSettings extends JsonModel {
    public double sampleRate;
    public int flags;
    public int blockThreshold;
    public int blockInterval;
    public List<String> whiteList = new ArrayList<>();

    public List<String> blackList = new ArrayList<>();

    public List<String> ignoredThreads = new ArrayList<>();

    public List<String> reportedThreads = new ArrayList<>();

    public List<AppConfig> appConfigList = new ArrayList<>();

    public Map<String, AppConfig> appConfigMap = new HashMap<>();

    /**
     * Bit 4 means ANR, 1 Java crash and 2 native crash; for example flags 5 enables ANR and Java
     * crash but not native.
     */
    public final boolean isAnrEnabled() {
        return (flags & 4) != 0;
    }

    public final boolean isJavaCrashEnabled() {
        return (flags & 1) != 0;
    }

    public final boolean isNativeCrashEnabled() {
        return (flags & 2) != 0;
    }

    /**
     * True only when no bit at all is set, including bits none of the isX methods check.
     */
    public final boolean isMonitorDisabled() {
        return flags == 0;
    }

    @Override
    public void afterParseJson(JSONObject jSONObject) {
        super.afterParseJson(jSONObject);
        // A later entry replaces an earlier one with the same appId, and the list is cleared so
        // entries live only in the map.
        if (appConfigList != null) {
            for (AppConfig appConfig : appConfigList) {
                appConfigMap.put(appConfig.appId, appConfig);
            }
            appConfigList.clear();
        }
    }

    @Nullable
    public final AppConfig getAppConfig(String str) {
        AppConfig appConfig = null;
        if (appConfigMap != null) {
            if (!TextUtils.isEmpty(str)) {
                appConfig = appConfigMap.get(str);
            }
            if (appConfig == null) {
                appConfig = appConfigMap.get(TextDecoder.decode(new byte[]{}, 180));
            }
        }
        return appConfig;
    }
}
