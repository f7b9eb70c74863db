package com.gnry;

import static com.ads.bridge.GdtAdapterTest.find;
import static com.ads.bridge.GdtAdapterTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.agent.AdController;
import ad.agent.AdHost;
import ad.agent.AdRequest;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Baidu loaders of the first commit through BaiduAdAdapter; each ad is shown on "loaded" on the screen in front. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaiduAdAdapterTest {
    private Activity activity;
    private BaiduAdAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        adapter = new BaiduAdAdapter();
        adapter.applicationOnCreate(RuntimeEnvironment.getApplication());
        ActivityController<Activity> splash = Robolectric.buildActivity(Activity.class).setup();
        adapter.init(splash.get());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        splash.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Loads the request and shows it when "loaded" comes: in the row, or (null) over the screen in front. */
    private AdRequest loadAndShow(AdRequest request, ViewGroup row) {
        request.setCallback((r, event) -> {
            events.add(event);
            if ("loaded".equals(event)) {
                AdController.getInstance().show(r, row == null ? null : new AdHost(activity, row));
            }
        });
        AdController.getInstance().load(request, adapter);
        idle();
        return request;
    }

    private View close() {
        return findText(activity.findViewById(android.R.id.content), "Close");
    }

    private FrameLayout row() {
        FrameLayout row = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(row);
        return row;
    }

    @Test
    public void rewardVideoRewardReachesTheAppAndLoadsWaitWhileItShows() {
        AdRequest video = loadAndShow(new AdRequest(801, AdRequest.TYPE_REWARD_VIDEO, "bd-video"), null);
        idle();
        assertTrue(video.shown);
        assertTrue(video.rewarded);

        AdRequest next = new AdRequest(802, AdRequest.TYPE_REWARD_VIDEO, "bd-video");
        AdController.getInstance().load(next, adapter);
        idle();
        assertFalse(next.loaded);

        close().performClick();
        assertTrue(video.closed);
        idle();
        assertTrue(next.loaded);
    }

    @Test
    public void fullScreenVideoPlaysToItsEnd() {
        AdRequest video = loadAndShow(new AdRequest(901, AdRequest.TYPE_FULL_SCREEN_VIDEO, "bd-full"), null);
        idle();
        assertTrue(video.shown);
        assertTrue(video.closed);
        assertFalse(video.rewarded);
    }

    @Test
    public void interstitialShowsOnTheScreenInFrontAndClosesThenItsCapStopsAFurtherShow() {
        AdRequest plaque = loadAndShow(new AdRequest(1201, AdRequest.TYPE_INTERSTITIAL, "bd-plaque").setShowLimit(1), null);
        assertTrue(plaque.shown);
        close().performClick();
        assertTrue(plaque.closed);
        assertNull(close());

        AdRequest again = new AdRequest(1202, AdRequest.TYPE_INTERSTITIAL, "bd-plaque").setShowLimit(1);
        AdController.getInstance().load(again, adapter);
        idle();
        assertTrue(again.loaded);
        assertFalse(AdController.getInstance().show(again, null));
        assertFalse(again.shown);
        assertNull(close());
    }

    @Test
    public void interstitialWithNoFillFails() {
        AdRequest plaque = new AdRequest(1203, AdRequest.TYPE_INTERSTITIAL, "bd-plaque");
        new app.ad.feed.AdLoadListener(new app.ad.feed.ExpressInterstitialLoader(), plaque).onNoAd(20001, "no fill");
        assertEquals(AdRequest.STATE_FAILED, plaque.getState());
    }

    /** The network answers its ads with no price level. */
    @Implements(com.baidu.mobads.sdk.api.BiddingAd.class)
    public static class ShadowNoPrice {
        @Implementation
        protected String getECPMLevel() {
            return "";
        }
    }

    @Test
    @Config(instrumentedPackages = "com.baidu.mobads.sdk.api", shadows = ShadowNoPrice.class)
    public void biddingExpressFeedAdWithoutAPriceFailsOnceRendered() {
        AdRequest feed = loadAndShow(new AdRequest(1302, AdRequest.TYPE_NATIVE_EXPRESS, "bd-feed").setBidding(true), row());
        assertEquals(AdRequest.STATE_FAILED, feed.getState());
        assertFalse(feed.shown);
    }

    @Test
    public void expressFeedAdShowsInItsRowOnceRenderedAndItsDislikeTakesItOut() {
        FrameLayout row = row();
        AdRequest feed = loadAndShow(new AdRequest(1301, AdRequest.TYPE_NATIVE_EXPRESS, "bd-feed"), row);
        idle();
        assertTrue(feed.shown);
        View dislike = findText(row, "x");
        ((View) dislike.getParent()).performClick();
        assertTrue(feed.clicked);
        dislike.performClick();
        assertTrue(feed.closed);
        assertEquals(0, row.getChildCount());
        assertEquals(List.of("loadStart", "loaded", "present", "click", "dismiss"), events);
    }

    @Test
    public void selfRenderedFeedAdShowsItsMaterialReportsAClickAndCloses() {
        FrameLayout row = row();
        AdRequest feed = loadAndShow(new AdRequest(1401, AdRequest.TYPE_NATIVE, "bd-native"), row);
        idle();
        assertTrue(feed.shown);
        View title = findText(row, "AD bd-native");
        assertNotNull(title);
        assertTrue(find(row, app.ad.feed.UrlImageView.class));
        assertNotNull(findText(row, "Shake"));
        title.performClick();
        idle();
        assertTrue(feed.clicked);
        AdController.getInstance().close(feed);
        assertEquals(0, row.getChildCount());
    }
}
