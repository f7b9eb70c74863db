/*
 * Declares SDK setup and activity lifecycle hooks. initSdk and registerLifecycle take the
 * Application, and setAdCallback hands over an AdCloseCallback whose onFinish takes no arguments.
 */
package app.sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.sdk.ad.internal.api.callback.AdCloseCallback;

public interface AppInfo {
    void initSdk(Application application,Context baseContext);

    void setAdCallback(AdCloseCallback adCallback);

    void registerLifecycle(Application application);

    void onActivityCreated(Activity activity);
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);

    void onPause();

    void onActivityStopped(Activity activity);

    void init(Context baseContext);
}
