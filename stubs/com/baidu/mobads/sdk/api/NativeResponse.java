// Stand-in for the Baidu Mobads SDK public API: NativeResponse (the parts the app's bidding code reads).
package com.baidu.mobads.sdk.api;

public class NativeResponse extends BiddingAd {
    public interface AdShakeViewListener {
        void onDismiss();
    }

    /** What the app hears of a registered ad: its exposure and clicks. */
    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    private android.content.Context context;
    private String placeId = "";

    public NativeResponse() {
    }

    NativeResponse(android.content.Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public String getTitle() { return "AD " + placeId; }
    public String getDesc() { return "ad of " + placeId; }
    public String getIconUrl() { return "placeholder://icon/" + placeId; }
    public String getImageUrl() { return com.qq.e.ads.StandIn.picture(690, 388, android.graphics.Color.rgb(0x00, 0x89, 0x7b)); }
    public java.util.List<String> getMultiPicUrls() { return java.util.Collections.emptyList(); }
    public String getVideoUrl() { return ""; }
    public boolean isNeedDownloadApp() { return false; }

    /** The stand-in's ads all have a shake style: a plain label. */
    public android.view.View renderShakeView(int width, int height, AdShakeViewListener listener) {
        android.widget.TextView view = new android.widget.TextView(context);
        view.setText("Shake");
        return view;
    }

    /** Clicks on the click views reach the listener; the ad is exposed once registered. */
    public void registerViewForInteraction(android.view.View adView, java.util.List<android.view.View> clickViews, java.util.List<android.view.View> creativeViews, AdInteractionListener listener) {
        for (android.view.View v : clickViews) {
            v.setOnClickListener(x -> listener.onAdClick());
        }
        BaiduStandIn.post(listener::onADExposed);
    }
}
