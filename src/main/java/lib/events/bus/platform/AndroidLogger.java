/*
 * Sends EventBus log calls to LogManager under the tag "EventBus", turning java.util.logging
 * levels into Android priority numbers through toAndroidLevel. Messages at Level.OFF are dropped.
 * The static initializer probes for android.util.Log once, when the class loads.
 */
package lib.events.bus.platform;

import org.greenrobot.eventbus.Logger;
import app.logging.tagged.LogManager;
import app.util.message.MessageHelper;

import java.util.logging.Level;

public class AndroidLogger implements Logger {

    public static final boolean hasAndroidLog;

    // True when android.util.Log can be loaded
    static {
        boolean available = false;
        try {
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException e) {
        }
        hasAndroidLog = available;
    }

    /**
     * The constructor argument is ignored.
     */
    public AndroidLogger(String dummy) {
    }

    @Override
    public void log(Level level, String msg) {
        // Level.OFF is filtered here because its intValue is larger than any real level, so
        // toAndroidLevel would otherwise map it to 6.
        if (level != Level.OFF) {
            LogManager.println(toAndroidLevel(level), "EventBus", msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        if (level != Level.OFF) {
            // The formatted throwable goes after the message and a newline, so both reach the log
            // as a single entry.
            LogManager.println(toAndroidLevel(level), "EventBus", MessageHelper.concatTwoStrings(msg, "\n").append(LogManager.formatThrowable(th)).toString());
        }
    }

    // Maps java.util.logging levels to android.util.Log priorities (2 = VERBOSE ... 6 = ERROR)
    public final int toAndroidLevel(Level level) {
        int levelValue = level.intValue();
        // Worked values: FINEST (300) gives 2, FINE (500) gives 3, INFO (800) gives 4, WARNING
        // (900) gives 5, SEVERE (1000) gives 6.
        if (levelValue < 800) {
            if (levelValue < 500) {
                return 2;
            } else {
                return 3;
            }
        } else if (levelValue < 900) {
            return 4;
        } else {
            if (levelValue < 1000) {
                return 5;
            }
            return 6;
        }
    }

}
