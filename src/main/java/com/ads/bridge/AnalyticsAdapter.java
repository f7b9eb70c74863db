package com.ads.bridge;

import app.analytics.AnalyticsApi;
import app.strings.core.codec.impl.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.util.j89QGnao;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class AnalyticsAdapter extends AnalyticsApi {
    public static final String TAG;
    private boolean inited = false;

    static {
        j89QGnao.classes4Init0(186);
        TAG = StringDecoder.decode(new byte[]{}, 163);
    }

    @Override
    public native void applicationAttachBaseContext(Application application);

    @Override
    public native void applicationOnCreate(Application application);

    public static native String[] getTestDeviceInfo(Context context);

    @Override
    public native void setOpenGLContext(GL10 gl);

    @Override
    public native boolean init(Context context);

    @Override
    public native void setDebugMode(boolean isDebug);

    @Override
    public native void setFirstLaunchEvent(Context context, List<String> eventList);

    @Override
    public native void onCreate(Activity activity);

    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    @Override
    public native void event(Context applicationContext, String id);

    @Override
    public native void event(Context applicationContext, String id, String label);

    @Override
    public native void eventValue(Context applicationContext, String id, HashMap<String, String> map, int du);

    @Override
    public native void event(Context applicationContext, String id, HashMap<String, String> map);

    @Override
    public native void onPageStart(String identify);

    @Override
    public native void onPageEnd(String identify);

    @Override
    public native void setPlayerLevel(int level);

    @Override
    public native void profileSignIn(String ID);

    @Override
    public native void profileSignIn(String provider, String id);

    @Override
    public native void profileSignOff();

    @Override
    public native void startLevel(String level);

    @Override
    public native void finishLevel(String level, String score);

    @Override
    public native void failLevel(String level, String score);

    @Override
    public native void pay(double s, double m, int c);

    @Override
    public native void buy(String item, int c, double p);

    @Override
    public native void use(String item, int c, double p);

    @Override
    public native void bonus(String item, int c, double p, int source);

    @Override
    public native void bonus(double s, int c);

    private static native int convertPayType(int c);

    @Override
    public native void pay(double money, String item, int c, double p, int source);

}
