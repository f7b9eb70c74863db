package com.gnry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.agent.AdController;
import ad.agent.AdHost;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Reward and full-screen video through the Baidu loaders of the first commit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaiduAdAdapterTest {
    private Activity activity;
    private BaiduAdAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdOverlayManager.setActivity(activity);
        adapter = new BaiduAdAdapter();
        adapter.init(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private View close() {
        return findText(activity.findViewById(android.R.id.content), "Close");
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void rewardVideoRewardReachesTheAppAndLoadsWaitWhileItShows() {
        AdRequest video = new AdRequest(801, AdRequest.TYPE_REWARD_VIDEO, "bd-video");
        AdController.getInstance().load(video, adapter);
        idle();
        assertTrue(video.loaded);
        assertTrue(AdController.getInstance().show(video, new AdHost(activity, null)));
        idle();
        assertTrue(video.shown);
        assertTrue(video.rewarded);

        AdRequest next = new AdRequest(802, AdRequest.TYPE_REWARD_VIDEO, "bd-video");
        AdController.getInstance().load(next, adapter);
        idle();
        assertFalse(next.loaded);

        assertNotNull(close());
        close().performClick();
        assertTrue(video.closed);
        idle();
        assertTrue(next.loaded);
    }

    @Test
    public void fullScreenVideoPlaysToItsEnd() {
        AdRequest video = new AdRequest(901, AdRequest.TYPE_FULL_SCREEN_VIDEO, "bd-full");
        AdController.getInstance().load(video, adapter);
        idle();
        assertTrue(AdController.getInstance().show(video, null));
        idle();
        assertTrue(video.shown);
        assertTrue(video.closed);
        assertFalse(video.rewarded);
    }

    @Test
    public void splashShowsAndItsSkipClosesIt() {
        AdRequest splash = new AdRequest(1101, AdRequest.TYPE_SPLASH, "bd-splash");
        AdController.getInstance().load(splash, adapter);
        idle();
        assertTrue(splash.loaded);
        assertTrue(AdController.getInstance().show(splash, new AdHost(activity, null)));
        assertTrue(splash.shown);
        View skip = findText(activity.findViewById(android.R.id.content), "Skip");
        skip.performClick();
        idle();
        assertTrue(splash.closed);
        assertNull(findText(activity.findViewById(android.R.id.content), "Skip"));
    }

    @Test
    public void interstitialShowsAndClosesThenItsCapStopsAFurtherShow() {
        AdRequest plaque = new AdRequest(1201, AdRequest.TYPE_INTERSTITIAL, "bd-plaque").setShowLimit(1);
        AdController.getInstance().load(plaque, adapter);
        idle();
        assertTrue(plaque.loaded);
        assertTrue(AdController.getInstance().show(plaque, new AdHost(activity, null)));
        assertTrue(plaque.shown);
        close().performClick();
        assertTrue(plaque.closed);
        assertNull(close());

        AdRequest again = new AdRequest(1202, AdRequest.TYPE_INTERSTITIAL, "bd-plaque").setShowLimit(1);
        AdController.getInstance().load(again, adapter);
        idle();
        assertTrue(again.loaded);
        assertFalse(AdController.getInstance().show(again, new AdHost(activity, null)));
        assertFalse(again.shown);
        assertNull(close());
    }

    @Test
    public void expressFeedAdShowsInItsListRowAndItsDislikeTakesItOut() {
        android.widget.FrameLayout row = new android.widget.FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row);
        AdRequest feed = new AdRequest(1301, AdRequest.TYPE_NATIVE_EXPRESS, "bd-feed");
        AdController.getInstance().load(feed, adapter);
        idle();
        assertTrue(feed.loaded);
        assertTrue(AdController.getInstance().show(feed, new AdHost(activity, row)));
        idle();
        assertTrue(row.getChildAt(0) instanceof com.app.ad.view.PageView);
        assertTrue(feed.shown);
        View dislike = findText(row, "x");
        ((View) dislike.getParent()).performClick();
        assertTrue(feed.clicked);
        dislike.performClick();
        assertTrue(feed.closed);
        assertEquals(0, row.getChildCount());
    }

    @Test
    public void selfRenderedFeedAdShowsItsMaterialInTheNativeAdViewAndAClickReports() {
        android.widget.FrameLayout row = new android.widget.FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row);
        AdRequest feed = new AdRequest(1401, AdRequest.TYPE_NATIVE, "bd-native");
        AdController.getInstance().load(feed, adapter);
        idle();
        assertTrue(feed.loaded);
        assertTrue(AdController.getInstance().show(feed, new AdHost(activity, row)));
        idle();
        assertTrue(row.getChildAt(0) instanceof app.ad.nativeview.NativeAdView);
        assertTrue(feed.shown);
        View title = findText(row, "AD bd-native");
        assertNotNull(title);
        assertTrue(find(row, app.ad.feed.UrlImageView.class));
        assertNotNull(findText(row, "Shake"));
        title.performClick();
        idle();
        assertTrue(feed.clicked);
    }

    private static boolean find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
