package app.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

import app.sdk.core.module.service.lifecycle.AppDelegate;

import com.razerdp.annotations.modules.ServiceImpl;

@ServiceImpl
public class SocialServiceImpl implements AppDelegate {
    static {
        j89QGnao.classes4Init0(132);
    }

    @Override
    public native void init(Context context);
    @Override
    public native void onAttach(Application application, Context context);
    @Override
    public native void onCreate();
    @Override
    public native void onApplicationCreated(Application application);
    @Override
    public native void onActivityCreated(Activity activity);
    @Override
    public native void onActivityResumed(Activity activity);
    @Override
    public native void onActivityPaused(Activity activity);
    @Override
    public native void onActivityDestroyed(Activity activity);
}
