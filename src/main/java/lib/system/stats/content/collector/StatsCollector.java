/*
 * Lazily creates a single collector that counts events by type and by whether a key came with
 * them. getInstance checks isSupported and caches an application context, then builds the instance
 * once. Building it starts a HandlerThread with ContentMessageHandler, creates a UriQueryHelper
 * and schedules BulkWriteTask. postUpdate queues message 11 to that handler. countEvent raises the
 * static counters that BulkWriteTask reads and resets. All state is static and is touched from
 * several threads.
 */
package lib.system.stats.content.collector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.resources.strings.codec.StringDecoder;
import util.text.codec.bytes.impl.ByteArrayStringDecoder;
import app.logging.tagged.LogManager;

import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class StatsCollector {
    public static HandlerThread handlerThread = null;
    public static String tableName;
    public static String pathSegment;
    public static ContentChangeObserver observer = null;
    /**
     * The counters come in pairs: "Null" counts events whose key was null, and "NonNull" counts
     * the rest.
     */
    public static int countType2Null = 0;
    public static int countType2NonNull = 0;
    public static int countType1Null = 0;
    public static int countType1NonNull = 0;
    public static int countType0Null = 0;
    public static int countType0NonNull = 0;
    public static int countType10Null = 0;
    public static int countType10NonNull = 0;
    public static int countType9Null = 0;
    public static int countType9NonNull = 0;
    public static int countType8Null = 0;
    public static int countType8NonNull = 0;
    public static volatile UriQueryHelper logger = null;
    public static Context context = null;
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    public static volatile StatsCollector instance = null;
    public static Handler handler = null;
    public static boolean enabled = false;
    public static String authority;
    public static Object lock = new Object();

    static {
        StringDecoder.decode(new byte[0], 231);
        ByteArrayStringDecoder.decode(new byte[0], 214);
        StringDecoder.decode(new byte[0], 5);
        StringDecoder.decode(new byte[0], 139);
        StringDecoder.decode(new byte[0], 162);
        ByteArrayStringDecoder.decode(new byte[0], 102);
        StringDecoder.decode(new byte[0], 166);
        ByteArrayStringDecoder.decode(new byte[0], 117);
        StringDecoder.decode(new byte[0], 188);
        StringDecoder.decode(new byte[0], 199);
    }

    /**
     * The static context must already be set, since the helper and the package manager both come
     * from it; getInstance sets it before calling this.
     */
    public StatsCollector() {
        handlerThread = new HandlerThread(StringDecoder.decode(new byte[0], 47));
        handlerThread.start();
        handler = new ContentMessageHandler(handlerThread.getLooper());
        logger = new UriQueryHelper(context);
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo(ByteArrayStringDecoder.decode(new byte[0], 82), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the four counts in argument order with three separators. The collector argument is
     * only null-checked.
     */
    public static String buildCountKey(StatsCollector statsCollector, int nonNullOne, int nullOne, int nonNullTwo, int nullTwo) {
        Objects.requireNonNull(statsCollector);
        return new StringBuffer().append(nonNullOne).append(StringDecoder.decode(new byte[0], 45)).append(nullOne).append(StringDecoder.decode(new byte[0], 3)).append(nonNullTwo).append(StringDecoder.decode(new byte[0], 218)).append(nullTwo).toString();
    }

    public static StatsCollector getInstance(Context callerContext) {
        // When unsupported, null is returned before any context is cached.
        if (!isSupported()) {
            return null;
        }
        // The context is cached only once, so contexts passed on later calls are ignored. If
        // getApplicationContext returns null, the caller's own context is kept instead.
        if (context == null) {
            if (callerContext == null) {
                return null;
            }
            Context applicationContext = callerContext.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = callerContext;
            }
            context = applicationContext;
        }
        if (instance == null) {
            synchronized (StatsCollector.class) {
                if (instance == null) {
                    instance = new StatsCollector();
                    StatsCollector statsCollector = instance;
                    Objects.requireNonNull(statsCollector);
                    // Flush the counters every 600 seconds
                    Executors.newScheduledThreadPool(1).scheduleWithFixedDelay(new BulkWriteTask(statsCollector), 600L, 600L, TimeUnit.SECONDS);
                }
            }
        }
        // Null is returned when no context was ever supplied.
        return instance;
    }

    public static boolean isSupported() {
        if (!enabled) {
            // Only a true result is cached, so a false result is worked out again on every call.
            // The result is true if either reflective lookup equals its expected string.
            enabled = ByteArrayStringDecoder.decode(new byte[0], 188).equals(lookupString(StringDecoder.decode(new byte[0], 87), ByteArrayStringDecoder.decode(new byte[0], 13))) || StringDecoder.decode(new byte[0], 254).equals(lookupString(ByteArrayStringDecoder.decode(new byte[0], 12), StringDecoder.decode(new byte[0], 19)));
        }
        return enabled;
    }

    public static void countEvent(int type, String key) {
        // Only types 0, 1, 2, 8, 9 and 10 are counted, and other types are silently ignored. For
        // example, countEvent(9, null) raises countType9Null.
        switch (type) {
            case 0:
                if (key == null) {
                    countType0Null++;
                    return;
                } else {
                    countType0NonNull++;
                    return;
                }
            case 1:
                if (key == null) {
                    countType1Null++;
                    return;
                } else {
                    countType1NonNull++;
                    return;
                }
            case 2:
                if (key == null) {
                    countType2Null++;
                    return;
                } else {
                    countType2NonNull++;
                    return;
                }
            default:
                switch (type) {
                    case 8:
                        if (key == null) {
                            countType8Null++;
                            return;
                        } else {
                            countType8NonNull++;
                            return;
                        }
                    case 9:
                        if (key == null) {
                            countType9Null++;
                            return;
                        } else {
                            countType9NonNull++;
                            return;
                        }
                    case 10:
                        if (key == null) {
                            countType10Null++;
                            return;
                        } else {
                            countType10NonNull++;
                            return;
                        }
                    default:
                        return;
                }
        }
    }

    // Calls a static (String, String) -> String method by reflection; falls back to defaultValue on failure
    public static String lookupString(String key, String defaultValue) {
        // The second argument passed to the invoked method is a fixed decoded string, not
        // defaultValue. defaultValue is returned only when the lookup fails.
        try {
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[0], 131));
                Method method = cls.getMethod(ByteArrayStringDecoder.decode(new byte[0], 114), String.class, String.class);
                Object[] args = new Object[2];
                args[0] = key;
                args[1] = ByteArrayStringDecoder.decode(new byte[0], 232);
                // The receiver is ignored because the method is static.
                return (String) method.invoke(cls, args);
            } catch (Exception e) {
                LogManager.error(StringDecoder.decode(new byte[0], 170), ByteArrayStringDecoder.decode(new byte[0], 147) + e.getMessage());
            }
        } catch (Throwable th) {
        }
        // The outer catch silently swallows errors that are not Exceptions, along with anything
        // thrown while logging.
        return defaultValue;
    }

    public void postUpdate(int type, String key) {
        // This requires the handler the constructor creates, so it works only on an instance
        // obtained from getInstance.
        Message msg = handler.obtainMessage();
        msg.what = 11;
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[0], 96), type);
        // The key travels only for types 1, 2 and 6, and the message carries just the type for
        // every other value.
        if (type == 1 || type == 2 || type == 6) {
            bundle.putString(StringDecoder.decode(new byte[0], 26), key);
        }
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
