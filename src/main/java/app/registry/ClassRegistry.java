package app.registry;

import android.content.Context;

import java.util.HashMap;

import app.sdk.lifecycle.ClipboardHelper;

/** The implementations the app registers for the ad layer's hooks; a hook left null is skipped. */
public final class ClassRegistry {
    /** Reports an ad's values under an event name. */
    public interface EventReporter {
        void report(Context context, String eventId, HashMap<String, String> values);
    }

    public static EventReporter screenLayout;
    /** Decides whether a shown native ad's view is kept for the app's checks (bindView). */
    public static ClipboardHelper clipboardHelper;

    private ClassRegistry() {
    }
}
