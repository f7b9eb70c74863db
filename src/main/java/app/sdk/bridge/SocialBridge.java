/*
 * Process-wide singleton that owns the agent list and forwards app requests to the agents. init
 * adds the single WxAgent (step 1), and the first activity creation initialises the agents with
 * the application context (step 2). Most requests become task objects posted to the main looper,
 * so the caller returns before the agent acts. Queries such as getAgent, getUserInfo, isLogined
 * and inviteEnable, and launchPage, run at once on the caller's thread. Agents are found by type,
 * and the default agent is the first one added.
 */
package app.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.util.j89QGnao;

import app.sdk.bridge.wx.WxAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the social agents and callback lists. Calls to an agent run as tasks on the main thread.
 */
public class SocialBridge {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static SocialBridge instance;
    private static final List<String> stringList;
    /**
     * Created on first registration. Iteration works on a snapshot, so a listener registered
     * during handleWxAppid's loop does not disturb that loop.
     */
    private CopyOnWriteArrayList<WxConfigCallback> wxConfigCallbacks;
    /**
     * Volatile so that a value set on one thread is seen by registerWxConfigCallback on another.
     * Null means no app id has been set yet.
     */
    private volatile String wxAppid;
    /**
     * Null until the first registration, when it becomes a CopyOnWriteArrayList. Both dispatch
     * methods check for null before iterating.
     */
    private List<MiniProgramCallback> miniProgramCallbacks;
    /**
     * Agents in insertion order. Index 0 is the default agent, and getAgent returns the first
     * match by type.
     */
    private List<NativeSdkBridge> socialAgents = new ArrayList<NativeSdkBridge>();
    /**
     * Makes initNative run once. Without it, a second init would add a second WxAgent to the list.
     */
    private boolean inited = false;
    /**
     * 0 before init, 1 once the agents are added, 2 once they have been given a context.
     * isInited(n) compares against this value.
     */
    private int initStep = 0;
    /**
     * Weak, so a finished activity is not kept in memory by the bridge. It is re-pointed on
     * create, start, resume and restart, and cleared when that same activity is destroyed.
     */
    private WeakReference<Activity> currentActivity;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread in the order they were
     * posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void post(Runnable task) {
        mainHandler.post(task);
    }

    static {
        j89QGnao.classes4Init0(41);
        stringList = new ArrayList<String>() {};
        instance = null;
    }

    /**
     * Repeat calls return early, which lets SocialServiceImpl call this from several lifecycle
     * hooks.
     */
    public void init() {
        if (inited) {
            return;
        }
        initNative();
        inited = true;
    }
    public NativeSdkBridge getDefaultAgent() {
        return socialAgents.isEmpty() ? null : socialAgents.get(0);
    }
    /**
     * Every call takes the class lock, so two threads racing on first use still get the same
     * instance.
     */
    public static SocialBridge getInstance() {
        synchronized (SocialBridge.class) {
            if (instance == null) {
                instance = new SocialBridge();
            }
            return instance;
        }
    }
    /**
     * Adds the listener. If an app id is already known, the listener is called at once on the
     * caller's thread; otherwise it hears the id later from handleWxAppid.
     */
    public void registerWxConfigCallback(WxConfigCallback wxConfigCallback) {
        if (wxConfigCallbacks == null) {
            wxConfigCallbacks = new CopyOnWriteArrayList<WxConfigCallback>();
        }
        wxConfigCallbacks.add(wxConfigCallback);
        if (wxAppid != null) {
            wxConfigCallback.onWxConfig(wxAppid);
        }
    }
    /**
     * Duplicates are kept, and each entry is called once per dispatch.
     */
    public void registerMiniProgramCallbacks(MiniProgramCallback miniProgramCallback) {
        if (miniProgramCallbacks == null) {
            miniProgramCallbacks = new CopyOnWriteArrayList<MiniProgramCallback>();
        }
        miniProgramCallbacks.add(miniProgramCallback);
    }


    /**
     * Gives each agent that is not yet inited the context and skips the rest, then records step 2.
     */
    private void initWithContext(Context context) {
        for (NativeSdkBridge agent : socialAgents) {
            if (!agent.isInited()) {
                agent.init(context);
            }
        }
        initStep = 2;
    }

    /**
     * Before init the agent list is empty, so every type gives false.
     */
    public boolean isSupportSocialAgent(int supportType) {
        return getAgent(supportType) != null;
    }

    /**
     * Linear search that returns the first agent whose getType matches, or null. Each caller in
     * this class checks for null.
     */
    public NativeSdkBridge getAgent(int agentType) {
        for (NativeSdkBridge agent : socialAgents) {
            if (agent.getType() == agentType) {
                return agent;
            }
        }
        return null;
    }

    /**
     * The id is stored before the fan-out, so a listener that registers during the fan-out already
     * sees it.
     */
    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
        handleWxAppid(wxAppid);
    }

    private void initNative() {
        socialAgents.add(new WxAgent());
        initStep = 1;
    }

    /**
     * Each agent gets the id later through its own posted AgentTask, but listeners are called
     * right away on the caller's thread. Listeners can therefore hear the id before any agent has
     * it.
     */
    private void handleWxAppid(String wxAppid) {
        for (NativeSdkBridge agent : socialAgents) {
            post(new AgentTask(this, wxAppid, agent));
        }
        if (wxConfigCallbacks != null) {
            for (WxConfigCallback callback : wxConfigCallbacks) {
                callback.onWxConfig(wxAppid);
            }
        }
    }

    /**
     * Returns the live list field itself, so changes made through it alter the agents the bridge
     * uses.
     */
    public static List getSocialAgents(SocialBridge socialBridge) {
        return socialBridge.socialAgents;
    }

    public HashMap<String, String> getUserInfo(int agentType) {
        NativeSdkBridge agent = getAgent(agentType);
        return agent == null ? null : agent.getUserInfo();
    }

    public void setUserInfo(int agentType, HashMap<String, String> userInfo) {
        NativeSdkBridge agent = getAgent(agentType);
        if (agent != null) {
            agent.setUserInfo(userInfo);
        }
    }

    public HashMap<String, String> getLoginResult(int agentType) {
        NativeSdkBridge agent = getAgent(agentType);
        return agent == null ? null : agent.getLoginResult();
    }

    /**
     * False both when no agent has the type and when the agent reports that it is not logged in.
     */
    public boolean isLogined(int agentType) {
        NativeSdkBridge agent = getAgent(agentType);
        return agent != null && agent.isLogined();
    }

    public void updateUserInfo(int agentType, int userInfoType) {
        post(new UpdateUserInfoTask(this, agentType, userInfoType));
    }

    /**
     * If no agent has the type when the task runs, the callback is not called.
     */
    public void updateUserInfo(int agentType, ResultCallback resultCallback) {
        post(new UpdateUserInfoWithCallbackTask(this, agentType, resultCallback));
    }

    /**
     * Example: after init but before the first activity, initStep is 1, so isInited(1) is true and
     * isInited(2) is false.
     */
    public boolean isInited(int initType) {
        return initStep >= initType;
    }

    /**
     * Only activities created before step 2 trigger agent initialisation. Later ones only update
     * the weak reference.
     */
    public void activityOnCreate(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
        if (initStep < 2) {
            initWithContext(activity.getApplicationContext());
        }
    }

    /**
     * Forwarded synchronously to every agent, whatever the request code.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (NativeSdkBridge agent : socialAgents) {
            agent.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnNewIntent(Activity activity, Intent intent) {
        for (NativeSdkBridge agent : socialAgents) {
            agent.onNewIntent(activity, intent);
        }
    }

    /**
     * Start, resume and restart all re-point the weak reference at the activity now in front.
     */
    public void activityonStart(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    public void activityOnResume(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    /**
     * Configuration change, pause, stop and save-state calls are accepted but do nothing.
     */
    public void activityOnConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    public void activityOnPause(Activity activity) {

    }

    public void activityOnStop(Activity activity) {

    }

    /**
     * Clears the reference only when the destroyed activity is the one held. If an older activity
     * is destroyed after a newer one resumed, the newer one stays held.
     */
    public void activityOnDestroy(Activity activity) {
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity = null;
        }
    }

    public void activityOnSaveInstanceState(Activity activity, Bundle outState) {

    }

    public void activityOnRestart(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    /**
     * Only requestCode and permissionName are used. If no live activity is held, the request is
     * dropped; Activity.requestPermissions needs API level 23.
     */
    public void askPeopleForSomething(int requestCode, String[] permissionName, String tipMsg, String feildValue, int onlyAlertNotification) {
        Activity activity = currentActivity == null ? null : currentActivity.get();
        if (activity != null) {
            activity.requestPermissions(permissionName, requestCode);
        }
    }

    public void login(int agentType) {
        post(new LoginTask(this, agentType));
    }

    /**
     * The same value is used as the login mode and then as the user info update mode. If that
     * update fails, the agent is logged out.
     */
    public void login(int agentType, int loginConfig) {
        post(new LoginWithModeTask(this, agentType, loginConfig));
    }

    /**
     * Unlike launchMiniProgram, this picks the agent by agentType and calls it at once on the
     * caller's thread, with type 0.
     */
    public void launchPage(int agentType, String pageId, String flavorID) {
        NativeSdkBridge agent = getAgent(agentType);
        if (agent != null) {
            agent.launchMiniProgram(0, pageId, flavorID);
        }
    }
    public void openWxCustomer(String customerId, String corId, ResultCallback resultCallback) {
        post(new OpenWxCustomerTask(this, corId, customerId, resultCallback));
    }

    /**
     * Unlike login(int), the caller's callback gets the outcome directly, including code -1 when
     * no agent has the type.
     */
    public void login(int agentType, ResultCallback resultCallback) {
        post(new LoginWithCallbackTask(this, agentType, resultCallback));
    }

    public void logout(int agentType) {
        post(new LogoutTask(this, agentType));
    }

    public void share(HashMap<String, String> params) {
        post(new ShareTask(this, params));
    }

    /**
     * Supplies a logging callback built with a null task, which ShareTaskCallback ignores.
     */
    public void shareWithDialog(HashMap<String, String> params) {
        shareWithDialog(params, new ShareTaskCallback(null));
    }

    /**
     * The default agent is resolved now on the caller's thread, and only the share call is posted.
     * With no agent, the callback is not called.
     */
    public void share(HashMap<String, String> params, ResultCallback resultCallback) {
        final NativeSdkBridge agent = getDefaultAgent();
        if (agent != null) {
            post(() -> agent.share(params, false, resultCallback));
        }
    }

    public void shareWithDialog(HashMap<String, String> params, ResultCallback resultCallback) {
        post(new ShareWithDialogTask(this, params, resultCallback));
    }

    public void invite(HashMap<String, String> params) {
        post(new InviteEnableTask(this, params));
    }

    /**
     * Boxed so that null can mean no agent, which is distinct from false. Unboxing a null result
     * throws.
     */
    public Boolean inviteEnable(HashMap<String, String> params) {
        NativeSdkBridge agent = getDefaultAgent();
        return agent == null ? null : agent.inviteEnable(params);
    }

    /**
     * The id is used as an agent type to choose which agent opens the application.
     */
    public void openApplication(int openTaskId) {
        post(new OpenApplicationTask(this, openTaskId));
    }

    public void launchMiniProgram(int type, String miniProgramId, String miniProgramPath) {
        final NativeSdkBridge agent = getDefaultAgent();
        if (agent != null) {
            post(() -> agent.launchMiniProgram(type, miniProgramId, miniProgramPath));
        }
    }
    /**
     * Calls every registered listener in registration order on the caller's thread. With none
     * registered it does nothing.
     */
    public void dispatchLaunchMiniProgramResult(int resultCode, String nativeToken, String reourceId) {
        if (miniProgramCallbacks != null) {
            for (MiniProgramCallback callback : miniProgramCallbacks) {
                callback.onLaunchMiniProgramResult(resultCode, nativeToken, reourceId);
            }
        }
    }
    public void dispatchLaunchAppResult(String appId, int resultCode, String path, String extra) {
        if (miniProgramCallbacks != null) {
            for (MiniProgramCallback callback : miniProgramCallbacks) {
                callback.onLaunchAppResult(appId, resultCode, path, extra);
            }
        }
    }
}
