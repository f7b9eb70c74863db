package app.analytics;

import app.core.base.module.analytics.PlaceholderStub;
import com.sdk.ad.internal.api.callback.SuccessCallback;
import app.util.text.codec.bytes.ByteArrayStringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.util.j89QGnao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public class AnalyticsSdk extends PlaceholderStub {

    public static final String TAG;
    private boolean started = false;

    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents = new ArrayList<Map.Entry<String, HashMap<String, String>>>();

    private int currentIndex = -1;

    private final List<AnalyticsApi> listeners = new ArrayList<AnalyticsApi>();

    private Thread worker = new Thread() {
        static {
            j89QGnao.classes4Init0(15);
        }

        @Override
        public native void run();
    };

    static {
        j89QGnao.classes4Init0(198);
        TAG = ByteArrayStringDecoder.decode(new byte[]{}, 0);
    }

    public static ArrayList getPendingEvents(AnalyticsSdk sdk) {
        return sdk.pendingEvents;
    }

    public static void initWith(AnalyticsSdk sdk, Application app, ArrayList platformExceptions) {
        sdk.a(app, platformExceptions);
    }

    public static Thread getWorker(AnalyticsSdk sdk) {
        return sdk.worker;
    }

    public static native AnalyticsSdk getInstance();

    private native void a(Application app, ArrayList<Map.Entry<String, HashMap<String, String>>> platformExceptions);

    private native void a(Context context);

    private native void a(String eventId, Context context);

    public native void a(String key, HashMap<String, String> map);

    public native void profileSignIn(String srcUid, String trgUid);

    public native void profileSignIn(String srcUid);

    public native void profileSignOff();

    public native void bonus(double price, int count);

    public native void bonus(String srcUid, int count, double trgUid, int totalPrice);

    public native void buy(String srcUid, int count, double trgUid);

    public native void pay(double srcUid, double acntId, int count);

    public native void pay(double cash, String coinLabel, int count, double acntId,
                           int totalPrice);

    public native void setPlayerLevel(int totalPrice);

    public native void use(String id, int count, double cash);

    public native void finishLevel(String level, String msg);

    public native void startLevel(String level);

    public native void failLevel(String level, String msg);

    public native void limitedEvent(Context context, String key,
                                    HashMap<String, String> map);

    public native void event(Context context, String key, HashMap<String, String> event);

    public native void event(Context context, String eventId, String label);

    public native void event(Context context, String eventId);

    public native void eventValue(Context context, String key, HashMap<String, String> params,
                                  int value);

    public native void init(Context context);

    public native void onPageStart(String scene);

    public native void onPageEnd(String scene);

    public native void applicationAttachBaseContext(Application application, Context context);

    public native void applicationOnCreate(Application application);

    public native void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public native void activityOnCreate(Activity activity);

    public native void activityOnDestroy(Activity activity);

    public native void activityOnPause(Activity activity);

    public native void activityOnResume(Activity activity);

    public native void setDNAnalyticsInitCallBack(SuccessCallback callBack);

    public native void setFirstLaunchEvent(Context context, List<String> events);

    public native void setAccountId(String accountId);

    public native void realTimeUpload(String event, HashMap<String, Object> properties);

    public native void crashUpload(String event, HashMap<String, Object> properties);

    public native void setOpenGLContext(GL10 gl);

    public native void sdkExtendParameters(String event, HashMap<String, String> properties);

    public native void trackCommonParameter(Map<String, Object> paras);

    public native void trackCustomParameter(String paraName);
}
