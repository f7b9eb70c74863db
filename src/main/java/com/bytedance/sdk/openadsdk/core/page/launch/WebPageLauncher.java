/*
 * Opens an ad's landing page when the ad is clicked. openPage first asks resolveActivityClass
 * which page activity fits the ad, then launchActivity reports a click event and starts it. For
 * ads with landing type 2, launchActivity opens the URL in an external browser instead. If a video
 * player was supplied and its opener succeeds, no page is started. The params map is shared:
 * playback state added while the class is resolved, and ad fields added by populateParams, all end
 * up as string extras on the intent, so the setters must be called before openPage.
 */
package com.bytedance.sdk.openadsdk.core.page.launch;

import strguard.runtime.codec.bytes.ByteArrayStringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.strguard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.ActivityLauncher;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.bytedance.sdk.openadsdk.core.model.AdMaterial;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.multipro.state.StateHolder;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdContainer;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.interaction.click.action.ActionHandler;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import com.bytedance.sdk.openadsdk.dynamic.render.view.NativeTemplate;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPageLauncher implements ActionHandler {
    private String url;
    /**
     * Extras for the page intent, set by setParams or created on demand. Each non-null value is
     * copied into the intent as a string.
     */
    private Map<String, Object> params;
    private boolean allowScroll;
    private Context context;
    /**
     * Checked against StateHolder.Provider, ExpressAdContainer and NativeTemplate to read playback
     * state and to pick the page type.
     */
    private Object adObject;
    /**
     * Read and then reset by resolveActivityClass, so a true value affects only the next
     * resolution.
     */
    private boolean oneShot = false;
    private String pageSource;
    private int pageType;
    private VideoController videoPlayer;
    /**
     * Gates populateParams; while false, no ad fields are added to the extras.
     */
    private boolean sendEvents = false;
    private AdMaterial adInfo;

    public WebPageLauncher(AdMaterial adInfo, Context context, String pageSource, int pageType) {
        this.adInfo = adInfo;
        this.context = context;
        this.pageSource = pageSource;
        this.pageType = pageType;
    }

    public void setSendEvents(boolean sendEvents) {
        this.sendEvents = sendEvents;
    }

    public void setAllowScroll(boolean allowScroll) {
        this.allowScroll = allowScroll;
    }

    public void setVideoPlayer(VideoController videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * Returns null for ads without video or without an ad object. Provider state is stored in
     * params, but for an ExpressAdContainer the container's own video state is returned instead,
     * even when that is null. params must be non-null here whenever a state is found.
     */
    private StateHolder getPlaybackState() {
        if (!AdMaterial.hasVideo(this.adInfo)) {
            return null;
        }
        if (this.adObject == null) {
            return null;
        }
        StateHolder stateHolder = null;
        if (this.adObject instanceof StateHolder.Provider) {
            stateHolder = ((StateHolder.Provider) this.adObject).getState();
        }

        if (stateHolder != null) {
            this.params.put(StringDecoder.decode(new byte[]{}, 250), stateHolder.toJson().toString());
        }
        if (!(this.adObject instanceof ExpressAdContainer)) {
            return stateHolder;
        }
        StateHolder stateHolder2 = ((ExpressAdContainer) this.adObject).getVideoState();
        if (stateHolder2 != null) {
            this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 14), stateHolder2.toJson().toString());
        }
        return stateHolder2;
    }

    public void setParams(Map<String, Object> map) {
        this.params = map;
    }

    public void setOneShot(boolean oneShot) {
        this.oneShot = oneShot;
    }

    /**
     * Returns false for an invalid URL or a parse failure, and true once the intent is passed to
     * ActivityLauncher.
     */
    private boolean openInBrowser(String url) {
        if (!NetworkUtils.isValidUrl(url)) {
            return false;
        }
        Intent intent = new Intent(ByteArrayStringDecoder.decode(new byte[]{}, 109));
        try {
            intent.setData(Uri.parse(url));
        } catch (Exception e) {
            return false;
        }
        // A context that is not an Activity gets an extra intent flag before starting the browser.
        if (!(this.context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        ActivityLauncher.startActivity(this.context, intent, null);
        return true;
    }

    /**
     * Checks run in a fixed order: template ads first, then the fallbacks, then the video
     * variants. For example, a video ad that is not one-shot, not ready and supports a video page,
     * and that is neither native nor web-only, reaches
     * chooseActivity(TTVideoWebPageActivity.class).
     */
    public Class<?> resolveActivityClass() {
        boolean wasOneShot = this.oneShot;
        this.oneShot = false;
        if (this.adObject instanceof NativeTemplate) {
            if (UGenoUtils.isNativePage(this.adInfo)) {
                return TTNativePageActivity.class;
            }
            return TTWebPageActivity.class;
        }
        // Any one of these sends the ad to a plain page: no video, a one-shot request, a ready
        // player, or no support for a video page.
        if (!AdMaterial.hasVideo(this.adInfo) || wasOneShot || isPlayable(this.adObject) || !AdUtils.supportsVideoPage(this.adInfo)) {
            return UGenoUtils.isNativePage(this.adInfo) ? TTNativePageActivity.class : TTWebPageActivity.class;
        }
        // Video ads may open a landing page that keeps the video on top
        if (UGenoUtils.isNativePage(this.adInfo)) {
            return TTNativePageActivity.class;
        }
        if (this.adInfo != null && this.adInfo.useWebPageOnly()) {
            return TTWebPageActivity.class;
        }
        return chooseActivity(TTVideoWebPageActivity.class);
    }

    /**
     * Returns early unless sendEvents is set and adInfo exists. Values are put over any existing
     * entries with the same keys, and appendCommonParams runs last, after the fixed fields.
     */
    private void populateParams() {
        if (!this.sendEvents) {
            return;
        }
        if (this.adInfo == null) {
            return;
        }
        if (this.params == null) {
            this.params = new HashMap();
        }
        // Falls back to the ad's landing URL when no URL was set or it is empty.
        if (TextUtils.isEmpty(this.url)) {
            this.url = this.adInfo.getLandingUrl();
        }
        this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 32), this.url);
        this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 192), this.adInfo.getPageTitle());
        this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 200), this.adInfo.getLogExtra());
        this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 249), SdkInfo.sdkVersion);
        this.params.put(StringDecoder.decode(new byte[]{}, 176), this.adInfo.getExtraInfo());
        this.params.put(StringDecoder.decode(new byte[]{}, 246), this.adInfo.getAdId());
        String imageUrl = this.adInfo.getImage() == null ? null : this.adInfo.getImage().getUrl();
        this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 64), imageUrl);
        this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 132), this.pageSource);
        this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 78), this.pageType);
        this.params.put(StringDecoder.decode(new byte[]{}, 51), Boolean.TRUE);
        AdUtils.appendCommonParams(this.params, this.adInfo);
    }

    /**
     * Any Throwable thrown by isReady counts as not ready, so the ad falls back to a plain page.
     */
    private static boolean isPlayable(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof StateHolder.Provider)) {
            return false;
        }
        try {
            return ((StateHolder.Provider) obj).isReady();
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Expects adInfo to be non-null, which openPage checks first. The click event is reported
     * before any branch, so it is sent even when nothing opens.
     */
    public boolean launchActivity(Class cls) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 62), this.adInfo.getAdId());
            eventData.putOpt(StringDecoder.decode(new byte[]{}, 158), this.adInfo.getRequestId());
            eventData.putOpt(StringDecoder.decode(new byte[]{}, 140), this.adInfo.getCreativeId());
            eventData.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 1), Boolean.TRUE);
            eventData.putOpt(StringDecoder.decode(new byte[]{}, 185), Boolean.TRUE);
            eventData.putOpt(ByteArrayStringDecoder.decode(new byte[]{}, 170), this.adInfo.getLandingType());
        } catch (JSONException e) {
        }

        AdEventReporter.getInstance().reportCodedJson(StringDecoder.decode(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 21), 0, eventData);
        // Landing type 2 goes straight to the browser and skips the intent extras and params.
        if (this.adInfo.getLandingType() == 2) {
            return openInBrowser(this.adInfo.getLandingUrl());
        }
        // The video page opener gets an empty map; if it returns true, no activity is started.
        if (this.videoPlayer != null && new VideoPageOpener(this.videoPlayer).open(new HashMap())) {
            return true;
        }
        Intent intent = new Intent(this.context, (Class<?>) cls);
        if (!(this.context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        intent.putExtra(ByteArrayStringDecoder.decode(new byte[]{}, 78), true);
        intent.putExtra(ByteArrayStringDecoder.decode(new byte[]{}, 78), this.adInfo.getExtraFlag());
        // populateParams may leave params null when events are off, so an empty map is made before
        // copying.
        populateParams();
        if (this.params == null) {
            this.params = new HashMap();
        }
        for (Map.Entry<String, Object> entry : this.params.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                intent.putExtra(entry.getKey(), value.toString());
            }
        }
        // Both callbacks are empty and true is returned whatever the launch outcome.
        ActivityLauncher.startActivity(this.context, intent, new ActivityLauncher.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Throwable th) {
            }
        });
        return true;
    }

    // Switches to the scrolling video page once playback progress passes the ad's threshold
    private Class chooseActivity(Class cls) {
        // The playback visibility is stored in params even when cls is not the video page class.
        StateHolder playbackState = getPlaybackState();
        if (playbackState != null) {
            this.params.put(ByteArrayStringDecoder.decode(new byte[]{}, 167), playbackState.visible);
        }
        if (!TTVideoWebPageActivity.class.equals(cls)) {
            return cls;
        }
        // With no playback state and scrolling not allowed, the plain video page is kept.
        if (playbackState == null && !this.allowScroll) {
            return cls;
        }
        try {
            // progress is the percent of the interval already played. For example, timeout 3000
            // and interval 10000 give 30.
            int progress = 100;
            if (playbackState == null) {
                playbackState = new StateHolder();
                playbackState.timeout = 100L;
                playbackState.muted = true;
                playbackState.visible = AdUtils.isVideoVisible(this.adInfo);
                this.params.put(StringDecoder.decode(new byte[]{}, 229), playbackState.toJson().toString());
            } else {
                progress = (int) ((float) playbackState.timeout / playbackState.interval * 100.0f);
            }
            // A threshold of 0 always picks the scrolling page.
            if (this.adInfo.getScrollThresholdPercent() == 0) {
                return TTVideoScrollWebPageActivity.class;
            }
            // A negative threshold keeps cls. Otherwise progress must exceed the threshold and the
            // video must be visible; with threshold 25 and progress 30, the scrolling page is
            // chosen.
            return (this.adInfo.getScrollThresholdPercent() <= 0 || progress <= this.adInfo.getScrollThresholdPercent() || !AdUtils.isVideoVisible(this.adInfo)) ? cls : TTVideoScrollWebPageActivity.class;
        } catch (Throwable th) {
            return cls;
        }
    }

    public void setUrl(String str) {
        this.url = str;
    }

    @Override
    public boolean openPage(Map<String, Object> map) {
        if (this.adInfo == null) {
            return false;
        }
        return launchActivity(resolveActivityClass());
    }
}
