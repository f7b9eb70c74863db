package app.registry;

import android.content.Context;

import java.util.HashMap;

/** The implementations the app registers for the ad layer's hooks; a hook left null is skipped. */
public final class ClassRegistry {
    /** Reports an ad's values under an event name. */
    public interface EventReporter {
        void report(Context context, String eventId, HashMap<String, String> values);
    }

    public static EventReporter screenLayout;

    private ClassRegistry() {
    }
}
