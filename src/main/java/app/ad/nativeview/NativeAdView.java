/*
 * Ad view on ImageAdView that builds its layout in Java. iIIiLll1i stacks title, media frame,
 * description and button from viewBinder, routes their taps through AdLoader.handleClick and adds
 * them to clickViews. The media frame first holds mainImage. setMediaViewParams swaps in the
 * page's own view, and setImageViewParams fills mainImage with a bitmap. Both setters use fields
 * that iIIiLll1i assigns, so calling them before it, with nothing else having set those fields,
 * throws NullPointerException. Static accessors give outside code access to private bitmaps and
 * views and to the inherited adResponse.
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

import androidx.annotation.NonNull;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import ad.view.ImageAdView;
import com.ads.download.core.AdDownloader;
import com.app.ad.view.PageView;
import com.codec.text.decode.StringDecoder;
import com.xpal.form.RatioFrameLayout;

public class NativeAdView extends ImageAdView {
    private static final String decodedValue;
    private TextView titleText;
    private TextView bodyText;
    private LinearLayout logoLayout;
    private ViewGroup mediaContainer;
    private TextView ctaView;
    private TextView sponsorText;
    private TextView ratingText;
    private Bitmap adBitmap;
    private Bitmap imageBitmap;
    private TextView installText;
    private TextView priceText;
    private ImageView iconView;
    private ImageView mainImage;
    private TextView extraText;
    private int paddingPx;
    private TextView impressions;
    private RatioFrameLayout adData;
    private int retryCount;
    private int viewCount;
    private int clickCount;
    private int pendingRequests;
    private int refreshCount;
    private boolean isClicked;
    private boolean isLoaded;
    private int refreshIntervalMs;
    private AdHost adHost;
    private int slotIndex;
    private int adWidth;
    private int adHeight;

    // The native setup has to run before the constant is decoded.
    static {
        j89QGnao.classes3Init0(2307);
        decodedValue = StringDecoder.decode(new byte[]{}, 178);
    }

    public NativeAdView(@NonNull Context context, @NonNull PageView pageView) {
        super(context, pageView);
    }

    @Override
    public native void iIl11ii1lII1(AdHost adhost, String adId);

    /** Builds the ad's views from the page's material: title, media (the page's own view, else the image), description, button. */
    @Override
    public void iIIiLll1i() {
        // Vertical, so children appear top to bottom in the order they are added below: title,
        // media frame, description, button.
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(getContext());
        titleText.setText(viewBinder.getTitle());
        mainImage = new ImageView(getContext());
        // mainImage sits inside its own FrameLayout rather than directly in body. That lets
        // setMediaViewParams replace the frame's content without changing the order of body's
        // children.
        mediaContainer = new android.widget.FrameLayout(getContext());
        mediaContainer.addView(mainImage);
        bodyText = new TextView(getContext());
        bodyText.setText(viewBinder.getDescription());
        ctaView = new TextView(getContext());
        ctaView.setText(viewBinder.getButtonText());
        body.addView(titleText);
        body.addView(mediaContainer);
        body.addView(bodyText);
        body.addView(ctaView);
        addView(body);
        // The title and media frame go to the DETAIL area and the button to INSTALL. All three are
        // also added to the inherited clickViews list.
        bindDetailClick(titleText);
        bindDetailClick(mediaContainer);
        bindInstallClick(ctaView);
        clickViews.add(titleText);
        clickViews.add(mediaContainer);
        clickViews.add(ctaView);
        // Only a page that brings its own view has mainImage swapped out at once; otherwise
        // mainImage stays in place to receive a bitmap later.
        if (viewBinder.getNativeView() != null) {
            setMediaViewParams(viewBinder.getNativeView());
        }
    }

    /** The image is loaded only for a page that brings no view of its own. */
    @Override
    public boolean IIilll1L1I() {
        // The && checks run left to right, so a null viewBinder returns false before getNativeView
        // or getImageUrls is called. An empty image list also gives false.
        return viewBinder != null && viewBinder.getNativeView() == null && !viewBinder.getImageUrls().isEmpty();
    }

    @Override
    public native String iLiLLi1I();

    private native void I1ilLli1ll11l();

    private void bindInstallClick(View v) {
        AdLoader.handleClick(AdDownloader.AnimStyle.ClickArea.INSTALL, v);
    }

    private void bindCloseClick(View v) {
        AdLoader.handleClick(AdDownloader.AnimStyle.ClickArea.CLOSE, v);
    }

    private void bindDetailClick(View v) {
        AdLoader.handleClick(AdDownloader.AnimStyle.ClickArea.DETAIL, v);
    }

    private native void i1I11ILiLl1();

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Keeps the bitmap in imageBitmap as well as showing it, so imageBitmapOf returns what
        // mainImage displays.
        imageBitmap = bitmap;
        mainImage.setImageBitmap(bitmap);
    }

    @Override
    public native void closeAd();

    @Override
    public void setMediaViewParams(View view) {
        // An Android view can have only one parent, and addView throws IllegalStateException for a
        // view that already has one, so the view is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Removes mainImage or any earlier media view, so the frame holds exactly one child after
        // the swap.
        mediaContainer.removeAllViews();
        mediaContainer.addView(view);
    }

    private native void ililIiIiiL(RatioFrameLayout f, Bitmap b);

    private native void iI1lL11IlI();

    /**
     * requestOf, adRequestOf, currentRequest, activeRequest, requestFor, loadedRequest and
     * boundRequest all return the same inherited adResponse field, so they are interchangeable.
     */
    public static AdRequest requestOf(NativeAdView view) {
        return view.adResponse;
    }

    public static ImageView iconViewOf(NativeAdView view) {
        return view.iconView;
    }

    public static AdRequest adRequestOf(NativeAdView view) {
        return view.adResponse;
    }

    public static AdRequest currentRequest(NativeAdView view) {
        return view.adResponse;
    }

    /**
     * Sets adBitmap and returns the same reference. adBitmap and imageBitmap are separate fields,
     * and setImageViewParams writes only imageBitmap.
     */
    public static Bitmap assignAdBitmap(NativeAdView view, Bitmap bitmap) {
        view.adBitmap = bitmap;
        return bitmap;
    }

    /**
     * Null before iIIiLll1i runs, unless something else has assigned mainImage.
     */
    public static ImageView mainImageOf(NativeAdView view) {
        return view.mainImage;
    }

    /**
     * Writes imageBitmap without touching mainImage, unlike setImageViewParams, so the stored
     * bitmap and the one on screen can differ.
     */
    public static Bitmap assignImageBitmap(NativeAdView view, Bitmap bitmap) {
        view.imageBitmap = bitmap;
        return bitmap;
    }

    public static Bitmap adBitmapOf(NativeAdView view) {
        return view.adBitmap;
    }

    public static AdRequest activeRequest(NativeAdView view) {
        return view.adResponse;
    }

    public static AdRequest requestFor(NativeAdView view) {
        return view.adResponse;
    }

    public static Bitmap imageBitmapOf(NativeAdView view) {
        return view.imageBitmap;
    }

    public static AdRequest loadedRequest(NativeAdView view) {
        return view.adResponse;
    }

    public static AdRequest boundRequest(NativeAdView view) {
        return view.adResponse;
    }
}
