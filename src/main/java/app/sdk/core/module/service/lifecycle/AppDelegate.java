package app.sdk.core.module.service.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * A module service that follows the application and activity lifecycle (SocialServiceImpl).
 */
public interface AppDelegate {
    void init(Context context);

    void onAttach(Application application, Context context);

    void onCreate();

    void onApplicationCreated(Application application);

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityDestroyed(Activity activity);
}
