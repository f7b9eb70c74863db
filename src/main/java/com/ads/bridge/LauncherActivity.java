/*
 * An entry activity that shows nothing itself. onCreate posts a LaunchRunnable to the decor view,
 * so navigating to the splash route runs on the main thread after the current message rather than
 * inside onCreate.
 */
package com.ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.support.util.j89QGnao;

public class LauncherActivity extends Activity {
    static {
        j89QGnao.classes3Init0(1949);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().post(new LaunchRunnable(this));
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
