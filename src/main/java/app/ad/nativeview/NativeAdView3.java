package app.ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.view.ImageAdView;
import app.util.codec.bytes.ByteArrayStringDecoder;

import com.app.ad.view.PageView;
import com.security.bridge.RippleButtonLayout;
import com.xpal.form.RatioFrameLayout;

public class NativeAdView3 extends ImageAdView {
    private static final String TAG;

    // native class setup runs before the tag is decoded
    static {
        j89QGnao.classes3Init0(1312);
        TAG = ByteArrayStringDecoder.decode(new byte[]{}, 165);
    }

    public NativeAdView3(Context context, PageView pageView) {
        super(context, pageView);
    }

    @Override
    public native boolean IIilll1L1I();

    @Override
    public native void closeAd();

    private RatioFrameLayout mediaLayout;
    private LinearLayout layout;
    private TextView titleView;
    private CountDownTimer countDownTimer;
    private ViewGroup container;


    @Override
    public native void iIIiLll1i();

    private native void IL1lILLLL1L();

    @Override
    public native void iIl11ii1lII1(AdHost adHost, String text);

    private native void i1lLI1li1(RatioFrameLayout mediaLayout, Bitmap bitmap);

    @Override
    public native String iLiLLi1I();

    private native void setListener(RippleButtonLayout button);

    private boolean closed2;
    private boolean isShowing;

    public static TextView getTitleView(NativeAdView3 adView) {
        return adView.titleView;
    }

    public static AdRequest getListener(NativeAdView3 adView) {
        return adView.adResponse;
    }

    @Override
    public native void setMediaViewParams(View view);

    @Override
    public native void setImageViewParams(Bitmap bitmap);

}
