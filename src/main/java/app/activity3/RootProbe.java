/*
 * Reports whether the device looks rooted and whether the build is debuggable, and keeps both
 * answers in static flags. The first query after arming runs the probes and clears the pending
 * flag. Later queries return the cached values until IIilll1L1I(true) arms it again.
 */
package app.activity3;

import android.support.util.j89QGnao;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

// Probes the device for root (ro.secure, an su binary) and a debuggable build, again only when asked.
public final class RootProbe {

    public static final RootProbe INSTANCE;
    /**
     * True means the next query re-probes; it starts true, so the first query probes unless
     * IIilll1L1I(false) ran before it.
     */
    private static final AtomicBoolean pending;
    private static boolean debugFlag;
    private static boolean rootFlag;

    static {
        j89QGnao.classes3Init0(2245);
        INSTANCE = new RootProbe();
        pending = new AtomicBoolean(true);
    }

    private RootProbe() {
    }

    private final boolean iLiLLi1I() {
        // A missing property comes back as an empty string, which is not "0", so the su scan still
        // runs.
        if ("0".equals(IxviRo("ro.secure"))) {
            return true;
        }
        for (String dir : new String[]{"/sbin", "/system/bin", "/system/xbin", "/system/sbin", "/su/bin", "/vendor/bin"}) {
            // The first directory that holds an su file ends the scan.
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public final String IxviRo(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }

    public final void IIilll1L1I(boolean active) {
        pending.set(active);
    }

    public final boolean iIIiLll1i() {
        // compareAndSet lets only one caller probe per arming; two queries after arming probe
        // once, then both read the cached flags.
        if (pending.compareAndSet(true, false)) {
            rootFlag = iLiLLi1I();
            debugFlag = "1".equals(IxviRo("ro.debuggable"));
        }
        return rootFlag;
    }

    public final boolean iIl11ii1lII1() {
        // Runs the probe first so debugFlag is set before it is read.
        iIIiLll1i();
        return debugFlag;
    }
}
