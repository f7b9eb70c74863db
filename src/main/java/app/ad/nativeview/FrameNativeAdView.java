/*
 * Shows an ad as another ImageAdView whose overridden methods have native bodies. The Java side
 * adds only a constructor that logs the page view the ad was built for, plus a TAG set once in the
 * static initializer.
 */
package app.ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.view.ImageAdView;
import app.device.util.NativeLogger;
import app.pro.constant.ByteArrayStringDecoder;
import com.app.ad.view.PageView;
import com.util.codec.text.StringDecoder;

public class FrameNativeAdView extends ImageAdView {

    private static final String TAG;
    private FrameLayout frameContainer;
    private TextView labelView;
    private View mediaView;
    private FrameLayout mediaFrame;
    private LinearLayout footerLayout;

    static {
        // native initialization for this class
        j89QGnao.classes3Init0(2218);
        TAG = StringDecoder.decode(new byte[]{}, 190);
    }

    public FrameNativeAdView(@NonNull Context context, PageView pageView) {
        super(context, pageView);
        // Runs after super returns. The page view is joined by string concatenation, so a null
        // pageView appears in the message as "null" rather than raising an exception here.
        NativeLogger.log(
                ByteArrayStringDecoder.decode(new byte[]{}, 63),
                StringDecoder.decode(new byte[]{}, 147) + pageView);
    }

    @Override
    public native boolean IIilll1L1I();

    @Override
    public native void iIIiLll1i();

    @Override
    public native String iLiLLi1I();

    @Override
    public native void setImageViewParams(Bitmap bitmap);

    @Override
    public native void setMediaViewParams(View view);
}
