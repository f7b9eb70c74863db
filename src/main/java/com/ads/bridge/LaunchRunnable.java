/*
 * A Runnable that opens the splash route through ARouter from the launcher activity and then
 * finishes that activity, so the launcher does not stay on the back stack.
 */
package com.ads.bridge;

import app.router.AppRoutes;

import com.alibaba.android.arouter.launcher.ARouter;

import android.support.util.j89QGnao;

public class LaunchRunnable implements Runnable {
    static {
        j89QGnao.classes3Init0(1307);
    }

    public final LauncherActivity activity;

    public LaunchRunnable(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ARouter.getInstance().build(AppRoutes.SPLASH).navigation(activity);
        activity.finish();
    }

}
