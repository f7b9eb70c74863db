/*
 * Adapts the app's AdManager service interface to the AnalyticsSdk singleton, turning each
 * callback into the matching dispatcher call. An activity stop is reported to backends as a pause,
 * while the manager's own onPause does nothing. logEvent turns its values into strings and uses
 * the queuing path, so events logged before init are delivered later. showAd sends at once, and
 * its event reaches no backend if none is registered yet.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

import app.sdk.lifecycle.AdManager;
import com.sdk.ad.internal.api.callback.SuccessCallback;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;
import java.util.Map;

@ServiceImpl
public class AnalyticsServiceImpl implements AdManager {

    static {
        j89QGnao.classes4Init0(14);
    }

    @Override
    public void initSdk(Application application, Context context) {
        AnalyticsSdk.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void init(Context context) {
        AnalyticsSdk.getInstance().init(context);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        AnalyticsSdk.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onResume(Activity activity) {
        AnalyticsSdk.getInstance().activityOnResume(activity);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        AnalyticsSdk.getInstance().activityOnPause(activity);
    }

    @Override
    public void trackCustomEvent(String key, HashMap<String, Object> param) {
        AnalyticsSdk.getInstance().realTimeUpload(key, param);
    }

    @Override
    public void logEvent(String eventName, HashMap<String, Object> values) {
        // Each value becomes its String.valueOf form, so {"level": 3, "name": null} turns into
        // {"level": "3", "name": "null"}. A new map is built, so the caller's map is left
        // unchanged.
        HashMap<String, String> event = new HashMap<String, String>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            event.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        AnalyticsSdk.getInstance().a(eventName, event);
    }

    @Override
    public void setRewardCallback(SuccessCallback callback) {
        AnalyticsSdk.getInstance().setDNAnalyticsInitCallBack(callback);
    }

    /**
     * This also runs init, so it starts the replay of queued events.
     */
    @Override
    public void registerActivityCallbacks(Application application) {
        AnalyticsSdk.getInstance().applicationOnCreate(application);
    }

    @Override
    public void showAd(Context context, String code, HashMap<String, String> params) {
        AnalyticsSdk.getInstance().event(context, code, params);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnalyticsSdk.getInstance().activityOnDestroy(activity);
    }
}
