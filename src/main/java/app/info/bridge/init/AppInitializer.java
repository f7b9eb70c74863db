package app.info.bridge.init;

import android.app.Application;
import android.content.Context;

/**
 * A startup hook of the app. The Application calls every hook, in the order of getPriority
 * (highest first), at each step of its own lifecycle.
 */
public interface AppInitializer {

    /** From attachBaseContext: the base context is in place. */
    void IIilll1L1I(Application application, Context base, boolean isMainProcess);

    /** From onCreate. */
    void iIIiLll1i(Application application, boolean isMainProcess);

    /** From onTrimMemory, with the level. */
    void IxviRo(Application application, int level);

    /** From onLowMemory. */
    void iIl11ii1lII1(Application application);

    /** From onTerminate. */
    void iLiLLi1I(Application application);

    int getPriority();
}
