/*
 * Shows video ads as an ImageAdView whose overridden methods, including closeAd and
 * setDownloadListener, have native bodies. Four nested classes each keep a final reference to the
 * owning view: two click listeners, an image load callback that also holds a FrameLayout and
 * ImageView, and a download callback that also holds a TextView. Like the other classes here, each
 * calls classes3Init0 with its own integer in a static initializer before its first use.
 */
package app.ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.agent.AdHost;
import ad.view.ImageAdView;
import app.cache.LoadCallback;
import app.pro.constant.ByteArrayStringDecoder;
import com.download.task.core.AdDownloader;
import com.app.ad.view.PageView;
import com.xpal.form.RatioFrameLayout;

public class NativeVideoAdView extends ImageAdView {

    private static final String TAG;
    /**
     * Static and non-final, so every instance shares one value starting at 100, and a change made
     * anywhere affects all instances.
     */
    private static int defaultWidth = 100;

    /**
     * No Java code in this class assigns these private fields, so their contents come from the
     * native methods.
     */
    private LinearLayout controlsLayout;
    private TextView timeView;
    private RelativeLayout videoContainer;
    private RatioFrameLayout ratioFrame;
    private ViewGroup playerContainer;
    private Bitmap posterBitmap;

    static {
        // native initialization for this class
        j89QGnao.classes3Init0(533);
        TAG = ByteArrayStringDecoder.decode(new byte[]{}, 22);
    }

    public NativeVideoAdView(@NonNull Context context, PageView pageView) {
        // pageView carries no @NonNull annotation here, so lint does not flag callers that pass
        // null.
        super(context, pageView);
    }

    private native void IlLliIi1LIi(FrameLayout layout, Bitmap bitmap);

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

    /**
     * Of the three ad views in this package, only this class overrides setDownloadListener.
     */
    @Override
    public native void setDownloadListener(TextView textView);

    @Override
    public native void setImageViewParams(Bitmap bitmap);

    @Override
    public native void setMediaViewParams(View view);

    /**
     * Kept as a separate type from VideoPlayListener, so two child views can route clicks to
     * distinct native handlers on the same ad view.
     */
    public static class VideoClickListener implements View.OnClickListener {

        public final NativeVideoAdView videoAdView;

        static {
            j89QGnao.classes3Init0(1621);
        }

        public VideoClickListener(NativeVideoAdView view) {
            videoAdView = view;
        }

        @Override
        public native void onClick(View view);
    }

    /**
     * Keeps the FrameLayout and ImageView with the view, so a finished or failed image load can be
     * applied to those views.
     */
    public static class VideoLoadCallback implements LoadCallback {

        public final NativeVideoAdView videoAdView;
        public final FrameLayout frameLayout;
        public final ImageView imageView;

        static {
            j89QGnao.classes3Init0(1174);
        }

        public VideoLoadCallback(NativeVideoAdView view, FrameLayout layout, ImageView image) {
            videoAdView = view;
            frameLayout = layout;
            imageView = image;
        }

        @Override
        public native void onLoadFail(String url, String reason);

        @Override
        public native void onLoadSuccess(String url, Bitmap bitmap);
    }

    /**
     * Binds one TextView to the view; progress arrives through IxviRo as an int and status through
     * iLiLLi1I with a message.
     */
    public static class VideoDownloadCallback implements AdDownloader.AdDownloaderCallback {

        public final NativeVideoAdView videoAdView;
        public final TextView textView;

        static {
            j89QGnao.classes3Init0(434);
        }

        public VideoDownloadCallback(NativeVideoAdView view, TextView tv) {
            videoAdView = view;
            textView = tv;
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

    public static class VideoPlayListener implements View.OnClickListener {

        public final NativeVideoAdView videoAdView;

        static {
            j89QGnao.classes3Init0(221);
        }

        public VideoPlayListener(NativeVideoAdView view) {
            videoAdView = view;
        }

        @Override
        public native void onClick(View view);
    }
}
