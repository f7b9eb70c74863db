/*
 * Ad view built on ImageAdView that keeps text, icon, logo and media views plus an ad bitmap as
 * private state. Most of its behaviour is in native methods, including the overridden showAd,
 * closeAd, iIl11ii1lII1 and setImageViewParams. Its Java parts send taps to AdLoader.handleClick
 * with a click area. Static accessors expose the bitmap and the inherited adResponse to other
 * code. Three nested types, for clicks, a second tap target and image loading, each keep a
 * reference to the view they serve, and their handlers are native too.
 */
package app.ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.view.ImageAdView;
import app.text.codec.ByteArrayStringDecoder;
import com.ads.download.core.AdDownloader;
import com.app.ad.view.PageView;
import com.xpal.form.RatioFrameLayout;

import app.cache.ImageCache;

public class GGNativeAdView extends ImageAdView {
    private final String decodedValue = ByteArrayStringDecoder.decode(new byte[]{}, 0);
    private TextView titleText;
    private TextView bodyText;
    private LinearLayout logoLayout;
    private ViewGroup mediaContainer;
    private TextView ctaView;
    /**
     * Written only through assignAdBitmap and read through adBitmapOf in the Java shown; it is
     * null until one of them, or native code, assigns it.
     */
    private Bitmap adBitmap;
    private TextView sponsorText;
    private TextView ratingText;
    private TextView installText;
    private TextView priceText;
    private ImageView iconView;
    private TextView extraText;
    /**
     * Public and never set in the Java shown, so both size fields start at zero until some caller
     * or native method writes them.
     */
    public int imageWidth;
    public int imageHeight;
    private RatioFrameLayout adData;
    private TextView descriptionView;

    static {
        j89QGnao.classes3Init0(2334);
    }

    public GGNativeAdView(Context context, PageView pageView) {
        super(context, pageView);
    }

    @Override
    public native void iIl11ii1lII1(AdHost adhost, String adId);

    @Override
    public native void iIIiLll1i();

    @Override
    public native boolean IIilll1L1I();

    @Override
    public native String iLiLLi1I();

    private native void II1II1iiLiI1();

    /**
     * Passes v to AdLoader.handleClick tagged with the INSTALL area.
     */
    private void bindInstallClick(View v) {
        AdLoader.handleClick(AdDownloader.AnimStyle.ClickArea.INSTALL, v);
    }

    /**
     * Differs from the install binding only in passing the CLOSE area.
     */
    private void bindCloseClick(View v) {
        AdLoader.handleClick(AdDownloader.AnimStyle.ClickArea.CLOSE, v);
    }

    private native void IIiLILLilL();

    private native void IIilL11LLilli();

    @Override
    public native void setImageViewParams(Bitmap bitmap);

    @Override
    public native void closeAd();

    @Override
    public native void setMediaViewParams(View view);

    private native void iliLIIL(RatioFrameLayout f, Bitmap b);

    public native void setGGLogo2(LinearLayout logoLayout);

    private native void IlLliIi1LIi();

    @Override
    public native void showAd(AdHost adhost);

    /**
     * Identical to bindInstallClick: it passes the INSTALL area too, so the two bindings treat
     * their views alike.
     */
    private void bindCtaClick(View v) {
        AdLoader.handleClick(AdDownloader.AnimStyle.ClickArea.INSTALL, v);
    }

    /**
     * Nested handler holding the GGNativeAdView it serves. It is a separate type from the
     * top-level ClickListener, which holds a NativeAdView instead.
     */
    public static class ClickListener implements View.OnClickListener {
        public final GGNativeAdView session;

        static {
            j89QGnao.classes3Init0(2024);
        }

        public ClickListener(GGNativeAdView session) {
            this.session = session;
        }

        @Override
        public native void onClick(View view);
    }

    /**
     * Same shape as the nested ClickListener but kept as its own type; its onClick is also native.
     */
    public static class CloseListener implements View.OnClickListener {
        public final GGNativeAdView session;

        static {
            j89QGnao.classes3Init0(1044);
        }

        public CloseListener(GGNativeAdView session) {
            this.session = session;
        }

        @Override
        public native void onClick(View view);
    }

    /**
     * Image-load callback that keeps the view plus the frame and image view passed at
     * construction, all final, for its native onLoadSuccess and onLoadFail.
     */
    public static class ImageLoadCallback implements ImageCache.LoadCallback {
        public final GGNativeAdView session;
        public final RatioFrameLayout frame;
        public final ImageView imageView;

        static {
            j89QGnao.classes3Init0(1084);
        }

        public ImageLoadCallback(GGNativeAdView session, RatioFrameLayout frame, ImageView imageView) {
            this.session = session;
            this.frame = frame;
            this.imageView = imageView;
        }

        @Override
        public native void onLoadFail(String url, String reason);

        @Override
        public native void onLoadSuccess(String url, Bitmap bitmap);
    }

    /**
     * Stores bitmap in the private adBitmap field and returns the same reference, so the call can
     * sit inside an expression.
     */
    public static Bitmap assignAdBitmap(GGNativeAdView view, Bitmap bitmap) {
        view.adBitmap = bitmap;
        return bitmap;
    }

    /**
     * Returns the inherited adResponse, the same as adRequestOf. Neither checks for a null view,
     * so a null argument throws NullPointerException.
     */
    public static AdRequest requestOf(GGNativeAdView view) {
        return view.adResponse;
    }

    public static AdRequest adRequestOf(GGNativeAdView view) {
        return view.adResponse;
    }

    /**
     * Returns whatever was last stored in adBitmap, or null if nothing has been stored.
     */
    public static Bitmap adBitmapOf(GGNativeAdView view) {
        return view.adBitmap;
    }
}
