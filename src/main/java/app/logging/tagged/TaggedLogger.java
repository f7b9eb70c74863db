package app.logging.tagged;

import android.util.Log;

import java.util.function.Supplier;

/**
 * A logger bound to one tag; the message is built only when the level is logged.
 */
public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void d(Supplier<String> message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message.get());
        }
    }
}
