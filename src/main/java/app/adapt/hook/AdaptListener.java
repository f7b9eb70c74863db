package app.adapt.hook;

import android.app.Activity;
import android.support.util.j89QGnao;

import me.jessyan.autosize.onAdaptListener;

public final class AdaptListener implements onAdaptListener {
    static {
        j89QGnao.classes3Init0(703);
    }

    @Override
    public native void onAdaptBefore(Object target, Activity activity);

    @Override
    public native void onAdaptAfter(Object target, Activity activity);
}
