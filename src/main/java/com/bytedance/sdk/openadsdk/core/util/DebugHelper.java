/*
 * Offers two debug checks. isDebuggable is true when the SDK manager is in debug mode or the host
 * app has FLAG_DEBUGGABLE set. checkEnvironment runs a shell command, and if its first output line
 * is "true" it turns on debug output in the logging, video, logger, debug-log and network modules.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.strings.codec.impl.StringDecoder;
import com.bykv.vk.openvk.component.video.api.log.VideoLog;
import com.bytedance.sdk.component.logger.LoggerConfig;
import com.bytedance.sdk.component.net.config.DebugConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.bridge.model.config.CheckConfig;
import com.bytedance.sdk.openadsdk.tools.DebugLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class DebugHelper {

    /**
     * Any exception, including from a null context, gives false.
     */
    public static boolean isDebuggable() {
        try {
            if (AdSdkManager.getInstance().isDebug()) {
                return true;
            }
            Context context = AdSdkContext.getContext();
            return (context.getApplicationInfo() != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void checkEnvironment(CheckConfig config) {
        try {
            // Does nothing when checking is turned off in the config or logging is already in
            // debug mode.
            if (!config.isCheckEnabled() || LogUtils.isDebug()) {
                return;
            }
            System.currentTimeMillis();
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, 248));
            InputStreamReader reader = new InputStreamReader(process.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(reader);
            // An empty output gives a null line, which parseBoolean reads as false.
            boolean test = Boolean.parseBoolean(bufferedReader.readLine());
            // The command printing true turns on debug output in every module
            if (test) {
                LogUtils.enable();
                VideoLog.enableDebug();
                LoggerConfig.enableDebug();
                DebugLog.enable();
                DebugConfig.setDebug(true);
            }
        } catch (Exception ignored) {
        }
    }
}
