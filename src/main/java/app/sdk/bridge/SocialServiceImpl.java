/*
 * Lifecycle delegate that routes app and activity events into the SocialBridge singleton. init,
 * onAttach and onApplicationCreated all call SocialBridge.init, and only the first of those calls
 * has any effect. After application creation, the wx app id is read from a JVM system property
 * and, if present, pushed to every agent and listener. Activity created, resumed, paused and
 * destroyed events are forwarded; pause does nothing in the bridge.
 */
package app.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

import app.sdk.core.module.service.lifecycle.AppDelegate;

import com.razerdp.annotations.modules.ServiceImpl;

@ServiceImpl
public class SocialServiceImpl implements AppDelegate {
    /** The setting that gives the WeChat app id (a hidden string of the app). */
    public static final String WX_APPID_KEY = "app.wechat.appId";

    static {
        j89QGnao.classes4Init0(132);
    }

    @Override
    public void init(Context context) {
        SocialBridge.getInstance().init();
    }
    @Override
    public void onAttach(Application application, Context context) {
        SocialBridge.getInstance().init();
    }
    @Override
    public void onCreate() {

    }
    @Override
    public void onApplicationCreated(Application application) {
        SocialBridge.getInstance().init();
        // With the property unset, setWxAppid is skipped and no agent gets an app id from this
        // hook.
        String wxAppid = System.getProperty(WX_APPID_KEY);
        if (wxAppid != null) {
            SocialBridge.getInstance().setWxAppid(wxAppid);
        }
    }
    @Override
    public void onActivityCreated(Activity activity) {
        SocialBridge.getInstance().activityOnCreate(activity);
    }
    @Override
    public void onActivityResumed(Activity activity) {
        SocialBridge.getInstance().activityOnResume(activity);
    }
    @Override
    public void onActivityPaused(Activity activity) {
        SocialBridge.getInstance().activityOnPause(activity);
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        SocialBridge.getInstance().activityOnDestroy(activity);
    }
}
