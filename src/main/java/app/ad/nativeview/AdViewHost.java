/*
 * Renders an ad as an ImageAdView subclass whose overridden and private methods all have native
 * bodies, so the Java side holds only view fields and small callback objects. Each of the six
 * nested classes keeps a final reference to its host, and some also hold the specific views they
 * act on. Android or a loader then invokes them, and their native bodies work on that host's
 * state. Every class calls classes3Init0 with its own integer in a static initializer, which the
 * JVM runs once before the class's first instance or static use.
 */
package app.ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.agent.AdHost;
import ad.view.ImageAdView;
import app.cache.LoadCallback;
import com.download.task.core.AdDownloader;
import com.app.ad.view.PageView;
import com.util.codec.text.StringDecoder;
import com.xpal.form.RatioFrameLayout;

public class AdViewHost extends ImageAdView {

    /**
     * Assigned exactly once, in the static block below, after the classes3Init0 call.
     */
    private static final String TAG;

    /**
     * No Java code in this class assigns these private fields, so whatever they hold is set by the
     * native methods.
     */
    private LinearLayout adData;
    private ImageView imageView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView ctaView;
    private View adContainer;
    private Bitmap iconBitmap;
    private int imageWidth;
    private int adType;
    private RatioFrameLayout mediaFrame;

    static {
        // native initialization for this class
        j89QGnao.classes3Init0(1734);
        TAG = StringDecoder.decode(new byte[]{}, 10);
    }

    public AdViewHost(@NonNull Context context, @NonNull PageView pageView) {
        // Only forwards to the ImageAdView constructor; no field of this class is assigned here.
        super(context, pageView);
    }

    private native void IIiLILLilL(RatioFrameLayout layout, Bitmap bitmap);

    private native String iLLI1lIiLl(String url);

    private native void iliLIIL();

    private native void setViewListener(TextView view);

    /**
     * The overrides below replace ImageAdView behaviour with native bodies, so their results
     * depend wholly on the native side.
     */
    @Override
    public native boolean IIilll1L1I();

    @Override
    public native void closeAd();

    @Override
    public native void iIIiLll1i();

    @Override
    public native void iIl11ii1lII1(AdHost stub, String logoUrl);

    @Override
    public native String iLiLLi1I();

    @Override
    public native void setImageViewParams(Bitmap bitmap);

    @Override
    public native void setMediaViewParams(View view);

    /**
     * Bound to one host at construction, so each click Android delivers on the UI thread acts on
     * that host's ad.
     */
    public static class ShowClickListener implements View.OnClickListener {

        public final AdViewHost adViewHost;

        static {
            j89QGnao.classes3Init0(2355);
        }

        public ShowClickListener(AdViewHost host) {
            adViewHost = host;
        }

        @Override
        public native void onClick(View v);
    }

    /**
     * A separate listener type from ShowClickListener, so a close control and a show control can
     * be wired to different native handlers on the same host.
     */
    public static class CloseClickListener implements View.OnClickListener {

        public final AdViewHost adViewHost;

        static {
            j89QGnao.classes3Init0(1194);
        }

        public CloseClickListener(AdViewHost host) {
            adViewHost = host;
        }

        @Override
        public native void onClick(View v);
    }

    /**
     * Once registered with a ViewTreeObserver, onGlobalLayout fires each time the view tree's
     * global layout or visibility changes, so its handler can run many times for one host.
     */
    public static class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public final AdViewHost adViewHost;

        static {
            j89QGnao.classes3Init0(1636);
        }

        public LayoutListener(AdViewHost host) {
            adViewHost = host;
        }

        @Override
        public native void onGlobalLayout();
    }

    /**
     * Carries the target RatioFrameLayout and ImageView together with the host, so a load result
     * can be applied to those particular views.
     */
    public static class ImageLoadCallback implements LoadCallback {

        public final AdViewHost adViewHost;
        public final RatioFrameLayout ratioLayout;
        public final ImageView imageView;

        static {
            j89QGnao.classes3Init0(2168);
        }

        public ImageLoadCallback(AdViewHost host, RatioFrameLayout layout, ImageView view) {
            adViewHost = host;
            ratioLayout = layout;
            imageView = view;
        }

        @Override
        public native void onLoadFail(String url, String reason);

        @Override
        public native void onLoadSuccess(String url, Bitmap bitmap);
    }

    /**
     * Pairs the host with one TextView; progress arrives as an int through IxviRo, and a status
     * code with a message arrives through iLiLLi1I.
     */
    public static class DownloadCallback implements AdDownloader.AdDownloaderCallback {

        public final AdViewHost adViewHost;
        public final TextView textView;

        static {
            j89QGnao.classes3Init0(1588);
        }

        public DownloadCallback(AdViewHost host, TextView view) {
            adViewHost = host;
            textView = view;
        }

        @Override
        public native void IxviRo(int progress);

        @Override
        public native void iIIiLll1i();

        @Override
        public native void iIl11ii1lII1();

        @Override
        public native void iLiLLi1I(int status, String message);
    }

    /**
     * As a Runnable it can be posted to a View or Handler to run later on that thread, always
     * against the host given here.
     */
    public static class UpdateTask implements Runnable {

        public final AdViewHost adViewHost;

        static {
            j89QGnao.classes3Init0(487);
        }

        public UpdateTask(AdViewHost host) {
            adViewHost = host;
        }

        @Override
        public native void run();
    }
}
