/*
 * Implements the AnalyticsApi hooks by forwarding them to the Umeng SDK. UMConfigure handles setup
 * and logging, while MobclickAgent records events, page timing, resume and pause, and profile
 * sign-in and sign-off. The order is preInit from applicationOnCreate, then init once with a
 * Context, then the recording calls. The level, purchase, item, bonus, player-level and several
 * lifecycle hooks have empty bodies, so calls to them record nothing.
 */
package com.ads.bridge;

import app.analytics.AnalyticsApi;
import app.strings.core.codec.impl.StringDecoder;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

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
    /**
     * A per-instance flag, so a second AnalyticsAdapter instance would call UMConfigure.init
     * again.
     */
    private boolean inited = false;

    static {
        j89QGnao.classes4Init0(186);
        TAG = StringDecoder.decode(new byte[]{}, 163);
    }

    @Override
    public void applicationAttachBaseContext(Application application) {

    }

    @Override
    public void applicationOnCreate(Application application) {
        // Runs at application creation with a null app key and channel, ahead of the full init.
        UMConfigure.preInit(application, null, null);
    }

    /**
     * A static helper that needs no adapter instance; it returns Umeng's test-device info array
     * for the given context.
     */
    public static String[] getTestDeviceInfo(Context context) {
        return UMConfigure.getTestDeviceInfo(context);
    }

    @Override
    public void setOpenGLContext(GL10 gl) {

    }

    @Override
    public boolean init(Context context) {
        // Guards init so UMConfigure.init runs at most once per instance. Because inited is set
        // right after the call, the method returns true from then on. If init throws, the flag
        // stays false.
        if (!inited) {
            // The arguments are context, a null app key, a null channel, device type 1 (Umeng's
            // phone type) and a null push secret.
            UMConfigure.init(context, null, null, 1, null);
            inited = true;
        }
        return inited;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        UMConfigure.setLogEnabled(isDebug);
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> eventList) {
        // Each name is sent as its own onEvent call, in list order. An empty list sends nothing,
        // and a null list throws.
        for (String event : eventList) {
            MobclickAgent.onEvent(context, event);
        }
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
        // Paired with onPause below, this marks when the activity enters and leaves the foreground
        // for Umeng's session timing.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void event(Context applicationContext, String id) {
        MobclickAgent.onEvent(applicationContext, id);
    }

    @Override
    public void event(Context applicationContext, String id, String label) {
        MobclickAgent.onEvent(applicationContext, id, label);
    }

    @Override
    public void eventValue(Context applicationContext, String id, HashMap<String, String> map, int du) {
        // du is passed through as the numeric value of the computed event.
        MobclickAgent.onEventValue(applicationContext, id, map, du);
    }

    @Override
    public void event(Context applicationContext, String id, HashMap<String, String> map) {
        MobclickAgent.onEvent(applicationContext, id, map);
    }

    @Override
    public void onPageStart(String identify) {
        // Pair this with onPageEnd using the same identify string so that page's duration is
        // measured.
        MobclickAgent.onPageStart(identify);
    }

    @Override
    public void onPageEnd(String identify) {
        MobclickAgent.onPageEnd(identify);
    }

    @Override
    public void setPlayerLevel(int level) {

    }

    @Override
    public void profileSignIn(String ID) {
        // Passes a null provider, so it is the same as calling the two-argument form with null.
        MobclickAgent.onProfileSignIn(null, ID);
    }

    @Override
    public void profileSignIn(String provider, String id) {
        MobclickAgent.onProfileSignIn(provider, id);
    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void startLevel(String level) {

    }

    @Override
    public void finishLevel(String level, String score) {

    }

    @Override
    public void failLevel(String level, String score) {

    }

    @Override
    public void pay(double money, double cash, int coin) {

    }

    @Override
    public void buy(String item, int number, double price) {

    }

    @Override
    public void use(String item, int number, double price) {

    }

    @Override
    public void bonus(String diaType, int diaMoney, double cash, int coin) {

    }

    @Override
    public void bonus(double cash, int coin) {

    }

    /**
     * Returns its input unchanged; for example, 3 maps to 3.
     */
    private static int convertPayType(int c) {
        return c;
    }

    @Override
    public void pay(double money, String diaType, int diaMoney, double cash, int coin) {

    }

}
