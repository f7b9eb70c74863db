/*
 * Declares reporting of screens, page views and labelled events. Three methods take an Activity,
 * while reportEvent needs only a Context and strings for category, action and label.
 */
package app.sdk.lifecycle;

import android.app.Activity;
import android.content.Context;

public interface TrackingReporter {
    void trackScreen(Activity activity, String screenName);

    void trackPageView(Activity activity, String baseUrl);

    void trackEventWithLabel(Activity activity, String event, String key);

    void reportEvent(Context context, String category, String action, String label);
}
