package com.app.ad.view;

import ad.agent.AdRequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A native or express ad as the app shows it: the request it answers, its material (title,
 * description, icon, images, button text, logo, source) and the view the network rendered, which
 * the page puts inside itself.
 */
public class PageView extends FrameLayout {
    private AdRequest adRequest;
    private Object adData;
    private String title = "";
    private String description = "";
    private String iconUrl = "";
    private String buttonText = "";
    private String adSource = "";
    private String adTag = "";
    private String layoutType = "";
    private ArrayList<String> imageUrls = new ArrayList<>();
    private Bitmap adLogo;
    private View adView;
    private View videoView;
    private View backgroundView;
    private List<String> backgroundUrls = new ArrayList<>();
    private String defaultBackgroundUrl = "";
    private final HashMap<String, String> extras = new HashMap<>();
    private com.ads.ui.download.AdDownloader.AdRegisterListener registerCallback;
    private com.ads.download.core.AdDownloader.RegisterListener registerListener;
    private com.ad.render.view.AdDownloader.RegisterListener nativeRegisterListener;
    private Tracker tracker;
    private VideoCallback videoCallback;
    private DownloadCallback downloadCallback;

    /** Reports what happens to the ad (a click, an exposure) to the app's tracking. */
    public interface Tracker {
        boolean isTrackable();

        void track(String event, String value);

        void flush();
    }

    /** What the view showing a video ad hears of its playback. */
    public interface VideoCallback {
        void onVideoLoad();

        void onError(int code, String message);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long total);

        void onVideoAdComplete();
    }

    /** What the view showing an app-download ad hears of the download. */
    public interface DownloadCallback {
        void onProgress(int percent);

        void onError(int code, String message);

        void onFinished();

        void onInstalled();
    }

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AdRequest request) {
        super(context);
        this.adRequest = request;
    }

    public AdRequest getAdRequest() { return adRequest; }
    public void setAdRequest(AdRequest request) { adRequest = request; }
    public Object getAdData() { return adData; }
    public void setAdData(Object data) { adData = data; }
    public void setNativeAd(Object ad) { adData = ad; }
    public PageView getAdInfo() { return this; }
    public HashMap<String, String> getExtras() { return extras; }

    public String getTitle() { return title; }
    public void setTitle(String v) { title = v == null ? "" : v; }
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v == null ? "" : v; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String v) { iconUrl = v == null ? "" : v; }
    public String getButtonText() { return buttonText; }
    public void setButtonText(String v) { buttonText = v == null ? "" : v; }
    public String getAdSource() { return adSource; }
    public void setAdSource(String v) { adSource = v == null ? "" : v; }
    public String getAdTag() { return adTag; }
    public void setAdTag(String v) { adTag = v == null ? "" : v; }
    public String getLayoutType() { return layoutType; }
    public void setLayoutType(String v) { layoutType = v == null ? "" : v; }
    public ArrayList<String> getImageUrls() { return imageUrls; }
    public void setImageUrls(ArrayList<String> v) { imageUrls = v == null ? new ArrayList<>() : v; }
    public String getFirstImageUrl() { return imageUrls.isEmpty() ? "" : imageUrls.get(0); }
    public Bitmap getAdLogo() { return adLogo; }
    public void setAdLogo(Bitmap v) { adLogo = v; }
    public void setLogo(Bitmap v) { adLogo = v; }

    /** The network's rendered view, shown inside this page. */
    public View getAdView() { return adView; }
    public void setAdView(View view) {
        if (adView != null) {
            removeView(adView);
        }
        adView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
    public void bindView(View view) { setAdView(view); }
    public View getNativeView() { return adView; }
    public View getCustomView() { return adView; }
    public View getVideoView() { return videoView; }
    public void setVideoView(View v) { videoView = v; }

    public View getBackgroundView() { return backgroundView; }
    public void setBackgroundView(View v) { backgroundView = v; }
    public List<String> getBackgroundUrls() { return backgroundUrls; }
    public void setBackgroundUrls(List<String> v) { backgroundUrls = v == null ? new ArrayList<>() : v; }
    public String getDefaultBackgroundUrl() { return defaultBackgroundUrl; }
    public void setDefaultBackgroundUrl(String v) { defaultBackgroundUrl = v == null ? "" : v; }

    /** Registers the page's views with the ad's network once the page is shown. */
    public com.ads.ui.download.AdDownloader.AdRegisterListener getRegisterCallback() { return registerCallback; }
    public void setRegisterCallback(com.ads.ui.download.AdDownloader.AdRegisterListener l) { registerCallback = l; }
    public com.ads.download.core.AdDownloader.RegisterListener getRegisterListener() { return registerListener; }
    public void setRegisterListener(com.ads.download.core.AdDownloader.RegisterListener l) { registerListener = l; }
    public com.ad.render.view.AdDownloader.RegisterListener getNativeRegisterListener() { return nativeRegisterListener; }
    public void setRegisterListener(com.ad.render.view.AdDownloader.RegisterListener l) { nativeRegisterListener = l; }
    public Tracker getTracker() { return tracker; }
    public void setTracker(Tracker t) { tracker = t; }
    public VideoCallback getVideoCallback() { return videoCallback; }
    public void setVideoCallback(VideoCallback c) { videoCallback = c; }
    public DownloadCallback getDownloadCallback() { return downloadCallback; }
    public void setDownloadCallback(DownloadCallback c) { downloadCallback = c; }
    /** The slot's request, whose extra parameters the renderers fill (the picture's size, say). */
    public AdRequest getConfig() { return adRequest; }
    /** The views showing the page's parts (title, body, button), by part, as the ad view hands them over. */
    private final HashMap<com.tracker.event.view.AdDownloader.Tracking.ViewType, View> trackedViews = new HashMap<>();
    public void trackView(com.tracker.event.view.AdDownloader.Tracking.ViewType type, View view) { trackedViews.put(type, view); }
}
