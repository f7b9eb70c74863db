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
import ads.loader.ui.BannerManager;
import ads.loader.ui.SplashManager;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ad jobs through the mediation core and the GDT adapter, against the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GdtAdapterTest {
    private Activity activity;
    private GdtAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new GdtAdapter();
        assertTrue(adapter.init(activity));
    }

    private AdRequest request(int slot, String type, String code) {
        return new AdRequest(slot, type, code).setCallback((r, event) -> events.add(event));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private AdRequest loadAndShow(AdRequest request) {
        AdController.getInstance().load(request, adapter);
        idle(10);
        assertTrue(request.loaded);
        assertTrue(AdController.getInstance().show(request, new AdHost(activity, null)));
        idle(100);
        return request;
    }

    private static View findText(View root, String text) {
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

    private View content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void splashShowsAndItsSkipClosesIt() {
        AdRequest splash = loadAndShow(request(101, AdRequest.TYPE_SPLASH, "splash-pos"));
        assertTrue(splash.shown);
        SplashAD ad = (SplashAD) SplashManager.getSplashAds(SplashManager.a()).get(101);
        ad.getSkipView().performClick();
        assertTrue(splash.closed);
        assertNull(findText(content(), "Skip"));
        assertEquals(List.of("loadStart", "loaded", "present", "dismiss"), events);
    }

    @Test
    public void bannerShowsAtTheBottomAndCloses() {
        AdRequest banner = loadAndShow(request(201, AdRequest.TYPE_BANNER, "banner-pos"));
        assertTrue(banner.shown);
        View close = findText(content(), "x");
        assertNotNull(close);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ((View) close.getParent().getParent()).getLayoutParams();
        assertEquals(android.view.Gravity.BOTTOM, lp.gravity);
        close.performClick();
        assertTrue(banner.closed);
        assertNull(findText(content(), "x"));
    }

    @Test
    public void interstitialShowsClicksAndCloses() {
        AdRequest plaque = loadAndShow(request(301, AdRequest.TYPE_INTERSTITIAL, "plaque-pos"));
        assertTrue(plaque.shown);
        View close = findText(content(), "Close");
        ((View) close.getParent()).performClick();
        assertTrue(plaque.clicked);
        close.performClick();
        assertTrue(plaque.closed);
        assertNull(findText(content(), "Close"));
    }

    @Test
    public void rewardVideoRewardReachesTheApp() {
        AdRequest video = loadAndShow(request(401, AdRequest.TYPE_REWARD_VIDEO, "video-pos"));
        assertTrue(video.shown);
        assertTrue(video.rewarded);
        findText(content(), "Close").performClick();
        assertTrue(video.closed);
        assertEquals(List.of("loadStart", "loaded", "present", "reward", "dismiss"), events);
    }

    @Test
    public void feedItemsShowNativeExpressAds() {
        FrameLayout[] items = {new FrameLayout(activity), new FrameLayout(activity)};
        ViewGroup list = (ViewGroup) content();
        for (FrameLayout item : items) {
            list.addView(item);
        }
        AdRequest first = request(701, AdRequest.TYPE_NATIVE_EXPRESS, "feed-pos");
        AdRequest second = request(702, AdRequest.TYPE_NATIVE_EXPRESS, "feed-pos");
        AdController.getInstance().load(first, adapter);
        AdController.getInstance().load(second, adapter);
        idle(10);
        assertTrue(first.loaded && second.loaded);
        assertTrue(AdController.getInstance().show(first, new AdHost(activity, items[0])));
        assertTrue(AdController.getInstance().show(second, new AdHost(activity, items[1])));
        idle(100);
        assertTrue(first.shown && second.shown);
        assertTrue(items[0].getChildAt(0) instanceof com.app.ad.view.PageView);
        assertTrue(items[1].getChildAt(0) instanceof com.app.ad.view.PageView);
        View close = findText(items[1], "x");
        ((View) close.getParent()).performClick();
        assertTrue(second.clicked);
        close.performClick();
        assertTrue(second.closed);
        assertNull(findText(items[1], "x"));
        assertNotNull(findText(items[0], "x"));
    }

    @Test
    public void feedItemGetsASelfRenderedAdsMaterial() {
        FrameLayout item = new FrameLayout(activity);
        ((ViewGroup) content()).addView(item);
        AdRequest ad = request(751, AdRequest.TYPE_NATIVE, "native-pos");
        AdController.getInstance().load(ad, adapter);
        idle(10);
        assertTrue(ad.loaded);
        assertTrue(AdController.getInstance().show(ad, new AdHost(activity, item)));
        com.app.ad.view.PageView page = (com.app.ad.view.PageView) item.getChildAt(0);
        assertSame(ad, page.getAdRequest());
        assertTrue(page.getTitle().contains("native-pos"));
        assertEquals(1, page.getImageUrls().size());
    }

    @Test
    public void frequencyCapStopsAFurtherShow() {
        AdRequest first = loadAndShow(request(501, AdRequest.TYPE_INTERSTITIAL, "capped-pos").setShowLimit(1));
        assertTrue(first.shown);
        findText(content(), "Close").performClick();

        AdRequest second = request(502, AdRequest.TYPE_INTERSTITIAL, "capped-pos").setShowLimit(1);
        AdController.getInstance().load(second, adapter);
        idle(10);
        assertTrue(second.loaded);
        assertFalse(AdController.getInstance().show(second, new AdHost(activity, null)));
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
        assertFalse(AdController.getInstance().show(lost, new AdHost(activity, null)));
        assertTrue(AdController.getInstance().show(won, new AdHost(activity, null)));
        idle(100);
        assertFalse(lost.shown);
        assertTrue(won.shown);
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
