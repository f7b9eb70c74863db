package com.ads.bridge;

import static com.ads.bridge.GdtAdapterTest.find;
import static com.ads.bridge.GdtAdapterTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ad.agent.AdController;
import ad.agent.AdHost;
import ad.agent.AdRequest;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The Pangle path: the app's Pangle loaders (app/splash/ad) through PangleAdapter, against the Pangle
 * stand-ins; each ad is shown on "loaded" on the screen in front of the finished splash.
 */
@RunWith(RobolectricTestRunner.class)
public class PangleAdapterTest {
    private final List<String> events = new ArrayList<>();
    private PangleAdapter adapter;
    private Activity activity;

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication();
        adapter = new PangleAdapter();
        ActivityController<Activity> splash = Robolectric.buildActivity(Activity.class).setup();
        adapter.init(splash.get());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        splash.pause().stop().destroy();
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
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        return request;
    }

    private View content() {
        return activity.findViewById(android.R.id.content);
    }

    private FrameLayout row() {
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        return row;
    }

    @Test
    public void rewardVideoShowsOnceCachedOnTheScreenInFrontAndTheRewardReachesTheApp() {
        loadAndShow(3, AdRequest.TYPE_REWARD_VIDEO, "reward-pos", null);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);

        findText(content(), "Close").performClick();
        assertEquals(Arrays.asList("loadStart", "loaded", "present", "reward", "dismiss"), events);
    }

    @Test
    public void interstitialShowsOnceCachedOnTheScreenInFrontAndCloses() {
        AdRequest request = loadAndShow(4, AdRequest.TYPE_INTERSTITIAL, "plaque-pos", null);
        assertTrue(request.shown);

        findText(content(), "Close").performClick();
        assertEquals(Arrays.asList("loadStart", "loaded", "present", "dismiss"), events);
    }

    @Test
    public void aSlotWithoutCodeFailsWithTheSdkError() {
        AdRequest request = loadAndShow(5, AdRequest.TYPE_FULL_SCREEN_VIDEO, "", null);
        assertEquals(Arrays.asList("loadStart", "fail"), events);
        assertEquals(String.valueOf(TTAdConstant.ERROR_CODE_INVALID_SLOT), request.getErrorCode());
    }

    @Test
    public void selfRenderedFeedAdShowsItsTitleImageAndButtonAndCloses() {
        FrameLayout row = row();
        AdRequest request = loadAndShow(6, AdRequest.TYPE_NATIVE, "feed-pos", row);

        assertNotNull(findText(row, "Ad feed-pos"));
        assertNotNull(findText(row, "Open"));
        assertTrue(find(row, ImageView.class));
        assertEquals(Arrays.asList("loadStart", "loaded", "present"), events);
        AdController.getInstance().close(request);
        assertEquals(0, row.getChildCount());
    }

    @Test
    public void expressAdShowsInItsContainerAndItsDislikeClosesIt() {
        FrameLayout row = row();
        loadAndShow(7, AdRequest.TYPE_NATIVE_EXPRESS, "express-pos", row);

        View creative = (View) findText(row, "AD express-pos").getParent();
        creative.performClick();
        findText(row, "x").performClick();
        assertNull(findText(row, "AD express-pos"));
        assertEquals(Arrays.asList("loadStart", "loaded", "present", "click", "dismiss"), events);
    }
}
