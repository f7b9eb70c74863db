/*
 * Declares the app-wide ad setup, the per-activity lifecycle hooks and event logging. initSdk and
 * registerActivityCallbacks take the Application, while the onActivity and onResume methods take
 * each Activity as it changes state.
 */
package app.sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.sdk.ad.internal.api.callback.SuccessCallback;

import java.util.HashMap;

public interface AdManager {
    void initSdk(Application application,Context baseContext);

    void showAd(Context activity,String entry,HashMap<String, String> payload);

    /**
     * The reward callback is a SuccessCallback, so it receives no arguments.
     */
    void setRewardCallback(SuccessCallback rewardCallback);

    void registerActivityCallbacks(Application application);

    void onActivityCreated(Activity activity);
    void onResume(Activity activity);
    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onPause();


    void trackCustomEvent(String name,HashMap<String, Object> params);

    void logEvent(String name,HashMap<String, Object> params);

    void init(Context baseContext);
}
