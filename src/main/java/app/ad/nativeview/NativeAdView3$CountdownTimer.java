package app.ad.nativeview;

import android.os.CountDownTimer;
import android.support.util.j89QGnao;

public class NativeAdView3$CountdownTimer extends CountDownTimer {
    public final NativeAdView3 this$0;

    static {
        j89QGnao.classes3Init0(197);
    }

    public NativeAdView3$CountdownTimer(NativeAdView3 adView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.this$0 = adView;
    }

    @Override // android.os.CountDownTimer
    public native void onTick(long millisUntilFinished);

    @Override // android.os.CountDownTimer
    public native void onFinish();
}
