/*
 * Relays playback events from the SDK's feed video to the page's video callback, one forwarding
 * call per event. The callback is looked up on each event, so one set after playback starts is
 * picked up, and events that arrive while it is null are dropped.
 */
package app.splash.ad;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.app.ad.view.PageView;
import com.resource.text.codec.StringDecoder;

/**
 * 视频广告播放监听。进度、播放状态、错误等事件。
 */
public class FeedVideoListener implements TTFeedAd.VideoAdListener {

    public final PageView page;

    public FeedVideoListener(PageView pageView) {
        this.page = pageView;
    }

    @Override
    public void onVideoLoad(TTFeedAd ttFeedAd) {
        if (page.getVideoCallback() != null) {
            page.getVideoCallback().onVideoLoad();
        }
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        if (page.getVideoCallback() != null) {
            // The error code passes through unchanged, while the extra code goes into the message
            // after a decoded prefix, so extra 3 ends the message with "3".
            page.getVideoCallback().onError(errorCode, StringDecoder.decode(new byte[] {}, 107) + extraCode);
        }
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
        if (page.getVideoCallback() != null) {
            page.getVideoCallback().onVideoAdStartPlay();
        }
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ttFeedAd) {
        if (page.getVideoCallback() != null) {
            page.getVideoCallback().onVideoAdPaused();
        }
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
        if (page.getVideoCallback() != null) {
            page.getVideoCallback().onVideoAdContinuePlay();
        }
    }

    @Override
    public void onProgressUpdate(long current, long total) {
        if (page.getVideoCallback() != null) {
            // Positions pass through as raw longs, with no percentage conversion, unlike the
            // download progress.
            page.getVideoCallback().onProgressUpdate(current, total);
        }
    }

    @Override
    public void onVideoAdComplete(TTFeedAd ttFeedAd) {
        if (page.getVideoCallback() != null) {
            page.getVideoCallback().onVideoAdComplete();
        }
    }
}
