package com.ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.support.util.j89QGnao;

public class LauncherActivity extends Activity {
    static {
        j89QGnao.classes3Init0(1949);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onRestart();

    @Override
    public native void onResume();

}
