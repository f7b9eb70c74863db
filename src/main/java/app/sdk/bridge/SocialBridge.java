package app.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.util.j89QGnao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the social agents and callback lists. Nearly every method is native, so the Java side
 * keeps only state and signatures.
 */
public class SocialBridge {
    private static SocialBridge instance;
    private static final List<String> stringList;
    /**
     * Copy-on-write, so the callbacks can be iterated while another thread registers one, without
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<WxConfigCallback> wxConfigCallbacks;
    /**
     * Volatile, so a value written on one thread is seen by readers on other threads without
     * locking.
     */
    private volatile String wxAppid;
    /**
     * Starts null, unlike socialAgents, which is created with the object.
     */
    private List<MiniProgramCallback> miniProgramCallbacks;
    private List<NativeSdkBridge> socialAgents = new ArrayList<NativeSdkBridge>();
    private boolean inited = false;
    private int initStep = 0;

    static {
        // Runs once, at class initialization, before any native method of this class can be
        // called. stringList and instance are set after it.
        j89QGnao.classes4Init0(41);
        // The trailing braces make an anonymous ArrayList subclass, not a plain ArrayList.
        stringList = new ArrayList<String>() {};
        instance = null;
    }

    public native void init();
    public native NativeSdkBridge getDefaultAgent();
    public static native SocialBridge getInstance();
    public native void registerWxConfigCallback(WxConfigCallback wxConfigCallback);
    public native void registerMiniProgramCallbacks(MiniProgramCallback miniProgramCallback);


    private native void initWithContext(Context context);

    public native boolean isSupportSocialAgent(int supportType);

    public native NativeSdkBridge getAgent(int agentType);

    public native void setWxAppid(String wxAppid);

    private native void initNative();

    private native void handleWxAppid(String wxAppid);

    /**
     * Returns the live list, not a copy, so changes by the caller alter this bridge's agents. A
     * null socialBridge throws NullPointerException.
     */
    public static List getSocialAgents(SocialBridge socialBridge) {
        return socialBridge.socialAgents;
    }

    public native HashMap<String, String> getUserInfo(int agentType);

    public native void setUserInfo(int agentType, HashMap<String, String> userInfo);

    public native HashMap<String, String> getLoginResult(int agentType);

    public native boolean isLogined(int agentType);

    public native void updateUserInfo(int agentType, int userInfoType);

    /**
     * This overload takes a ResultCallback where the other takes an int userInfoType.
     */
    public native void updateUserInfo(int agentType, ResultCallback resultCallback);

    public native boolean isInited(int initType);

    public native void activityOnCreate(Activity activity);

    public native void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public native void activityOnNewIntent(Activity activity, Intent intent);

    public native void activityonStart(Activity activity);

    public native void activityOnResume(Activity activity);

    public native void activityOnConfigurationChanged(Activity activity, Configuration newConfig);

    public native void activityOnPause(Activity activity);

    public native void activityOnStop(Activity activity);

    public native void activityOnDestroy(Activity activity);

    public native void activityOnSaveInstanceState(Activity activity, Bundle outState);

    public native void activityOnRestart(Activity activity);

    public native void askPeopleForSomething(int requestCode, String[] permissionName, String tipMsg, String feildValue, int onlyAlertNotification);

    public native void login(int agentType);

    public native void login(int agentType, int loginConfig);

    public native void launchPage(int agentType, String pageId, String flavorID);
    public native void openWxCustomer(String customerId, String corId, ResultCallback resultCallback);

    public native void login(int agentType, ResultCallback resultCallback);

    public native void logout(int agentType);

    public native void share(HashMap<String, String> params);

    public native void shareWithDialog(HashMap<String, String> params);

    public native void share(HashMap<String, String> params, ResultCallback resultCallback);

    public native void shareWithDialog(HashMap<String, String> params, ResultCallback resultCallback);

    public native void invite(HashMap<String, String> params);

    /**
     * Boxed result: unboxing a null return throws NullPointerException.
     */
    public native Boolean inviteEnable(HashMap<String, String> params);

    public native void openApplication(int openTaskId);

    public native void launchMiniProgram(int type, String miniProgramId, String miniProgramPath);
    /**
     * Parameters match MiniProgramCallback.onLaunchMiniProgramResult, in the same order.
     */
    public native void dispatchLaunchMiniProgramResult(int resultCode, String nativeToken, String reourceId);
    public native void dispatchLaunchAppResult(String appId, int resultCode, String path, String extra);
}
