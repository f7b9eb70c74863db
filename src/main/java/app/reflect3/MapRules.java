/*
 * Runs independent device checks that each return a boolean, and riskFlags packs all twelve
 * results into a fixed-order string of '1' and '0'. Several checks read lists held in static
 * fields fixed at class load, and hasFlaggedAppInstalled takes its package names from
 * RemoteRepository. System properties are read by reflection on android.os.SystemProperties, with
 * an empty string as the fallback.
 */
package app.reflect3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Debug;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.support.util.j89QGnao;

import app.security.rules.RemoteRepository;
import app.text.codec.bytes.impl.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Device checks for the risk control: emulator props, hooks, debugging and device settings.
public final class MapRules {

    public static final MapRules INSTANCE;
    /**
     * Maps a system property name to a substring; a match on any entry marks the device.
     */
    private static final Map<String, String> emulatorProps;
    private static final List<String> emptyList1;
    private static final List<String> hookClassNames;
    private static final List<String> emptyList2;

    static {
        j89QGnao.classes3Init0(604);
        INSTANCE = new MapRules();
        emulatorProps = MapsKt.mapOf(TuplesKt.to(ByteArrayStringDecoder.decode(new byte[]{}, 38),
                ByteArrayStringDecoder.decode(new byte[]{}, 228)),
                TuplesKt.to(ByteArrayStringDecoder.decode(new byte[]{}, 197),
                ByteArrayStringDecoder.decode(new byte[]{}, 96)),
                TuplesKt.to(StringDecoder.decode(new byte[]{}, 123),
                StringDecoder.decode(new byte[]{}, 124)),
                TuplesKt.to(ByteArrayStringDecoder.decode(new byte[]{}, 74),
                ByteArrayStringDecoder.decode(new byte[]{}, 139)));
        emptyList1 = CollectionsKt.listOf(new String[]{});
        hookClassNames = CollectionsKt.listOf(StringDecoder.decode(new byte[]{}, 185));
        emptyList2 = CollectionsKt.listOf(new String[]{});
    }

    private MapRules() {
    }

    /**
     * Any reflection failure or null result gives an empty string, so callers treat unreadable
     * properties as unset.
     */
    private final String getSystemProperty(String key) {
        try {
            Object prop = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
            return prop == null ? "" : (String) prop;
        } catch (Exception e) {
            return "";
        }
    }

    public final boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final boolean hasEmulatorProps() {
        for (Map.Entry<String, String> entry : emulatorProps.entrySet()) {
            String prop = getSystemProperty(entry.getKey());
            // The empty check skips unset properties so they never count as a match.
            if (!prop.isEmpty() && prop.contains(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAdbEnabled(Context context) {
        // Defaults to 0 when the setting is absent, so only an explicit value of 1 counts.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public final boolean isDebuggerConnected() {
        // Also true while the process is paused waiting for a debugger to attach.
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    public final boolean isDevelopmentSettingsEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    public final boolean isProxySet(Context context) {
        // Reads the Java system property, not the Android global proxy setting.
        String host = System.getProperty("http.proxyHost");
        return host != null && !host.isEmpty();
    }

    public final boolean isVpnActive(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network there is nothing to inspect, so no VPN is reported.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public final boolean hasFlaggedAppInstalled(Context context) {
        RemoteRepository rules = RemoteRepository.INSTANCE;
        // Checks four RemoteRepository lists in order and stops at the first installed name; blank
        // entries are skipped before the package manager lookup.
        for (List<String> names : List.of(rules.getBlockedApps(), rules.getBlockedPackages(), rules.getToolPackages(), rules.getCheatApps())) {
            for (String name : names) {
                if (!name.isEmpty() && rules.isPackageInstalled(context, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean iIiIllIL() {
        // Returns true on the first listed path that exists on disk.
        for (String path : emptyList1) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A null service reads as disabled.
        return manager != null && manager.isEnabled();
    }

    public final String riskFlags(Context context) {
        StringBuilder flags = new StringBuilder();
        // All twelve checks run eagerly in this order with no short-circuit, and position i in the
        // result is check i; a connected debugger plus ADB enabled alone give 001000100000.
        // Reordering this array changes what each character means.
        boolean[] checks = {hasEmulatorProps(), hasHookClassLoaded(), isDebuggerConnected(), iIiIllIL(), iLlll1lIIL(), isDebuggable(context),
                isAdbEnabled(context), isDevelopmentSettingsEnabled(context), isProxySet(context), isVpnActive(context),
                hasFlaggedAppInstalled(context), isAccessibilityEnabled(context)};
        for (boolean check : checks) {
            flags.append(check ? '1' : '0');
        }
        return flags.toString();
    }

    public final boolean hasHookClassLoaded() {
        for (String name : hookClassNames) {
            try {
                // Class.forName also initializes the class; a missing or unlinkable class throws,
                // and the loop moves on to the next name.
                Class.forName(name);
                return true;
            } catch (ClassNotFoundException | LinkageError e) {
                // not loaded on this device
            }
        }
        return false;
    }

    public final boolean iLlll1lIIL() {
        // Same file-existence test as iIiIllIL, run over the second path list.
        for (String path : emptyList2) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
