/*
 * Routes each analytics call from the app to a list of backends held by one lazily created
 * singleton. The backend list stays empty until init runs. Init adds a default adapter when none
 * is registered, initialises each backend, marks the dispatcher started and launches a worker
 * thread that runs once; before that, forwarding calls reach no backend. Keyed events sent through
 * the queuing path are held in a shared list while not started, and the worker replays them to
 * every backend and empties the list. applicationOnCreate is the usual entry point: it runs init
 * and then each backend's application hook.
 */
package app.analytics;

import app.core.base.module.analytics.PlaceholderStub;
import com.sdk.ad.internal.api.callback.SuccessCallback;
import app.util.text.codec.bytes.ByteArrayStringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.util.j89QGnao;
import android.util.Log;

import com.ads.bridge.AnalyticsAdapter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public class AnalyticsSdk extends PlaceholderStub {

    public static final String TAG;
    /**
     * Set once by init and never reset. It decides whether the queuing path sends or stores, and
     * it stops init, and so worker.start, from running twice.
     */
    private boolean started = false;

    /**
     * Events queued before init, as key and parameter-map pairs. The queuing method and the worker
     * both lock on this list.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents = new ArrayList<Map.Entry<String, HashMap<String, String>>>();

    private int currentIndex = -1;

    private static AnalyticsSdk instance;

    private Context context;

    /**
     * Only the private context initialiser adds to this, so until init every forwarding loop runs
     * over an empty list.
     */
    private final List<AnalyticsApi> listeners = new ArrayList<AnalyticsApi>();

    /**
     * Started by init only after started is set, so later events bypass the queue; each run drains
     * what was queued and then ends. With two queued events and one backend, that backend gets two
     * event calls in queue order, and then the list is cleared.
     */
    private Thread worker = new Thread() {
        static {
            j89QGnao.classes4Init0(15);
        }

        @Override
        public void run() {
            ArrayList<Map.Entry<String, HashMap<String, String>>> pending = getPendingEvents(AnalyticsSdk.this);
            // Holding the list's lock while replaying keeps the queuing method from adding to it
            // during the loop, which would throw ConcurrentModificationException.
            synchronized (pending) {
                for (Map.Entry<String, HashMap<String, String>> entry : pending) {
                    for (AnalyticsApi listener : listeners) {
                        listener.event(context, entry.getKey(), entry.getValue());
                    }
                }
                pending.clear();
            }
        }
    };

    static {
        j89QGnao.classes4Init0(198);
        TAG = ByteArrayStringDecoder.decode(new byte[]{}, 0);
    }

    /**
     * Static accessor the inner worker uses to reach the queue; it returns the live list itself.
     */
    public static ArrayList getPendingEvents(AnalyticsSdk sdk) {
        return sdk.pendingEvents;
    }

    public static void initWith(AnalyticsSdk sdk, Application app, ArrayList platformExceptions) {
        sdk.a(app, platformExceptions);
    }

    public static Thread getWorker(AnalyticsSdk sdk) {
        return sdk.worker;
    }

    /**
     * Locking on the class means two threads making the first call at the same time still share
     * one instance.
     */
    public static AnalyticsSdk getInstance() {
        synchronized (AnalyticsSdk.class) {
            if (instance == null) {
                instance = new AnalyticsSdk();
            }
            return instance;
        }
    }

    private void a(Application app, ArrayList<Map.Entry<String, HashMap<String, String>>> platformExceptions) {
        for (AnalyticsApi listener : listeners) {
            listener.applicationOnCreate(app);
        }
    }

    /**
     * When nothing is registered, a single default adapter is added, so every init leaves at least
     * one backend.
     */
    private void a(Context context) {
        if (listeners.isEmpty()) {
            listeners.add(new AnalyticsAdapter());
        }
        for (AnalyticsApi listener : listeners) {
            listener.init(context);
        }
    }

    private void a(String eventId, Context context) {
        Log.d(TAG, eventId);
        for (AnalyticsApi listener : listeners) {
            listener.event(context, eventId);
        }
    }

    /**
     * Queues or sends a keyed map. Once started, the event goes out at once with the stored
     * application context. Otherwise the entry is kept for the worker to replay with that same
     * context. The map is held by reference, so changes the caller makes before the replay show up
     * in the replayed event.
     */
    public void a(String key, HashMap<String, String> map) {
        if (started) {
            event(context, key, map);
            return;
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new AbstractMap.SimpleEntry<String, HashMap<String, String>>(key, map));
        }
    }

    public void profileSignIn(String srcUid, String trgUid) {
        for (AnalyticsApi listener : listeners) {
            listener.profileSignIn(srcUid, trgUid);
        }
    }

    public void profileSignIn(String srcUid) {
        for (AnalyticsApi listener : listeners) {
            listener.profileSignIn(srcUid);
        }
    }

    public void profileSignOff() {
        for (AnalyticsApi listener : listeners) {
            listener.profileSignOff();
        }
    }

    public void bonus(double price, int count) {
        for (AnalyticsApi listener : listeners) {
            listener.bonus(price, count);
        }
    }

    public void bonus(String srcUid, int count, double trgUid, int totalPrice) {
        for (AnalyticsApi listener : listeners) {
            listener.bonus(srcUid, count, trgUid, totalPrice);
        }
    }

    public void buy(String srcUid, int count, double trgUid) {
        for (AnalyticsApi listener : listeners) {
            listener.buy(srcUid, count, trgUid);
        }
    }

    public void pay(double srcUid, double acntId, int count) {
        for (AnalyticsApi listener : listeners) {
            listener.pay(srcUid, acntId, count);
        }
    }

    public void pay(double cash, String coinLabel, int count, double acntId,
                           int totalPrice) {
        for (AnalyticsApi listener : listeners) {
            listener.pay(cash, coinLabel, count, acntId, totalPrice);
        }
    }

    public void setPlayerLevel(int totalPrice) {
        for (AnalyticsApi listener : listeners) {
            listener.setPlayerLevel(totalPrice);
        }
    }

    public void use(String id, int count, double cash) {
        for (AnalyticsApi listener : listeners) {
            listener.use(id, count, cash);
        }
    }

    public void finishLevel(String level, String msg) {
        for (AnalyticsApi listener : listeners) {
            listener.finishLevel(level, msg);
        }
    }

    public void startLevel(String level) {
        for (AnalyticsApi listener : listeners) {
            listener.startLevel(level);
        }
    }

    public void failLevel(String level, String msg) {
        for (AnalyticsApi listener : listeners) {
            listener.failLevel(level, msg);
        }
    }

    /**
     * The context argument is ignored; the stored application context is used when the event is
     * finally sent.
     */
    public void limitedEvent(Context context, String key,
                                    HashMap<String, String> map) {
        a(key, map);
    }

    /**
     * Logs the key and map, then sends them straight to every backend, bypassing the queue. Before
     * init this only logs.
     */
    public void event(Context context, String key, HashMap<String, String> event) {
        Log.d(TAG, key + " " + event);
        for (AnalyticsApi listener : listeners) {
            listener.event(context, key, event);
        }
    }

    public void event(Context context, String eventId, String label) {
        Log.d(TAG, eventId + " " + label);
        for (AnalyticsApi listener : listeners) {
            listener.event(context, eventId, label);
        }
    }

    public void event(Context context, String eventId) {
        a(eventId, context);
    }

    public void eventValue(Context context, String key, HashMap<String, String> params,
                                  int value) {
        Log.d(TAG, key + " " + params + " " + value);
        for (AnalyticsApi listener : listeners) {
            listener.eventValue(context, key, params, value);
        }
    }

    /**
     * Repeat calls return at once, so the worker thread, which cannot be started twice, is started
     * only once. The application context is stored instead of the argument, so an activity passed
     * here is not retained.
     */
    public void init(Context context) {
        if (started) {
            return;
        }
        this.context = context.getApplicationContext();
        a(this.context);
        // Set before the worker starts so that new events skip the queue while it is being
        // drained.
        started = true;
        worker.start();
    }

    public void onPageStart(String scene) {
        for (AnalyticsApi listener : listeners) {
            listener.onPageStart(scene);
        }
    }

    public void onPageEnd(String scene) {
        for (AnalyticsApi listener : listeners) {
            listener.onPageEnd(scene);
        }
    }

    /**
     * Backends receive only the application; the context parameter is not passed on. If this runs
     * before init, the backend list is empty and nothing happens.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        for (AnalyticsApi listener : listeners) {
            listener.applicationAttachBaseContext(application);
        }
    }

    /**
     * The order matters: init must fill the backend list first, or the application hook would
     * reach no backend.
     */
    public void applicationOnCreate(Application application) {
        init(application);
        initWith(this, application, pendingEvents);
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (AnalyticsApi listener : listeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnCreate(Activity activity) {
        for (AnalyticsApi listener : listeners) {
            listener.onCreate(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (AnalyticsApi listener : listeners) {
            listener.onDestroy(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (AnalyticsApi listener : listeners) {
            listener.onPause(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (AnalyticsApi listener : listeners) {
            listener.onResume(activity);
        }
    }

    /**
     * Backends that keep the default AnalyticsApi behaviour call onSuccess at once, so the
     * callback can fire once per backend. Before init it does not fire at all.
     */
    public void setDNAnalyticsInitCallBack(SuccessCallback callBack) {
        for (AnalyticsApi listener : listeners) {
            listener.setDNAnalyticsInitCallBack(callBack);
        }
    }

    public void setFirstLaunchEvent(Context context, List<String> events) {
        for (AnalyticsApi listener : listeners) {
            listener.setFirstLaunchEvent(context, events);
        }
    }

    public void setAccountId(String accountId) {
        for (AnalyticsApi listener : listeners) {
            listener.setAccountId(accountId);
        }
    }

    public void realTimeUpload(String event, HashMap<String, Object> properties) {
        for (AnalyticsApi listener : listeners) {
            listener.realTimeUpload(event, properties);
        }
    }

    public void crashUpload(String event, HashMap<String, Object> properties) {
        for (AnalyticsApi listener : listeners) {
            listener.crashUpload(event, properties);
        }
    }

    public void setOpenGLContext(GL10 gl) {
        for (AnalyticsApi listener : listeners) {
            listener.setOpenGLContext(gl);
        }
    }

    /**
     * Uses the stored application context, which is null until init has run.
     */
    public void sdkExtendParameters(String event, HashMap<String, String> properties) {
        event(context, event, properties);
    }

    public void trackCommonParameter(Map<String, Object> paras) {
        for (AnalyticsApi listener : listeners) {
            listener.trackCommonParameter(paras);
        }
    }

    public void trackCustomParameter(String paraName) {
        for (AnalyticsApi listener : listeners) {
            listener.trackCustomParameter(paraName);
        }
    }
}
