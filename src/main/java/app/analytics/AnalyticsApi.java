/*
 * Defines the contract every analytics backend implements, so one dispatcher can send each call on
 * to several backends: lifecycle hooks, level progress, payments and item use, and keyed events
 * with an optional label, parameter map or value. Most operations are abstract. The page, account,
 * upload, first-launch and parameter-tracking hooks are empty by default, so an implementation
 * overrides only what it supports. The init callback reports success at once.
 */
package app.analytics;

import com.sdk.ad.internal.api.callback.SuccessCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.util.j89QGnao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public abstract class AnalyticsApi {

    static {
        j89QGnao.classes4Init0(105);
    }

    public abstract void applicationAttachBaseContext(Application application);

    public abstract void setDebugMode(boolean debug);

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);

    /**
     * By default this reports success immediately, without waiting for any startup work, and a
     * null callback is ignored. A backend that starts up asynchronously has to override this to
     * signal later.
     */
    public void setDNAnalyticsInitCallBack(final SuccessCallback callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public abstract void finishLevel(String level, String module);

    public abstract void failLevel(String level, String module);

    /**
     * The returned flag tells whether the backend started, but the dispatcher that calls this does
     * not check it.
     */
    public abstract boolean init(Context context);

    public abstract void onPause(Activity activity);

    public abstract void profileSignIn(String level);

    public abstract void profileSignIn(String level, String module);

    public abstract void profileSignOff();

    public abstract void pay(double money, double cash, int coin);

    public abstract void pay(double money, String diaType, int diaMoney, double cash, int coin);

    public abstract void bonus(double cash, int coin);

    public abstract void bonus(String diaType, int diaMoney, double cash, int coin);

    public abstract void use(String item, int number, double price);

    public abstract void buy(String item, int number, double price);

    public abstract void onResume(Activity activity);

    public abstract void onDestroy(Activity activity);

    /**
     * The page hooks do nothing by default, so a backend that does not track screens can leave
     * them alone.
     */
    public void onPageStart(String viewController) {

    }

    public void onPageEnd(String viewController) {

    }

    public abstract void event(Context context, String eventId, String label);

    public abstract void event(Context context, String eventId);

    /**
     * The value travels apart from the string map, so a numeric amount need not be turned into
     * text inside params.
     */
    public abstract void eventValue(Context context, String eventId, HashMap<String, String> params, int value);

    public abstract void event(Context context, String eventId, HashMap<String, String> params);

    public void setAccountId(String accountId) {

    }

    public void realTimeUpload(final String event, final HashMap<String, Object> properties) {

    }

    public void crashUpload(final String event, HashMap<String, Object> properties) {

    }

    public abstract void setOpenGLContext(GL10 gl10);

    public void setFirstLaunchEvent(Context context, List<String> events) {

    }

    public void trackCommonParameter(Map<String, Object> paras) {

    }

    public void trackCustomParameter(String paraName) {

    }

    public abstract void applicationOnCreate(Application application);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Activity activity);
}
