package com.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.agent.AdController;
import ad.agent.AdHost;
import ad.agent.AdRequest;
import ads.loader.ui.SplashManager;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad jobs through the mediation core and the GDT adapter, against the SDK stand-ins: each ad is
 * loaded, then shown on "loaded" (as the splash does) on the screen in front, not on the finished
 * splash that the adapter was started with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GdtAdapterTest {
    private Activity activity;
    private GdtAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        adapter = new GdtAdapter();
        adapter.applicationOnCreate(RuntimeEnvironment.getApplication());
        ActivityController<Activity> splash = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(adapter.init(splash.get()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        splash.pause().stop().destroy();
    }

    private AdRequest request(int slot, String type, String code) {
        return new AdRequest(slot, type, code).setCallback((r, event) -> events.add(event));
    }

    /** Loads the request and shows it when "loaded" comes: in the row, or (null) over the screen in front. */
    private AdRequest loadAndShow(int slot, String type, String code, ViewGroup row) {
        AdRequest request = new AdRequest(slot, type, code).setCallback((r, event) -> {
            events.add(event);
            if ("loaded".equals(event)) {
                AdController.getInstance().show(r, row == null ? null : new AdHost(activity, row));
            }
        });
        AdController.getInstance().load(request, adapter);
        idle(100);
        return request;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private FrameLayout row() {
        FrameLayout row = new FrameLayout(activity);
        ((ViewGroup) content()).addView(row);
        return row;
    }

    private View content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void splashSkipLabelCountsAndItsClickClosesIt() {
        AdRequest splash = loadAndShow(101, AdRequest.TYPE_SPLASH, "splash-pos", null);
        assertTrue(splash.shown);
        TextView skip = SplashManager.getSkipText(SplashManager.getInstance());
        assertSame(content(), skip.getParent());
        assertEquals("5", skip.getText().toString());
        idle(1000);
        assertEquals("4", skip.getText().toString());
        skip.performClick();
        assertTrue(splash.closed);
        assertNull(skip.getParent());
        assertNull(findText(content(), "AD splash-pos"));
        assertEquals(List.of("loadStart", "loaded", "present", "dismiss"), events);
    }

    @Test
    public void bannerShowsAtTheBottomOfTheScreenInFrontAndCloses() {
        AdRequest banner = loadAndShow(201, AdRequest.TYPE_BANNER, "banner-pos", null);
        assertTrue(banner.shown);
        View close = findText(content(), "x");
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((View) close.getParent().getParent()).getLayoutParams();
        assertEquals(android.view.Gravity.BOTTOM, lp.gravity);
        close.performClick();
        assertTrue(banner.closed);
        assertNull(findText(content(), "x"));
    }

    @Test
    public void interstitialShowsOnTheScreenInFrontClicksAndCloses() {
        AdRequest plaque = loadAndShow(301, AdRequest.TYPE_INTERSTITIAL, "plaque-pos", null);
        assertTrue(plaque.shown);
        View close = findText(content(), "Close");
        ((View) close.getParent()).performClick();
        assertTrue(plaque.clicked);
        close.performClick();
        assertTrue(plaque.closed);
        assertNull(findText(content(), "Close"));
    }

    @Test
    public void rewardVideoShowsOnTheScreenInFrontAndItsRewardReachesTheApp() {
        AdRequest video = loadAndShow(401, AdRequest.TYPE_REWARD_VIDEO, "video-pos", null);
        assertTrue(video.rewarded);
        findText(content(), "Close").performClick();
        assertTrue(video.closed);
        assertEquals(List.of("loadStart", "loaded", "present", "reward", "dismiss"), events);
    }

    @Test
    public void feedRowsShowNativeExpressAdsAndOneCloses() {
        FrameLayout[] rows = {row(), row()};
        AdRequest first = loadAndShow(701, AdRequest.TYPE_NATIVE_EXPRESS, "feed-pos", rows[0]);
        AdRequest second = loadAndShow(702, AdRequest.TYPE_NATIVE_EXPRESS, "feed-pos", rows[1]);
        assertTrue(first.shown && second.shown);
        View close = findText(rows[1], "x");
        ((View) close.getParent()).performClick();
        assertTrue(second.clicked);
        close.performClick();
        assertTrue(second.closed);
        assertNull(findText(rows[1], "x"));
        assertNotNull(findText(rows[0], "x"));
    }

    @Test
    public void selfRenderedAdShowsItsTitleImageAndButtonReportsAClickAndCloses() {
        FrameLayout row = row();
        AdRequest ad = loadAndShow(751, AdRequest.TYPE_NATIVE, "native-pos", row);
        assertTrue(ad.shown);
        View title = findText(row, "Ad native-pos");
        assertNotNull(title);
        assertNotNull(findText(row, "Open"));
        assertTrue(find(row, android.widget.ImageView.class));
        assertTrue(find(row, com.qq.e.ads.nativ.widget.NativeAdContainer.class));
        title.performClick();
        assertTrue(ad.clicked);
        AdController.getInstance().close(ad);
        assertEquals(0, row.getChildCount());
    }

    public static boolean find(View v, Class<?> type) {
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

    @Test
    public void frequencyCapStopsAFurtherShow() {
        AdRequest first = request(501, AdRequest.TYPE_INTERSTITIAL, "capped-pos").setShowLimit(1);
        AdController.getInstance().load(first, adapter);
        idle(10);
        assertTrue(AdController.getInstance().show(first, null));
        idle(100);
        assertTrue(first.shown);
        findText(content(), "Close").performClick();

        AdRequest second = request(502, AdRequest.TYPE_INTERSTITIAL, "capped-pos").setShowLimit(1);
        AdController.getInstance().load(second, adapter);
        idle(10);
        assertTrue(second.loaded);
        assertFalse(AdController.getInstance().show(second, null));
        idle(100);
        assertFalse(second.shown);
        assertEquals("-2", second.getErrorCode());
        assertNull(findText(content(), "Close"));
    }

    @Test
    public void aLostBidDropsTheAdAndAWonBidShows() {
        AdRequest lost = request(551, AdRequest.TYPE_INTERSTITIAL, "bid-pos").setBidding(true);
        AdRequest won = request(552, AdRequest.TYPE_INTERSTITIAL, "bid-pos").setBidding(true);
        AdController.getInstance().load(lost, adapter);
        AdController.getInstance().load(won, adapter);
        idle(10);
        assertTrue(lost.loaded && won.loaded);
        lost.lose();
        won.win();
        assertFalse(AdController.getInstance().show(lost, null));
        assertTrue(AdController.getInstance().show(won, null));
        idle(100);
        assertFalse(lost.shown);
        assertTrue(won.shown);
    }

    @Test
    public void aRequestClosedBeforeItsAdComesIsNeverLoaded() {
        AdRequest gone = request(651, AdRequest.TYPE_INTERSTITIAL, "late-pos");
        AdController.getInstance().load(gone, adapter);
        AdController.getInstance().close(gone);
        idle(100);
        assertFalse(gone.loaded);
    }

    @Test
    public void emptyPlacementFailsWithTheSdkCode() {
        AdRequest bad = request(601, AdRequest.TYPE_BANNER, "");
        AdController.getInstance().load(bad, adapter);
        idle(10);
        assertFalse(bad.loaded);
        assertEquals(String.valueOf(com.qq.e.comm.util.AdError.INVALID_POS_ID), bad.getErrorCode());
    }
}
