/*
 * Works through the package entries kept in the plugin preferences, each mapped to an integer
 * type, and asks a runtime-specific condition whether each one passes. Passing entries are removed
 * from the preferences and reported; failing ones stay for a later run. scheduleDexOpt is the
 * usual entry point. It records progress and requires background dex2oat not to be closed and one
 * of three runtime kinds to be detected. It does nothing outside the main process; otherwise it
 * sleeps for the configured delay on a background thread and then calls runPendingDexOpt.
 */
package com.bytedance.pangle.archive;

import bytestrings.runtime.codec.core.decode.ByteArrayStringDecoder;

import android.os.SystemClock;

import com.strings.runtime.decode.StringDecoder;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.abi.ProcessUtils;
import com.bytedance.pangle.abi.ThreadRunner;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.DexOptReporter;
import com.bytedance.pangle.util.VersionUtils;

import java.util.Map;

/**
 * Runs the pending background dexopt for the entries kept in the plugin preferences.
 */
public class DexOptManager {

    public interface DexOptCondition {
        boolean check(String packageName, int type);
    }

    /**
     * Runtime kinds are tested in order (ART, then Dalvik, then legacy), and the first match picks
     * the condition. If none matches, an always-true condition is returned, so every entry would
     * be treated as passing.
     */
    public static DexOptCondition createCondition() {
        if (VersionUtils.isArtRuntime()) {
            return new PluginPackageHook();
        } else if(VersionUtils.isDalvikRuntime()){
            return new PluginInstaller();
        } else if (VersionUtils.isLegacyRuntime()){
            return new DexLoader();
        } else {
            return new DexOptCondition() {
                @Override
                public boolean check(String packageName, int type) {
                    return true;
                }
            };
        }
    }

    /**
     * Synchronized on the class, so two runs never walk the preferences at once. A new condition
     * is created for every entry. Each stored value is cast to Integer, so a preference of another
     * type throws ClassCastException.
     */
    public static synchronized void runPendingDexOpt() {
        Map<String, ?> all = PluginPaths.getPluginPrefs(Zeus.getAppApplication()).getAll();

        if (all.size() > 0) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                ZeusLogger.i(StringDecoder.decode(new byte[]{}, 152),
                        ByteArrayStringDecoder.decode(new byte[]{}, 199) + entry.getKey());
                // Only a true check removes the key and reports it with a success flag of true; on
                // false the key is kept and only logged.
                if (createCondition().check(entry.getKey(), (Integer) entry.getValue())) {
                    PluginPaths.getPluginPrefs(Zeus.getAppApplication()).edit().remove(entry.getKey()).apply();
                    ZeusLogger.i(ByteArrayStringDecoder.decode(new byte[]{}, 67),
                            ByteArrayStringDecoder.decode(new byte[]{}, 1) + entry.getKey());
                    DexOptReporter.getInstance().report(entry.getKey(), (Integer) entry.getValue(), true);
                    ZeusLogger.i(ByteArrayStringDecoder.decode(new byte[]{}, 129),
                            StringDecoder.decode(new byte[]{}, 118) + entry.getKey());
                } else {
                    ZeusLogger.i(StringDecoder.decode(new byte[]{}, 231),
                            StringDecoder.decode(new byte[]{}, 3) + entry.getKey());
                }
            }
        }
    }


    /**
     * The first record is saved on every call, before any of the runtime, setting or process
     * checks.
     */
    public static void scheduleDexOpt() {
        GlobalParam.getInstance().getReporter().saveRecord(ByteArrayStringDecoder.decode(new byte[]{}, 249),
                ByteArrayStringDecoder.decode(new byte[]{}, 163));
        if (!GlobalParam.getInstance().isCloseBgDex2oat() && (VersionUtils.isDalvikRuntime() || VersionUtils.isArtRuntime() || VersionUtils.isLegacyRuntime())) {
            // Processes other than the main one return here, so only the main process schedules
            // the work.
            if (!ProcessUtils.isMainProcess(Zeus.getAppApplication())) {
                return;
            }

            GlobalParam.getInstance().getReporter().saveRecord(StringDecoder.decode(new byte[]{}, 75),
                    ByteArrayStringDecoder.decode(new byte[]{}, 230));
            ThreadRunner.runInBackground(new Runnable() {
                @Override
                public void run() {
                    GlobalParam.getInstance().getReporter().saveRecord(ByteArrayStringDecoder.decode(new byte[]{}, 12),
                            ByteArrayStringDecoder.decode(new byte[]{}, 106));
                    // Blocks only the background thread for the configured delay before the
                    // preferences are read.
                    SystemClock.sleep(GlobalParam.getInstance().getDexOptDelayTime());
                    runPendingDexOpt();
                }
            });
        }
    }
}
